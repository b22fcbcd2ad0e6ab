/*
 * Runs a checkout screen: the cashier builds a cart by scanning or typing a barcode, or by picking
 * goods in CheckBoxCash_Act, can attach a member found by phone (offering to create one when none
 * comes back), and then takes payment by member balance, cash, or a scanned payment code. Cart
 * lines live in listProduct, which setData binds to a ProductCheckCashDialogAdapter and setTotal
 * sums into totalFee, using member prices whenever custId is set. pay() posts the cart and total
 * to the server; balance and cash payments clear the cart at once, while a scan payment starts a
 * Timer whose ticks go through a main-thread Handler that polls the order status until paid,
 * failed or out of tries. onActivityResult receives both barcode scans and the goods picker's
 * result, and uses scanCode to tell a product scan from a payment scan.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.cash.adapter.ProductCheckCashDialogAdapter;
import cn.cd100.fzyd_new.fun.main.home.cash.adapter.SpecCashAdapter;
import cn.cd100.fzyd_new.fun.main.home.cash.bean.GoodsBean;
import cn.cd100.fzyd_new.fun.main.home.cash.bean.MemberInfoBean;
import cn.cd100.fzyd_new.fun.main.home.cash.bean.PayBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityNewBean;
import cn.cd100.fzyd_new.fun.widget.CustomScanActivity;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;

public class Cash_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyGoods)
    RecyclerView rcyGoods;
    @BindView(R.id.tvTotalCnt)
    TextView tvTotalCnt;
    @BindView(R.id.tvTotalFee)
    TextView tvTotalFee;
    @BindView(R.id.ibClose)
    ImageButton ibClose;
    @BindView(R.id.ivScanCode)
    ImageView ivScanCode;
    @BindView(R.id.edGoodCode)
    EditText edGoodCode;
    @BindView(R.id.evMember)
    EaseImageView evMember;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvMemberNo)
    TextView tvMemberNo;
    @BindView(R.id.tvMemberBlance)
    TextView tvMemberBlance;
    @BindView(R.id.layMenberInfo)
    LinearLayout layMenberInfo;
    @BindView(R.id.tvQryMember)
    TextView tvQryMember;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvCheckGood)
    TextView tvCheckGood;
    @BindView(R.id.tvSureCollection)
    TextView tvSureCollection;
    /**
     * Cart lines. Barcode and SKU additions insert at index 0, so the newest line shows first. The
     * goods picker result replaces the whole list object, and setData must then run so the adapter
     * holds the current list.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listProduct = new ArrayList<>();

    /**
     * Created again by every setData call. paySuccess and the member lookup use it, so it must
     * exist before either touches the cart.
     */
    private ProductCheckCashDialogAdapter bottomDialogAdapter;
    private final int buyCode = 1;
    /**
     * Tells onActivityResult what a scan is for: 1 means a product barcode to look up, 2 means a
     * payment code to pay with. getScan sets 1 and the scan option in showPay sets 2, so the last
     * scan started decides.
     */
    private int scanCode = 1;
    /**
     * Holds whichever small dialog was shown last (member query, member creation, payment choice
     * or payment result). Each show method overwrites it, and qryOrderIsPay checks whether it is
     * showing.
     */
    private Dialog dialog;
    private Dialog bottomDialog;
    /**
     * Read from the launching intent: 1 opens the scanner at once and 2 opens the goods picker at
     * once; any other value just shows the empty cart.
     */
    private int type;
    /**
     * Member attached to this sale. A member counts as present only when this is non-null and has
     * a non-empty custNo; showPay and the balance refresh after payment both use that test.
     */
    private MemberInfoBean memberInfoBean;
    /**
     * Kept by setTotal and sent by pay(), so a payment sends whatever setTotal last computed.
     */
    private double totalFee;
    /**
     * Empty or null means no member, and setTotal then uses sale prices; any other value makes
     * setTotal use member prices and is passed to the adapter and the payment request.
     */
    private String custId;
    /**
     * Last product returned by a barcode lookup; showSpecDialog reads its name, image, price and
     * id when building the SKU line.
     */
    private GoodsBean goodsBean;
    /**
     * SKUs of the product whose spec dialog is open, refilled on each queryProductByid success and
     * shared with SpecCashAdapter.
     */
    private List<CommodityBean.ListBasProductSkuBean> list = new ArrayList<>();
    /**
     * Selected SKU. showSpecDialog resets it to empty so that confirming needs a fresh pick in
     * each dialog.
     */
    private String skuId;
    private SpecCashAdapter specCashAdapter;
    private String skuName;
    /**
     * Payment method sent in PayBean: 0 member balance, 1 cash, 2 scanned payment code. The
     * success callback in pay() branches on the same value.
     */
    private int checkType;
    /**
     * Set from a payment scan just before pay() runs with checkType 2.
     */
    private String paymentCode;
    /**
     * Order id returned by the payment request and polled by qryOrderIsPay.
     */
    private String orderId;
    /**
     * Timer and task are created together in start() and cleared together in stopTimer(), which
     * only cancels when both are non-null.
     */
    private Timer timer;
    private TimerTask timerTask;
    private Handler mHandler = new Handler();
    /**
     * Once true, handler ticks skip the status query. It is set after a confirmed payment and
     * reset by every stopTimer call.
     */
    private boolean isPay;
    /**
     * Poll counter. start() sets it to 1 and qryOrderIsPay raises it before each check.
     */
    private int requestNum = 1;
    /**
     * Sale and member price of the chosen SKU as text, parsed to double only when a SKU line is
     * confirmed.
     */
    private String price;
    private String memberPrice;

    @Override
    public int getContentView() {
        return R.layout.act_cashier2;
    }

    @Override
    public void init() {
        // Binding must happen before any @BindView field is used below.
        ButterKnife.bind(this);
        titleText.setText("收银台");
        type = getIntent().getIntExtra("type", 0);
        memberInfoBean = (MemberInfoBean) getIntent().getSerializableExtra("memberInfoBean");
        // A member passed in by the caller fills the header the same way a successful qrymember
        // does, hiding the query button and showing the edit button.
        if (memberInfoBean != null && !TextUtils.isEmpty(memberInfoBean.getCustNo())) {
            custId = memberInfoBean.getId();
            tvMemberName.setText(memberInfoBean.getCustName());
            tvMemberNo.setText("(" + memberInfoBean.getCustNo() + ")");
            tvMemberBlance.setText("" + memberInfoBean.getCustBlance());
            if (!TextUtils.isEmpty(memberInfoBean.getImgAddr())) {
                GlideUtils.load(memberInfoBean.getImgAddr(), evMember);
            }
            tvQryMember.setVisibility(View.GONE);
            layMenberInfo.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.VISIBLE);
            if (listProduct.size() > 0 && bottomDialog != null) {
                bottomDialogAdapter.setCustId(custId);
                bottomDialogAdapter.notifyDataSetChanged();
                setTotal();
            }
        }
        // Both branches start another activity whose result comes back through onActivityResult.
        switch (type) {
            case 1://扫一扫
                getScan();
                break;
            case 2://选择商品
                getCheckGoods();
                break;
        }
        // Only toggles the clear button: it is visible while the barcode field holds text and gone
        // when it is empty.
        edGoodCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ibClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Starts a product barcode scan. scanCode is set to 1 first so the result is looked up as a
     * product and not taken as a payment code.
     */
    private void getScan() {
        scanCode = 1;
        IntentIntegrator integrator = new IntentIntegrator(this)
                .setOrientationLocked(false)
                .setPrompt("商品扫描")
                .setCaptureActivity(CustomScanActivity.class);
        integrator.initiateScan(); // 初始化扫描

    }

    /**
     * Opens the goods picker with the current cart so it can show what is already chosen. The
     * result comes back under request code 1 and replaces listProduct.
     */
    private void getCheckGoods() {
        Intent intent = new Intent();
        intent.setClass(this, CheckBoxCash_Act.class);
        intent.putExtra("list", (Serializable) listProduct);
        startActivityForResult(intent, 1);
    }

    /**
     * Handles the screen's buttons. Both the query and edit buttons open the same member phone
     * dialog.
     */
    @OnClick({R.id.iv_back, R.id.ibClose, R.id.tvQryMember, R.id.tvEdit, R.id.ivScanCode, R.id.tvAdd, R.id.tvCheckGood, R.id.tvSureCollection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ibClose:
                edGoodCode.setText("");
                break;
            case R.id.tvQryMember:
                showDialog();
                break;
            case R.id.tvEdit:
                showDialog();
                break;
            case R.id.ivScanCode:
                getScan();
                break;
            case R.id.tvAdd:
                // A typed barcode goes through the same lookup as a scanned one.
                String barCode = edGoodCode.getText().toString();
                if (TextUtils.isEmpty(barCode)) {
                    ToastUtils.showToast("请先输入条码查询");
                    return;
                }
                queryProductByCode(barCode);
                break;
            case R.id.tvCheckGood:
                getCheckGoods();
                break;
            case R.id.tvSureCollection:
                // Payment needs at least one cart line. Any polling left from an earlier scan
                // payment is stopped before the payment choice opens.
                if (listProduct.size() == 0) {
                    ToastUtils.showToast("请先选择您要商品收银的商品");
                    return;
                }
                stopTimer();
                showPay();
                break;
        }
    }

    /**
     * Asks for a member phone number, prefilled with the current member's custNo when one is
     * attached. The dialog only closes and queries when MobileUtil.CheckoutPhone accepts the text.
     */
    private void showDialog() {
        dialog = new Dialog(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.qry_member_dialog, null);
        dialog.setContentView(rootView);
        EditText edMemberTel = (EditText) rootView.findViewById(R.id.edMemberTel);
        if (memberInfoBean != null) {
            edMemberTel.setText(memberInfoBean.getCustNo());
        }
        TextView tvQry = (TextView) rootView.findViewById(R.id.tvQry);
        ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvQry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = edMemberTel.getText().toString();
                if (MobileUtil.CheckoutPhone(Cash_Act.this, str)) {
                    qrymember(str);
                    dialog.dismiss();
                }
            }
        });
        // The dialog cannot be cancelled by back or an outside tap; only the close icon or a valid
        // query dismisses it.
        dialog.setCancelable(false);
        Util.setWithDialogSet(this, dialog);
    }

    /**
     * Offers to create a member for a phone number that the lookup did not match. The referrer
     * phone is optional: an empty field creates the member with an empty parentMobile, and a
     * filled one must pass the phone check first.
     */
    private void showCreatMemberDialog(final String tel) {
        dialog = new Dialog(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.qry_newmember_dialog, null);
        dialog.setContentView(rootView);
        final EditText edMemberTel = (EditText) rootView.findViewById(R.id.edRecommendTel);
        TextView tvMemberTel = (TextView) rootView.findViewById(R.id.tvMemberTel);
        TextView tvCreatMember = (TextView) rootView.findViewById(R.id.tvCreatMember);
        ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
        tvMemberTel.setText(tel);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCreatMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = edMemberTel.getText().toString();
                if (TextUtils.isEmpty(str)) {//不填
                    addMember(tel, str);
                    dialog.dismiss();
                } else if (MobileUtil.CheckoutPhone(Cash_Act.this, str)) {//有推荐人
                    addMember(tel, str);
                    dialog.dismiss();
                }

            }
        });
        dialog.setCancelable(false);
        Util.setWithDialogSet(this, dialog);
    }

    /**
     * Creates a customer with the given phone and referrer phone. On success it looks the new
     * member up again, so the header and prices update through qrymember.
     */
    private void addMember(final String mobile, String parentMobile) {
        Map<Object, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("parentMobile", parentMobile);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                qrymember(mobile);
            }

            @Override
            public void onCompleted() {
                // The base completion handling runs first, then the loading view is hidden.
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().addCust(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Looks a member up by phone. A null result or one with an empty custNo opens the
     * create-member dialog for that phone. A match fills the header, sets custId and reprices any
     * cart that already has lines.
     */
    private void qrymember(final String mobile) {
        showLoadView();
        BaseSubscriber<MemberInfoBean> subscriber = new BaseSubscriber<MemberInfoBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(MemberInfoBean data) {
                if (data != null) {
                    memberInfoBean = data;
                    if (!TextUtils.isEmpty(data.getCustNo())) {
                        custId = data.getId();
                        tvMemberName.setText(data.getCustName());
                        tvMemberNo.setText("(" + data.getCustNo() + ")");
                        tvMemberBlance.setText(String.valueOf(data.getCustBlance()));
                        if (!TextUtils.isEmpty(data.getImgAddr())) {
                            GlideUtils.load(data.getImgAddr(), evMember);
                        }
                        tvQryMember.setVisibility(View.GONE);
                        layMenberInfo.setVisibility(View.VISIBLE);
                        // Once a member is found, the list is re-rendered with member prices and
                        // the total is recomputed when the cart has items.
                        tvEdit.setVisibility(View.VISIBLE);
                        if (listProduct.size() > 0 && bottomDialogAdapter != null) {
                            bottomDialogAdapter.setCustId(custId);
                            bottomDialogAdapter.notifyDataSetChanged();
                            setTotal();
                        }
                    } else {
                        showCreatMemberDialog(mobile);
                    }
                } else {
                    showCreatMemberDialog(mobile);
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<MemberInfoBean> observable = HttpRetrofit.getInstance().getServiceApi().queryBasCust(mobile)
                .map(new HttpRetrofit.HttpResultFunc<MemberInfoBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Barcode results come back under the scanner library's own request code, separate from
        // the goods picker's code 1. An empty scan result returns at once, so nothing changes.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (TextUtils.isEmpty(result.getContents())) {
                return;
            }
            if (result != null) {
                // scanCode 2 means the scan was started from the payment choice, so the content is
                // the customer's payment code and payment is sent right away.
                if (scanCode == 2) {
                    if (!TextUtils.isEmpty(result.getContents())) {
                        paymentCode = result.getContents();
                        pay();
                    }
                } else {
                    // Any other scan is a product barcode: it is shown in the input field and
                    // looked up as if typed.
                    edGoodCode.setText(result.getContents());
                    queryProductByCode(result.getContents());
                }

            }
        }
        // Request code 1 is the goods picker. Only RESULT_OK replaces the cart, and the returned
        // list becomes a new list object, so setData is needed to bind the adapter to it.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // This empties the old list object before the field is pointed at the returned
                    // list.
                    listProduct.clear();
                    listProduct = (List<CommodityMangerBean.ProductinfoBean.ListBean>) data.getSerializableExtra("list");
                    System.out.println("listProduct1" + GsonUtils.toJson(listProduct));
                    setData();
                }
                break;
        }
    }

    /**
     * Builds a new vertical adapter over listProduct each time and wires the minus and plus
     * callbacks. Every path that adds lines calls it, so the adapter always wraps the current list
     * object.
     */
    private void setData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyGoods.setLayoutManager(manager);
        bottomDialogAdapter = new ProductCheckCashDialogAdapter(this, listProduct);
        rcyGoods.setAdapter(bottomDialogAdapter);
        bottomDialogAdapter.setCustId(custId);
        bottomDialogAdapter.setType(1);
        bottomDialogAdapter.notifyDataSetChanged();
        bottomDialogAdapter.setOnItemClick(new ProductCheckCashDialogAdapter.onItemClick() {
            @Override
            public void setPosition(int type, int position) {
                // Type 1 is minus and type 2 is plus. Each change re-renders with the current
                // custId and recomputes the total.
                int num;
                CommodityMangerBean.ProductinfoBean.ListBean beanDialog = listProduct.get(position);
                switch (type) {
                    case 1://-
                        num = beanDialog.getSaleCnt();
                        num--;
                        beanDialog.setSaleCnt(num);
                        // A line whose count reaches 0 is removed, so the cart never keeps
                        // zero-quantity lines. For example, a count of 1 minus one gives 0 and the
                        // line disappears.
                        if (num == 0) {
                            listProduct.remove(position);
                        }
                        bottomDialogAdapter.setCustId(custId);
                        bottomDialogAdapter.notifyDataSetChanged();
                        setTotal();
                        break;
                    case 2://+
                        num = beanDialog.getSaleCnt();
                        num++;
                        beanDialog.setSaleCnt(num);
                        bottomDialogAdapter.setCustId(custId);
                        bottomDialogAdapter.notifyDataSetChanged();
                        setTotal();
                        break;
                }
            }
        });
        setTotal();
    }

    /**
     * Sums count times price over all lines, using sale price without a member and member price
     * with one. For example, lines of 3 at sale 2.5 and 2 at sale 4.0 give 15.50, and the same
     * lines at member prices 2.0 and 3.5 give 13.00. The count label shows the number of lines,
     * not the sum of quantities.
     */
    private void setTotal() {
        totalFee = 0;
        tvTotalCnt.setText("共" + listProduct.size() + "件商品");
        for (int i = 0; i < listProduct.size(); i++) {
            CommodityMangerBean.ProductinfoBean.ListBean bean = listProduct.get(i);
            if (TextUtils.isEmpty(custId)) {
                totalFee += bean.getSaleCnt() * bean.getSale_price();
            } else {
                totalFee += bean.getSaleCnt() * bean.getMember_price();
            }

        }
        tvTotalFee.setText(NumUtils.returnTwoNum(totalFee));
    }

    /**
     * Shows the payment choice as a bottom sheet. The balance option appears only for a member
     * with a custNo, and it is greyed out and disabled when totalFee is more than the balance. For
     * example, a total of 30.00 against a balance of 20.0 disables it.
     */
    private void showPay() {
        dialog = new Dialog(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.paytype_dialog_view, null);
        dialog.setContentView(rootView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout layBlance = (LinearLayout) rootView.findViewById(R.id.layBlance);
        LinearLayout layScan = (LinearLayout) rootView.findViewById(R.id.layScan);
        LinearLayout layUnderLine = (LinearLayout) rootView.findViewById(R.id.layUnderLine);
        TextView tvPresonBlance = (TextView) rootView.findViewById(R.id.tvPresonBlance);
        TextView tvBlanceTotal = (TextView) rootView.findViewById(R.id.tvBlanceTotal);
        TextView tvPayFee = (TextView) rootView.findViewById(R.id.tvPayFee);
        TextView tvNoBlance = (TextView) rootView.findViewById(R.id.tvNoBlance);
        ImageView ivBlance = (ImageView) rootView.findViewById(R.id.ivBlance);
        tvPayFee.setText(NumUtils.returnTwoNum(totalFee));
        if (memberInfoBean == null || TextUtils.isEmpty(memberInfoBean.getCustNo())) {
            layBlance.setVisibility(View.GONE);
        } else {
            layBlance.setVisibility(View.VISIBLE);
            tvBlanceTotal.setText("(" + memberInfoBean.getCustBlance() + ")");
            if (totalFee > memberInfoBean.getCustBlance()) {
                tvPresonBlance.setTextColor(getResources().getColor(R.color.gray));
                tvBlanceTotal.setTextColor(getResources().getColor(R.color.gray));
                tvNoBlance.setVisibility(View.VISIBLE);
                ivBlance.setImageResource(R.drawable.checkstand_icon_12);
                layBlance.setEnabled(false);
            }
        }
        // Each option sets checkType before pay() because pay() and its success callback both read
        // it.
        layBlance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkType = 0;
                pay();
                dialog.dismiss();
            }
        });
        layUnderLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkType = 1;
                pay();
                dialog.dismiss();
            }
        });
        layScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A scan payment does not pay yet: it sets scanCode to 2 and opens the scanner,
                // and onActivityResult calls pay() once a code is read.
                checkType = 2;
                scanCode = 2;
                new IntentIntegrator(Cash_Act.this)
                        .setOrientationLocked(false)
                        .setPrompt("扫码支付")
                        .setCaptureActivity(CustomScanActivity.class)
                        .initiateScan(); // 初始化扫描

                dialog.dismiss();
            }
        });
        Util.setWithDialogPaySet(this, dialog);

    }

    /**
     * Builds a PayBean with the method, optional custId, the payment code (only for method 2), the
     * total as text from NumUtils.returnTwoNum, the logged-in company's sysAccount, and one entry
     * per cart line carrying product id, SKU id, count and order type 2.
     */
    private void pay() {
        PayBean bean = new PayBean();
        bean.setCheckType(checkType);
        if (!TextUtils.isEmpty(custId)) {
            bean.setCustId(custId);
        }
        if (checkType == 2) {
            bean.setPaymentCode(paymentCode);
        }
        bean.setAmount(NumUtils.returnTwoNum(totalFee));
        bean.setSysAccount(SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        for (int i = 0; i < listProduct.size(); i++) {
            CommodityMangerBean.ProductinfoBean.ListBean listBean = listProduct.get(i);
            PayBean.PdcsBean be = new PayBean.PdcsBean();
            be.setPdcId(listBean.getId());
            be.setPdcSkuId(listBean.getPdcSkuId());
            be.setSaleCnt(listBean.getSaleCnt());
            be.setOrderType(2);
            bean.getPdcs().add(be);
        }
        showLoadView();
        // A failed request shows the failure result sheet. A successful one returns the order id,
        // which the scan payment needs for polling.
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
                showPayResult(0);
            }

            @Override
            public void onSuccessMessage(Object data) {
                orderId = (String) data;
                switch (checkType) {
                    //余额支付成功回来
                    case 0://已会员为准
                        // After a balance payment the member is queried again so the header shows
                        // the new balance.
                        if (memberInfoBean != null && !TextUtils.isEmpty(memberInfoBean.getCustNo())) {
                            qrymember(memberInfoBean.getCustNo());
                        }
                        paySuccess();
                        break;
                    case 1://现金支付
                        paySuccess();
                        break;
                    case 2://扫码支付
                        // A scan payment is not final when the request succeeds, so status polling
                        // starts instead of clearing the cart.
                        start();
                        break;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .scanPay(RequestUtils.returnBodys(GsonUtils.toJson(bean)))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }

    /**
     * Empties the cart, redraws the list and resets both totals to zero. totalFee itself is not
     * reset here; the next setTotal recomputes it. It relies on bottomDialogAdapter, which setData
     * creates whenever the cart gets lines.
     */
    private void paySuccess() {
        listProduct.clear();
        bottomDialogAdapter.notifyDataSetChanged();
        showPayResult(1);
        tvTotalCnt.setText("共0件商品");
        tvTotalFee.setText("0.00");
    }


    /**
     * Looks a product up by barcode. A product whose id is already in the cart is refused, even
     * when it would be a different SKU. A product without SKUs is added at once with count 1;
     * otherwise its SKUs are fetched for the spec dialog.
     */
    private void queryProductByCode(String barCode) {
        showLoadView();
        BaseSubscriber<GoodsBean> subscriber = new BaseSubscriber<GoodsBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(GoodsBean data) {
                if (data != null) {
                    goodsBean = data;
                    for (int i = 0; i < listProduct.size(); i++) {
                        if (data.getId().equals(listProduct.get(i).getId())) {
                            ToastUtils.showToast("已有商品，请不要重复添加");
                            return;
                        }
                    }
                    int hasSku = data.getHasSku();
                    if (hasSku == 0) {
                        CommodityMangerBean.ProductinfoBean.ListBean bean = new CommodityMangerBean.ProductinfoBean.ListBean();
                        bean.setSaleCnt(1);
                        bean.setProduct_name(data.getProductName());
                        bean.setSale_price(data.getSalePrice());
                        bean.setMember_price(data.getMemberPrice());
                        bean.setImage_url(data.getImageUrl());
                        bean.setId(data.getId());
                        bean.setCheck(true);
                        listProduct.add(0, bean);
                        // setData rebuilds the adapter and already calls setTotal, so the total is
                        // computed twice here with the same result.
                        setData();
                        setTotal();
                    } else {
                        queryProductByid(data.getId());
                    }
                }


            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<GoodsBean> observable = HttpRetrofit.getInstance().getServiceApi().queryProductByCode(barCode)
                .map(new HttpRetrofit.HttpResultFunc<GoodsBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 查询商品详情
     *
     * @param id
     */
    private void queryProductByid(String id) {
        showLoadView();
        BaseSubscriber<CommodityNewBean> subscriber = new BaseSubscriber<CommodityNewBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CommodityNewBean commodityNewBean) {
                if (commodityNewBean != null) {
                    list.clear();
                    CommodityNewBean.BasProductInfoBean data = commodityNewBean.getBasProductInfo();
                    if (data.getListBasProductSku().size() > 0) {
                        list.addAll(data.getListBasProductSku());
                        showSpecDialog();
                    }
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<CommodityNewBean> observable = HttpRetrofit.getInstance().getServiceApi().queryProductByid(id)
                .map(new HttpRetrofit.HttpResultFunc<CommodityNewBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Bottom sheet for choosing a SKU and quantity of goodsBean. Tapping a SKU records its id,
     * name and prices and shows its sale price. Confirming adds a new cart line at the top with
     * the typed quantity, which must be non-empty and above zero.
     */
    private void showSpecDialog() {
        skuId = "";
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.spec_view, null);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.ivClose);
        ImageView ivShop = (ImageView) contentView.findViewById(R.id.ivShop);
        TextView tvSure = (TextView) contentView.findViewById(R.id.tvSure);
        final TextView tvPrice = (TextView) contentView.findViewById(R.id.tvPrice);
        TextView tvGoodsName = (TextView) contentView.findViewById(R.id.tvGoodsName);
        ImageButton ibAdd = (ImageButton) contentView.findViewById(R.id.ibAdd);
        ImageButton ibReduce = (ImageButton) contentView.findViewById(R.id.ibReduce);
        final EditText edNum = (EditText) contentView.findViewById(R.id.edNum);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyAllSpec);
        bottomDialog.setContentView(contentView);
        tvPrice.setText("" + goodsBean.getSalePrice());
        GlideUtils.load(goodsBean.getImageUrl(), ivShop);
        edNum.setText("1");
        tvGoodsName.setText(goodsBean.getProductName());
        ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty quantity field counts as 0, so plus on an empty field gives 1.
                int count = TextUtils.isEmpty(edNum.getText().toString()) ? 0 : Integer.valueOf(edNum.getText().toString());
                count++;
                edNum.setText("" + count);
            }
        });
        ibReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = TextUtils.isEmpty(edNum.getText().toString()) ? 0 : Integer.valueOf(edNum.getText().toString());
                // Minus stops at 0 and shows a message instead of going negative.
                if (count == 0) {
                    ToastUtils.showToast("不能再减了哦");
                } else {
                    count--;
                    edNum.setText("" + count);
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edNum.getText().toString())) {
                    ToastUtils.showToast("数量不能为空");
                    return;
                }
                if (Integer.parseInt(edNum.getText().toString()) == 0) {
                    ToastUtils.showToast("数量不能为0");
                    return;
                }
                if (TextUtils.isEmpty(skuId)) {
                    ToastUtils.showToast("请先选择规格");
                } else {
                    CommodityMangerBean.ProductinfoBean.ListBean bean = new CommodityMangerBean.ProductinfoBean.ListBean();
                    bean.setSaleCnt(Integer.parseInt(edNum.getText().toString()));
                    bean.setProduct_name(goodsBean.getProductName());
                    // The prices come from the selected SKU as text. They are parsed only when one
                    // was picked, and the line total in setTotal() uses them.
                    if (!TextUtils.isEmpty(price)) {
                        bean.setSale_price(Double.parseDouble(price));
                        bean.setMember_price(Double.parseDouble(memberPrice));
                    }
                    bean.setImage_url(goodsBean.getImageUrl());
                    bean.setSkuName(skuName);
                    bean.setPdcSkuId(skuId);
                    bean.setCheck(true);
                    bean.setId(goodsBean.getId());
                    listProduct.add(0, bean);
                    setData();
                    setTotal();
                    bottomDialog.dismiss();
                }
            }
        });
        // SKUs are shown in a three-column grid.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        specCashAdapter = new SpecCashAdapter(this, list);
        rcy.setAdapter(specCashAdapter);
        specCashAdapter.notifyDataSetChanged();
        specCashAdapter.setOnItemClick(new SpecCashAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // The adapter is given the selected id so it can mark the chosen cell.
                specCashAdapter.setId(list.get(position).getId());
                skuId = list.get(position).getId();
                skuName = list.get(position).getSkuName();
                price = list.get(position).getSalePrice();
                memberPrice = list.get(position).getMemberPrice();
                tvPrice.setText(list.get(position).getSalePrice());
                specCashAdapter.notifyDataSetChanged();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // The sheet is stretched to the full screen width and anchored to the bottom.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * Shows the payment result sheet. Type 0 is failure: failure icon and text, and the back
     * button hidden. Any other type keeps the layout's default content.
     */
    private void showPayResult(int type) {
        dialog = new Dialog(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.pay_result_view, null);
        dialog.setContentView(rootView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        ImageView ivPayResult = (ImageView) rootView.findViewById(R.id.ivPayResult);
        TextView tvPayResult = (TextView) rootView.findViewById(R.id.tvPayResult);
        TextView tvBack = (TextView) rootView.findViewById(R.id.tvBack);
        TextView tvContinePay = (TextView) rootView.findViewById(R.id.tvContinePay);
        if (type == 0) {
            tvBack.setVisibility(View.GONE);
            ivPayResult.setImageResource(R.drawable.verification_icon_2);
            tvPayResult.setText("收款失败");
        }
        tvContinePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back finishes the screen held in CashMain_Act.act as well as this one.
                CashMain_Act.act.finish();
                finish();
                dialog.dismiss();
            }
        });
        Util.setWithDialogPaySet(this, dialog);
    }

    /**
     * Starts status polling: the first tick comes after 1000 ms and then every 5000 ms. The task
     * runs on the Timer's own thread, so it only posts a message to the main-thread handler, which
     * does the view and network work.
     */
    private void start() {
        requestNum = 1;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        timer.scheduleAtFixedRate(timerTask, 1000, 5000);
    }

    /**
     * Created on the thread that builds the activity, so messages from the timer thread are
     * handled on the UI thread. Ticks are ignored once isPay is true.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (!isPay) {
                        qryOrderIsPay();
                    }
                    break;
            }
        }

    };

    /**
     * 查询订单是否已支付
     */
    private void qryOrderIsPay() {
        // requestNum starts at 1 and rises before each check; when it reaches 10 polling stops. So
        // queries run on eight ticks, about 1 s, 6 s up to 36 s after start, and the ninth tick,
        // near 41 s, only stops the timer.
        requestNum++;
        if (requestNum == 10) {
            stopTimer();
        } else {
            showLoadView();
            BaseSubscriber<Integer> subscriber = new BaseSubscriber<Integer>(this) {
                @Override
                public void onErrorMessage(String message) {
                    ToastUtils.showToast(message);
                    if (!dialog.isShowing()) {
                        showPayResult(0);
                    }
                }

                @Override
                public void onSuccessMessage(Integer data) {
                    //支付成功
                    if (data == 4) {
                        stopTimer();
                        isPay = true;
                        paySuccess();
                    } else {
                        // Other statuses are only acted on while no dialog is showing. 99 just
                        // shows a waiting message and polling continues; any other value shows the
                        // failure sheet and stops polling.
                        if (!dialog.isShowing()) {
                            if (data != 99) {
                                showPayResult(0);
                                stopTimer();
                            } else {
                                ToastUtils.showToast("正在支付，请稍后");
                            }
                        }
                    }
                }

                @Override
                public void onCompleted() {
                    hideLoadView();
                }
            };
            Observable<Integer> observable = HttpRetrofit.getInstance().getServiceApi().getOrderStatus(orderId)
                    .map(new HttpRetrofit.HttpResultFunc<Integer>());
            HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
        }

    }

    @Override
    protected void onDestroy() {
        // Stops polling so that no timer ticks keep posting to the handler after the screen is
        // destroyed.
        super.onDestroy();
        stopTimer();
    }

    /**
     * Resets isPay and cancels both the Timer and its task when both exist. It can be called
     * repeatedly, because the fields are nulled after cancelling.
     */
    private void stopTimer() {
        isPay = false;
        if (timer != null && timerTask != null) {
            timer.cancel();
            timer = null;
            timerTask.cancel();
            timerTask = null;
        }
    }
}
