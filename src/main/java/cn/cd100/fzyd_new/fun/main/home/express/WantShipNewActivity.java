/*
 * Collects shipping details for a set of order items and submits them as a dispatch bill. On start
 * it reads the order item ids from the launching intent, fetches default sender, receiver,
 * courier, weight and fee for those ids, and loads the courier company list; pull-to-refresh
 * repeats only the default fetch. The sender can then be replaced by a warehouse delivered through
 * EventBus, the courier picked in a dialog over the loaded list, and the waybill number typed or
 * scanned. Confirm validates weight and waybill number, submits, posts an event and closes.
 * EventBus registration in init is paired with unregistration in onDestroy.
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
import cn.cd100.fzyd_new.fun.main.home.express.bean.MessageNewWrap;
import cn.cd100.fzyd_new.fun.main.home.express.bean.SendDefaulAddrBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.StkWarehouseBean;
import cn.cd100.fzyd_new.fun.main.home.order.bean.SaveBillOrderBean;
import cn.cd100.fzyd_new.fun.widget.CustomScanActivity;
import cn.cd100.fzyd_new.utils.Util;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.StringHelper;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

// 我要发货窗口
public class WantShipNewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.txtConfirm)
    TextView txtConfirm;
    @BindView(R.id.txtMailName)
    TextView txtMailName;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtReceiveName)
    TextView txtReceiveName;
    @BindView(R.id.txtReceiveAddress)
    TextView txtReceiveAddress;

    @BindView(R.id.rlMailAddress)
    RelativeLayout rlMailAddress;
    @BindView(R.id.rlReceiveAddress)
    RelativeLayout rlReceiveAddress;
    @BindView(R.id.checkShip)
    CheckBox checkShip;
    @BindView(R.id.tvExpComapny)
    TextView tvExpComapny;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.edtWeight)
    EditText edtWeight;
    @BindView(R.id.layExpress)
    LinearLayout layExpress;
    @BindView(R.id.ivScan)
    ImageView ivScan;
    @BindView(R.id.edBillNo)
    EditText edBillNo;
    @BindView(R.id.spPaySide)
    Spinner spPaySide;
    @BindView(R.id.txtReceive)
    TextView txtReceive;
    @BindView(R.id.txtMailing)
    TextView txtMailing;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.txtTerms)
    TextView txtTerms;
    @BindView(R.id.smResh)
    SmartRefreshLayout smResh;

    private String typeName = "";
    private String specName = "";

    private int editType = -1;
    /**
     * Replaced wholesale by the response of getSendDefAddr when it is non-null.
     */
    private SendDefaulAddrBean bean = new SendDefaulAddrBean();
    private String sendAddress;
    private String sendCity;
    private String sendDistrict;
    private String sendMobile;
    private String sendCont;
    private String sendProvince;
    /**
     * Passed as the only argument to listLogistics to choose which companies the server returns.
     */
    private String logisticsType = "EXP";
    /**
     * Shared by the company request and the dialog adapter; the request refills this same
     * instance, so positions reported by the adapter index straight into it.
     */
    private List<ExpCompanyBean> expCompanyBeanList = new ArrayList<>();
    /**
     * One-based payer type from the server; the spinner position is this value minus one, so 2
     * selects the second entry.
     */
    private Integer blcType = 1;//付款方
    private String recipients;
    private String address;
    private String mobile;
    private String city;
    private String province;
    private BigDecimal fee;
    /**
     * Starts from the server default and is overwritten by a dialog pick; the last value is what
     * saveDispBill submits.
     */
    private String compCode;
    private BigDecimal cargoWgt;
    private String district;
    /**
     * Assigned only in getEventBus, so it stays null unless a warehouse event has arrived before
     * submitting.
     */
    private String stkWarehouseid;
    private Short dispType = 1;
    /**
     * The initial empty list is replaced in init by the intent extra, which is null when the extra
     * is absent.
     */
    private List<String> orderItemIds=new ArrayList<>();
    /**
     * Holds the normalised weight text that onTextChanged computes and afterTextChanged writes
     * back.
     */
    private String tempStr;
    private int obType;

    @Override
    public int getContentView() {
        return R.layout.activity_want_ship;
    }

    @Override
    public void init() {
        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this);
        titleText.setText("我要发货");
        // Needed so getEventBus receives warehouse selections.
        EventBus.getDefault().register(this);
        orderItemIds=getIntent().getStringArrayListExtra("orderItemIds");
        System.out.println("orderItemIds="+orderItemIds);
        // Both requests start together and each shows the loading view; each hides it on its own
        // completion.
        getSendDefAddr();
        getListLogistics();

        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more disables itself after firing, so each refresh turns it back on.
                smResh.setEnableLoadmore(true);
                getSendDefAddr();
            }
        });

        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // There is nothing to page here, so load-more ends at once and stays off until the
                // next refresh.
                smResh.finishLoadmore();
                smResh.setEnableLoadmore(false);
            }
        });

        edtWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text before the edit; if no rule in onTextChanged applies, this
                // old text is restored, which undoes the keystroke.
                tempStr = s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Rules in order: ".5" becomes "0.5"; "05" becomes "5" while "0.5" is kept because
                // it contains "0."; "1.234" has three fraction digits, so it is cut to
                // indexOf(".") + 3 = 4 characters, giving "1.23".
                if (TextUtils.isEmpty(s)) {
                    tempStr = "";
                } else if (s.toString().startsWith(".")) {
                    tempStr = "0" + s.toString();
                } else if (s.length() > 1 && s.charAt(0) == '0' && !s.toString().contains("0.")) {
                    tempStr = s.subSequence(1, s.length()).toString();
                } else if (s.length() > 1 && s.toString().contains(".")
                        && s.subSequence(s.toString().indexOf(".") + 1, s.length()).length() >= 2) {
                    tempStr = s.subSequence(0, s.toString().indexOf(".") + 3).toString();
                } else {
                    // Text StringHelper accepts as a double, or the partial "0.", is kept as
                    // typed; otherwise a doubled dot is collapsed, so "1..5" becomes "1.5".
                    if (StringHelper.isDouble(s.toString()) || s.toString().equals("0.")) {
                        tempStr = s.toString();
                    } else if (s.length() > 1 && s.toString().contains("..")) {
                        tempStr = s.toString().replace("..", ".");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Either way the text is swapped for tempStr only when they differ; the swap runs
                // this watcher again, and the cycle ends once the rewritten text equals what the
                // rules produce for it.
                Pattern pattern = Pattern.compile("^[\\d]+[\\.]{0,1}[\\d]*$");
                Matcher isNum = pattern.matcher(s.toString());
                if (isNum.matches()) {
                    if (!tempStr.equals(s.toString())) {
                        s.replace(0, s.length(), tempStr);
                    }
                } else {
                    if (!tempStr.equals(s.toString())) {
                        s.replace(0, s.length(), tempStr);
                    }
                }

            }
        });

    }

    /**
     * Every listed id routes here; the switch handles only the ids that have a case, and any other
     * id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.rlReceiveAddress, R.id.rlMailAddress, 2131756257, R.id.ivScan, R.id.txtConfirm, R.id.tvExpComapny})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rlReceiveAddress://收件人地址
                obType=1;
                break;
            case R.id.rlMailAddress://邮寄地址
                // The chosen sender is applied later, when a MessageNewWrap arrives in
                // getEventBus, not through an activity result.
                toActivity(AddressSelectionActivity.class);
                break;
            case R.id.ivScan:
                // The scan result returns through onActivityResult under
                // IntentIntegrator.REQUEST_CODE.
                new IntentIntegrator(this)
                        .setOrientationLocked(false)
                        .setPrompt("扫描快递单号")
                        .setCaptureActivity(CustomScanActivity.class)
                        .initiateScan();
                break;
            case R.id.txtConfirm://提交
                saveDispBill();
                break;
            case R.id.tvExpComapny://快递公司

                // With an empty list the companies are fetched again, and the user must tap once
                // more after they load.
                if (expCompanyBeanList.size() > 0) {
                    showDialog();
                } else {
                    ToastUtils.showToast("暂无快递公司选择");
                    getListLogistics();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding and calling a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs on the poster's thread, and the views are updated directly, so the event must
     * be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(MessageNewWrap messageWrap) {
        StkWarehouseBean bean = messageWrap.getBean();
        txtMailName.setText(bean.getContactor() + " " + bean.getTel());
        txtAddress.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + bean.getAddress());
        txtMailing.setVisibility(View.GONE);
        this.sendProvince = bean.getProvince();
        this.sendCity = bean.getCity();
        this.sendDistrict = bean.getDistrict();
        this.sendAddress = bean.getAddress();
        this.sendMobile = bean.getTel();
        this.sendCont = bean.getContactor();
        // The warehouse id is the only field from this event that saveDispBill submits.
        this.stkWarehouseid = bean.getId();

    }

    /**
     * 联动获取发货默认地址
     */
    private void getSendDefAddr() {
        // Becomes a JSON request body; the ids decide which defaults the server returns.
        Map<Object, Object> map = new HashMap<>();
        map.put("orderItemIds", orderItemIds);
        showLoadView();

        // Completion hides the loading view and ends the pull-to-refresh animation.
        BaseSubscriber<SendDefaulAddrBean> baseSubscriber = new BaseSubscriber<SendDefaulAddrBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                hideRefreshView(smResh);
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(SendDefaulAddrBean data) {
                if (data != null) {

                    bean = data;
                    Log.d("zr", data.toString());

                    // The default sender is the company name and phone; this response leaves
                    // stkWarehouseid untouched.
                    sendCont = data.getCompanyName();
                    sendMobile = data.getCompanyTel();
                    txtMailName.setText(sendCont + "  " + sendMobile);
                    txtAddress.setText(data.getFromAddress());

                    txtReceiveName.setText(data.getCustName() + "  " + data.getCustTel());
                    txtReceiveAddress.setText(data.getToAddress());


                    tvExpComapny.setText(data.getCompName());
                    compCode = data.getCompCode();

                    // String concatenation turns the server weight into text; this also passes
                    // through the weight watcher.
                    edtWeight.setText("" + data.getCargoWgt());
                    edtWeight.setTextColor(getResources().getColor(R.color.colorBlack));
                    tvFee.setText("￥" + data.getFee());
                    blcType = data.getBlcType();
                    // Converts the one-based payer type to a spinner index, so 1 selects position
                    // 0.
                    spPaySide.setSelection(blcType - 1, true);
                    txtMailing.setVisibility(View.GONE);
                    txtReceive.setVisibility(View.GONE);
                    fee=data.getFee();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smResh);
            }
        };

        // logisticsInfo2 is called with the map as its body, and HttpResultFunc maps the server
        // reply to the bean delivered to onSuccessMessage.
        Observable<SendDefaulAddrBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .logisticsInfo2(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<SendDefaulAddrBean>());


        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 查询快递公司
     */
    private void getListLogistics() {
        showLoadView();

        BaseSubscriber<List<ExpCompanyBean>> baseSubscriber = new BaseSubscriber<List<ExpCompanyBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                // The loading view is hidden here as well as in onCompleted, because RxJava ends a
                // stream with either an error or a completion, never both.
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<ExpCompanyBean> data) {
                if (data != null) {
                    // Clearing and refilling, rather than assigning a new list, keeps the instance
                    // that the dialog adapter reads.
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
     * 发货
     */
    private void saveDispBill() {
        String cargoWgts = edtWeight.getText().toString();
        String expDispNo = edBillNo.getText().toString();
        // Weight is checked before the waybill number, so an empty weight is reported first.
        if (TextUtils.isEmpty(cargoWgts)) {
            ToastUtils.showToast("货物重量不能为空");
            return;
        }
        if (TextUtils.isEmpty(expDispNo)) {
            ToastUtils.showToast("快递单号不能为空");
            return;
        }
            // BigDecimal throws on text it cannot parse; the watcher usually keeps the field to
            // digits and a single dot.
            cargoWgt = new BigDecimal(cargoWgts);

        // This local bean hides the field of the same name; only these five values are submitted,
        // so fee, payer type and addresses are not sent.
        SaveBillOrderBean bean = new SaveBillOrderBean();
        bean.setOrderItemIds(orderItemIds);
        bean.setCompCode(compCode);
        bean.setCargoWgt(cargoWgt);
        bean.setExpDispNo(expDispNo);
        bean.setStkWarehouseid(stkWarehouseid);

        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("发货成功");
                // Any EventBus subscriber for Integer events receives 1 before this screen closes.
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

    /**
     * Kept as a field so the item click callback can dismiss the dialog it belongs to.
     */
    private Dialog dialog;

    // 快递公司dialog
    private void showDialog() {

        // A new view, dialog and adapter are built on every open, each over the current company
        // list.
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
                // The adapter position indexes the shared list directly, so the list must not
                // change while the dialog is showing.
                compCode = expCompanyBeanList.get(position).getCompCode();
                tvExpComapny.setText(expCompanyBeanList.get(position).getCompName());
                dialog.dismiss();
            }
        });

        Util.setWithDialogExpSet(this, dialog);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results are handled; any other request code is left to the base class.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                // The contents are null when the scan is cancelled, and setting null text leaves
                // the waybill field empty.
                String contents = result.getContents();
                edBillNo.setText(contents);
            }
        }
    }
}
