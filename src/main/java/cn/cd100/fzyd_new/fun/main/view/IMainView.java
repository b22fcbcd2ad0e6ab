/*
 * Callbacks a host screen implements to hear from the web view classes: x5WebView reports page
 * start, finish, main-frame failure and each URL it is asked to load, while SafeWebChromeClient
 * reports titles and file-chooser requests.
 */
package cn.cd100.fzyd_new.fun.main.view;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * H5 页面（x5WebView）回调给宿主界面的事件
 */
public interface IMainView {
    /**
     * 页面加载失败
     */
    void loadFailure();

    /**
     * 页面加载完成
     */
    void loadCompletion();

    void isShowBack(String a);

    void canshare(boolean share);

    void shareUrl(String mu);

    /**
     * 网页标题
     */
    void setTitle(String title);

    /**
     * 网页选文件（旧接口，单个）
     */
    void getUriImg(ValueCallback<Uri> uploadMsg);

    /**
     * 网页选文件（Android 5.0 及以上）
     */
    void getUriImg2(ValueCallback<Uri[]> valueCallback);

    void shouldOverrideUrlLoading(String s);

    void showLoading();

    void hideLoading();

    void logout();
}
