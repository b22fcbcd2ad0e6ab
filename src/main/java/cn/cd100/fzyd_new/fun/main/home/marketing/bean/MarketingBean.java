package cn.cd100.fzyd_new.fun.main.home.marketing.bean;

import java.io.Serializable;

/**
 * 营销活动入口：图标和两行文字
 */
public class MarketingBean implements Serializable {

    private int iconIdl;
    private String title1;
    private String title2;

    public int getIconIdl() {
        return iconIdl;
    }

    public void setIconIdl(int iconIdl) {
        this.iconIdl = iconIdl;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }
}
