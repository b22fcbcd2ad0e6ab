/*
 * Holds how many orders fall into each of three kinds, as plain ints. A count that is never set
 * reads as 0, the Java default for int fields.
 */
package cn.cd100.fzyd_new.fun.main.home.order.bean;

import java.io.Serializable;

/**
 * 各类订单数量
 */
public class CountSalOrderBean implements Serializable {
    private int exporder;//快递
    private int disporder;//外卖
    private int shoporder;//到店

    public int getExporder() {
        return exporder;
    }

    public void setExporder(int exporder) {
        this.exporder = exporder;
    }

    public int getDisporder() {
        return disporder;
    }

    public void setDisporder(int disporder) {
        this.disporder = disporder;
    }

    public int getShoporder() {
        return shoporder;
    }

    public void setShoporder(int shoporder) {
        this.shoporder = shoporder;
    }
}
