/*
 * Tests the password tab of LoginAct opened with type 0. open() builds the screen and keeps the
 * LoginPasswordFragment's view, and login() fills phone and password and clicks login without
 * idling, so tests that reach the server wait with waitFor. The success test follows on into
 * HomeNewActivity and MainAct, checking the shop name against the backend account's company field
 * and the format of today's figures. The other tests cover hints and the show-password toggle, the
 * wrong-password toast, and the empty-password check.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.HomeNewActivity;
import cn.cd100.fzyd_new.fun.main.home.main.MainAct;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;
import cn.cd100.fzyd_new.fun.main.login_info.fra.LoginPasswordFragment;
import cn.cd100.fzyd_new.server.BackendData;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 密码登录：登录页密码页签 -> 首页 MainAct 显示店名和今日数据
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    private LoginAct act;
    /**
     * Set by open(). It stays null if no LoginPasswordFragment is attached, and login() would then
     * throw.
     */
    private View page;

    private void open() {
        // Called for its effect before the login screen is built; the result is not used.
        TestBackend.server();
        act = Robolectric.buildActivity(LoginAct.class, new Intent().putExtra("type", 0)).setup().get();
        // Searches the attached fragments. If several match, the last one's view is kept.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginPasswordFragment) {
                page = f.getView();
            }
        }
    }

    private void login(String phone, String pwd) {
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) page.findViewById(R.id.et_psd)).setText(pwd);
        page.findViewById(R.id.tv_pwd_login).performClick();
    }

    @Test
    public void demoMerchantLogsInAndHomeShowsShopAndToday() {
        open();
        login(BackendData.DEMO_PHONE, BackendData.DEMO_PASSWORD);
        TestBackend.waitFor(() -> act.isFinishing());
        assertNotNull(SharedPrefUtil.getLoginInfo(act));
        assertEquals(BackendData.DEMO_PHONE, SharedPrefUtil.getLoginPhone(act));
        Intent next = TestBackend.nextStarted(act);
        assertEquals(HomeNewActivity.class.getName(), next.getComponent().getClassName());

        // 首页 TabActivity 打开在“首页”页签（MainAct）；Robolectric 不能承载 LocalActivityManager 内嵌的 Activity，
        // 所以按页签的 Intent 直接启动 MainAct
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class, next).setup().get();
        assertEquals("首页", home.getTabHost().getCurrentTabTag());
        MainAct main = Robolectric.buildActivity(MainAct.class, new Intent(home, MainAct.class)).setup().get();
        // The expected shop name comes from the "company" field of the demo account row in backend
        // data.
        String shop = TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT).get("company").getAsString();
        TestBackend.waitFor(() -> TestBackend.texts(main).contains(shop));
        assertEquals(shop, ((TextView) main.findViewById(R.id.tvShopName)).getText().toString());
        // Turnover must be digits with exactly two decimals, such as "0.00". Income fee must be
        // digits only.
        assertTrue(((TextView) main.findViewById(R.id.tvDayTurnover)).getText().toString().matches("\\d+\\.\\d{2}"));
        assertTrue(((TextView) main.findViewById(R.id.tvIncomeFee)).getText().toString().matches("\\d+"));
    }

    @Test
    public void fieldsSayWhatTheyTakeAndPasswordIsHidden() {
        open();
        EditText phone = page.findViewById(R.id.et_phone);
        EditText pwd = page.findViewById(R.id.et_psd);
        assertEquals("请输入账号", phone.getHint().toString());
        assertEquals("请输入密码", pwd.getHint().toString());
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // 勾上“显示密码”，密码看得见
        OrderUi.tap(page, "显示密码");
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void wrongPasswordShowsMessageAndStays() {
        open();
        login(BackendData.DEMO_PHONE, "bad");
        // The app stays on the login screen and saves no login info.
        TestBackend.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
        assertNull(SharedPrefUtil.getLoginInfo(act));
    }

    @Test
    public void emptyPasswordShowsMessage() {
        open();
        login(BackendData.DEMO_PHONE, "");
        // The empty password is refused on screen: the toast is checked straight after the click,
        // and no activity is started.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(TestBackend.nextStarted(act));
    }
}
