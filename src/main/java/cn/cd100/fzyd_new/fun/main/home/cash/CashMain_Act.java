/*
 * Runs a cashier screen: the user looks up a member by phone, or registers one when none is found,
 * enters an amount, and picks balance, offline or scanned-code payment, which is submitted through
 * scanPay. A member lookup fills memberInfoBean and custId, which later drive the balance option
 * and the payment request. Every dialog is stored in the shared dialog field, replacing the one
 * before it. A scanned-code payment first comes back through onActivityResult to set paymentCode.
 * After the order is created, a Timer polls the order status through the main-thread handler until
 * the order is paid, fails, or the attempt limit is reached.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import cn.cd100.fzyd_new.fun.main.home.cash.bean.MemberInfoBean;
import cn.cd100.fzyd_new.fun.main.home.cash.bean.PayBean;
import cn.cd100.fzyd_new.fun.widget.CustomScanActivity;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;

public class CashMain_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvQryMember)
    TextView tvQryMember;
    @BindView(R.id.edPayFee)
    EditText edPayFee;
    @BindView(R.id.tvPay)
    TextView tvPay;
    private Dialog dialog;
    @BindView(R.id.evMember)
    EaseImageView evMember;
    @BindView(R.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R.id.tvMemberNo)
    TextView tvMemberNo;
    @BindView(R.id.layMenberInfo)
    LinearLayout layMenberInfo;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvMemberBlance)
    TextView tvMemberBlance;
    /**
     * Set only by a lookup that returns a non-empty custNo and null until then; while null,
     * showPay hides the balance option and the Cash_Act entries pass null.
     */
    private MemberInfoBean memberInfoBean;
    /**
     * Added to the payment request only when non-empty, so a sale without a found member carries
     * no custId.
     */
    private String custId;
    /**
     * Parsed from edPayFee when tvPay is pressed; showPay and pay() both read it afterwards.
     */
    private double totalFee;
    /**
     * Filled from the scanner result and sent only when checkType is 2.
     */
    private String paymentCode;
    /**
     * Order id returned by scanPay; qryOrderIsPay polls the status of this id.
     */
    private String orderId;
    /**
     * 0 is balance, 1 is offline and 2 is scanned code, set by the option chosen in showPay;
     * pay()'s success handler reads the field again when the response arrives.
     */
    private int checkType;
    public static Activity act;
    private Handler mHandler = new Handler();
    /**
     * Poll counter; start() resets it to 1 and qryOrderIsPay increments it before comparing with
     * 10, which allows at most 8 status queries per payment.
     */
    private int requestNum = 1;
    /**
     * Becomes true once status 4 is seen, so ticks still queued in handler do not query again.
     */
    private boolean isPay;

    @Override
    public int getContentView() {
        return R.layout.act_cashier;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Reassigned on every init, so act refers to the most recently created instance.
        act = this;
        titleText.setText("收银台");
    }

    @OnClick({R.id.iv_back, R.id.tvQryMember, R.id.tvEdit, R.id.tvPay, R.id.ivScan,
            R.id.ivCheckGoods, R.id.tvInputCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvQryMember:
                showDialog();
                break;
            case R.id.tvEdit:
                showDialog();
                break;
            case R.id.tvPay:
                // Empty text, text that Double.parseDouble rejects, and a parsed value of exactly
                // 0 all get the same toast; for example "12.5" becomes totalFee 12.5 and opens the
                // payment dialog.
                String fee = edPayFee.getText().toString();
                if (TextUtils.isEmpty(fee)) {
                    ToastUtils.showToast("支付金额不能为空");
                    return;
                }
                try {
                    totalFee = Double.parseDouble(fee);
                } catch (NumberFormatException e) {
                    ToastUtils.showToast("支付金额不能为空");
                    return;
                }
                if (totalFee == 0) {
                    ToastUtils.showToast("支付金额不能为空");
                    return;
                }
                showPay();
                break;
            case R.id.ivScan:
                // These three entries open Cash_Act with the current member, which may be null;
                // ivScan passes type 1, ivCheckGoods passes type 2, and tvInputCode passes no
                // type.
                startActivity(new Intent(this, Cash_Act.class).putExtra("type", 1).putExtra("memberInfoBean", memberInfoBean));
                break;
            case R.id.ivCheckGoods:
                startActivity(new Intent(this, Cash_Act.class).putExtra("type", 2).putExtra("memberInfoBean", memberInfoBean));
                break;
            case R.id.tvInputCode:
                startActivity(new Intent(this, Cash_Act.class).putExtra("memberInfoBean", memberInfoBean));
                break;
        }
    }

    /**
     * 查询会员
     */
    private void showDialog() {
        // Each call builds a new dialog into the shared field, so the listeners below dismiss
        // whichever dialog was built last.
        dialog = new Dialog(this, R.style.dialog);
        final View rootView = LayoutInflater.from(this).inflate(
                R.layout.qry_member_dialog, null);
        dialog.setContentView(rootView);
        final EditText edMemberTel = rootView.findViewById(R.id.edMemberTel);
        TextView tvQry = rootView.findViewById(R.id.tvQry);
        ImageView ivClose = rootView.findViewById(R.id.ivClose);
        // Pre-fills the current member's custNo, so tvEdit reopens the lookup with the known
        // value.
        if (memberInfoBean != null) {
            edMemberTel.setText(memberInfoBean.getCustNo());
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvQry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = edMemberTel.getText().toString();
                // Input that fails MobileUtil.CheckoutPhone leaves the dialog open; a valid number
                // starts the lookup and closes the dialog.
                if (MobileUtil.CheckoutPhone(CashMain_Act.this, str)) {
                    qrymember(str);
                    dialog.dismiss();
                }
            }
        });
        // Not cancelable, so the back key and outside touches do not close it; only the close icon
        // or a valid query does.
        dialog.setCancelable(false);
        Util.setWithDialogSet(this,dialog);
    }
    /**
     * 创建会员
     */
    private void showCreatMemberDialog(final String tel) {
        dialog = new Dialog(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(
                R.layout.qry_newmember_dialog, null);
        dialog.setContentView(rootView);
        final EditText edMemberTel = rootView.findViewById(R.id.edRecommendTel);
        TextView tvMemberTel  = rootView.findViewById(R.id.tvMemberTel);
        TextView tvCreatMember = rootView.findViewById(R.id.tvCreatMember);
        ImageView ivClose = rootView.findViewById(R.id.ivClose);
        tvMemberTel.setText(tel);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvCreatMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = edMemberTel.getText().toString();
                // The referrer number is optional: empty text skips the phone check, and anything
                // else must pass MobileUtil.CheckoutPhone. tel is the number whose lookup found no
                // member.
                if (TextUtils.isEmpty(str) || MobileUtil.CheckoutPhone(CashMain_Act.this, str)) {
                    addMember(tel, str);
                    dialog.dismiss();
                }
            }
        });
        dialog.setCancelable(false);
        Util.setWithDialogSet(this,dialog);
    }

    /**
     * 查询会员信息
     */
    private void qrymember(final String mobile) {
        showLoadView();
        BaseSubscriber<MemberInfoBean> baseSubscriber = new BaseSubscriber<MemberInfoBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(MemberInfoBean data) {
                // A null result and a result with an empty custNo both count as no member and open
                // the registration dialog for the same number.
                if (data != null) {
                    if (TextUtils.isEmpty(data.getCustNo())) {
                        showCreatMemberDialog(mobile);
                    } else {
                        // Stores the member for showPay, pay() and Cash_Act, then replaces the
                        // query button with the info panel and the edit button.
                        memberInfoBean = data;
                        custId = data.getId();
                        tvMemberName.setText(data.getCustName());
                        tvMemberNo.setText("(" + data.getCustNo() + ")");
                        tvMemberBlance.setText("" + data.getCustBlance());
                        if (!TextUtils.isEmpty(data.getImgAddr())) {
                            GlideUtils.load(data.getImgAddr(), evMember);
                        }
                        tvQryMember.setVisibility(View.GONE);
                        layMenberInfo.setVisibility(View.VISIBLE);
                        tvEdit.setVisibility(View.VISIBLE);
                    }
                } else {
                    showCreatMemberDialog(mobile);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();

            }
        };
        Observable<MemberInfoBean> observable = HttpRetrofit.getInstance().getServiceApi().queryBasCust(mobile)
                .map(new HttpRetrofit.HttpResultFunc<MemberInfoBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    //添加会员信息
    private void addMember(final String mobile, String parentMobile) {
        // Sends the new member's mobile and the optional, possibly empty referrer as a body built
        // by RequestUtils.returnBody.
        Map map = new HashMap();
        map.put("mobile", mobile);
        map.put("parentMobile", parentMobile);
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                // Looks the same number up again, so the new member is loaded into the screen the
                // same way a found member is.
                qrymember(mobile);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .addCust(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    private Timer timer;

    /*
     * 付款
     * */
    private void showPay() {
        dialog = new Dialog(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(
                R.layout.paytype_dialog_view, null);
        dialog.setContentView(rootView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout layBlance = rootView.findViewById(R.id.layBlance);
        LinearLayout layScan = rootView.findViewById(R.id.layScan);
        LinearLayout layUnderLine = rootView.findViewById(R.id.layUnderLine);
        TextView tvPresonBlance = rootView.findViewById(R.id.tvPresonBlance);
        TextView tvBlanceTotal = rootView.findViewById(R.id.tvBlanceTotal);
        TextView tvPayFee = rootView.findViewById(R.id.tvPayFee);
        TextView tvNoBlance = rootView.findViewById(R.id.tvNoBlance);
        ImageView ivBlance = rootView.findViewById(R.id.ivBlance);
        // Shows the amount formatted by NumUtils.returnTwoNum, the same form that pay() sends.
        tvPayFee.setText(NumUtils.returnTwoNum(totalFee));
        // With no member the balance option is hidden. With a member, an amount above the balance
        // greys the option out, shows tvNoBlance and disables the row; for example, balance 50
        // with total 80 disables it, while total 50 keeps it enabled because the check is strict.
        if (memberInfoBean == null) {
            layBlance.setVisibility(View.GONE);
        } else {
            layBlance.setVisibility(View.VISIBLE);
            tvBlanceTotal.setText("(" + memberInfoBean.getCustBlance() + ")");
            if (totalFee > memberInfoBean.getCustBlance()) {
                tvPresonBlance.setTextColor(getResources().getColor(R.color.gray));
                tvBlanceTotal.setTextColor(getResources().getColor(R.color.gray));
                tvNoBlance.setVisibility(View.VISIBLE);
                ivBlance.setImageResource(R.drawable.checkstand_icon_12);
                layBlance.setEnabled(false);
            }
        }
        layBlance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option sets checkType before pay(), so the request and its success handler
                // take the matching branch.
                checkType = 0;
                pay();
                dialog.dismiss();
            }
        });
        layUnderLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkType = 1;
                pay();
                dialog.dismiss();
            }
        });
        layScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This option does not call pay() here; the scan result arrives in
                // onActivityResult, which stores paymentCode and then calls pay().
                checkType = 2;
                new IntentIntegrator(CashMain_Act.this).setOrientationLocked(false).setPrompt("扫码支付")
                        .setCaptureActivity(CustomScanActivity.class).initiateScan();
                dialog.dismiss();
            }
        });
        Util.setWithDialogPaySet(this,dialog);
    }


    /**
     * 支付
     */
    private void pay() {
        // The request carries custId only when a member was found, paymentCode only for checkType
        // 2, the formatted amount, and the company sysAccount from the stored login info.
        PayBean bean = new PayBean();
        bean.setCheckType(checkType);
        if (!TextUtils.isEmpty(custId)) {
            bean.setCustId(custId);
        }
        if (checkType == 2) {
            bean.setPaymentCode(paymentCode);
        }
        bean.setAmount(NumUtils.returnTwoNum(totalFee));
        bean.setSysAccount((SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount()));
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
                // Any failure of the submit shows the failure result dialog.
                showPayResult(0);
            }

            @Override
            public void onSuccessMessage(Object data) {
                edPayFee.setText("");
                // The response is kept as the order id that qryOrderIsPay polls.
                orderId = (String) data;
                switch (checkType) {
                    case 0:
                        // After a balance payment the member is looked up again so the shown
                        // balance is refreshed.
                        if (memberInfoBean != null && !TextUtils.isEmpty(memberInfoBean.getCustNo()))
                            qrymember((memberInfoBean.getCustNo()));
                        showPayResult(1);
                        break;
                    case 1:
                        showPayResult(1);
                        break;
                    case 2:
                        // The outcome of a scanned payment is not known yet, so polling starts
                        // instead of a result dialog.
                        start();
                        break;
                }


            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .scanPay(RequestUtils.returnBodys(GsonUtils.toJson(bean)))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results are handled. A cancelled scan gives empty contents and nothing is
        // submitted, and checkType stays at 2 from showPay.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (!TextUtils.isEmpty(result.getContents())) {
                    paymentCode = result.getContents();
                    pay();
                }
            }
        }
    }

    /*
      支付结果
     */
    private void showPayResult(int type) {
        dialog = new Dialog(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(
                R.layout.pay_result_view, null);
        dialog.setContentView(rootView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        ImageView ivPayResult = rootView.findViewById(R.id.ivPayResult);
        TextView tvPayResult = rootView.findViewById(R.id.tvPayResult);
        TextView tvBack = rootView.findViewById(R.id.tvBack);
        TextView tvContinePay = rootView.findViewById(R.id.tvContinePay);
        // Type 0 switches to the failure icon and text and hides the back button; any other type
        // keeps the layout's own content.
        if (type == 0) {
            tvBack.setVisibility(View.GONE);
            ivPayResult.setImageResource(R.drawable.verification_icon_2);
            tvPayResult.setText("收款失败");
        }
        tvContinePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // tvBack closes the whole cashier screen, while tvContinePay closes only the dialog.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();
            }
        });
        Util.setWithDialogPaySet(this, dialog);
    }

    private TimerTask timerTask;

    private void start() {
        // each scan payment gets its own polling budget
        stopTimer();
        isPay = false;
        requestNum = 1;
        // A cancelled Timer cannot schedule again, so a fresh one is made for each payment.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {

                // The TimerTask runs on the Timer's background thread, so it only posts a message;
                // the network call and the dialogs run in handler on the thread that created the
                // activity.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // The first tick comes after 1 s and then every 5 s; with the requestNum limit, queries go
        // out at about 1, 6, …, 36 s and the tick at 41 s stops the timer.
        timer.scheduleAtFixedRate(timerTask, 1000, 5000);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Ticks already queued when payment was confirmed are skipped.
                    if (!isPay)
                        qryOrderIsPay();
                    break;
            }
        }
    };

    private void qryOrderIsPay() {
        // Across the 8 queries the counter reads 2 to 9; reaching 10 stops polling without showing
        // any result.
        requestNum++;
        if (requestNum == 10) {
            stopTimer();
        } else {
            showLoadView();
            BaseSubscriber<Integer> baseSubscriber = new BaseSubscriber<Integer>(this) {
                @Override
                public void onErrorMessage(String message) {
                    ToastUtils.showToast(message);
                    // The dialog field still holds the last dialog built, so a failure dialog is
                    // shown only when that one is not already showing.
                    if (!dialog.isShowing())
                        showPayResult(0);
                }

                @Override
                public void onSuccessMessage(Integer data) {
                    // Status 4 is shown as success and ends polling even while a dialog is open.
                    // Status 99 only shows a "payment in progress" toast and polling continues.
                    // Any other status shows failure and stops polling, but only when no dialog is
                    // showing; otherwise that tick's result is ignored.
                    if (data == 4) {
                        isPay = true;
                        showPayResult(1);
                        stopTimer();
                    } else if (!dialog.isShowing()) {
                        if (data != 99) {
                            showPayResult(0);
                            stopTimer();
                        } else {
                            ToastUtils.showToast("正在支付，请稍后");
                        }
                    }

                }

                @Override
                public void onCompleted() {
                    hideLoadView();
                }
            };

            // Queries the status of the order id that pay() stored.
            Observable<Integer> orderObservable = HttpRetrofit.getInstance().getServiceApi()
                    .getOrderStatus(orderId)
                    .map(new HttpRetrofit.HttpResultFunc<Integer>());
            HttpRetrofit.getInstance().toSubscriber(orderObservable, baseSubscriber);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from posting to handler after the activity is gone.
        stopTimer();
    }

    private void stopTimer() {
        // isPay is left as it is; start() clears it so the next scan payment can poll again. The
        // timer part does nothing when no polling is running, so onDestroy can always call it.
        if (timer != null && timerTask != null) {
            timer.cancel();
            timer = null;
            timerTask.cancel();
            timerTask = null;
        }
    }

}
