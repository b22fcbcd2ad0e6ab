/*
 * Holds one cart line at the checkout counter: the skuId and sku strings, the count, the unit sale
 * price and the line amount.
 */
package cn.cd100.fzyd_new.fun.main.home.order.bean;

import java.io.Serializable;

/**
 * 收银台购物车一行
 */
public class CounterBean implements Serializable {
    private String skuId;
    private String sku;
    private int quantity;
    private double salPrice;
    /**
     * itemAmt is stored as set and never derived here. After setQuantity(3) with salPrice 2.5, it
     * keeps its old value until setItemAmt(7.5) is called.
     */
    private double itemAmt;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getSalPrice() {
        return salPrice;
    }

    public void setSalPrice(double salPrice) {
        this.salPrice = salPrice;
    }

    public double getItemAmt() {
        return itemAmt;
    }

    public void setItemAmt(double itemAmt) {
        this.itemAmt = itemAmt;
    }
}
