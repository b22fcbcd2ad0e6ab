/*
 * Holds an address split into parts: a name, phone, province, city, county and detail line, each a
 * String. Every getter and setter is plain, and any field never set stays null.
 */
package cn.cd100.fzyd_new.fun.main.home.express.bean;

import java.io.Serializable;

/**
 * 智能地址解析结果
 */
public class AnalyseAddrBean implements Serializable {
    private String sendName;
    private String tel;
    private String province;
    private String city;
    /**
     * Here this level is called county, while AddressSelectionBean and LatLntBean call it
     * district. Copying between them must map the field by hand.
     */
    private String county;//区县
    private String detailAddr;//详细地址

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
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

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }
}
