/*
 * Shows the details of one gift order passed in through the launching intent: customer, item list,
 * payment type, order number, date, remark and the money summary. init binds the views, reads the
 * serialized bean, then fills every view from it in setAdapter, so the bean must be read before
 * that call. The item rows go to OrderDetailGiftAdapter in a vertical list. Tapping the
 * order-number row copies the number to the clipboard.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.OrderDetailGiftAdapter;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

/**
 * 赠送订单详情
 */
public class OrderNewGiftDetialAct extends BaseActivity {

    /**
     * Created once in setAdapter over the bean's item list and not refreshed afterwards.
     */
    private OrderDetailGiftAdapter adapter;
    /**
     * The order on screen, read from the "bean" extra in init; every label and the copy action
     * read from it, so it must stay non-null for the screen's lifetime.
     */
    private OrderNewBean bean;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ev_head)
    EaseImageView evHead;
    @BindView(R.id.tvCustomName)
    TextView tvCustomName;
    @BindView(R.id.tvCustomTel)
    TextView tvCustomTel;
    @BindView(R.id.layUserInfo)
    LinearLayout layUserInfo;
    @BindView(R.id.rcyDetial)
    RecyclerView rcyDetial;
    @BindView(R.id.txtGoodsTotalFee)
    TextView txtGoodsTotalFee;
    @BindView(R.id.tvFright)
    TextView tvFright;
    @BindView(R.id.tvMemberDiscount)
    TextView tvMemberDiscount;
    //优惠金额
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.txtPromotion)
    TextView txtPromotion;
    @BindView(R.id.txtCoupon)
    TextView txtCoupon;
    @BindView(R.id.txtScroce)
    TextView txtScroce;
    @BindView(R.id.tvTotalCnt)
    TextView tvTotalCnt;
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

    @Override
    public int getContentView() {
        // Layout for this screen; it must contain every id the binding class looks up.
        return R.layout.act_new_gift_detial;
    }

    @Override
    public void init() {
        // Binding has to come first, because setAdapter writes to the bound views, which are null
        // until this runs.
        ButterKnife.bind(this);
        // The key "bean" must match the one the launching screen uses; without that extra
        // getSerializableExtra returns null.
        bean = (OrderNewBean) getIntent().getSerializableExtra("bean");
        setAdapter();
        // The "look detail" link is hidden on this screen.
        tvLookDetial.setVisibility(View.GONE);
        // Stops the list from taking part in nested scrolling with its parent layout.
        rcyDetial.setNestedScrollingEnabled(false);
        layCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the order number from the bean at tap time.
                copyText(OrderNewGiftDetialAct.this, bean.getOrderNo());
            }
        });
    }

    /**
     * @param mAct
     * @param copiedText 复制的文本
     */

    private void copyText(Activity mAct, String copiedText) {
        // Puts the text on the system clipboard as plain text with no label, then confirms with a
        // toast; the passed activity supplies the clipboard service.
        ClipboardManager mClipboardManager = (ClipboardManager) mAct.getSystemService(mAct.CLIPBOARD_SERVICE);
        mClipboardManager.setPrimaryClip(ClipData.newPlainText(null, copiedText));
        ToastUtils.showToast("已复制");
    }

    /**
     * orderItems 数据列表适配器
     */

    private void setAdapter() {
        // Builds a vertical list of the order items, then fills each summary view from the bean.
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rcyDetial.setLayoutManager(manager1);
        adapter = new OrderDetailGiftAdapter(this, bean.getOrderItems());
        rcyDetial.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        String custName = bean.getCustName();

        // Names longer than eight characters are cut, so "ABCDEFGHIJ" becomes "ABCDEFGH...", while
        // an eight-character name is shown whole.
        if (custName != null && custName.length() > 8) {
            tvCustomName.setText(custName.substring(0, 8) + "...");
        } else {
            tvCustomName.setText(custName);
        }
        tvCustomTel.setText(bean.getCustTel());
        // A null or empty remark shows "无".
        tvRemark.setText(TextUtils.isEmpty(bean.getRemark()) ? "无" : bean.getRemark());
        tvOrderNo.setText(bean.getOrderNo());
        tvOrderDate.setText(bean.getSaleDate());
        String payType = bean.getPayType();
        String paySide = "未知";
        // Codes map to labels: 0 is balance, 1 to 3 online and 9 offline. Any other number, or a
        // null or empty type, leaves "未知", so "2" gives "线上支付" and "5" gives "未知". A non-numeric
        // string makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(payType)) {
            Integer integer = Integer.parseInt(payType);
            switch (integer) {
                case 0:
                    paySide = "余额支付";
                    break;
                case 1:
                    paySide = "线上支付";
                    break;
                case 2:
                    paySide = "线上支付";
                    break;
                case 3:
                    paySide = "线上支付";
                    break;
                case 9:
                    paySide = "线下支付";
                    break;
            }
        }

        tvPaySide.setText(paySide);
        double totalFee = 0.00;
        double totalFee2 = 0.00;//商品的原总价格
        // Sums each item's deal money, and separately its count times sale price. Items of 2 × 3.5
        // and 1 × 10 give totalFee2 = 17.0, which is what the goods-total row shows.
        for (int i = 0; i < bean.getOrderItems().size(); i++) {
            totalFee += bean.getOrderItems().get(i).getDealMoney();//优惠价格
            double salePrice = bean.getOrderItems().get(i).getSalePrice();
            totalFee2 += bean.getOrderItems().get(i).getSaleCnt() * salePrice;
        }
        // The total row shows the bean's receipts value as is, not the summed item prices.
        tvTotal.setText(bean.getReceipts() + "");
        txtGoodsTotalFee.setText("￥" + NumUtils.returnTwoNum(totalFee2));
        // Counts order lines, not units, so two lines of 3 units each show "共2件商品".
        tvTotalCnt.setText("共" + bean.getOrderItems().size() + "件商品");
        tvFright.setText("￥ " + bean.getFee());
        txtDiscount.setText("-￥ " + bean.getDiscount());
        tvMemberDiscount.setText("-￥ " + bean.getDiscount());
        txtPromotion.setText("-￥ " + bean.getCouponMoney());
        // The coupon row always reads "无" on this screen.
        txtCoupon.setText("无");
    }


    /**
     * The back arrow closes the screen; its click is wired in the binding class.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
