/*
 * Carries one int type as an event payload; the constructor sets it, and setType can change it
 * later.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.bean;

/**
 * 店铺设置修改后发出的 EventBus 消息
 */
public class ShopEventBus {
    private int type;

    public ShopEventBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
