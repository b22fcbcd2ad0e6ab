/*
 * Shows the wallet balance and withdrawal rule returned by getMoneybagInfo and routes the withdraw
 * button to one of several screens according to flags in the returned BankInfoBean. The bean is
 * kept in a field and fetched again whenever any EventBus event reaches this activity. The
 * activity is registered in init and unregistered in onDestroy. The two detail buttons open the
 * flow list screens.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.home.bank.SignActivity;
import cn.cd100.fzyd_new.fun.mine.bank.bean.BankInfoBean;
import cn.cd100.fzyd_new.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class Waltet_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvBlance)
    TextView tvBlance;
    @BindView(R.id.tvRule)
    TextView tvRule;
    /**
     * Null until the first successful fetch; the withdraw button only shows a toast while it is
     * null.
     */
    private BankInfoBean bankInfoBean;

    @Override
    public int getContentView() {
        return R.layout.act_waltet;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("钱包");
        getMoneybagInfo();
        // Registers for events: any posted event refreshes the wallet (getEventBus).
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_back, R.id.tvWithdraw, R.id.tvExpenditureDetial, R.id.tvIncomeDetial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvWithdraw:    //提现
                if (bankInfoBean == null) {
                    ToastUtils.showToast("用户未绑定");
                    return;
                }
                // A signed account (checkSign 1) goes to withdrawal only if the balance reaches
                // getCashMin. Otherwise the steps are checked in order: mobile not verified, then
                // bank not bound, then not signed. For example, checkSign 0, checkMobileWithdraw 1
                // and checkBank 1 opens SignActivity, and a combination that matches none of these
                // does nothing.
                if (bankInfoBean.getCheckSign() == 1) {
                    if (bankInfoBean.getAccBalance() < bankInfoBean.getGetCashMin()) {
                        ToastUtils.showToast("提现金额应大于最低提现金额");
                        return;
                    }
                    toActivity(WithDraw_Act.class);
                    return;
                }
                if (bankInfoBean.getCheckMobileWithdraw() == 0) {
                    toActivity(BinderBank1_Act.class);
                    return;
                }
                if (bankInfoBean.getCheckMobileWithdraw() == 1 && bankInfoBean.getCheckBank() == 0) {
                    toActivity(BinderBank2_Act.class);
                    return;
                }

                if (bankInfoBean.getCheckBank() == 1 && bankInfoBean.getCheckSign() == 0) {
                    toActivity(SignActivity.class);  //签约
                    return;
                }
                break;
            // The income entry opens WridawthDetial_Act, while the expenditure entry opens
            // IncomeDetial_Act, which starts in its expenditure mode.
            case R.id.tvIncomeDetial:    //收入明细
                Intent in1 = new Intent(this, WridawthDetial_Act.class);
                startActivity(in1);
                break;
            case R.id.tvExpenditureDetial: //支出明细
                Intent in2 = new Intent(this, IncomeDetial_Act.class);
                startActivity(in2);
                break;
        }
    }


    private void getMoneybagInfo() {
        BaseSubscriber<BankInfoBean> baseSubscriber = new BaseSubscriber<BankInfoBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(BankInfoBean data) {
                if (data != null) {
                    bankInfoBean = data;
                    // The balance number is turned into text by concatenating it with an empty
                    // string.
                    tvBlance.setText("" + data.getAccBalance());
                    tvRule.setText(data.getGetCashRule());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        };
        Observable<BankInfoBean> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .getMoneybagInfo()
                .map(new HttpRetrofit.HttpResultFunc<BankInfoBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    //EventBus 收到事件后刷新钱包信息
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object code) {
        // ThreadMode.POSTING runs this on the thread that posted the event, so the fetch starts
        // from that thread.
        getMoneybagInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in init, so no further events reach this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
