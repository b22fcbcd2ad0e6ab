/*
 * Covers the info screens: the manual link from MineAct opening Agree_Act, AboutActivity's phone
 * number, and OperationManual_Act. title reads the shared title_text view of any of these
 * activities. The call tests set the CALL_PHONE permission on the application shadow before
 * building AboutActivity. They then click through the confirm dialog and check which intents were
 * started, in order. The back-button tests idle the main looper before checking that the activity
 * is finishing.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.main.MineAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 网页与说明：协议/手册网页（Agree_Act）、关于我们、操作手册
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static String title(android.app.Activity a) {
        // This assumes the layout has a TextView with id title_text; otherwise findViewById
        // returns null and the call fails.
        return ((TextView) a.findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void manualFromMineOpensItsPageInWebView() {
        TestBackend.loginDemo();
        MineAct mine = Robolectric.buildActivity(MineAct.class).setup().get();
        mine.findViewById(R.id.layManual).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = TestBackend.nextStarted(mine);
        Agree_Act act = Robolectric.buildActivity(Agree_Act.class, intent).setup().get();
        assertEquals("操作手册", title(act));
        // Agree_Act must load exactly the "url" extra that MineAct put into the intent.
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) act.findViewById(R.id.webview)).getLastLoadedUrl());
        act.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(act.isFinishing());
    }

    @Test
    public void aboutCallsAfterConfirmWithPermission() {
        TestBackend.loginDemo();
        // The permission is set before the activity is built, so the grant is already in place
        // when the confirm button runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AboutActivity act = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", title(act));
        TextView phone = (TextView) act.findViewById(R.id.txtPhone);
        phone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要拨打电话吗？", shadowOf(dialog).getMessage().toString());
        // Nothing may be started before the dialog is confirmed.
        assertNull(TestBackend.nextStarted(act));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = TestBackend.nextStarted(act);
        // The intent must be a direct CALL, not a dial screen, which is why the permission matters
        // here.
        assertEquals("android.intent.action.CALL", call.getAction());
        // The data is "tel:" followed by the number exactly as the TextView shows it.
        assertEquals("tel:" + phone.getText(), call.getDataString());
    }

    @Test
    public void aboutWithoutCallPermissionAsksForIt() {
        TestBackend.loginDemo();
        // The permission is denied explicitly, so the confirm path has to take the request branch.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        AboutActivity act = Robolectric.buildActivity(AboutActivity.class).setup().get();
        act.findViewById(R.id.txtPhone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请赋予拨打电话权限", ShadowToast.getTextOfLatestToast());
        // Robolectric records a permission request as a started intent with this action; the
        // following null shows that no CALL intent came after it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", TestBackend.nextStarted(act).getAction());
        assertNull(TestBackend.nextStarted(act));
    }

    @Test
    public void aboutLongPressCopiesPhone() {
        TestBackend.loginDemo();
        AboutActivity act = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView phone = (TextView) act.findViewById(R.id.txtPhone);
        phone.performLongClick();
        ClipboardManager cb = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        // A long press must put the displayed number as the first item of the primary clip.
        assertEquals(phone.getText().toString(), cb.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text is "复制成功" joined directly to the number, with no separator.
        assertEquals("复制成功" + phone.getText(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void operationManualShowsTitleAndGoesBack() {
        TestBackend.loginDemo();
        OperationManual_Act act = Robolectric.buildActivity(OperationManual_Act.class).setup().get();
        assertEquals("操作手册", title(act));
        act.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(act.isFinishing());
    }
}
