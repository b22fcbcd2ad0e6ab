/*
 * Holds a new-member campaign submission as plain data: campaign-level fields plus a list of
 * MktCampProductListBean product entries. The product list starts as an empty ArrayList and is
 * reached through two pairs of accessors, getMktCampProducts/setMktCampProducts and
 * getMktCampProductList/setMktCampProductList, which read and write the same field. Every other
 * accessor reads or writes one field with no checks.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.util.ArrayList;
import java.util.List;

public class SubmitNewVipBean {

    private String id;
    private String sysAccount;
    private String campaignName;
    private String startDate;
    private String closeDate;
    private String imageAddr;
    private int campaignType;
    /**
     * joinCnt and discount are Strings here, whereas SubmitGiveBean keeps both as int, so values
     * copied between the two classes need converting.
     */
    private String joinCnt;
    private String player;
    /**
     * Public and created empty, so callers may add entries straight away through the field or
     * either getter. The getters return this same list, not a copy.
     */
    public List<MktCampProductListBean> mktCampProducts = new ArrayList<>();
    /**
     * priceType, groupCnt and pdcScope are ints and default to 0 when unset.
     */
    private int priceType;
    private String discount;
    private int groupCnt;
    private int pdcScope;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public List<MktCampProductListBean> getMktCampProducts() {
        return mktCampProducts;
    }

    /**
     * Replaces the list used by both getter pairs. Passing null makes getMktCampProducts() and
     * getMktCampProductList() both return null.
     */
    public void setMktCampProducts(List<MktCampProductListBean> mktCampProducts) {
        this.mktCampProducts = mktCampProducts;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }



    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getGroupCnt() {
        return groupCnt;
    }

    public void setGroupCnt(int groupCnt) {
        this.groupCnt = groupCnt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public String getJoinCnt() {
        return joinCnt;
    }

    public void setJoinCnt(String joinCnt) {
        this.joinCnt = joinCnt;
    }

    public int getPdcScope() {
        return pdcScope;
    }

    public void setPdcScope(int pdcScope) {
        this.pdcScope = pdcScope;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }



    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    /**
     * Alias of getMktCampProducts(): both return the one mktCampProducts field, so an entry added
     * through either is seen through the other.
     */
    public List<MktCampProductListBean> getMktCampProductList() {
        return mktCampProducts;
    }

    /**
     * Same effect as setMktCampProducts, and whichever of the two is called last decides the list.
     */
    public void setMktCampProductList(List<MktCampProductListBean> mktCampProductList) {
        this.mktCampProducts = mktCampProductList;
    }

    /**
     * A product entry in which every price field is a String; pdcCnt is its only int and defaults
     * to 0.
     */
    public static class MktCampProductListBean {

        private String id;
        private String sysAccount;
        private String campaignId;
        private String pdcId;
        /**
         * No price format is checked, so parsing errors surface only where a caller converts these
         * Strings.
         */
        private String promotionPrice;
        private String remark;
        private int pdcCnt;
        private String pdcImage;
        private String pntSalPrice;
        private String pdcName;
        private String origPrice;

        public String getOrigPrice() {
            return origPrice;
        }

        public void setOrigPrice(String origPrice) {
            this.origPrice = origPrice;
        }

        /**
         * campaignId and sysAccount here are independent of the outer bean's id and sysAccount,
         * and nothing fills them in from the parent.
         */
        public String getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPdcCnt() {
            return pdcCnt;
        }

        public void setPdcCnt(int pdcCnt) {
            this.pdcCnt = pdcCnt;
        }

        public String getPdcId() {
            return pdcId;
        }

        public void setPdcId(String pdcId) {
            this.pdcId = pdcId;
        }

        public String getPdcImage() {
            return pdcImage;
        }

        public void setPdcImage(String pdcImage) {
            this.pdcImage = pdcImage;
        }

        public String getPntSalPrice() {
            return pntSalPrice;
        }

        public void setPntSalPrice(String pntSalPrice) {
            this.pntSalPrice = pntSalPrice;
        }

        public String getPdcName() {
            return pdcName;
        }

        public void setPdcName(String pdcName) {
            this.pdcName = pdcName;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSysAccount() {
            return sysAccount;
        }

        public void setSysAccount(String sysAccount) {
            this.sysAccount = sysAccount;
        }
    }
}
