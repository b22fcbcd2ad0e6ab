package cn.cd100.fzyd_new.base.request;

import cn.cd100.fzyd_new.base.App;
import cn.cd100.fzyd_new.fun.main.home.express.bean.LatLntBean;
import cn.cd100.fzyd_new.utils.GsonUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求体与地址解析
 */
public class RequestUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 参数集合转 json 请求体
     */
    public static RequestBody returnBody(Map<?, ?> map) {
        return returnBodys(GsonUtils.toJson(map));
    }

    /**
     * json 字符串转请求体
     */
    public static RequestBody returnBodys(String json) {
        return RequestBody.create(JSON, json);
    }

    /**
     * 地址转经纬度（高德地理编码），成功时回调
     */
    public static void getLatLnt(String city, String addr, final OnHttpCallBackResult callBack) {
        GeocodeSearch search = new GeocodeSearch(App.getApp());
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
                if (code == 1000 && result != null && result.getGeocodeAddressList() != null
                        && !result.getGeocodeAddressList().isEmpty()) {
                    GeocodeAddress address = result.getGeocodeAddressList().get(0);
                    LatLntBean bean = new LatLntBean();
                    bean.setLat(address.getLatLonPoint().getLatitude());
                    bean.setLongt(address.getLatLonPoint().getLongitude());
                    bean.setProvince(address.getProvince());
                    bean.setCity(address.getCity());
                    bean.setDistrict(address.getDistrict());
                    callBack.OnResult(bean);
                }
            }
        });
        search.getFromLocationNameAsyn(new GeocodeQuery(addr, city));
    }

    /**
     * 经纬度（"纬度,经度"）转省市区（高德逆地理编码），成功时回调
     */
    public static void getCity(String latLng, final OnHttpCallBackResult callBack) {
        String[] point = latLng.split(",");
        final double lat = Double.parseDouble(point[0]);
        final double lng = Double.parseDouble(point[1]);
        GeocodeSearch search = new GeocodeSearch(App.getApp());
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                if (code == 1000 && result != null && result.getRegeocodeAddress() != null) {
                    RegeocodeAddress address = result.getRegeocodeAddress();
                    LatLntBean bean = new LatLntBean();
                    bean.setLat(lat);
                    bean.setLongt(lng);
                    bean.setProvince(address.getProvince());
                    bean.setCity(address.getCity());
                    bean.setDistrict(address.getDistrict());
                    callBack.OnResult(bean);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
            }
        });
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(lat, lng), 200, GeocodeSearch.AMAP));
    }
}
