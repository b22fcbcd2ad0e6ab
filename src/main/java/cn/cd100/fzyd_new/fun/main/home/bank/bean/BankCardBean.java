/*
 * Describes the bank card bound for withdrawals with four string fields: card number, ID number,
 * holder name and mobile. It serializes as a unit and does no validation.
 */
package cn.cd100.fzyd_new.fun.main.home.bank.bean;

import java.io.Serializable;

/**
 * 已绑定的提现银行卡
 */
public class BankCardBean implements Serializable {
    /**
     * Every field starts as null and stays null until its setter is called.
     */
    private String withdrawBankCard;
    private String withdrawIdcard;
    private String withdrawName;
    private String withdrawMobile;

    public String getWithdrawBankCard() {
        return withdrawBankCard;
    }

    public void setWithdrawBankCard(String withdrawBankCard) {
        this.withdrawBankCard = withdrawBankCard;
    }

    public String getWithdrawIdcard() {
        return withdrawIdcard;
    }

    public void setWithdrawIdcard(String withdrawIdcard) {
        this.withdrawIdcard = withdrawIdcard;
    }

    public String getWithdrawName() {
        return withdrawName;
    }

    public void setWithdrawName(String withdrawName) {
        this.withdrawName = withdrawName;
    }

    public String getWithdrawMobile() {
        return withdrawMobile;
    }

    public void setWithdrawMobile(String withdrawMobile) {
        this.withdrawMobile = withdrawMobile;
    }
}
