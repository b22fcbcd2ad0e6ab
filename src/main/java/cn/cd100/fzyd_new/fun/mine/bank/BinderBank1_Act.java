/*
 * Verifies a phone number by SMS code before a bank card is bound. sendSmS checks the number and
 * requests a code. On success it starts a 60-second countdown that locks the resend label, and
 * onDestroy cancels that countdown. binderTel checks the number and that the code is not empty,
 * then submits both. On success it posts "success" on the default EventBus, closes this screen and
 * opens BinderBank2_Act with the number as the "mobile" extra.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class BinderBank1_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.txt_yzm)
    TextView tvYzm;
    @BindView(R.id.edt_yz)
    EditText edtYz;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;


    @Override
    public int getContentView() {
        return R.layout.act_binder_bank1;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("绑定手机号");

    }


    @OnClick({R.id.iv_back, R.id.txt_yzm, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_yzm:
                sendSmS();

                break;
            case R.id.txt_submit:
                binderTel();
                break;
        }
    }

    /**
     * 发送验证码
     */
    protected void sendSmS() {

        String phone = edtMobile.getText().toString();
        // Nothing is sent unless MobileUtil.CheckoutPhone accepts the number, and the request body
        // holds only the "mobile" key.
        if (MobileUtil.CheckoutPhone(this, phone)) {
            Map<Object, Object> map = new HashMap<>();
            map.put("mobile", phone);

            showLoadView();
            BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
                @Override
                public void onErrorMessage(String message) {
                    ToastUtils.showToast(message);
                }

                @Override
                public void onSuccessMessage(Object data) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the label clickable for an immediate retry.
                    startAnimator();
                    ToastUtils.showToast("发送成功,请注意查收");
                }

                @Override
                public void onCompleted() {
                    hideLoadView();
                }
            };

            Observable<Object> map1 = HttpRetrofit.getInstance().getServiceApi().sendTlVerifyCode(RequestUtils.returnBody(map))
                    .map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(map1, subscriber);
        }
    }

    /**
     * Held as a field so that onDestroy can cancel a running countdown. Each successful send
     * replaces it with a new animator.
     */
    ValueAnimator animator;

    private void startAnimator() {
        // Counts from 60 down to 0 over 60000 ms with a linear interpolator, so the value drops
        // about once per second. For example, 15 seconds in, the label reads "重新发送(45s)".
        animator = ValueAnimator.ofInt(60, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(60000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                // While the value is above 0 the label is unclickable and shows the seconds left.
                // The final value of 0 makes it clickable again with the retry text.
                if (value > 0) {
                    // The null checks stop the listener from writing through a view field that is
                    // null.
                    if (null != tvYzm) {
                        tvYzm.setClickable(false);
                        tvYzm.setText("重新发送(" + value + "s)");
                    }
                } else {
                    if (null != tvYzm) {
                        tvYzm.setClickable(true);
                        tvYzm.setText("重新获取");
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDestroy() {
        if (animator != null) {
            // Cancelling stops further update callbacks once the activity is destroyed. Otherwise
            // they could keep arriving for up to a minute and touch its views.
            animator.cancel();
        }
        super.onDestroy();
    }

    /**
     * 绑定手机号
     */
    private void binderTel() {
        // phone is final because the anonymous subscriber reads it to pass the number on to the
        // next screen.
        final String phone = edtMobile.getText().toString();
        String code = edtYz.getText().toString();
        if (MobileUtil.CheckoutPhone(this, phone)) {
            // Only an empty code is rejected here, and any other check of the code is left to the
            // server.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast("验证码不能为空");
            } else {

                Map<Object, Object> map = new HashMap<>();

                map.put("mobile", phone);
                map.put("verificationCode", code);

                showLoadView();
                BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
                    @Override
                    public void onErrorMessage(String message) {
                        hideLoadView();
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(Object data) {
                        // Unlike the one in sendSmS, this subscriber hides the loading view itself
                        // in both of its callbacks.
                        hideLoadView();
                        ToastUtils.showToast("绑定成功");
                        EventBus.getDefault().post("success");
                        // finish removes this screen, so going back from BinderBank2_Act does not
                        // return here. The Intent still carries the verified phone through the
                        // "mobile" extra.
                        finish();
                        startActivity(new Intent(BinderBank1_Act.this, BinderBank2_Act.class).putExtra("mobile", phone));
                    }
                };

                Observable<Object> map1 = HttpRetrofit.getInstance().getServiceApi().tlBindPhone(RequestUtils.returnBody(map))
                        .map(new HttpRetrofit.HttpResultFunc<Object>());
                HttpRetrofit.getInstance().toSubscriber(map1, subscriber);
            }

        }

    }
}
