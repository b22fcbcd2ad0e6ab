/*
 * Tests merchant registration. openStep1 clicks the register link in the SMS login tab and builds
 * RegisterAct1 from the intent it starts. Step 1 sends a code to a fresh phone and submits it with
 * a password; the backend stores the password before RegisterAct2 opens. Step 2 takes a shop name,
 * a description and a logo picked through an ACTION_GET_CONTENT intent, answered with a PNG
 * written to the cache directory. Registering closes both steps, and the new phone then logs in
 * with its password. Other tests cover a wrong code, an already registered phone and an empty
 * password.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.login_info.fra.LoginPasswordFragment;
import cn.cd100.fzyd_new.fun.main.login_info.fra.LoginSmsFragment;
import cn.cd100.fzyd_new.fun.mine.bank.NewMerchant;
import cn.cd100.fzyd_new.fun.mine.bank.Views;
import cn.cd100.fzyd_new.server.BackendData;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 注册：登录页“注册” -> RegisterAct1（手机号、验证码、密码）-> RegisterAct2（店名、简介、相册选 logo）-> 新商户能登录
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static void click(Activity act, int id) {
        act.findViewById(id).performClick();
        // Idles the main looper after the click, so toasts and started intents are recorded before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 按登录页“注册”启动的 Intent 打开第一步 */
    private RegisterAct1 openStep1() {
        TestBackend.server();
        LoginAct login = Robolectric.buildActivity(LoginAct.class, new Intent().putExtra("type", 0)).setup().get();
        // The register link sits in LoginSmsFragment's view, not in the password tab.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginSmsFragment) {
                f.getView().findViewById(R.id.txtRegistered).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = TestBackend.nextStarted(login);
        assertEquals(RegisterAct1.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterAct1.class, next).setup().get();
    }

    private void fill(RegisterAct1 act, String phone, String code, String pwd) {
        ((EditText) act.findViewById(R.id.edPhone)).setText(phone);
        ((EditText) act.findViewById(R.id.edCode)).setText(code);
        ((EditText) act.findViewById(R.id.edPwd)).setText(pwd);
    }

    private void getCode(RegisterAct1 act, String phone) {
        ((EditText) act.findViewById(R.id.edPhone)).setText(phone);
        click(act, R.id.tvGetCode);
    }

    @Test
    public void newMerchantRegistersWithLogoAndLogsIn() throws Exception {
        RegisterAct1 step1 = openStep1();
        String phone = NewMerchant.newPhone();
        getCode(step1, phone);
        TestBackend.waitFor(() -> "发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // The code is whatever the backend last issued for this phone.
        fill(step1, phone, TestBackend.server().data().lastSmsCode(phone), "reg888");
        click(step1, R.id.tvNext);
        // Waits until step 1 starts an activity, meaning the server answered. By then the backend
        // already holds "reg888" for the phone.
        TestBackend.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        assertEquals("reg888", TestBackend.server().data().password(phone));
        Intent next = TestBackend.nextStarted(step1);
        assertEquals(RegisterAct2.class.getName(), next.getComponent().getClassName());

        RegisterAct2 step2 = Robolectric.buildActivity(RegisterAct2.class, next).setup().get();
        ((EditText) step2.findViewById(R.id.edShopName)).setText("新开的店");
        ((EditText) step2.findViewById(R.id.edShopInfo)).setText("卖花");
        click(step2, R.id.layShopLogo);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Views.withText(sheet.getWindow().getDecorView(), "从手机相册选择").performClick();
        Intent album = TestBackend.nextStarted(step2);
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        assertEquals("image/*", album.getType());
        File logo = new File(step2.getCacheDir(), "logo.png");
        try (FileOutputStream os = new FileOutputStream(logo)) {
            // Writes a real 8×8 PNG, so the picked Uri points to a file that can be decoded into
            // the logo view.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Answers the album intent with the file Uri, then idles so the activity can load it. A
        // drawable on ivShopLogo shows the load happened.
        shadowOf(step2).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((android.widget.ImageView) step2.findViewById(R.id.ivShopLogo)).getDrawable());
        click(step2, R.id.tvRegister);
        // Both steps are finishing straight after register, with no waitFor.
        assertTrue(step2.isFinishing());
        assertTrue(step1.isFinishing());

        // 新商户用注册的密码登录
        LoginAct login = Robolectric.buildActivity(LoginAct.class, new Intent().putExtra("type", 0)).setup().get();
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginPasswordFragment) {
                ((EditText) f.getView().findViewById(R.id.et_phone)).setText(phone);
                ((EditText) f.getView().findViewById(R.id.et_psd)).setText("reg888");
                f.getView().findViewById(R.id.tv_pwd_login).performClick();
            }
        }
        // Logs in through the password tab with the registered password and waits for the login
        // screen to close.
        TestBackend.waitFor(login::isFinishing);
        assertEquals(phone, SharedPrefUtil.getLoginPhone(login));
        // The saved login's company telephone equals the registered phone.
        assertEquals(phone, SharedPrefUtil.getLoginInfo(login).getCompany().getCompTel());
    }

    @Test
    public void wrongCodeIsRefused() {
        RegisterAct1 act = openStep1();
        String phone = NewMerchant.newPhone();
        getCode(act, phone);
        // Waits until the backend has recorded a code for this phone, rather than waiting for a
        // toast.
        TestBackend.waitFor(() -> TestBackend.server().data().lastSmsCode(phone) != null);
        String code = TestBackend.server().data().lastSmsCode(phone);
        // Uses a code that differs from the issued one: "654321" when the issued code is 123456,
        // otherwise "123456".
        fill(act, phone, "123456".equals(code) ? "654321" : "123456", "reg888");
        click(act, R.id.tvNext);
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No stored password means no account was created, and step 2 was not started.
        assertNull(TestBackend.server().data().password(phone));
        assertNull(TestBackend.nextStarted(act));
    }

    @Test
    public void registeredPhoneGetsNoCode() {
        RegisterAct1 act = openStep1();
        // The demo phone already exists, so asking for a code brings the already-registered toast.
        getCode(act, BackendData.DEMO_PHONE);
        TestBackend.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyPasswordIsCheckedOnScreen() {
        RegisterAct1 act = openStep1();
        // The password check happens on screen: the toast is checked right after the click, and
        // nothing is started.
        fill(act, NewMerchant.newPhone(), "123456", "");
        click(act, R.id.tvNext);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(TestBackend.nextStarted(act));
    }
}
