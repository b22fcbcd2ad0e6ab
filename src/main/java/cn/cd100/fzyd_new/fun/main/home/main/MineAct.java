/*
 * Drives the member-center screen: it loads the account, the wallet/bank status and the expiry
 * status from three server calls, and routes taps to other screens based on the results. init
 * binds the views, registers with EventBus, requests the account and the expiry, and draws the
 * icons in their non-zero state. onResume re-requests the wallet/bank status and the expiry each
 * time the screen returns. The expiry call sets type, which gates the wallet and bank-card taps
 * and picks their icons, and bankInfoBean picks which bank screen opens. Events posted to the
 * default bus re-request the account.
 */
package cn.cd100.fzyd_new.fun.main.home.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity2;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.UserInfoBean;
import cn.cd100.fzyd_new.fun.main.home.bank.SignActivity;
import cn.cd100.fzyd_new.fun.main.home.main.bean.ExpireBean;
import cn.cd100.fzyd_new.fun.mine.Agree_Act;
import cn.cd100.fzyd_new.fun.mine.SettingActivity;
import cn.cd100.fzyd_new.fun.mine.bank.AddBank_Act;
import cn.cd100.fzyd_new.fun.mine.bank.BinderBank1_Act;
import cn.cd100.fzyd_new.fun.mine.bank.BinderBank2_Act;
import cn.cd100.fzyd_new.fun.mine.bank.Waltet_Act;
import cn.cd100.fzyd_new.fun.mine.bank.bean.BankInfoBean;
import cn.cd100.fzyd_new.fun.mine.delivery.DeliverySet_Act;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 会员中心
 **/
public class MineAct extends BaseActivity2 {

    @BindView(R.id.ev_head)
    EaseImageView evHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layWallet)
    TextView layWallet;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.tvExpressSet)
    TextView tvExpressSet;
    /**
     * Bound to the expiry label; expire() fills it with either the expired text or the valid-until
     * date.
     */
    @BindView(R.id.my_expiredate)
    TextView tvMoreBusy;


    /**
     * Last non-null account from getData(); stays null until the first successful reply and is
     * passed as-is to the renewal screen.
     */
    private UserInfoBean userInfoBean;
    /**
     * Replaced by getMoneybagInfo() on each resume; while it is null the bank-card tap does
     * nothing.
     */
    private BankInfoBean bankInfoBean;

    @Override
    public int getContentView() {
        return R.layout.act_mine;
    }

    @Override
    public void init() {
        // Views must be bound before any callback writes to them, and registering here pairs with
        // the unregister in onDestroy().
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        getData();
        // Shows the "_1" icon set until expire() answers, although the type field is still 0 and
        // so does not block wallet taps yet.
        setData(1);
        expire();
    }

    /**
     * Time of the back press that last showed the toast; starting at 0 makes the first press
     * always fall into the toast branch.
     */
    long lastTime = 0;
    /**
     * Expiry flag from the server, 0 by default; only 0 lets the wallet and bank-card taps open
     * screens, and expire() treats 1 as expired.
     */
    private int type;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 differs
        // by 1500, under 2000, so the home screen opens; a press at 12500 differs by 2500 and
        // shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回按钮 退出app双击实现
            if (System.currentTimeMillis() - lastTime < 2000) {
                //点击两次并且时间差 小于2000
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // Opens the launcher home screen, which moves the app to the background instead of
                // finishing this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            } else {
                //点击一次或时间差大于2000
                ToastUtils.showToast("双击退出应用");
                lastTime = System.currentTimeMillis();
            }
            // Consuming the back key on both branches keeps the default handling from closing the
            // screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests the account; on a non-null reply it stores the bean, shows the company name, and
     * loads the logo only when its URL is non-empty, otherwise leaving the current image. Errors
     * only show a toast.
     */
    private void getData() {
        BaseSubscriber<UserInfoBean> subscriber = new BaseSubscriber<UserInfoBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccessMessage(UserInfoBean data) {
                if (data != null) {
                    userInfoBean = data;
                    tvName.setText(data.getCompany());
                    if (!TextUtils.isEmpty(data.getLogo())) {
                        GlideUtils.load(data.getLogo(), evHead);
                    }
                }
            }
        };
        // The service call is passed through HttpResultFunc to get an Observable of UserInfoBean
        // before toSubscriber attaches the callbacks above.
        Observable<UserInfoBean> observable = HttpRetrofit.getInstance().getServiceApi().querySysAccount()
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    @OnClick({R.id.tvGetCode, R.id.laySet, R.id.tvRenew, R.id.layWallet, R.id.tvBankCard,
            R.id.tvExpressSet, R.id.layManual, R.id.layAgreement, R.id.layPolicy})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tvGetCode://获取邀请码
                ToastUtils.showToast("敬请期待");
                break;
            case R.id.laySet://设置
                toActivity(SettingActivity.class);
                break;
            case R.id.tvRenew://续费
                // If the account request has not succeeded yet, the extra is null.
                startActivity(new Intent(this, BusyMember_Act.class)
                        .putExtra("userInfoBean", userInfoBean)
                );
                break;
            case R.id.layWallet://我的钱包
                if (type == 0) {
                    toActivity(Waltet_Act.class);
                }
                break;
            case R.id.tvBankCard://银行卡
                // Branches are tried in order: checkSign 1 opens AddBank_Act; else
                // checkMobileWithdraw 0 opens BinderBank1_Act; else mobile 1 with checkBank 0
                // opens BinderBank2_Act; else bank 1 with sign 0 opens SignActivity. Example: sign
                // 0, mobile 1, bank 1 reaches SignActivity; combinations matching none open
                // nothing.
                if (type == 0 && bankInfoBean != null) {
                    if (bankInfoBean.getCheckSign() == 1)
                        toActivity(AddBank_Act.class);
                    else if (bankInfoBean.getCheckMobileWithdraw() == 0) {
                        toActivity(BinderBank1_Act.class);
                    } else if (bankInfoBean.getCheckMobileWithdraw() == 1 && bankInfoBean.getCheckBank() == 0) {
                        toActivity(BinderBank2_Act.class);
                    } else if (bankInfoBean.getCheckBank() == 1 && bankInfoBean.getCheckSign() == 0) {
                        toActivity(SignActivity.class);
                    }
                }
                break;
            case R.id.tvExpressSet://快递设置
                toActivity(DeliverySet_Act.class);
                break;
            case R.id.layManual://操作手册
                // Agree_Act receives the page title and the address to show through the "title"
                // and "url" extras.
                intent = new Intent(this, Agree_Act.class);
                intent.putExtra("title", "操作手册");
                intent.putExtra("url", "http://beta.shop.example/guide/manual.html");
                startActivity(intent);
                break;
            case R.id.layAgreement://用户协议
                intent = new Intent(this, Agree_Act.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://shop.example/appword/user.html");
                startActivity(intent);
                break;
            case R.id.layPolicy://隐私政策
                intent = new Intent(this, Agree_Act.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://shop.example/appword/privacy.html");
                startActivity(intent);
                break;
            default:
        }
    }

    /**
     * POSTING runs on the thread that posted the event, and the Object parameter means the event's
     * content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object code) {
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in init() so the bus stops calling a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume means changes made on the wallet or bank screens are picked up
        // on return.
        getMoneybagInfo();
        expire();
    }

    private void getMoneybagInfo() {
        BaseSubscriber<BankInfoBean> subscriber = new BaseSubscriber<BankInfoBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onSuccessMessage(BankInfoBean data) {
                if (data != null) {
                    bankInfoBean = data;
                }
            }
        };
        Observable<BankInfoBean> observable = HttpRetrofit.getInstance().getServiceApi().getMoneybagInfo()
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }


    /**
     * Requests the expiry status; on a non-null reply it stores the flag in type, shows "expired"
     * for 1 or the valid-until date otherwise, and redraws the icons with setData.
     */
    private void expire() {
        BaseSubscriber<ExpireBean> subscriber = new BaseSubscriber<ExpireBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccessMessage(ExpireBean data) {
                if (data != null) {
                    type = data.getExpire();
                    if (type == 1) {
                        tvMoreBusy.setText("已过期");
                    } else {
                        tvMoreBusy.setText("有效期到：" + data.getEffectDt());
                    }
                    setData(type);
                }
            }
        };
        Observable<ExpireBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .expire().map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * The parameter shadows the field; 0 selects the normal icons and any other value selects the
     * "_1" variants.
     */
    private void setData(int type) {
        if (type == 0) {
            layWallet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.qianbao, 0, 0);
            tvBankCard.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yinhangka, 0, 0);
        } else {
            layWallet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.qianbao_1, 0, 0);
            tvBankCard.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yinhangka_1, 0, 0);
        }
    }
}
