/*
 * Shows an account's asset figures in a fragment. init binds the views, takes the account id from
 * the stored user and starts one request; the subscriber hides the loading view on either outcome
 * and, on success, keeps the returned AccountBean and writes its amounts into the text views.
 */
package cn.cd100.fzyd_new.fun.main.home.assets;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseFragment;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.bank.bean.AccountBean;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import rx.Observable;

public class AssetsFrament extends BaseFragment {

    @BindView(R.id.tvBlance)
    TextView tvBlance;
    @BindView(R.id.tvShopProfit)
    TextView tvShopProfit;
    @BindView(R.id.tvRoyalty)
    TextView tvRoyalty;

    private User user;
    private String sysAccount;
    /**
     * Starts as an empty bean and is replaced only by a non-null successful response, so an error
     * or an empty reply leaves the earlier value in place.
     */
    private AccountBean accountBean = new AccountBean();

    @Override
    public int getContentView() {
        return R.layout.fra_assets;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // If no user is stored, sysAccount stays null and getInfo still sends the request with
        // that null value.
        user = UserUtil.getUser(getActivity());
        if (user != null) {
            sysAccount = user.getSysAccount();
        }
        getInfo();
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.tvWithdraw)
    public void onViewClicked() {

    }

    private void getInfo() {
        // The loading view shown here is hidden in both callbacks, so each outcome closes it.
        showLoadView();
        BaseSubscriber<AccountBean> baseSubscriber = new BaseSubscriber<AccountBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(AccountBean accountBean1) {
                hideLoadView();
                if (accountBean1 != null) {
                    accountBean = accountBean1;
                    setData(accountBean1);
                }
            }
        };

        // HttpResultFunc maps the raw response to the AccountBean the subscriber receives;
        // toSubscriber then runs the request with that subscriber.
        Observable<AccountBean> observable = HttpRetrofit.getInstance().getServiceApi().getInfo(sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<AccountBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    private void setData(AccountBean data) {
        if (data != null) {
            // The amount is turned into text by string concatenation before being set.
            tvBlance.setText(data.getAssetBlanceAmount() + "");

            tvShopProfit.setText("店铺收益 " + data.getTotalOrdAmount() + "元");
            // The commission line is fixed text and does not come from the response.
            tvRoyalty.setText("业务员提成 敬请期待");
        }
    }
}
