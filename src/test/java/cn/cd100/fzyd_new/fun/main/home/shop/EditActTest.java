/*
 * Checks the text edit screen: it opens with the "str" extra in its EditText, refuses an empty
 * save with a toast, returns the new text as "result" with RESULT_OK, and closes with
 * RESULT_CANCELED on back.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 编辑文字（EditAct）：带着原文打开，保存时交回新文字；空的不交
 */
@RunWith(RobolectricTestRunner.class)
public class EditActTest {

    @Test
    public void editedTextIsReturnedAndEmptyIsRefused() {
        TestBackend.loginDemo();
        EditAct act = Robolectric.buildActivity(EditAct.class, new Intent().putExtra("str", "原来的文字")).setup().get();
        // The EditText is taken as the first child of fjEdit rather than by its own id.
        EditText ed = (EditText) ((ViewGroup) act.findViewById(R.id.fjEdit)).getChildAt(0);
        assertEquals("原来的文字", ed.getText().toString());

        ed.setText("");
        act.findViewById(R.id.tvSave).performClick();
        // Idles so the toast posted by the refused save can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("编辑内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());

        ed.setText("新的文字");
        act.findViewById(R.id.tvSave).performClick();
        // No idle is needed here: a successful save finishes the activity within the click.
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals("新的文字", shadowOf(act).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void backButtonClosesWithoutResult() {
        TestBackend.loginDemo();
        EditAct act = Robolectric.buildActivity(EditAct.class, new Intent().putExtra("str", "原来的文字")).setup().get();
        act.findViewById(R.id.iv_back).performClick();
        assertTrue(act.isFinishing());
        // Back finishes without setting a result, so the default RESULT_CANCELED remains.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(act).getResultCode());
    }
}
