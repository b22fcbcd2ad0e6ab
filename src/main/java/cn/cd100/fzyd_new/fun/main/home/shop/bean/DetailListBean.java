/*
 * Holds one detail entry of a page part: an image with its link target, plus its own id and the
 * partId of its part. The three int fields read 0 until set, so an absent value cannot be told
 * from 0. EditBean holds the same data minus partId and linkName.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;

/**
 * 部件明细
 */
public class DetailListBean implements Serializable {
    private String id;
    private String partId;
    private String url;    //图片
    /**
     * resourceType appears here and in EditBean, but RenovationBean's nested detail class does not
     * carry it.
     */
    private int resourceType;
    private int linkType;
    /**
     * linkName is kept alongside linkId here, while EditBean keeps only linkId.
     */
    private String linkId;
    private String linkName;
    private String hrefUrl;    //链接地址
    private int displaySeq;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public int getDisplaySeq() {
        return displaySeq;
    }

    public void setDisplaySeq(int displaySeq) {
        this.displaySeq = displaySeq;
    }
}
