/*
 * Holds a member-type record with the same plain get/set shape as MemberDetialBean and no logic.
 * Two types differ: freePostage is a String here, and so is null rather than 0 when unset. The
 * last two fields are named Stringegrate and signPoString, and their accessors follow those names
 * exactly.
 */
package cn.cd100.fzyd_new.fun.main.home.member.bean;

public class MemberTypeBean {

    private String id;
    private String sysAccount;
    private String memberLev;
    private String memberName;
    private String discount;
    /**
     * Text rather than int, so code moving values between this and MemberDetialBean must convert
     * it.
     */
    private String freePostage;
    private Object equity;
    private String grade;
    private String validity;
    private Object birthGift;
    /**
     * Anything matching properties by name sees Stringegrate and signPoString as written here.
     */
    private Object Stringegrate;
    private Object signPoString;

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

    public String getFreePostage() {
        return freePostage;
    }

    public void setFreePostage(String freePostage) {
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

    public Object getStringegrate() {
        return Stringegrate;
    }

    public void setStringegrate(Object Stringegrate) {
        this.Stringegrate = Stringegrate;
    }

    public Object getSignPoString() {
        return signPoString;
    }

    public void setSignPoString(Object signPoString) {
        this.signPoString = signPoString;
    }
}
