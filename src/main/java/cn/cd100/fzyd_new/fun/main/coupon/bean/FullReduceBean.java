/*
 * Holder for a list of campaigns, laid out like CouponObject: a CountInfoBean with three tallies,
 * and a CampaignInfoBean holding a total and a list of ListBean campaigns. Each campaign can carry
 * one MktCampMinusBean with an order-amount and discount pair stored as strings, plus an untyped
 * product list. All accessors pass values straight through: nested objects and lists stay null
 * until set, and primitive fields read 0.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.util.List;

public class FullReduceBean {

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
     * Three separate counters, each 0 until set. Nothing here checks that doing + upcoming +
     * finished matches CampaignInfoBean.total.
     */
    public static class CountInfoBean {
        /**
         * doing : 1
         * upcoming : 1
         * finished : 8
         */

        private int doing;
        private int upcoming;
        private int finished;

        public int getDoing() {
            return doing;
        }

        public void setDoing(int doing) {
            this.doing = doing;
        }

        public int getUpcoming() {
            return upcoming;
        }

        public void setUpcoming(int upcoming) {
            this.upcoming = upcoming;
        }

        public int getFinished() {
            return finished;
        }

        public void setFinished(int finished) {
            this.finished = finished;
        }
    }

    /**
     * Here total is stored apart from list, so it need not equal list.size().
     */
    public static class CampaignInfoBean {

        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, null until set, so edits through it change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One campaign. Dates are Strings, with no parsing and no check that startDate precedes
         * closeDate. The fields imageAddr, discount and groupCnt are typed Object and need a cast
         * before use, while campaignType, joinCnt and pdcScope are ints that read 0 when unset.
         */
        public static class ListBean {

            private String id;
            private String sysAccount;
            private String campaignName;
            private String startDate;
            private String closeDate;
            private Object imageAddr;
            private int campaignType;
            private int joinCnt;
            private String player;
            /**
             * Typed Object here but String in MktCampMinusBean. The two discount fields are
             * independent, and nothing copies one into the other.
             */
            private Object discount;
            private Object groupCnt;
            private int pdcScope;
            /**
             * A single nested object rather than a list, so each campaign holds at most one amount
             * and discount pair; it is null when absent.
             */
            private MktCampMinusBean mktCampMinus;
            /**
             * Wildcard element type, so items can be read only as Object, and nothing but null can
             * be added without a cast.
             */
            private List<?> mktCampProducts;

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

            public List<?> getMktCampProducts() {
                return mktCampProducts;
            }

            public void setMktCampProducts(List<?> mktCampProducts) {
                this.mktCampProducts = mktCampProducts;
            }

            /**
             * Carries its own id, sysAccount and campaignId; campaignId is not checked against the
             * enclosing ListBean's id.
             */
            public static class MktCampMinusBean {

                private String id;
                private String sysAccount;
                private String campaignId;
                /**
                 * Kept as a String, so converting with new BigDecimal(getOrderAmonut()) is needed
                 * before comparing it to an order total. That conversion throws on null or
                 * non-numeric text.
                 */
                private String orderAmonut;
                private String discount;
                /**
                 * Typed Object, unlike the String remark in CouponObject's ListBean, so it needs a
                 * cast or toString before text use.
                 */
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

                public String getOrderAmonut() {
                    return orderAmonut;
                }

                public void setOrderAmonut(String orderAmonut) {
                    this.orderAmonut = orderAmonut;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
