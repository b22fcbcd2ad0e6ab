/*
 * Tests SMS-code login for the demo merchant. openSmsPage enters the phone on LoginAct's SMS tab
 * and checks that LoginSmsActivity is started with it in the "phone" extra. It then builds that
 * activity and waits for the code-sent toast, since the activity requests the code itself once set
 * up. enter() types a code and confirms. The issued code must open home with saved login info for
 * the demo account, a wrong code must leave the page with no saved login, and a malformed phone
 * must stay on the login screen.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.HomeNewActivity;
import cn.cd100.fzyd_new.fun.main.login_info.fra.LoginSmsFragment;
import cn.cd100.fzyd_new.server.BackendData;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 验证码登录：登录页验证码页签填手机号 -> LoginSmsActivity 发码 -> 输入替身发出的码登录进首页
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    /**
     * The demo merchant's phone, which the backend already knows, so it can issue codes for it.
     */
    private static final String PHONE = BackendData.DEMO_PHONE;


    /** 登录页验证码页签填手机号点登录，按它启动的 Intent 打开验证码页并等到发码 */
    private LoginSmsActivity openSmsPage() {
        TestBackend.server();
        LoginAct login = Robolectric.buildActivity(LoginAct.class, new Intent().putExtra("type", 0)).setup().get();
        // Stays null if no LoginSmsFragment is attached, and the setText below would then throw.
        View page = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginSmsFragment) {
                page = f.getView();
            }
        }
        ((EditText) page.findViewById(R.id.et_phone)).setText(PHONE);
        page.findViewById(R.id.tv_sms_login).performClick();
        Intent next = TestBackend.nextStarted(login);
        assertEquals(LoginSmsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
        LoginSmsActivity act = Robolectric.buildActivity(LoginSmsActivity.class, next).setup().get();
        // No click happens between building the activity and this wait, so the code is requested
        // by the activity's own setup.
        TestBackend.waitFor(() -> "发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((TextView) act.findViewById(R.id.login_sms_phone)).getText().toString().endsWith(PHONE));
        return act;
    }

    private void enter(LoginSmsActivity act, String code) {
        ((EditText) act.findViewById(R.id.login_sms_et)).setText(code);
        act.findViewById(R.id.login_sms_determine).performClick();
    }

    @Test
    public void issuedCodeLogsInAndOpensHome() {
        LoginSmsActivity act = openSmsPage();
        String code = TestBackend.server().data().lastSmsCode(PHONE);
        enter(act, code);
        // The sixth-digit view must show code.substring(5); for example, "123456" gives "6".
        assertEquals(code.substring(5), ((TextView) act.findViewById(R.id.login_sms_tv6)).getText().toString());
        TestBackend.waitFor(act::isFinishing);
        assertEquals(HomeNewActivity.class.getName(), TestBackend.nextStarted(act).getComponent().getClassName());
        // The saved login's company sysAccount must be the demo account, and the saved phone must
        // be the demo phone.
        assertEquals(BackendData.DEMO_SYS_ACCOUNT, SharedPrefUtil.getLoginInfo(act).getCompany().getSysAccount());
        assertEquals(PHONE, SharedPrefUtil.getLoginPhone(act));
    }

    @Test
    public void wrongCodeShowsMessageAndStays() {
        LoginSmsActivity act = openSmsPage();
        String code = TestBackend.server().data().lastSmsCode(PHONE);
        // Uses a code that differs from the issued one: "654321" when the issued code is 123456,
        // otherwise "123456".
        enter(act, "123456".equals(code) ? "654321" : "123456");
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
        assertNull(SharedPrefUtil.getLoginInfo(act));
    }

    @Test
    public void badPhoneOnLoginPageStaysThere() {
        TestBackend.server();
        LoginAct login = Robolectric.buildActivity(LoginAct.class, new Intent().putExtra("type", 0)).setup().get();
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginSmsFragment) {
                ((EditText) f.getView().findViewById(R.id.et_phone)).setText("12345");
                f.getView().findViewById(R.id.tv_sms_login).performClick();
            }
        }
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(TestBackend.nextStarted(login));
    }
}
