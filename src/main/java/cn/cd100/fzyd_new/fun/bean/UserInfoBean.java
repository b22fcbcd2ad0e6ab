/*
 * Serializable, top-level holder for a company's profile, address, bank, account and SMS fields,
 * with one getter and setter pair per field and no logic. Its field names match
 * UserInfo.CompanyBean, but webAddress, busiScope, logo and mainpageTmpid are Strings here,
 * custBalance is a double, and phsShopUrl exists only here, so values move between the two only
 * after conversion.
 */
package cn.cd100.fzyd_new.fun.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can be written with ObjectOutputStream provided each
 * non-null Object field also holds a serializable value.
 */
public class UserInfoBean  implements Serializable {

    /**
     * Strings default to null and ints to 0; custBalance defaults to 0.0.
     */
    private String id;
    private String sysAccount;
    private String company;
    /**
     * Object fields accept any type; getters return it unchanged, so callers check with instanceof
     * before casting.
     */
    private Object industryno;
    private Object taxno;
    /**
     * String here though Object in UserInfo.CompanyBean, so copying from that bean needs a cast or
     * String.valueOf, which turns null into the text null.
     */
    private String webAddress;
    private String compTel;
    private Object compType;
    private Object postalCode;
    /**
     * Dates are unparsed text; no format is checked on set.
     */
    private String regDt;
    private String effectDt;
    private Object agentComp;
    private String contact;
    private Object contactTel;
    private String busiScope;
    private Object groupName;
    /**
     * Typed Object, as in UserInfo.CompanyBean, so both classes accept the same values for this
     * field.
     */
    private Object country;
    private String province;
    private String city;
    private String district;
    private String address;
    private Object bankName;
    private Object bankAddress;
    private Object bankNumber;
    /**
     * enabled, smsCnt and hasAgent are ints with no range check, so negative values are stored as
     * given.
     */
    private int enabled;
    private Object remark;
    private String createBy;
    private String createDt;
    private String logo;
    /**
     * Coordinates are kept as text; parse with Double.parseDouble before use, guarding against
     * null and non-numeric strings.
     */
    private String longitude;
    private String latitude;
    /**
     * accBalance is text while custBalance is a double, so the two balances need conversion before
     * they can be compared or summed.
     */
    private String accBalance;
    private Object unrecMoney;
    private int smsCnt;
    private String smsAccount;
    private String posAccount;
    private Object posType;
    private Object compAbb;
    private String mainpageTmpid;
    private Object dftOrderType;
    private Object feeScheme;
    private int hasAgent;
    private Object publishRight;
    private Object sysType;
    /**
     * A primitive double, so it can never be null; an unset value and 0.0 look alike.
     */
    private double custBalance;
    /**
     * Present only in this class, not in UserInfo.CompanyBean.
     */
    private String phsShopUrl;

    /**
     * Returns null until setPhsShopUrl is called.
     */
    public String getPhsShopUrl() {
        return phsShopUrl;
    }

    public void setPhsShopUrl(String phsShopUrl) {
        this.phsShopUrl = phsShopUrl;
    }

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

    public String getCompany() {
        return company;
    }

    /**
     * Stores the company name; unlike UserInfo, there is no nested bean, so getCompany() here
     * always returns a String.
     */
    public void setCompany(String company) {
        this.company = company;
    }

    public Object getIndustryno() {
        return industryno;
    }

    public void setIndustryno(Object industryno) {
        this.industryno = industryno;
    }

    public Object getTaxno() {
        return taxno;
    }

    public void setTaxno(Object taxno) {
        this.taxno = taxno;
    }

    public String getWebAddress() {
        return webAddress;
    }

    public void setWebAddress(String webAddress) {
        this.webAddress = webAddress;
    }

    public String getCompTel() {
        return compTel;
    }

    public void setCompTel(String compTel) {
        this.compTel = compTel;
    }

    public Object getCompType() {
        return compType;
    }

    public void setCompType(Object compType) {
        this.compType = compType;
    }

    public Object getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(Object postalCode) {
        this.postalCode = postalCode;
    }

    public String getRegDt() {
        return regDt;
    }

    public void setRegDt(String regDt) {
        this.regDt = regDt;
    }

    public String getEffectDt() {
        return effectDt;
    }

    public void setEffectDt(String effectDt) {
        this.effectDt = effectDt;
    }

    public Object getAgentComp() {
        return agentComp;
    }

    public void setAgentComp(Object agentComp) {
        this.agentComp = agentComp;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public Object getContactTel() {
        return contactTel;
    }

    public void setContactTel(Object contactTel) {
        this.contactTel = contactTel;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    public Object getGroupName() {
        return groupName;
    }

    public void setGroupName(Object groupName) {
        this.groupName = groupName;
    }

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Returns the address field only; province, city and district are separate fields and are not
     * joined here.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Object getBankName() {
        return bankName;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public Object getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(Object bankAddress) {
        this.bankAddress = bankAddress;
    }

    public Object getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(Object bankNumber) {
        this.bankNumber = bankNumber;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    /**
     * Returns a String here, whereas the same getter on UserInfo.CompanyBean returns Object.
     */
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Returns the balance text unparsed, e.g. "12.50", which Double.parseDouble turns into 12.5.
     */
    public String getAccBalance() {
        return accBalance;
    }

    public void setAccBalance(String accBalance) {
        this.accBalance = accBalance;
    }

    public Object getUnrecMoney() {
        return unrecMoney;
    }

    public void setUnrecMoney(Object unrecMoney) {
        this.unrecMoney = unrecMoney;
    }

    /**
     * Returns 0 when never set.
     */
    public int getSmsCnt() {
        return smsCnt;
    }

    public void setSmsCnt(int smsCnt) {
        this.smsCnt = smsCnt;
    }

    public String getSmsAccount() {
        return smsAccount;
    }

    public void setSmsAccount(String smsAccount) {
        this.smsAccount = smsAccount;
    }

    /**
     * Returns the stored text, or null until setPosAccount is called.
     */
    public String getPosAccount() {
        return posAccount;
    }

    public void setPosAccount(String posAccount) {
        this.posAccount = posAccount;
    }

    public Object getPosType() {
        return posType;
    }

    public void setPosType(Object posType) {
        this.posType = posType;
    }

    public Object getCompAbb() {
        return compAbb;
    }

    public void setCompAbb(Object compAbb) {
        this.compAbb = compAbb;
    }

    /**
     * String-typed here; the CompanyBean counterpart is Object.
     */
    public String getMainpageTmpid() {
        return mainpageTmpid;
    }

    public void setMainpageTmpid(String mainpageTmpid) {
        this.mainpageTmpid = mainpageTmpid;
    }

    public Object getDftOrderType() {
        return dftOrderType;
    }

    public void setDftOrderType(Object dftOrderType) {
        this.dftOrderType = dftOrderType;
    }

    public Object getFeeScheme() {
        return feeScheme;
    }

    public void setFeeScheme(Object feeScheme) {
        this.feeScheme = feeScheme;
    }

    public int getHasAgent() {
        return hasAgent;
    }

    public void setHasAgent(int hasAgent) {
        this.hasAgent = hasAgent;
    }

    public Object getPublishRight() {
        return publishRight;
    }

    public void setPublishRight(Object publishRight) {
        this.publishRight = publishRight;
    }

    public Object getSysType() {
        return sysType;
    }

    public void setSysType(Object sysType) {
        this.sysType = sysType;
    }

    /**
     * Returns 0.0 when never set.
     */
    public double getCustBalance() {
        return custBalance;
    }

    /**
     * Stores the double as given, including negative values, NaN or infinity, since no check is
     * made.
     */
    public void setCustBalance(double custBalance) {
        this.custBalance = custBalance;
    }
}
