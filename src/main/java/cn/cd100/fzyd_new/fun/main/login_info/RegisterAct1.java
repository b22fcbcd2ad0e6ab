/*
 * Handles the first registration step. The user enters a phone number, asks for an SMS code and
 * sets a password, and a successful register call moves on to RegisterAct2. Views are bound in
 * init through ButterKnife, and the three click ids all go to onViewClicked. getCaptcha locks the
 * code button behind a 60-second countdown. register sends phone, code and password as one request
 * body and shows a loading view until the server answers. onDestroy cancels the countdown and
 * clears the static instance.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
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

import rx.Observable;

/**
 * 注册第一步：手机号、短信验证码、密码；注册成功进入第二步（店铺信息）
 */
public class RegisterAct1 extends BaseActivity {
    /**
     * 第二步完成时由 RegisterAct2 关闭本页
     */
    public static RegisterAct1 instance;

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.edPwd)
    EditText edPwd;

    /**
     * Kept so onDestroy can cancel it; otherwise ticks could keep updating tvGetCode after the
     * page is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getContentView() {
        return R.layout.act_registered1;
    }

    @Override
    public void init() {
        // ButterKnife.bind(this) builds RegisterAct1_ViewBinding from the window's decor view, so
        // it must follow setting the layout returned by getContentView.
        ButterKnife.bind(this);
        // instance is set only after binding, so a holder of the static reference never sees
        // unbound view fields.
        instance = this;
        titleText.setText("注册");
    }

    @OnClick({R.id.iv_back, R.id.tvGetCode, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvGetCode:
                // The code request goes out only when the phone check passes; a failed check sends
                // nothing and starts no countdown.
                if (MobileUtil.CheckoutPhone(this, edPhone.getText().toString())) {
                    getCaptcha(edPhone.getText().toString());
                }
                break;
            case R.id.tvNext:
                // The checks run in a fixed order (phone, then code, then password) and stop at
                // the first failure, so at most one of the toasts below appears. A failed phone
                // check returns without any toast from this method.
                if (!MobileUtil.CheckoutPhone(this, edPhone.getText().toString())) {
                    return;
                }
                if (TextUtils.isEmpty(edCode.getText().toString())) {
                    ToastUtils.showToast("验证码不能为空");
                } else if (TextUtils.isEmpty(edPwd.getText().toString())) {
                    ToastUtils.showToast("密码不能为空");
                } else {
                    register();
                }
                break;
        }
    }

    /**
     * 获取注册验证码，发出后 60 秒内不能再点
     */
    private void getCaptcha(String phone) {
        // The button is disabled before the timer and the request start, so a second tap during
        // the countdown does nothing.
        tvGetCode.setClickable(false);
        // 60 000 ms total with a tick every 1 000 ms gives a countdown of roughly 60 labels, one
        // per second.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42 500 ms left shows "42s" and anything under 1
                // 000 ms shows "0s".
                tvGetCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The button becomes clickable again only here. The countdown starts before the
                // request is sent, so even a failed request keeps it locked for the full 60
                // seconds.
                tvGetCode.setClickable(true);
                tvGetCode.setText("重新获取");
            }
        }.start();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("发送成功,请注意查收");
            }
        };
        // The request sends the phone and the fixed value 1, and the result is mapped through
        // HttpResultFunc before toSubscriber delivers it to the success or error callback.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .getCaptcha(phone, 1)
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    //注册
    private void register() {
        // Keys userNo, captcha and pwd are the names the register request body carries; the values
        // are read from the inputs at call time, not from what was checked earlier.
        Map<Object, Object> map = new HashMap<>();
        map.put("userNo", edPhone.getText().toString());
        map.put("captcha", edCode.getText().toString());
        map.put("pwd", edPwd.getText().toString());
        // The loading view is shown before the request and hidden in both callbacks, so neither
        // outcome leaves it on screen.
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object data) {
                hideLoadView();
                // This page is not finished here and stays underneath RegisterAct2.
                toActivity(RegisterAct2.class);
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .userRegister(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from touching tvGetCode after this
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // instance is cleared only if it still points at this activity and the activity is really
        // finishing. A newer RegisterAct1 stored in instance is left alone, and so is this one
        // when it is destroyed only to be recreated.
        if (instance == this && isFinishing()) {
            instance = null;
        }
        super.onDestroy();
    }

}
