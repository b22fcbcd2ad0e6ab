package cn.cd100.fzyd_new.fun.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.location.adapter.CheckAddrAdapter;
import cn.cd100.fzyd_new.fun.location.model.AddrBean;
import cn.cd100.fzyd_new.utils.PermissionUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位选址：按当前位置列出附近地点，也可切换城市或搜索（Location_Act）。
 * 选中的地址以 AddrBean 经 EventBus 发出，同时放进结果 Intent 的 "AddrBean"。
 */
public class LocationActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Location_Act 选中地址后用它关闭本页
     */
    public static Activity act;
    private static final int REQUEST_CODE_PICK_CITY = 0;

    private TextView tvCity;
    private List<AddrBean> list = new ArrayList<>();
    private CheckAddrAdapter adapter;
    private String city;
    //经度
    private double curtentLongitude;
    // 纬度
    private double curtentLatitude;

    @Override
    public int getContentView() {
        return R.layout.act_location_check;
    }

    @Override
    public void init() {
        act = this;
        ((TextView) findViewById(R.id.title_text)).setText("选择地址");
        tvCity = findViewById(R.id.tvCity);
        ListView lvAddr = findViewById(R.id.lvAddr);
        adapter = new CheckAddrAdapter(this, list, new CheckAddrAdapter.LickClick() {
            @Override
            public void setPosition(AddrBean bean) {
                checkAddr(bean);
            }
        });
        lvAddr.setAdapter(adapter);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), REQUEST_CODE_PICK_CITY);
            }
        });
        findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Location_Act.class)
                        .putExtra("addr", "")
                        .putExtra("city", city)
                        .putExtra("curtentLatitude", curtentLatitude)
                        .putExtra("curtentLongitude", curtentLongitude));
            }
        });

        if (PermissionUtils.havePermission(this, Manifest.permission.ACCESS_FINE_LOCATION, PermissionUtils.PERMISSION_GPS)) {
            locate();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtils.PERMISSION_GPS) {
            if (grantResults.length > 0 && PermissionUtils.isHavePermission(grantResults[0])) {
                locate();
            } else {
                ToastUtils.showToast("未获得定位权限，请选择城市后搜索地址");
            }
        }
    }

    /**
     * 取系统最近一次定位，再查附近地点
     */
    @SuppressLint("MissingPermission")
    private void locate() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            ToastUtils.showToast("定位失败，请选择城市后搜索地址");
            return;
        }
        curtentLatitude = best.getLatitude();
        curtentLongitude = best.getLongitude();
        showLoadView();
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(this);
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(curtentLatitude, curtentLongitude), 1000, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        hideLoadView();
        if (code != 1000 || result == null || result.getRegeocodeAddress() == null) {
            ToastUtils.showToast("获取附近地址失败");
            return;
        }
        RegeocodeAddress address = result.getRegeocodeAddress();
        // 直辖市的 city 为空，用省名
        city = TextUtils.isEmpty(address.getCity()) ? address.getProvince() : address.getCity();
        tvCity.setText(city);
        list.clear();
        AddrBean current = new AddrBean();
        current.setName("[当前位置]");
        current.setAddr(address.getFormatAddress());
        current.setLatitude(curtentLatitude);
        current.setLongitude(curtentLongitude);
        list.add(current);
        if (address.getPois() != null) {
            for (PoiItem poi : address.getPois()) {
                AddrBean bean = new AddrBean();
                bean.setName(poi.getTitle());
                bean.setAddr(poi.getSnippet());
                bean.setLatitude(poi.getLatLonPoint().getLatitude());
                bean.setLongitude(poi.getLatLonPoint().getLongitude());
                list.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    private void checkAddr(AddrBean bean) {
        EventBus.getDefault().post(bean);
        setResult(RESULT_OK, new Intent().putExtra("AddrBean", bean));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_CITY && resultCode == RESULT_OK && data != null) {
            city = data.getStringExtra("picked_city");
            tvCity.setText(city);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (act == this) {
            act = null;
        }
    }
}
