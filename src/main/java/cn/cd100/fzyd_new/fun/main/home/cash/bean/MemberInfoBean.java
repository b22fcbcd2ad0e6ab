/*
 * Serializable holder for one member's profile: identifiers, contact details, dates, type and
 * membership markers, and balance figures. Every accessor is a plain get or set with no
 * validation, so the object keeps exactly what it is given. Dates, points and flags are Strings,
 * while balances and the upgrade value are doubles, so callers convert types themselves. No
 * toString is declared, so printing an instance gives Object's class-name-and-hash form.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and forms serialized under the older shape then fail to
 * deserialize.
 */
public class MemberInfoBean implements Serializable {

    private String id;
    private String pntCustId;
    private String custNo;
    private String custName;
    private String mobile;
    /**
     * Declared as Object, so whatever type is set comes back unchanged and callers must check its
     * runtime type. A value that is not Serializable makes serializing the whole bean throw
     * NotSerializableException.
     */
    private Object sex;
    private String workUnit;
    /**
     * Kept as text with no format check, like regDate, lastLoginDt and the two mbEffect fields, so
     * ordering or comparing them needs parsing.
     */
    private String birthday;
    private String regDate;
    private String lastLoginDt;
    private String custType;
    /**
     * The name is used as it stands, and its getter and setter share that spelling, so anything
     * that maps JavaBeans properties by name must use custBlance exactly.
     */
    private double custBlance;
    private double cumulative;
    /**
     * An int, unlike the neighbouring double amounts, so it cannot hold fractional values.
     */
    private int outstanding;
    private double withdrawable;
    private String compOpenid;
    private String remark;
    private String sysAccount;
    private String parentId;
    private double upgradeValue;
    private String pntOpenid;
    private String parentNo;
    /**
     * mbEffectSt and mbEffectEd are separate Strings, and nothing here checks any relation between
     * them.
     */
    private String mbEffectSt;
    private String mbEffectEd;
    private String imgAddr;
    private String custTypeName;
    /**
     * Kept as a String although the balances beside it are doubles, so arithmetic on it needs
     * parsing, and an unset value is null, not 0.
     */
    private String custPoint;
    /**
     * A String rather than a boolean, so the accepted values are whatever text is set; nothing
     * here limits them.
     */
    private String isMember;
    private String dintrCust;
    private String newMemberTag;
    private String dintrVolume;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPntCustId() {
        return pntCustId;
    }

    public void setPntCustId(String pntCustId) {
        this.pntCustId = pntCustId;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Object getSex() {
        return sex;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getLastLoginDt() {
        return lastLoginDt;
    }

    public void setLastLoginDt(String lastLoginDt) {
        this.lastLoginDt = lastLoginDt;
    }

    public String getCustType() {
        return custType;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public double getCustBlance() {
        return custBlance;
    }

    public void setCustBlance(double custBlance) {
        this.custBlance = custBlance;
    }

    public double getCumulative() {
        return cumulative;
    }

    public void setCumulative(double cumulative) {
        this.cumulative = cumulative;
    }

    public int getOutstanding() {
        return outstanding;
    }

    public void setOutstanding(int outstanding) {
        this.outstanding = outstanding;
    }

    public double getWithdrawable() {
        return withdrawable;
    }

    public void setWithdrawable(double withdrawable) {
        this.withdrawable = withdrawable;
    }

    public String getCompOpenid() {
        return compOpenid;
    }

    public void setCompOpenid(String compOpenid) {
        this.compOpenid = compOpenid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public double getUpgradeValue() {
        return upgradeValue;
    }

    public void setUpgradeValue(double upgradeValue) {
        this.upgradeValue = upgradeValue;
    }

    public String getPntOpenid() {
        return pntOpenid;
    }

    public void setPntOpenid(String pntOpenid) {
        this.pntOpenid = pntOpenid;
    }

    public String getParentNo() {
        return parentNo;
    }

    public void setParentNo(String parentNo) {
        this.parentNo = parentNo;
    }

    public String getMbEffectSt() {
        return mbEffectSt;
    }

    public void setMbEffectSt(String mbEffectSt) {
        this.mbEffectSt = mbEffectSt;
    }

    public String getMbEffectEd() {
        return mbEffectEd;
    }

    public void setMbEffectEd(String mbEffectEd) {
        this.mbEffectEd = mbEffectEd;
    }

    public String getImgAddr() {
        return imgAddr;
    }

    public void setImgAddr(String imgAddr) {
        this.imgAddr = imgAddr;
    }

    public String getCustTypeName() {
        return custTypeName;
    }

    public void setCustTypeName(String custTypeName) {
        this.custTypeName = custTypeName;
    }

    public String getCustPoint() {
        return custPoint;
    }

    public void setCustPoint(String custPoint) {
        this.custPoint = custPoint;
    }

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public String getDintrCust() {
        return dintrCust;
    }

    public void setDintrCust(String dintrCust) {
        this.dintrCust = dintrCust;
    }

    public String getNewMemberTag() {
        return newMemberTag;
    }

    public void setNewMemberTag(String newMemberTag) {
        this.newMemberTag = newMemberTag;
    }

    public String getDintrVolume() {
        return dintrVolume;
    }

    public void setDintrVolume(String dintrVolume) {
        this.dintrVolume = dintrVolume;
    }
}
