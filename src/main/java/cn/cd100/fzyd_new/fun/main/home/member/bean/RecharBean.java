/*
 * Carries five text values with a getter and setter each. toString lists all five, each in quotes,
 * in field order.
 */
package cn.cd100.fzyd_new.fun.main.home.member.bean;

public class RecharBean {

    @Override
    public String toString() {
        return "RecharBean{" +
                "giveMoney='" + giveMoney + '\'' +
                ", conNo='" + conNo + '\'' +
                ", balance='" + balance + '\'' +
                ", conName='" + conName + '\'' +
                ", conId='" + conId + '\'' +
                '}';
    }

    /**
     * giveMoney and balance are stored as text, so sums need parsing first. Any field never set
     * stays null and prints as 'null' in toString.
     */
    private String giveMoney;
    private String conNo;
    private String balance;
    private String conName;
    /**
     * conId and conNo are separate fields. Setting one leaves the other unchanged.
     */
    private String conId;

    public String getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(String giveMoney) {
        this.giveMoney = giveMoney;
    }

    public String getConNo() {
        return conNo;
    }

    public void setConNo(String conNo) {
        this.conNo = conNo;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public String getConId() {
        return conId;
    }

    public void setConId(String conId) {
        this.conId = conId;
    }
}
