/*
 * Carries an order id, warehouse id, logistics type, company code and cargo weight as a plain
 * bean, each field with a getter and setter and starting as null.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.math.BigDecimal;

public class GetFeeBean {

    private String salOrderId;
    private String stkWarehouseid;
    private String logisticsType;
    private String compCode;
    /**
     * BigDecimal keeps the weight exact. Compare values with compareTo, because equals also
     * compares scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal cargoWgt;

    public String getSalOrderId() {
        return salOrderId;
    }

    public void setSalOrderId(String salOrderId) {
        this.salOrderId = salOrderId;
    }

    public String getStkWarehouseid() {
        return stkWarehouseid;
    }

    public void setStkWarehouseid(String stkWarehouseid) {
        this.stkWarehouseid = stkWarehouseid;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }

    public String getCompCode() {
        return compCode;
    }

    public void setCompCode(String compCode) {
        this.compCode = compCode;
    }

    public BigDecimal getCargoWgt() {
        return cargoWgt;
    }

    public void setCargoWgt(BigDecimal cargoWgt) {
        this.cargoWgt = cargoWgt;
    }
}
