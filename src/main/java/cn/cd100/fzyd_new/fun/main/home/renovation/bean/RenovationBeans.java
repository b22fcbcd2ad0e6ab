/*
 * Describes one home-page section and the components inside it. The section level holds the sort
 * index, grid rows and columns, slide direction and timing, show type, height and scale strings,
 * plus a list of ListTolPackCmptBean entries. Each entry carries its own sort index, show and link
 * type, link targets, titles, text, image address, text position, and sale and original prices.
 * Both classes are Serializable data holders with plain getters and setters and no validation, so
 * any value that is set, including null, is returned unchanged.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据
 */
public class RenovationBeans implements Serializable {

    private String id;
    private String tmpId;
    private String sysAccount;
    private String tmpName;
    /**
     * sortIdx, rowCnt, colCnt, autoSlide, showType and high are ints that default to 0 when never
     * set.
     */
    private int sortIdx;
    private String packName;
    private String packType;
    private String remark;
    private int rowCnt;
    private int colCnt;
    private String slideDirect;
    private int autoSlide;
    /**
     * slideTm is a String here but an int in SubmitBanerBean, so moving it across needs parsing.
     * For example, Integer.parseInt("3") gives 3, and a non-numeric value throws
     * NumberFormatException.
     */
    private String slideTm;
    private int showType;
    private int high;
    /**
     * widthScale and wHScale are kept as text; nothing here parses or checks their format.
     */
    private String widthScale;
    private String packId;
    /**
     * The getter for this field is getWHScale. Under the JavaBeans rule, a name whose first two
     * letters are capitals keeps its case, so the derived property name is WHScale, not wHScale.
     */
    private String wHScale;
    private String lampType;
    /**
     * Starts as an empty list, so a fresh instance has no components rather than null.
     * setListTolPackCmpt stores the given list itself and can put null back.
     */
    private List<ListTolPackCmptBean> tolPackCmptList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmpId() {
        return tmpId;
    }

    public void setTmpId(String tmpId) {
        this.tmpId = tmpId;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    public String getTmpName() {
        return tmpName;
    }

    public void setTmpName(String tmpName) {
        this.tmpName = tmpName;
    }

    public int getSortIdx() {
        return sortIdx;
    }

    public void setSortIdx(int sortIdx) {
        this.sortIdx = sortIdx;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getPackType() {
        return packType;
    }

    public void setPackType(String packType) {
        this.packType = packType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRowCnt() {
        return rowCnt;
    }

    public void setRowCnt(int rowCnt) {
        this.rowCnt = rowCnt;
    }

    public int getColCnt() {
        return colCnt;
    }

    public void setColCnt(int colCnt) {
        this.colCnt = colCnt;
    }

    public String getSlideDirect() {
        return slideDirect;
    }

    public void setSlideDirect(String slideDirect) {
        this.slideDirect = slideDirect;
    }

    public int getAutoSlide() {
        return autoSlide;
    }

    public void setAutoSlide(int autoSlide) {
        this.autoSlide = autoSlide;
    }

    public String getSlideTm() {
        return slideTm;
    }

    public void setSlideTm(String slideTm) {
        this.slideTm = slideTm;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public String getWidthScale() {
        return widthScale;
    }

    public void setWidthScale(String widthScale) {
        this.widthScale = widthScale;
    }

    public String getWHScale() {
        return wHScale;
    }

    public void setWHScale(String wHScale) {
        this.wHScale = wHScale;
    }

    public String getLampType() {
        return lampType;
    }

    public void setLampType(String lampType) {
        this.lampType = lampType;
    }

    /**
     * The accessors are named listTolPackCmpt while the field is tolPackCmptList, so a mapping
     * that goes by fields and one that goes by accessors see different names.
     */
    public List<ListTolPackCmptBean> getListTolPackCmpt() {
        return tolPackCmptList;
    }

    public void setListTolPackCmpt(List<ListTolPackCmptBean> listTolPackCmpt) {
        this.tolPackCmptList = listTolPackCmpt;
    }

    /**
     * Static nested, so entries can be created and serialized without an enclosing
     * RenovationBeans. Serializing the outer object also writes each entry in its list, which
     * requires this class to be Serializable too.
     */
    public static class ListTolPackCmptBean implements Serializable {

        private String id;
        private String sysAccount;
        private int sortIdx;
        private String packId;
        private String packName;
        private String cmptName;
        private int showType;
        /**
         * showType, linkType, listType, sortIdx and txtPos are ints that default to 0; the String
         * link targets default to null.
         */
        private int linkType;
        private String pdcId;
        private String funcCode;
        private String campaignId;
        private String url;
        private int listType;
        private String mainTitle;
        private String subTitle;
        private String cmptTxt;
        private String imageAddr;
        private String remark;
        private int txtPos;
        private String pdcCategory;
        private String orderType;
        /**
         * Both prices are held as text, so formatting such as a currency sign or decimal places is
         * left to whatever displays them.
         */
        private String salePrice;
        private String originalPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSysAccount() {
            return sysAccount;
        }

        public void setSysAccount(String sysAccount) {
            this.sysAccount = sysAccount;
        }

        public String getPackId() {
            return packId;
        }

        public void setPackId(String packId) {
            this.packId = packId;
        }

        public int getSortIdx() {
            return sortIdx;
        }

        public void setSortIdx(int sortIdx) {
            this.sortIdx = sortIdx;
        }

        public String getPackName() {
            return packName;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public String getCmptName() {
            return cmptName;
        }

        public void setCmptName(String cmptName) {
            this.cmptName = cmptName;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getPdcId() {
            return pdcId;
        }

        public void setPdcId(String pdcId) {
            this.pdcId = pdcId;
        }

        public String getFuncCode() {
            return funcCode;
        }

        public void setFuncCode(String funcCode) {
            this.funcCode = funcCode;
        }

        public String getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getCmptTxt() {
            return cmptTxt;
        }

        public void setCmptTxt(String cmptTxt) {
            this.cmptTxt = cmptTxt;
        }

        public String getImageAddr() {
            return imageAddr;
        }

        public void setImageAddr(String imageAddr) {
            this.imageAddr = imageAddr;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * txtPos is stored as given; no range of positions is enforced.
         */
        public int getTxtPos() {
            return txtPos;
        }

        public void setTxtPos(int txtPos) {
            this.txtPos = txtPos;
        }

        public String getPdcCategory() {
            return pdcCategory;
        }

        public void setPdcCategory(String pdcCategory) {
            this.pdcCategory = pdcCategory;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        /**
         * Returns the text exactly as set. Comparing the sale price with the original price
         * numerically needs parsing both first.
         */
        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }
    }
}
