/*
 * Binds a phone number to the account with an SMS code, then sends the user to the next setup
 * step. init reads the "type" extra and the stored user, then getInfo, which also runs on every
 * resume, loads the account into accountBean and refreshes conId. The code button requests an SMS
 * through getIdentifyCode and locks itself for 60 seconds. The next button checks the phone and
 * code and calls tlBindPhone, whose success handler uses the flags in accountBean to choose
 * between BindBankCardActivity, SignActivity, finishing, or a toast. Every request shows the
 * loading view and hides it in both callbacks.
 */
package cn.cd100.fzyd_new.fun.main.home.bank;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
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
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.bank.bean.AccountBean;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class BindingTelActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_yz)
    EditText edtYz;
    @BindView(R.id.txt_yzm)
    TextView txtYzm;

    @BindView(R.id.txt_next)
    TextView txtNext;

    private String sysAccount;
    private String conId;
    /**
     * Taken from the launch extra "type". Only the value 1 changes behaviour: it lets this screen
     * close after a successful bind when neither flag is 0.
     */
    private int type;
    private User user;
    /**
     * Starts as an empty bean so that tlBindPhone's success handler has an object to read flags
     * from before getInfo succeeds.
     */
    private AccountBean accountBean=new AccountBean();
    private CountDownTimer countDownTimer;

    @Override
    public int getContentView() {
        return R.layout.activity_binding_tel;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("绑定手机");
        // Using the field as the default keeps 0 when the extra is absent.
        type=getIntent().getIntExtra("type",type);
        user = UserUtil.getUser(this);
        if (user != null) {
            sysAccount = user.getSysAccount();
            // conId starts from the stored user and is replaced by getInfo's value when that
            // request succeeds.
            conId=user.getWithDrawConId();
        }
        // Runs here and again from onResume, so the account can be fetched more than once while
        // the screen opens.
        getInfo();
    }

    @OnClick({R.id.iv_back, R.id.txt_next, R.id.txt_yzm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_next:

                // The code field only has to be non-empty; no format check is made here.
                if (MobileUtil.CheckoutPhone(this, edtMobile.getText().toString())) {
                    if (TextUtils.isEmpty(edtYz.getText().toString())) {
                        ToastUtils.showToast("请输入验证码");
                    } else {
                        // The verification-code text fills tlBindPhone's identityNo parameter.
                        tlBindPhone(sysAccount, edtMobile.getText().toString(), conId, edtYz.getText().toString());
                    }
                }
                break;
            case R.id.txt_yzm:
                if (MobileUtil.CheckoutPhone(this, edtMobile.getText().toString())) {
                    // Uses getIdentifyCode, which needs no conId, rather than sendIdentifyCode.
                    getIdentifyCode(sysAccount, edtMobile.getText().toString());
                    txtYzm.setEnabled(false);
                    // The same 60-second lock as the bank card screen: the label counts down in
                    // whole seconds, and onFinish restores the text and re-enables the button.
                    countDownTimer = new CountDownTimer(60 * 1000, 1) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            txtYzm.setText((millisUntilFinished / 1000) + "秒");
                        }

                        @Override
                        public void onFinish() {
                            txtYzm.setText("获取验证码");
                            txtYzm.setEnabled(true);
                        }
                    }.start();
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void sendIdentifyCode(String sysAccount, String mobile, String conId) {
        // Requests a code tied to the withdraw connection id. The service takes account, conId and
        // mobile in that order.
        showLoadView();
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(String data) {
                hideLoadView();
                ToastUtils.showToast("获取成功");
            }
        };

        Observable<String> observable = HttpRetrofit.getInstance().getServiceApi()
                .sendIdentifyCode(sysAccount, conId, mobile)
                .map(new HttpRetrofit.HttpResultFunc<String>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 发送短信验证码
     */
    private void getIdentifyCode(String sysAccount, String mobile) {
        showLoadView();
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(String data) {
                hideLoadView();
                ToastUtils.showToast("获取成功");
            }
        };

        Observable<String> observable = HttpRetrofit.getInstance().getServiceApi()
                .getIdentifyCode(sysAccount, mobile)
                .map(new HttpRetrofit.HttpResultFunc<String>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 通联绑定手机
     */
    private void tlBindPhone(String sysAccount, String mobile, String conId, String identityNo) {
        showLoadView();
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(String data) {
                hideLoadView();
                ToastUtils.showToast("绑定成功");
                // Posts the Integer 2 on the default EventBus before routing.
                EventBus.getDefault().post(2);
                // Flags are checked in order. A withdraw auth flag of 0 opens card binding with
                // type 3; otherwise a sign flag of 0 opens SignActivity with type 2. In both cases
                // this screen is not finished.
                if (accountBean.getWithDrawAuthFlag()==0){
                    startActivity(new Intent(getActivity(), BindBankCardActivity.class).putExtra("type", 3));
                }else if(accountBean.getTlSignFlag() == 0){
                    startActivity(new Intent(getActivity(), SignActivity.class).putExtra("type", 2));
                }else if(type==1){
                    finish();
                }else{
                    ToastUtils.showToast("WithApplicationActivity");
                }
            }
        };

        // The service receives conId before the code, and the mobile number last.
        Observable<String> observable = HttpRetrofit.getInstance().getServiceApi()
                .tlBindPhone(sysAccount, conId, identityNo, mobile)
                .map(new HttpRetrofit.HttpResultFunc<String>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 获取账户信息
     */
    private void getInfo() {
        showLoadView();
        BaseSubscriber<AccountBean> baseSubscriber = new BaseSubscriber<AccountBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(AccountBean data) {
                hideLoadView();
                // A null body keeps the previous accountBean and conId.
                if (data != null) {
                    accountBean = data;
                    conId = accountBean.getWithDrawConId();
                }
            }
        };

        Observable<AccountBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getInfo(sysAccount).map(new HttpRetrofit.HttpResultFunc<AccountBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the account on resume keeps accountBean's flags current, so tlBindPhone
        // routes on fresh values.
        getInfo();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown callbacks from touching views after the Activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
