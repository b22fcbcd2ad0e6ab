/*
 * Holds the saved login result: a session token and a nested CompanyBean with the company's
 * profile, contact, address, bank, account and SMS fields. The token getter is what
 * HeaderInterceptor reads, through SharedPrefUtil.getLoginInfo, to fill the token header of each
 * request. Everything is plain storage with no checks: Strings and Objects start null, ints start
 * at 0, and setters overwrite whatever was there.
 */
package cn.cd100.fzyd_new.fun.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * Null until set; callers that reach into it, such as getCompany().getCity(), must check for
     * null first or get a NullPointerException.
     */
    private CompanyBean company;
    /**
     * Sent as the token header by HeaderInterceptor and shown as *** in LoggerInterceptor's header
     * logging.
     */
    private String token;

    /**
     * Returns the nested bean, not the company name; the name comes from CompanyBean.getCompany().
     */
    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public String getToken() {
        return token;
    }

    /**
     * Replaces the token in this object only; HeaderInterceptor calls SharedPrefUtil.getLoginInfo
     * anew on each request rather than holding this object.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Static nested class, so it can be created without a UserInfo instance, e.g. new
     * UserInfo.CompanyBean().
     */
    public static class CompanyBean {

        /**
         * Identifiers are kept as Strings; compare them with equals, since == tests reference
         * identity.
         */
        private String id;
        private String sysAccount;
        private String company;
        /**
         * Fields declared Object hold whatever value was assigned; cast only after an instanceof
         * check, as a wrong cast throws ClassCastException.
         */
        private Object industryno;
        private Object taxno;
        private Object webAddress;
        /**
         * Phone numbers are Strings, so leading zeros and symbols are kept as given; contactTel,
         * by contrast, is typed Object.
         */
        private String compTel;
        private Object compType;
        private Object postalCode;
        /**
         * Dates are plain Strings with no format enforced here; parse them before comparing, since
         * string order matches date order only for fixed-width formats such as yyyy-MM-dd.
         */
        private String regDt;
        private String effectDt;
        private Object agentComp;
        private String contact;
        private Object contactTel;
        private Object busiScope;
        private Object groupName;
        private Object country;
        /**
         * Address parts are separate Strings; joining them for display must allow for any of them
         * being null.
         */
        private String province;
        private String city;
        private String district;
        private String address;
        private Object bankName;
        private Object bankAddress;
        private Object bankNumber;
        /**
         * enabled is an int defaulting to 0; no range is enforced, so any int can be stored.
         */
        private int enabled;
        private Object remark;
        private String createBy;
        private String createDt;
        private Object logo;
        /**
         * Coordinates are text; Double.parseDouble(longitude) throws NullPointerException when
         * unset and NumberFormatException for text such as an empty string.
         */
        private String longitude;
        private String latitude;
        /**
         * The balance is a String, unlike custBalance in UserInfoBean, which is a double; parse it
         * before any arithmetic, e.g. "12.50" gives 12.5.
         */
        private String accBalance;
        private Object unrecMoney;
        /**
         * smsCnt starts at 0, and setSmsCnt accepts negative values too.
         */
        private int smsCnt;
        private String smsAccount;
        private String posAccount;
        private Object posType;
        private Object compAbb;
        private Object mainpageTmpid;
        private Object dftOrderType;
        private Object feeScheme;
        private int hasAgent;
        private Object publishRight;
        private Object sysType;
        /**
         * Typed Object here but double in UserInfoBean; copying between the two needs a cast or
         * conversion.
         */
        private Object custBalance;

        public String getId() {
            return id;
        }

        /**
         * Setters store the reference as given; no trimming or validation is done.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getSysAccount() {
            return sysAccount;
        }

        public void setSysAccount(String sysAccount) {
            this.sysAccount = sysAccount;
        }

        /**
         * Same name as UserInfo.getCompany() but a different return type, so what a call yields
         * depends on which object it is made on.
         */
        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        /**
         * Returns the stored Object as is, or null if never set; the same holds for every Object
         * getter below.
         */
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

        public Object getWebAddress() {
            return webAddress;
        }

        public void setWebAddress(Object webAddress) {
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

        public Object getBusiScope() {
            return busiScope;
        }

        public void setBusiScope(Object busiScope) {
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

        /**
         * Returns 0 for a bean never given a value, which cannot be told apart from an explicit 0.
         */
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

        public Object getLogo() {
            return logo;
        }

        public void setLogo(Object logo) {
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

        public Object getMainpageTmpid() {
            return mainpageTmpid;
        }

        public void setMainpageTmpid(Object mainpageTmpid) {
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
         * Returns an Object, so numeric use needs an instanceof Number check before ((Number)
         * v).doubleValue().
         */
        public Object getCustBalance() {
            return custBalance;
        }

        /**
         * Accepts any object, so a String and a number can both end up here.
         */
        public void setCustBalance(Object custBalance) {
            this.custBalance = custBalance;
        }
    }
}
