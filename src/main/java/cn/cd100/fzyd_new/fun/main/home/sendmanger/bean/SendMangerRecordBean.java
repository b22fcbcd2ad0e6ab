/*
 * Holds one shipment record as plain data: waybill, delivery type and company, order time, sender
 * and receiver contact and address split into province, city, district and street, weight and
 * goods. Every field is private with one plain getter and setter, with no checks or conversion, so
 * any value, null included, is stored and returned as given. It implements Serializable, so a
 * record can be put into a Bundle or Intent extra and read back as a copy on another screen.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger.bean;

import java.io.Serializable;

/**
 * 发货记录
 */
public class SendMangerRecordBean implements Serializable {
    /**
     * Record identifier kept as a string; no format is checked here.
     */
    private String id;
    private String billNo;//运单号
    /**
     * Stored as a primitive int, so a value that was never set reads as 0 rather than null.
     */
    private int dispType;
    private String dispComp;//快递公司
    private String createTm;//下单时间
    /**
     * Sender fields hold name, phone and an address split into province, city, district and the
     * remaining street part.
     */
    private String sendName;
    private String sendTel;
    private String sendProvince;
    private String sendCity;
    private String sendDistrict;
    private String sendAddress;
    /**
     * Receiver fields mirror the sender fields, in the same order.
     */
    private String acptName;
    private String acptTel;
    private String acptProvince;
    private String acptCity;
    private String acptDistrict;
    private String acptAddress;
    /**
     * Kept as text, not a number, so any unit or formatting arrives unchanged and the caller must
     * parse it before doing arithmetic.
     */
    private String dispWgt;//重量
    /**
     * All goods sit in one string; nothing in this class splits it into name and count pairs.
     */
    private String cargoName;//物品，如 name:cnt,

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getDispType() {
        return dispType;
    }

    public void setDispType(int dispType) {
        this.dispType = dispType;
    }

    public String getDispComp() {
        return dispComp;
    }

    public void setDispComp(String dispComp) {
        this.dispComp = dispComp;
    }

    public String getCreateTm() {
        return createTm;
    }

    public void setCreateTm(String createTm) {
        this.createTm = createTm;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getSendTel() {
        return sendTel;
    }

    public void setSendTel(String sendTel) {
        this.sendTel = sendTel;
    }

    public String getSendProvince() {
        return sendProvince;
    }

    public void setSendProvince(String sendProvince) {
        this.sendProvince = sendProvince;
    }

    public String getSendCity() {
        return sendCity;
    }

    public void setSendCity(String sendCity) {
        this.sendCity = sendCity;
    }

    public String getSendDistrict() {
        return sendDistrict;
    }

    public void setSendDistrict(String sendDistrict) {
        this.sendDistrict = sendDistrict;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getAcptName() {
        return acptName;
    }

    public void setAcptName(String acptName) {
        this.acptName = acptName;
    }

    public String getAcptTel() {
        return acptTel;
    }

    public void setAcptTel(String acptTel) {
        this.acptTel = acptTel;
    }

    public String getAcptProvince() {
        return acptProvince;
    }

    public void setAcptProvince(String acptProvince) {
        this.acptProvince = acptProvince;
    }

    public String getAcptCity() {
        return acptCity;
    }

    public void setAcptCity(String acptCity) {
        this.acptCity = acptCity;
    }

    public String getAcptDistrict() {
        return acptDistrict;
    }

    public void setAcptDistrict(String acptDistrict) {
        this.acptDistrict = acptDistrict;
    }

    public String getAcptAddress() {
        return acptAddress;
    }

    public void setAcptAddress(String acptAddress) {
        this.acptAddress = acptAddress;
    }

    public String getDispWgt() {
        return dispWgt;
    }

    public void setDispWgt(String dispWgt) {
        this.dispWgt = dispWgt;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }
}
