/*
 * Home screen for the shop app. On start it binds its views, pads the layout below the status bar
 * and sends three independent server requests: one for the expiry flag, one for the account
 * profile and one for the dashboard figures. Each request has its own BaseSubscriber that writes
 * its result straight into views. The expiry reply sets the shared type field, which gates four
 * menu shortcuts in onViewClicked. Pull-to-refresh and onResume fetch the figures again, and any
 * EventBus event reloads the profile. A scan started from the menu comes back through
 * onActivityResult and opens the write-off screen.
 */
package cn.cd100.fzyd_new.fun.main.home.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.MainActivity;
import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.UserInfoBean;
import cn.cd100.fzyd_new.fun.main.home.cash.CashMain_Act;
import cn.cd100.fzyd_new.fun.main.home.commodity.CommodityMangerAct;
import cn.cd100.fzyd_new.fun.main.home.h5.H5MainActivity;
import cn.cd100.fzyd_new.fun.main.home.main.bean.ExpireBean;
import cn.cd100.fzyd_new.fun.main.home.main.bean.HomePageObject;
import cn.cd100.fzyd_new.fun.main.home.marketing.MarketingAct;
import cn.cd100.fzyd_new.fun.main.home.member.MemberMangerActivity;
import cn.cd100.fzyd_new.fun.main.home.order.OrderManger_Act;
import cn.cd100.fzyd_new.fun.main.home.shop.ShopManger_Act;
import cn.cd100.fzyd_new.fun.main.home.statistics.StatisticsActivity;
import cn.cd100.fzyd_new.fun.main.home.writeoff.WriteOff_Act;
import cn.cd100.fzyd_new.fun.widget.CustomScanActivity;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.SwipeUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class MainAct extends BaseActivity {
    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.ibAdd)
    ImageButton ibAdd;
    @BindView(R.id.tvBrowseNum)
    TextView tvBrowseNum;
    @BindView(R.id.tvIncomeFee)
    TextView tvIncomeFee;
    @BindView(R.id.tvDayTurnover)
    TextView tvDayTurnover;
    @BindView(R.id.home_yingxiao)
    TextView home_yingxiao;
    @BindView(R.id.home_huiyuan)
    TextView home_huiyuan;
    @BindView(R.id.home_shuju)
    TextView home_shuju;
    @BindView(R.id.home_dingdan)
    TextView home_dingdan;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.main_head)
    EaseImageView mainHead;
    @BindView(R.id.main_ll)
    LinearLayout mainLl;
    private Activity act;
    /**
     * Last non-null profile returned by querySysAccount. A null reply leaves the earlier value in
     * place.
     */
    private UserInfoBean userInfoBean;
    /**
     * Expiry flag taken from the expire reply. It starts at 1, so the marketing, members, data and
     * orders shortcuts do nothing until a reply sets it to 0. Any value other than 0 keeps them
     * inert.
     */
    private int type = 1;

    @Override
    public int getContentView() {
        return R.layout.main_fragramentnew;
    }

    @Override
    public void init() {
        // Binding must come first. Every view field is null until this call, and the requests
        // below write into those fields.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy. Without that call, the bus would keep a reference
        // to this activity after it is destroyed.
        EventBus.getDefault().register(this);
        int barHeight = Util.getStatusBarHeight(this);
        // Top padding equal to the status bar height keeps the header below the status bar.
        mainLl.setPadding(0,barHeight,0,0);
        // The three requests run independently and may finish in any order. Each one updates only
        // its own views.
        expire();
        act = getActivity();
        getUserInfo();
        getData();
        SwipeUtils.setSwipe(mSwipe);
        // A pull fetches only the dashboard figures again. The spinner is stopped in getData's
        // error and completion callbacks.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    /**
     * Time of the last back press that showed the exit hint. Its initial value of 0 means the
     * first press always shows the hint.
     */
    long lastTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: the hint shows at t=10000 ms. A press at 11500 ms gives a gap of 1500,
            // which is under 2000, so the app moves to the home screen. A press at 12500 ms gives
            // 2500, so the hint shows again and the time is recorded. The timestamp is not updated
            // on the press that leaves.
            if (System.currentTimeMillis() - lastTime < 2000) {
                // Starting the system home intent sends the task to the background instead of
                // finishing this activity.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);   //设置跳转到系统Home，即变成后台程序
                startActivity(intent);
            } else {
                ToastUtils.showToast("双击退出应用");
                lastTime = System.currentTimeMillis();
            }
            // Back is consumed in both branches, so the default back handling never runs for this
            // key.
            bool = true;
        } else {
            bool = super.onKeyDown(keyCode, event);
        }

        return bool;
    }

    /**
     * 收到任意事件时刷新用户信息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object state) {
        getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({2131756403, 2131755603, 2131756407, 2131756409, 2131756408, 2131756410, 2131756412, 2131756411,
            2131756413, 2131756415, 2131756414})
    public void onViewClicked(View view) {
        // Routing compares the clicked view's id with R.id constants. Marketing, members, data and
        // orders open only when type is 0. Goods, shop, cashier and my-shop open regardless of
        // expiry, and purchasing only shows a toast.
        switch (view.getId()) {
            case R.id.home_yingxiao://营销
                if (type == 0) {
                    toActivity(MarketingAct.class);
                }
                break;
            case R.id.home_huiyuan://会员
                if (type == 0) {
                    toActivity(MemberMangerActivity.class);
                }
                break;
            case R.id.home_shangpin://商品
                toActivity(CommodityMangerAct.class);
                break;
            case R.id.home_dianpu://店铺
                toActivity(ShopManger_Act.class);
                break;
            case R.id.home_shuju://营业数据
                if (type == 0) {
                    toActivity(StatisticsActivity.class);
                }
                break;
            case R.id.home_dingdan://订单
                if (type == 0) {
                    toActivity(OrderManger_Act.class);
                }
                break;
            case R.id.home_caigou://采购
                ToastUtils.showToast("敬请期待");
                break;
            case R.id.home_saoma://扫码
                // Starts a ZXing scan with CustomScanActivity as the capture screen and
                // orientation left unlocked. The result returns through onActivityResult under
                // IntentIntegrator.REQUEST_CODE.
                new IntentIntegrator(this)
                        .setOrientationLocked(false)
                        .setPrompt("扫用户核销条形码扫码核销")
                        .setCaptureActivity(CustomScanActivity.class)
                        .initiateScan();
                break;
            case R.id.home_shouyintai://收银台
                toActivity(CashMain_Act.class);
                break;
            case R.id.tvShop:
                //我的店铺
                toActivity(H5MainActivity.class);
                break;
        }
    }

    private void showShare() {

    };

    /**
     * description: 获取首页相关数据
     */
    private void getData() {

        // Both the error and completion callbacks stop the refresh spinner, so it stops whichever
        // way the request ends. A null body is ignored and the previous figures stay on screen.
        BaseSubscriber<HomePageObject> mSubscriber = new BaseSubscriber<HomePageObject>(this) {
            @Override
            public void onErrorMessage(String message) {
                SwipeUtils.SwipeIsFinish(mSwipe);
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(HomePageObject repCompBusiBean) {
                if (repCompBusiBean != null) {
                    setAddData(repCompBusiBean);
                }
            }

            @Override
            public void onCompleted() {
                SwipeUtils.SwipeIsFinish(mSwipe);
            }
        };
        Observable<HomePageObject> observable = HttpRetrofit.getInstance().getServiceApi()
                .getHomePageInfo()
                .map(new HttpRetrofit.HttpResultFunc<HomePageObject>());
        HttpRetrofit.getInstance().toSubscriber(observable, mSubscriber);
    }

    /**
     * description: 设置首页数据
     */
    private void setAddData(HomePageObject repCompBusiBean) {
        if (repCompBusiBean != null) {
            // The view named tvIncomeFee shows the order count. Cash income goes to tvDayTurnover
            // after NumUtils formats it as money, and the browse count goes to tvBrowseNum.
            this.tvIncomeFee.setText(repCompBusiBean.getOrderCnt());
            tvDayTurnover.setText(NumUtils.bigDecimalMoney(repCompBusiBean.getCashInc()));
            this.tvBrowseNum.setText(repCompBusiBean.getBrowcustCnt());
        }
    }

    /**
     * 获取上传签名
     */
    private void getSign() {
        BaseSubscriber<String> mSubscriber = new BaseSubscriber<String>(this) {
            @Override
            public void onErrorMessage(String message) {
                SwipeUtils.SwipeIsFinish(mSwipe);
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(String str) {
                if (!TextUtils.isEmpty(str)) {
                    Intent intent = new Intent(MainAct.this, MainActivity.class);
                    intent.putExtra("sign", str);
                    startActivity(intent);
                }
            }

            @Override
            public void onCompleted() {
            }
        };
        Observable<String> observable = HttpRetrofit.getInstance().getServiceApi()
                .getUploadSignature()
                .map(new HttpRetrofit.HttpResultFunc<String>());
        HttpRetrofit.getInstance().toSubscriber(observable, mSubscriber);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // On error this only shows a toast, and the shop name and header image stay as they were.
        BaseSubscriber<UserInfoBean> mSubscriber = new BaseSubscriber<UserInfoBean>(this) {
            @Override
            public void onErrorMessage(String str) {
                ToastUtils.showToast(str);
            }

            @Override
            public void onSuccessMessage(UserInfoBean userInfoBeans) {
                if (userInfoBeans != null) {
                    userInfoBean = userInfoBeans;
                    tvShopName.setText(userInfoBeans.getCompany());
                    // An empty or null logo skips the Glide load, so the header keeps whatever
                    // image it already shows.
                    if (!TextUtils.isEmpty(userInfoBeans.getLogo())) {
                        GlideUtils.load(userInfoBeans.getLogo(), mainHead);
                    }
                }
            }

            @Override
            public void onCompleted() {
            }
        };

        Observable<UserInfoBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .querySysAccount()
                .map(new HttpRetrofit.HttpResultFunc<UserInfoBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, mSubscriber);
    }

    @Override
    protected void onResume() {
        // Runs each time the screen comes back to the front, so the dashboard figures and the
        // expiry flag are fetched again after any sub-screen closes.
        super.onResume();
        getData();
        expire();
    }

    /**
     * 判断是否过期
     */
    private void expire() {
        BaseSubscriber<ExpireBean> mSubscriber = new BaseSubscriber<ExpireBean>(this) {
            @Override
            public void onErrorMessage(String str) {
                ToastUtils.showToast(str);
            }

            @Override
            public void onSuccessMessage(ExpireBean order) {
                if (order != null) {
                    // type takes the server value as is. Only the value 1 swaps the four gated
                    // shortcuts to their _1 icons. Any other value leaves the icons unchanged.
                    type = order.getExpire();
                    if (type == 1) {
                        home_yingxiao.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yingxiao_1, 0, 0);
                        home_huiyuan.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.huiyuan_1, 0, 0);
                        home_dingdan.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.dingdan_1, 0, 0);
                        home_shuju.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.shuju_1, 0, 0);
                    }
                }
            }

            @Override
            public void onCompleted() {
            }
        };

        Observable<ExpireBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .expire()
                .map(new HttpRetrofit.HttpResultFunc<ExpireBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, mSubscriber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ZXing's request code is handled here. Other results go no further than the base
        // class.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            // A cancelled scan gives null contents and is ignored without a message.
            if (result != null && result.getContents() != null) {
                try {
                    // 扫码成功
                    JSONObject jsonObject = new JSONObject(result.getContents());
                    // optString gives an empty string for a missing id, and optInt falls back to
                    // 0. Example: scanning {"id":"A1"} opens WriteOff_Act with id A1 and
                    // acceptanceType 0.
                    String id = jsonObject.optString("id");
                    Integer acceptanceType = jsonObject.optInt("acceptanceType",0);
                    startActivity(new Intent(this, WriteOff_Act.class).putExtra("acceptanceType", acceptanceType).putExtra("id", id));
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("扫描失败");
                }
            }
        }
    }



}
