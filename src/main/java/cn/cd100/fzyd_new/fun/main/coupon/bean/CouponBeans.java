/*
 * Mutable coupon definition whose getters shield callers from some nulls. The count and time-type
 * getters fall back to 1 or 0, and the three money getters fall back to a new zero BigDecimal.
 * Ids, names, dates, the product link, the image, pubType, useScene, couponType, and the publish
 * and unclaimed counts pass through unchanged and may be null. Dates are plain strings, so no
 * parsing or start-before-close check happens here.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.math.BigDecimal;

public class CouponBeans {
    /**
     * 适用场景
     */
    private Integer useScene;

    public Integer getUseScene() {
        return useScene;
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
     * The initialiser and the fallback agree. After setLimitedCnt(null) this returns 1, the same
     * as a new bean, and a stored 3 is returned as 3.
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
     * There is no initialiser and no fallback, so a new bean returns null here;
     * CouponResult.MktCouponBean's version returns 1 in the same state.
     */
    public Integer getPublishCnt() {
        return publishCnt;
    }

    public void setPublishCnt(Integer publishCnt) {
        this.publishCnt = publishCnt;
    }

    public Integer getUnclaimedCnt() {
        return unclaimedCnt;
    }

    public void setUnclaimedCnt(Integer unclaimedCnt) {
        this.unclaimedCnt = unclaimedCnt;
    }

    /**
     * A null reads as 1, the first mode listed in the field comment, which is the same as the
     * initial value.
     */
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
     * Falls back to 0 rather than 1, unlike the limit, validity and time-type getters.
     */
    public Integer getUsedCnt() {
        return usedCnt == null ? 0 : usedCnt;
    }

    public void setUsedCnt(Integer usedCnt) {
        this.usedCnt = usedCnt;
    }

    public BigDecimal getUsedAmount() {
        // The money fields have no initialiser, so this fallback applies whenever the field was
        // never set. It returns a fresh BigDecimal with scale 0 while the field itself stays null.
        // Compare the result with compareTo, because equals treats 0 and 0.00 as different.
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
     * Same zero fallback as the other two amounts, so an unset coupon reads as 0 for minimum
     * spend, discount and safety amount alike.
     */
    public BigDecimal getSafetyAmount() {
        return safetyAmount == null ? new BigDecimal("0") : safetyAmount;
    }

    public void setSafetyAmount(BigDecimal safetyAmount) {
        this.safetyAmount = safetyAmount;
    }

    /**
     * There is no fallback, so null passes through even though the field comment lists three
     * values.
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
