/*
 * For a file request, it first gives the host a callback that wraps the WebView's, then starts the
 * chooser intent, so the host holds the callback before any result can come back. Progress goes to
 * the bar only when one was given.
 */
package cn.cd100.fzyd_new.fun.main.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 显示加载进度、把网页标题交给 IMainView，网页选文件时打开系统文件选择（结果由 Activity 的
 * onActivityResult 按 requestSelectFile 交回网页）
 */
public class SafeWebChromeClient extends WebChromeClient {
    private Activity activity;
    private ProgressBar progressBar;
    private IMainView iMainView;
    /**
     * Request code passed to startActivityForResult; the host's onActivityResult must compare
     * against the same value.
     */
    private int requestSelectFile;

    public SafeWebChromeClient(Activity activity, ProgressBar progressBar, IMainView iMainView,
                               com.tencent.smtt.sdk.ValueCallback<Uri> uploadMessage,
                               com.tencent.smtt.sdk.ValueCallback<Uri[]> uploadMessages,
                               int requestSelectFile, int fileChooserResultCode) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.iMainView = iMainView;
        this.requestSelectFile = requestSelectFile;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            // The bar stays visible below 100, for example at 40, and hides at 100.
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // iMainView has no null check here, so it must be set before any page sends a title.
        iMainView.setTitle(title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, final android.webkit.ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        iMainView.getUriImg2(new com.tencent.smtt.sdk.ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                // Bridges the SDK callback type to the platform callback the WebView waits on.
                filePathCallback.onReceiveValue(value);
            }
        });
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), requestSelectFile);
        } catch (ActivityNotFoundException e) {
            // With no app to pick files, the host is handed null, and false tells the WebView the
            // chooser was not shown.
            iMainView.getUriImg2(null);
            return false;
        }
        return true;
    }
}
