/*
 * Holds one part detail in the shape used for submission: the url, resourceType, link fields and
 * displaySeq of a DetailListBean, without partId or linkName. Nothing here converts between the
 * two, so a caller building one copies each field itself. The int fields stay 0 unless set.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;

/**
 * 提交的部件明细
 */
public class EditBean implements Serializable {
    private String id;
    private String url;
    private int resourceType;
    private int linkType;
    private String linkId;
    private String hrefUrl;
    /**
     * Stored as given; no range or ordering check happens here.
     */
    private int displaySeq;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
