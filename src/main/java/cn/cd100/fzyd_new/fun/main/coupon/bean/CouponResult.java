/*
 * Result wrapper pairing a coupon (MktCouponBean) with display data: target-customer texts and the
 * linked product's name and image. The outer accessors are plain pass-throughs. The nested
 * MktCouponBean has the same fields as CouponBeans, but its getters add more fallbacks: useScene
 * reads 0 and publishCnt reads 1 when null. This is on top of the count defaults of 1 or 0 and the
 * zero amounts it shares with CouponBeans. The wrapper and MktCouponBean each hold their own
 * usedCustlv and grantCust, and nothing here keeps the two copies in step.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.math.BigDecimal;

public class CouponResult {
    /**
     * 优惠券信息
     */
    private MktCouponBean mktCoupon;
    /**
     * 适用对象
     */
    private String usedCustlv;
    /**
     * 发放对象
     */
    private String grantCust;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品图片地址
     */
    private String productImageUrl;

    /**
     * This is the wrapper's own copy, separate from getMktCoupon().getUsedCustlv(); setting one
     * does not change the other.
     */
    public String getUsedCustlv() {
        return usedCustlv;
    }

    public void setUsedCustlv(String usedCustlv) {
        this.usedCustlv = usedCustlv;
    }

    /**
     * Null until set, so chained calls like getMktCoupon().getLabelName() need a null check first.
     */
    public MktCouponBean getMktCoupon() {
        return mktCoupon;
    }

    public void setMktCoupon(MktCouponBean mktCoupon) {
        this.mktCoupon = mktCoupon;
    }

    public String getGrantCust() {
        return grantCust;
    }

    public void setGrantCust(String grantCust) {
        this.grantCust = grantCust;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    /**
     * For limitedCnt, effectDay, usedCnt and timeType the initialiser and the getter fallback
     * agree, so those read the same whether never set or set to null.
     */
    public static class MktCouponBean {
        /**
         * 适用场景
         */
        private Integer useScene;

        /**
         * A freshly built bean returns 0 here, while CouponBeans.getUseScene returns null in the
         * same state.
         */
        public Integer getUseScene() {
            return useScene == null ? 0 : useScene;
        }

        public void setUseScene(Integer useScene) {
            this.useScene = useScene;
        }

        /**
         * id,主键
         */
        private String id;
        /**
         * 优惠券
         */
        private String labelName;
        /**
         * 优惠券类型
         */
        private Integer couponType;
        /**
         * 生效时间
         */
        private String startDt;
        /**
         * 失效时间
         */
        private String closeDt;
        /**
         * 可用次次数
         */
        private Integer limitedCnt = 1;
        /**
         * 有效期
         */
        private Integer effectDay = 1;
        /**
         * 发放数量
         */
        private Integer publishCnt;
        /**
         * 未领取数量
         */
        private Integer unclaimedCnt;
        /**
         * 已使用数量
         */
        private Integer usedCnt = 0;
        /**
         * 时间类型（1:固定时间 ;2:领取之日起）
         */
        private Integer timeType = 1;
        /**
         * 发放对象
         */
        private String grantCust;
        /**
         * 使用对象
         */
        private String usedCustlv;
        /**
         * 最低消费
         */
        private BigDecimal usedAmount;
        /**
         * 优惠金额
         */
        private BigDecimal discountAmount;
        /**
         * 安全金额
         */
        private BigDecimal safetyAmount;
        /**
         * 发券类型 1 商品赠送 2 转换商品 3 全部
         */
        private Integer pubType;
        /**
         * 转换商品 Id
         */
        private String productId;
        /**
         * 优惠券图片url
         */
        private String backUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public Integer getCouponType() {
            return couponType;
        }

        public void setCouponType(Integer couponType) {
            this.couponType = couponType;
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
         * Example: setLimitedCnt(null) followed by this getter yields 1, and setLimitedCnt(5)
         * yields 5.
         */
        public Integer getLimitedCnt() {
            return limitedCnt == null ? 1 : limitedCnt;
        }

        public void setLimitedCnt(Integer limitedCnt) {
            this.limitedCnt = limitedCnt;
        }

        public Integer getEffectDay() {
            return effectDay == null ? 1 : effectDay;
        }

        public void setEffectDay(Integer effectDay) {
            this.effectDay = effectDay;
        }

        /**
         * Falls back to 1 with no initialiser behind it, so a new bean reports a publish count of
         * 1 while the field is still null.
         */
        public Integer getPublishCnt() {
            return publishCnt == null ? 1 : publishCnt;
        }

        public void setPublishCnt(Integer publishCnt) {
            this.publishCnt = publishCnt;
        }

        /**
         * No fallback, so this may return null, unlike the neighbouring count getters.
         */
        public Integer getUnclaimedCnt() {
            return unclaimedCnt;
        }

        public void setUnclaimedCnt(Integer unclaimedCnt) {
            this.unclaimedCnt = unclaimedCnt;
        }

        public Integer getTimeType() {
            return timeType == null ? 1 : timeType;
        }

        public void setTimeType(Integer timeType) {
            this.timeType = timeType;
        }

        public String getGrantCust() {
            return grantCust;
        }

        public void setGrantCust(String grantCust) {
            this.grantCust = grantCust;
        }

        public String getUsedCustlv() {
            return usedCustlv;
        }

        public void setUsedCustlv(String usedCustlv) {
            this.usedCustlv = usedCustlv;
        }

        /**
         * Reads 0 rather than 1 when null, unlike the other count getters in this class.
         */
        public Integer getUsedCnt() {
            return usedCnt == null ? 0 : usedCnt;
        }

        public void setUsedCnt(Integer usedCnt) {
            this.usedCnt = usedCnt;
        }

        public BigDecimal getUsedAmount() {
            // When unset, each call returns a new BigDecimal("0") of scale 0. Use compareTo rather
            // than equals when testing it against amounts like 0.00.
            return usedAmount == null ? new BigDecimal("0") : usedAmount;
        }

        public void setUsedAmount(BigDecimal usedAmount) {
            this.usedAmount = usedAmount;
        }

        public BigDecimal getDiscountAmount() {
            return discountAmount == null ? new BigDecimal("0") : discountAmount;
        }

        public void setDiscountAmount(BigDecimal discountAmount) {
            this.discountAmount = discountAmount;
        }

        /**
         * Same zero fallback as the other amounts; the stored field stays null, so only the getter
         * hides it.
         */
        public BigDecimal getSafetyAmount() {
            return safetyAmount == null ? new BigDecimal("0") : safetyAmount;
        }

        public void setSafetyAmount(BigDecimal safetyAmount) {
            this.safetyAmount = safetyAmount;
        }

        /**
         * Returned unchanged and may be null; nothing here checks that productId is set for any
         * particular pubType.
         */
        public Integer getPubType() {
            return pubType;
        }

        public void setPubType(Integer pubType) {
            this.pubType = pubType;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }
    }
}
