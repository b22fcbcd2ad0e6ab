// Stand-in for AMap search's GeocodeSearch: geocoding and reverse geocoding answered from the place table (Places).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    /** 同一城市内的最大距离（米），再远的点不知在何处 */
    private static final double CITY_RANGE = 60000;

    private OnGeocodeSearchListener listener;

    /**
     * The context is ignored; answers come from the Places table, not a search service.
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** 地址 -> 经纬度：名称或详细地址与查询互相包含的地点 */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> list = new ArrayList<>();
        String name = query.getLocationName() == null ? "" : query.getLocationName().trim();
        for (int i = 0; i < Places.size() && !name.isEmpty(); i++) {
            if (Places.inCity(i, query.getCity()) && (name.contains(Places.name(i)) || Places.name(i).contains(name)
                    || name.contains(Places.address(i)) || Places.address(i).contains(name))) {
                list.add(new GeocodeAddress(Places.province(i), Places.city(i), Places.district(i), Places.point(i)));
            }
        }
        Places.answer(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // rCode is always 1000, AMap's success code, even when nothing matched.
                    listener.onGeocodeSearched(new GeocodeResult(list), 1000);
                }
            }
        });
    }

    /** 经纬度 -> 省市区（最近地点所在），并列出半径内的地点 */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        List<Integer> near = Places.byDistance(p);
        int first = near.get(0);
        // Beyond 60 km from every table place, province, city, district and address are empty
        // strings.
        boolean known = Places.distance(p, Places.point(first)) <= CITY_RANGE;
        List<PoiItem> pois = new ArrayList<>();
        for (int i : near) {
            if (Places.distance(p, Places.point(i)) <= query.getRadius()) {
                pois.add(new PoiItem(Places.point(i), Places.name(i), Places.address(i)));
            }
        }
        final RegeocodeAddress address = known
                ? new RegeocodeAddress(Places.province(first), Places.city(first), Places.district(first),
                Places.province(first) + Places.city(first) + Places.district(first) + Places.address(first), pois)
                : new RegeocodeAddress("", "", "", "", pois);
        Places.answer(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(address), 1000);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
