/*
 * Runs the ship-an-order screen. It reads order ids, transport type and consignment mode from the
 * launching intent, then loads the prefilled sender, receiver, courier, weight and fee, plus the
 * courier company list, from the server. Editing the weight or picking a courier in the dialog
 * requests a new fee, which is kept in fee. A sender warehouse arriving as an EventBus message
 * replaces the sender fields and warehouse id. Confirming posts the bill with the current weight,
 * courier code, fee, warehouse id and scanned tracking number, broadcasts 1 on EventBus and
 * closes; the EventBus registration in init is paired with unregistration in onDestroy.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.express.adapter.ExpAdapter;
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpCompanyBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.GetFeeBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.MessageNewWrap;
import cn.cd100.fzyd_new.fun.main.home.express.bean.SaveOrderBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.SendDefaulAddrBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.StkWarehouseBean;
import cn.cd100.fzyd_new.fun.widget.CustomScanActivity;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.PopupWindowUtils;
import cn.cd100.fzyd_new.utils.StringHelper;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 我要发货
 */

public class WantShipActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.smResh)
    SmartRefreshLayout smResh;
    @BindView(R.id.txtMailName)
    TextView txtMailName;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.txtMailing)
    TextView txtMailing;
    @BindView(R.id.rlMailAddress)
    RelativeLayout rlMailAddress;
    @BindView(R.id.txtReceiveName)
    TextView txtReceiveName;
    @BindView(R.id.txtReceiveAddress)
    TextView txtReceiveAddress;
    @BindView(R.id.txtReceive)
    TextView txtReceive;
    @BindView(R.id.rlReceiveAddress)
    RelativeLayout rlReceiveAddress;
    @BindView(R.id.edtWeight)
    EditText edtWeight;
    @BindView(R.id.txtTerms)
    TextView txtTerms;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.checkShip)
    CheckBox checkShip;
    @BindView(R.id.txtConfirm)
    TextView txtConfirm;
    @BindView(R.id.layExpress)
    LinearLayout layExpress;
    @BindView(R.id.tvExpComapny)
    TextView tvExpComapny;
    private PopupWindowUtils popupWindow;
    private Dialog dialog;
    private int obType;
    /**
     * Replaced wholesale by each non-null default-address response.
     */
    private SendDefaulAddrBean bean = new SendDefaulAddrBean();
    /**
     * Cleared and refilled by getListLogistics and handed to ExpAdapter in showDialog, so a
     * clicked item position indexes straight into this list.
     */
    private List<ExpCompanyBean> expCompanyBeanList = new ArrayList<>();
    @BindView(R.id.spPaySide)
    Spinner spPaySide;
    private String salOrderId;//参数
    private String salOrderItemId;//参数
    private String logisticsType;//参数 运输方式
    private String typeName = "";
    private String specName = "";
    private int editType = -1;
    /**
     * Corrected form of the weight text: seeded with the old text before each edit, adjusted in
     * onTextChanged and written back in afterTextChanged.
     */
    private String tempStr;
    /**
     * Defaults to 0 when the intent lacks it; sent as a number when loading defaults and as a
     * string when saving.
     */
    private Integer consignmentWay;
    /**
     * Spinner positions are offset by one from this code, so blcType 1 selects position 0.
     */
    private Integer blcType = 1;//付款方式(1：提货付；2：寄货付；3：第三方付款)
    private String compCode;//物流公司编码
    /**
     * Never reassigned in this class, so every save sends 1.
     */
    private Short dispType = 1;//配送类型(0:快递;1:上门自提) 公司发货传0，用户自己发货传1
    private String address;//收货地址
    private String mobile;//收货人手机
    private String recipients;//收货人
    private String province;//配送省
    private String city;//配送市
    private String district;//配送区
    private String sendProvince;//发货省
    private String sendMobile;//发货手机
    private String sendCont;//发货人
    private String sendAddress;//发货地址
    private BigDecimal cargoWgt;//货物重量
    /**
     * Null until either the default-address load or a fee calculation succeeds; saveDispBill sends
     * whatever value is current.
     */
    private BigDecimal fee;//运费
    private String sendDistrict;//发货区
    private String sendCity;//发货市
    /**
     * Set only by getEventBus, so fee and save requests send null until a warehouse message
     * arrives.
     */
    private String stkWarehouseid;//仓库id
    @BindView(R.id.ivScan)
    ImageView ivScan;
    @BindView(R.id.edBillNo)
    EditText edBillNo;

    @Override
    public int getContentView() {
        return R.layout.activity_want_ship;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("我要发货");
        EventBus.getDefault().register(this);
        salOrderId = getIntent().getStringExtra("salOrderId");
        salOrderItemId = getIntent().getStringExtra("salOrderItemId");
        logisticsType = getIntent().getStringExtra("logisticsType");
        // Missing extra becomes 0.
        consignmentWay = getIntent().getIntExtra("consignmentWay", 0);
        System.out.println("salOrderId=" + salOrderId + "salOrderItemId=" + salOrderItemId);
        //获取默认地址
        getSendDefAddr();
        getListLogistics();
        // Pull-to-refresh reloads only the default address, not the courier list, and re-enables
        // load-more.
        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smResh.setEnableLoadmore(true);
                getSendDefAddr();

            }
        });
        // There is nothing to page, so load-more finishes at once and switches itself off until
        // the next refresh.
        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                smResh.finishLoadmore();
                smResh.setEnableLoadmore(false);
            }
        });
        edtWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // If no branch in onTextChanged matches, tempStr keeps this old text, and
                // afterTextChanged restores it, rejecting the keystroke.
                tempStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field leaves it empty; the empty text fails the pattern below, so
                // no fee is requested.
                if (TextUtils.isEmpty(s)) {
                    tempStr = "";
                } else if (s.toString().startsWith(".")) {  //如果第一个输入的是小数点，那么前面强制加0
                    // For example ".5" becomes "0.5".
                    tempStr = "0" + s.toString();
                } else if (s.length() > 1 && s.charAt(0) == '0' && !s.toString().contains("0.")) {//如果第一个是0后面又输入数字。那么0强制去掉
                    // For example "05" becomes "5", and "00" becomes "0", while "0.5" is left
                    // alone because it contains "0.".
                    tempStr = s.subSequence(1, s.length()).toString();
                } else if (s.length() > 1 && s.toString().contains(".") && s.
                        subSequence(s.toString().indexOf(".") + 1, s.length()).length() >= 2) {//读取小数点后面的字符串长度，实现只能输入两位小数
                    // Keeps the dot plus two characters, so "1.234" becomes "1.23"; exactly two
                    // decimals also pass through here unchanged.
                    tempStr = s.subSequence(0, s.toString().indexOf(".") + 3).toString();
                } else if (StringHelper.isDouble(s.toString()) || s.toString().equals("0.")) {  //如果是0.或者是浮点数直接赋值
                    tempStr = s.toString();
                } else if (s.length() > 1 && s.toString().contains("..")) {
                    // For example "1.." collapses to "1.".
                    tempStr = s.toString().replace("..", ".");
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Accepts digits, at most one dot, then optional digits, such as "12", "12." or
                // "12.5".
                Pattern pattern = Pattern.compile("^[\\d]+[\\.]{0,1}[\\d]*$");
                Matcher isNum = pattern.matcher(s.toString());
                if (isNum.matches()) {
                    if (!tempStr.equals(s.toString())) {
                        // Replacing the text runs this watcher again on the corrected text, which
                        // then equals tempStr, so the rewrite does not loop.
                        s.replace(0, s.length(), tempStr);
                    }
                    // Each accepted weight immediately asks the server for a new fee.
                    getCountFee();
                } else {
                    if (!tempStr.equals(s.toString())) {
                        s.replace(0, s.length(), tempStr);
                    }
                }
            }
        });

    }

    @OnClick({2131755295, 2131755977, 2131755974, 2131755986, 2131755462, 2131755973, 2131755445})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivScan:
                // The scanned content comes back through onActivityResult.
                new IntentIntegrator(this)
                        .setOrientationLocked(false)
                        .setPrompt("扫描快递单号")
                        .setCaptureActivity(CustomScanActivity.class)
                        .initiateScan(); // 初始化扫描
                break;
            case R.id.txtConfirm:
                saveDispBill();
                break;
            case R.id.tvExpComapny:
                // With an empty list the user only sees a toast while the list is fetched again,
                // so the dialog needs another tap.
                if (expCompanyBeanList.size() > 0) {
                    showDialog();
                } else {
                    ToastUtils.showToast("暂无快递公司选择");
                    getListLogistics();
                }

                break;
            case R.id.rlMailAddress:
                //发货地址
                toActivity(AddressSelectionActivity.class);
                break;
            case R.id.rlReceiveAddress:
                //收货地址
                obType = 1;
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must run so the destroyed activity no longer receives MessageNewWrap posts.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs on the poster's thread, and the handler updates views, so it has to be posted
     * from the main thread. Overwrites the sender fields and the warehouse id that later fee
     * requests and the save send.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(MessageNewWrap messageWrap) {
        StkWarehouseBean bean = messageWrap.getBean();
        txtMailName.setText(bean.getContactor() + " " + bean.getTel());
        // District and street are joined without a space, unlike the other parts.
        txtAddress.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + bean.getAddress());
        txtMailing.setVisibility(View.GONE);
        sendProvince = bean.getProvince();
        sendCity = bean.getCity();
        sendDistrict = bean.getDistrict();
        sendAddress = bean.getAddress();
        sendMobile = bean.getTel();
        sendCont = bean.getContactor();
        stkWarehouseid = bean.getId();

    }

    /**
     * 获取默认发货地址
     */
    private void getSendDefAddr() {
        // The loading view is hidden in onCompleted, together with the refresh indicator.
        showLoadView();
        BaseSubscriber<SendDefaulAddrBean> baseSubscriber = new BaseSubscriber<SendDefaulAddrBean>(this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(SendDefaulAddrBean data) {


                // A null body leaves every field and label as it was.
                if (data != null) {
                    bean = data;
                    Log.d("zr", data.toString());
                    // The sender name and phone come from the company data here, but from the
                    // warehouse contact once getEventBus runs.
                    sendCont = data.getCompanyName();
                    sendMobile = data.getCompanyTel();
                    txtMailName.setText(sendCont + "  " + sendMobile);
                    txtAddress.setText(data.getFromAddress());
                    txtReceiveName.setText(data.getCustName() + "  " + data.getCustTel());
                    txtReceiveAddress.setText(data.getToAddress());
                    tvExpComapny.setText(data.getCompName());
                    compCode = data.getCompCode();
                    // Setting the text runs the weight watcher, so a numeric weight such as 2.5
                    // also triggers getCountFee.
                    edtWeight.setText(data.getCargoWgt() + "");
                    edtWeight.setTextColor(getResources().getColor(R.color.colorBlack));
                    tvFee.setText("￥" + data.getFee());
                    blcType = data.getBlcType();
                    // For example blcType 2 selects spinner position 1.
                    spPaySide.setSelection(blcType - 1, true);
                    txtMailing.setVisibility(View.GONE);
                    txtReceive.setVisibility(View.GONE);
                    fee = data.getFee();
                }


            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smResh);
            }

        };
        Observable<SendDefaulAddrBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .logisticsInfo(salOrderId, logisticsType, consignmentWay, salOrderItemId)
                .map(new HttpRetrofit.HttpResultFunc<SendDefaulAddrBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 获取物流公司
     */
    private void getListLogistics() {
        showLoadView();

        BaseSubscriber<List<ExpCompanyBean>> baseSubscriber = new BaseSubscriber<List<ExpCompanyBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<ExpCompanyBean> data) {
                if (data != null) {
                    // Clearing first keeps repeated fetches from duplicating companies.
                    expCompanyBeanList.clear();
                    expCompanyBeanList.addAll(data);

                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();

            }
        };
        Observable<List<ExpCompanyBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .listLogistics(logisticsType)
                .map(new HttpRetrofit.HttpResultFunc<List<ExpCompanyBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 计算运费
     */
    private void getCountFee() {
        String cargoWgts = edtWeight.getText().toString();
        // An empty weight sends nothing, and fee keeps its previous value.
        if (!TextUtils.isEmpty(cargoWgts)) {
            // Callers reach this only with text the weight watcher has accepted or that
            // saveDispBill has found non-empty.
            cargoWgt = new BigDecimal(cargoWgts);
            GetFeeBean bean = new GetFeeBean();
            bean.setCargoWgt(cargoWgt);
            bean.setSalOrderId(salOrderId);
            // The courier code and warehouse id are sent as they currently stand, which may be
            // null before the loads finish.
            bean.setCompCode(compCode);
            bean.setLogisticsType(logisticsType);
            bean.setStkWarehouseid(stkWarehouseid);
            BaseSubscriber<BigDecimal> baseSubscriber = new BaseSubscriber<BigDecimal>(this) {
                @Override
                public void onErrorMessage(String message) {
                    ToastUtils.showToast(message);
                }

                @Override
                public void onSuccessMessage(BigDecimal data) {
                    // Only a non-null success changes fee and its label; an error leaves both at
                    // the last value.
                    if (data != null) {
                        tvFee.setText("￥" + data);
                        fee=data;

                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();


                }
            };
            Observable<BigDecimal> observable = HttpRetrofit.getInstance().getServiceApi()
                    .countFee(RequestUtils.returnBodys(GsonUtils.toJson(bean)))
                    .map(new HttpRetrofit.HttpResultFunc<BigDecimal>());
            HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
        }
    }

    /**
     * 提货单（保存数据）
     */
    private void saveDispBill() {
        String cargoWgts = edtWeight.getText().toString();
        String expDispNo = edBillNo.getText().toString();
        // Only the weight is checked; the courier, fee, warehouse and tracking number are sent as
        // they stand.
        if (TextUtils.isEmpty(cargoWgts)) {
            ToastUtils.showToast("货物重量不能为空");
        } else {
            cargoWgt = new BigDecimal(cargoWgts);
            SaveOrderBean bean = new SaveOrderBean();
            bean.setSalOrderId(salOrderId);
            bean.setSalOrderItemId(salOrderItemId);
            bean.setDispType(dispType);//公司发货传0，用户自己发货传1
            bean.setConsignmentWay(consignmentWay + "");
            bean.setCompCode(compCode);
            bean.setCargoWgt(cargoWgt);
            bean.setExpDispNo(expDispNo);
            // Uses the last fee received rather than recalculating, so it may lag behind a weight
            // whose fee request is still pending or failed.
            bean.setFee(fee);
            bean.setStkWarehouseid(stkWarehouseid);
            showLoadView();
            BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
                @Override
                public void onErrorMessage(String message) {
                    ToastUtils.showToast(message);
                }

                @Override
                public void onSuccessMessage(Object data) {

                    ToastUtils.showToast("提交成功");
                    // The Integer 1 is broadcast for other subscribers before this screen closes.
                    EventBus.getDefault().post(1);
                    finish();

                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    hideLoadView();

                }

            };
            Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                    .saveExpBill(RequestUtils.returnBodys(GsonUtils.toJson(bean)))
                    .map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
        }
    }


    /**
     * 选择快递公司
     */
    private void showDialog() {
        // A new dialog is built on every call and replaces the field, which the item click uses to
        // dismiss it.
        View view = LayoutInflater.from(this).inflate(R.layout.expcompany_view, null, false);
        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(view);
        RecyclerView rcyCompany = (RecyclerView) view.findViewById(R.id.rcyCompany);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        rcyCompany.setLayoutManager(manager);
        ExpAdapter adapter = new ExpAdapter(this, expCompanyBeanList);
        rcyCompany.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new ExpAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Picking a company changes the courier code and its label, then recalculates the
                // fee for that courier.
                compCode = expCompanyBeanList.get(position).getCompCode();
                tvExpComapny.setText(expCompanyBeanList.get(position).getCompName());
                getCountFee();
                dialog.dismiss();
            }
        });

        Util.setWithDialogExpSet(this, dialog);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取解析结果
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                edBillNo.setText(result.getContents());
            }
        }
    }
}
