/*
 * Holds a query result made of two String fields, pcdInfo and playerInfo, plus one
 * CampaignInfoBean. CampaignInfoBean carries the campaign's dates and counts, one MktCampMinusBean
 * with BigDecimal amounts, and a list of MktCampProductsBean rows. Data only moves in and out
 * through paired getters and setters, and nothing here computes, validates or converts. Several
 * fields are typed Object, so callers must test the runtime type before casting.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.math.BigDecimal;
import java.util.List;

public class QryFullReducebean {

    private String pcdInfo;
    private String playerInfo;
    /**
     * Null until setCampaignInfo runs. Every nested read, such as
     * getCampaignInfo().getMktCampMinus().getDiscount(), must check each step for null.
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
     * Campaign fields largely mirror NewVipBean.ListBean, but joinCnt is an int and imageAddr,
     * discount and groupCnt are Object. Here mktCampMinus is a type with its own id, amounts and
     * remark.
     */
    public static class CampaignInfoBean {

        private String id;
        private String sysAccount;
        private String campaignName;
        private String startDate;
        private String closeDate;
        /**
         * Object-typed, as are discount and groupCnt below, so whatever value is stored comes back
         * unchanged in type. A caller expecting a String must check with instanceof before
         * casting, or a ClassCastException follows.
         */
        private Object imageAddr;
        private int campaignType;
        /**
         * An int, so an unset count reads 0. In NewVipBean.ListBean the same name is a String and
         * reads null when unset.
         */
        private int joinCnt;
        private String player;
        /**
         * Separate from MktCampMinusBean.discount, which is a BigDecimal; this campaign-level
         * value is an untyped Object.
         */
        private Object discount;
        private Object groupCnt;
        private int pdcScope;
        private MktCampMinusBean mktCampMinus;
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

        public Object getImageAddr() {
            return imageAddr;
        }

        public void setImageAddr(Object imageAddr) {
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

        public Object getDiscount() {
            return discount;
        }

        public void setDiscount(Object discount) {
            this.discount = discount;
        }

        public Object getGroupCnt() {
            return groupCnt;
        }

        public void setGroupCnt(Object groupCnt) {
            this.groupCnt = groupCnt;
        }

        public int getPdcScope() {
            return pdcScope;
        }

        public void setPdcScope(int pdcScope) {
            this.pdcScope = pdcScope;
        }

        public MktCampMinusBean getMktCampMinus() {
            return mktCampMinus;
        }

        public void setMktCampMinus(MktCampMinusBean mktCampMinus) {
            this.mktCampMinus = mktCampMinus;
        }

        public List<MktCampProductsBean> getMktCampProducts() {
            return mktCampProducts;
        }

        public void setMktCampProducts(List<MktCampProductsBean> mktCampProducts) {
            this.mktCampProducts = mktCampProducts;
        }

        /**
         * Holds two exact BigDecimal amounts, orderAmonut and discount, along with ids and a
         * remark. BigDecimal keeps decimal digits exactly, so 100.00 minus 10.00 gives 90.00 with
         * no binary rounding, unlike double arithmetic.
         */
        public static class MktCampMinusBean {

            private String id;
            private String sysAccount;
            private String campaignId;
            /**
             * Null until setOrderAmonut is called, and calling any BigDecimal method on it before
             * then throws a NullPointerException. Callers should check it before comparing an
             * order total against it.
             */
            private BigDecimal orderAmonut;
            private BigDecimal discount;
            private Object remark;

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

            public BigDecimal getOrderAmonut() {
                return orderAmonut;
            }

            public void setOrderAmonut(BigDecimal orderAmonut) {
                this.orderAmonut = orderAmonut;
            }

            public BigDecimal getDiscount() {
                return discount;
            }

            public void setDiscount(BigDecimal discount) {
                this.discount = discount;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }

        /**
         * Product row of the campaign. Compared with NewVipBean's MktCampProductsBean, it has no
         * productName, pdcName, origPrice or pntSalPrice. Here promotionPrice and remark are
         * Objects rather than Strings.
         */
        public static class MktCampProductsBean {

            private String id;
            private String sysAccount;
            private String campaignId;
            private String pdcId;
            private Object promotionPrice;
            private Object remark;
            /**
             * An int, so it reads 0 when never set, matching the int pdcCnt in NewVipBean.
             */
            private int pdcCnt;
            private String pdcImage;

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

            public Object getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(Object promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public int getPdcCnt() {
                return pdcCnt;
            }

            public void setPdcCnt(int pdcCnt) {
                this.pdcCnt = pdcCnt;
            }

            public String getPdcImage() {
                return pdcImage;
            }

            public void setPdcImage(String pdcImage) {
                this.pdcImage = pdcImage;
            }
        }
    }
}
