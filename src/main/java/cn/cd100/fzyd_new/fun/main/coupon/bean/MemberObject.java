/*
 * Holds only a member level and member name as a Serializable pair with no logic; both fields stay
 * null until set.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.io.Serializable;

public class MemberObject implements Serializable{

    private String memberLev;
    private String memberName;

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
}
