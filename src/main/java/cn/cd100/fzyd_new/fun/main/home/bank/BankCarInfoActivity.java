/*
 * Screen where the logged-in user reviews and changes the bank card bound to their account. init
 * reads the account from UserUtil and fills the form with the card already on record. Each
 * onResume asks whether the account has signed; it stores the returned conId for later code
 * requests and opens a prompt leading to SignActivity when the flag is 0. The code button sends an
 * SMS and starts a 60-second lockout, and submit checks the fields in a fixed order before posting
 * the binding request. On success an EventBus event is posted, and when the response flag is 0 the
 * user goes on to SignActivity with type 2.
 */
package cn.cd100.fzyd_new.fun.main.home.bank;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.bank.bean.AccountBalanceBean;
import cn.cd100.fzyd_new.fun.main.home.bank.bean.AccountBean;
import cn.cd100.fzyd_new.fun.main.home.bank.bean.BindBankCardBean;
import cn.cd100.fzyd_new.fun.main.home.bank.bean.WitInfoBean;
import cn.cd100.fzyd_new.utils.IdcardValidator;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.ScreenUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class BankCarInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    private WitInfoBean bean = new WitInfoBean();
    private int type;
    private User user;
    private String sysAccount;
    private String platformNo;
    private int tlSignFlag;
    private String conId;
    private Dialog dialog;


    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_bank)
    EditText edtBank;
    @BindView(R.id.edt_yz)
    EditText edtYz;
    @BindView(R.id.txt_yzm)
    TextView txtYzm;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    @BindView(R.id.edt_card)
    EditText edtCard;
    @BindView(R.id.txtmobile)
    TextView txtmobile;
    /**
     * Starts at -1 and is overwritten only by getInfo's response, which stores the server's
     * signing flag.
     */
    private int SignFlag=-1;
    /**
     * Non-null exactly while a countdown runs. The code button checks this, so a second SMS cannot
     * be requested until onFinish clears it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {

        return R.layout.activity_bank_car_info;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("银行卡信息");
        // Read from the launching Intent; 0 when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        user = UserUtil.getUser(this);
        // With no stored user, sysAccount stays null and is sent as-is in every request below.
        if (user != null) {
            sysAccount = user.getSysAccount();
            tlSignFlag = user.getTlSignFlag();
        }
        getAccPlatformList();
    }


    @OnClick({R.id.iv_back, R.id.txt_yzm, R.id.txt_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_yzm:

                // The phone sent is whatever txtmobile shows, which is normally the number filled
                // in by setData.
                if (countDownTimer == null && MobileUtil.CheckoutPhone(this, txtmobile.getText().toString()))
                {
                    // conId is set only when getInfo's response arrives, so a tap before then
                    // sends null.
                    sendIdentifyCode(sysAccount, txtmobile.getText().toString(), conId);
                    // The label shows whole seconds left: at 59,999 ms, 59999 / 1000 gives "59秒".
                    // The timer starts whether or not the SMS request later fails.
                    countDownTimer = new CountDownTimer(60000, 1) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            txtYzm.setText(millisUntilFinished / 1000 + "秒");
                        }

                        @Override
                        public void onFinish() {
                            txtYzm.setText("获取验证码");
                            // Clearing the field re-enables the code button.
                            countDownTimer = null;
                        }
                    };
                    countDownTimer.start();
                }
                break;
            case R.id.txt_submit:
                yzData();
                break;
        }
    }

    /**
     * 加载已登记的银行卡信息
     */
    private void getAccPlatformList() {
        showLoadView();
        //封装访问参数
        BaseSubscriber<AccountBalanceBean> baseSubscriber = new BaseSubscriber<AccountBalanceBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(AccountBalanceBean data) {
                hideLoadView();
                if (data != null) {
                    // A null response leaves the form empty. Both callbacks hide the loading view
                    // first so it never stays on screen.
                    setData(data);
                }
            }
        };
        Observable<AccountBalanceBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getAccPlatformList(sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<AccountBalanceBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    private void setData(AccountBalanceBean data) {
        if (data != null && data.getTlInfo()!=null) {
            edtName.setText(data.getTlInfo().getName());
            // Moves the cursor to the end of the prefilled name.
            edtName.setSelection(edtName.getText().length());
            edtBank.setText(data.getTlInfo().getCardNo());
            edtCard.setText(data.getTlInfo().getIdCard());
            // Only fields found under getTlInfo are used; with no tlInfo, nothing is filled.
            txtmobile.setText(data.getTlInfo().getPhone());
        }

    }

    private void showCardnDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.account_sign_dialog, null, false);
        // A new dialog replaces the field on each call, and the listeners below dismiss whichever
        // one is current.
        dialog = new AlertDialog.Builder(this).setView(view).create();
        ImageView imgClose = view.findViewById(R.id.img_close);
        LinearLayout layClose = view.findViewById(R.id.layClose);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvSure = view.findViewById(R.id.tvSure);
        layClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 marks the launch from this prompt, as opposed to type 2 after a
                // successful bind.
                startActivity(new Intent(getActivity(), SignActivity.class)
                        .putExtra("type", 1));
                dialog.dismiss();
            }
        });
        dialog.show();
        // Must run after show(), once the window exists. It sets the width to nine tenths of the
        // screen, for example (1080 / 10) * 9 = 972 px on a 1080 px display.
        dialog.getWindow().setLayout((ScreenUtils.getScreenWidth(this) / 10) * 9, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 发送短信
     */
    private void sendIdentifyCode(String sysAccount, String mobile, String conId) {
        showLoadView();
        //封装访问参数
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
     * Checks stop at the first failure and show one toast: ID empty, card empty, then phone
     * format. After those come name, the txtYzm label, ID validity and the code field. Only when
     * all pass is the bind request sent.
     */
    private void yzData() {
        if (TextUtils.isEmpty(edtCard.getText().toString()))
            ToastUtils.showToast("请输入身份证号");
        else if (TextUtils.isEmpty(edtBank.getText().toString()))
            ToastUtils.showToast("请输入银行卡号");
        else if (MobileUtil.CheckoutPhone(this, txtmobile.getText().toString())) {
            if (TextUtils.isEmpty(edtName.getText().toString()))
                ToastUtils.showToast("请输入姓名");
            else if (TextUtils.isEmpty(txtYzm.getText().toString()))
                ToastUtils.showToast("请输入验证码");
            else if (!IdcardValidator.isValidatedAllIdcard(edtCard.getText().toString())) {
                ToastUtils.showToast("身份证号输入有误");
            } else if (TextUtils.isEmpty(edtYz.getText().toString()))
                ToastUtils.showToast("请输入验证码");
            else {
                applyBindBankCard(sysAccount, edtBank.getText().toString(), txtmobile.getText().toString(),
                        edtCard.getText().toString(), edtYz.getText().toString(),edtName.getText().toString());
            }
        }
    }

    /**
     * @param sysAccount 当前登录用户登录帐号
     * @param cardNo     银行卡号
     * @param phone      银行预留的手机号
     * @param identityNo 身份证号码
     * @param smsCode    验证码
     */
    private void applyBindBankCard(String sysAccount, String cardNo, String phone, String identityNo,
                                   String smsCode, String name) {
        showLoadView();
        BaseSubscriber<BindBankCardBean> baseSubscriber = new BaseSubscriber<BindBankCardBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(BindBankCardBean data) {
                hideLoadView();
                // Other subscribers get the value 2 before this screen may close.
                EventBus.getDefault().post(2);
                ToastUtils.showToast("银行卡修改成功");
                // Only a non-null response with flag 0 goes on to SignActivity and closes this
                // screen; otherwise the user stays here.
                if (data != null && data.getTlSignFlag() == 0) {
                    startActivity(new Intent(getActivity(), SignActivity.class)
                            .putExtra("type", 2));
                    finish();
                } else {
                    ToastUtils.showToast("用户AccountBalanceActivity");
                }
            }
        };
        Observable<BindBankCardBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .applyBindBankCard(sysAccount, cardNo, phone, identityNo, 2, smsCode, name.trim())
                .map(new HttpRetrofit.HttpResultFunc<BindBankCardBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
    /**
     *是否签约
     */
    private void getInfo() {
        showLoadView();
        //封装访问参数
        BaseSubscriber<AccountBean> baseSubscriber = new BaseSubscriber<AccountBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(AccountBean data) {
                hideLoadView();
                if (data != null) {
                    // Refreshed on every resume, so returning from SignActivity fetches the new
                    // flag and conId.
                    SignFlag=data.getTlSignFlag();
                    conId=data.getWithDrawConId();
                    // Shows the prompt again on each resume while the account is still unsigned.
                    if (SignFlag==0){
                        showCardnDialog();
                    }

                }
            }
        };
        Observable<AccountBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getInfo(sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<AccountBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after init on first launch and again each time the screen returns to the
        // foreground.
        getInfo();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
