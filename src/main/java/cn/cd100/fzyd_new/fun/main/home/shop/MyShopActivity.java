/*
 * Shows the user's shop home page in a WebView, with a title bar whose right-hand text is set to a
 * share label. init reads the account from UserUtil, and getShopHomePage then asks the server for
 * the shop page using that account. On success, the returned home URL and titles are kept in
 * fields, and setX5MainWebview configures the WebView and loads the URL. The loading view is shown
 * when the request starts, hidden when it returns, and hidden again when the page reaches full
 * progress. The lifecycle overrides pass pause, resume and destroy on to the WebView.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ShopHomePageBean;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import rx.Observable;

/**
 * 我的店铺
 */
public class MyShopActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.pbMain)
    ProgressBar pbMain;
    @BindView(R.id.tv_Dec)
    TextView tvDec;

    /**
     * init fills sysAccount and pic, and the shop page response fills url, name and secondTitle;
     * they stay null if no user is stored or the response is null.
     */
    private String url, pic, name, sysAccount, secondTitle;
    private int type;
    private Bitmap Bmp;

    @Override
    public int getContentView() {
        return R.layout.activity_my_shop;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        titleText.setText("我的店铺");
        tvRight.setText("分享");
        tvRight.setVisibility(View.VISIBLE);
        // When no user is stored, sysAccount stays null and the shop page request is sent with a
        // null account.
        User user = UserUtil.getUser(this);
        if (user != null) {
            sysAccount = user.getSysAccount();
            pic = user.getPic();
        }

        // Must run after sysAccount is read above, because the request is built from it.
        getShopHomePage();

        Bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.log72);

    }

    @OnClick({R.id.iv_back, 2131756348, 2131756661})
    public void onClick(View view) {
        // Dispatches on the clicked view id: the back arrow closes the screen, the right-hand
        // share text calls showShare, and any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                showShare();
                break;
            default:
                break;
        }
    }

    private void getShopHomePage() {
        showLoadView();
        // Both callbacks hide the loading view shown just above; a null payload leaves the WebView
        // unloaded.
        BaseSubscriber<ShopHomePageBean> subscriber = new BaseSubscriber<ShopHomePageBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(ShopHomePageBean data) {
                hideLoadView();
                if (data != null) {
                    url = data.getHome();
                    secondTitle = data.getSecondTitle();
                    name = data.getFirstTitle();
                    setX5MainWebview(url);
                }
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().getShopHomePage(sysAccount).map(new HttpRetrofit.HttpResultFunc<ShopHomePageBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 替换网页加载WebView
     */
    private void setX5MainWebview(String url) {

        // All settings are applied before loadUrl at the end, so the first load already runs with
        // JavaScript and DOM storage on, wide-viewport scaling and no cache.
        WebSettings webSetting = webview.getSettings();

        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);  //自适应屏幕
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true); //图片加载
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Exposes a JavascriptInterface instance to page script under the name android, so a page
        // can call android.reload().
        webview.addJavascriptInterface(new JavascriptInterface(), "android");

        WebChromeClient webchromeclient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hides the loading view only when progress reports 100; intermediate values such
                // as 40 or 80 leave it showing.
                if (newProgress == 100)
                    hideLoadView();
                super.onProgressChanged(view, newProgress);
            }
        };

        webview.setWebChromeClient(webchromeclient);

        webview.loadUrl(url);
    }

    public class JavascriptInterface {

        @android.webkit.JavascriptInterface
        public void reload() {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webview != null) {
            webview.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webview != null) {
            webview.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // After destroy the WebView must not be used again.
        super.onDestroy();
        if (webview != null) {
            webview.destroy();
        }
    }

    private void showShare() {
    }
}
