/*
 * Holds one coupon record as plain mutable fields, with one getter and one setter per field. There
 * are no checks, defaults or conversions. An unset int reads as 0, an unset double as 0.0, and an
 * unset reference as null.
 */
package cn.cd100.fzyd_new.fun.main.home.writeoff.bean;

public class CouponVerBean {

    private String id;
    private String sysAccount;
    private String labelName;
    /**
     * This is an int code whose values the class never interprets, and it reads as 0 when never
     * set. The same holds for status, loopUse, campaignUse, pubType and timeType.
     */
    private int couponType;
    private String grantCust;
    /**
     * Dates are kept as strings. No format is checked or parsed here, so callers compare or
     * convert them themselves.
     */
    private String startDt;
    private String closeDt;
    private int limitedCnt;
    /**
     * The Object-typed fields fix no type, so a caller must check what is actually stored before
     * casting.
     */
    private Object description;
    /**
     * This amount is a double, while safetyAmount and discountAmount are Strings. Arithmetic
     * across them needs the strings parsed first.
     */
    private double usedAmount;
    private int publishCnt;
    /**
     * This count is an Object, while publishCnt and usedCnt are ints, so it alone can be null or a
     * non-numeric value.
     */
    private Object unclaimedCnt;
    private int usedCnt;
    private String safetyAmount;
    private String discountAmount;
    private Object productId;
    private Object grantUrl;
    private Object backUrl;
    private int status;
    private String qrcodeLocation;
    private String createDt;
    private Object remark;
    private int loopUse;
    private int campaignUse;
    private int pubType;
    private String usedCustlv;
    private int effectDay;
    private int timeType;

    /**
     * Each getter returns the stored value as is, so a reference obtained here and a later setter
     * call are not linked.
     */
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

    public double getUsedAmount() {
        return usedAmount;
    }

    public void setUsedAmount(double usedAmount) {
        this.usedAmount = usedAmount;
    }

    public int getPublishCnt() {
        return publishCnt;
    }

    public void setPublishCnt(int publishCnt) {
        this.publishCnt = publishCnt;
    }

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

    public String getSafetyAmount() {
        return safetyAmount;
    }

    public void setSafetyAmount(String safetyAmount) {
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

    public String getQrcodeLocation() {
        return qrcodeLocation;
    }

    public void setQrcodeLocation(String qrcodeLocation) {
        this.qrcodeLocation = qrcodeLocation;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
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

    public int getPubType() {
        return pubType;
    }

    public void setPubType(int pubType) {
        this.pubType = pubType;
    }

    public String getUsedCustlv() {
        return usedCustlv;
    }

    public void setUsedCustlv(String usedCustlv) {
        this.usedCustlv = usedCustlv;
    }

    public int getEffectDay() {
        return effectDay;
    }

    public void setEffectDay(int effectDay) {
        this.effectDay = effectDay;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
