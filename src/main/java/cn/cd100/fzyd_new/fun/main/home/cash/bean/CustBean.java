/*
 * Carries one customer's numbering, names, account, shop, discount and three separate balances as
 * plain fields with getters and setters. No method computes or checks anything: values are stored
 * exactly as set and default to 0 or null. The toString prints eleven of the thirteen fields.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.bean;

public class CustBean {
    /**
     * An int, unlike the String conId and rpNo, so a missing value reads as 0 rather than null.
     */
    private int conNo;
    /**
     * A binary double: sums such as 0.1 + 0.2 give 0.30000000000000004, so arithmetic on this and
     * the other balance fields carries that rounding.
     */
    private double balance;
    private String conName;
    private String sysAccount;
    private String conId;
    private String rpNo;
    private String pic;
    private String shopId;
    private String rpId;
    /**
     * Stored as a double with no range check; whatever value the setter receives is kept.
     */
    private double discount;
    private String rpName;
    private double memQuotaBalance;
    private double compBalance;  //企业余额

    @Override
    public String toString() {
        // memQuotaBalance and compBalance are left out of this text, and discount is wrapped in
        // quotes although it is a double, so a discount of 0.9 prints as discount='0.9'.
        return "CustBean{" +
                "conNo=" + conNo +
                ", balance=" + balance +
                ", conName='" + conName + '\'' +
                ", sysAccount='" + sysAccount + '\'' +
                ", conId='" + conId + '\'' +
                ", rpNo='" + rpNo + '\'' +
                ", pic='" + pic + '\'' +
                ", shopId='" + shopId + '\'' +
                ", rpId='" + rpId + '\'' +
                ", discount='" + discount + '\'' +
                ", rpName='" + rpName + '\'' +
                '}';
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getConNo() {
        return conNo;
    }

    public void setConNo(int conNo) {
        this.conNo = conNo;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    public String getConId() {
        return conId;
    }

    public void setConId(String conId) {
        this.conId = conId;
    }

    public String getRpNo() {
        return rpNo;
    }

    public void setRpNo(String rpNo) {
        this.rpNo = rpNo;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getRpId() {
        return rpId;
    }

    public void setRpId(String rpId) {
        this.rpId = rpId;
    }

    public String getRpName() {
        return rpName;
    }

    public void setRpName(String rpName) {
        this.rpName = rpName;
    }

    public double getMemQuotaBalance() {
        return memQuotaBalance;
    }

    public void setMemQuotaBalance(double memQuotaBalance) {
        this.memQuotaBalance = memQuotaBalance;
    }

    public double getCompBalance() {
        return compBalance;
    }

    public void setCompBalance(double compBalance) {
        this.compBalance = compBalance;
    }
}
