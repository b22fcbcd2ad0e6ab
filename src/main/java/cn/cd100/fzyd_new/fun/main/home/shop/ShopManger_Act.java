/*
 * Shows the shop summary (logo, name, address, phone) loaded from querySysAccount and routes taps
 * to the edit screen, the merchant QR code, common settings, or a placeholder toast. It registers
 * on the default EventBus in init and unregisters in onDestroy. Because getEventBus takes Object,
 * any event posted while this screen is registered reloads the summary. One such event is the
 * "success" string that ShopEdit_Act posts after a save, so edits show up here on return.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.UserInfoBean;
import cn.cd100.fzyd_new.fun.mine.MerchantQrcode_Act;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.MobileUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class ShopManger_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ev_shop_head)
    EaseImageView evShopHead;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvShopAddr)
    TextView tvShopAddr;
    @BindView(R.id.tvShopTel)
    TextView tvShopTel;

    @Override
    public int getContentView() {
        return R.layout.act_shopmanger;
    }

    @Override
    public void init() {
        // Binding must come before the titleText call and before the load callbacks write to the
        // views.
        ButterKnife.bind(this);
        titleText.setText("店铺管理");
        // Registered before the first load so a later save on the edit screen triggers a refresh
        // here.
        EventBus.getDefault().register(this);
        getUserInfo();
    }

    @OnClick({R.id.iv_back, R.id.tvEditShop, R.id.tvShopRenovation, R.id.shopmanger_tv_commonsettings,
            R.id.tvStaffManger, R.id.tvShopQrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            /*编辑店铺*/
            case R.id.tvEditShop:
                toActivity(ShopEdit_Act.class);
                break;
            /*装修店铺*/
            case R.id.tvShopRenovation:
                ToastUtils.showToast("敬请期待");
                break;
            /*员工管理*/
            case R.id.tvStaffManger:
                ToastUtils.showToast("敬请期待");
                break;
            /*店铺二维码*/
            case R.id.tvShopQrcode:
                toActivity(MerchantQrcode_Act.class);
                break;
            case R.id.shopmanger_tv_commonsettings:
                toActivity(CommonSettingActivity.class);
                break;
        }
    }

    private void getUserInfo() {
        BaseSubscriber<UserInfoBean> baseSubscriber = new BaseSubscriber<UserInfoBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(UserInfoBean data) {
                if (data != null) {
                    tvShopName.setText(data.getCompany());
                    // With an empty logo the view keeps whatever image it already has.
                    if(!TextUtils.isEmpty(data.getLogo())) {
                        GlideUtils.loadRoundCircleImage(ShopManger_Act.this, data.getLogo(), evShopHead);
                    }
                    // An empty or missing address shows the placeholder text instead of a blank.
                    tvShopAddr.setText(TextUtils.isEmpty(data.getAddress()) ? "暂未设置" : data.getAddress());
                    String compTel = data.getCompTel();
                    // Numbers of exactly 11 characters are formatted through MobileUtils.setTel;
                    // others, including a missing number, are shown as-is.
                    tvShopTel.setText(compTel != null && compTel.length() == 11 ? MobileUtils.setTel(data.getCompTel()) : data.getCompTel());
                }
            }

            @Override
            public void onCompleted() {
            }
        };
        Observable<UserInfoBean> querySysAccount = HttpRetrofit.getInstance().getServiceApi().querySysAccount()
                .map(new HttpRetrofit.HttpResultFunc<UserInfoBean>());
        HttpRetrofit.getInstance().toSubscriber(querySysAccount, baseSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The Object parameter matches any event type, and POSTING runs the reload on the poster's
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object bean) {
        getUserInfo();
    }
}
