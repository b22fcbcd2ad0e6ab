/*
 * Two-part holder for a coupon listing: a CountInfoBean with four int tallies, and a
 * MktcouponInfoBean holding a total plus a list of ListBean rows, one per coupon. Every accessor
 * reads or writes its field directly, with no defaults or null checks, so both sub-objects and the
 * list stay null until set. ListBean carries much the same coupon data as CouponBeans but with
 * looser types: amounts as String or double, several fields as Object, and primitive ints that
 * read 0 when never set. Nothing here keeps total equal to the list's size.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.util.List;

public class CouponObject {

    private CountInfoBean countInfo;
    private MktcouponInfoBean mktcouponInfo;

    public CountInfoBean getCountInfo() {
        return countInfo;
    }

    public void setCountInfo(CountInfoBean countInfo) {
        this.countInfo = countInfo;
    }

    public MktcouponInfoBean getMktcouponInfo() {
        return mktcouponInfo;
    }

    public void setMktcouponInfo(MktcouponInfoBean mktcouponInfo) {
        this.mktcouponInfo = mktcouponInfo;
    }

    /**
     * Four independent counters, each 0 until set. Nothing here enforces that allcoupontype equals
     * the sum of the three per-type counts, although the sample in the comment below fits that (7
     * + 6 + 2 = 15).
     */
    public static class CountInfoBean {
        /**
         * allcoupontype : 15
         * countcoupontype1 : 7
         * countcoupontype2 : 6
         * countcoupontype3 : 2
         */

        private int allcoupontype;
        private int countcoupontype1;
        private int countcoupontype2;
        private int countcoupontype3;

        public int getAllcoupontype() {
            return allcoupontype;
        }

        public void setAllcoupontype(int allcoupontype) {
            this.allcoupontype = allcoupontype;
        }

        public int getCountcoupontype3() {
            return countcoupontype3;
        }

        public void setCountcoupontype3(int countcoupontype3) {
            this.countcoupontype3 = countcoupontype3;
        }

        public int getCountcoupontype1() {
            return countcoupontype1;
        }

        public void setCountcoupontype1(int countcoupontype1) {
            this.countcoupontype1 = countcoupontype1;
        }

        public int getCountcoupontype2() {
            return countcoupontype2;
        }

        public void setCountcoupontype2(int countcoupontype2) {
            this.countcoupontype2 = countcoupontype2;
        }
    }

    /**
     * Here total is stored independently of list, so callers should not assume total ==
     * list.size().
     */
    public static class MktcouponInfoBean {

        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, which is null until set, so changes made through the
         * returned list alter this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One coupon row. Primitive fields such as couponType, limitedCnt, publishCnt, usedCnt,
         * status and timeType cannot hold null, so an absent value reads as 0. Fields typed Object
         * (description, grantUrl, productId, pubType, qrcodeLocation, unclaimedCnt, backUrl)
         * accept any value and need an instanceof check or cast before use.
         */
        public static class ListBean {

            private int campaignUse;
            private String closeDt;
            private int couponType;
            private String createDt;
            private Object description;
            /**
             * Amounts here are Strings (discountAmount, usedAmount) rather than BigDecimal.
             * Parsing with new BigDecimal(String) throws NumberFormatException on non-numeric text
             * and NullPointerException on null.
             */
            private String discountAmount;
            /**
             * This is a boxed Integer, unlike the int timeType and limitedCnt, so getEffectDay can
             * return null, and unboxing that into an int throws NullPointerException.
             */
            private Integer effectDay;
            private String grantCust;
            private Object grantUrl;
            private String id;
            private String labelName;
            private int limitedCnt;
            private int loopUse;
            private Object productId;
            private Object pubType;
            private int publishCnt;
            private Object qrcodeLocation;
            /**
             * This is the only field in this class with an initialiser, so getRemark returns a
             * non-null string until setRemark(null) is called.
             */
            private String remark = "";
            /**
             * Held as a double, so decimal amounts such as 0.1 are stored only approximately,
             * unlike the BigDecimal amounts in CouponBeans.
             */
            private double safetyAmount;
            private String startDt;
            private int status;
            private String sysAccount;
            private Object unclaimedCnt;
            private String usedAmount;
            private int usedCnt;
            private String usedCustlv;
            private int timeType;
            private Object backUrl;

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

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public String getGrantCust() {
                return grantCust;
            }

            public void setGrantCust(String grantCust) {
                this.grantCust = grantCust;
            }

            public String getStartDt() {
                return startDt;
            }

            public void setStartDt(String startDt) {
                this.startDt = startDt;
            }

            public String getCloseDt() {
                return closeDt;
            }

            public void setCloseDt(String closeDt) {
                this.closeDt = closeDt;
            }

            /**
             * Reads 0 when never set, whereas CouponBeans.getLimitedCnt gives 1 in that state.
             */
            public int getLimitedCnt() {
                return limitedCnt;
            }

            public void setLimitedCnt(int limitedCnt) {
                this.limitedCnt = limitedCnt;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public String getUsedAmount() {
                return usedAmount;
            }

            public void setUsedAmount(String usedAmount) {
                this.usedAmount = usedAmount;
            }

            public int getPublishCnt() {
                return publishCnt;
            }

            public void setPublishCnt(int publishCnt) {
                this.publishCnt = publishCnt;
            }

            /**
             * Typed Object, so a numeric count must be cast, for example to Number, before
             * arithmetic.
             */
            public Object getUnclaimedCnt() {
                return unclaimedCnt;
            }

            public void setUnclaimedCnt(Object unclaimedCnt) {
                this.unclaimedCnt = unclaimedCnt;
            }

            public int getUsedCnt() {
                return usedCnt;
            }

            public void setUsedCnt(int usedCnt) {
                this.usedCnt = usedCnt;
            }

            public double getSafetyAmount() {
                return safetyAmount;
            }

            public void setSafetyAmount(double safetyAmount) {
                this.safetyAmount = safetyAmount;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public Object getProductId() {
                return productId;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
            }

            public Object getGrantUrl() {
                return grantUrl;
            }

            public void setGrantUrl(Object grantUrl) {
                this.grantUrl = grantUrl;
            }

            public Object getBackUrl() {
                return backUrl;
            }

            public void setBackUrl(Object backUrl) {
                this.backUrl = backUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getQrcodeLocation() {
                return qrcodeLocation;
            }

            public void setQrcodeLocation(Object qrcodeLocation) {
                this.qrcodeLocation = qrcodeLocation;
            }

            public String getCreateDt() {
                return createDt;
            }

            public void setCreateDt(String createDt) {
                this.createDt = createDt;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getLoopUse() {
                return loopUse;
            }

            public void setLoopUse(int loopUse) {
                this.loopUse = loopUse;
            }

            public int getCampaignUse() {
                return campaignUse;
            }

            public void setCampaignUse(int campaignUse) {
                this.campaignUse = campaignUse;
            }

            public Object getPubType() {
                return pubType;
            }

            public void setPubType(Object pubType) {
                this.pubType = pubType;
            }

            public String getUsedCustlv() {
                return usedCustlv;
            }

            public void setUsedCustlv(String usedCustlv) {
                this.usedCustlv = usedCustlv;
            }

            public Integer getEffectDay() {
                return effectDay;
            }

            public void setEffectDay(Integer effectDay) {
                this.effectDay = effectDay;
            }

            /**
             * Primitive, so an unset value reads 0. That is neither of the two modes documented
             * for timeType in CouponBeans, and it differs from that class's fallback of 1.
             */
            public int getTimeType() {
                return timeType;
            }

            public void setTimeType(int timeType) {
                this.timeType = timeType;
            }
        }
    }
}
