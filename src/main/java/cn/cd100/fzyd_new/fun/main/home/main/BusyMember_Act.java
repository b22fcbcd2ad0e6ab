/*
 * Shows the membership screen and starts a WeChat payment for the membership fee. init starts two
 * independent requests, one for the price shown in both price labels and one for the expiry date.
 * It then fills the name and round logo from a UserInfoBean passed in the intent. Tapping the pay
 * row asks the server for signed payment parameters and hands them to the WeChat SDK as a PayReq.
 * Each request runs through HttpRetrofit.toSubscriber with a BaseSubscriber that shows any error
 * message as a toast.
 */
package cn.cd100.fzyd_new.fun.main.home.main;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.mode.VersionBean;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.UserInfoBean;
import cn.cd100.fzyd_new.fun.main.home.main.bean.ExpireBean;
import cn.cd100.fzyd_new.fun.main.home.main.bean.MemberPayBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.Observable;

public class BusyMember_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvStandPrice)
    TextView tvStandPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ev_head)
    EaseImageView evHead;
    @BindView(R.id.tvEffectDate)
    TextView tvEffectDate;
    private UserInfoBean userInfoBean;
    /**
     * Static handle to the most recent instance, replaced on every init.
     */
    public static Activity act;
    @BindView(R.id.tvPayFee)
    TextView tvPayFee;
    private IWXAPI wxApi;

    @Override
    public int getContentView() {
        return R.layout.act_busy_member;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        act = this;
        titleText.setText(getString(R.string.app_name) + "会员");
        // Both requests are started back to back, and their replies can arrive in either order,
        // since each one updates only its own views.
        CheckVersion();
        expire();
        // The extra is optional: without it, the name and logo keep their layout defaults, and the
        // logo is loaded only when its URL is non-empty.
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfoBean");
        if (userInfoBean != null) {
            tvName.setText(userInfoBean.getCompany());
            if (!TextUtils.isEmpty(userInfoBean.getLogo())) {
                GlideUtils.loadRoundCircleImage(BusyMember_Act.this, userInfoBean.getLogo(), evHead);
            }
        }
    }

    /**
     * 获取会员过期时间
     */
    private void expire() {
        BaseSubscriber<ExpireBean> baseSubscriber = new BaseSubscriber<ExpireBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(ExpireBean data) {
                if (data != null) {
                    // An expire value of 1 shows the membership as lapsed; any other value shows
                    // the effective date from the response.
                    if (data.getExpire() == 1) {
                        tvEffectDate.setText("会员已过期");
                    } else {
                        tvEffectDate.setText("有效期到：" + data.getEffectDt());
                    }
                }
            }

            @Override
            public void onCompleted() {

            }
        };
        // HttpResultFunc maps the wrapped response to an ExpireBean before it reaches the
        // subscriber.
        Observable<ExpireBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .expire()
                .map(new HttpRetrofit.HttpResultFunc<ExpireBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    @OnClick({R.id.iv_back, R.id.layPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layPay:
                busRecharge();
                break;
        }
    }

    /**
     * 模拟支付
     */
    private void pay() {
        // Builds a PayReq from fixed values and sends it through a newly registered IWXAPI, with
        // no server request.
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID");
        wxApi.registerApp("WX_APP_ID");
        ToastUtils.showToast("支付.......");
        PayReq request = new PayReq();
        request.appId = "WX_APP_ID";
        request.partnerId = "WX_PARTNER_ID";
        request.prepayId = "wx111655021418159e47a4da711987980000";
        request.packageValue = "Sign=WXPay";
        request.nonceStr = "JAxfy2On3HyfmPvH";
        request.timeStamp = "1591865702";
        request.signType = "MD5";
        request.sign = "B1DAF37EF61B67DFF88293036D58E2BC";
        request.extData = "app data";
        wxApi.sendReq(request);
    }

    /***
     * 获取版本号
     */
    public void CheckVersion() {
        // The request is keyed by "fzyd_new"; only basePrice from the reply is used, and it is
        // written into both the standard price and the pay fee labels.
        Observable<VersionBean> observable = HttpRetrofit.getInstance().getServiceApi().checkUpDate("fzyd_new")
                .map(new HttpRetrofit.HttpResultFunc<VersionBean>());
        BaseSubscriber<VersionBean> subscriber = new BaseSubscriber<VersionBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(VersionBean result) {
                if (result != null) {
                    tvStandPrice.setText(result.getBasePrice());
                    tvPayFee.setText(result.getBasePrice());
                }
            }

            @Override
            public void onCompleted() {

            }
        };
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /***************************************************************会员缴费*/

    /**
     * 获取充值详情
     */
    private void busRecharge() {
        // The toast appears before the request is made. On a non-null reply, the WeChat API is
        // created and registered with the server's appid before sending, so the PayReq's appId
        // matches the registered app.
        ToastUtils.showToast("正在支付~~~");
        BaseSubscriber<MemberPayBean> busRechargeBaseSubscriber = new BaseSubscriber<MemberPayBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(MemberPayBean data) {
                if (data != null) {
                    wxApi = WXAPIFactory.createWXAPI(BusyMember_Act.this, data.getAppid());
                    wxApi.registerApp(data.getAppid());
                    PayReq req = new PayReq();
                    req.appId = data.getAppid();
                    req.partnerId = data.getPartnerid();
                    req.prepayId = data.getPrepayid();
                    // packageValue and signType are fixed; every other field, including sign,
                    // comes from the server response.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = data.getNoncestr();
                    req.timeStamp = data.getTimestamp();
                    req.signType = "MD5";
                    req.sign = data.getSign();
                    req.extData = "app data";
                    wxApi.sendReq(req);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        };
        Observable<MemberPayBean> observable = HttpRetrofit.getInstance().getServiceApi().busRecharge("fzyd_new")
                .map(new HttpRetrofit.HttpResultFunc<MemberPayBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, busRechargeBaseSubscriber);
    }

}
