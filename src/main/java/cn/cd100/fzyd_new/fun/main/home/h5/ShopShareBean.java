/*
 * Plain data holder for a shop share: a link address, a logo, and a WeChat share caption and text,
 * each read and written through its own getter and setter with no checks.
 */
package cn.cd100.fzyd_new.fun.main.home.h5;

public class ShopShareBean {
    private String addressUrl;
    private String logo;
    private String wxShareCap;
    private String wxShareTxt;

    public String getAddressUrl() {
        return addressUrl;
    }

    public void setAddressUrl(String addressUrl) {
        this.addressUrl = addressUrl;
    }

    public String getWxShareCap() {
        return wxShareCap;
    }

    public void setWxShareCap(String wxShareCap) {
        this.wxShareCap = wxShareCap;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getWxShareTxt() {
        return wxShareTxt;
    }

    public void setWxShareTxt(String wxShareTxt) {
        this.wxShareTxt = wxShareTxt;
    }
}
