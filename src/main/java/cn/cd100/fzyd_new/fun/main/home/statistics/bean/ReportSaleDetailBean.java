/*
 * Holds one sales-detail row: product, SKU, order number and amount. All four are strings, so any
 * sum or comparison needs parsing first. Being Serializable, it can be passed as an Intent or
 * Bundle extra.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics.bean;

import java.io.Serializable;

/**
 * 销售明细
 */
public class ReportSaleDetailBean implements Serializable {
    private String productName;
    private String skuName;
    private String orderNumber;
    /**
     * The amount is kept as plain text with no format check here, and it stays null until setMoney
     * is called.
     */
    private String money;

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

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
