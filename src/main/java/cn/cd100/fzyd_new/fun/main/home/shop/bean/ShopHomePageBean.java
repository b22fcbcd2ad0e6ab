/*
 * Holds the shop home page settings as three Strings: the home address and two title lines, stored
 * without any null or empty check.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;

/**
 * 店铺主页配置
 */
public class ShopHomePageBean implements Serializable {
    private String home;    //主页地址
    private String firstTitle;
    private String secondTitle;

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }
}
