/*
 * Serializable holder for one user's profile fields and integer flags, exposed through plain
 * getters and setters, with a toString that prints all eleven fields.
 */
package cn.cd100.fzyd_new.fun.bean;

import java.io.Serializable;

public class User implements Serializable {

    private String pic;
    /**
     * Int flags start at 0 when never set, so an absent value and an explicit 0 look the same to
     * callers.
     */
    private int tlBindPhone;
    private int tlSignFlag;
    private String userNo;
    private int withDrawAuthFlag;
    private String userName;
    private String  mobile;//手机号
    private int allInPayFlag;
    private String  withDrawConId;
    private String sysAccount;//系统账号
    private String  sysAccountName;


    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as 'null', the same
        // as the text null; int flags print as bare numbers.
        return "User{" +
                "allInPayFlag=" + allInPayFlag +
                ", withDrawConId='" + withDrawConId + '\'' +
                ", userNo='" + userNo + '\'' +
                ", sysAccount='" + sysAccount + '\'' +
                ", withDrawAuthFlag=" + withDrawAuthFlag +
                ", userName='" + userName + '\'' +
                ", pic='" + pic + '\'' +
                ", tlSignFlag=" + tlSignFlag +
                ", tlBindPhone=" + tlBindPhone +
                ", mobile='" + mobile + '\'' +
                ", sysAccountName='" + sysAccountName + '\'' +
                '}';
    }

    public String getSysAccountName() {
        return sysAccountName;
    }

    /**
     * Setters store the value as given, without checks, so null and empty strings pass through.
     */
    public void setSysAccountName(String sysAccountName) {
        this.sysAccountName = sysAccountName;
    }


    /**
     * Returns null until setMobile has been called.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public int getTlBindPhone() {
        return tlBindPhone;
    }

    public void setTlBindPhone(int tlBindPhone) {
        this.tlBindPhone = tlBindPhone;
    }


    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }


    public int getTlSignFlag() {
        return tlSignFlag;
    }

    public void setTlSignFlag(int tlSignFlag) {
        this.tlSignFlag = tlSignFlag;
    }


    /**
     * Like the other int getters, returns 0 for an object built without calling the matching
     * setter.
     */
    public int getAllInPayFlag() {
        return allInPayFlag;
    }

    public void setAllInPayFlag(int allInPayFlag) {
        this.allInPayFlag = allInPayFlag;
    }


    public String getWithDrawConId() {
        return withDrawConId;
    }

    public void setWithDrawConId(String withDrawConId) {
        this.withDrawConId = withDrawConId;
    }


    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }


    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }


    public int getWithDrawAuthFlag() {
        return withDrawAuthFlag;
    }

    public void setWithDrawAuthFlag(int withDrawAuthFlag) {
        this.withDrawAuthFlag = withDrawAuthFlag;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Replaces the stored name; passing null clears it, and toString then prints 'null'.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
