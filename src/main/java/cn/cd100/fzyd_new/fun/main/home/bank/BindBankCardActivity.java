/*
 * Collects an ID number, debit card number, phone, name and SMS code, checks them, and submits a
 * card-binding request; on success it opens SignActivity or closes. Each time the screen resumes,
 * getInfo reloads the account and stores its withdraw connection id in conId, and sendIdentifyCode
 * sends that value with the SMS request, so conId is null until the first load succeeds. Every
 * network method follows one pattern: show the loading view, build a BaseSubscriber whose two
 * callbacks hide it, map the service Observable through HttpResultFunc, and hand both to
 * HttpRetrofit.toSubscriber. A 60-second CountDownTimer locks the code button between requests and
 * is cancelled in onDestroy.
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
import cn.cd100.fzyd_new.fun.main.home.bank.bean.BankCardBean;
import cn.cd100.fzyd_new.fun.main.home.bank.bean.BindBankCardBean;
import cn.cd100.fzyd_new.fun.main.home.bank.bean.MessageBean;
import cn.cd100.fzyd_new.utils.IdcardValidator;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class BindBankCardActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edt_card)
    EditText edtCard;
    @BindView(R.id.edt_bank)
    EditText edtBank;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_yz)
    EditText edtYz;
    @BindView(R.id.txt_yzm)
    TextView txtYzm;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    private User user;
    /**
     * Account id taken from the stored user; it stays null when no user is saved and is passed
     * unchanged to every request.
     */
    private String sysAccount;
    private int mType = 0;
    private AccountBean accountBean;
    /**
     * Set from the account's withdraw connection id by getInfo; null until that request first
     * succeeds.
     */
    private String conId;
    private int SignFlag = -1;
    /**
     * Kept so that onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getContentView() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("绑定银行卡");
        // UserUtil may return null, and sysAccount then stays null.
        user = UserUtil.getUser(this);
        if (user != null) {
            sysAccount = user.getSysAccount();
        }

    }

    @OnClick({R.id.iv_back, R.id.txt_yzm, R.id.txt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_yzm:
                // Nothing happens unless CheckoutPhone accepts the number in the phone field.
                if (MobileUtil.CheckoutPhone(this, edtMobile.getText().toString())) {
                    sendIdentifyCode(sysAccount, edtMobile.getText().toString(), conId);
                    // Disabling the button first stops repeated taps from sending more codes or
                    // stacking timers. The countdown starts whether or not the request succeeds.
                    txtYzm.setEnabled(false);
                    // The 1 ms tick only refreshes the label. Integer division shows whole
                    // seconds: for example, 59999 ms left displays 59, and the final second
                    // displays 0.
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
            case R.id.txt_submit:
                yzData();
                break;
        }
    }


    /**
     * 申请绑定借记卡
     */
    private void applyBindBankCard(String sysAccount, final String cardNo, String phone, String identityNo, String verificationCode, String name) {
        showLoadView();
        BaseSubscriber<BindBankCardBean> baseSubscriber = new BaseSubscriber<BindBankCardBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(BindBankCardBean data) {
                // Posts the Integer 2 on the default EventBus for any subscribers before deciding
                // where to go next.
                hideLoadView();
                EventBus.getDefault().post(2);
                if (mType == 3) {
                    MessageBean mes = new MessageBean();
                    mes.setMessage(cardNo);
                    mes.setCode(79689);
                    EventBus.getDefault().post(mes);
                }
                ToastUtils.showToast("银行卡绑定成功");
                // A sign flag of 0 in the response leads to SignActivity with type 2. Any other
                // value, or a null body, only shows a toast. Both paths finish this screen.
                if (data != null && data.getTlSignFlag() == 0) {
                    startActivity(new Intent(getActivity(), SignActivity.class).putExtra("type", 2));
                    finish();
                } else {
                    ToastUtils.showToast("WithApplicationActivity");
                    finish();
                }

            }
        };

        // Only the name is trimmed; the other fields are sent as typed, and the constant 2 fills
        // the fifth position.
        Observable<BindBankCardBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .applyBindBankCard(sysAccount, cardNo, phone, identityNo, 2, verificationCode, name.trim())
                .map(new HttpRetrofit.HttpResultFunc<BindBankCardBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 绑定借记卡
     */
    private void bindBankCard(String sysAccount, String conId, String phone,
                              String tranceNum, String transDate, String identityNo, String identifyCode) {
        // Sends the connection id with the transaction number and date. On success it only hides
        // the loading view and leaves the screen open.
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
            }
        };

        Observable<String> observable = HttpRetrofit.getInstance().getServiceApi()
                .bindBankCard(sysAccount, conId, phone, tranceNum, transDate, identityNo, identifyCode)
                .map(new HttpRetrofit.HttpResultFunc<String>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 验证
     */
    private void yzData() {
        // Checks fields in a fixed order and stops at the first failure with a single toast. The
        // toasts and the argument order below show that edtCard holds the ID number and edtBank
        // the card number.
        if (TextUtils.isEmpty(edtCard.getText().toString())) {
            ToastUtils.showToast("请输入身份证号");
        } else if (TextUtils.isEmpty(edtBank.getText().toString())) {
            ToastUtils.showToast("请输入银行卡号");
        } else if (MobileUtil.CheckoutPhone(this, edtMobile.getText().toString())) {
            if (TextUtils.isEmpty(edtName.getText().toString())) {
                ToastUtils.showToast("请输入姓名");
            } else if (TextUtils.isEmpty(edtYz.getText().toString())) {
                ToastUtils.showToast("请输入验证码");
            } else {
                // The ID format is checked only after every field is non-empty, so an empty form
                // reports the first missing field instead.
                if (!IdcardValidator.isValidatedAllIdcard(edtCard.getText().toString())) {
                    ToastUtils.showToast("身份证号输入有误");
                } else {
                    // edtBank is passed as cardNo and edtCard as identityNo.
                    applyBindBankCard(sysAccount, edtBank.getText().toString(), edtMobile.getText().toString(),
                            edtCard.getText().toString(), edtYz.getText().toString(), edtName.getText().toString());
                }
            }
        }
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
                // A null body leaves accountBean and conId as the previous load set them.
                if (data != null) {
                    accountBean = data;
                    SignFlag = accountBean.getTlSignFlag();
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
        // Reloading on every resume keeps conId current for the next code request.
        getInfo();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the Activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 获取可用的借记卡
     */
    private void getAuthBankInfo(String sysAccount) {
        showLoadView();
        BaseSubscriber<BankCardBean> baseSubscriber = new BaseSubscriber<BankCardBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(BankCardBean data) {
                hideLoadView();
                if (data != null) {
                    // Prefills the card, ID, name and phone fields from the stored withdraw data,
                    // and moves the cursor to the end of the card number.
                    edtBank.setText(data.getWithdrawBankCard());
                    edtBank.setSelection(edtBank.getText().toString().length());
                    edtCard.setText(data.getWithdrawIdcard());
                    edtName.setText(data.getWithdrawName());
                    edtMobile.setText(data.getWithdrawMobile());
                }
            }
        };

        Observable<BankCardBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getAuthBankInfo(sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<BankCardBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    /**
     * 获取银行卡进件绑定 手机验证码
     */

    private void sendIdentifyCode(String sysAccount, String mobile, String conId) {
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

        // The service takes account, conId and mobile in that order, which differs from this
        // method's parameter order.
        Observable<String> observable = HttpRetrofit.getInstance().getServiceApi()
                .sendIdentifyCode(sysAccount, conId, mobile)
                .map(new HttpRetrofit.HttpResultFunc<String>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
