/*
 * Same shape as MessageNewWrap but carries an AddressSelectionBean; the int type, 0 when unset,
 * tells the cases apart.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;

/**
 * EventBus：选中或新增的寄件/收件地址
 */
public class MessageWrap implements Serializable {
    private AddressSelectionBean bean;
    private int type;

    public AddressSelectionBean getBean() {
        return bean;
    }

    public void setBean(AddressSelectionBean bean) {
        this.bean = bean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
