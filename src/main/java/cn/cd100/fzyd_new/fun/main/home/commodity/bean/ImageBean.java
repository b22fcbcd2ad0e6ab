/*
 * Wraps a single image URL string in a serializable bean with a plain getter and setter.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.bean;

import java.io.Serializable;

/**
 * 图片地址
 */
public class ImageBean implements Serializable {

    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
