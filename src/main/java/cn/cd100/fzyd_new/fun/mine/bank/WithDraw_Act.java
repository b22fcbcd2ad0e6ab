/*
 * Lets the user withdraw wallet balance to a bank card. init binds the views, installs the amount
 * TextWatcher and starts getMoneybagInfo, which fills bankInfoBean and the balance label txtNum;
 * the watcher, the "withdraw all" button and the submit checks all read those. A valid submit
 * opens a dialog where the user requests a verification code for the login phone through
 * getIdentifyCode and types it in. Confirming calls withdrawAct, which on success opens
 * WithSuccessActivity and finishes this screen. Fields carry state between callbacks: tempStr
 * links the two TextWatcher methods, and identifyCode links the dialog's code input to its confirm
 * button.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.mine.bank.bean.BankInfoBean;
import cn.cd100.fzyd_new.utils.PasswordInputView;
import cn.cd100.fzyd_new.utils.ScreenUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.StringHelper;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class WithDraw_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.txt_Id)
    TextView txtId;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.txt_all_with)
    TextView txtAllWith;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.txt_withdrawFreq)
    TextView txtWithdrawFreq;
    @BindView(R.id.txt_withdrawAmount)
    TextView txtWithdrawAmount;
    @BindView(R.id.txt_withdrawFee)
    TextView txtWithdrawFee;
    @BindView(R.id.txt_withdrawAutoMaxAmount)
    TextView txtWithdrawAutoMaxAmount;
    @BindView(R.id.txt_withdrawTime)
    TextView txtWithdrawTime;
    @BindView(R.id.txt_withdrawArrive)
    TextView txtWithdrawArrive;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;

    /**
     * Stays null until getMoneybagInfo succeeds; the min and max checks on submit and the success
     * handler of withdrawAct both dereference it.
     */
    private BankInfoBean bankInfoBean;
    /**
     * Set to the accepted amount just before the code dialog opens; withdrawAct itself reads the
     * input box again when it builds the request.
     */
    private String amount;
    private Dialog dialog;
    /**
     * Set by the code input's finish listener and kept as a field, so a value entered in an
     * earlier dialog stays until it is overwritten.
     */
    private String identifyCode;
    /**
     * Normalized amount text that onTextChanged computes and afterTextChanged writes back into the
     * box.
     */
    private String tempStr;
    /**
     * Kept as a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getContentView() {
        return R.layout.act_withdrawal;
    }

    @Override
    public void init() {

        ButterKnife.bind(this);
        titleText.setText("提现申请");
        event();
        // The balance, limits and card label are all filled in asynchronously after this request
        // returns.
        getMoneybagInfo();
    }

    /**
     * 事件
     */
    private void event() {
        // Two-step normalization: onTextChanged works out a corrected string in tempStr, and
        // afterTextChanged checks the balance and replaces the text. The replacement fires the
        // watcher again, but on that pass tempStr equals the text, so the recursion ends.
        edtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The branches run in order, so the first match wins. ".5" becomes "0.5". "05"
                // becomes "5". "1.234" becomes "1.23", because the cut keeps two characters after
                // the dot. Input that matches no branch leaves tempStr at its previous value, so
                // afterTextChanged restores the last accepted text.
                if (TextUtils.isEmpty(s)) {
                    tempStr = "";
                } else if (s.toString().startsWith(".")) {
                    tempStr = "0" + s.toString();
                } else if (s.length() > 1 && s.charAt(0) == '0' && !s.toString().contains("0.")) {
                    tempStr = s.subSequence(1, s.length()).toString();
                } else if (s.length() > 1 && s.toString().contains(".") && s.subSequence(s.toString().indexOf(".") + 1, s.length()).length() >= 2) {
                    tempStr = s.subSequence(0, s.toString().indexOf(".") + 3).toString();
                } else if (StringHelper.isDouble(s.toString()) || s.toString().equals("0.")) {
                    tempStr = s.toString();
                } else if (s.length() > 1 && s.toString().contains("..")) {
                    tempStr = s.toString().replace("..", ".");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Accepts digits, at most one dot, then optional digits, e.g. "12" or "12." or
                // "12.3". Empty text does not match, so clearing the box deselects the submit
                // button.
                Pattern p = Pattern.compile("^[\\d]+[\\.]{0,1}[\\d]*$");
                Matcher isNum = p.matcher(s.toString());
                if (isNum.matches()) {
                    // Parses the balance label each time. An amount above it is replaced by the
                    // full balance; e.g. with balance 100, typing "150" turns into "100" with a
                    // toast.
                    if (!TextUtils.isEmpty(s.toString()) && Double.parseDouble(s.toString()) > Double.parseDouble(txtNum.getText().toString())) {
                        ToastUtils.showToast("不能超过可提现金额");
                        tempStr = txtNum.getText().toString();
                    }
                    if (!tempStr.equals(s.toString())) {
                        s.replace(0, s.length(), tempStr);
                    }
                    // The selected state acts as the submit button's enabled flag; onViewClicked
                    // ignores taps while it is false.
                    txtSubmit.setSelected(true);
                } else {
                    if (!tempStr.equals(s.toString())) {
                        s.replace(0, s.length(), tempStr);
                    }
                    txtSubmit.setSelected(false);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.txt_Id, R.id.txt_all_with, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_Id:
                toActivity(AddBank_Act.class);
                break;
            case R.id.txt_all_with:
                // Copies the balance into the box, which runs the watcher, then moves the cursor
                // to the end.
                edtNum.setText(txtNum.getText().toString());
                if (!TextUtils.isEmpty(edtNum.getText().toString()))
                    edtNum.setSelection(edtNum.length());
                break;
            case R.id.txt_submit:
                // Checks run in order: empty, zero, below getGetCashMin, above getGetCashMax. Only
                // an amount that passes all four opens the code dialog; e.g. with min 10, "5"
                // shows the minimum toast.
                if (txtSubmit.isSelected()) {
                    String num = edtNum.getText().toString();
                    if (TextUtils.isEmpty(num)) {
                        ToastUtils.showToast("请输入提现金额");
                    } else {
                        if (Double.parseDouble(num) == 0d) {
                            ToastUtils.showToast("请输入大于0的金额");
                        } else if (Double.parseDouble(num) < bankInfoBean.getGetCashMin()) {
                            ToastUtils.showToast("最低提现金额为" + bankInfoBean.getGetCashMin());
                        } else if (Double.parseDouble(num) > bankInfoBean.getGetCashMax()) {
                            ToastUtils.showToast("最高提现金额为" + bankInfoBean.getGetCashMax());
                        } else {
                            amount = edtNum.getText().toString();
                            showCardnDialog(1);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds a new dialog on each call and stores it in the dialog field, so the listeners below
     * dismiss whichever dialog was built most recently.
     */
    private void showCardnDialog(final int password_type) {
        View view = LayoutInflater.from(this).inflate(R.layout.validation_dialog, null, false);
        dialog = new AlertDialog.Builder(this).setView(view).create();
        ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);
        final PasswordInputView passView = (PasswordInputView) view.findViewById(R.id.pass_view);
        TextView tvSure = (TextView) view.findViewById(R.id.tvSure);
        TextView txtPhone = (TextView) view.findViewById(R.id.txt_phone);
        LinearLayout layClose = (LinearLayout) view.findViewById(R.id.layClose);
        txtPhone.setText(SharedPrefUtil.getLoginPhone(this));
        final TextView txtVerify = (TextView) view.findViewById(R.id.txt_verify);
        // After a 300 ms delay, on the Timer's own thread, asks the input method to show the
        // keyboard for passView; dialog.show() has run by then.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) passView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(passView, InputMethodManager.SHOW_FORCED);
            }
        }, 300);

        txtVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a code for the logged-in phone. The label is disabled right away, so
                // repeated taps cannot start overlapping countdowns.
                getIdentifyCode(SharedPrefUtil.getLoginPhone(WithDraw_Act.this));
                txtVerify.setEnabled(false);
                // Counts 60 s with a 1 ms tick. The label shows whole seconds, for example 59999
                // ms -> "59秒". The label stays disabled until the countdown ends.
                countDownTimer = new CountDownTimer(60000, 1) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        txtVerify.setText(millisUntilFinished / 1000 + "秒");
                    }

                    @Override
                    public void onFinish() {
                        txtVerify.setText("获取验证码");
                        txtVerify.setEnabled(true);
                    }
                };
                countDownTimer.start();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                hide(passView);
            }
        });
        layClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide(passView);
                dialog.dismiss();
            }
        });

        // Fires when the code input completes. It only stores the code and hides the keyboard;
        // sending waits for the confirm button.
        passView.setOnInputFinishListener(new PasswordInputView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String password) {
                identifyCode = password;
                hideKeyboard(WithDraw_Act.this);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide(passView);
                // With no code entered the dialog stays open and shows a toast; otherwise it
                // closes before the request is sent.
                if (TextUtils.isEmpty(identifyCode)) {
                    ToastUtils.showToast("请输入验证码");
                } else {
                    dialog.dismiss();
                    withdrawAct(identifyCode);
                }
            }
        });
        dialog.show();
        // The width is 9/10 of the screen, with integer division first: 1080 px gives 108 * 9 =
        // 972 px. The height wraps the content.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 10 * 9, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Hides the keyboard for the given view, then gives focus to the submit button so the amount
     * box no longer holds focus.
     */
    private void hide(View view) {
        hideKeyboard1(view);
        txtSubmit.setFocusable(true);
        txtSubmit.setFocusableInTouchMode(true);
        txtSubmit.requestFocus();
    }

    /**
     * 隐藏键盘
     *
     * @param view the view
     */
    public static void hideKeyboard1(View view) {
        // The null check skips hiding when no input method service is returned.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 提现
     */
    private void withdrawAct(String verificationCode) {
        // Sends the amount as it is in the input box when this runs, the login phone, and the code
        // from the dialog.
        Map<Object, Object> map = new HashMap<>();
        map.put("applyAmount", edtNum.getText().toString());
        map.put("mobile", SharedPrefUtil.getLoginPhone(this));
        map.put("verificationCode", verificationCode);
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                // Broadcasts a fixed integer on the default EventBus before moving to the success
                // screen; subscribers elsewhere key on that value.
                EventBus.getDefault().post(90986634);
                ToastUtils.showToast("提现成功");
                Intent intent = new Intent(WithDraw_Act.this, WithSuccessActivity.class);
                // WithSuccessActivity reads this extra to name the destination bank.
                intent.putExtra("depositBank", bankInfoBean.getDepositBank());
                startActivity(intent);
                finish();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The loading view is hidden in onCompleted, after the success or error callback.
                hideLoadView();
            }
        };

        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().getCashApply(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }

    /**
     * 获取验证码
     */
    private void getIdentifyCode(String mobile) {
        // Unlike the other two requests, this one hides the loading view inside both the success
        // and the error callbacks.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                hideLoadView();
                ToastUtils.showToast("获取成功");
            }
        };

        Observable<Object> observable = HttpRetrofit.getInstance()
                .getServiceApi().getCaptcha(mobile, 2)
                .map(new HttpRetrofit.HttpResultFunc<>());

        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    protected void onDestroy() {
        // Stops the verification countdown so it does not keep updating the label after the screen
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 钱包信息
     */
    private void getMoneybagInfo() {
        showLoadView();
        BaseSubscriber<BankInfoBean> baseSubscriber = new BaseSubscriber<BankInfoBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(BankInfoBean data) {
                if (data != null) {
                    bankInfoBean = data;
                    // The balance goes into txtNum, which the TextWatcher and the "withdraw all"
                    // button read as the upper limit.
                    txtNum.setText(data.getAccBalance() + "");
                    txtWithdrawAmount.setText(data.getGetCashRule());
                    // Shows the bank name plus the last four digits, e.g. card "123456789" becomes
                    // "6789". A card number of four characters or fewer leaves the label
                    // unchanged.
                    if (data.getBankCardNo().length() > 4) {
                        txtId.setText(data.getDepositBank() + "  " +
                                data.getBankCardNo().substring(data.getBankCardNo().length() - 4, data.getBankCardNo().length()));
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<BankInfoBean> observable = HttpRetrofit.getInstance().getServiceApi().getMoneybagInfo()
                .map(new HttpRetrofit.HttpResultFunc<BankInfoBean>());

        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

}
