/*
 * Shows the user's bound bank card, or a no-card panel, from a single request made when the screen
 * initialises. init binds the views, sets the title and calls getMoneybagInfo. That method shows a
 * loading view and requests the card info, and its subscriber switches between the card panel and
 * the empty panel. The add-card button opens BinderBank1_Act, which starts the binding flow.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.mine.bank.bean.BankInfoBean;
import cn.cd100.fzyd_new.utils.ToastUtils;

import rx.Observable;

public class AddBank_Act extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankNo)
    TextView tvBankNo;
    @BindView(R.id.tvUntying)
    TextView tvUntying;
    @BindView(R.id.tvAddBank)
    TextView tvAddBank;
    @BindView(R.id.layBankInfo)
    LinearLayout layBankInfo;
    @BindView(R.id.rlayNoBank)
    RelativeLayout rlayNoBank;

    @Override
    public int getContentView() {
        return R.layout.act_bank;
    }

    @Override
    public void init() {
        // Binding must happen before any view field is used, so it comes before setting the title
        // and before starting the request whose callbacks write to those views.
        ButterKnife.bind(this);
        titleText.setText("银行卡");
        getMoneybagInfo();
    }


    @OnClick({R.id.iv_back, R.id.tvAddBank, R.id.tvUntying})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAddBank:
                toActivity(BinderBank1_Act.class);
                break;
            default:
                break;
        }
    }

    /**
     * 获取银行卡信息
     */
    private void getMoneybagInfo() {
        showLoadView();
        BaseSubscriber<BankInfoBean> subscriber = new BaseSubscriber<BankInfoBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(BankInfoBean data) {
                if (data != null) {
                    // Only a checkSign of 1 shows the card panel, and any other value shows the
                    // no-card panel. A null response leaves both panels as the layout set them.
                    if (data.getCheckSign() == 1) {
                        layBankInfo.setVisibility(View.VISIBLE);
                        rlayNoBank.setVisibility(View.GONE);
                        tvBankName.setText(data.getDepositBank());
                        // Only the last four characters are shown: for a 16-digit number this is
                        // substring(12, 16). A number of four or fewer characters leaves tvBankNo
                        // unchanged.
                        if (data.getBankCardNo().length() > 4)
                            tvBankNo.setText(data.getBankCardNo().substring(data.getBankCardNo().length() - 4, data.getBankCardNo().length()));
                    } else {
                        layBankInfo.setVisibility(View.GONE);
                        rlayNoBank.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<BankInfoBean> map = HttpRetrofit.getInstance().getServiceApi().
                getMoneybagInfo()
                .map(new HttpRetrofit.HttpResultFunc<BankInfoBean>());
        HttpRetrofit.getInstance().toSubscriber(map, subscriber);
    }
}
