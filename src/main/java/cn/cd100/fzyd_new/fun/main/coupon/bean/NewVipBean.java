/*
 * Holds a list result for campaigns: a total count plus a list of ListBean entries. Each entry
 * carries campaign dates, an image address, counts and a nested list of MktCampProductsBean
 * product rows. The types only store and return values through paired getters and setters. No
 * method reads one field to compute another, validates input or converts types. Data nests as
 * NewVipBean, then ListBean, then MktCampProductsBean, so a product price is reached through
 * getList().get(i).getMktCampProducts().get(j). Every reference field is null and every int is 0
 * until its setter runs, so callers must check the lists for null before iterating.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.util.List;

public class NewVipBean {

    /**
     * Stored independently of list: setTotal does not touch list, and setList does not update
     * total. Total can therefore differ from list.size(), for example a total of 25 with a list of
     * 10 entries.
     */
    private int total;

    /**
     * Null until setList is called. The setter keeps the passed reference rather than copying it,
     * so later changes to that list show through getList.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One campaign entry. Dates, counts, discount and image address are all Strings here, so any
     * date comparison or arithmetic needs the caller to parse them first. campaignType and
     * pdcScope are ints and read 0 when never set.
     */
    public static class ListBean {
        private String id;
        private String sysAccount;
        private String campaignName;
        private String startDate;
        private String closeDate;
        private String imageAddr;
        private int campaignType;
        /**
         * joinCnt, discount and groupCnt are Strings in this type.
         * QryFullReducebean.CampaignInfoBean types joinCnt as int and discount and groupCnt as
         * Object, so values moved between the two need converting.
         */
        private String joinCnt;
        private String player;
        private String discount;
        private String groupCnt;
        private int pdcScope;
        private MktCampMinusBean mktCampMinus;
        /**
         * Null until setMktCampProducts runs; once set it holds zero or more MktCampProductsBean
         * rows.
         */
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

        public String getGroupCnt() {
            return groupCnt;
        }

        public void setGroupCnt(String groupCnt) {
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

        public static class MktCampMinusBean {
        }

        /**
         * One product row of a campaign. The prices promotionPrice, origPrice and pntSalPrice are
         * Strings, so comparing or subtracting them needs parsing. For example, "9.90" and "12.00"
         * must become numbers before a difference of 2.10 can be computed.
         */
        public static class MktCampProductsBean {

            private String id;
            private String sysAccount;
            private String campaignId;
            private String pdcId;
            private String promotionPrice;
            private String remark;
            /**
             * The only numeric field of the product row. It reads 0 when unset, which cannot be
             * told apart from an explicit count of 0.
             */
            private int pdcCnt;
            private String pdcImage;
            private String productName;
            private String origPrice;
            private String pdcName;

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

            /**
             * Declared after its accessors; field order within the class has no effect on how
             * getPntSalPrice and setPntSalPrice read and write it.
             */
            private String pntSalPrice;
        }
    }
}
