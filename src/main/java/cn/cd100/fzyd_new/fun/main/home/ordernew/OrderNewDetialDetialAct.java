/*
 * Shows one sales order's details. init binds the views, reads the order id from the launching
 * intent, turns off nested scrolling on the three item lists and sends the request. On success,
 * the subscriber fills the customer, payment and fee views and totals the item prices and
 * quantities. It then splits the items into three lists by their get type, shows only the sections
 * that have items, and builds one adapter per list. The loaded bean is kept in a field so the copy
 * row can put the order number on the clipboard. Until a response arrives, that click does
 * nothing.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.OrderDetailDetialNewAdapter;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewDetialBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * @PackageName cn.cd100.fzyd_new.fun.main.home.ordernew
 * @ClassName OrderNewDetialDetialAct
 * @Description 新的订单详情
 */

public class OrderNewDetialDetialAct extends BaseActivity {

    @BindView(R.id.rcyTakeOutFood)
    RecyclerView rcyTakeOutFood;
    @BindView(R.id.layTakeOutFood)
    LinearLayout layTakeOutFood;
    @BindView(R.id.rcArriveStore)
    RecyclerView rcArriveStore;
    @BindView(R.id.layArriveStore)
    LinearLayout layArriveStore;
    @BindView(R.id.txtGoodsTotalFee)
    TextView txtGoodsTotalFee;
    @BindView(R.id.tvFright)
    TextView tvFright;
    @BindView(R.id.rcyExpress)
    RecyclerView rcyExpress;
    @BindView(R.id.layExpress)
    LinearLayout layExpress;
    @BindView(R.id.tvMemberDiscount)
    TextView tvMemberDiscount;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.txtPromotion)
    TextView txtPromotion;
    @BindView(R.id.txtCoupon)
    TextView txtCoupon;
    @BindView(R.id.txtScroce)
    TextView txtScroce;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvLookDetial)
    TextView tvLookDetial;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.layCopy)
    LinearLayout layCopy;
    @BindView(R.id.tvOrderDate)
    TextView tvOrderDate;
    @BindView(R.id.tvPaySide)
    TextView tvPaySide;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvTotalCnt)
    TextView tvTotalCnt;
    @BindView(R.id.layUserInfo)
    LinearLayout layUserInfo;
    @BindView(R.id.ev_head)
    EaseImageView evHead;
    @BindView(R.id.tvCustomName)
    TextView tvCustomName;
    @BindView(R.id.tvCustomTel)
    TextView tvCustomTel;
    @BindView(R.id.tvCustomName2)
    TextView tvCustomName2;
    @BindView(R.id.tvCustomTel2)
    TextView tvCustomTel2;
    @BindView(R.id.tvCustomAddr)
    TextView tvCustomAddr;
    @BindView(R.id.layUserInfo2)
    LinearLayout layUserInfo2;

    /**
     * Read from the intent extra "salOrderId" in init and passed unchanged to the order query; it
     * stays null if the extra is absent.
     */
    private String salOrderId; //订单id

    private OrderDetailDetialNewAdapter adapter1;  //取餐
    private OrderDetailDetialNewAdapter adapter2;  //进店
    private OrderDetailDetialNewAdapter adapter3;  //快递

    /**
     * Null until the first successful response. It is assigned before any view is filled, and the
     * copy click checks it.
     */
    private OrderNewDetialBean orderNewDetialBean;

    /**
     * The three lists are filled only in onSuccessMessage, and setAdapter hands them to their
     * adapters once the routing loop has finished.
     */
    private List<OrderNewDetialBean.OrderItemsBean> listTakeOutFood = new ArrayList<>();  //取餐
    private List<OrderNewDetialBean.OrderItemsBean> listArriveStore = new ArrayList<>();  //进店
    private List<OrderNewDetialBean.OrderItemsBean> listExpress = new ArrayList<>();  //快递

    @Override
    public int getContentView() {
        return R.layout.act_new_orderditial_detial;
    }

    @Override
    public void init() {
        // Binding must come first, because every @BindView field is null until it runs and the
        // next lines already use them.
        ButterKnife.bind(this);
        salOrderId = getIntent().getStringExtra("salOrderId");
        tvLookDetial.setVisibility(View.GONE);
        // With nested scrolling off, these lists do not pass a fling on to a scrolling parent as a
        // nested scroll.
        rcyExpress.setNestedScrollingEnabled(false);
        rcArriveStore.setNestedScrollingEnabled(false);
        rcyTakeOutFood.setNestedScrollingEnabled(false);
        // The request is asynchronous, so init returns before any data is shown. The subscriber in
        // getOrderList fills the screen later.
        getOrderList();

        layCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 订单尚未加载完成时无可复制内容
                if (orderNewDetialBean == null) {
                    return;
                }
                copyText(OrderNewDetialDetialAct.this, orderNewDetialBean.getOrderNo());
            }
        });
    }

    /**
     * Builds a plain-text clip with a null label and makes it the primary clip, replacing whatever
     * was there, then confirms with a toast.
     */
    private void copyText(Activity mAct, String copiedText) {
        ClipboardManager clipboardManager = (ClipboardManager) mAct.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, copiedText);
        clipboardManager.setPrimaryClip(mClipData);
        ToastUtils.showToast("已复制");
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {

        // Each RecyclerView gets its own LinearLayoutManager, because one manager can be attached
        // to only one RecyclerView at a time. This method runs once, after the item lists have
        // been filled.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyTakeOutFood.setLayoutManager(manager);
        adapter1 = new OrderDetailDetialNewAdapter(this, listTakeOutFood);
        rcyTakeOutFood.setAdapter(adapter1);
        adapter1.notifyDataSetChanged();

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rcArriveStore.setLayoutManager(manager2);
        adapter2 = new OrderDetailDetialNewAdapter(this, listArriveStore);
        rcArriveStore.setAdapter(adapter2);
        adapter2.notifyDataSetChanged();


        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        rcyExpress.setLayoutManager(manager3);
        adapter3 = new OrderDetailDetialNewAdapter(this, listExpress);
        rcyExpress.setAdapter(adapter3);
        adapter3.notifyDataSetChanged();
    }

    /**
     * Bound to the back icon through the binding class; it simply closes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    //获取订单详情
    private void getOrderList() {
        //创建订阅
        BaseSubscriber<OrderNewDetialBean> subscriber = new BaseSubscriber<OrderNewDetialBean>(this) {

            // Only shows the message; every view keeps its layout defaults.
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(OrderNewDetialBean bean) {
                // A null bean leaves the whole screen untouched, and orderNewDetialBean stays
                // null, so copying stays disabled.
                if (bean != null) {
                    orderNewDetialBean = bean;

                    String custName = bean.getCustName();
                    String buyCustName = bean.getBuyCustname();

                    // Names longer than 8 characters are cut to their first 8 plus "...". For
                    // example, "ABCDEFGHIJ" shows as "ABCDEFGH...", while an 8-character name
                    // shows whole. Empty or null names are set as they are and then hidden below.
                    if (!TextUtils.isEmpty(custName) && custName.length() > 8) {
                        tvCustomName2.setText(custName.substring(0, 8) + "...");
                    } else {
                        tvCustomName2.setText(custName);
                    }

                    if (!TextUtils.isEmpty(buyCustName) && buyCustName.length() > 8) {
                        tvCustomName.setText(buyCustName.substring(0, 8) + "...");
                    } else {
                        tvCustomName.setText(buyCustName);
                    }

                    // Each name view is shown only when its own name is non-empty; the phone and
                    // address views stay visible either way.
                    tvCustomName.setVisibility(TextUtils.isEmpty(buyCustName) ? View.GONE : View.VISIBLE);
                    tvCustomName2.setVisibility(TextUtils.isEmpty(custName) ? View.GONE : View.VISIBLE);

                    tvCustomTel.setText(bean.getBuyCustTel());
                    tvCustomTel2.setText(bean.getCustTel());
                    // The four address parts are joined with no separator. A null part becomes the
                    // text "null" through string concatenation.
                    tvCustomAddr.setText(bean.getCustProvince() + bean.getCustCity() + bean.getCustDistrict() + bean.getCustAddress());

                    tvRemark.setText(TextUtils.isEmpty(bean.getRemark()) ? "" : bean.getRemark());

                    tvOrderNo.setText(bean.getOrderNo());
                    tvOrderDate.setText(bean.getSaleDate());

                    // The pay type string is read as a number. 0 shows balance payment, 1 to 3
                    // show online payment and 9 shows offline payment. Any other number, or an
                    // empty or null string, keeps "未知".
                    String payType = bean.getPayType();
                    String payTypeString = "未知";

                    if (!TextUtils.isEmpty(payType)) {
                        Integer paySide = Integer.parseInt(payType);
                        switch (paySide) {
                            case 0://余额支付
                                payTypeString = "余额支付";
                                break;
                            case 1:
                                payTypeString = "线上支付";
                                break;
                            case 2:
                                payTypeString = "线上支付";
                                break;
                            case 3:
                                payTypeString = "线上支付";

                                break;
                            case 9:
                                payTypeString = "线下支付";
                                break;
                        }
                    }

                    tvPaySide.setText(payTypeString);

                    // totalSaleFee is the sum of salePrice × saleCnt, and cnt is the sum of
                    // saleCnt. For example, items (12.5 × 2) and (3 × 1) give 28.0, shown through
                    // NumUtils.returnTwoNum, and a count of 3.
                    double totalFee = 0;
                    double totalSaleFee = 0;
                    int cnt = 0;

                    for (int i = 0; i < bean.getOrderItems().size(); i++) {
                        totalFee += bean.getOrderItems().get(i).getDealMoney();
                        totalSaleFee += bean.getOrderItems().get(i).getSalePrice() * bean.getOrderItems().get(i).getSaleCnt();
                        cnt += bean.getOrderItems().get(i).getSaleCnt();
                    }


                    // The displayed total is the server's receipts value, not the sum computed
                    // above.
                    tvTotal.setText("" + bean.getReceipts());
                    txtGoodsTotalFee.setText("￥" + NumUtils.returnTwoNum(totalSaleFee));
                    tvTotalCnt.setText("共" + cnt + "件商品");

                    // Only the first item decides this: if its product code is "001", the item
                    // count text is cleared; otherwise it reads "共N件商品".
                    if (!bean.getOrderItems().isEmpty() && bean.getOrderItems().get(0).getProductCode().equals("001")) {
                        tvTotalCnt.setText("");
                    } else {
                        tvTotalCnt.setText("共" + cnt + "件商品");
                    }

                    // Each amount is shown as the server sends it, with a currency prefix. The
                    // same discount value goes to both discount views, and a blank coupon name
                    // shows as "无".
                    tvFright.setText("￥ " + bean.getFee());
                    txtDiscount.setText("-￥ " + bean.getDiscount());
                    tvMemberDiscount.setText("-￥ " + bean.getDiscount());
                    txtPromotion.setText("-￥ " + bean.getCouponMoney());
                    txtScroce.setText("-￥ " + bean.getPntPoint());
                    txtCoupon.setText(TextUtils.isEmpty(bean.getCouponName()) ? "无" : bean.getCouponName());


                    for (int i = 0; i < bean.getOrderItems().size(); i++) {
                        OrderNewDetialBean.OrderItemsBean orderItemsBean = bean.getOrderItems().get(i);

                        // Items are routed by get type: 0 to express, 1 to takeout and 2 to
                        // in-store. Any other value joins no list and appears in no section.
                        int getType = orderItemsBean.getGetType(); //获取方式 0:快递/物流,1:外卖,2:到店自取

                        switch (getType) {
                            case 0:
                                listExpress.add(orderItemsBean);
                                break;

                            case 1:
                                listTakeOutFood.add(orderItemsBean);
                                break;

                            case 2:
                                listArriveStore.add(orderItemsBean);
                                break;
                        }
                    }

                    // A section is hidden when its list is empty. setAdapter runs after this
                    // point, so each adapter starts with its final list.
                    layArriveStore.setVisibility(listArriveStore.size() > 0 ? View.VISIBLE : View.GONE);
                    layExpress.setVisibility(listExpress.size() > 0 ? View.VISIBLE : View.GONE);
                    layTakeOutFood.setVisibility(listTakeOutFood.size() > 0 ? View.VISIBLE : View.GONE);
                    setAdapter();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        };

        // Queries the order by salOrderId, and HttpResultFunc maps the response to an
        // OrderNewDetialBean. toSubscriber then connects the request to the subscriber above.
        Observable<OrderNewDetialBean> observable = HttpRetrofit.getInstance().getServiceApi().queryPublicSalOrder(salOrderId)
                .map(new HttpRetrofit.HttpResultFunc<OrderNewDetialBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
}
