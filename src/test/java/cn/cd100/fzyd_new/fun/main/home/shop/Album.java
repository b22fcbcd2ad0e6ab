/*
 * Helpers for image picking in tests. clickDialogItem finds a dialog entry by its exact text,
 * walking the view tree depth-first. dialogWith returns a showing dialog that holds a given view.
 * answer replies to the activity's pending ACTION_GET_CONTENT with a Uri to a small file in the
 * cache dir, and pick chains the two, so the picker dialog must already be up.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** 测试用：点选图弹框里的“从手机相册选择”，并像相册一样回一张小图片 */
public final class Album {
    private Album() {
    }

    /** 最近弹出的对话框里文字为 text 的项 */
    public static void clickDialogItem(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        View v = find(d.getWindow().getDecorView(), text);
        assertNotNull("no item " + text, v);
        v.performClick();
        // Idles the main looper so work posted by the click, such as starting the album, has run
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 已弹出的、含有 id 这个视图的对话框 */
    public static Dialog dialogWith(int id) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Keeps scanning instead of breaking, so when several showing dialogs contain the
            // view, the last one listed wins.
            found = d.isShowing() && d.findViewById(id) != null ? d : found;
        }
        assertNotNull("no dialog with view", found);
        return found;
    }

    /**
     * Depth-first search in child order; the text must equal the whole TextView text, and the
     * first match is returned, or null when none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** 页面已打开相册：回一张图片 */
    public static void answer(Activity act) {
        // Takes the next started Intent, so the album request must be the next launch still queued
        // on this activity.
        Intent pick = shadowOf(act).getNextStartedActivity();
        assertNotNull("album not started", pick);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        try {
            // The file goes into the activity's cache dir and holds only four bytes, enough for
            // the screen to receive a readable, non-empty picture.
            File f = File.createTempFile("pic", ".jpg", act.getCacheDir());
            FileOutputStream os = new FileOutputStream(f);
            os.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            os.close();
            // receiveResult matches the reply to the request code of pick and delivers it to the
            // activity's onActivityResult.
            shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** 选图弹框已弹出：选相册并回一张图片 */
    public static void pick(Activity act) {
        clickDialogItem("从手机相册选择");
        answer(act);
    }
}
