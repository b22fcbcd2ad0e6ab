/*
 * Checks update prompts against the first row of the backend's "version" table. setUp logs in and
 * saves that row's currVerNo and downPath. Each test then edits the same live row, and tearDown
 * writes the saved values back and empties remark so other tests see the original answer. One test
 * raises the version and expects HomeNewActivity to offer the update with the remark. The other
 * leaves the version alone and expects only the settings screen's manual-check toast.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.app.AlertDialog;
import android.os.Looper;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.HomeNewActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 版本检查：首页每次回到前台都问替身的版本，比本机（versionCode 1）新就弹“版本升级”；一样时什么都不弹（设置页手动检查时提示已是最新）
 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    /**
     * This holds the backend's live JsonObject, so addProperty changes what the backend answers.
     */
    private JsonObject version;
    private String savedNo;
    private String savedPath;


    @Before
    public void setUp() {
        TestBackend.loginDemo();
        version = TestBackend.server().data().table("version").get(0);
        savedNo = version.get("currVerNo").getAsString();
        savedPath = version.get("downPath").getAsString();
    }

    @After
    public void tearDown() {
        // parseInt assumes the saved currVerNo is an integer string; it is written back as a
        // number, like the value the test sets.
        version.addProperty("currVerNo", Integer.parseInt(savedNo));
        version.addProperty("downPath", savedPath);
        version.addProperty("remark", "");
    }

    @Test
    public void newerVersionOnHomeOffersUpdate() {
        // Any value above the installed versionCode should make the home screen offer an update.
        version.addProperty("currVerNo", 2);
        // The download path points at a file URL on the backend itself.
        version.addProperty("downPath", TestBackend.server().url() + "files/fzyd_new.apk");
        version.addProperty("remark", "修复了若干问题");
        Robolectric.buildActivity(HomeNewActivity.class).setup();
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("版本升级", shadowOf(dialog).getTitle().toString());
        // startsWith allows text that follows the remark in the message.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("修复了若干问题"));
        assertEquals("更新", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void sameVersionOffersNothing() {
        Robolectric.buildActivity(HomeNewActivity.class).setup();
        // 首页的检查不提示；设置页的手动检查在同一个替身上答“已是最新版本”
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.layCheck).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // No alert dialog at all proves the home screen's check stayed silent for an equal
        // version.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
