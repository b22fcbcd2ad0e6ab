/*
 * Password login tab. It pre-fills the phone field from the saved login phone and lets a checkbox
 * show or hide the password. It enables the login button only while both fields have text. Login
 * sends the credentials as a JSON body through HttpRetrofit. On success it stores the user info
 * and phone in shared preferences, opens HomeNewActivity and finishes the host activity. Views are
 * bound in init and released in onDestroyView.
 */
package cn.cd100.fzyd_new.fun.main.login_info.fra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseLoginFragment;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.fun.main.home.HomeNewActivity;
import cn.cd100.fzyd_new.fun.main.login_info.RegisterAct1;
import cn.cd100.fzyd_new.utils.GsonHelper;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;

public class LoginPasswordFragment extends BaseLoginFragment {

    /**
     * Returned by ButterKnife in init and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_psd)
    EditText etPsd;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    /**
     * Holds the re-parsed copy of the user from the last successful login.
     */
    private UserInfo user;

    @Override
    public int getContentView() {
        return R.layout.frg_login_password;
    }

    public static Activity istants;

    @SuppressLint("CheckResult")
    @Override
    public void init(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
        // Pre-fills the number from the last successful login; setSelection puts the cursor after
        // the last digit.
        String phone = SharedPrefUtil.getLoginPhone(getContext());
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPhone.setSelection(phone.length());
        }

        // Changing the input type moves the cursor, so each toggle puts the selection back at the
        // end of the password.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                etPsd.setSelection(etPsd.getText().length());
            }
        });

        // RxBinding's textChanges emits the current text as soon as it is subscribed, so
        // combineLatest fires once at start, and the button state is right before any typing.
        Observable<CharSequence> phone1 = RxTextView.textChanges(etPhone);
        Observable<CharSequence> psd = RxTextView.textChanges(etPsd);

        Observable.combineLatest(phone1, psd, new Func2<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence mobile, CharSequence psd) {
                // Besides computing the result, this keeps the delete icon's visibility tied to
                // the phone field alone.
                if (mobile.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
                // Example: phone "138" and an empty password give false, so the button stays gray
                // and disabled until a password character is typed.
                return ((mobile.length() > 0) && (psd.length() > 0));
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    tvPwdLogin.setBackgroundResource(R.drawable.bg_gradient);
                    tvPwdLogin.setEnabled(true);
                } else {
                    tvPwdLogin.setBackgroundResource(R.drawable.shape_bg_gray1);
                    tvPwdLogin.setEnabled(false);
                }
            }
        });
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment and overwrites any typed phone with the saved one
        // when a saved phone exists.
        String phone = SharedPrefUtil.getLoginPhone(getContext());
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPhone.setSelection(phone.length());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why the delete case checks etPhone.
        unbinder.unbind();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView=super.onCreateView(inflater, container, savedInstanceState);
        return  rootView;
    }

    @OnClick({R.id.txtRegistered, R.id.iv_delete, R.id.tv_pwd_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                if (etPhone != null) {
                    etPhone.setText("");
                }
                break;
            case R.id.txtRegistered:
                toActivity(RegisterAct1.class);
                break;
            case R.id.tv_pwd_login:
                // Passes the raw field text, untrimmed, so a phone of spaces counts as non-empty.
                login(etPhone.getText().toString(), etPsd.getText().toString());
                break;
        }
    }


    //密码登陆
    protected void login(final String UserNo, String password) {
        // These checks repeat the button-enable rule, because login can also be reached without
        // the button.
        if (TextUtils.isEmpty(UserNo)) {
            ToastUtils.showToast("请输入账号");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        // The loading view is hidden again in each callback below: error, success and completion.
        showLoadView();
        BaseSubscriber<UserInfo> baseSubscriber = new BaseSubscriber<UserInfo>(this) {

            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(UserInfo data) {
                hideLoadView();
                // If data is null, only the loading view is hidden; no toast is shown, nothing is
                // saved and no navigation happens.
                if (data != null) {
                    ToastUtils.showToast("登录成功");
                    //进行一次转化
                    user = GsonHelper.getGson().fromJson(GsonUtils.toJson(data), UserInfo.class);
                    SharedPrefUtil.saveLoginInfo(getActivity(), user);
                    // Saves the number as typed; init and onResume later read this value back to
                    // pre-fill the field.
                    SharedPrefUtil.saveLoginPhone(getActivity(), UserNo);
                    toActivity(HomeNewActivity.class);
                    // Finishing the host activity removes the login screen, so Back from home does
                    // not return to it.
                    getActivity().finish();
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        // The body sent is a JSON object with keys "userNo" and "pwd".
        Map<String, String> map = new HashMap<>();
        map.put("userNo", UserNo);
        map.put("pwd", password);
        String params = GsonUtils.toJson(map);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, params);
        // The raw response is mapped to UserInfo by HttpResultFunc before toSubscriber attaches
        // baseSubscriber.
        Observable<UserInfo> observable = HttpRetrofit
                .getInstance().getServiceApi().dologin(body).map(new HttpRetrofit.HttpResultFunc<UserInfo>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
