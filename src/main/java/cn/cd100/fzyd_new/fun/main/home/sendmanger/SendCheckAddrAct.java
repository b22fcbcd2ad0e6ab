/*
 * Edits one contact address, for the sender or the recipient depending on the type extra, and
 * returns it to the caller as a StkWarehouseBean result. init fills the form from any bean passed
 * in and registers for EventBus. A picked location arriving as an AddrBean sets the coordinates
 * and the address line, and a reverse lookup then fills province, city and district. The confirm
 * button validates the form, builds a fresh bean from the fields and finishes with RESULT_OK. The
 * bus registration is released in onDestroy.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.OnHttpCallBackResult;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.location.LocationActivity;
import cn.cd100.fzyd_new.fun.location.model.AddrBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.LatLntBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.StkWarehouseBean;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendCheckAddrAct extends BaseActivity {
    @BindView(R.id.edName)
    EditText edName;
    @BindView(R.id.edTel)
    EditText edTel;
    @BindView(R.id.edAddr)
    EditText edAddr;
    @BindView(R.id.tvCheckPCD)
    TextView tvCheckPCD;
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * These are kept apart from the widgets because the region label only displays them; they come
     * from the incoming bean or the reverse lookup and are copied into the result.
     */
    private String province, city, district;
    private double longitude;
    private double latitude;
    private StkWarehouseBean bean = new StkWarehouseBean();
    private int type;//0代表寄件人;1代表收件人

    @Override
    public int getContentView() {
        return R.layout.act_sendaddr_edit;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            titleText.setText("寄件人信息");
            edName.setHint("寄件人姓名");
        } else {
            titleText.setText("收件人信息");
            edName.setHint("收件人姓名");
        }

        // This replaces the default bean with the extra, which is null when the caller passes
        // none, and in that case the form stays empty.
        bean = (StkWarehouseBean) getIntent().getSerializableExtra("StkWarehouseBean");
        if (bean != null) {
            edName.setText(bean.getContactor());
            edTel.setText(bean.getTel());
            province = bean.getProvince();
            city = bean.getCity();
            district = bean.getDistrict();
            edAddr.setText(bean.getAddress());
            // The label is filled only when province and city are both present, and an empty label
            // later blocks confirming.
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)){
                tvCheckPCD.setText(province + " " + city + " " + district);
            }else {
                tvCheckPCD.setText("");
            }

            // Coordinates that do not parse (empty, or "null" from a profile without them) stay 0.
            try {
                latitude = Double.parseDouble(bean.getLatitude());
                longitude = Double.parseDouble(bean.getLongitude());
            } catch (NullPointerException | NumberFormatException e) {
                latitude = 0;
                longitude = 0;
            }
        }

        // This registration must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_back, R.id.tvDeled, R.id.tvCheckPCD, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSure: {
                String name = edName.getText().toString();
                String tel = edTel.getText().toString();
                String addr = edAddr.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入姓名");
                } else if (MobileUtil.CheckoutPhone(this, tel)) {
                    // The region label decides whether a region was chosen, since province, city
                    // and district are not checked directly.
                    if (TextUtils.isEmpty(tvCheckPCD.getText().toString())) {
                        ToastUtils.showToast("请选择省市区");
                    } else if (TextUtils.isEmpty(addr)) {
                        ToastUtils.showToast("请输入详细地址");
                    } else {
                        // A fresh bean is built, so any field of the incoming bean that is not set
                        // below is not returned.
                        bean = new StkWarehouseBean();
                        bean.setContactor(name);
                        bean.setTel(tel);
                        bean.setProvince(province);
                        bean.setCity(city);
                        bean.setDistrict(district);
                        // Coordinates go back as strings, for example 30.5 becomes "30.5", and
                        // they become 0.0 after a reset.
                        bean.setLatitude(latitude + "");
                        bean.setLongitude(longitude + "");
                        bean.setAddress(addr);
                        Intent data = new Intent();
                        data.putExtra("StkWarehouseBean", bean);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
            }
            break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvDeled: {
                edName.setText("");
                edTel.setText("");
                edAddr.setText("");
                tvCheckPCD.setText("");
                edAddr.setText("");
                // Resetting zeroes the coordinates and blanks the region, so a new region must be
                // picked before confirming succeeds.
                longitude = 0.00;
                latitude = 0.00;
                province = "";
                city = "";
                district = "";
            }
            break;
            case R.id.tvCheckPCD:
                // No result is requested here; the only path in this class that sets a location is
                // getEventBus.
                toActivity(LocationActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs this handler on the posting thread, and it updates views, so the event must be
     * posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(AddrBean bean) {
        if (bean != null) {
            latitude = bean.getLatitude();
            longitude = bean.getLongitude();
            // When the picked place has no address text, its name fills the address line instead.
            if (TextUtils.isEmpty(bean.getAddr())) {
                edAddr.setText(bean.getName());
            } else {
                edAddr.setText(bean.getAddr());
            }
            // The query string is latitude then longitude joined by a comma, for example
            // "30.66,104.06"; the callback sets province, city, district and the label, which lets
            // confirming proceed.
            RequestUtils.getCity(bean.getLatitude() + "," + bean.getLongitude(), new OnHttpCallBackResult() {
                @Override
                public void OnResult(LatLntBean obj) {
                    province = obj.getProvince();
                    city = obj.getCity();
                    district = obj.getDistrict();

                    tvCheckPCD.setText(province + " " + city + " " + district);
                }
            });
        }
    }
}
