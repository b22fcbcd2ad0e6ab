/*
 * Holds five stock-check values for one SKU, each kept as a String, with plain getters and setters
 * and a toString that prints all five fields.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.bean;

public class CheckSkuStockBean {
    /**
     * Kept as text like quantity and skuStock, so comparing them as numbers needs parsing first;
     * an unset field stays null.
     */
    private String needStock;
    private String quantity;
    private String skuStock;
    private String sku;
    private String skuId;

    @Override
    public String toString() {
        // Each field is printed inside single quotes, so a null field shows as needStock='null',
        // which looks the same as the literal string "null".
        return "CheckSkuStockBean{" +
                "needStock='" + needStock + '\'' +
                ", quantity='" + quantity + '\'' +
                ", skuStock='" + skuStock + '\'' +
                ", sku='" + sku + '\'' +
                ", skuId='" + skuId + '\'' +
                '}';
    }

    public String getNeedStock() {
        return needStock;
    }

    public void setNeedStock(String needStock) {
        this.needStock = needStock;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSkuStock() {
        return skuStock;
    }

    public void setSkuStock(String skuStock) {
        this.skuStock = skuStock;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
