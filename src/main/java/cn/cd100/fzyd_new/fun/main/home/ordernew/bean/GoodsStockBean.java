/*
 * Serializable holder for one product's stock row: the product name, spec name and stock count,
 * all stored as Strings behind plain getters and setters. It has the same three fields as
 * CustomStockBean.BusBasCustStockVOsBean but is a separate type.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.bean;

import java.io.Serializable;

/**
 * 商品库存
 */
public class GoodsStockBean implements Serializable {
    private String productName;
    private String skuName;
    private String stockSum;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getStockSum() {
        return stockSum;
    }

    public void setStockSum(String stockSum) {
        this.stockSum = stockSum;
    }
}
