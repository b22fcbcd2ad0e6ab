/*
 * General settings screen: it fetches the business's extended information and marks the VIP and
 * share rows as "已设置" when the matching fields are non-empty. Tapping a row opens
 * ShareTitleActivity or VipSettingActivity with the current values as extras. The activity
 * registers with EventBus in init and unregisters in onDestroy. While registered, any ShopEventBus
 * of type 0 triggers a fresh fetch, so the labels and stored values update without reopening the
 * screen.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.content.Intent;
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
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ExtendedInformationBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ShopEventBus;
import cn.cd100.fzyd_new.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/*
通用设置
 */

public class CommonSettingActivity extends BaseActivity {



    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.commonsetting_viptext)
    TextView commonsettingViptext;
    @BindView(R.id.commonsetting_sharetext)
    TextView commonsettingSharetext;
    /**
     * Starts as a fresh instance, so the click handlers can read it before the first response
     * arrives. It is replaced wholesale by each successful response.
     */
    private ExtendedInformationBean extendedInformationBean=new ExtendedInformationBean();

    @Override
    public int getContentView() {
        return R.layout.activity_commonsetting;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);

        // Registration is what lets studentEventBus receive events; it is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        titleTitle.setText("通用设置");
        getBusExtSet();//查询扩展信息接口

    }



    @OnClick({R.id.commonsetting_share, R.id.commonsetting_vip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonsetting_share://分享设置
                Intent intentShareTitle=new Intent(this,ShareTitleActivity.class);
                intentShareTitle.putExtra("WxShareCap",extendedInformationBean.getWxShareCap());
                intentShareTitle.putExtra("WxShareTxt",extendedInformationBean.getWxShareTxt());
                startActivity(intentShareTitle);
                break;
            case R.id.commonsetting_vip://vip设置
                Intent intentVipSetting=new Intent(this,VipSettingActivity.class);
                // The member amount travels under the extra key "intentShareTitle", so
                // VipSettingActivity receives it only by reading that exact key.
                intentVipSetting.putExtra("intentShareTitle",extendedInformationBean.getBcMemberAmt());
                startActivity(intentVipSetting);
                break;
        }
    }

    private void getBusExtSet() {
        BaseSubscriber<ExtendedInformationBean> subscriber = new BaseSubscriber<ExtendedInformationBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(ExtendedInformationBean obj) {
                if (obj != null) {
                    try{
                        extendedInformationBean=obj;
                        // The labels are only ever set to "已设置", never cleared. A refetch that
                        // returns empty values therefore leaves the earlier label text in place.
                        if (!TextUtils.isEmpty(obj.getBcMemberAmt())){
                            commonsettingViptext.setText("已设置");
                        }
                        if (!TextUtils.isEmpty(obj.getWxShareTxt())){
                            commonsettingSharetext.setText("已设置");
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }
        };

        Observable<ExtendedInformationBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getBusExtSet()
                .map(new HttpRetrofit.HttpResultFunc<ExtendedInformationBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }
    /**
     * Delivered on the main thread, so getBusExtSet's callback can update views. Types other than
     * 0 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void studentEventBus(ShopEventBus shopEventBus) {
        switch (shopEventBus.getType()) {
            case 0:
                getBusExtSet();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.title_back)
    public void back() {
        finish();
    }

}
