/*
 * Mutable holder for one product entry plus a selection flag. Every accessor reads or writes its
 * field directly, with no validation. Nothing is initialised explicitly, so unset values fall back
 * to Java's defaults: 0 for the int fields, false for the flag, and null for the strings and the
 * price.
 */
package cn.cd100.fzyd_new.fun.main.coupon.bean;

import java.math.BigDecimal;

public class CheckProduceBean {

    /**
     * 产品ID
     */
    private String id;
    /**
     * 商品名称
     */
    private String product_name;
    /**
     * 商品价格
     */
    private BigDecimal sale_price;
    /**
     * 库存
     */
    private int stock;
    /**
     * 上下架状态
     */
    private int sal_status;
    /**
     * 排序号
     */
    private int ordernum;
    /**
     * 商品封面地址
     */
    private String image_url;
    /**
     * 选中状态
     */
    private boolean isCheck;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    /**
     * Stored as a raw int, and nothing here restricts the range; an unset status reads as 0.
     */
    public int getSal_status() {
        return sal_status;
    }

    public void setSal_status(int sal_status) {
        this.sal_status = sal_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * The price stays null until it is set, and this getter has no zero fallback, so callers doing
     * arithmetic must guard against null.
     */
    public BigDecimal getSale_price() {
        return sale_price;
    }

    public void setSale_price(BigDecimal sale_price) {
        this.sale_price = sale_price;
    }

    /**
     * The accessors are named isCheck/setCheck, so bean-style introspection sees a boolean
     * property called check, not isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
