/*
 * Collects one shipment order in either of two parallel forms, express or takeout, and posts it to
 * the server. A tab bar decides which form's layouts are visible and sets dispType. Each form
 * keeps its own company code and name, a sender and a receiver StkWarehouseBean, and a flat set of
 * string fields copied from those beans. Company and address choices come from child activities
 * started for result, and onActivityResult copies each returned bean into the matching form. On
 * start the account profile is fetched to prefill both sender sections, and the deliver button
 * validates and submits only the visible form.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.bean.UserInfoBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpCompanyBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.StkWarehouseBean;
import cn.cd100.fzyd_new.fun.widget.TabCreateUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import rx.Observable;

/**
 * 发货管理
 */

public class SendMangerAct extends BaseActivity {
    /**
     * Views with no suffix belong to the express form; the views and fields ending in 1 are their
     * takeout twins and are never mixed with them.
     */
    @BindView(R.id.tvSendName)
    TextView tvSendName;
    @BindView(R.id.tvSendAddr)
    TextView tvSendAddr;
    @BindView(R.id.tvDestName)
    TextView tvDestName;
    @BindView(R.id.tvDestAddr)
    TextView tvDestAddr;
    @BindView(R.id.edWeight)
    EditText edWeight;
    @BindView(R.id.edCargoType)
    EditText edCargoType;

    /**
     * Tab titles in display order; a title's index is the position onTitleClick receives, so 0 is
     * express and 1 is takeout.
     */
    private List<String> listTitle =new ArrayList<>();
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private CommonNavigator commonNavigator;

    /**
     * Display name of the chosen express company, sent as dispComp; it stays empty until request
     * code 1 returns.
     */
    private String compCodeName = "";
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.layExpress)
    LinearLayout layExpress;
    @BindView(R.id.layTakeOut)
    LinearLayout layTakeOut;
    @BindView(R.id.tvCheckCompany)
    TextView tvCheckCompany;
    @BindView(R.id.layCargoExpress)
    LinearLayout layCargoExpress;
    @BindView(R.id.layCargoTakeOut)
    LinearLayout layCargoTakeOut;
    /**
     * Empty until request code 1 returns a company; addDispBill refuses to submit while it is
     * empty.
     */
    private String compCode = "";//发件公司编码
    private UserInfoBean userInfoBean;
    @BindView(R.id.tvSendName1)
    TextView tvSendName1;
    @BindView(R.id.tvSendAddr1)
    TextView tvSendAddr1;
    @BindView(R.id.tvDestName1)
    TextView tvDestName1;
    @BindView(R.id.tvDestAddr1)
    TextView tvDestAddr1;
    @BindView(R.id.edWeight1)
    EditText edWeight1;
    @BindView(R.id.edCargoType1)
    EditText edCargoType1;
    @BindView(R.id.tvCheckCompany1)
    TextView tvCheckCompany1;
    /**
     * Takeout counterpart of compCode, set by request code 2 and checked first by addDispBill1.
     */
    private String compCode1 = "";//发件公司编码
    private String compCodeName1 = "";
    @BindView(R.id.tvDeliverGoods)
    TextView tvDeliverGoods;
    @BindView(R.id.tvDeliverGoodsRecord)
    TextView tvDeliverGoodsRecord;

    /**
     * Starts at 2, changes only on tab clicks, chooses which submit method runs, and is also sent
     * in the body as dispType.
     */
    private int dispType =2;//外卖-1，快递-2
    /**
     * Current address picks, handed to SendCheckAddrAct as its starting value and replaced by the
     * bean it returns; they start non-null so the first launch passes an empty bean.
     */
    private StkWarehouseBean sendBean = new StkWarehouseBean();
    private StkWarehouseBean sendBean1 = new StkWarehouseBean();
    private StkWarehouseBean destBean = new StkWarehouseBean();
    private StkWarehouseBean destBean1 = new StkWarehouseBean();
    /**
     * Flat copies of sendBean and destBean values that addDispBill reads to build its request;
     * they stay null until the profile loads or a pick returns, and among them only sendCont and
     * destCont are validated.
     */
    private String sendProvince;
    private String sendCity;
    private String sendDistrict;
    private String sendAddress;
    private String sendMobile;
    private String sendCont;
    private String acptLat;
    private String acptLng;
    private String destProvince;
    private String destCity;
    private String destDistrict;
    private String destAddress;
    private String destMobile;
    private String destCont;
    private String destacptLat;
    private String destacptLng;

    /**
     * Same set of copies for the takeout form, read only by addDispBill1.
     */
    private String sendProvince1;
    private String sendCity1;
    private String sendDistrict1;
    private String sendAddress1;
    private String sendMobile1;
    private String sendCont1;
    private String acptLat1;
    private String acptLng1;
    private String destProvince1;
    private String destCity1;
    private String destDistrict1;
    private String destAddress1;
    private String destMobile1;
    private String destCont1;
    private String destacptLat1;
    private String destacptLng1;

    @Override
    public int getContentView() {
        return R.layout.act_send_manger;
    }

    @Override
    public void init() {
        // Binding must run first because setNavigator and the profile callback both write to bound
        // views.
        ButterKnife.bind(this);
        setNavigator();
        getUserInfo();
    }

    /**
     * 设置Tab选项
     */
    private void setNavigator() {
        // Titles are appended rather than replaced, so this must run once per screen or the tabs
        // repeat.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);// 自适应模式
        listTitle.add("快递发货");
        listTitle.add("外卖发货");
        TabCreateUtils.setOrangeTab2(magicIndicator, commonNavigator, listTitle, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int position) {
                // Each branch shows one form's address and cargo layouts, hides the other's, and
                // sets dispType, so the submitted form always matches the visible one.
                switch (position) {
                    case 0:
                        dispType = 2;
                        layExpress.setVisibility(View.VISIBLE);
                        layCargoExpress.setVisibility(View.VISIBLE);
                        layTakeOut.setVisibility(View.GONE);
                        layCargoTakeOut.setVisibility(View.GONE);
                        break;
                    case 1:
                        dispType =1;
                        layExpress.setVisibility(View.GONE);
                        layCargoExpress.setVisibility(View.GONE);
                        layTakeOut.setVisibility(View.VISIBLE);
                        layCargoTakeOut.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.tvCheckCompany, R.id.laySend, R.id.layDest,R.id.tvCheckCompany1, R.id.laySend1, R.id.layDest1,R.id.tvDeliverGoods,R.id.tvDeliverGoodsRecord})
    public void onViewClicked(View view) {
        // Request codes used below: 1 express company, 2 takeout company, 11 and 22 express sender
        // and receiver, 33 and 44 takeout sender and receiver; onActivityResult routes on these
        // same numbers.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvCheckCompany:
                Intent intent = new Intent();
                // The company picker gets the express logistics type and the current code; its
                // result comes back under request code 1.
                intent.putExtra("logisticsType", "EXP");//快递
                intent.putExtra("compCode", compCode);
                intent.setClass(this, SendMangerCompanyAct.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.laySend://发件信息
                Intent intent11 = new Intent();
                // Type 0 asks the address screen for the sender and passes the current bean so it
                // opens with the existing values; the result comes back as 11.
                intent11.putExtra("type", 0);//送件人
                intent11.putExtra("StkWarehouseBean", sendBean);
                intent11.setClass(this, SendCheckAddrAct.class);
                startActivityForResult(intent11, 11);
                break;
            case R.id.layDest://收件信息
                Intent intent22 = new Intent();
                // Type 1 marks the receiver; the result comes back as 22.
                intent22.putExtra("type", 1);//收件人
                intent22.putExtra("StkWarehouseBean", destBean);
                intent22.setClass(this, SendCheckAddrAct.class);
                startActivityForResult(intent22, 22);
                break;
            case R.id.tvCheckCompany1:
                Intent intent1 = new Intent();
                // Same picker with the takeout logistics type and that form's own code, answered
                // under request code 2.
                intent1.putExtra("logisticsType", "DISP");//外卖
                intent1.putExtra("compCode", compCode1);
                intent1.setClass(this, SendMangerCompanyAct.class);
                startActivityForResult(intent1, 2);
                break;
            case R.id.laySend1://发件信息
                Intent intent33 = new Intent();
                intent33.putExtra("type", 0);//送件人
                intent33.putExtra("StkWarehouseBean", sendBean1);
                intent33.setClass(this, SendCheckAddrAct.class);
                startActivityForResult(intent33, 33);
                break;
            case R.id.layDest1://收件信息
                Intent intent44 = new Intent();
                intent44.putExtra("type", 1);//收件人
                intent44.putExtra("StkWarehouseBean", destBean1);
                intent44.setClass(this, SendCheckAddrAct.class);
                startActivityForResult(intent44, 44);
                break;
            case R.id.tvDeliverGoods:
                // Submission follows dispType, so only the visible tab's form is validated and
                // sent; the other form's input is left untouched.
                if (dispType==1){
                    addDispBill1();
                }else{
                    addDispBill();
                }

                break;
            case R.id.tvDeliverGoodsRecord:
                toActivity(SendRecordAct.class);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a back press in the child screen, leaves every
        // form field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The picker returns an ExpCompanyBean under this key; its name is shown and
                    // later sent as dispComp, and its code as dispCompCode.
                    ExpCompanyBean bean = (ExpCompanyBean) data.getSerializableExtra("ExpCompanyBean");
                    tvCheckCompany.setText(bean.getCompName());
                    compCode = bean.getCompCode();
                    compCodeName = bean.getCompName();
                    break;
                case 2:
                    ExpCompanyBean bean1 = (ExpCompanyBean) data.getSerializableExtra("ExpCompanyBean");
                    tvCheckCompany1.setText(bean1.getCompName());
                    compCode1 = bean1.getCompCode();
                    compCodeName1 = bean1.getCompName();
                    break;

                case 11://送件人填写地点
                    // The returned bean replaces sendBean outright, so the next sender pick starts
                    // from it. The address line joins district and street with no space: province
                    // "P", city "C", district "D", street "12 Road" displays as "P C D12 Road".
                    sendBean = (StkWarehouseBean) data.getSerializableExtra("StkWarehouseBean");
                    tvSendName.setText(sendBean.getContactor() + " " + sendBean.getTel());
                    tvSendAddr.setText(sendBean.getProvince() + " " + sendBean.getCity() + " " + sendBean.getDistrict() + sendBean.getAddress());
                    sendProvince = sendBean.getProvince();
                    sendCity = sendBean.getCity();
                    sendDistrict = sendBean.getDistrict();
                    sendAddress = sendBean.getAddress();
                    sendMobile = sendBean.getTel();
                    sendCont = sendBean.getContactor();
                    acptLat = sendBean.getLatitude();
                    acptLng = sendBean.getLongitude();
                    break;
                case 22://收件人信息填写地点
                    // Receiver pick for the express form, copied into the dest fields that
                    // addDispBill reads.
                    destBean = (StkWarehouseBean) data.getSerializableExtra("StkWarehouseBean");
                    tvDestName.setText(destBean.getContactor() + " " + destBean.getTel());
                    tvDestAddr.setText(destBean.getProvince() + " " + destBean.getCity() + " " + destBean.getDistrict() + destBean.getAddress());
                    destProvince = destBean.getProvince();
                    destCity = destBean.getCity();
                    destDistrict = destBean.getDistrict();
                    destAddress = destBean.getAddress();
                    destMobile = destBean.getTel();
                    destCont = destBean.getContactor();
                    destacptLat = destBean.getLatitude();
                    destacptLng = destBean.getLongitude();
                    break;

                case 33://送件人填写地点
                    // Takeout sender pick; replacing sendBean1 here also ends its sharing of one
                    // object with sendBean after the profile load.
                    sendBean1 = (StkWarehouseBean) data.getSerializableExtra("StkWarehouseBean");
                    tvSendName1.setText(sendBean1.getContactor() + " " + sendBean1.getTel());
                    tvSendAddr1.setText(sendBean1.getProvince() + " " + sendBean1.getCity() + " " + sendBean1.getDistrict() + sendBean1.getAddress());
                    sendProvince1 = sendBean1.getProvince();
                    sendCity1 = sendBean1.getCity();
                    sendDistrict1 = sendBean1.getDistrict();
                    sendAddress1 = sendBean1.getAddress();
                    sendMobile1 = sendBean1.getTel();
                    sendCont1 = sendBean1.getContactor();
                    acptLat1 = sendBean1.getLatitude();
                    acptLng1 = sendBean1.getLongitude();
                    break;
                case 44://收件人信息填写地点
                    // Takeout receiver pick, feeding the fields that addDispBill1 reads.
                    destBean1 = (StkWarehouseBean) data.getSerializableExtra("StkWarehouseBean");
                    tvDestName1.setText(destBean1.getContactor() + " " + destBean1.getTel());
                    tvDestAddr1.setText(destBean1.getProvince() + " " + destBean1.getCity() + " " + destBean1.getDistrict() + destBean1.getAddress());
                    destProvince1 = destBean1.getProvince();
                    destCity1 = destBean1.getCity();
                    destDistrict1 = destBean1.getDistrict();
                    destAddress1 = destBean1.getAddress();
                    destMobile1 = destBean1.getTel();
                    destCont1 = destBean1.getContactor();
                    destacptLat1 = destBean1.getLatitude();
                    destacptLng1 = destBean1.getLongitude();
                    break;
            }
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Profile load shows no loading view; a failure only shows the server message, and both
        // sender sections then stay empty until a pick fills them.
        BaseSubscriber<UserInfoBean> subscriber = new BaseSubscriber<UserInfoBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(UserInfoBean data) {
                // With null data nothing is filled, so a submit stops at the sender-contact check
                // until the user picks a sender.
                if (data != null) {
                    userInfoBean = data;
                    tvSendName.setText(data.getContact() + "  " + data.getContactTel());
                    tvSendAddr.setText(data.getProvince() + " " + data.getCity() + " " + data.getDistrict() + data.getAddress());
                    tvSendName1.setText(data.getContact() + "  " + data.getContactTel());
                    tvSendAddr1.setText(data.getProvince() + " " + data.getCity() + " " + data.getDistrict() + data.getAddress());
                    sendBean.setContactor(data.getContact());
                    sendBean.setTel((String) data.getContactTel());
                    sendBean.setProvince(data.getProvince());
                    sendBean.setCity(data.getCity());
                    sendBean.setDistrict(data.getDistrict());
                    // Appending "" turns the profile coordinates into the String form the bean's
                    // latitude and longitude hold.
                    sendBean.setLatitude(data.getLatitude() + "");
                    sendBean.setLongitude(data.getLongitude() + "");
                    sendBean.setAddress(data.getAddress());

                    // Both forms now share one sender object, so the same profile values seed
                    // both; the sharing lasts until request code 11 or 33 replaces one of the two
                    // fields with a new bean.
                    sendBean1 = sendBean;

                    // The flat send fields are refreshed here because addDispBill reads them, not
                    // the bean.
                    sendProvince = sendBean.getProvince();
                    sendCity = sendBean.getCity();
                    sendDistrict = sendBean.getDistrict();
                    sendAddress = sendBean.getAddress();
                    sendMobile = sendBean.getTel();
                    sendCont = sendBean.getContactor();
                    acptLat = sendBean.getLatitude();
                    acptLng = sendBean.getLongitude();

                    // Same values copied into the takeout sender fields read by addDispBill1.
                    sendProvince1 = sendBean1.getProvince();
                    sendCity1 = sendBean1.getCity();
                    sendDistrict1 = sendBean1.getDistrict();
                    sendAddress1 = sendBean1.getAddress();
                    sendMobile1 = sendBean1.getTel();
                    sendCont1 = sendBean1.getContactor();
                    acptLat1 = sendBean1.getLatitude();
                    acptLng1 = sendBean1.getLongitude();
                }
            }

            @Override
            public void onCompleted() {

            }
        };
        // querySysAccount yields the wrapped response, HttpResultFunc unwraps it into a
        // UserInfoBean, and toSubscriber subscribes the callbacks above.
        Observable<UserInfoBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .querySysAccount()
                .map(new HttpRetrofit.HttpResultFunc<UserInfoBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void addDispBill() {
        // Weight and cargo text are read raw; the weight is sent as typed text and is never parsed
        // into a number here.
        String dispWgt = edWeight.getText().toString();
        String cargoName = edCargoType.getText().toString();
        // The map is filled before validation, so fields never picked go in as null; it is only
        // sent if every check below passes.
        Map<Object, Object> map = new HashMap<>();
        map.put("dispCompCode", compCode);
        map.put("dispComp", compCodeName);
        map.put("sendName", sendCont);
        map.put("sendTel", sendMobile);
        map.put("sendProvince", sendProvince);
        map.put("sendCity", sendCity);
        map.put("sendDistrict", sendDistrict);
        map.put("sendAddress", sendAddress);
        map.put("sendLat", acptLat);
        map.put("sendLng", acptLng);
        map.put("acptName", destCont);
        map.put("acptTel", destMobile);
        map.put("acptProvince", destProvince);
        map.put("acptCity", destCity);
        map.put("acptDistrict", destDistrict);
        map.put("acptAddress", destAddress);
        map.put("acptLat", destacptLat);
        map.put("acptLng", destacptLng);
        map.put("dispWgt", dispWgt);
        map.put("cargoName", cargoName);
        map.put("dispType", dispType);

        // Checks run in a fixed order and stop at the first failure with one toast and no request.
        // For example, with a company chosen but no sender contact, only the sender message
        // appears, even if the weight is also blank.
        if (TextUtils.isEmpty(compCode)) {
            ToastUtils.showToast("快递公司不能为空");
        } else if (TextUtils.isEmpty(sendCont)) {
            ToastUtils.showToast("寄件信息不能为空");
        } else if (TextUtils.isEmpty(destCont)) {
            ToastUtils.showToast("收件信息不能为空");
        } else if (TextUtils.isEmpty(dispWgt)) {
            ToastUtils.showToast("重量不能为空");
        } else if (TextUtils.isEmpty(cargoName)) {
            ToastUtils.showToast("类型不能为空");
        } else {
            // The loading view stays up for the request and is hidden either in onErrorMessage or
            // in onCompleted.
            showLoadView();
            BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {

                @Override
                public void onErrorMessage(String msg) {
                    hideLoadView();
                    ToastUtils.showToast(msg);
                }

                @Override
                public void onSuccessMessage(Object data) {
                    // On success the screen closes; the form is not cleared first because the
                    // activity ends.
                    ToastUtils.showToast("发货成功");
                    finish();
                }

                @Override
                public void onCompleted() {
                    // Calls the base completion handling before hiding the loading view.
                    super.onCompleted();
                    hideLoadView();
                }
            };
            // RequestUtils.returnBody turns the map into the request body, and HttpResultFunc
            // unwraps the server result before the callbacks run.
            Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                    .addDispBill(RequestUtils.returnBody(map))
                    .map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
        }
    }

    private void addDispBill1() {
        // Takeout twin of addDispBill: it reads only the fields ending in 1, and since it runs
        // only when dispType is 1, that is the value sent.
        String dispWgt = edWeight1.getText().toString();
        String cargoName = edCargoType1.getText().toString();
        Map<Object, Object> map = new HashMap<>();
        map.put("dispCompCode", compCode1);
        map.put("dispComp", compCodeName1);
        map.put("sendName", sendCont1);
        map.put("sendTel", sendMobile1);
        map.put("sendProvince", sendProvince1);
        map.put("sendCity", sendCity1);
        map.put("sendDistrict", sendDistrict1);
        map.put("sendAddress", sendAddress1);
        map.put("sendLat", acptLat1);
        map.put("sendLng", acptLng1);
        map.put("acptName", destCont1);
        map.put("acptTel", destMobile1);
        map.put("acptProvince", destProvince1);
        map.put("acptCity", destCity1);
        map.put("acptDistrict", destDistrict1);
        map.put("acptAddress", destAddress1);
        map.put("acptLat", destacptLat1);
        map.put("acptLng", destacptLng1);
        map.put("dispWgt", dispWgt);
        map.put("cargoName", cargoName);
        map.put("dispType", dispType);

        // The same first-failure order as the express form, but it starts from the takeout company
        // code and shows the takeout-company message.
        if (TextUtils.isEmpty(compCode1)) {
            ToastUtils.showToast("外卖公司不能为空");
        } else if (TextUtils.isEmpty(sendCont1)) {
            ToastUtils.showToast("寄件信息不能为空");
        } else if (TextUtils.isEmpty(destCont1)) {
            ToastUtils.showToast("收件信息不能为空");
        } else if (TextUtils.isEmpty(dispWgt)) {
            ToastUtils.showToast("重量不能为空");
        } else if (TextUtils.isEmpty(cargoName)) {
            ToastUtils.showToast("类型不能为空");
        } else {
            // The loading view and its hiding work just as in addDispBill.
            showLoadView();
            BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {

                @Override
                public void onErrorMessage(String msg) {
                    hideLoadView();
                    ToastUtils.showToast(msg);
                }

                @Override
                public void onSuccessMessage(Object data) {
                    ToastUtils.showToast("发货成功");
                    // On success the screen closes, as in the express path.
                    finish();
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    hideLoadView();
                }
            };
            // Both forms post to the same addDispBill endpoint; the body's dispType and its field
            // values are all that set them apart.
            Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                    .addDispBill(RequestUtils.returnBody(map))
                    .map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
        }
    }



}
