/*
 * Writes off a single order item. The item arrives as intent extra "bean", and the pending count
 * is its delivery count minus its accepted count. Minus and add buttons keep the entered quantity
 * between 0 and that count. Confirming posts the quantity through acceptanceOrder and opens
 * WriteOffResult_Act with the outcome, then this screen finishes. On success it also posts
 * "success" on the default EventBus.
 */
package cn.cd100.fzyd_new.fun.main.home.writeoff;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * Describ: 到店核销
 **/
public class SingleWriteOff_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvSureWriteoff)
    TextView tvSureWriteoff;
    @BindView(R.id.ivVerify)
    ImageView ivVerify;
    @BindView(R.id.tvVerifyName)
    TextView tvVerifyName;
    @BindView(R.id.tvWatingGetTotal)
    TextView tvWatingGetTotal;
    @BindView(R.id.ibVerifyMinuse)
    ImageButton ibVerifyMinuse;
    @BindView(R.id.edVerifyTotal)
    EditText edVerifyTotal;
    @BindView(R.id.ibVerifyAdd)
    ImageButton ibVerifyAdd;
    /**
     * init dereferences this right away, so the activity must be started with a "bean" extra of
     * this type.
     */
    private OrderNewBean.OrderItemsBean bean;
    /**
     * The quantity still to be written off; it is the upper limit the add button enforces.
     */
    private int cnt;

    @Override
    public int getContentView() {
        return R.layout.act_single_writeoff;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("到店核销");
        bean = (OrderNewBean.OrderItemsBean) getIntent().getSerializableExtra("bean");
        // For example, a delivery count of 5 and an accepted count of 2 give 3, which is shown as
        // pending and preset as the quantity.
        cnt = bean.getDeliveryCnt() - bean.getAceptCnt();
        tvVerifyName.setText(bean.getProductName());
        tvWatingGetTotal.setText("" + cnt);
        if (cnt == 0) {
            edVerifyTotal.setText("0");
        } else {
            edVerifyTotal.setText("" + cnt);
        }
        GlideUtils.load(bean.getImageAddr(), ivVerify);
        // The confirm button starts enabled with the gradient background.
        setState(true);
    }

    @OnClick({R.id.iv_back, R.id.tvSureWriteoff,R.id.ibVerifyMinuse,R.id.ibVerifyAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSureWriteoff:
                acceptance();
                break;
            // An empty field counts as 0. At 0 a toast is shown and nothing changes; otherwise the
            // value drops by one, so 3 becomes 2.
            case R.id.ibVerifyMinuse:
                String mstrtotal;
                if (TextUtils.isEmpty(edVerifyTotal.getText().toString())) {
                    mstrtotal = "0";
                } else {
                    mstrtotal = edVerifyTotal.getText().toString();
                }
                int sntotal = Integer.parseInt(mstrtotal);
                if (sntotal == 0) {
                    ToastUtils.showToast("数量不能少于0");
                } else {
                    int mTotal = sntotal - 1;
                    edVerifyTotal.setText("" + mTotal);
                }
                break;
            // With cnt 3, a field of 2 becomes 3, while a field already at 3 or more only shows a
            // toast.
            case R.id.ibVerifyAdd:
                String mPstrtotal;
                if (TextUtils.isEmpty(edVerifyTotal.getText().toString())) {
                    mPstrtotal = "0";
                } else {
                    mPstrtotal = edVerifyTotal.getText().toString();
                }
                int mPStotal = Integer.parseInt(mPstrtotal);
                if (mPStotal >= cnt) {
                    ToastUtils.showToast("数量不能比待核销的多");
                } else {
                    int mTotal = mPStotal + 1;
                    edVerifyTotal.setText("" + mTotal);
                }
                break;
        }
    }


    /**
     * 验收核销
     */
    private void acceptance() {
        // An empty field shows a toast and sends no request.
        if (TextUtils.isEmpty(edVerifyTotal.getText().toString())) {
            ToastUtils.showToast("请输入核销数量");
        } else if (Integer.parseInt(edVerifyTotal.getText().toString()) <= 0) {
            ToastUtils.showToast("请输入核销数量");
        } else if (Integer.parseInt(edVerifyTotal.getText().toString()) > cnt) {
            ToastUtils.showToast("数量不能比待核销的多");
        } else {
            Map<Object, Object> map = new HashMap<>();
            Map<String, Integer> orderItemMap = new HashMap<>();
            // The item id maps to the entered quantity, so a quantity of 2 sends a body with
            // orderItemMap holding {itemId: 2}.
            orderItemMap.put(bean.getId(), Integer.parseInt(edVerifyTotal.getText().toString()));
            map.put("orderItemMap", orderItemMap);
            // The loading view is shown before subscribing and hidden in onCompleted.
            showLoadView();
            BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
                @Override
                public void onErrorMessage(String message) {
                    ToastUtils.showToast(message);
                    startActivity(new Intent(SingleWriteOff_Act.this, WriteOffResult_Act.class)
                            .putExtra("type", 0).putExtra("error", message));
                    finish();
                    setState(true);
                }

                @Override
                public void onSuccessMessage(Object obj) {
                    ToastUtils.showToast("核销成功");
                    finish();
                    setState(false);
                    EventBus.getDefault().post("success");
                    startActivity(new Intent(SingleWriteOff_Act.this, WriteOffResult_Act.class)
                            .putExtra("type", 1).putExtra("actType",1).putExtra("error", ""));
                }

                @Override
                public void onCompleted() {
                    hideLoadView();
                }
            };
            // The raw response passes through HttpRetrofit.HttpResultFunc before it reaches the
            // subscriber callbacks.
            Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().acceptanceOrder(RequestUtils.returnBody(map)).map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
        }
    }

    /**
     * true enables the confirm button with bg_gradient; false disables it with bg_unclick.
     */
    private void setState(boolean isSuccess) {
        tvSureWriteoff.setEnabled(isSuccess);
        if (isSuccess) {
            tvSureWriteoff.setBackground(getResources().getDrawable(R.drawable.bg_gradient));
        } else {
            tvSureWriteoff.setBackground(getResources().getDrawable(R.drawable.bg_unclick));
        }
    }
}
