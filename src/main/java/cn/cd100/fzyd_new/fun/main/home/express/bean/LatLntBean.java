/*
 * Pairs a coordinate, lat and longt as doubles, with the province, city and district it lies in,
 * each a String with a getter and setter.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;

/**
 * 地址解析出的经纬度与省市区
 */
public class LatLntBean implements Serializable {
    /**
     * Primitive doubles default to 0.0, so an unset coordinate looks the same as a real 0.0 value.
     */
    private double lat;
    private double longt;
    private String province;
    private String city;
    private String district;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLongt() {
        return longt;
    }

    public void setLongt(double longt) {
        this.longt = longt;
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
}
