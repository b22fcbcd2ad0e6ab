/*
 * Shows one sales order, loaded from the server by the id and type passed in the Intent, and
 * offers the actions its state allows. init reads the extras, attaches the item adapter, starts
 * getOrderList and registers with EventBus. getOrderList fills the header, then shows either a
 * cash panel or the item list, then calls setOperation to pick the action buttons from orderType
 * and the status fields, and for group orders runs getGroupOrde as a second request. Cancel and
 * receipt requests post an event, and any event received here runs getOrderList again. The
 * logisticsType field is set by setOperation and read when opening the shipping screen.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.express.ExpListAct;
import cn.cd100.fzyd_new.fun.main.home.express.WantShipActivity;
import cn.cd100.fzyd_new.fun.main.home.order.adapter.DetailAdapters;
import cn.cd100.fzyd_new.fun.main.home.order.bean.MktGroupOrderBean;
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderDetialBean;
import cn.cd100.fzyd_new.fun.main.home.writeoff.WriteOff_Act;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class OrderDetialAct extends BaseActivity {

    /**
     * All views are bound by ButterKnife, in onCreate and again in init, and must be bound before
     * any setText or setVisibility call.
     */
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvCustName)
    TextView tvCustName;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.tvAddr)
    TextView tvAddr;
    @BindView(R.id.txtRemark)
    TextView txtRemark;
    @BindView(R.id.txtSumItemQty)
    TextView txtSumItemQty;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderDate)
    TextView tvOrderDate;
    @BindView(R.id.tvOrderDetialState)
    TextView tvOrderDetialState;
    @BindView(R.id.tvFright)
    TextView tvFright;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.txtPromotion)
    TextView txtPromotion;
    @BindView(R.id.txtCoupon)
    TextView txtCoupon;
    @BindView(R.id.txtOrderTotal)
    TextView txtOrderTotal;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.rcyOrderDetial)
    RecyclerView rcyOrderDetial;
    @BindView(R.id.tvPrint)
    TextView tvPrint;
    @BindView(R.id.tvRefuse)
    TextView tvRefuse;
    @BindView(R.id.tvSendGoods)
    TextView tvSendGoods;
    @BindView(R.id.layState)
    LinearLayout layState;
    @BindView(R.id.tvLogisticsDetial)
    TextView tvLogisticsDetial;
    @BindView(R.id.tvReceipt)
    TextView tvReceipt;
    @BindView(R.id.layCash)
    LinearLayout layCash;
    @BindView(R.id.tvCash)
    TextView tvCash;
    @BindView(R.id.layGoodsInfo)
    LinearLayout layGoodsInfo;
    @BindView(R.id.tvWriteOff)
    TextView tvWriteOff;
    @BindView(R.id.tvGroup)
    TextView tvGroup;
    /**
     * Built once in addData and reused on every reload; it is refreshed with notifyDataSetChanged
     * rather than replaced.
     */
    private DetailAdapters adapter;
    /**
     * The same list instance is handed to the adapter, so reloads clear and refill it in place
     * instead of assigning a new list.
     */
    private List<OrderDetialBean.SalOrderInfoBean.OrderItemsBean> list = new ArrayList<>();
    /**
     * Order id from the Intent, sent with every request and passed to each follow-up screen.
     */
    private String salOrderId;
    /**
     * Defaults to 0 when the extra is absent; selects both the query and the button rules in
     * setOperation, where 0 uses EXP logistics, 1 uses DISP and 2 applies the write-off rule.
     */
    private int orderType;
    /**
     * Starts as EXP; setOperation sets DISP for type 1 and EXP for type 0, and type 2 leaves the
     * earlier value.
     */
    private String logisticsType = "EXP";
    /**
     * For type 0 orders, only the value "1" reveals the send-goods button.
     */
    private String delivery;
    /**
     * Holds at most one group order id, rebuilt on each load and sent as a JSON array.
     */
    private List<String> listGroup = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.act_order_detial;

    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("订单详情");
        delivery = getIntent().getStringExtra("delivery");
        salOrderId = getIntent().getStringExtra("salOrderId");
        orderType = getIntent().getIntExtra("orderType", 0);
        // The first request starts before registration, and the registration lasts until
        // onDestroy.
        addData();
        EventBus.getDefault().register(this);
    }

    private void addData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyOrderDetial.setLayoutManager(manager);
        // The adapter receives logisticsType as it is at this moment, "EXP", because setOperation
        // has not run yet.
        adapter = new DetailAdapters(this, list, orderType, salOrderId, logisticsType);
        rcyOrderDetial.setAdapter(adapter);
        // The list is still empty here, so the first pass renders no rows until the response
        // arrives.
        adapter.notifyDataSetChanged();
        getOrderList();
    }

    private void getOrderList() {
        // The loader is hidden again in the subscriber's onCompleted.
        showLoadView();
        BaseSubscriber<OrderDetialBean> baseSubscriber = new BaseSubscriber<OrderDetialBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(OrderDetialBean bean) {
                // A null response leaves every view as it was.
                if (bean != null) {
                    OrderDetialBean.SalOrderInfoBean data = bean.getSalOrderInfo();
                    tvCustName.setText(data.getCustName());
                    tvTel.setText(data.getCustTel());
                    // Province, city, district and street are joined with no separator.
                    tvAddr.setText(data.getCustProvince() + data.getCustCity() + data.getCustDistrict() + data.getCustAddress());
                    txtRemark.setText(data.getRemark());
                    // Shows the number of item lines, not the total quantity: two lines of three
                    // units each display "2".
                    txtSumItemQty.setText(data.getOrderItems().size() + "");
                    tvOrderNo.setText(data.getOrderNo());
                    tvOrderDate.setText(data.getSaleDate());
                    tvFright.setText("￥ " + bean.getCountMap().getFee());
                    txtDiscount.setText(bean.getCountMap().getDiscount() + "折");
                    txtPromotion.setText("-￥ " + bean.getCountMap().getDiscount());
                    txtCoupon.setText("-￥ " + bean.getCountMap().getCouponMoney());//优惠券
                    // Both total views show the receipts amount.
                    tvTotal.setText("￥ " + bean.getSalOrderInfo().getReceipts());
                    txtOrderTotal.setText("￥ " + bean.getSalOrderInfo().getReceipts());
                    // If the first item has product code "001", the order is shown as a single
                    // cash amount and the item list is hidden.
                    if (!data.getOrderItems().isEmpty() && data.getOrderItems().get(0).getProductCode().equals("001")) {
                        // This branch leaves list untouched, so the adapter keeps whatever rows an
                        // earlier load put there, inside a hidden panel.
                        layCash.setVisibility(View.VISIBLE);
                        layGoodsInfo.setVisibility(View.GONE);
                        tvCash.setText("￥" + bean.getSalOrderInfo().getReceipts());
                    } else {
                        layCash.setVisibility(View.GONE);
                        layGoodsInfo.setVisibility(View.VISIBLE);
                        list.clear();
                        list.addAll(data.getOrderItems());
                        // The status is given to the adapter before notifying it, so the rebuilt
                        // rows are drawn with the current status.
                        adapter.setEffectedStatus(bean.getSalOrderInfo().getEffectedStatus());
                        adapter.notifyDataSetChanged();

                    }
                    // Runs after the item views are filled; it also sets logisticsType, which the
                    // send-goods click reads later.
                    setOperation(data);

                    // Cleared on each load so that a refresh does not add the same group id twice.
                    listGroup.clear();
                    if (bean.getSalOrderInfo().getIsGroup() == 1) {
                        listGroup.add(bean.getSalOrderInfo().getGroupOrderid());
                        tvGroup.setVisibility(View.VISIBLE);
                    } else {
                        tvGroup.setVisibility(View.GONE);
                    }

                    if (listGroup.size() > 0) {
                        getGroupOrde();//拉拼团状态
                    }

                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        // The id and type go to querySalOrder, and the response passes through HttpResultFunc
        // before reaching the subscriber above.
        Observable<OrderDetialBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .querySalOrder(salOrderId, orderType)
                .map(new HttpRetrofit.HttpResultFunc<OrderDetialBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler covers the back arrow and all six action buttons, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.tvPrint, R.id.tvRefuse, R.id.tvReceipt, R.id.tvLogisticsDetial, R.id.tvSendGoods, R.id.tvWriteOff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvPrint:
                // Print has no action yet and only shows a toast.
                ToastUtils.showToast("敬请期待");
                break;
            case R.id.tvRefuse:
                cancelOrder(salOrderId);
                break;
            case R.id.tvReceipt:
                saveDispBill(salOrderId);
                break;
            case R.id.tvLogisticsDetial:
                startActivity(new Intent(getActivity(), ExpListAct.class).putExtra("salOrderId", salOrderId)); //物流详情
                break;
            case R.id.tvSendGoods:
                // logisticsType holds the value from the last setOperation call, or EXP if no load
                // has completed yet; consignmentWay is always sent as 0.
                startActivity(new Intent(this, WantShipActivity.class).putExtra("salOrderId", salOrderId)
                        .putExtra("logisticsType", logisticsType).putExtra("consignmentWay", 0));
                break;
            case R.id.tvWriteOff:
                // Opens the write-off screen with acceptanceType 1 and the order id under the key
                // "id".
                startActivity(new Intent(this, WriteOff_Act.class).putExtra("acceptanceType", 1).putExtra("id", salOrderId));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so this screen stops reloading once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The Object parameter matches any event type, so any post made while this screen is
     * registered triggers a full reload, run on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object obj) {
        getOrderList();
    }

    private void setOperation(OrderDetialBean.SalOrderInfoBean bean) {
        int effectedStatus = bean.getEffectedStatus();//订单状态
        int payStatus = bean.getPayStatus(); //付款状态
        int expStatus = bean.getExpStatus();//发货状态
        int dspStatus = bean.getDspStatus();//自提状态
        bean.getShopStatus();
        // A payStatus of 0 hides the entire action bar, and any other value shows it; the buttons
        // inside are then adjusted per order type.
        if (payStatus == 0) {
            tvOrderDetialState.setText("待付款");
            layState.setVisibility(View.GONE);
        } else {
            layState.setVisibility(View.VISIBLE);
            tvOrderDetialState.setText("已付款");
        }
        // An orderType other than 0, 1 or 2 leaves every button at its layout default.
        switch (orderType) {
            case 0:

                logisticsType = "EXP";
                // Once expStatus is nonzero, the logistics detail replaces print, refuse,
                // write-off and receipt, while send-goods keeps the visibility the delivery check
                // gave it.
                if (effectedStatus == 1) {
                    if (delivery.equals("1"))
                        tvSendGoods.setVisibility(View.VISIBLE);
                    if (expStatus != 0) {
                        tvLogisticsDetial.setVisibility(View.VISIBLE);
                        tvPrint.setVisibility(View.GONE);
                        tvRefuse.setVisibility(View.GONE);
                        tvWriteOff.setVisibility(View.GONE);
                        tvReceipt.setVisibility(View.GONE);
                    }
                } else {
                    // Any effectedStatus other than 1 hides all six action buttons.
                    setTextState(tvWriteOff, tvPrint, tvSendGoods, tvLogisticsDetial, tvRefuse, tvReceipt);
                }
                break;

            case 1://待服务
                // Once dspStatus is above 0, every action except print is hidden.
                if (dspStatus > 0) {
                    tvSendGoods.setVisibility(View.GONE);
                    tvLogisticsDetial.setVisibility(View.GONE);
                    tvRefuse.setVisibility(View.GONE);
                    tvWriteOff.setVisibility(View.GONE);
                    tvReceipt.setVisibility(View.GONE);
                }
                // An effective order with dspStatus 0 offers only refuse and receipt.
                if (effectedStatus == 1 && dspStatus == 0) {
                    tvRefuse.setVisibility(View.VISIBLE);
                    tvReceipt.setVisibility(View.VISIBLE);
                    tvPrint.setVisibility(View.GONE);
                    tvSendGoods.setVisibility(View.GONE);
                    tvLogisticsDetial.setVisibility(View.GONE);
                    tvWriteOff.setVisibility(View.GONE);
                }
                logisticsType = "DISP";
                break;

            case 2://待核销

                tvPrint.setVisibility(View.GONE);
                tvSendGoods.setVisibility(View.GONE);
                tvLogisticsDetial.setVisibility(View.GONE);
                tvRefuse.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.GONE);
                // Counts the items that still have units to write off: deliveryCnt 3 and aceptCnt
                // 1 leave 2 outstanding, so that item counts.
                int cnt = 0;
                for (int i = 0; i < bean.getOrderItems().size(); i++) {//全部为0时不在显示
                    OrderDetialBean.SalOrderInfoBean.OrderItemsBean be = bean.getOrderItems().get(i);
                    Integer deliveryCnt = be.getDeliveryCnt();
                    Integer aceptCnt = be.getAceptCnt();
                    // The effectedStatus test sits inside the loop, so when it is not 1, cnt stays
                    // 0 and write-off stays hidden.
                    if (effectedStatus == 1 && deliveryCnt - aceptCnt > 0) {
                        cnt++;
                    }
                }
                if (cnt > 0) {
                    tvWriteOff.setVisibility(View.VISIBLE);
                } else {
                    tvWriteOff.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Sends the order id as a map body; on success it posts event 1 so that registered screens
     * reload, then closes this screen.
     */
    private void cancelOrder(String salOrderId) {
        showLoadView();
        Map<Object, Object> map = new HashMap<>();
        map.put("salOrderId", salOrderId);
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("操作成功");
                // This screen is still registered at this point, so it also receives the event and
                // starts a reload before finish takes effect.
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
                .cancelOrder(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Hides all six views given to it; their order does not matter.
     */
    private void setTextState(TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6) {
        t1.setVisibility(View.GONE);
        t2.setVisibility(View.GONE);
        t3.setVisibility(View.GONE);
        t4.setVisibility(View.GONE);
        t5.setVisibility(View.GONE);
        t6.setVisibility(View.GONE);
    }

    /**
     * Works like cancelOrder but keeps the screen open, so the posted event reloads it and the
     * updated buttons appear.
     */
    private void saveDispBill(String salOrderId) {
        showLoadView();
        Map<Object, Object> map = new HashMap<>();
        map.put("salOrderId", salOrderId);
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("操作成功");
                EventBus.getDefault().post(1);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .saveDispBill(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Sends listGroup as a JSON array body and shows the status of the first group returned; it
     * never calls showLoadView, yet onCompleted still calls hideLoadView.
     */
    private void getGroupOrde() {

        BaseSubscriber<List<MktGroupOrderBean>> baseSubscriber = new BaseSubscriber<List<MktGroupOrderBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<MktGroupOrderBean> data) {
                if (data != null && !data.isEmpty()) {
                    MktGroupOrderBean bean = data.get(0);
                    int groupState = bean.getStatus(); //拼团状态 1：待成团 2：拼团成功 3：拼团失败
                    int joinQty = bean.getJoinQty();//已参与人数
                    int memberQty = bean.getMemberQty();//成员数量
                    switch (groupState) {
                        case 1:
                            // The remaining count is memberQty minus joinQty: 5 members with 3
                            // joined shows 2.
                            tvGroup.setText("待成团,还差" + (memberQty - joinQty) + "人");
                            break;
                        case 2:
                            tvGroup.setText("拼团成功");
                            break;
                        // A status outside 1 to 3 leaves tvGroup with its previous text.
                        case 3:
                            tvGroup.setText("拼团失败");
                            break;
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<List<MktGroupOrderBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .getGroupOrder(RequestUtils.returnBodys(GsonUtils.toJson(listGroup)))
                .map(new HttpRetrofit.HttpResultFunc<List<MktGroupOrderBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }
}
