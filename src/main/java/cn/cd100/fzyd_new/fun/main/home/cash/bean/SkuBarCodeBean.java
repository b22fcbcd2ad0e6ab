/*
 * Holds one SKU record with its bar code, prices, stock, status flags, supplier, audit dates and
 * version, as plain fields with unvalidated getters and setters. Types are mixed: salPrice and
 * againPrice are doubles while costPrice is a String, and stock is an int while alertStock is a
 * String, so comparing related values needs conversion first. The toString prints all thirty-one
 * fields in declaration order.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.bean;

public class SkuBarCodeBean {

    /**
     * Like salPrice, a double, so price sums carry binary rounding; 0.1 + 0.2 yields
     * 0.30000000000000004.
     */
    private double againPrice;
    /**
     * Text, while stock is an int: with stock 5 and alertStock "3", comparing them needs
     * Integer.parseInt(alertStock) first, which throws NumberFormatException if the text is null
     * or not a whole number.
     */
    private String alertStock;
    private String barCode;
    private String channelId;
    /**
     * A String, unlike the double salPrice and againPrice, so cost and sale price cannot be
     * compared or subtracted without parsing this one.
     */
    private String costPrice;
    private String createBy;
    /**
     * createDt and updateDt are text; nothing here sets them automatically or checks their order.
     */
    private String createDt;
    private int displaySeq;
    /**
     * enabled and status are ints with no range check, so any int is stored and an unset one reads
     * as 0.
     */
    private int enabled;
    private String fenxSyncTag;
    private String firstId;
    /**
     * id, firstId and pntId are separate Strings, and no link between them is enforced here.
     */
    private String id;
    private String imageUrl;
    /**
     * Kept as a String like alertStock, so it needs parsing before any arithmetic.
     */
    private String integralQuantity;
    private String memo;
    private String pntId;
    private String remark;
    private double salPrice;
    private String selDefault;
    private String sku;
    private String skuCode;
    private String spec;
    private int status;
    /**
     * An int with no lower bound: setStock accepts negatives, and an unset value reads as 0.
     */
    private int stock;
    private String supCode;
    private String supName;
    private String sysAccount;
    private String unit;
    private String updateDt;
    /**
     * A plain int that nothing here increments, so it changes only when setVersion is called.
     */
    private int version;
    /**
     * An int, so it cannot store fractional values; it defaults to 0.
     */
    private int weight;

    @Override
    public String toString() {
        // Numbers print bare and Strings print inside single quotes, so the output shows stock=5
        // but alertStock='3', and a null String prints as 'null'.
        return "SkuBarCodeBean{" +
                "againPrice=" + againPrice +
                ", alertStock='" + alertStock + '\'' +
                ", barCode='" + barCode + '\'' +
                ", channelId='" + channelId + '\'' +
                ", costPrice='" + costPrice + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createDt='" + createDt + '\'' +
                ", displaySeq=" + displaySeq +
                ", enabled=" + enabled +
                ", fenxSyncTag='" + fenxSyncTag + '\'' +
                ", firstId='" + firstId + '\'' +
                ", id='" + id + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", integralQuantity='" + integralQuantity + '\'' +
                ", memo='" + memo + '\'' +
                ", pntId='" + pntId + '\'' +
                ", remark='" + remark + '\'' +
                ", salPrice=" + salPrice +
                ", selDefault='" + selDefault + '\'' +
                ", sku='" + sku + '\'' +
                ", skuCode='" + skuCode + '\'' +
                ", spec='" + spec + '\'' +
                ", status=" + status +
                ", stock=" + stock +
                ", supCode='" + supCode + '\'' +
                ", supName='" + supName + '\'' +
                ", sysAccount='" + sysAccount + '\'' +
                ", unit='" + unit + '\'' +
                ", updateDt='" + updateDt + '\'' +
                ", version=" + version +
                ", weight=" + weight +
                '}';
    }

    public double getAgainPrice() {
        return againPrice;
    }

    public void setAgainPrice(double againPrice) {
        this.againPrice = againPrice;
    }

    public String getAlertStock() {
        return alertStock;
    }

    public void setAlertStock(String alertStock) {
        this.alertStock = alertStock;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public int getDisplaySeq() {
        return displaySeq;
    }

    public void setDisplaySeq(int displaySeq) {
        this.displaySeq = displaySeq;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public String getFenxSyncTag() {
        return fenxSyncTag;
    }

    public void setFenxSyncTag(String fenxSyncTag) {
        this.fenxSyncTag = fenxSyncTag;
    }

    public String getFirstId() {
        return firstId;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIntegralQuantity() {
        return integralQuantity;
    }

    public void setIntegralQuantity(String integralQuantity) {
        this.integralQuantity = integralQuantity;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPntId() {
        return pntId;
    }

    public void setPntId(String pntId) {
        this.pntId = pntId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getSalPrice() {
        return salPrice;
    }

    /**
     * Stores the value as given; nothing here ties it to againPrice or costPrice.
     */
    public void setSalPrice(double salPrice) {
        this.salPrice = salPrice;
    }

    public String getSelDefault() {
        return selDefault;
    }

    public void setSelDefault(String selDefault) {
        this.selDefault = selDefault;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getSupCode() {
        return supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public String getSupName() {
        return supName;
    }

    public void setSupName(String supName) {
        this.supName = supName;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUpdateDt() {
        return updateDt;
    }

    public void setUpdateDt(String updateDt) {
        this.updateDt = updateDt;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
