/*
 * Identifies one shipment of an order: its waybill number plus the carrier's code and display
 * name, all Strings.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;

/**
 * 订单的物流单
 */
public class ExpListBean implements Serializable {
    private String expressNo;//运单号
    /**
     * compCode and compName are set independently, and nothing here keeps them matched.
     */
    private String compCode;//快递公司编码
    private String compName;//快递公司

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getCompCode() {
        return compCode;
    }

    public void setCompCode(String compCode) {
        this.compCode = compCode;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }
}
