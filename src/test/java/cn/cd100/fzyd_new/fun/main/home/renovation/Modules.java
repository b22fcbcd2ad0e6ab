/*
 * Shared helpers for the renovation tests. They seed a template and its modules straight into the
 * test backend's tables, read modules back sorted, and drive the UI from the template's module
 * page. newTemplate and addPack insert rows while holding the lock on the backend data object, and
 * packs reads under that same lock, so a scan does not run while the app's backend calls are
 * changing rows. Tests call newTemplate first and pass its id to the other helpers. layout must
 * run before a RecyclerView's rows can be fetched with getChildAt.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.shop.Album;
import cn.cd100.fzyd_new.server.BackendData;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** 测试用：在替身里建一个新模板、读它的模块；把列表排开以便点行 */
final class Modules {
    private Modules() {
    }

    /**
     * Counter appended after System.nanoTime, so two ids made within the same clock tick still
     * differ; templates and modules share it.
     */
    private static int n;

    static String newTemplate() {
        String id = "TT" + System.nanoTime() + (n++);
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("sysAccount", BackendData.DEMO_SYS_ACCOUNT);
        t.addProperty("tmpName", id);
        t.addProperty("imgUrl", "");
        synchronized (TestBackend.server().data()) {
            TestBackend.server().data().table("pageTmpl").add(t);
        }
        return id;
    }

    static JsonObject addPack(String tmpId, String packType, String name) {
        JsonObject p = new JsonObject();
        p.addProperty("id", "PT" + System.nanoTime() + (n++));
        p.addProperty("sysAccount", BackendData.DEMO_SYS_ACCOUNT);
        p.addProperty("tmpId", tmpId);
        p.addProperty("packType", packType);
        p.addProperty("packName", name);
        // sortIdx is the number of modules the template already has, so successive calls give 0, 1
        // and 2, and each new module sorts last.
        p.addProperty("sortIdx", packs(tmpId).size());
        p.add("tolPackCmptList", new JsonArray());
        synchronized (TestBackend.server().data()) {
            TestBackend.server().data().table("pack").add(p);
        }
        return p;
    }

    /**
     * Linear scan of the template table, done without taking the lock; returns null when no row
     * has that id.
     */
    static JsonObject template(String id) {
        for (JsonObject t : TestBackend.server().data().table("pageTmpl")) {
            if (id.equals(t.get("id").getAsString())) {
                return t;
            }
        }
        return null;
    }

    /** 模板的模块，按 sortIdx */
    static List<JsonObject> packs(String tmpId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (TestBackend.server().data()) {
            for (JsonObject p : TestBackend.server().data().table("pack")) {
                if (tmpId.equals(p.get("tmpId").getAsString())) {
                    out.add(p);
                }
            }
        }
        // Sorts ascending by sortIdx: for example, modules with indexes 1 and 0 come back with the
        // 0 module first.
        out.sort((a, b) -> a.get("sortIdx").getAsInt() - b.get("sortIdx").getAsInt());
        return out;
    }

    /**
     * Measures and lays out the list at 1080 by 100000 px, so the rows of a short list are bound
     * as child views; without this call the list has no children for getChildAt to return.
     */
    static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
    }

    /** 模块页“图文分类”里第 pos 种图文，返回它启动的编辑页 Intent */
    static Intent picWordFromSheet(String tmpId, int pos) {
        RenovationMain_Act main = Robolectric.buildActivity(RenovationMain_Act.class, new Intent().putExtra("id", tmpId)
                .putExtra("listStr", new ArrayList<String>())).setup().get();
        // Drains the main looper so the module page's startup work has run before the add button
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvAddContainer).performClick();
        // Chooses the second entry of the first sheet, then entry pos of the sheet that follows;
        // the returned Intent is whatever the page started next.
        BannerEditorTest.sheet(1);
        BannerEditorTest.sheet(pos);
        return TestBackend.nextStarted(main);
    }

    /** 点图片位，从相册回一张图片，等它上传完 */
    static void picture(Activity act, View img) {
        // Cleared first, so the wait below can only be satisfied by a toast from this upload.
        ShadowToast.reset();
        img.performClick();
        Album.pick(act);
        // Blocks until the toast reporting a successful upload is the latest one.
        TestBackend.waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
