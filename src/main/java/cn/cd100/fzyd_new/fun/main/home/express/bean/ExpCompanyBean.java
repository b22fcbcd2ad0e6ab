/*
 * Describes one express company as a Serializable bean with a getter and setter per field. It
 * holds codes, names, contact and address details, type fields and a selection flag. check starts
 * false, and the other fields start as null or 0.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing a
 * member makes earlier serialized instances unreadable.
 */
public class ExpCompanyBean implements Serializable {

    private String id;
    //是否已选
    private boolean check;
    private String sysAccount;
    private String compCode;
    private String compName;
    private String busiType;
    private String abbName;
    private String contactor;
    /**
     * tel, busiScope and remark are typed Object. Serialization fails with
     * NotSerializableException if any of them holds a value that is not Serializable.
     */
    private Object tel;
    private String city;
    private String address;
    private Object busiScope;
    private Object remark;
    /**
     * blcType and defaultComp are plain ints, so an unset value reads as 0, never null.
     */
    private int blcType;
    private int defaultComp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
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

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public String getAbbName() {
        return abbName;
    }

    public void setAbbName(String abbName) {
        this.abbName = abbName;
    }

    public String getContactor() {
        return contactor;
    }

    public void setContactor(String contactor) {
        this.contactor = contactor;
    }

    public Object getTel() {
        return tel;
    }

    public void setTel(Object tel) {
        this.tel = tel;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Object getBusiScope() {
        return busiScope;
    }

    public void setBusiScope(Object busiScope) {
        this.busiScope = busiScope;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getBlcType() {
        return blcType;
    }

    public void setBlcType(int blcType) {
        this.blcType = blcType;
    }

    public int getDefaultComp() {
        return defaultComp;
    }

    public void setDefaultComp(int defaultComp) {
        this.defaultComp = defaultComp;
    }

    /**
     * The boolean getter uses the is prefix, so the bean property is named check.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
