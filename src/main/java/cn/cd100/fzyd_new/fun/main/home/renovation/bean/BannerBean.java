/*
 * Holds one banner entry: its image, a link type and link details such as an outside URL,
 * category, list type, order type and price. Serializable lets it be stored as a Serializable
 * extra. There is no validation, so string fields may be null and linkType and listType start at
 * 0, which is none of the listed link kinds.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.bean;

import java.io.Serializable;

/**
 * 轮播图一项
 */
public class BannerBean implements Serializable {
    private String id;
    private String linkName;
    private int linkType;    //1 商品，2活动，3功能
    /**
     * linkImage and imageUrl are separate fields; nothing here copies one into the other.
     */
    private String linkImage;
    private String imageUrl;
    private String outUrl;    //外链
    private String categoryId;
    private int listType;
    /**
     * orderType is held as a String while listType is an int; neither is checked.
     */
    private String orderType;
    /**
     * The price stays as text and is never parsed here.
     */
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public void setLinkImage(String linkImage) {
        this.linkImage = linkImage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
