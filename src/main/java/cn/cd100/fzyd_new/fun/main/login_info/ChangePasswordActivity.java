/*
 * Lets the logged-in user set a new password, confirmed by an SMS captcha. init shows the saved
 * login phone and attaches one shared watcher to the three inputs. That watcher enables the
 * confirm button only when all three hold text. Tapping get-code starts a 60-second countdown on
 * that label and requests a captcha. Confirm validates the inputs, copies them into fields and
 * posts them with the phone as userNo; on success the stored login is removed and the login screen
 * opened, and onDestroy cancels any running countdown.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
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
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.vondear.rxtools.RxActivityTool;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 修改密码
 */

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.edCode)
    EditText edCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.edNewPwd)
    EditText edNewPwd;
    @BindView(R.id.edSureNewPwd)
    EditText edSureNewPwd;
    @BindView(R.id.txtConfirm)
    TextView txtConfirm;
    /**
     * Countdown for the get-code label; each startAnimator call replaces it with a new one, and
     * onDestroy cancels it.
     */
    ValueAnimator animator;
    /**
     * Filled from the inputs just before modifyPwd runs, and read there when the request map is
     * built.
     */
    private String newPassword;
    private String confirmPwd;
    private String captcha;

    @Override
    public int getContentView() {
        return R.layout.act_change_pwd;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("修改密码");
        String login_number = SharedPrefUtil.getLoginPhone(this);
        tvTel.setText(login_number);

        edCode.addTextChangedListener(textWatcher);
        edNewPwd.addTextChangedListener(textWatcher);
        edSureNewPwd.addTextChangedListener(textWatcher);
    }

    /**
     * Declared as a field initializer, so it already exists when init attaches it to all three
     * inputs; an edit in any one of them re-runs the check on all three.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks every field, not only the edited one: with code and new password filled but
            // the repeat empty, the button stays disabled on the bg_gradient1 background.
            if (edNewPwd.getText().toString().length() > 0 && edCode.getText().toString().length() > 0 && edSureNewPwd.getText().toString().length() > 0) {
                txtConfirm.setBackground(getResources().getDrawable(R.drawable.bg_gradient));
                txtConfirm.setEnabled(true);
            } else {
                txtConfirm.setBackground(getResources().getDrawable(R.drawable.bg_gradient1));
                txtConfirm.setEnabled(false);
            }
        }
    };


    @OnClick({R.id.iv_back, R.id.tvGetCode, R.id.txtConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvGetCode:
                sendSmS();
                break;
            case R.id.txtConfirm:
                // The watcher already disables the button while any field is empty; these toasts
                // act as a second guard and fix the order of checks as code, new password, then
                // repeat.
                if (TextUtils.isEmpty(edCode.getText().toString())) {
                    ToastUtils.showToast("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(edNewPwd.getText().toString())) {
                    ToastUtils.showToast("新密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(edSureNewPwd.getText().toString())) {
                    ToastUtils.showToast("请输入重复密码");
                    return;
                }
                // Exact string comparison; only on a match are the three values copied into fields
                // and sent.
                if (edNewPwd.getText().toString().equals(edSureNewPwd.getText().toString())) {
                    newPassword = edNewPwd.getText().toString();
                    confirmPwd = edSureNewPwd.getText().toString();
                    captcha = edCode.getText().toString();
                    modifyPwd();

                } else {
                    // 新密码和重复输入的密码不一致
                    edSureNewPwd.setText("");
                    // Clearing the repeat field just above fires the watcher, which disables
                    // confirm until the user types the repeat again.
                    ToastUtils.showToast("重复输入的密码和新密码不一致，请重新输入");
                    return;
                }

                break;
        }
    }

    //修改密码
    private void modifyPwd() {
        // userNo comes from tvTel, the phone loaded from preferences in init, not from any input.
        Map<Object, Object> map = new HashMap<>();
        map.put("captcha", captcha);
        map.put("newPwd", newPassword);
        map.put("confirmPwd", confirmPwd);
        map.put("userNo", tvTel.getText().toString());
        // The loader is hidden in both callbacks because this subscriber does not override
        // onCompleted.
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object data) {
                //清除登录信息
                hideLoadView();
                ToastUtils.showToast("修改成功");
                // Stored login data is removed before LoginAct is opened through
                // skipActivityAndFinishAll, so the user must sign in again with the new password.
                SharedPrefUtil.removeLoginInfo(ChangePasswordActivity.this);
                RxActivityTool.skipActivityAndFinishAll(getActivity(), LoginAct.class);

            }
        };
        // HttpResultFunc maps the raw response before toSubscriber runs the request and routes the
        // outcome to the callbacks above.
        Observable<Object> observable = HttpRetrofit.getInstance().
                getServiceApi().
                modifyPwd(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 获取验证码
     */
    protected void sendSmS() {
        // The phone is read from the label, so a request goes out only when
        // MobileUtil.CheckoutPhone accepts the stored number.
        String phone = tvTel.getText().toString();
        if (MobileUtil.CheckoutPhone(this, phone)) {
            showLoadView();
            // The countdown starts before the server answers, so the label is locked at once and
            // repeated taps cannot send more requests.
            startAnimator();
            BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
                @Override
                public void onErrorMessage(String msg) {
                    hideLoadView();
                    ToastUtils.showToast(msg);
                    // end jumps the animator to its final value 0, so the listener runs once more,
                    // makes the label clickable and shows the retry text.
                    animator.end();
                }

                @Override
                public void onSuccessMessage(Object data) {
                    ToastUtils.showToast("发送成功,请注意查收");
                }

                @Override
                public void onCompleted() {
                    // The loader is hidden here after success, since onSuccessMessage leaves it
                    // showing.
                    hideLoadView();
                }
            };
            Observable<Object> observable = HttpRetrofit.getInstance().
                    getServiceApi().
                    getCaptcha(phone, 3)
                    .map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
        }
    }

    private void startAnimator() {
        // Counts from 60 down to 0 over 60000 ms with a linear interpolator, about one step per
        // second; 15 s in, the value is 45 and the label reads 45s.
        animator = ValueAnimator.ofInt(60, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(60 * 1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Integer value = (Integer) valueAnimator.getAnimatedValue();
                // Any value above 0 keeps the label unclickable, and only the final 0 frees it;
                // the null checks skip the UI writes when the view reference is null.
                if (value > 0) {
                    if (tvGetCode != null) {
                        tvGetCode.setClickable(false);
                        tvGetCode.setText("" + value + "s");
                    }
                } else {
                    if (tvGetCode != null) {
                        tvGetCode.setClickable(true);
                        tvGetCode.setText("重新获取");
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further updates, so the listener stops touching views once the activity
        // is destroyed; animator is still null if no code was ever requested.
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }


}
