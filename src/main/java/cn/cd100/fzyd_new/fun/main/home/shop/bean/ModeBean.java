/*
 * Holds one preview entry: an int type plus name, price and shopCar strings. price is text rather
 * than a number, so callers parse it before any calculation, and type reads 0 until set.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.bean;

import java.io.Serializable;

/**
 * 模板预览
 */
public class ModeBean implements Serializable {
    private int type;
    private String name;
    private String price;
    private String shopCar;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShopCar() {
        return shopCar;
    }

    public void setShopCar(String shopCar) {
        this.shopCar = shopCar;
    }
}
