/*
 * Lets the user search for a place within a city and returns the place they pick. Starting from
 * the address, city and coordinates passed in the intent, it asks the AMap input-tips service for
 * suggestions when the search box changes or a new city is picked. It rebuilds listAddr from each
 * answer. listAddr is the same list object the AddrAdapter shows, so refilling it and notifying
 * the adapter redraws the rows, with distances measured from the passed coordinates. Tapping a row
 * posts that AddrBean on the EventBus and closes both this screen and LocationActivity.
 */
package cn.cd100.fzyd_new.fun.location;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.location.adapter.AddrAdapter;
import cn.cd100.fzyd_new.fun.location.model.AddrBean;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Location_Act extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyAddr)
    RecyclerView rcyAddr;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.edAddr)
    AutoCompleteTextView edAddr;
    private String addr;
    private String city;
    private AddrAdapter adapter;
    /**
     * Shared by reference with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter always sees the current results.
     */
    private List<AddrBean> listAddr = new ArrayList<>();
    //经度
    private double curtentLongitude = 0;
    // 纬度
    private double curtentLatitude = 0;
    private GeocodeSearch geocoderSearch;

    @Override
    public int getContentView() {
        return R.layout.act_location;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("定位地址");
        event();
    }

    /**
     * Request code used to match the city picker's reply in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_CITY = 0;
    private void event() {
        addr = getIntent().getStringExtra("addr");
        city = getIntent().getStringExtra("city");
        // Missing coordinate extras default to 0, and the adapter then uses that point as the
        // origin for every distance.
        curtentLatitude = getIntent().getDoubleExtra("curtentLatitude", 0d);
        curtentLongitude = getIntent().getDoubleExtra("curtentLongitude", 0d);

        tvCity.setText(city);
        edAddr.setText(addr);
        // The text watcher is attached only further down, so setText above does not start a
        // search; this explicit call runs the first one.
        qryAddr();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyAddr.setLayoutManager(manager);
        adapter = new AddrAdapter(this, listAddr);
        rcyAddr.setAdapter(adapter);
        adapter.setLat(new LatLng(curtentLatitude, curtentLongitude));
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new AddrAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Posts the tapped bean itself to EventBus subscribers, then finishes the activity
                // held in LocationActivity's static act field and this activity.
                EventBus.getDefault().post(listAddr.get(position));
                LocationActivity.act.finish();
                finish();
            }
        });

        edAddr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty or whitespace-only text does not query, so clearing the box leaves the
                // previous suggestions on screen.
                String newText = s.toString().trim();
                if (newText.length() > 0) qryAddr();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Reads the box text rather than the addr field, so it searches what is currently typed,
     * within the current city.
     */
    private void qryAddr() {
        String addr = edAddr.getText().toString();

        InputtipsQuery inputquery = new InputtipsQuery(addr, city);
        Inputtips inputTips = new Inputtips(Location_Act.this, inputquery);
        //限制在当前城市
        inputquery.setCityLimit(true);
        inputTips.setInputtipsListener(inputtipsListener);
        // The answer arrives later through inputtipsListener; every qualifying keystroke starts
        // another request.
        inputTips.requestInputtipsAsyn();
    }

    Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> list, int rCode) {
            // 1000 is the only code treated as success; any other code shows the raw number in a
            // toast and leaves the list unchanged.
            if (rCode == 1000) {// 正确返回
                listAddr.clear();
                for (int i = 0; i < list.size(); i++) {
                    Tip tip = list.get(i);
                    // Tips without a point have no coordinates for the distance or the returned
                    // bean, so they are dropped; for example, five tips with two lacking points
                    // give three rows.
                    if (tip.getPoint() == null) continue;
                    AddrBean bean = new AddrBean();
                    bean.setAddr(tip.getAddress());
                    bean.setName(tip.getName());
                    bean.setLatitude(tip.getPoint().getLatitude());
                    bean.setLongitude(tip.getPoint().getLongitude());
                    listAddr.add(bean);
                }
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(Location_Act.this, "erroCode " + rCode, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.tvCity, R.id.tvCancer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancer:
                // Empty text does not trigger a new search.
                edAddr.setText("");
                break;
            case R.id.iv_back:

                finish();
                break;
            case R.id.tvCity:
                Intent intent = new Intent(this, CityPickerActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PICK_CITY);
                break;
        }
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                // Replaces the city and searches again so suggestions are limited to the newly
                // picked city; a cancelled pick or null data leaves everything unchanged.
                String citys = data.getStringExtra("picked_city");
                city = citys;
                tvCity.setText(city);
                qryAddr();
            }
        }
    }
}
