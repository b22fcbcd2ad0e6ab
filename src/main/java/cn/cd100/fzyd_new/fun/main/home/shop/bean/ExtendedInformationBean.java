/*
 * Groups three String settings into one Serializable object, and its setters store values without
 * any check.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;

/**
 * 商家扩展设置
 */
public class ExtendedInformationBean implements Serializable {
    private String wxShareCap;    //分享标题
    private String wxShareTxt;    //分享内容
    /**
     * The amount is text, not a number, so callers parse it before doing arithmetic; the setter
     * accepts any string, null included.
     */
    private String bcMemberAmt;    //成为会员金额

    public String getWxShareCap() {
        return wxShareCap;
    }

    public void setWxShareCap(String wxShareCap) {
        this.wxShareCap = wxShareCap;
    }

    public String getWxShareTxt() {
        return wxShareTxt;
    }

    public void setWxShareTxt(String wxShareTxt) {
        this.wxShareTxt = wxShareTxt;
    }

    public String getBcMemberAmt() {
        return bcMemberAmt;
    }

    public void setBcMemberAmt(String bcMemberAmt) {
        this.bcMemberAmt = bcMemberAmt;
    }
}
