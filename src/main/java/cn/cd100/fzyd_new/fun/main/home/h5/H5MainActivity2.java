/*
 * Hosts a Tencent X5 web page inside an activity and links it to native code. init reads the
 * target URL from the launching intent and registers this activity as the view's IMainView. It
 * then installs a chrome client for progress and file choosing, exposes an AndroidToJS object to
 * page scripts as "Native", and loads the page. Callbacks from the web view feed state back in:
 * shareUrl and setTitle store what the share dialog later sends to WeChat, and
 * getUriImg/getUriImg2 hold file-chooser callbacks that onActivityResult answers. The web view
 * sits in a static field, so getWebview can reach it until onDestroy clears it.
 */
package cn.cd100.fzyd_new.fun.main.home.h5;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.main.view.IMainView;
import cn.cd100.fzyd_new.fun.main.view.SafeWebChromeClient;
import cn.cd100.fzyd_new.fun.main.view.x5WebView;
import cn.cd100.fzyd_new.fun.widget.WxShareUtils;
import cn.cd100.fzyd_new.utils.DialogUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

public class H5MainActivity2 extends BaseActivity implements IMainView {
    @BindView(R.id.pb)
    ProgressBar pb;
    /**
     * Static so getWebview can hand the live view to other classes; it is set in init and reset to
     * null in onDestroy, so callers must handle null once the activity is destroyed.
     */
    private static x5WebView webView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private String url;
    private String tel;
    private String shareUrl;
    private String title;
    /**
     * Request codes that decide which stored callback onActivityResult answers:
     * REQUEST_SELECT_FILE pairs with the Uri[] callback and FILECHOOSER_RESULTCODE with the
     * single-Uri one.
     */
    public final static int REQUEST_SELECT_FILE = 100;
    public final static int FILECHOOSER_RESULTCODE = 2;
    /**
     * Pending file-chooser callbacks set by getUriImg and getUriImg2; each is answered once in
     * onActivityResult and then cleared.
     */
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;
    long lastTime = 0;
    private String titles;
    private String desc;
    private boolean isShare = false;
    private String linkUrl;
    private String imgUrl;

    @Override
    public int getContentView() {
        return R.layout.activity_h5_main;
    }

    @BindView(R.id.layTitle)
    LinearLayout layTitle;
    AndroidToJS androidToJS;
    Unbinder bind;

    @Override
    public void init() {
        bind = ButterKnife.bind(this);
        tel = SharedPrefUtil.getLoginPhone(this);
        webView = (x5WebView) findViewById(R.id.x5_webview);
        tvTitle.setText(SharedPrefUtil.getLoginInfo(this).getCompany().getCompany());
        layTitle.setVisibility(View.GONE);
        // The intent must carry a "url" extra: besides being loaded, this field is the start URL
        // that isIndex dereferences on every back press.
        url = getIntent().getStringExtra("url");
        event();
        webView.setIMainView(this);
        webView.setWebChromeClient(new SafeWebChromeClient(this, pb, this, mUploadMessage, uploadMessage, REQUEST_SELECT_FILE, FILECHOOSER_RESULTCODE));
        androidToJS = new AndroidToJS(this, this, webView);
        // Page scripts reach androidToJS through the global name Native, and JavaScript is enabled
        // before the first loadUrl so the bridge works on the initial page.
        webView.addJavascriptInterface(androidToJS, "Native");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);

        initHardwareAccelerate();

    }

    /**
     * 开启硬件加速
     */
    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is the API level as a string; a parse failure lands in the catch
            // and leaves the window flags as they were.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void loadFailure() {
    }

    @Override
    public void loadCompletion() {
        // Runs after a page finishes loading and calls the page's global initNative function with
        // 'android', so the script knows which native host it is running in.
        webView.loadUrl("javascript:initNative('android')");
    }

    @Override
    public void isShowBack(String url) {
    }

    @Override
    public void canshare(boolean blean) {
    }

    public String getShareUr() {
        return shareUrl;
    }

    @Override
    public void shareUrl(String url) {
        // The same URL becomes both the value returned by getShareUr and the link that the share
        // dialog sends.
        isShare = true;
        shareUrl = url;
        linkUrl = url;

    }

    @Override
    public void setTitle(String title) {
        // title is what onViewClicked checks before opening the share dialog and what the dialog
        // shares; titles holds the same value.
        titles = title;
        this.title = title;
    }

    @Override
    public void getUriImg(ValueCallback<Uri> UploadMessage) {
        mUploadMessage = UploadMessage;
    }

    @Override
    public void getUriImg2(ValueCallback<Uri[]> UploadMessage) {
        uploadMessage = UploadMessage;
    }

    @Override
    public void shouldOverrideUrlLoading(String url) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case FILECHOOSER_RESULTCODE:
                if (null == mUploadMessage) {
                    return;
                }
                // A cancelled chooser or a missing intent still answers the callback, with null,
                // so the page's pending request always gets a reply.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                // Cleared after delivery, so a later result with the same code returns early
                // instead of answering a callback a second time.
                mUploadMessage = null;
                break;
            case REQUEST_SELECT_FILE:
                // The Uri[] path is taken only on Lollipop and later; on older versions this
                // result is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null == uploadMessage) {
                        return;
                    }
                    Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                    uploadMessage.onReceiveValue(results);
                    uploadMessage = null;
                }
                break;
        }
    }

    private void event() {
    }


    @Override
    public void onBackPressed() {
        // At the entry page the back key closes the activity; anywhere else it steps back in the
        // web history.
        if (isIndex(webView.getUrl())) {
            finish();
        } else {
            webView.goBack();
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
     * True when the URL contains index.html or center.html; url must not be null.
     */
    public boolean iscanfresh(String url) {
        return url.contains("index.html") ||
                url.contains("center.html");
    }

    public boolean isIndex(String urls) {
        System.out.println(urls);
        return !TextUtils.isEmpty(urls) &&
                !url.equals(urls.replaceAll("#/", "")) &&
                !url.contains("null") &&
                !url.contains("baidu") &&
                !url.contains("management") ? urls.contains("#/index") : true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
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
            // Child views are removed before destroy, and the static reference is then dropped so
            // getWebview no longer returns the destroyed view.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * Replaces every stored cookie with a single SESSION cookie for domain and does nothing if
     * either argument is empty; before Lollipop, CookieSyncManager must be created before its
     * getInstance call below.
     */
    private void synchronousWebCookies(String domain, String value) {
        if (!TextUtils.isEmpty(domain) && !TextUtils.isEmpty(value)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(this);
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Session and persistent cookies are both wiped first, so the new SESSION value is the
            // only cookie left.
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            String cookieStr = "SESSION=" + value;
            StringBuilder sbCookie = new StringBuilder();
            sbCookie.append(cookieStr);
            String cookieValue = sbCookie.toString();
            cookieManager.setCookie(domain, cookieValue);
            CookieSyncManager.getInstance().sync();
            cookieManager.getCookie(domain);

        }
    }

    public static x5WebView getWebview() {
        return webView;
    }

    @OnClick({R.id.tvTitle, R.id.tvShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTitle:
                finish();
                break;
            case R.id.tvShare:
                // Sharing needs a title from setTitle; without one, only a toast is shown.
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showToast("分享标题为空");

                } else {
                    shareDialog();
                }
                break;
        }
    }

    /**
     * 取掉首尾的特定字符
     */
    public String trimFirstAndLastChar(String str, String element) {
        // Each pass drops one character from the front if str starts with element, and cuts the
        // tail back to the last occurrence if str ends with it. It repeats until neither end
        // matches or str is empty. Example: ",,a," with "," becomes ",a" and then "a".
        boolean beginIndexFlag = true;
        boolean endIndexFlag = true;
        do {
            int beginIndex = str.indexOf(element) == 0 ? 1 : 0;
            int endIndex = str.lastIndexOf(element) + 1 == str.length() ? str.lastIndexOf(element) : str.length();
            // Math.max keeps the end from falling below the start: for "," the start is 1 and the
            // end is 0, so substring(1, 1) yields an empty string and the loop stops.
            str = str.substring(beginIndex, Math.max(beginIndex, endIndex));
            beginIndexFlag = (str.indexOf(element) == 0);
            endIndexFlag = (str.lastIndexOf(element) + 1 == str.length());
        } while ((beginIndexFlag || endIndexFlag) && str.length() > 0);
        return str;
    }

    /**
     * Opens a dialog at the bottom of the screen whose two share buttons both call
     * WxShareUtils.shareWeb with the stored linkUrl, title, desc and imgUrl. They differ only in
     * the second argument, 0 for tvWX and 1 for tvPYQ, and every button dismisses the dialog.
     */
    public void shareDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.share_content_dialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView layPYQ = dialog.findViewById(R.id.tvPYQ);
        TextView layWx = dialog.findViewById(R.id.tvWX);
        TextView txtCancle = dialog.findViewById(R.id.txtCancle);

        layWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareUtils.shareWeb(H5MainActivity2.this, 0, linkUrl, title, desc, imgUrl);
                dialog.dismiss();
            }
        });
        layPYQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareUtils.shareWeb(H5MainActivity2.this, 1, linkUrl, title, desc, imgUrl);
                dialog.dismiss();
            }
        });
        txtCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        DialogUtils.dialogWide3(dialog, this);
    }


}
