// Stand-in for AMap search's GeocodeAddress: one place found for an address.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Only province, city, district and point; AMap's GeocodeAddress has more fields.
 */
public class GeocodeAddress {
    private final String province;
    private final String city;
    private final String district;
    private final LatLonPoint point;

    GeocodeAddress(String province, String city, String district, LatLonPoint point) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.point = point;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
