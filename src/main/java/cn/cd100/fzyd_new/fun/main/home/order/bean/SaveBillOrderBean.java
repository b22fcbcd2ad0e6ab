/*
 * Carries the values needed to save a bill for a set of order items as a mutable bean: a
 * BigDecimal weight, several string identifiers and a list of item ids, all null until set and
 * never checked here.
 */
package cn.cd100.fzyd_new.fun.main.home.order.bean;

import java.math.BigDecimal;
import java.util.List;

public class SaveBillOrderBean {
    private BigDecimal cargoWgt;
    private String compCode;
    private String expDispNo;
    private String stkWarehouseid;
    private String sysAccount;
    /**
     * The setter keeps the caller's list reference and the getter hands that same list back, so
     * changes made to it after setting show up in this bean.
     */
    private List<String> orderItemIds;

    public BigDecimal getCargoWgt() {
        return cargoWgt;
    }

    public void setCargoWgt(BigDecimal cargoWgt) {
        this.cargoWgt = cargoWgt;
    }

    public String getCompCode() {
        return compCode;
    }

    public void setCompCode(String compCode) {
        this.compCode = compCode;
    }

    public String getExpDispNo() {
        return expDispNo;
    }

    public void setExpDispNo(String expDispNo) {
        this.expDispNo = expDispNo;
    }

    public String getStkWarehouseid() {
        return stkWarehouseid;
    }

    public void setStkWarehouseid(String stkWarehouseid) {
        this.stkWarehouseid = stkWarehouseid;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    public List<String> getOrderItemIds() {
        return orderItemIds;
    }

    public void setOrderItemIds(List<String> orderItemIds) {
        this.orderItemIds = orderItemIds;
    }
}
