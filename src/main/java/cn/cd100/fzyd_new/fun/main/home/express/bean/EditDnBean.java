/*
 * Holds one delivery record as plain mutable fields, each with a getter and setter, with no checks
 * or derived values. Five fields come in pairs, an unprefixed one and a send-prefixed one, for
 * province, city, district, address and mobile. The rest include recipients, sendCont, waybill,
 * the express company id and name, products and weight. Every field starts as null.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

public class EditDnBean {

    private String address;
    private String city;
    private String mobile;
    private String sendCont;
    private String sendProvince;
    private String sysAccount;
    /**
     * Boxed, so weight may be null; unboxing it into a double without a null check throws
     * NullPointerException.
     */
    private Double weight;
    /**
     * Kept as a String, so any date parsing or formatting happens outside this class.
     */
    private String createDt;
    private String sendAddress;
    private String products;
    private String sendDistrict;
    private String waybill;
    private String province;
    private String recipients;
    private String expCompanyName;
    private String district;
    private String sendMobile;
    private String id;
    private String expCompanyId;
    private String sendCity;

    /**
     * Getters return the stored value unchanged, so any field never set comes back as null.
     */
    public String getSendCity() {
        return sendCity;
    }

    public void setSendCity(String sendCity) {
        this.sendCity = sendCity;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSendCont() {
        return sendCont;
    }

    public void setSendCont(String sendCont) {
        this.sendCont = sendCont;
    }

    public String getSendProvince() {
        return sendProvince;
    }

    public void setSendProvince(String sendProvince) {
        this.sendProvince = sendProvince;
    }

    public String getSysAccount() {
        return sysAccount;
    }

    public void setSysAccount(String sysAccount) {
        this.sysAccount = sysAccount;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public String getSendDistrict() {
        return sendDistrict;
    }

    public void setSendDistrict(String sendDistrict) {
        this.sendDistrict = sendDistrict;
    }

    public String getWaybill() {
        return waybill;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getExpCompanyName() {
        return expCompanyName;
    }

    public void setExpCompanyName(String expCompanyName) {
        this.expCompanyName = expCompanyName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getSendMobile() {
        return sendMobile;
    }

    public void setSendMobile(String sendMobile) {
        this.sendMobile = sendMobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpCompanyId() {
        return expCompanyId;
    }

    public void setExpCompanyId(String expCompanyId) {
        this.expCompanyId = expCompanyId;
    }

}
