/*
 * Collects one warehouse shipping address and saves it through saveStkWarehouse, either as a new
 * record or as an edit of the StkWarehouseBean passed in the "data" extra when "type" is 1. The
 * province, city, district, latitude and longitude fields are shared by several writers, and the
 * last write wins: the prefill, the region picker callbacks, a geocode of the typed street text,
 * and a picked place handled by onActivityResult or getEventBus. A picked place is
 * reverse-geocoded to replace the region parts. The submit button validates the form, then
 * setDnAddress sends every field as it stands. EventBus registration in init is paired with
 * unregistration in onDestroy, and a successful save posts an Integer event before finishing.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.OnHttpCallBackResult;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.location.LocationActivity;
import cn.cd100.fzyd_new.fun.location.model.AddrBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.LatLntBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.StkWarehouseBean;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.SelectRegionUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 功能：新建发货地址（新增编辑）
 */

public class DeliveryAddAddressActivity extends BaseActivity {
    /**
     * onActivityResult reads a result only when it carries this request code.
     */
    private static final int REQUEST_CODE_PICK_CITY = 0;
    /**
     * When this is 1, an existing record is edited from the "data" extra; any other value, with 0
     * as the default, creates a new one.
     */
    private int type;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.imgSwitch)
    ImageView imgSwitch;
    @BindView(R.id.txtAdd)
    TextView txtAdd;
    @BindView(R.id.txtCity)
    TextView txtCity;
    @BindView(R.id.edtWhsName)
    EditText edtWhsName;
    @BindView(R.id.edtWhsNo)
    EditText edtWhsNo;
    @BindView(R.id.llSwitch)
    LinearLayout llSwitch;
    /**
     * Kept in step with imgSwitch's selected state and sent as 1 or 0.
     */
    private int isDefault = 0;
    /**
     * Region parts and the edited record's id. In create mode these stay null until a picker or
     * reverse geocode sets them, and setDnAddress sends them as they are.
     */
    private String city, province, district, Id;
    private SelectRegionUtils selectRegionUtils;
    /**
     * These stay 0.0 until the prefill, a geocode or a picked place sets them, and setDnAddress
     * sends them as they are.
     */
    private double latitude, longitude;
    /**
     * True while a picked address is written into edtAddress, so the watcher skips the geocode.
     */
    private boolean fillingPickedAddress;
    /**
     * Only the edit branch of init replaces and reads this instance.
     */
    private StkWarehouseBean bean = new StkWarehouseBean();
    private String whsNo;
    /**
     * Sent as whsType on every save and never changed.
     */
    private int whsType = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_delivery_add_address;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        // Without this registration, getEventBus would receive no AddrBean posts. onDestroy
        // removes it.
        EventBus.getDefault().register(this);
        if (type == 1) {
            // Edit mode requires a StkWarehouseBean under "data". If the extra is missing, bean is
            // null and the getters below throw.
            bean = (StkWarehouseBean) getIntent().getSerializableExtra("data");
            province = bean.getProvince();
            city = bean.getCity();
            district = bean.getDistrict();
            Id = bean.getId();
            edtName.setText(bean.getContactor());
            edtPhone.setText(bean.getTel());
            // This setText runs before the TextWatcher is added further down, so prefilling does
            // not geocode and the stored coordinates survive.
            edtAddress.setText(bean.getAddress());
            edtWhsNo.setText(bean.getWhsNo());
            edtWhsName.setText(bean.getWhsName());
            isDefault = bean.getIsDefault();
            imgSwitch.setSelected(isDefault == 1);
            // The leading "" forces string concatenation. The parts are joined with no separator,
            // so "A", "B" and "C" show as "ABC", and a null part prints as "null".
            txtCity.setText("" + province + city + district);
            // Coordinates arrive as strings. An empty value leaves 0.0 in place, and a non-numeric
            // one makes parseDouble throw NumberFormatException.
            if (!TextUtils.isEmpty(bean.getLongitude())) {
                longitude = Double.parseDouble(bean.getLongitude());
            }
            if (!TextUtils.isEmpty(bean.getLatitude())) {
                latitude = Double.parseDouble(bean.getLatitude());
            }
            txtAdd.setText("确定修改");
            titleText.setText("修改仓库地址");
        } else {
            titleText.setText("新建仓库地址");
            txtAdd.setText("完成");
        }

        selectRegionUtils = new SelectRegionUtils(this);
        selectRegionUtils.init();
        //选择省省市区回调
        selectRegionUtils.setOnSetAddress(new SelectRegionUtils.onSetAddress() {
            @Override
            public void setPosition(String region) {
                txtCity.setText(region);
                getAddrLat();
            }
        });
        // The three setters below overwrite the shared region fields that setDnAddress and
        // getAddrLat read.
        selectRegionUtils.setOnSetProvinces(new SelectRegionUtils.onSetProvince() {
            @Override
            public void setProvince(String province) {
                DeliveryAddAddressActivity.this.province = province;
            }
        });
        selectRegionUtils.setOnCity(new SelectRegionUtils.onSetCity() {
            @Override
            public void setCity(String city) {
                DeliveryAddAddressActivity.this.city = city;
            }
        });
        selectRegionUtils.setOnDistrict(new SelectRegionUtils.onSetDistrict() {
            @Override
            public void setDistrict(String district) {
                DeliveryAddAddressActivity.this.district = district;
            }
        });
        // Each edit to the street text, typed or set, starts a geocode unless fillingPickedAddress
        // is true.
        edtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!fillingPickedAddress) {
                    getAddrLat();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * @Description: 获取街道经纬度
     */
    private void getAddrLat() {
        // Empty street text skips the lookup, so the previous coordinates remain.
        String addr = edtAddress.getText().toString();
        if (!TextUtils.isEmpty(addr)) {
            // The current city field goes with the text; in create mode it can still be null if no
            // region has been chosen.
            RequestUtils.getLatLnt(city, addr, new OnHttpCallBackResult() {
                @Override
                public void OnResult(LatLntBean obj) {
                    // The reply overwrites both coordinates together, replacing any picked or
                    // prefilled values.
                    latitude = obj.getLat();
                    longitude = obj.getLongt();
                }
            });
        }
    }

    @OnClick({R.id.iv_back, R.id.txtCity, R.id.imgSwitch, R.id.txtAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txtCity:
                // The picked place is handled by onActivityResult or getEventBus below.
                toActivity(LocationActivity.class);
                break;
            case R.id.imgSwitch:
                // Toggles the switch and keeps isDefault in step, so the sent value matches what
                // is shown.
                if (!imgSwitch.isSelected()) {
                    imgSwitch.setSelected(true);
                    isDefault = 1;
                } else {
                    imgSwitch.setSelected(false);
                    isDefault = 0;
                }
                break;
            case R.id.txtAdd:
                // Checks run in order: code, name, contact, phone, region and street. The first
                // one that fails shows a toast and stops; only a form passing all of them reaches
                // setDnAddress.
                if (TextUtils.isEmpty(edtWhsNo.getText().toString())) {
                    ToastUtils.showToast("输入仓库代码");
                } else if (TextUtils.isEmpty(edtWhsName.getText().toString())) {
                    ToastUtils.showToast("输入仓库名称");
                } else if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showToast("请输入姓名");
                } else if (MobileUtil.CheckoutPhone(this, edtPhone.getText().toString())) {
                    // Only txtCity's text is checked, not the province, city and district fields.
                    // In edit mode the prefilled text passes even if a part is null.
                    if (TextUtils.isEmpty(txtCity.getText().toString())) {
                        ToastUtils.showToast("请选择省市区");
                    } else if (TextUtils.isEmpty(edtAddress.getText().toString())) {
                        ToastUtils.showToast("请输入详细地址");
                    } else {
                        setDnAddress();
                    }
                }
                break;
        }
    }

    /**
     * @Description: 设置仓库信息
     */
    private void setDnAddress() {
        // The map is serialized to JSON by GsonUtils and wrapped as the request body; values keep
        // their Java types, so the coordinates go out as numbers.
        Map<Object, Object> map = new HashMap<>();
        if (type == 1) {
            // Only edit requests carry the record id; create requests leave it out.
            map.put("id", Id);
        }

        map.put("whsNo", edtWhsNo.getText().toString());
        map.put("whsName", edtWhsName.getText().toString());
        map.put("whsType", whsType);
        map.put("contactor", edtName.getText().toString());
        map.put("tel", edtPhone.getText().toString());
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("address", edtAddress.getText().toString());
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("isDefault", isDefault);
        // The loading view is hidden again in onErrorMessage on failure and in onCompleted on
        // success.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                // 通知地址列表刷新
                EventBus.getDefault().post(1212009009);
                // Only type 0 gets the "added" toast; every other type gets the "modified" one.
                if (type == 0) {
                    ToastUtils.showToast("新增成功");
                } else {
                    ToastUtils.showToast("修改成功");
                }


                // The screen closes only after a successful save; on error it stays open with the
                // form intact.
                finish();
            }

            @Override
            public void onCompleted() {
                // In RxJava, onCompleted follows a successful emission but not an error, which is
                // why onErrorMessage hides the loading view itself.
                super.onCompleted();
                hideLoadView();
            }
        };

        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .saveStkWarehouse(RequestUtils.returnBodys(GsonUtils.toJson(map)))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择城市
        if (requestCode == REQUEST_CODE_PICK_CITY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // When data is present, it must hold an AddrBean under "AddrBean", or the getters
                // below throw.
                AddrBean bean = (AddrBean) data.getSerializableExtra("AddrBean");
                latitude = bean.getLatitude();
                longitude = bean.getLongitude();
                // Falls back to the place name when the picked place has no street text. The
                // TextWatcher skips the geocode for this setText, so the picked coordinates are
                // kept.
                fillingPickedAddress = true;
                if (TextUtils.isEmpty(bean.getAddr())) {
                    edtAddress.setText(bean.getName());
                } else {
                    edtAddress.setText(bean.getAddr());
                }
                fillingPickedAddress = false;

                // The query is "latitude,longitude"; for example, 30.5 and 104.0 give
                // "30.5,104.0". The reply replaces all three region parts and shows them separated
                // by spaces.
                RequestUtils.getCity(bean.getLatitude() + "," + bean.getLongitude(), new OnHttpCallBackResult() {
                    @Override
                    public void OnResult(LatLntBean obj) {
                        province = obj.getProvince();
                        city = obj.getCity();
                        district = obj.getDistrict();
                        txtCity.setText(province + " " + city + " " + district);
                    }
                });
            }
        } else if (requestCode == REQUEST_CODE_PICK_CITY && resultCode != Activity.RESULT_CANCELED) {
            ToastUtils.showToast("查询失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in init so that posts no longer reach this finished
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * @Description: EvnetBus返回获取到的定位数据
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(AddrBean bean) {
        if (bean != null) {
            latitude = bean.getLatitude();
            longitude = bean.getLongitude();
            // The TextWatcher skips the geocode for this setText, so the picked coordinates are
            // kept.
            fillingPickedAddress = true;
            // There is no fallback to the place name here, so an empty addr leaves the field
            // empty.
            edtAddress.setText(bean.getAddr());
            fillingPickedAddress = false;
            // This lookup is the same reverse geocode as in onActivityResult, and it overwrites
            // the region parts the same way.
            RequestUtils.getCity(bean.getLatitude() + "," + bean.getLongitude(), new OnHttpCallBackResult() {
                @Override
                public void OnResult(LatLntBean obj) {
                    province = obj.getProvince();
                    city = obj.getCity();
                    district = obj.getDistrict();
                    txtCity.setText(province + " " + city + " " + district);
                }
            });
        }
    }

}
