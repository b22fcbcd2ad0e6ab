/*
 * Holds ten nullable values, among them expDispNo, compCode, cargoWgt, Fee and the order, item and
 * warehouse ids. Each has a plain getter and setter with no validation.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.math.BigDecimal;

public class SaveOrderBean {

    private String expDispNo;
    private String compCode;
    private BigDecimal cargoWgt;
    /**
     * Boxed Integer and Short allow null; unboxing a null blcType or dispType into int or short
     * throws NullPointerException.
     */
    private Integer blcType;
    /**
     * The field is spelled Fee while getFee and setFee name the property fee. Code that reads
     * fields by reflection sees a different name than code that goes through the accessors.
     */
    private BigDecimal Fee;
    private String salOrderId;
    private Short dispType;
    private String consignmentWay;
    private String salOrderItemId;
    private String stkWarehouseid;

    public String getExpDispNo() {
        return expDispNo;
    }

    public void setExpDispNo(String expDispNo) {
        this.expDispNo = expDispNo;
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

    public Integer getBlcType() {
        return blcType;
    }

    public void setBlcType(Integer blcType) {
        this.blcType = blcType;
    }

    public BigDecimal getFee() {
        return Fee;
    }

    public void setFee(BigDecimal Fee) {
        this.Fee = Fee;
    }

    public String getSalOrderId() {
        return salOrderId;
    }

    public void setSalOrderId(String salOrderId) {
        this.salOrderId = salOrderId;
    }

    public Short getDispType() {
        return dispType;
    }

    public void setDispType(Short dispType) {
        this.dispType = dispType;
    }

    public String getConsignmentWay() {
        return consignmentWay;
    }

    public void setConsignmentWay(String consignmentWay) {
        this.consignmentWay = consignmentWay;
    }

    public String getSalOrderItemId() {
        return salOrderItemId;
    }

    public void setSalOrderItemId(String salOrderItemId) {
        this.salOrderItemId = salOrderItemId;
    }

    public String getStkWarehouseid() {
        return stkWarehouseid;
    }

    public void setStkWarehouseid(String stkWarehouseid) {
        this.stkWarehouseid = stkWarehouseid;
    }
}
