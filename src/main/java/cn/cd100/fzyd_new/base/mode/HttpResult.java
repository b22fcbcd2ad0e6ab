package cn.cd100.fzyd_new.base.mode;

import java.io.Serializable;

/**
 * 后台统一返回格式：code 为 200 时成功，data 为内容；否则 msg 为错误信息
 */
public class HttpResult<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
