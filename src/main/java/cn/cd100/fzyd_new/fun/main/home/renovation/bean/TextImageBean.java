/*
 * Extends a banner entry with a main and subtitle, so it carries every link field of BannerBean as
 * well.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.bean;

/**
 * 图文一项：轮播图一项加主、副标题
 */
public class TextImageBean extends BannerBean {
    private String title1;    //主标题
    private String title2;    //副标题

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
