/*
 * Mutable data holder for an image-and-text layout submission. It carries grid counts (columns and
 * rows), an int type code and string account and identifier fields. It also holds a list of nested
 * component entries, each with string ids, an image address, main and sub titles, a url and two
 * int codes. There is no logic beyond plain getters and setters, so every rule lives in the code
 * that fills or reads these objects.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.bean;

import java.util.ArrayList;
import java.util.List;

public class SubmitImageTextBean {
    /**
     * The int fields colCnt, picWordType and rowCnt default to 0 when never set, while the String
     * fields default to null.
     */
    private int colCnt;
    private String packId;
    private int picWordType;
    private int rowCnt;
    private String sysAccount;
    private String tmpId;
    /**
     * Starts as an empty ArrayList, so a fresh bean can take components through add() without a
     * null check. The field is public, so it can also be reached directly, bypassing the
     * accessors.
     */
    public List<TolPackCmptListBean> tolPackCmptList = new ArrayList<>();

    public int getColCnt() {
        return colCnt;
    }

    public void setColCnt(int colCnt) {
        this.colCnt = colCnt;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public int getPicWordType() {
        return picWordType;
    }

    public void setPicWordType(int picWordType) {
        this.picWordType = picWordType;
    }

    public int getRowCnt() {
        return rowCnt;
    }

    public void setRowCnt(int rowCnt) {
        this.rowCnt = rowCnt;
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

    public List<TolPackCmptListBean> getTolPackCmptList() {
        return tolPackCmptList;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * show up here. Passing null replaces the default empty list with null.
     */
    public void setTolPackCmptList(List<TolPackCmptListBean> tolPackCmptList) {
        this.tolPackCmptList = tolPackCmptList;
    }

    /**
     * Static nested class, so an entry holds no reference to an outer SubmitImageTextBean and can
     * be built on its own before being added to tolPackCmptList.
     */
    public static class TolPackCmptListBean {
        /**
         * campaignId : string
         * categoryId : string
         * funcId : string
         * imageAddr : string
         * linkType : 0
         * listType : 0
         * mainTitle : string
         * orderType : string
         * pdcId : string
         * subTitle : string
         * url : string
         */

        private String campaignId;
        private String categoryId;
        private String funcId;
        private String imageAddr;
        /**
         * linkType and listType are ints and read as 0 when unset, unlike the String fields of
         * this entry, which read as null.
         */
        private int linkType;
        private int listType;
        private String mainTitle;
        private String orderType;
        private String pdcId;
        private String subTitle;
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

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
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

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
