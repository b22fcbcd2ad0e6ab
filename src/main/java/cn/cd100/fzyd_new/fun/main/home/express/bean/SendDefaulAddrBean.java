/*
 * Holds the values a shipment starts from: sender company name, phone and address, customer name,
 * phone and address, and carrier name and code. It also holds cargo weight, fee and payer. The
 * getters and setters do no checks. Every field is an object type, the numeric ones included, so
 * each stays null until set.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 发货默认信息
 */
public class SendDefaulAddrBean implements Serializable {
    private String companyName;
    private String companyTel;
    private String fromAddress;
    private String custName;
    private String custTel;
    private String toAddress;
    private String compName;
    private String compCode;
    /**
     * BigDecimal keeps weight and money exact: 0.1 plus 0.2 gives 0.3, not the double
     * 0.30000000000000004. Compare values with compareTo, because equals also checks scale, so 1.0
     * and 1.00 are not equal.
     */
    private BigDecimal cargoWgt;//货物重量
    private BigDecimal fee;//运费
    /**
     * An Integer, not an int, so an unset payer stays null, and unboxing it into an int then
     * throws NullPointerException.
     */
    private Integer blcType;//付款方

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustTel() {
        return custTel;
    }

    public void setCustTel(String custTel) {
        this.custTel = custTel;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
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

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public Integer getBlcType() {
        return blcType;
    }

    public void setBlcType(Integer blcType) {
        this.blcType = blcType;
    }
}
