/*
 * Shows the merchant's H5 home page inside an x5WebView and connects it to native code. init binds
 * the views, asks the server for the shop page URL and the share data through HttpRetrofit,
 * installs SafeWebChromeClient and registers an AndroidToJS bridge as "Native". The page itself
 * loads only when the URL request succeeds, and the stored URL later decides whether Back closes
 * the activity or steps back. File-chooser results return through onActivityResult to the
 * callbacks delivered by getUriImg and getUriImg2. The header share button uses the server share
 * data, and the web view lives in a static field that onDestroy clears.
 */
package cn.cd100.fzyd_new.fun.main.home.h5;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.view.IMainView;
import cn.cd100.fzyd_new.fun.main.view.SafeWebChromeClient;
import cn.cd100.fzyd_new.fun.main.view.x5WebView;
import cn.cd100.fzyd_new.fun.widget.WxShareUtils;
import cn.cd100.fzyd_new.utils.DialogUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import rx.Observable;

/*
  H5商户主页
*/
public class H5MainActivity extends BaseActivity implements IMainView {

    @BindView(R.id.pb)
    ProgressBar     pb;
    @BindView(R.id.tvTitle)
    TextView        tvTitle;
    long            lastTime     = 0;
    AndroidToJS     androidToJS;
    Unbinder        bind;
    private String url;
    private String tel;
    /**
     * Static so getWebview can hand the current view to other classes; it is null before init and
     * after onDestroy.
     */
    private static x5WebView                 webView;
    private        String                    titles;
    private        String                    shareUrl;
    private        boolean                   isShare      = false;
    /**
     * Filled by getShopShareUrl; until that succeeds, title is null and the share button only
     * shows a toast.
     */
    private        String                    title;
    private        String                    desc;
    private        String                    linkUrl;
    private        String                    imgUrl;
    /**
     * FILECHOOSER_RESULTCODE answers the single-Uri mUploadMessage and REQUEST_SELECT_FILE answers
     * the Uri-array uploadMessage in onActivityResult.
     */
    public static final int FILECHOOSER_RESULTCODE  = 2;
    public static final int REQUEST_SELECT_FILE     = 100;
    /**
     * Pending file-chooser callbacks, each answered once in onActivityResult and then set to null.
     */
    private             ValueCallback<Uri>   mUploadMessage;
    public              ValueCallback<Uri[]> uploadMessage;

    @Override
    public int getContentView() {
        return R.layout.activity_h5_main;
    }

    @Override
    public void init() {
        // Views must be bound before tvTitle is used below; the Unbinder is released in onDestroy.
        bind = ButterKnife.bind(this);
        tel = SharedPrefUtil.getLoginPhone(this);
        webView = (x5WebView) findViewById(R.id.x5_webview);
        // The header shows the company name from the stored login info.
        tvTitle.setText(SharedPrefUtil.getLoginInfo(this).getCompany().getCompany());
        event();
        webView.setIMainView(this);
        // Both requests are asynchronous; the page URL is loaded in the success callback, not
        // here.
        getShopUrl();
        getShopShareUrl();
        // Both upload callbacks are still null when passed here; the live callbacks reach the
        // activity later through getUriImg and getUriImg2.
        webView.setWebChromeClient(new SafeWebChromeClient(this, pb, this, mUploadMessage, uploadMessage, REQUEST_SELECT_FILE, FILECHOOSER_RESULTCODE));
        androidToJS = new AndroidToJS(this, this, webView);
        // Page script reaches the bridge methods under the global name Native, for example
        // Native.getToken().
        webView.addJavascriptInterface(androidToJS, "Native");
        webView.getSettings().setDomStorageEnabled(true);
    }

    private void getShopUrl() {
        showLoadView();
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(String data) {
                // An empty URL is ignored, as is a response arriving after onDestroy has cleared
                // webView; otherwise the URL is kept for isIndex.
                if (!TextUtils.isEmpty(data) && webView != null) {
                    url = data;
                    webView.loadUrl(data);
                    initHardwareAccelerate();

                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Each request shows the loading view on start and hides it in its own
                // onCompleted.
                hideLoadView();
            }
        };
        Observable<String> observable = HttpRetrofit.getInstance().getServiceApi()
                .getShopUrl().map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    private void getShopShareUrl() {
        showLoadView();
        BaseSubscriber<ShopShareBean> baseSubscriber = new BaseSubscriber<ShopShareBean>(this) {
            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccessMessage(ShopShareBean data) {
                // A null body leaves any earlier share values in place.
                if (data != null) {
                    title = data.getWxShareCap();
                    desc = data.getWxShareTxt();
                    linkUrl = data.getAddressUrl();
                    imgUrl = data.getLogo();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<ShopShareBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getShopShareUrl().map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is the API level as a string; a parse failure is swallowed and
            // leaves acceleration unchanged.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }
    private void event() {

    }

    @Override
    public void onBackPressed() {
        // On the home page Back closes the activity; anywhere else it steps back in the web
        // history.
        if (isIndex(webView.getUrl())) { //如果是首页允许返回按钮退出
            this.finish();
        } else {
            webView.goBack();
        }
    }

    /**
     * True when the address mentions index.html or center.html.
     */
    public boolean iscanfresh(String str) {
        if (str.contains("index.html") || str.contains("center.html")) return true;
        return false;
    }

    public boolean isIndex(String urls) {
        System.out.println(urls);
        // The home page is recognised when the current address is empty, when it equals the stored
        // url once every "#/" is removed, or when the stored url contains either of two fixed
        // substrings. For example, url "a/shop" and current "a/shop#/" match after removal.
        // Failing those checks, any address containing "#/index" also counts.
        if (TextUtils.isEmpty(urls) || url.equals(urls.replaceAll("#/", "")) || url.contains("null") || url.contains("baidu")) {
            return true;
        }
        if (urls.contains("#/index")) return true;
        return false;

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            // The web view is paused and resumed together with the activity.
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Child views are removed before destroy, and the static reference is cleared so
            // getWebview returns null afterwards.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (bind != null) bind.unbind();

    }


    @Override
    public void loadFailure() {

    }

    @Override
    public void loadCompletion() {
        // Once a page finishes loading, its initNative function is called to tell it that it runs
        // on Android.
        webView.loadUrl("javascript:initNative('android')");
    }

    @Override
    public void isShowBack(String a) {
    }

    @Override
    public void canshare(boolean share) {


    }

    /**
     * Returns the last address given to shareUrl, or null if none was given.
     */
    public String getShareUr() {
        return shareUrl;
    }

    @Override
    public void shareUrl(String mu) {
        isShare = true;
        this.shareUrl = mu;
    }

    @Override
    public void setTitle(String title) {
        this.titles = title;
    }

    @Override
    public void getUriImg(ValueCallback<Uri> uploadMsg) {
        this.mUploadMessage = uploadMsg;
    }

    @Override
    public void getUriImg2(ValueCallback<Uri[]> valueCallback) {
        this.uploadMessage = valueCallback;
    }

    @Override
    public void shouldOverrideUrlLoading(String s) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri result = null;
        switch (requestCode) {
            case FILECHOOSER_RESULTCODE:
                // With no pending callback, the result is dropped.
                if (null == mUploadMessage) return;
                if (data != null && resultCode == RESULT_OK) {
                    // Use RESULT_OK only if you're implementing WebView inside an Activity
                    result = data.getData();
                }
                // The callback is answered even when the pick was cancelled (with null), then
                // cleared so it is not answered twice.
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                break;
            case REQUEST_SELECT_FILE:
                if (Build.VERSION.SDK_INT >= 21 && uploadMessage != null) {
                    // parseResult turns the result code and intent into the Uri array for the
                    // page; this path runs only on API 21 and above.
                    uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    uploadMessage = null;
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void logout() {

    }

    /**
     * 同步一下cookie
     */
    private void synchronousWebCookies(String url, String cookies) {
        // Does nothing unless both url and cookies are non-empty.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(cookies))
            return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop the sync manager has to exist before CookieSyncManager.getInstance()
            // is used below.
            CookieSyncManager.createInstance(this);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // All existing cookies are removed first, so only the session cookie is left for this url;
        // cookies "abc" ends up as "SESSION=abc".
        cookieManager.removeSessionCookie();// 移除  
        cookieManager.removeAllCookie();
        cookies = "SESSION=" + cookies;
        String data = "";
        data += cookies;
        cookieManager.setCookie(url, data);
        CookieSyncManager.getInstance().sync();
        cookieManager.getCookie(url);
    }

    /**
     * Static accessor for the current web view, null before init and after onDestroy.
     */
    public static x5WebView getWebview() {
        return webView;
    }

    @OnClick({R.id.tvTitle, R.id.tvShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the title closes the page.
            case R.id.tvTitle:
                finish();
                break;
            case R.id.tvShare:
                // Sharing needs the title loaded by getShopShareUrl; before it arrives, only a
                // toast is shown.
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showToast("分享标题为空");
                } else {
                    shareDialog();
                }
                break;
        }
    }

    /**
     * Treats element as one character wide and strips it from both ends in passes until neither
     * end matches. For "\"\"x\"" with "\"", the first pass gives "\"x" and the second gives x.
     */
    public String trimFirstAndLastChar(String source, String element) {
        boolean beginIndexFlag = true;
        boolean endIndexFlag = true;
        do {
            int beginIndex = source.indexOf(element) == 0 ? 1 : 0;
            int endIndex = source.lastIndexOf(element) + 1 == source.length() ? source.lastIndexOf(element) : source.length();
            source = source.substring(beginIndex, endIndex);
            beginIndexFlag = (source.indexOf(element) == 0);
            endIndexFlag = (source.lastIndexOf(element) + 1 == source.length());
        } while (beginIndexFlag || endIndexFlag);
        return source;
    }

    public void shareDialog() {
        // Bottom-anchored dialog in which tvWX shares with flag 0 and tvPYQ with flag 1 through
        // WxShareUtils.shareWeb, using the server share data; every choice, cancel included,
        // dismisses it.
        final Dialog dialog = new Dialog(H5MainActivity.this, R.style.dialog);
        dialog.setContentView(R.layout.share_content_dialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView layPYQ = (TextView) dialog.findViewById(R.id.tvPYQ);
        TextView layWx = (TextView) dialog.findViewById(R.id.tvWX);
        TextView txtCancle = (TextView) dialog.findViewById(R.id.txtCancle);

        layWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareUtils.shareWeb(H5MainActivity.this, 0, linkUrl, title, desc, imgUrl);
                dialog.dismiss();
            }
        });
        layPYQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareUtils.shareWeb(H5MainActivity.this, 1, linkUrl, title, desc, imgUrl);
                dialog.dismiss();
            }
        });
        txtCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        DialogUtils.dialogWide3(dialog, H5MainActivity.this);
    }
}
