/*
 * Gathers the data sent for a banner section: the section and template ids, the account, an int
 * slide time, and a list of PageLinkListBean entries. Each entry holds one picture's image address
 * and the link it opens. The entry fields use the same names as FloatPicBean's link fields, so the
 * two line up by name. Unlike the other beans in this package, neither class here implements
 * Serializable.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.bean;

import java.util.ArrayList;
import java.util.List;

public class SubmitBanerBean {

    private String packId;
    private String sysAccount;
    /**
     * slideTm is an int here, defaulting to 0, while RenovationBeans keeps slideTm as a String.
     */
    private int slideTm;
    private String tmpId;
    /**
     * The list is public and also exposed through a getter and setter, so code can modify it
     * directly. All three routes share the same list object until setPageLinkList replaces it,
     * possibly with null.
     */
    public List<PageLinkListBean> pageLinkList = new ArrayList<>();

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public int getSlideTm() {
        return slideTm;
    }

    public void setSlideTm(int slideTm) {
        this.slideTm = slideTm;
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

    public List<PageLinkListBean> getPageLinkList() {
        return pageLinkList;
    }

    public void setPageLinkList(List<PageLinkListBean> pageLinkList) {
        this.pageLinkList = pageLinkList;
    }

    /**
     * Static nested, so entries can be built without an enclosing SubmitBanerBean.
     */
    public static class PageLinkListBean {

        /**
         * linkType and listType default to 0 and every String field to null until set. Nothing
         * here checks that the target field matching the linkType is filled.
         */
        private int linkType;
        private String imageAddr;
        private String pdcId;
        private String categoryId;
        private int listType;
        private String orderType;
        private String funcId;
        private String campaignId;
        private String url;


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

        public String getPdcId() {
            return pdcId;
        }

        public void setPdcId(String pdcId) {
            this.pdcId = pdcId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
