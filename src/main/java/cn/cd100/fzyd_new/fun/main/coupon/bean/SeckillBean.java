/*
 * Holds a single campaign with one attached product rather than a list. Campaign dates, counts and
 * codes sit on the outer class, and one MktCampProductBean sits in mktCampProduct. Fields are
 * stored and returned through accessors without checks or conversion. Amount-like values mix
 * types: discount is a BigDecimal, groupCnt a nullable Integer, and the product's prices are
 * Strings.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.math.BigDecimal;

public class SeckillBean {

    private String id;
    private String sysAccount;
    private String campaignName;
    private String startDate;
    private String closeDate;
    private String imageAddr;
    private int campaignType;
    private int joinCnt;
    private String player;
    /**
     * Null until set. Unlike the String discount in NewVipBean.ListBean, this holds an exact
     * decimal, so no parsing is needed before arithmetic.
     */
    private BigDecimal discount;
    /**
     * An Integer rather than an int, so an absent value stays null and can be told apart from 0.
     * Unboxing it into an int while it is null throws a NullPointerException.
     */
    private Integer groupCnt;
    private int pdcScope;

    /**
     * Public, so callers can read or replace it directly as well as through getMktCampProduct. It
     * holds one product rather than a list and is null until assigned.
     */
    public MktCampProductBean mktCampProduct;

    /**
     * Reads 0 until setPriceType is called.
     */
    private int priceType;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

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

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }

    public int getJoinCnt() {
        return joinCnt;
    }

    public void setJoinCnt(int joinCnt) {
        this.joinCnt = joinCnt;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public Integer getGroupCnt() {
        return groupCnt;
    }

    public void setGroupCnt(Integer groupCnt) {
        this.groupCnt = groupCnt;
    }

    public int getPdcScope() {
        return pdcScope;
    }

    public void setPdcScope(int pdcScope) {
        this.pdcScope = pdcScope;
    }

    public MktCampProductBean getMktCampProduct() {
        return mktCampProduct;
    }

    public void setMktCampProduct(MktCampProductBean mktCampProduct) {
        this.mktCampProduct = mktCampProduct;
    }

    /**
     * The one product of this campaign. promotionPrice and origPrice are Strings, so comparing a
     * price such as "8.80" with "10.00" needs parsing first. String comparison is lexicographic
     * and would put "10.00" before "8.80".
     */
    public static class MktCampProductBean {
        private String id;
        private String sysAccount;
        private String campaignId;
        private String pdcId;
        private String promotionPrice;
        private String remark;
        /**
         * Reads 0 when never set.
         */
        private int pdcCnt;
        private String origPrice;

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public String getOrigPrice() {
            return origPrice;
        }

        public void setOrigPrice(String origPrice) {
            this.origPrice = origPrice;
        }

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

        public String getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getPdcId() {
            return pdcId;
        }

        public void setPdcId(String pdcId) {
            this.pdcId = pdcId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPdcCnt() {
            return pdcCnt;
        }

        public void setPdcCnt(int pdcCnt) {
            this.pdcCnt = pdcCnt;
        }
    }
}
