/*
 * Holds one selectable level as a string, which GradAdapter shows prefixed with 等级.
 */
package cn.cd100.fzyd_new.fun.main.home.member.bean;

import java.io.Serializable;

/**
 * 可选的会员等级
 */
public class GradBean implements Serializable {

    private String lev;

    public String getLev() {
        return lev;
    }

    public void setLev(String lev) {
        this.lev = lev;
    }
}
