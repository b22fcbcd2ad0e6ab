/*
 * Checks that both ways out of a logged-in session end at LoginAct with the saved login cleared.
 * One way is the settings screen's confirmed exit. The other is the LogoutDialog raised when the
 * backend refuses the saved token. The second test opens the wallet with a token the backend does
 * not know, then makes it refresh once more through EventBus. It checks that the second refusal
 * does not add another dialog, and that the dialog's exit button relaunches login.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;
import cn.cd100.fzyd_new.fun.main.login_info.LoginAct;
import cn.cd100.fzyd_new.fun.mine.bank.Waltet_Act;
import cn.cd100.fzyd_new.fun.widget.LogoutDialog;
import cn.cd100.fzyd_new.server.BackendServer;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 退出登录：设置页“退出登录”确认后，以及替身答登录失效时弹出的退出框，都回到登录页并清掉保存的登录
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void settingsExitReturnsToLogin() {
        TestBackend.loginDemo();
        SettingActivity act = Robolectric.buildActivity(SettingActivity.class).setup().get();
        OrderUi.tap(act.getWindow().getDecorView(), "退出登录");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录？", ((TextView) dialog.findViewById(R.id.tvCommonMessage)).getText().toString());
        dialog.findViewById(R.id.tvCommonPositive).performClick();
        // Confirming clears the saved login before the next screen is checked.
        assertNull(SharedPrefUtil.getLoginInfo(act));
        Intent next = TestBackend.nextStarted(act);
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        // The settings screen must finish itself, not just start LoginAct on top.
        assertTrue(act.isFinishing());
    }

    @Test
    public void expiredLoginShowsDialogWhoseExitReturnsToLogin() {
        UserInfo user = TestBackend.loginDemo();
        // Only the token is replaced; the rest of the demo user is kept, so the wallet's requests
        // are refused as an expired login.
        user.setToken("no-such-token");
        SharedPrefUtil.saveLoginInfo(RuntimeEnvironment.getApplication(), user);
        Waltet_Act act = Robolectric.buildActivity(Waltet_Act.class).setup().get();
        // The refusal arrives asynchronously, so the test waits for a LogoutDialog instead of
        // checking right after setup.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LogoutDialog);
        LogoutDialog dialog = (LogoutDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 钱包再刷新一次，第二次被拒仍只有这一个对话框
        org.greenrobot.eventbus.EventBus.getDefault().post(1);
        TestBackend.settle();
        // A set counts distinct dialog instances, so the same dialog recorded twice among the
        // shown dialogs still counts once.
        java.util.Set<android.app.Dialog> showing = new java.util.HashSet<>();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof LogoutDialog && d.isShowing()) {
                showing.add(d);
            }
        }
        assertEquals(1, showing.size());
        // The message shown must be exactly the backend's LOGIN_EXPIRED text.
        assertEquals(BackendServer.LOGIN_EXPIRED, dialog.getTvMessage().getText().toString());
        dialog.getTvExit().performClick();
        Intent next = TestBackend.nextStarted(act);
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing "type" extra fail instead of passing as 0.
        assertEquals(0, next.getIntExtra("type", -1));
        assertNull(SharedPrefUtil.getLoginInfo(act));
        // Logging out also resets the saved phone to an empty string, not only the login info.
        assertEquals("", SharedPrefUtil.getLoginPhone(act));
        assertTrue(act.isFinishing());
    }
}
