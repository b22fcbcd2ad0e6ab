/*
 * Screen that loads either an order's items or one customer coupon for write-off, shows them, and
 * submits the write-off when the confirm button is tapped. init reads acceptanceType and id from
 * the launching Intent. Type 1 stores the id as orderId and loads order lines through getData; any
 * other type stores it as custCouponId and loads the coupon through getCoupon. Both loaders switch
 * between the item list, the coupon card and the empty layout through setState, which also enables
 * or disables the confirm button. acceptance builds its request from the same type and id, and its
 * success and error callbacks both open WriteOff_Result_Act and close this screen.
 */
package cn.cd100.fzyd_new.fun.main.home.writeoff;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.writeoff.adapter.VerificationAdapter;
import cn.cd100.fzyd_new.fun.main.home.writeoff.bean.CouponVerBean;
import cn.cd100.fzyd_new.fun.main.home.writeoff.bean.VerifyBean;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 扫码核销
 */
public class WriteOff_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyOrderWriteOff)
    RecyclerView rcyOrderWriteOff;
    @BindView(R.id.tvCouponFee)
    TextView tvCouponFee;
    @BindView(R.id.tvFullFee)
    TextView tvFullFee;
    @BindView(R.id.tvCouponName)
    TextView tvCouponName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.layCoupon)
    LinearLayout layCoupon;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.tvSureWriteoff)
    TextView tvSureWriteoff;
    @BindView(R.id.tvSymbol)
    TextView tvSymbol;
    @BindView(R.id.tvPercent)
    TextView tvPercent;
    @BindView(R.id.layAct)
    LinearLayout layAct;
    @BindView(R.id.ivGift)
    ImageView ivGift;
    /**
     * Shared with the adapter built in init. getData refills this same list object in place, so
     * the adapter keeps seeing it. Each entry's cnt is the quantity that acceptance later submits.
     */
    private List<VerifyBean> list = new ArrayList<>();
    private VerificationAdapter adapter;

    //1：订单核销;其他:优惠券核销
    private int acceptanceType;
    /**
     * init fills exactly one of these two ids, chosen by acceptanceType; the other stays null.
     */
    private String orderId;
    private String custCouponId;

    @Override
    public int getContentView() {
        return R.layout.act_writeoff;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("扫码核销");
        // A missing extra defaults to 0, which takes the coupon branch below.
        acceptanceType = getIntent().getIntExtra("acceptanceType", 0);
        String id = getIntent().getStringExtra("id");
        if (acceptanceType == 1) {
            orderId = id;
            getData();
        } else {
            custCouponId = id;
            getCoupon();
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyOrderWriteOff.setLayoutManager(manager);
        // The adapter wraps the field list directly, so the clear/addAll plus notifyDataSetChanged
        // in getData refresh it without a new adapter.
        adapter = new VerificationAdapter(this, list);
        rcyOrderWriteOff.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tvSureWriteoff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSureWriteoff:
                acceptance();
                break;
        }
    }

    /**
     * Fetches the order lines for orderId into list. On success each line's cnt is set to its
     * delivered count minus its accepted count, for example deliveryCnt 5 and aceptCnt 2 give cnt
     * 3. The list is then shown, the coupon card hidden and the button enabled. A null payload
     * leaves the screen as it was. An error shows the message and switches to the empty state with
     * the button disabled.
     */
    private void getData() {
        showLoadView();
        BaseSubscriber<List<VerifyBean>> baseSubscriber = new BaseSubscriber<List<VerifyBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
                setState(false);
            }

            @Override
            public void onSuccessMessage(List<VerifyBean> data) {
                if (data != null) {
                    list.clear();
                    list.addAll(data);
                    for (int i = 0; i < list.size(); i++) {
                        VerifyBean bean = list.get(i);
                        // Lines already fully accepted get 0 here, and acceptance leaves out any
                        // line whose cnt is not above 0.
                        int cnt = bean.getDeliveryCnt() - bean.getAceptCnt();
                        list.get(i).setCnt(cnt);
                    }
                    adapter.notifyDataSetChanged();
                    rcyOrderWriteOff.setVisibility(View.VISIBLE);
                    layCoupon.setVisibility(View.GONE);
                    setState(true);
                }
            }

            @Override
            public void onCompleted() {
                // Closes the loading view opened at the top of getData.
                super.onCompleted();
                hideLoadView();
            }
        };
        // HttpResultFunc maps the raw response, so the subscriber receives a List<VerifyBean>.
        Observable<List<VerifyBean>> observable = HttpRetrofit.getInstance().getServiceApi().queryAccInfo(acceptanceType, orderId).
                map(new HttpRetrofit.HttpResultFunc<List<VerifyBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Fetches the coupon for custCouponId and fills the coupon card. couponType 1 shows the safety
     * amount with the symbol view, 2 shows the discount amount with the percent view, and 3 hides
     * the amount block and shows the gift image. Any other type leaves those views unchanged, but
     * the dates are still set and the button enabled.
     */
    private void getCoupon() {
        showLoadView();
        BaseSubscriber<CouponVerBean> baseSubscriber = new BaseSubscriber<CouponVerBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
                setState(false);
            }

            @Override
            public void onSuccessMessage(CouponVerBean data) {
                if (data != null) {
                    rcyOrderWriteOff.setVisibility(View.GONE);
                    layCoupon.setVisibility(View.VISIBLE);

                    switch (data.getCouponType()) {
                        case 1://满减
                            tvFullFee.setText("满" + data.getUsedAmount() + "可用");
                            tvCouponFee.setText("" + data.getSafetyAmount());
                            tvPercent.setVisibility(View.GONE);
                            tvSymbol.setVisibility(View.VISIBLE);
                            layAct.setVisibility(View.VISIBLE);
                            ivGift.setVisibility(View.GONE);
                            // Html.fromHtml renders the coloured type prefix ahead of the plain
                            // label name. The same pattern repeats for each coupon type.
                            String strMsg = "<font color=\"#ffa700\">【满减券】</font>" + data.getLabelName();
                            tvCouponName.setText(Html.fromHtml(strMsg));
                            break;
                        case 2://打折
                            tvFullFee.setText("满" + data.getUsedAmount() + "可用");
                            tvCouponFee.setText("" + data.getDiscountAmount());
                            tvPercent.setVisibility(View.VISIBLE);
                            tvSymbol.setVisibility(View.GONE);
                            layAct.setVisibility(View.VISIBLE);
                            ivGift.setVisibility(View.GONE);
                            String strMsg1 = "<font color=\"#ffa700\">【折扣券】</font>" + data.getLabelName();
                            tvCouponName.setText(Html.fromHtml(strMsg1));
                            break;
                        case 3://礼品
                            layAct.setVisibility(View.GONE);
                            ivGift.setVisibility(View.VISIBLE);
                            String strMsg2 = "<font color=\"#ffa700\">【礼品券】</font>" + data.getLabelName();
                            tvCouponName.setText(Html.fromHtml(strMsg2));
                            break;
                    }


                    // Only the start date's length decides the format for both dates. When it
                    // exceeds 12 characters, both start and close pass through
                    // DateUtils.dateToStrLong. Otherwise both are shown as received.
                    if (data.getStartDt().length() > 12) {
                        tvDate.setText(DateUtils.dateToStrLong(data.getStartDt()) + "  ---  " + DateUtils.dateToStrLong(data.getCloseDt()));
                    } else {
                        tvDate.setText(data.getStartDt() + "  ---  " + data.getCloseDt());
                    }
                    setState(true);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<CouponVerBean> observable = HttpRetrofit.getInstance().getServiceApi().queryAccInfoCoupon(acceptanceType, custCouponId).
                map(new HttpRetrofit.HttpResultFunc<CouponVerBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Builds and sends the write-off request. For orders it maps each line id to its remaining cnt
     * and skips lines whose cnt is 0 or less. For example, cnts 3, 0 and 2 give two entries and
     * total 2. If no line qualifies, a toast is shown and nothing is sent. For coupons the map
     * carries only the type and custCouponId.
     */
    private void acceptance() {
        // Counts qualifying lines, not units; it exists only for the nothing-to-send check.
        int total = 0;
        Map<Object, Object> map = new HashMap<>();
        Map<String, Integer> orderItemMap = new HashMap<>();
        map.put("acceptanceType", acceptanceType);
        if (acceptanceType == 1) {
            map.put("orderId", orderId);
            for (int i = 0; i < list.size(); i++) {
                VerifyBean bean = list.get(i);
                if (bean.getCnt() > 0) {
                    orderItemMap.put(bean.getId(), bean.getCnt());
                    total += 1;
                }
            }

            map.put("orderItemMap", orderItemMap);
            if (total == 0) {
                ToastUtils.showToast("当前无需核销商品");
                return;
            }
        } else {
            map.put("custCouponId", custCouponId);
        }

        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
                // On failure the result screen gets type 0 and the server message, and this screen
                // closes.
                startActivity(new Intent(WriteOff_Act.this, WriteOffResult_Act.class)
                        .putExtra("type", 0).putExtra("error", message));
                finish();
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("核销成功");
                // On success this screen closes and the button is disabled. The string "success"
                // is posted on the default EventBus, and the result screen opens with type 1 and
                // an empty error.
                finish();
                setState(false);
                EventBus.getDefault().post("success");
                startActivity(new Intent(WriteOff_Act.this, WriteOffResult_Act.class)
                        .putExtra("type", 1).putExtra("error", ""));
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().acceptance(RequestUtils.returnBody(map)).
                map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Enables or disables the confirm button and picks its background from isSuccess. On failure
     * it also hides both the list and the coupon card and shows the empty layout. On success it
     * only hides the empty layout, so the caller decides which content view is visible.
     */
    private void setState(boolean isSuccess) {
        tvSureWriteoff.setEnabled(isSuccess);
        if (isSuccess) {
            layEmpty.setVisibility(View.GONE);
            tvSureWriteoff.setBackground(getResources().getDrawable(R.drawable.bg_gradient));
        } else {
            tvSureWriteoff.setBackground(getResources().getDrawable(R.drawable.bg_unclick));
            layEmpty.setVisibility(View.VISIBLE);
            rcyOrderWriteOff.setVisibility(View.GONE);
            layCoupon.setVisibility(View.GONE);
        }
    }
}
