/*
 * Holds a listing response as plain data: CountInfoBean carries three counters, and
 * CampaignInfoBean carries a list of campaigns, each with its own list of products. No method
 * derives anything. Each getter returns the stored field and each setter replaces it, so the three
 * levels are linked only by the references placed in them. Object and list fields stay null until
 * set, so a caller reading getCampaignInfo().getList() or a campaign's getMktCampProducts() has to
 * allow for null at each level.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.util.List;

public class SeckillResult {

    /**
     * The two top-level parts are independent: either may be set without the other, and each
     * defaults to null.
     */
    private CountInfoBean countInfo;
    private CampaignInfoBean campaignInfo;

    public CountInfoBean getCountInfo() {
        return countInfo;
    }

    public void setCountInfo(CountInfoBean countInfo) {
        this.countInfo = countInfo;
    }

    public CampaignInfoBean getCampaignInfo() {
        return campaignInfo;
    }

    public void setCampaignInfo(CampaignInfoBean campaignInfo) {
        this.campaignInfo = campaignInfo;
    }

    /**
     * Three plain counters with no link between them. Nothing here checks that they add up to the
     * size of CampaignInfoBean's list.
     */
    public static class CountInfoBean {

        /**
         * The int counters default to 0 if never set, so a missing count reads as 0.
         */
        private int doing;
        private int finished;
        private int upcoming;

        public int getDoing() {
            return doing;
        }

        public void setDoing(int doing) {
            this.doing = doing;
        }

        public int getFinished() {
            return finished;
        }

        public void setFinished(int finished) {
            this.finished = finished;
        }

        public int getUpcoming() {
            return upcoming;
        }

        public void setUpcoming(int upcoming) {
            this.upcoming = upcoming;
        }
    }

    public static class CampaignInfoBean {
        /**
         * The getter hands out this same list object, so adding to or removing from what it
         * returns changes this bean's contents.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One campaign entry. Its field names match MktFlashSaleSaveDTOBean in SeckillQryBean, but
         * discount, groupCnt and pdcScope are Strings here rather than BigDecimal or int, so
         * values moving between the two types need converting.
         */
        public static class ListBean {

            private String id;
            private String sysAccount;
            private String campaignName;
            private String startDate;
            private String closeDate;
            private String imageAddr;
            /**
             * campaignType, priceType and joinCnt stay int and default to 0 when unset.
             */
            private int campaignType;
            private int priceType;
            private int joinCnt;
            private String player;
            private String discount;
            private String groupCnt;
            private String pdcScope;
            /**
             * Null until set, so to a caller an empty product list and a missing one are different
             * states.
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

            public String getPdcScope() {
                return pdcScope;
            }

            public void setPdcScope(String pdcScope) {
                this.pdcScope = pdcScope;
            }

            public int getPriceType() {
                return priceType;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }

            public List<MktCampProductsBean> getMktCampProducts() {
                return mktCampProducts;
            }

            public void setMktCampProducts(List<MktCampProductsBean> mktCampProducts) {
                this.mktCampProducts = mktCampProducts;
            }

            /**
             * A product entry inside a campaign. Unlike SeckillQryBean's MktCampProductBean, it
             * holds every price as a String and adds pdcImage, pdcName and pntSalPrice.
             */
            public static class MktCampProductsBean {

                private String id;
                private String sysAccount;
                private String campaignId;
                private String pdcId;
                /**
                 * Prices are Strings, so any arithmetic on them needs parsing first, and a null or
                 * non-numeric value would fail at that parsing step, not here.
                 */
                private String promotionPrice;
                private String remark;
                /**
                 * pdcCnt is the only numeric field in this class and defaults to 0.
                 */
                private int pdcCnt;
                private String pdcImage;
                private String pdcName;
                private String origPrice;
                private String pntSalPrice;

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

                /**
                 * Accessors only store and return references; no format, sign or range check is
                 * made on any price.
                 */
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

                public String getPntSalPrice() {
                    return pntSalPrice;
                }

                public void setPntSalPrice(String pntSalPrice) {
                    this.pntSalPrice = pntSalPrice;
                }
            }
        }
    }
}
