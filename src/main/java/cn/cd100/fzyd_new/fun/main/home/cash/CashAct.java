/*
 * A cashier screen that builds a cart by looking up barcodes, typed or scanned, on the server, and
 * keeps the item count and total up to date. Repeat scans of the same SKU raise that row's
 * quantity instead of adding a row. Settlement has two paths, chosen by paySide. With an empty
 * cart, the amount typed into edCash goes straight to SettlementAct. With items in the cart, the
 * cart is first sent as JSON for a stock check, which either shows a dialog of problem items or
 * opens SettlementAct with the formatted total. setdata must follow every cart change, since it
 * alone recomputes the total, the visible panel and paySide.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.cash.adapter.CheckSkuStockAdapter;
import cn.cd100.fzyd_new.fun.main.home.cash.adapter.CheckoutCounterAdapter;
import cn.cd100.fzyd_new.fun.main.home.cash.bean.CheckSkuStockBean;
import cn.cd100.fzyd_new.fun.main.home.cash.bean.SkuBarCodeBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.AllCommodityActivity;
import cn.cd100.fzyd_new.fun.main.home.order.bean.CounterBean;
import cn.cd100.fzyd_new.fun.widget.CustomScanActivity;
import cn.cd100.fzyd_new.utils.GsonHelper;
import cn.cd100.fzyd_new.utils.ScreenUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CashAct extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyShop)
    RecyclerView rcyCounter;
    @BindView(R.id.edShopCode)
    EditText edShopCode;
    @BindView(R.id.ibClose)
    ImageButton ibClose;
    @BindView(R.id.tvCntCom)
    TextView tvCntCom;
    @BindView(R.id.tvGetFee)
    TextView tvGetFee;
    @BindView(R.id.edCash)
    EditText edCash;
    @BindView(R.id.layScanData)
    LinearLayout layScanData;
    @BindView(R.id.layNoCommodity)
    LinearLayout layNoCommodity;

    private CheckoutCounterAdapter adapter;

    /**
     * The cart rows. The adapter gets this same instance in init, so adding to it and then calling
     * notifyDataSetChanged shows the new row. After a delete it is reassigned from
     * adapter.getList().
     */
    private List<CounterBean> list = new ArrayList<>();
    private String sysAccount;
    private String BarCode;
    private String mobile;
    /**
     * Recomputed from scratch in setdata as the sum of every row's itemAmt, so it is never
     * adjusted incrementally.
     */
    private double totalAmount;
    private User user;
    private String orderTotal;
    private double payable;
    private double discount;
    private double AvailablePoints;
    private String conId;
    /**
     * Formats amounts with exactly two decimals, so 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Never reassigned here, so the check in onActivityResult passes for every scan that has
     * contents.
     */
    private int requestCodes = 0;
    private double usePoints;
    private Dialog dialog;
    /**
     * Set only in setdata: 0 while the cart is empty, so settlement uses the typed amount, and 1
     * once it holds a row, so settlement runs the stock check.
     */
    private int paySide = 0;


    @Override
    public int getContentView() {
        return R.layout.act_cash;
    }

    @Override
    public void init() {
        // Binding must come before any use of the @BindView fields below, which are null until
        // then.
        ButterKnife.bind(this);
        titleText.setText("收银台");
        // If no user is stored, sysAccount stays null, and that null is passed to both server
        // calls.
        user = UserUtil.getUser(this);
        if (user != null) {
            sysAccount = user.getSysAccount();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCounter.setLayoutManager(manager);
        adapter = new CheckoutCounterAdapter(this, list);
        rcyCounter.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Called by the adapter after it removes a row. The list is re-read from the adapter and
        // setdata recomputes the count, total and paySide, so the screen falls back to the empty
        // panel when the last row goes.
        adapter.setOnItemDeletView(new CheckoutCounterAdapter.onItemDataRefresh() {
            @Override
            public void setPosition() {
                list = adapter.getList();
                setdata(list);
            }
        });

        edShopCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a lookup, and unlike the search button
                // it does not check for empty text. Returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索要做的事情
                    getSkuByBarCode(edShopCode.getText().toString());
                }
                return false;
            }
        });

        edShopCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the barcode field holds text, and tapping
                // it empties the field, which hides it again.
                if (!TextUtils.isEmpty(s.toString())) {
                    ibClose.setVisibility(View.VISIBLE);
                } else {
                    ibClose.setVisibility(View.GONE);
                }
            }
        });
    }

    private void ScanCode() {
        // Launches CustomScanActivity through IntentIntegrator. The result comes back to
        // onActivityResult under IntentIntegrator.REQUEST_CODE.
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setOrientationLocked(false);
        integrator.setCaptureActivity(CustomScanActivity.class);
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == IntentIntegrator.REQUEST_CODE) {
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (null != result) {
                    // Null contents means no code was read, so nothing happens. Otherwise the code
                    // is shown in the field with the cursor at its end and looked up as if typed.
                    if ((result.getContents()) != null && requestCodes == 0) {
                        BarCode = result.getContents();
                        edShopCode.setText(BarCode);
                        edShopCode.setSelection(BarCode.length());
                        getSkuByBarCode(BarCode);
                    }
                }
            }
        }

    @OnClick({R.id.iv_back,R.id.ibClose,R.id.ibScan,R.id.tvShopSearch,R.id.tvSettlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ibClose:
                edShopCode.setText("");
                break;
            case R.id.ibScan:
                ScanCode();
                break;
            case R.id.tvShopSearch:
                if (TextUtils.isEmpty(edShopCode.getText().toString())){
                    ToastUtils.showToast("请输入查询条码");
                    return;
                }
                getSkuByBarCode(edShopCode.getText().toString());
                break;
            case R.id.tvSettlement:
                // With items in the cart, settlement goes through the stock check and returns
                // here. The else branch is reached only when the cart is empty.
                if (paySide == 1){
                    if (list.size() > 0) {
                        //去结算
                        checkSkuStock();
                    } else {
                        ToastUtils.showToast("请先添加商品");
                    }
                    return;
                }else {
                    // The typed text is passed as the "fee" string exactly as entered; only
                    // emptiness is checked.
                    String fee = edCash.getText().toString();
                    if (TextUtils.isEmpty(fee)) {
                        ToastUtils.showToast("请输入收款金额");
                    } else {
                        Intent intent = new Intent(this, SettlementAct.class);
                        intent.putExtra("fee", fee);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * 扫码查商品
     *
     * @param barCode
     */
    private void getSkuByBarCode(String barCode) {
        showLoadView();
        BaseSubscriber<SkuBarCodeBean> baseSubscriber = new BaseSubscriber<SkuBarCodeBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(SkuBarCodeBean data) {
                hideLoadView();
                    if (data != null) {
                        layNoCommodity.setVisibility(View.GONE);
                        layScanData.setVisibility(View.VISIBLE);
                        // Rows are matched by SKU id. A match gets quantity + 1 and itemAmt =
                        // quantity × salPrice, so a row of 2 at 9.90 becomes 3 and 29.70. The
                        // return stops a duplicate row from being added below.
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (data.getId().equals(list.get(i).getSkuId())) {
                                    list.get(i).setQuantity(list.get(i).getQuantity() + 1);
                                    list.get(i).setItemAmt(list.get(i).getQuantity() * list.get(i).getSalPrice());
                                    setdata(list);
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        }
                        // A SKU not yet in the cart gets a new row with quantity 1, whose item
                        // amount equals its sale price.
                        CounterBean counterBean = new CounterBean();
                        counterBean.setQuantity(1);
                        counterBean.setSalPrice(data.getSalPrice());
                        counterBean.setSku(data.getSku());
                        counterBean.setSkuId(data.getId());
                        counterBean.setItemAmt(data.getSalPrice());
                        list.add(counterBean);
                        setdata(list);
                        adapter.notifyDataSetChanged();
                        // Scrolls to the row just appended, which is always last.
                        rcyCounter.scrollToPosition(adapter.getItemCount() - 1);
                    }
            }

        };
        // Both requests follow the same pattern: the response is mapped through HttpResultFunc and
        // then delivered to the subscriber's success or error callback, each of which hides the
        // loading view.
        Observable<SkuBarCodeBean> observable = HttpRetrofit.getInstance().getServiceApi().getSkuByBarCode(sysAccount,barCode)
                .map(new HttpRetrofit.HttpResultFunc<SkuBarCodeBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
    private void setdata(List<CounterBean> list) {
        // The count shown is the number of rows, not the sum of quantities, so 3 units of one SKU
        // still reads as one item.
        tvCntCom.setText("共" + list.size() + "件");
        if (list != null) {
            // The total is reset before summing. Rows of 29.70 and 9.80 give 39.5, displayed as
            // "39.50".
            totalAmount = 0;
            for (int i = 0; i < list.size(); i++) {
                totalAmount += list.get(i).getItemAmt();
            }
        }
        tvGetFee.setText(df.format(totalAmount));
        // An empty cart brings back the no-commodity panel and switches settlement to the
        // typed-amount path.
        if (list.size() == 0){
            layNoCommodity.setVisibility(View.VISIBLE);
            layScanData.setVisibility(View.GONE);
            paySide = 0;
        }else {
            layNoCommodity.setVisibility(View.GONE);
            layScanData.setVisibility(View.VISIBLE);
            paySide = 1;
        }
    }

    private void checkSkuStock() {
        showLoadView();
        BaseSubscriber<List<CheckSkuStockBean>> baseSubscriber = new BaseSubscriber<List<CheckSkuStockBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<CheckSkuStockBean> data) {
                hideLoadView();
                // A non-empty response lists SKUs for the dialog and blocks settlement. An empty
                // one means the check passed.
                if (data.size() > 0){
                    showDialog(data);
                }else {
                    Intent intent = new Intent(CashAct.this, SettlementAct.class);
                    // The amount is passed in the same two-decimal form shown on screen, so 39.5
                    // is passed as "39.50".
                    intent.putExtra("fee", df.format(totalAmount));
                    startActivity(intent);
                }
            }

        };
        // The whole cart, including quantities and amounts, is serialized with Gson and sent as
        // one JSON string.
        Observable<List<CheckSkuStockBean>> observable = HttpRetrofit.getInstance().getServiceApi().
                checkSkuStock(sysAccount,GsonHelper.getGson().toJson(list))
                .map(new HttpRetrofit.HttpResultFunc<List<CheckSkuStockBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * The parameter shadows the cart field; inside this method, list is the stock-check result.
     */
    private void showDialog(List<CheckSkuStockBean> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.check_skustock_dialog,null,false);
        // Kept in a field so the three click listeners below can dismiss it.
        dialog = new AlertDialog.Builder(this).setView(view).create();
        LinearLayout layClose = (LinearLayout) view.findViewById(R.id.layClose);
        RecyclerView rcyCheckSku = (RecyclerView) view.findViewById(R.id.rcyCheckSku);
        TextView txtknow = (TextView) view.findViewById(R.id.txtknow);
        TextView txtAdd = (TextView) view.findViewById(R.id.txtAdd);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCheckSku.setLayoutManager(manager);
        CheckSkuStockAdapter checkadapter = new CheckSkuStockAdapter(this, list);
        rcyCheckSku.setAdapter(checkadapter);
        checkadapter.notifyDataSetChanged();
        txtknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        txtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加商品
                startActivity(new Intent(CashAct.this, AllCommodityActivity.class).putExtra("title","全部商品"));
                dialog.dismiss();
            }
        });
        layClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();//show之后才能设置
        // The width is nine tenths of the screen using integer division, so a 1080-pixel screen
        // gives 108 × 9 = 972 pixels. The height wraps its content.
        dialog.getWindow().setLayout((ScreenUtils.getScreenWidth(this)/10)*9, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
