/*
 * Tests for the web pages hosted in x5WebView: the merchant shop page (H5MainActivity), the member
 * log page (H5MainActivity2), and the AndroidToJS bridge that page scripts call under the name
 * "Native". Robolectric's ShadowWebView records the loaded URLs and the registered interface
 * instead of rendering. Page-finished events are therefore fired by hand.
 */
package cn.cd100.fzyd_new.fun.main.home.h5;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.fun.main.home.member.MemberAct;
import cn.cd100.fzyd_new.fun.main.view.x5WebView;
import cn.cd100.fzyd_new.server.BackendData;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * H5 页面：商户主页（H5MainActivity）、会员日志（H5MainActivity2），以及网页调用的 AndroidToJS
 */
@RunWith(RobolectricTestRunner.class)
public class H5PagesTest {

    /**
     * Shadow of the activity's x5WebView. It gives the last loaded URL, the WebViewClient, and the
     * registered JavaScript interfaces.
     */
    private static ShadowWebView web(android.app.Activity act) {
        return shadowOf((x5WebView) act.findViewById(R.id.x5_webview));
    }

    private H5MainActivity openShop() {
        TestBackend.loginDemo();
        H5MainActivity act = Robolectric.buildActivity(H5MainActivity.class).setup().get();
        // The URL is loaded after the screen sets up, so the helper waits until one is recorded.
        TestBackend.waitFor(() -> web(act).getLastLoadedUrl() != null);
        return act;
    }

    @Test
    public void shopPageLoadsShopUrlAndCallsInitNativeWhenLoaded() {
        H5MainActivity act = openShop();
        String company = TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT).get("company").getAsString();
        // The expected shop URL is the backend base URL, then "shop/", then the demo account.
        String url = TestBackend.server().url() + "shop/" + BackendData.DEMO_SYS_ACCOUNT;
        assertEquals(url, web(act).getLastLoadedUrl());
        assertEquals(company, ((TextView) act.findViewById(R.id.tvTitle)).getText().toString());
        x5WebView view = (x5WebView) act.findViewById(R.id.x5_webview);
        // Robolectric does not load pages, so onPageFinished is called directly. The client then
        // loads the script URL that calls initNative('android').
        web(act).getWebViewClient().onPageFinished(view, url);
        assertEquals("javascript:initNative('android')", web(act).getLastLoadedUrl());
    }

    @Test
    public void shareOffersWeChatWhichIsNotInstalled() {
        H5MainActivity act = openShop();
        // Waits for the loading dialog to close, so the dialog that is latest after the share
        // click is the share dialog.
        TestBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        act.findViewById(R.id.tvShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.tvWX).performClick();
        // WeChat is not installed in the test environment. Choosing it shows a message and closes
        // the share dialog.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());
    }

    @Test
    public void memberLogOpensItsPageWithoutTitleBar() {
        TestBackend.loginDemo();
        MemberAct member = Robolectric.buildActivity(MemberAct.class).setup().get();
        // The member screen's right-hand title button opens the member log page, passing its
        // address in the "url" extra.
        member.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = TestBackend.nextStarted(member);
        assertEquals(H5MainActivity2.class.getName(), next.getComponent().getClassName());
        H5MainActivity2 act = Robolectric.buildActivity(H5MainActivity2.class, next).setup().get();
        assertEquals(next.getStringExtra("url"), web(act).getLastLoadedUrl());
        assertEquals(View.GONE, act.findViewById(R.id.layTitle).getVisibility());
    }

    @Test
    public void pageCallsReachTheApp() throws Exception {
        H5MainActivity act = openShop();
        // The bridge object registered under "Native" is called directly, as a page script would
        // call it.
        AndroidToJS js = (AndroidToJS) web(act).getJavascriptInterface("Native");
        UserInfo login = SharedPrefUtil.getLoginInfo(act);
        assertEquals("fzyd_new", js.getPlatformNo());
        assertEquals(login.getToken(), js.getToken());
        JSONObject user = new JSONObject(js.getUserInfo());
        assertEquals(login.getToken(), user.getString("token"));
        assertEquals(login.getCompany().getId(), user.getString("merchantId"));

        // unionLogin reads "mobile" from the JSON argument and stores it as the saved login phone.
        js.unionLogin("{\"mobile\":\"13900000001\"}");
        assertEquals("13900000001", SharedPrefUtil.getLoginPhone(act));

        js.shareToWX("{\"title\":\"t\"}");
        // A share request with only a title produces this message.
        assertEquals("分享链接未捕获", ShadowToast.getTextOfLatestToast());

        // closeWeb finishes the hosting activity.
        js.closeWeb();
        assertTrue(act.isFinishing());
    }
}
