/*
 * Lets the user choose, add or edit a shipping address, then hands the result back through
 * EventBus and closes. Addresses can be typed into name, phone and detail fields with a
 * province/city/district picker. A free-text smart address can instead be sent to the server,
 * which fills those fields. Saved addresses load page by page into a list, and tapping one posts
 * it straight away. province, city and district are shared state: the picker callbacks and the
 * parse result set them, while the clear button and smart-field typing empty them. Confirm checks
 * all of them before saving.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.express.adapter.SmartAddressAdapter;
import cn.cd100.fzyd_new.fun.main.home.express.bean.AddressSelectionBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.AnalyseAddrBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.MessageWrap;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.SelectRegionUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 预约寄件，智能地址
 */
public class SmartAddressActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.txtConfirm)
    TextView txtConfirm;
    @BindView(R.id.edtSmartAddress)
    EditText edtSmartAddress;
    @BindView(R.id.rycleSmart)
    RecyclerView rycleSmart;
    @BindView(R.id.smResh)
    SmartRefreshLayout smResh;
    @BindView(R.id.txtDetermination)
    TextView txtDetermination;
    @BindView(R.id.txtClear)
    TextView txtClear;
    /**
     * Stays null when UserUtil has no user, in which case sysAccount is also null and is sent
     * as-is to every request.
     */
    private User user;
    private String sysAccount;//系统账号
    /**
     * The same list instance is handed to the adapter, so adding to or clearing it and then
     * calling notifyDataSetChanged is how the screen updates.
     */
    private List<AddressSelectionBean> list = new ArrayList<>();
    private SmartAddressAdapter adapter;
    /**
     * Read from the intent extra "type" with default 0; it is passed to both list and save
     * requests and copied into every posted MessageWrap.
     */
    private int obType;
    private int editType;//2编辑，其他为新增
    /**
     * Replaced by the intent's "data" object in edit mode; in add mode it stays a new empty bean
     * and is not read again.
     */
    private AddressSelectionBean bean = new AddressSelectionBean();
    private int pageSize = 10;
    /**
     * 1-based page index for getDnAddress, reset to 1 on refresh.
     */
    private int pageNum = 1;
    private SelectRegionUtils selectRegionUtils;
    private String province;  //省份
    private String city;    //城市
    private String district; //地区
    /**
     * Only set in edit mode, so in add mode setDnAddress sends null as the id.
     */
    private String Id;


    @Override
    public int getContentView() {
        return R.layout.activity_smart_address;
    }

    @Override
    public void init() {
        // Must run before any bound view is touched below.
        ButterKnife.bind(this);
        titleText.setText("预约寄件");
        obType = getIntent().getIntExtra("type", 0);
        editType = getIntent().getIntExtra("editType", 0);
        // In edit mode the form is prefilled from the passed bean, and Id is kept so the save
        // updates that record.
        if (editType == 2) {
            bean = (AddressSelectionBean) getIntent().getSerializableExtra("data");
            edtName.setText(bean.getRecipients());
            edtName.setSelection(edtName.getText().toString().length());
            edtPhone.setText(bean.getMobile());
            edtAddress.setText(bean.getAddress());
            Id = bean.getId();
            // A null region part or one that is a single space becomes empty, so the confirm
            // checks treat it as unset.
            if (bean.getProvince() != null) {
                if (bean.getProvince().equals(" ")) {
                    province = "";
                } else {
                    province = bean.getProvince();
                }
            }else {
                province ="";
            }
            if (bean.getCity() != null) {
                if (bean.getCity().equals(" ")) {
                    city = "";
                } else {
                    city = bean.getCity();
                }
            }else {
                city = "";
            }
            if (bean.getDistrict() != null) {
                if (bean.getDistrict().equals(" ")) {
                    district = "";
                } else {
                    district = bean.getDistrict();
                }
            } else {
                district = "";
            }
            // The parts are joined with single spaces, e.g. "A B C"; if all three are empty the
            // result is exactly two spaces and the picker label is left unchanged.
            String str = province + " " + city + " " + district;
            if (!str.equals("  ") || TextUtils.isEmpty(str))
                txtAddress.setText(str);
        }
        user = UserUtil.getUser(this);
        if (user != null) {
            sysAccount = user.getSysAccount();
        }
        /**城市选择*/
        selectRegionUtils = new SelectRegionUtils(this);
        selectRegionUtils.init();
        // Picking a region replaces the label, and clearing the smart field hides the parse button
        // through its watcher.
        selectRegionUtils.setOnSetAddress(new SelectRegionUtils.onSetAddress() {
            @Override
            public void setPosition(String position) {
                txtAddress.setText(position);
                edtSmartAddress.setText("");
            }
        });

        edtSmartAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty smart text wipes the manual fields and region parts so the two
                // input methods never mix. Clearing those fields does not loop back here, since
                // their watchers only act on non-empty text.
                if (!TextUtils.isEmpty(s.toString())) {
                    edtName.setText("");
                    edtPhone.setText("");
                    txtAddress.setText("");
                    edtAddress.setText("");
                    province = "";
                    city = "";
                    district = "";
                    txtDetermination.setVisibility(View.VISIBLE);
                } else {
                    txtDetermination.setVisibility(View.GONE);
                }
            }
        });
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing in a manual field empties the smart field. This is also why a successful
                // analyseAddr, which fills edtName, ends by clearing the smart text and hiding the
                // parse button.
                if (!TextUtils.isEmpty(s.toString())) {
                    edtSmartAddress.setText("");
                }
            }
        });
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    edtSmartAddress.setText("");
                }
            }
        });
        edtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    edtSmartAddress.setText("");
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SmartAddressActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycleSmart.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the list scrolls with the refresh layout instead of on
        // its own.
        rycleSmart.setNestedScrollingEnabled(false);
        adapter = new SmartAddressAdapter(SmartAddressActivity.this, list);
        rycleSmart.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Tapping a saved address posts that list item unchanged, together with obType, and closes
        // the screen without saving.
        adapter.setOnItemClick(new SmartAddressAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                MessageWrap wrap = new MessageWrap();
                wrap.setBean(list.get(position));
                wrap.setType(obType);
                EventBus.getDefault().post(wrap);
                finish();
            }
        });
        getDnAddress();
        // These callbacks are the only place the picker writes the region parts; the label text
        // itself comes from setOnSetAddress.
        selectRegionUtils.setOnSetProvinces(new SelectRegionUtils.onSetProvince() {
            @Override
            public void setProvince(String s) {
                province = s;
            }
        });
        selectRegionUtils.setOnCity(new SelectRegionUtils.onSetCity() {
            @Override
            public void setCity(String s) {
                city = s;
            }
        });
        selectRegionUtils.setOnDistrict(new SelectRegionUtils.onSetDistrict() {
            @Override
            public void setDistrict(String s) {
                district = s;
            }
        });
        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh re-enables load-more, which may have been turned off after the last
                // page, and then reloads from page 1 into an emptied list.
                smResh.setEnableLoadmore(true);
                if (list != null) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                pageNum = 1;
                getDnAddress();
            }
        });
        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A page shorter than pageSize means no more data. For example, with pageNum 1,
                // pageSize 10 and 7 items, 10 > 7 so load-more stops. With 10 items, 10 > 10 is
                // false, so page 2 is requested.
                if (pageNum * pageSize > list.size()) {
                    smResh.finishLoadmore();
                    smResh.setEnableLoadmore(false);
                } else {
                    pageNum++;
                    getDnAddress();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.txtConfirm, R.id.txtAddress, R.id.txtDetermination, R.id.txtClear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txtConfirm:
                // Checks run in form order and stop at the first failure, so only one problem is
                // reported per tap. The phone check's result alone decides whether to continue.
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showToast("请输入姓名");
                    break;
                }
                if (!MobileUtil.CheckoutPhone(this, edtPhone.getText().toString())) {
                    break;
                }
                // The label and each of the three region parts are checked separately, because
                // typed or parsed input can fill the label while a part is still empty.
                if (TextUtils.isEmpty(txtAddress.getText().toString())) {
                    ToastUtils.showToast("请选择省市区");
                    break;
                }
                if (TextUtils.isEmpty(province)) {
                    ToastUtils.showToast("请选择省市区");
                    break;
                }
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.showToast("请选择省市区");
                    break;
                }
                if (TextUtils.isEmpty(district)) {
                    ToastUtils.showToast("请选择省市区");
                    break;
                }
                if (TextUtils.isEmpty(edtAddress.getText().toString())) {
                    ToastUtils.showToast("请输入详细地址");
                    break;
                }
                setDnAddress();
                break;
            case R.id.txtDetermination:
                // analyseAddr is only called with non-empty smart text.
                if (TextUtils.isEmpty(edtSmartAddress.getText().toString())) {
                    ToastUtils.showToast("请输入智能地址填写");
                    break;
                }
                analyseAddr();
                break;
            case R.id.txtAddress:
                hideKeyboard(this);
                selectRegionUtils.showPickerView();
                break;
            case R.id.txtClear:
                edtName.setText("");
                edtPhone.setText("");
                txtAddress.setText("");
                edtAddress.setText("");
                province = "";
                city = "";
                district = "";
                edtSmartAddress.setText("");
                break;
        }
    }

    /**查询地址接口*/
    private void getDnAddress() {
        showLoadView();
        // Results are appended, never replaced, so callers must clear list first when they want a
        // fresh load (the refresh handler does).
        BaseSubscriber<List<AddressSelectionBean>> subscriber = new BaseSubscriber<List<AddressSelectionBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                hideRefreshView(smResh);
                // On failure a loaded page number is rolled back, so the next load-more asks for
                // the same page again; page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<AddressSelectionBean> data) {
                hideLoadView();
                hideRefreshView(smResh);
                if (data != null) {
                    list.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }
        };
        Observable<List<AddressSelectionBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .getDnAddress(sysAccount,"",pageSize,pageNum,obType)
                .map(new HttpRetrofit.HttpResultFunc<List<AddressSelectionBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**新增/编辑地址接口*/
    private void setDnAddress() {
        showLoadView();
        // On success a new bean is built from the current form, without Id, and posted with obType
        // before the screen closes.
        BaseSubscriber<String> subscriber = new BaseSubscriber<String>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(String data) {
                hideLoadView();
                if (editType == 2) {
                    ToastUtils.showToast("编辑成功");
                } else {
                    ToastUtils.showToast("新增成功");
                }

                AddressSelectionBean addressSelectionBean = new AddressSelectionBean();
                addressSelectionBean.setProvince(province);//省
                addressSelectionBean.setRecipients(edtName.getText().toString());//寄件人
                addressSelectionBean.setMobile(edtPhone.getText().toString());//寄件人手机号
                addressSelectionBean.setCity(city);//市、
                addressSelectionBean.setDistrict(district);//区
                addressSelectionBean.setAddress(edtAddress.getText().toString());//详细地址
                MessageWrap wrap = new MessageWrap();
                wrap.setBean(addressSelectionBean);
                wrap.setType(obType);
                EventBus.getDefault().post(wrap);
                finish();
            }
        };
        // Region parts come from the fields, not from the label text, so they must have passed the
        // confirm checks first.
        Observable<String> observable = HttpRetrofit.getInstance().getServiceApi()
                .setDnAddress(province,city,district,edtAddress.getText().toString(),edtName.getText().toString(),edtPhone.getText().toString(),0,obType,Id,sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<String>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

   /**智能填地址解析接口*/
    private void analyseAddr() {
        showLoadView();
        BaseSubscriber<AnalyseAddrBean> subscriber = new BaseSubscriber<AnalyseAddrBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(AnalyseAddrBean data) {
                hideLoadView();
                // The server's county fills district. The label is the three parts joined with no
                // separator, unlike the spaced form used when editing.
                province = data.getProvince();
                city = data.getCity();
                district = data.getCounty();
                edtName.setText(data.getSendName());
                edtPhone.setText(data.getTel());
                edtAddress.setText(data.getDetailAddr());
                txtAddress.setText(province + city + district);
            }
        };
        Observable<AnalyseAddrBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .analyseAddr(edtSmartAddress.getText().toString(),sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<AnalyseAddrBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
}
