/*
 * Drives the login screen's first-run agreement dialog under Robolectric and checks where its
 * links lead. openLogin builds LoginAct after touching the test backend. openLink finds the two
 * clickable spans in the dialog's text, clicks one, and builds the Agree_Act from the intent that
 * click started. asset reads the loaded page back from the APK assets. The link tests check the
 * title, the loaded URL and the page content, and the last test checks that agreeing closes the
 * dialog and stores the flag.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.login_info.LoginAct;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 协议：登录页首次打开弹出协议框，点其中的《隐私政策》《用户协议》打开 Agree_Act 显示对应网页；点同意后不再弹出
 */
@RunWith(RobolectricTestRunner.class)
public class AgreeActTest {

    private LoginAct openLogin() {
        // The backend is touched before the activity is built; the intent carries "type" 0 as the
        // launch extra.
        TestBackend.server();
        return Robolectric.buildActivity(LoginAct.class, new Intent().putExtra("type", 0)).setup().get();
    }

    /** 点协议框里第 i 个链接，返回它打开的 Agree_Act */
    private Agree_Act openLink(int i) throws Exception {
        LoginAct login = openLogin();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView info = dialog.findViewById(R.id.tvInfo);
        ClickableSpan[] spans = ((Spanned) info.getText()).getSpans(0, info.getText().length(), ClickableSpan.class);
        // The order of the spans matters: index 0 must be the privacy link and 1 the agreement
        // link, so exactly two are required before indexing.
        assertEquals(2, spans.length);
        spans[i].onClick(info);
        // In Robolectric the click only records the started intent, so the real Agree_Act is built
        // from that intent.
        Intent next = TestBackend.nextStarted(login);
        assertEquals(Agree_Act.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Agree_Act.class, next).setup().get();
    }

    private static String asset(Agree_Act act, String url) throws Exception {
        try (InputStream in = act.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as a single token.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    @Test
    public void privacyLinkOpensPrivacyPage() throws Exception {
        Agree_Act act = openLink(0);
        assertEquals("隐私政策", ((TextView) act.findViewById(R.id.title_text)).getText().toString());
        String url = shadowOf((WebView) act.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/ys.html", url);
        assertTrue(asset(act, url).contains("隐私政策"));
    }

    @Test
    public void agreementLinkOpensAgreementPage() throws Exception {
        Agree_Act act = openLink(1);
        assertEquals("用户协议", ((TextView) act.findViewById(R.id.title_text)).getText().toString());
        String url = shadowOf((WebView) act.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/xy.html", url);
        assertTrue(asset(act, url).contains("用户协议"));
        act.findViewById(R.id.iv_back).performClick();
        assertTrue(act.isFinishing());
        // Drains the main looper so the work posted by the finish runs before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeingSavesItAndTheDialogNoLongerShows() {
        LoginAct login = openLogin();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvAgree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SharedPrefUtil.getAgree(login, "LoginAct"));
        // Shared preferences persist within the test, so the dialog on this second LoginAct must
        // not be showing.
        openLogin();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
