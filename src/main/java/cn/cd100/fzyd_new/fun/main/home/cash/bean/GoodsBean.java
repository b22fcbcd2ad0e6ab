/*
 * Holds one product as a plain serializable record: id, name, image URL, sale and member prices
 * and a hasSku flag. Each field has a getter and setter with no logic between them. Because the
 * class is Serializable, an instance can be put into an Intent extra or a Bundle.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.bean;

import java.io.Serializable;

/**
 * 条码查到的商品
 */
public class GoodsBean implements Serializable {

    private String id;
    private String productName;
    private String imageUrl;
    /**
     * Prices are doubles, so sums can show binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004. Round the result before showing or comparing amounts.
     */
    private double salePrice;
    private double memberPrice;
    private int hasSku;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public int getHasSku() {
        return hasSku;
    }

    public void setHasSku(int hasSku) {
        this.hasSku = hasSku;
    }
}
