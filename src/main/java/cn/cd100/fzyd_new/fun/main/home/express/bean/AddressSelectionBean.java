/*
 * Holds one contact address: id, contact name, mobile, province, city, district and detail line,
 * each a String. The getters and setters do no checks, so any field may be null or empty. Being
 * Serializable lets it pass whole through Java serialization, and MessageWrap carries it in its
 * bean field.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;

/**
 * 寄件/收件地址
 */
public class AddressSelectionBean implements Serializable {
    /**
     * Kept as a String and null until set; nothing here ensures it is unique.
     */
    private String id;
    private String recipients;//联系人
    private String mobile;//手机号
    private String province;
    private String city;
    private String district;
    private String address;//详细地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
}
