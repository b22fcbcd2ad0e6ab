/*
 * Completes a captcha login for the phone passed in the phone extra. init shows the number, raises
 * the keyboard on the input and sends a captcha at once. Typed characters are mirrored one per box
 * into six labels, and confirm is enabled at six characters. Confirm posts userNo and captcha as
 * JSON; on success the returned user and phone are saved and the home screen replaces this one.
 * Each captcha request starts a 60-second countdown on the resend label, which is stopped early on
 * error and in onDestroy.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.fun.main.home.HomeNewActivity;
import cn.cd100.fzyd_new.utils.GsonHelper;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 验证码登录
 */
public class LoginSmsActivity extends BaseActivity {

    @BindView(R.id.login_sms_phone)
    TextView loginSmsPhone;
    @BindView(R.id.login_sms_yzm)
    TextView loginSmsYzm;
    @BindView(R.id.login_sms_et)
    EditText loginSmsEt;
    @BindViews({R.id.login_sms_tv1,R.id.login_sms_tv2,R.id.login_sms_tv3,R.id.login_sms_tv4,R.id.login_sms_tv5,
            R.id.login_sms_tv6})
    TextView[] loginSmsTvs;
    @BindView(R.id.login_sms_determine)
    TextView loginSmsDetermine;
    /**
     * Starts empty, but init overwrites it from the intent, where a missing extra leaves it null.
     */
    private String phone = "";
    /**
     * Latest text of the input, kept current by the watcher.
     */
    private String sms = "";
    private UserInfo user;

    @Override
    public int getContentView() {
        return R.layout.activity_login_sms;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);

        phone = getIntent().getStringExtra("phone");

        loginSmsPhone.setText("已发送6位验证码至+86 " + phone);

        // Focuses the input and asks for the soft keyboard as soon as the window shows.
        showSoftInputFromWindow(loginSmsEt);

        loginSmsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                sms = editable.toString();
                // All six boxes are cleared first, so deleting a character leaves no stale box
                // behind.
                for (int i = 0; i < loginSmsTvs.length; i++) {
                    loginSmsTvs[i].setText(null);
                }
                if(!TextUtils.isEmpty(sms)){
                    // Fills box i with character i: typing 123 shows 1, 2 and 3 in the first three
                    // boxes and leaves the rest blank.
                    for (int i = 0; i < sms.length(); i++) {
                        loginSmsTvs[i].setText(sms.substring(i,i+1));
                    }
                }

                // A length above 5, meaning six or more characters, enables confirm on the
                // shape_bg_gray11 background; anything shorter disables it.
                if(sms.length()>5){
                    loginSmsDetermine.setBackgroundResource(R.drawable.shape_bg_gray11);
                    loginSmsDetermine.setEnabled(true);
                }else{
                    loginSmsDetermine.setBackgroundResource(R.drawable.shape_bg_gray1);
                    loginSmsDetermine.setEnabled(false);
                }

            }
        });

        // The first captcha is requested on entry, which also starts the countdown.
        sendSmS();
    }

    @OnClick({R.id.login_sms_return, R.id.login_sms_cl, R.id.login_sms_determine,R.id.login_sms_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_sms_return:
                finish();
                break;
            case R.id.login_sms_cl:
                // Tapping the box area refocuses the input and reopens the keyboard.
                showInput(loginSmsEt);
                break;
            case R.id.login_sms_determine:
                // Sends the current input text rather than the sms field, though the watcher keeps
                // the two equal.
                login(phone,loginSmsEt.getText().toString());
                break;
            case R.id.login_sms_yzm:
                sendSmS();
                break;
        }
    }

    /**
     * 登录
     */
    protected void login(String phone, String sms) {
        // These guards run before the loader is shown, so an empty phone or captcha only shows a
        // toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(sms)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        showLoadView();
        final BaseSubscriber<UserInfo> subscriber = new BaseSubscriber<UserInfo>(this) {
            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(UserInfo data) {
                hideLoadView();
                // When data is null, the loader is hidden but the screen stays open.
                if (data != null) {
                    ToastUtils.showToast("登录成功");
                    // Round-trips the data through JSON so Gson produces a UserInfo before it is
                    // stored.
                    user = GsonHelper.getGson().fromJson(GsonUtils.toJson(data), UserInfo.class);
                    SharedPrefUtil.saveLoginInfo(getActivity(), user);
                    // Also saves the phone, which the change-password screen reads back as the
                    // account number.
                    SharedPrefUtil.saveLoginPhone(getActivity(),phone);
                    toActivity(HomeNewActivity.class);
                    // This screen is finished after the home screen is started, so pressing back
                    // does not return to it.
                    getActivity().finish();
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };

        Map<String, String> map = new HashMap<>();
        map.put("userNo", phone);
        map.put("captcha", sms);

        // The body is built by hand as JSON with a UTF-8 media type, rather than through
        // RequestUtils.
        String nowBody = GsonUtils.toJson(map);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, nowBody);

        Observable<UserInfo> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .captchaLogin(body)
                .map(new HttpRetrofit.HttpResultFunc<UserInfo>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 获取验证码
     */
    protected void sendSmS() {
        // The request is sent only when MobileUtil.CheckoutPhone accepts the phone.
        if (MobileUtil.CheckoutPhone(this, phone)) {
            showLoadView();
            // Starting the countdown first locks the resend label right away, before any reply
            // arrives.
            startAnimator();
            BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
                @Override
                public void onErrorMessage(String msg) {
                    hideLoadView();
                    ToastUtils.showToast(msg);
                    // animator can be null here if onDestroy has already run; otherwise end jumps
                    // it to 0 so the label becomes clickable again.
                    if (animator != null) {
                        animator.end();
                    }
                }

                @Override
                public void onSuccessMessage(Object data) {
                    ToastUtils.showToast("发送成功,请注意查收");
                }

                @Override
                public void onCompleted() {
                    hideLoadView();
                }
            };
            Observable<Object> observable = HttpRetrofit.getInstance().
                    getServiceApi().
                    getCaptcha(phone, 0)
                    .map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
        }
    }

    ValueAnimator animator;

    private void startAnimator() {
        // Counts from 60 down to 0 over 60 s, linearly: after about 20 s the label reads
        // 重新发送(40s).
        animator = ValueAnimator.ofInt(60, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(60 * 1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Integer value = (Integer) valueAnimator.getAnimatedValue();
                // Only the final value 0 makes the label clickable again and shows 重新获取.
                if (value > 0) {
                    if (loginSmsYzm != null) {
                        loginSmsYzm.setClickable(false);
                        loginSmsYzm.setText("重新发送(" + value + "s)");
                    }
                } else {
                    if (loginSmsYzm != null) {
                        loginSmsYzm.setClickable(true);
                        loginSmsYzm.setText("重新获取");
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * 自动弹出输入框
     */
    private void showSoftInputFromWindow(EditText editText) {
        editText.requestFocus();
        // SOFT_INPUT_STATE_VISIBLE asks the system to show the keyboard when this window gains
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 弹出软键盘
     */
    private void showInput(EditText editText) {
        // SHOW_IMPLICIT is a soft request that the input method may ignore.
        editText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // end first moves the value to 0 so a last listener call resets the label; the listeners
        // are then removed and the field is nulled, so the error callback's null check skips it.
        if (animator != null) {
            animator.end();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }
}
