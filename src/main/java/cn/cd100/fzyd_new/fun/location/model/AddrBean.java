/*
 * Holds one chosen place, with its name, full address and coordinates, as a Serializable bean that
 * callers fill through setters and read through getters.
 */
package cn.cd100.fzyd_new.fun.location.model;

import java.io.Serializable;

/**
 * 定位选中的地址
 */
public class AddrBean implements Serializable {
    private String name;//地点名称
    private String addr;//详细地址
    /**
     * Unset coordinates read as 0.0, and nothing here tells that apart from a real zero latitude
     * or longitude.
     */
    private double latitude;//纬度
    private double longitude;//经度

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
