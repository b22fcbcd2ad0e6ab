/*
 * Holds one account's balance and withdrawal settings as plain fields, each with a getter and a
 * setter. Because it is Serializable, a whole instance can be put into an Intent or a Bundle. The
 * amounts are doubles and the flags are ints, so numeric fields read as 0 and string fields as
 * null until they are set.
 */
package cn.cd100.fzyd_new.fun.mine.bank.bean;

import java.io.Serializable;

public class BankInfoBean implements Serializable {

    /**
     * Stored as a double, so sums carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double accBalance;
    /**
     * checkBank, checkSign and checkMobileWithdraw are int flags whose meaning comes from whoever
     * fills the bean; nothing here limits their values.
     */
    private int checkBank;
    private String depositBank;
    private String bankCardNo;
    private int checkSign;
    private String cardType;
    /**
     * The setters do not check that getCashMin is at most getCashMax or that the fee is not
     * negative, so readers cannot rely on either.
     */
    private double getCashMax;
    private double getCashMin;
    private double getCashFee;
    /**
     * The dates are kept as strings and never parsed here, so their format is whatever the source
     * supplied.
     */
    private String startDate;
    private String endDate;
    private String getCashRule;
    private int checkMobileWithdraw;
    private String compTel;

    public String getGetCashRule() {
        return getCashRule;
    }

    public void setGetCashRule(String getCashRule) {
        this.getCashRule = getCashRule;
    }

    public double getAccBalance() {
        return accBalance;
    }

    public void setAccBalance(double accBalance) {
        this.accBalance = accBalance;
    }

    public int getCheckBank() {
        return checkBank;
    }

    public void setCheckBank(int checkBank) {
        this.checkBank = checkBank;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public int getCheckSign() {
        return checkSign;
    }

    public void setCheckSign(int checkSign) {
        this.checkSign = checkSign;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public double getGetCashMin() {
        return getCashMin;
    }

    public void setGetCashMin(double getCashMin) {
        this.getCashMin = getCashMin;
    }

    public double getGetCashMax() {
        return getCashMax;
    }

    public void setGetCashMax(double getCashMax) {
        this.getCashMax = getCashMax;
    }

    public double getGetCashFee() {
        return getCashFee;
    }

    public void setGetCashFee(double getCashFee) {
        this.getCashFee = getCashFee;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getCheckMobileWithdraw() {
        return checkMobileWithdraw;
    }

    public void setCheckMobileWithdraw(int checkMobileWithdraw) {
        this.checkMobileWithdraw = checkMobileWithdraw;
    }

    public String getCompTel() {
        return compTel;
    }

    public void setCompTel(String compTel) {
        this.compTel = compTel;
    }
}
