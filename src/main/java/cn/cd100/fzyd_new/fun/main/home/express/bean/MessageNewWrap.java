/*
 * Event payload pairing a chosen StkWarehouseBean with an int type. type defaults to 0, and its
 * meaning is agreed between sender and receiver.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;

/**
 * EventBus：选中的仓库地址
 */
public class MessageNewWrap implements Serializable {
    private StkWarehouseBean bean;
    private int type;

    public StkWarehouseBean getBean() {
        return bean;
    }

    public void setBean(StkWarehouseBean bean) {
        this.bean = bean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
