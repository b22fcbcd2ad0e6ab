/*
 * Loads the shop's QR code image from the server and shows it, with a refresh area that reloads it
 * and a share button in the title bar. init fixes the account and shop name and then calls
 * getCustQrCode. That method shows a loading view and requests the code for sysAccount and
 * genType. On success it stores the returned image path and loads it into imgView with Glide; on
 * error it hides the loading view and toasts the message.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import rx.Observable;

/**
 * 功能模块：  店铺二维码
 */

public class MerchantQRCodeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_Dec)
    TextView tvDec;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.imgView)
    ImageView imgView;

    private String sysAccount;//体验账号
    private String name;//店铺名称
    /**
     * Sent as the generation type. The first load from init uses 1; once a refresh sets it to -1,
     * it stays -1 for every later load in this activity.
     */
    private int genType = 1;// -1刷新
    private String imagUrl;//图片路径

    @Override
    public int getContentView() {
        return R.layout.activity_merchant_qrcode;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("店铺二维码");
        tvDec.setText("刷新");
        tvDec.setVisibility(View.GONE);
        tvRight.setText("分享");
        tvRight.setVisibility(View.VISIBLE);
        sysAccount = "YPP";
        name = "方子小店";
        getCustQrCode();
    }

    @OnClick({R.id.iv_back, R.id.llRefresh, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llRefresh:
                genType = -1;//刷新
                getCustQrCode();
                break;
            case R.id.tv_right:
                showShare();
                break;
        }
    }

    /*
    * 获取店铺二维码
    * */
    private void getCustQrCode() {
        showLoadView();
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(String result) {
                hideLoadView();
                Log.d("zr", result);
                // The result string is kept in imagUrl and also passed directly as the image
                // source to GlideUtils.load1.
                imagUrl = result;
                GlideUtils.load1(getActivity(), result, imgView);

            }
        };
        // The raw response is mapped through HttpResultFunc before toSubscriber routes it to the
        // subscriber above.
        Observable<String> codeObservable = HttpRetrofit.getInstance().getServiceApi()
              .   getCustQrCode(sysAccount, genType)
                .map(new HttpRetrofit.HttpResultFunc<String>());
        HttpRetrofit.getInstance().toSubscriber(codeObservable, baseSubscriber);
    }

    private void showShare() {
    }
}
