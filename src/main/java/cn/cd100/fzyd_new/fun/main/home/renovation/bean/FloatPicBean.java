/*
 * Carries one floating-picture entry: the image address plus the link it opens, described by
 * linkType and the target ids, url, name, price and product image. It shares the link fields
 * linkType, imageAddr, pdcId, categoryId, listType, orderType, funcId, campaignId and url with
 * SubmitBanerBean.PageLinkListBean. It adds cmptId, sysAccount, tmpId, packId, name, price and
 * shopImaeUrl. Every member is a plain field with a getter and setter, and no value is checked.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding
 * or removing fields changes that id, and previously serialized instances then fail to
 * deserialize.
 */
public class FloatPicBean implements Serializable{

    private String cmptId;
    private String sysAccount;
    /**
     * linkType and listType default to 0 when never set, while every String field defaults to
     * null.
     */
    private int linkType;
    private String imageAddr;
    private String pdcId;
    private String categoryId;
    private int listType;
    private String orderType;
    private String funcId;
    /**
     * price is kept as text, so no rounding or number parsing happens here.
     */
    private String price;
    /**
     * The accessor names follow the field spelling shopImaeUrl exactly, and callers must use that
     * spelling.
     */
    private String shopImaeUrl;
    private String tmpId;
    private String packId;
    private String url;
    private String name;
    private String campaignId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopImaeUrl() {
        return shopImaeUrl;
    }

    public void setShopImaeUrl(String shopImaeUrl) {
        this.shopImaeUrl = shopImaeUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCmptId() {
        return cmptId;
    }

    public void setCmptId(String cmptId) {
        this.cmptId = cmptId;
    }

    public String getFuncId() {
        return funcId;
    }

    public void setFuncId(String funcId) {
        this.funcId = funcId;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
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

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getPdcId() {
        return pdcId;
    }

    public void setPdcId(String pdcId) {
        this.pdcId = pdcId;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    public String getTmpId() {
        return tmpId;
    }

    public void setTmpId(String tmpId) {
        this.tmpId = tmpId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
