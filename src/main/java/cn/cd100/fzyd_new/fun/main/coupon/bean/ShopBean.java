/*
 * Holds one product's id, image URL, name and sale price as a plain serializable value, with a
 * getter and setter for each field.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.io.Serializable;

/**
 * 组件里的商品
 */
public class ShopBean implements Serializable {

    private String id;
    private String image_url;
    private String product_name;
    /**
     * This is a primitive double, so an unset price reads as 0.0 rather than null.
     */
    private double sale_price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }
}
