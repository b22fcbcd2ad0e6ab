/*
 * Tests change the password through Settings, each on a merchant registered in setUp, so every
 * test starts from NewMerchant.PASSWORD. openWithCode goes from Settings to the change-password
 * screen, checks it shows the registered phone, and requests an SMS code, waiting for the sent
 * toast. submit fills the code and both password fields and confirms. login calls the login API
 * directly and blocks, so a test can check which password the server now accepts. Issued codes and
 * stored passwords are read from backend data.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;
import cn.cd100.fzyd_new.fun.mine.SettingActivity;
import cn.cd100.fzyd_new.fun.mine.bank.NewMerchant;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 修改密码：设置 -> 修改密码，登录手机号收验证码，填新密码两次；改后新密码能登录、旧的不能（用新注册的商户，不动演示商户）
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private String phone;


    @Before
    public void setUp() {
        phone = NewMerchant.register();
    }

    private static void click(Activity act, int id) {
        // After performClick the main looper is idled, so posted work such as toasts and started
        // activities is in place before the asserts.
        act.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 设置页“修改密码”打开本页并等到验证码发出 */
    private ChangePasswordActivity openWithCode() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Taps the entry by its visible text on the decor view. The started intent must target
        // ChangePasswordActivity and is used to build it.
        OrderUi.tap(setting.getWindow().getDecorView(), "修改密码");
        Intent next = TestBackend.nextStarted(setting);
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity act = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        assertEquals(phone, ((TextView) act.findViewById(R.id.tvTel)).getText().toString());
        click(act, R.id.tvGetCode);
        TestBackend.waitFor(() -> "发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        return act;
    }

    private void submit(ChangePasswordActivity act, String code, String pwd, String again) {
        ((EditText) act.findViewById(R.id.edCode)).setText(code);
        ((EditText) act.findViewById(R.id.edNewPwd)).setText(pwd);
        ((EditText) act.findViewById(R.id.edSureNewPwd)).setText(again);
        click(act, R.id.txtConfirm);
    }

    /**
     * Builds the same userNo/pwd body as the login screen and runs dologin synchronously through
     * toBlocking().first(). It returns null on success, or the message of an ApiException raised
     * on the way; any other exception fails the test.
     */
    private static String login(String phone, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("userNo", phone);
        map.put("pwd", pwd);
        try {
            HttpRetrofit.getInstance().getServiceApi().dologin(RequestUtils.returnBody(map))
                    .map(new HttpRetrofit.HttpResultFunc<UserInfo>()).toBlocking().first();
            return null;
        } catch (HttpRetrofit.ApiException e) {
            return e.getMessage();
        }
    }

    @Test
    public void confirmIsDisabledUntilAllThreeFieldsAreFilled() {
        // Built with no intent. Confirm stays disabled with code and new password filled, and
        // turns enabled only when the repeat field is also filled.
        ChangePasswordActivity act = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertFalse(act.findViewById(R.id.txtConfirm).isEnabled());
        ((EditText) act.findViewById(R.id.edCode)).setText("123456");
        ((EditText) act.findViewById(R.id.edNewPwd)).setText("newpw666");
        assertFalse(act.findViewById(R.id.txtConfirm).isEnabled());
        ((EditText) act.findViewById(R.id.edSureNewPwd)).setText("newpw666");
        assertTrue(act.findViewById(R.id.txtConfirm).isEnabled());
    }

    @Test
    public void newPasswordLogsInAndOldNoLonger() {
        ChangePasswordActivity act = openWithCode();
        // Submits the code the backend issued for this phone, with matching new passwords.
        submit(act, TestBackend.server().data().lastSmsCode(phone), "newpw666", "newpw666");
        TestBackend.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // On success the saved login info is cleared and LoginAct is started. The server then
        // accepts newpw666 and refuses the registration password with the wrong-credentials
        // message.
        assertNull(SharedPrefUtil.getLoginInfo(act));
        assertEquals(LoginAct.class.getName(), TestBackend.nextStarted(act).getComponent().getClassName());
        assertTrue(act.isFinishing());
        assertEquals("newpw666", TestBackend.server().data().password(phone));
        assertNull(login(phone, "newpw666"));
        assertEquals("账号或密码错误", login(phone, NewMerchant.PASSWORD));
    }

    @Test
    public void wrongCodeIsRefusedAndPasswordStays() {
        ChangePasswordActivity act = openWithCode();
        String code = TestBackend.server().data().lastSmsCode(phone);
        // Picks a code that differs from the issued one: "123456", or "654321" when the issued
        // code happens to be 123456.
        submit(act, "123456".equals(code) ? "654321" : "123456", "newpw666", "newpw666");
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
        // The refused change leaves the saved login and the stored password as they were.
        assertNotNull(SharedPrefUtil.getLoginInfo(act));
        assertEquals(NewMerchant.PASSWORD, TestBackend.server().data().password(phone));
    }

    @Test
    public void mismatchedRepeatIsCheckedOnScreen() {
        ChangePasswordActivity act = openWithCode();
        // The repeat differs in its last character and is caught on screen: the toast is checked
        // right after the click without waiting, and the repeat field is emptied.
        submit(act, TestBackend.server().data().lastSmsCode(phone), "newpw666", "newpw667");
        assertEquals("重复输入的密码和新密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) act.findViewById(R.id.edSureNewPwd)).getText().toString());
        assertEquals(NewMerchant.PASSWORD, TestBackend.server().data().password(phone));
    }
}
