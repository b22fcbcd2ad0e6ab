/*
 * Serializable pairing of a home-menu icon and its title, with plain accessors.
 */
package cn.cd100.fzyd_new.fun.main.home.main.bean;

import java.io.Serializable;

/**
 * 首页菜单
 */
public class MainMenuBean implements Serializable {
    /**
     * Defaults to 0 when unset, and Android treats resource id 0 as no resource.
     */
    private int id;    //图标资源
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
