/*
 * Holds one warehouse record: id, code, name, contact, phone, province, city, district, street
 * address, coordinates and a default flag. MessageNewWrap carries it as the payload of a
 * selection. The coordinates are Strings, so callers parse them before any use.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;

/**
 * 仓库（发货地址）
 */
public class StkWarehouseBean implements Serializable {
    private String id;
    private String whsNo;//仓库代码
    private String whsName;//仓库名称
    private String contactor;
    private String tel;
    private String province;
    private String city;
    private String district;
    private String address;
    //新建的地址还没有定位时为 0
    private String longitude = "0";
    private String latitude = "0";
    /**
     * An int, so it is 0 unless set. The class offers only a getter, so it changes only through
     * code that writes the private field directly.
     */
    private int isDefault;//1 默认仓库

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWhsNo() {
        return whsNo;
    }

    public void setWhsNo(String whsNo) {
        this.whsNo = whsNo;
    }

    public String getWhsName() {
        return whsName;
    }

    public void setWhsName(String whsName) {
        this.whsName = whsName;
    }

    public String getContactor() {
        return contactor;
    }

    public void setContactor(String contactor) {
        this.contactor = contactor;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    public int getIsDefault() {
        return isDefault;
    }
}
