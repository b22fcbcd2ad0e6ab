/*
 * Plain data holder for a campaign's details: two info strings plus one CampaignInfoBean. That
 * bean carries the campaign's name, dates, image, discount, counts and product scope, plus a list
 * of MktCampProductsBean entries. Every field is read and written only through its getter and
 * setter. There are no checks or conversions, and the only defaults are Java's own: null for
 * objects and 0 for ints.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import java.util.List;

/**
 * Unset fields read as null, so callers need a null check before using pcdInfo, playerInfo or
 * campaignInfo.
 */
public class NewVipDetialBean {

    private String pcdInfo;
    private String playerInfo;
    /**
     * The nested campaign object stays null until setCampaignInfo is called.
     */
    private CampaignInfoBean campaignInfo;

    public String getPcdInfo() {
        return pcdInfo;
    }

    public void setPcdInfo(String pcdInfo) {
        this.pcdInfo = pcdInfo;
    }

    public String getPlayerInfo() {
        return playerInfo;
    }

    public void setPlayerInfo(String playerInfo) {
        this.playerInfo = playerInfo;
    }

    public CampaignInfoBean getCampaignInfo() {
        return campaignInfo;
    }

    public void setCampaignInfo(CampaignInfoBean campaignInfo) {
        this.campaignInfo = campaignInfo;
    }

    /**
     * Static nested class, so it can be created without an outer NewVipDetialBean. Its getter
     * names match the ones NewVipAdapter calls on NewVipBean.ListBean, such as getStartDate,
     * getPdcScope and getMktCampProducts, but the two are separate types.
     */
    public static class CampaignInfoBean {

        private String id;
        private String sysAccount;
        private String campaignName;
        /**
         * Dates are held as unparsed strings. NewVipAdapter treats similar strings longer than 12
         * characters as complete date-times and pads shorter ones with " 00:00:00".
         */
        private String startDate;
        private String closeDate;
        private String imageAddr;
        private int campaignType;
        /**
         * joinCnt is a String while groupCnt is an int, so an unset joinCnt reads as null but an
         * unset groupCnt reads as 0.
         */
        private String joinCnt;
        private String player;
        /**
         * Discount is a String. NewVipAdapter shows the discount it binds by appending "折" to the
         * text as it stands.
         */
        private String discount;
        private int groupCnt;
        /**
         * Defaults to 0 when never set. In NewVipAdapter, a pdcScope of 0 selects the single
         * discount block instead of the product list.
         */
        private int pdcScope;
        private List<MktCampProductsBean> mktCampProducts;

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

        public String getJoinCnt() {
            return joinCnt;
        }

        public void setJoinCnt(String joinCnt) {
            this.joinCnt = joinCnt;
        }

        public String getPlayer() {
            return player;
        }

        public void setPlayer(String player) {
            this.player = player;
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

        public int getPdcScope() {
            return pdcScope;
        }

        public void setPdcScope(int pdcScope) {
            this.pdcScope = pdcScope;
        }

        public List<MktCampProductsBean> getMktCampProducts() {
            return mktCampProducts;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through
         * getMktCampProducts.
         */
        public void setMktCampProducts(List<MktCampProductsBean> mktCampProducts) {
            this.mktCampProducts = mktCampProducts;
        }

        /**
         * One product entry of a campaign. All of its fields, prices included, are Strings, so any
         * arithmetic on them needs parsing by the caller.
         */
        public static class MktCampProductsBean {

            private String id;
            private String sysAccount;
            private String campaignId;
            private String pdcId;
            /**
             * promotionPrice, pntSalPrice and origPrice are three separate price strings kept side
             * by side; this class does not relate them to each other.
             */
            private String promotionPrice;
            private String remark;
            private String pdcCnt;
            private String pdcImage;
            private String pntSalPrice;
            /**
             * productName and pdcName are separate fields; setting one does not fill the other.
             */
            private String productName;
            private String pdcName;
            private String origPrice;

            public String getPdcName() {
                return pdcName;
            }

            public void setPdcName(String pdcName) {
                this.pdcName = pdcName;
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

            public String getPdcCnt() {
                return pdcCnt;
            }

            public void setPdcCnt(String pdcCnt) {
                this.pdcCnt = pdcCnt;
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

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
        }
    }
}
