/*
 * Helpers for the cash-register tests. They read on-screen text, answer the barcode scanner with a
 * result, and open the next screen while skipping any scanner screens. They open cash home pages
 * and tear all of them down in closeAll, which must run after each test that called openMain. They
 * also add or look up members, orders and products in the test backend's data tables, and drive
 * the member-query dialog. The member, order and product lookups read the same BackendData tables
 * that the app under test writes to.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.commodity.Ui;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 收银台测试的小工具：替身里的会员与订单、扫码器的结果、查会员弹框
 */
final class Till {

    private Till() {
    }

    /**
     * Casts the found view to TextView, so id must name a TextView (or subclass) in the activity's
     * layout.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** 扫码器返回 contents */
    static void scan(Activity a, String contents) {
        // Takes the most recent pending startActivityForResult and answers it with RESULT_OK and a
        // SCAN_RESULT extra, so a scan must have just been started on a or r is null.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
    }

    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = TestBackend.nextStarted(from);
        // Scanner screens started along the way are skipped, so the result is the first
        // non-scanner screen started from from; if nothing else was started, i becomes null and
        // the test fails on the next line.
        while (i != null && i.getComponent().getClassName().endsWith("CustomScanActivity")) {
            i = TestBackend.nextStarted(from);
        }
        assertEquals(c.getName(), i.getComponent().getClassName());
        // Builds the activity from the captured Intent so its extras reach the new screen, and
        // setup() runs it through create, start and resume.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** 打开过的收银台首页；测试结束时关掉，停下它查询付款状态的定时器 */
    private static final List<ActivityController<CashMain_Act>> OPENED = new ArrayList<>();

    static CashMain_Act openMain() {
        TestBackend.loginDemo();
        // Login comes first so the page is built as the demo account; the controller is kept in
        // OPENED for closeAll.
        ActivityController<CashMain_Act> c = Robolectric.buildActivity(CashMain_Act.class).setup();
        OPENED.add(c);
        return c.get();
    }

    static void closeAll() {
        for (ActivityController<CashMain_Act> c : OPENED) {
            // Drives each page through pause, stop and destroy in lifecycle order before the list
            // is emptied.
            c.pause().stop().destroy();
        }
        OPENED.clear();
    }

    static String newPhone() {
        // The nanosecond clock is cut to microseconds and then to its last eight digits, zero
        // padded. For example 123456789012345 ns gives 123456789012, whose last eight digits give
        // 13956789012.
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }

    /** 替身里加一位余额为 balance 的会员（复制 M1），返回手机号 */
    static String newMember(String balance) {
        BackendData data = TestBackend.server().data();
        // Holds the BackendData lock while copying and appending, the same object CategoryTest and
        // CommodityListTest lock around their table access.
        synchronized (data) {
            // deepCopy keeps the demo member M1 unchanged; every identifying field of the copy is
            // then derived from the new phone.
            JsonObject m = member("M1").deepCopy();
            String phone = newPhone();
            m.addProperty("id", "T" + phone);
            m.addProperty("mobile", phone);
            m.addProperty("custNo", "VIP" + phone);
            // substring(7) keeps the last four digits, so 13956789012 becomes a name ending in
            // 9012.
            m.addProperty("custName", "会员" + phone.substring(7));
            m.addProperty("qrCode", "CUST-T" + phone);
            // Stored as a JSON number; balance must parse as a BigDecimal (for example "100.50"),
            // otherwise NumberFormatException is thrown.
            m.addProperty("custBlance", new java.math.BigDecimal(balance));
            data.table("member").add(m);
            return phone;
        }
    }

    /**
     * Linear scan that matches either id or mobile and returns the first hit; null when nothing
     * matches.
     */
    static JsonObject member(String idOrPhone) {
        for (JsonObject m : TestBackend.server().data().table("member")) {
            if (idOrPhone.equals(m.get("id").getAsString()) || idOrPhone.equals(m.get("mobile").getAsString())) {
                return m;
            }
        }
        return null;
    }

    static List<JsonObject> orders() {
        // Returns a copy of the order table, so later backend changes do not show up in the
        // returned list.
        return new ArrayList<>(TestBackend.server().data().table("order"));
    }

    static JsonObject product(String id) {
        for (JsonObject p : TestBackend.server().data().table("product")) {
            if (id.equals(p.get("id").getAsString())) {
                return p;
            }
        }
        return null;
    }

    /** 点“查询会员”，在弹框里输入手机号查询 */
    static void queryMember(Activity a, int entry, String phone) {
        // entry is the id of the button that opens the query dialog; dialogWith picks the newest
        // shown dialog holding the phone field.
        Ui.click(a.findViewById(entry));
        Dialog d = Ui.dialogWith(R.id.edMemberTel);
        ((EditText) d.findViewById(R.id.edMemberTel)).setText(phone);
        Ui.click(d.findViewById(R.id.tvQry));
    }
}
