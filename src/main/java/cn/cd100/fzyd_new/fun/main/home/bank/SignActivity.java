/*
 * Shows a screen whose sign button asks the server to open electronic signing. A tap on tvSign
 * runs signContract. That call shows a loading view and sends a request with no parameters. When
 * the reply comes back it hides the loading view and shows a toast. On success it also posts a
 * String event on the default EventBus and closes the screen.
 */
package cn.cd100.fzyd_new.fun.main.home.bank;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 电子签约：提现前商户开通电子签名，成功后通知钱包等页面刷新并关闭
 */
public class SignActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvSign)
    TextView tvSign;

    @Override
    public int getContentView() {
        return R.layout.act_sign;
    }

    @Override
    public void init() {
        // Binding must run first, because titleText stays null until it does.
        ButterKnife.bind(this);
        titleText.setText("电子签约");
    }

    /**
     * The back icon has no field in this activity; it is wired only through this annotation.
     */
    @OnClick({R.id.iv_back, R.id.tvSign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSign:
                signContract();
                break;
        }
    }

    /**
     * 开通电子签名
     */
    private void signContract() {
        // Both callbacks hide the loading view, so it is cleared whether the call succeeds or
        // fails.
        showLoadView();
        BaseSubscriber<String> subscriber = new BaseSubscriber<String>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(String data) {
                hideLoadView();
                ToastUtils.showToast("签约成功");
                // The payload is the plain String success, so only subscribers that accept a
                // String receive it.
                EventBus.getDefault().post("success");
                finish();
            }
        };
        // The map stays empty, so the request body carries no parameters.
        Map<Object, Object> map = new HashMap<>();
        Observable<String> observable = HttpRetrofit.getInstance().getServiceApi()
                .tlSignContract(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<String>());
        // The reply passes through HttpResultFunc and then reaches one of the subscriber's two
        // callbacks.
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
}
