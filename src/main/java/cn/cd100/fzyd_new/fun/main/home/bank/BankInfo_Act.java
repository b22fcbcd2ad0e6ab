/*
 * Loads the wallet's bank details with one request and shows the deposit bank and card number. No
 * loading view is shown, and on failure a toast appears and the fields keep their layout contents.
 */
package cn.cd100.fzyd_new.fun.main.home.bank;

import android.widget.ImageView;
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

/**
 * Read-only bank card screen. init binds the views, sets the title and loads the card.
 */
public class BankInfo_Act extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankNo)
    TextView tvBankNo;
    @BindView(R.id.tvBankNoName)
    TextView tvBankNoName;
    @BindView(R.id.tvCardNo)
    TextView tvCardNo;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.img_card_camera)
    ImageView imgCardCamera;

    @Override
    public int getContentView() {
        return R.layout.act_bank_info;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("银行卡信息");
        getMoneybagInfo();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Of the bound text views, only tvBankNoName and tvBankNo are filled from the response.
     * tvBankName, tvCardNo and tvTel are never set here.
     */
    private void getMoneybagInfo() {

        BaseSubscriber<BankInfoBean> baseSubscriber = new BaseSubscriber<BankInfoBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(BankInfoBean data) {
                // With a null response both fields keep their layout text.
                if(data!=null){
                    tvBankNoName.setText(data.getDepositBank());
                    tvBankNo.setText(data.getBankCardNo());
                }
            }

            // Adds nothing beyond the base subscriber's completion handling.
            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        };
        Observable<BankInfoBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getMoneybagInfo()
                .map(new HttpRetrofit.HttpResultFunc<BankInfoBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
