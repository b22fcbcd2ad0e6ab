/*
 * Carries the single electronic-signing flag returned after binding a card, where 0 means not
 * signed.
 */
package cn.cd100.fzyd_new.fun.main.home.bank.bean;

import java.io.Serializable;

/**
 * 绑定银行卡结果
 */
public class BindBankCardBean implements Serializable {
    private int tlSignFlag;    //电子签约 0未签约

    public int getTlSignFlag() {
        return tlSignFlag;
    }

    public void setTlSignFlag(int tlSignFlag) {
        this.tlSignFlag = tlSignFlag;
    }
}
