/*
 * Holds one member-level record as private fields with a plain getter and setter each and no
 * logic. Each setter stores its argument as given, with no checks. Unset String and Object fields
 * stay null. freePostage is an int here and stays 0 until set.
 */
package cn.cd100.fzyd_new.fun.main.home.member.bean;

public class MemberDetialBean {

    private String id;
    private String sysAccount;
    private String memberLev;
    private String memberName;
    /**
     * discount, grade and validity are text, so any arithmetic or date use needs parsing by the
     * caller.
     */
    private String discount;
    /**
     * Primitive int, so "never set" cannot be told apart from an explicit 0.
     */
    private int freePostage;
    /**
     * equity, birthGift, integrate and signPoint are typed Object, so callers must check the
     * runtime type before use.
     */
    private Object equity;
    private String grade;
    private String validity;
    private Object birthGift;
    private Object integrate;
    private Object signPoint;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    public String getMemberLev() {
        return memberLev;
    }

    public void setMemberLev(String memberLev) {
        this.memberLev = memberLev;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getFreePostage() {
        return freePostage;
    }

    public void setFreePostage(int freePostage) {
        this.freePostage = freePostage;
    }

    public Object getEquity() {
        return equity;
    }

    public void setEquity(Object equity) {
        this.equity = equity;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public Object getBirthGift() {
        return birthGift;
    }

    public void setBirthGift(Object birthGift) {
        this.birthGift = birthGift;
    }

    public Object getIntegrate() {
        return integrate;
    }

    public void setIntegrate(Object integrate) {
        this.integrate = integrate;
    }

    public Object getSignPoint() {
        return signPoint;
    }

    public void setSignPoint(Object signPoint) {
        this.signPoint = signPoint;
    }
}
