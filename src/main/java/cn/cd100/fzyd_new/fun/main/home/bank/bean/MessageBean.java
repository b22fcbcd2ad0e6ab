/*
 * A serializable pair of an int code and a text message. Code means whatever the sender and
 * receiver agree on, since nothing here checks it.
 */
package cn.cd100.fzyd_new.fun.main.home.bank.bean;

import java.io.Serializable;

/**
 * EventBus 消息
 */
public class MessageBean implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
