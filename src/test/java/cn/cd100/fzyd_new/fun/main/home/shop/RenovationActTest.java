/*
 * Checks the shop template screen against the test backend after a demo login. The list must show
 * the default template as enabled. A uniquely named template is added through the naming dialog,
 * then enabled after confirming the alert, which makes it the account's main page template.
 * Opening it starts the module editor with the template's id. A second test checks that an empty
 * name and a duplicate name are both refused and add no row. setUp saves the account's main
 * template id and restore writes it back, so enabling a template does not carry over into later
 * tests.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.renovation.RenovationMain_Act;
import cn.cd100.fzyd_new.server.BackendData;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 店铺装修的模板：列表、添加、启用（确认后）、打开编辑
 */
@RunWith(RobolectricTestRunner.class)
public class RenovationActTest {

    /**
     * The demo account's main page template id, read before each test. It is written back
     * afterwards because listAddSetDefaultAndOpen changes it on the backend.
     */
    private String mainTmp;

    @Before
    public void setUp() {
        TestBackend.loginDemo();
        mainTmp = acc().get("mainpageTmpid").getAsString();
    }

    @After
    public void restore() {
        acc().addProperty("mainpageTmpid", mainTmp);
    }

    private static JsonObject acc() {
        return TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT);
    }

    /** 模板行的名称 */
    static List<String> names(RecyclerView rv) {
        // Measuring to 1080 wide and 100000 tall, then laying out, makes the RecyclerView bind
        // every row at once. The child count then covers the whole list, not just what one screen
        // would hold. Each call redoes this, so the names reflect the latest adapter data.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvModeName)).getText().toString());
        }
        return out;
    }

    static View row(RecyclerView rv, String name) {
        List<String> n = names(rv);
        // Looks the row up by its position in the freshly laid-out list, so child index and name
        // index line up.
        return rv.getChildAt(n.indexOf(name));
    }

    @Test
    public void listAddSetDefaultAndOpen() {
        Renovation_Act act = Robolectric.buildActivity(Renovation_Act.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.rcyMode);
        TestBackend.waitFor(() -> names(rv).contains("默认首页"));
        // The first wait means the list query has answered. The second confirms the default
        // template's status text reads enabled before anything changes.
        TestBackend.waitFor(() -> "已启用".equals(((TextView) row(rv, "默认首页").findViewById(R.id.tvUser)).getText().toString()));

        // 添加模板
        String name = "模板" + System.nanoTime();
        // The nanoTime suffix above keeps the name different on every run, so this add never hits
        // the duplicate-name refusal tested below.
        act.findViewById(R.id.tvMode).performClick();
        Dialog d = Album.dialogWith(R.id.edSetNum);
        ((EditText) d.findViewById(R.id.edSetNum)).setText(name);
        d.findViewById(R.id.tvSetSure).performClick();
        TestBackend.waitFor(() -> names(rv).contains(name));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // 启用：确认后成为主页模板
        TextView use = row(rv, name).findViewById(R.id.tvUser);
        assertEquals("启用", use.getText().toString());
        use.performClick();
        // Enabling goes through a confirmation alert, and only its positive button sends the
        // request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> "已启用".equals(((TextView) row(rv, name).findViewById(R.id.tvUser)).getText().toString()));
        // Only one template is enabled at a time, so the old default flips back to the plain
        // enable label.
        assertEquals("启用", ((TextView) row(rv, "默认首页").findViewById(R.id.tvUser)).getText().toString());
        String id = null;
        // Finds the backend id of the new template by name. If several rows matched, the last one
        // would win.
        for (JsonObject t : TestBackend.server().data().table("pageTmpl")) {
            id = name.equals(t.get("tmpName").getAsString()) ? t.get("id").getAsString() : id;
        }
        assertEquals(id, acc().get("mainpageTmpid").getAsString());

        // 打开模板进入模块编辑
        shadowOf(Looper.getMainLooper()).idle();
        row(rv, name).performClick();
        Intent open = TestBackend.nextStarted(act);
        assertEquals(RenovationMain_Act.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getStringExtra("id"));
    }

    @Test
    public void emptyOrDuplicateNameIsRefused() {
        Renovation_Act act = Robolectric.buildActivity(Renovation_Act.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.rcyMode);
        TestBackend.waitFor(() -> names(rv).contains("默认首页"));
        // Row count taken before either attempt, so the final assert proves neither attempt
        // created a template.
        int n = TestBackend.server().data().table("pageTmpl").size();
        act.findViewById(R.id.tvMode).performClick();
        Dialog d = Album.dialogWith(R.id.edSetNum);
        // With an empty field the refusal toast comes at once, without a backend round trip, and
        // the dialog stays open for another try.
        d.findViewById(R.id.tvSetSure).performClick();
        assertEquals("添加模板名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.edSetNum)).setText("默认首页");
        d.findViewById(R.id.tvSetSure).performClick();
        // The duplicate refusal is waited for rather than asserted at once, because this message
        // arrives asynchronously.
        TestBackend.waitFor(() -> "模板名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(n, TestBackend.server().data().table("pageTmpl").size());
    }
}
