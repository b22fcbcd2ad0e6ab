// Stand-in for AMap's servers (search, geocoding): a small table of places that the search stand-ins answer from.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    /** 每行：名称, 省, 市, 区, 详细地址, 纬度, 经度 */
    private static final String[][] TABLE = {
            {"天府广场", "四川省", "成都市", "青羊区", "人民南路一段86号", "30.657420", "104.065840"},
            {"春熙路", "四川省", "成都市", "锦江区", "春熙路步行街", "30.654470", "104.080620"},
            {"宽窄巷子", "四川省", "成都市", "青羊区", "长顺街附近金河路口", "30.669270", "104.055590"},
            {"成都东站", "四川省", "成都市", "成华区", "邛崃山路333号", "30.629390", "104.141310"},
            {"天府软件园", "四川省", "成都市", "高新区", "天府大道中段1366号", "30.546990", "104.068910"},
            {"环球中心", "四川省", "成都市", "武侯区", "天府大道北段1700号", "30.572010", "104.062580"},
            {"武侯祠", "四川省", "成都市", "武侯区", "武侯祠大街231号", "30.646130", "104.047620"},
            {"天安门", "北京市", "北京市", "东城区", "东长安街", "39.908720", "116.397500"},
            {"北京西站", "北京市", "北京市", "丰台区", "莲花池东路118号", "39.894770", "116.321910"},
            {"国贸大厦", "北京市", "北京市", "朝阳区", "建国门外大街1号", "39.909360", "116.459260"},
            {"外滩", "上海市", "上海市", "黄浦区", "中山东一路", "31.240250", "121.490430"},
            {"上海虹桥站", "上海市", "上海市", "闵行区", "申贵路1500号", "31.194080", "121.320660"},
            {"广州塔", "广东省", "广州市", "海珠区", "阅江西路222号", "23.106470", "113.324520"},
    };

    private Places() {
    }

    public static int size() {
        return TABLE.length;
    }

    public static String name(int i) {
        return TABLE[i][0];
    }

    public static String province(int i) {
        return TABLE[i][1];
    }

    public static String city(int i) {
        return TABLE[i][2];
    }

    public static String district(int i) {
        return TABLE[i][3];
    }

    public static String address(int i) {
        return TABLE[i][4];
    }

    public static LatLonPoint point(int i) {
        return new LatLonPoint(Double.parseDouble(TABLE[i][5]), Double.parseDouble(TABLE[i][6]));
    }

    /** 城市名相符（"成都" 与 "成都市" 视为同一城市；空城市不限） */
    public static boolean inCity(int i, String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        // Only a trailing 市 is stripped, e.g. 成都市 and 成都 both give 成都; a province name such as 四川省
        // matches through the province column.
        String c = city.trim().replaceAll("市$", "");
        return city(i).replaceAll("市$", "").equals(c) || province(i).replaceAll("市$", "").equals(c);
    }

    /** 两点间的距离（米） */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double r = Math.PI / 180;
        double dLat = (b.getLatitude() - a.getLatitude()) * r;
        double dLng = (b.getLongitude() - a.getLongitude()) * r;
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(a.getLatitude() * r) * Math.cos(b.getLatitude() * r)
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** 按距离由近到远的行号 */
    public static List<Integer> byDistance(LatLonPoint p) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < TABLE.length; i++) {
            out.add(i);
        }
        out.sort((a, b) -> Double.compare(distance(p, point(a)), distance(p, point(b))));
        return out;
    }

    /** 像服务器应答一样，稍后在主线程回调 */
    public static void answer(Runnable r) {
        // Posting to the main looper runs the callback only when the test idles that looper, never
        // inside the search call.
        new Handler(Looper.getMainLooper()).post(r);
    }
}
