/*
 * Shows the details of one order. init binds the views, reads the order id from the launching
 * intent, takes the account from the stored user and sends the request. On success, setData fills
 * the item list and the summary text, and on one device model it also builds the receipt printer
 * helper that print() uses later. The print button is shown on two device models, but the device
 * service is bound in onResume, unbound in onPause and rebound after a crash only on the first of
 * them. Clicks on back, copy and print all go through ViewClick.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivityPrint;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.order.adapter.OrderDetailAdapter;
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderDetailBean;
import cn.cd100.fzyd_new.fun.main.home.order.print.PrinterOrderSample;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 描述：订单详情
 */

public class OrderDetailActivity extends BaseActivityPrint {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtConName)
    TextView txtConName;//配送人姓名
    @BindView(R.id.txtRecipients)
    TextView txtRecipients;//自提人姓名
    @BindView(R.id.txtMobile)
    TextView txtMobile;//电话
    @BindView(R.id.txtCity)
    TextView txtCity;//收货地址
    @BindView(R.id.txtOrderNo)
    TextView txtOrderNo;//订单号
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.rcyOrder)
    RecyclerView rcyOrder;
    @BindView(R.id.txtPntAmount)
    TextView txtPntAmount;//订单金额
    @BindView(R.id.txtFreight)
    TextView txtFreight;//运费
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;//优惠券抵扣
    @BindView(R.id.txtPromotion)
    TextView txtPromotion;//实收金额
    @BindView(R.id.txtCoupon)
    TextView txtCoupon;//应赠积分
    @BindView(R.id.txtSumItemQty)
    TextView txtSumItemQty;//商品总数
    @BindView(R.id.txtOrderTotal)
    TextView txtOrderTotal;//订单总消费金额
    @BindView(R.id.txtRemark)
    TextView txtRemark;//备注
    @BindView(R.id.layCopy)
    LinearLayout layCopy;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.tvPrint)
    TextView tvPrint;

    /**
     * Order id from the "Id" intent extra; it is null if the extra is absent, and it is sent as is
     * with the request.
     */
    private String Id;
    private OrderDetailAdapter adapter;
    /**
     * Backing list shared with the adapter; setData appends to it and then notifies the adapter,
     * so the adapter must keep this same instance.
     */
    private List<OrderDetailBean.TldOrderItemsBean> list = new ArrayList<>();
    /**
     * Account of the stored user; it stays null when no user is stored, and it is sent with the
     * order id.
     */
    private String sysAccount;
    private User user;
    /**
     * Null until an order loads on the printing model; print() checks for this before starting.
     */
    private PrinterOrderSample printerSample;
    private OrderDetailBean orderDetailBean;

    @Override
    public int getContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void init() {
        // Must run before any bound field is used, since every @BindView field is null until
        // binding.
        ButterKnife.bind(this);

        titleText.setText("订单详情");
        Intent intent = getIntent();
        Id = intent.getStringExtra("Id");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyOrder.setLayoutManager(manager);

        // The adapter starts on the empty list; rows appear only after setData fills it and
        // notifies.
        adapter = new OrderDetailAdapter(this, list);
        rcyOrder.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Read before the request so that sysAccount is already set when getOrderItemDetail builds
        // the call.
        user = UserUtil.getUser(OrderDetailActivity.this);
        if (user != null) {
            sysAccount = user.getSysAccount();
        }

        getOrderItemDetail();

        // The button is visible on either of the two model strings, while setData creates the
        // printer helper only for the first one.
        if ("APOS A8".equals(Build.MODEL) || "PAX A920".equals(Build.MODEL)) {
            tvPrint.setVisibility(View.VISIBLE);
        }else {
            tvPrint.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.layCopy, R.id.tvPrint})
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvPrint:
                print();
                break;
            case R.id.layCopy:
                // Copies whatever the order number view currently shows, which is its initial text
                // until the order has loaded.
                copyText(txtOrderNo.getText().toString());
                break;
        }
    }

    /**
     * 复制文本
     */
    private void copyText(String copiedText) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, copiedText));
        ToastUtils.showToast("复制成功" + copiedText);
    }

    /**
     * 获取进货商订单明细By订单项Id
     */
    private void getOrderItemDetail() {
        // The loader is hidden on every outcome: in the error callback and in the success
        // callback, including a null result.
        showLoadView();
        BaseSubscriber<OrderDetailBean> subscriber = new BaseSubscriber<OrderDetailBean>(this) {
            @Override
            public void onErrorMessage(String s) {
                hideLoadView();
                ToastUtils.showToast(s);
            }

            @Override
            public void onSuccessMessage(OrderDetailBean baseBean) {
                hideLoadView();
                if (baseBean != null) {
                    setData(baseBean);
                }
            }
        };
        // The order is requested by account and id, and HttpResultFunc maps the response to its
        // OrderDetailBean before it reaches the subscriber.
        Observable<OrderDetailBean> observable = HttpRetrofit.getInstance().getServiceApi().
                getOrderItemDetail(sysAccount, Id)
                .map(new HttpRetrofit.HttpResultFunc<OrderDetailBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void setData(OrderDetailBean baseBean) {

        orderDetailBean = baseBean;
        // The helper gets the loaded order so that startPrint can print it; its crash hook rebinds
        // through the activity, and printer status text is discarded.
        if ("APOS A8".equals(Build.MODEL)) {
            printerSample = new PrinterOrderSample(OrderDetailActivity.this, orderDetailBean) {
                @Override
                protected void onDeviceServiceCrash() {
                    OrderDetailActivity.this.onDeviceServiceCrash();
                }

                @Override
                protected void displayPrinterInfo(String strInfo) {

                }
            };
        }

        // Items are appended to the shared list, and the empty view shows only when the list is
        // still empty after the append.
        list.addAll(baseBean.getTldOrderItems());
        layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();

        txtConName.setText(baseBean.getConName());
        txtRecipients.setText(baseBean.getRecipients());
        txtMobile.setText(baseBean.getMobile());
        // The address is province, city and district joined with no separator; for example, parts
        // A, B and C show as "ABC".
        txtCity.setText(baseBean.getProvince() + baseBean.getCity() + baseBean.getDistrict());
        txtOrderNo.setText(baseBean.getOrderNo());
        // Amounts get a currency prefix, and the discount also gets a minus; for example, a
        // discount of 5 shows as "-¥ 5". Coupon, quantity and total are set without a prefix.
        txtPntAmount.setText("¥ " + baseBean.getPntAmount());
        txtFreight.setText("¥ " + baseBean.getFreight());
        txtDiscount.setText("-¥ " + baseBean.getDiscount());
        txtPromotion.setText("¥ " + baseBean.getPromotion());
        txtCoupon.setText(baseBean.getCoupon());
        txtSumItemQty.setText(baseBean.getSumItemQty());
        txtOrderTotal.setText(baseBean.getOrderTotal());

        // The remark row hides for a null or empty remark; the text is set either way.
        if (TextUtils.isEmpty(baseBean.getRemark())) {
            llRemark.setVisibility(View.GONE);
        } else {
            llRemark.setVisibility(View.VISIBLE);
        }
        txtRemark.setText(baseBean.getRemark());
    }

    /**
     * 打印小票
     */
    private void print(){
        ToastUtils.showToast("开始打印小票");
        // The printer exists only on APOS A8 and after the order has loaded
        if (printerSample == null) {
            return;
        }
        printerSample.startPrint();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binds only on the printing model and pairs with the unbind in onPause, so each resume
        // and pause cycle binds once and releases once.
        if ("APOS A8".equals(Build.MODEL)) {
            bindDeviceService();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if ("APOS A8".equals(Build.MODEL)) {
            unbindDeviceService();
        }
    }

    /**
     * Rebinds the device service; the printer helper's crash hook calls this.
     */
    public void onDeviceServiceCrash() {
        bindDeviceService();
    }

}
