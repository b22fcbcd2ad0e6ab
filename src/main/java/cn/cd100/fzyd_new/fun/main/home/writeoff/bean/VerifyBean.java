/*
 * Holds one order line as plain mutable fields with getters and setters, used by the verification
 * list. VerificationAdapter reads productName, imageAddr, deliveryCnt and aceptCnt to show a row,
 * and writes the chosen quantity back through setCnt. There is no validation, so every range rule
 * on these values is kept by the callers.
 */
package cn.cd100.fzyd_new.fun.main.home.writeoff.bean;

import java.math.BigDecimal;

public class VerifyBean {

    private String id;
    private String sysAccount;
    private String orderId;
    private String orderNo;
    private String pdcId;
    /**
     * The Object-typed fields fix no type, so a caller must check what is actually stored before
     * casting.
     */
    private Object skuId;
    private String productCode;
    private String productName;
    private Object skuName;
    private Object costPrice;
    /**
     * This price is a double, while saleMoney and dealMoney are BigDecimal. Mixing them needs a
     * conversion, and a double cannot hold every decimal amount exactly (0.1, for example).
     */
    private double salePrice;
    private Object memberPrice;
    private Object promotionPrice;
    private Object dealPrice;
    private int saleCnt;
    /**
     * Both BigDecimal fields are null until set, so arithmetic on them needs a null check first.
     */
    private BigDecimal saleMoney;
    private BigDecimal dealMoney;
    private String discount;
    private Object commission;
    private Object agentInc;
    private Object title;
    private Object abbName;
    private Object description;
    private Object brand;
    private Object barcode;
    private Object couponId;
    private Object exgCardid;
    /**
     * The sale date is kept as a string and is not parsed or checked here.
     */
    private String saleDate;
    private Object remark;
    /**
     * The adapter passes this string unchanged to its image loader.
     */
    private String imageAddr;
    private int productType;
    private int getType;
    private int isGift;
    private Object shopAccount;
    private double weight;
    private String custId;
    private String custNo;
    /**
     * deliveryCnt minus aceptCnt is the pending count that the adapter shows and uses as the cap;
     * 5 and 2 give 3. Nothing here keeps aceptCnt at or below deliveryCnt, so the difference can
     * be negative.
     */
    private int deliveryCnt;
    private int procStatus;
    /**
     * This is the subtrahend in the adapter's pending count. It reads as 0 when never set, which
     * makes the whole deliveryCnt pending.
     */
    private int aceptCnt;
    private Object campId;
    /**
     * This is the only field with a non-zero starting value. The adapter overwrites it with 0 when
     * nothing is pending, and with each button press or text edit.
     */
    private int cnt = 1;// 核销数量，默认1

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPdcId() {
        return pdcId;
    }

    public void setPdcId(String pdcId) {
        this.pdcId = pdcId;
    }

    public Object getSkuId() {
        return skuId;
    }

    public void setSkuId(Object skuId) {
        this.skuId = skuId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * The adapter shows this as the row title.
     */
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Object getSkuName() {
        return skuName;
    }

    public void setSkuName(Object skuName) {
        this.skuName = skuName;
    }

    public Object getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Object costPrice) {
        this.costPrice = costPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public Object getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(Object memberPrice) {
        this.memberPrice = memberPrice;
    }

    public Object getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(Object promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public Object getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(Object dealPrice) {
        this.dealPrice = dealPrice;
    }

    public int getSaleCnt() {
        return saleCnt;
    }

    public void setSaleCnt(int saleCnt) {
        this.saleCnt = saleCnt;
    }

    public BigDecimal getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(BigDecimal saleMoney) {
        this.saleMoney = saleMoney;
    }

    public BigDecimal getDealMoney() {
        return dealMoney;
    }

    public void setDealMoney(BigDecimal dealMoney) {
        this.dealMoney = dealMoney;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Object getCommission() {
        return commission;
    }

    public void setCommission(Object commission) {
        this.commission = commission;
    }

    public Object getAgentInc() {
        return agentInc;
    }

    public void setAgentInc(Object agentInc) {
        this.agentInc = agentInc;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public Object getAbbName() {
        return abbName;
    }

    public void setAbbName(Object abbName) {
        this.abbName = abbName;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getBrand() {
        return brand;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public Object getBarcode() {
        return barcode;
    }

    public void setBarcode(Object barcode) {
        this.barcode = barcode;
    }

    public Object getCouponId() {
        return couponId;
    }

    public void setCouponId(Object couponId) {
        this.couponId = couponId;
    }

    public Object getExgCardid() {
        return exgCardid;
    }

    public void setExgCardid(Object exgCardid) {
        this.exgCardid = exgCardid;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public Object getShopAccount() {
        return shopAccount;
    }

    public void setShopAccount(Object shopAccount) {
        this.shopAccount = shopAccount;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    /**
     * Read on every bind of a row, so a change made with setDeliveryCnt shows up the next time
     * that row is bound.
     */
    public int getDeliveryCnt() {
        return deliveryCnt;
    }

    public void setDeliveryCnt(int deliveryCnt) {
        this.deliveryCnt = deliveryCnt;
    }

    public int getProcStatus() {
        return procStatus;
    }

    public void setProcStatus(int procStatus) {
        this.procStatus = procStatus;
    }

    public int getAceptCnt() {
        return aceptCnt;
    }

    public void setAceptCnt(int aceptCnt) {
        this.aceptCnt = aceptCnt;
    }

    public Object getCampId() {
        return campId;
    }

    public void setCampId(Object campId) {
        this.campId = campId;
    }

    public int getCnt() {
        return cnt;
    }

    /**
     * No range check is done here. The adapter keeps the value between 0 and the row's pending
     * count, and any other caller may store any int.
     */
    public void setCnt(int cnt) {
        this.cnt = cnt;
    }
}
