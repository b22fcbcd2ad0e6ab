/*
 * Holds one member level record: id, level, name, an int discount and sysAccount, plus an isCheck
 * flag that starts false and changes only through setCheck. It implements Serializable, so an
 * instance can travel whole through Java serialization, and the flag travels with it.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.io.Serializable;

public class MemberBeans implements Serializable {

    private String id;
    private String memberLev;
    private String memberName;
    /**
     * Primitive int, so an unset discount reads 0.
     */
    private int discount;
    private String sysAccount;
    /**
     * The flag's accessors are isCheck() and setCheck(), so JavaBeans-style code sees the property
     * as check.
     */
    private boolean isCheck = false;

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

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
