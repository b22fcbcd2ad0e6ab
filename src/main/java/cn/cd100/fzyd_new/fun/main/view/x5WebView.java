/*
 * Turns on JavaScript and DOM storage and fits wide pages to the screen. Until setIMainView is
 * called, every callback skips the host, so events before that are lost.
 */
package cn.cd100.fzyd_new.fun.main.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * H5 页面用的 WebView（系统 WebView），页面开始、完成、失败和跳转时通知 IMainView
 */
public class x5WebView extends WebView {
    private IMainView iMainView;

    public x5WebView(Context context) {
        this(context, null);
    }

    public x5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode scale a desktop-width page down to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (iMainView != null) {
                    iMainView.shouldOverrideUrlLoading(url);
                }
                // Returning false lets the WebView load http and https itself; the host has
                // already been told about the URL either way.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // tel:、weixin: 等交给系统处理
                try {
                    // Other schemes are opened as ACTION_VIEW intents and never loaded in the
                    // page.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // When no app accepts the scheme, the error is only printed, and true is still
                    // returned so the page does not try to load it.
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (iMainView != null) {
                    iMainView.showLoading();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (iMainView != null) {
                    iMainView.hideLoading();
                    iMainView.loadCompletion();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures count, so a broken image or script on an otherwise
                // loaded page does not trigger loadFailure.
                if (iMainView != null && request.isForMainFrame()) {
                    iMainView.hideLoading();
                    iMainView.loadFailure();
                }
            }
        });
    }

    public void setIMainView(IMainView iMainView) {
        this.iMainView = iMainView;
    }
}
