/*
 * Holds one coupon choice as an id and a label name, both strings stored and returned unchanged.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.bean;

import java.io.Serializable;

/**
 * 可关联的优惠券
 */
public class CouponBean implements Serializable {

    private String id;
    private String label_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }
}
