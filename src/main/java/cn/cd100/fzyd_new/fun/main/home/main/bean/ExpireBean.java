/*
 * Serializable holder of a merchant membership's expiry flag and effective-date text, read and
 * written through plain accessors.
 */
package cn.cd100.fzyd_new.fun.main.home.main.bean;

import java.io.Serializable;

/**
 * 商家会员有效期
 */
public class ExpireBean implements Serializable {
    /**
     * Starts at 0 when never set, which differs from the expired value 1.
     */
    private int expire;    //1 已过期
    private String effectDt;    //有效期

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public String getEffectDt() {
        return effectDt;
    }

    public void setEffectDt(String effectDt) {
        this.effectDt = effectDt;
    }
}
