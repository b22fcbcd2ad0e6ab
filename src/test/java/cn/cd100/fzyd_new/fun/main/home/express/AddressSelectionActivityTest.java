/*
 * Robolectric tests for the sender-warehouse list, its add and edit form, and the smart-address
 * screen. Each test drives real screens against the in-process TestBackend and checks both the
 * widget text and the backend's "warehouse" table. The fill helper types the form fields and then
 * calls pickPlace. pickPlace clicks the region field, checks that the location screen was started,
 * and posts the chosen place on the default EventBus. Because the warehouse table is shared
 * between tests, tests that seed or change rows put them back in finally blocks, and the add/edit
 * test deletes its own row through the UI.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.location.LocationActivity;
import cn.cd100.fzyd_new.fun.location.model.AddrBean;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发货地址（仓库）：列出、新增（选址页给出地点和省市区）、修改、删除；缺字段时的提示；智能识别地址
 */
@RunWith(RobolectricTestRunner.class)
public class AddressSelectionActivityTest {

    /**
     * Scans the backend warehouse table in order and returns the first row whose whsName equals
     * the argument. It returns null when there is no match, which the tests use to prove that a
     * delete or a refused save left no row.
     */
    private static JsonObject warehouse(String whsName) {
        for (JsonObject o : TestBackend.server().data().table("warehouse")) {
            if (whsName.equals(o.get("whsName").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /**
     * Reads the current text of a TextView, or of any subclass such as EditText, by resource id.
     */
    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** 点省市区打开选址页，选址页选中地点后经 EventBus 发出 AddrBean */
    private static void pickPlace(DeliveryAddAddressActivity form, String addr) {
        // LocationActivity is never built here: the helper only checks that it was the next screen
        // started. It then posts the AddrBean that the location screen sends on the EventBus, and
        // the form receives it as a subscriber.
        ShipUi.click(form.findViewById(R.id.txtCity));
        assertEquals(LocationActivity.class.getName(), TestBackend.nextStarted(form).getComponent().getClassName());
        AddrBean place = new AddrBean();
        place.setName("天府软件园");
        place.setAddr(addr);
        place.setLatitude(30.54699);
        place.setLongitude(104.06891);
        EventBus.getDefault().post(place);
        // The region text is filled in after the post is handled, not during the click, so the
        // helper waits for it. The expected value is the region that these coordinates (30.54699,
        // 104.06891) resolve to.
        TestBackend.waitFor(() -> "四川省 成都市 高新区".equals(text(form, R.id.txtCity)));
    }

    /** 填好仓库表单：代码、名称、联系人周仓管、电话，地点由选址页给出 */
    private static void fill(DeliveryAddAddressActivity form, String whsNo, String whsName, String phone) {
        ((EditText) form.findViewById(R.id.edtWhsNo)).setText(whsNo);
        ((EditText) form.findViewById(R.id.edtWhsName)).setText(whsName);
        ((EditText) form.findViewById(R.id.edtName)).setText("周仓管");
        ((EditText) form.findViewById(R.id.edtPhone)).setText(phone);
        pickPlace(form, "天府大道中段1366号");
    }

    /** 列表里仓库名为 whsName 的行 */
    private static View rowOf(ListView lv, String whsName) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = ShipUi.row(lv, i);
            if (((TextView) row.findViewById(R.id.txtName)).getText().toString().startsWith(whsName + "(")) {
                return row;
            }
        }
        return null;
    }

    /**
     * Covers one warehouse through its whole life: added through the form, shown in the list,
     * edited, then deleted. The row count must return to where it started, so the shared table is
     * unchanged.
     */
    @Test
    public void addsEditsAndDeletesSenderAddress() {
        TestBackend.loginDemo();
        AddressSelectionActivity act = Robolectric.buildActivity(AddressSelectionActivity.class).setup().get();
        ListView lv = act.findViewById(R.id.listView);
        TestBackend.waitFor(() -> lv.getAdapter().getCount() > 0);
        // Baseline row count, taken after the first load. The list must grow by one after the add
        // and shrink back after the delete.
        int before = lv.getAdapter().getCount();

        ShipUi.click(act.findViewById(R.id.txtAddAddress));
        Intent add = TestBackend.nextStarted(act);
        assertEquals(0, add.getIntExtra("type", -1));
        DeliveryAddAddressActivity form = Robolectric.buildActivity(DeliveryAddAddressActivity.class, add).setup().get();
        fill(form, "CK900", "测试软件园仓", "13955556666");
        assertEquals("天府大道中段1366号", text(form, R.id.edtAddress));
        ShipUi.click(form.findViewById(R.id.txtAdd));
        // The save is sent to the backend asynchronously, and the form finishes only after a
        // successful reply.
        TestBackend.waitFor(form::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        JsonObject w = warehouse("测试软件园仓");
        assertNotNull(w);
        // The district comes from the picked place, not from typed text. The latitude is stored
        // from the AddrBean (30.54699), so it is above 30.
        assertEquals("高新区", w.get("district").getAsString());
        assertTrue(w.get("latitude").getAsDouble() > 30);
        TestBackend.waitFor(() -> lv.getAdapter().getCount() == before + 1);

        // 修改
        View row = rowOf(lv, "测试软件园仓");
        // The list masks the middle of the phone number, keeping the first three and last four
        // digits: 13955556666 becomes 139****6666.
        assertEquals("139****6666", ((TextView) row.findViewById(R.id.txtPhone)).getText().toString());
        ShipUi.click(row.findViewById(R.id.llEdit));
        Intent edit = TestBackend.nextStarted(act);
        assertEquals(1, edit.getIntExtra("type", -1));
        DeliveryAddAddressActivity form2 = Robolectric.buildActivity(DeliveryAddAddressActivity.class, edit).setup().get();
        assertEquals("周仓管", text(form2, R.id.edtName));
        ((EditText) form2.findViewById(R.id.edtName)).setText("吴仓管");
        // Runs the main-thread work queued by the text change, so the new contact name is in place
        // before the save click.
        shadowOf(Looper.getMainLooper()).idle();
        ShipUi.click(form2.findViewById(R.id.txtAdd));
        TestBackend.waitFor(form2::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("吴仓管", warehouse("测试软件园仓").get("contactor").getAsString());

        // 删除
        TestBackend.waitFor(() -> rowOf(lv, "测试软件园仓") != null
                && ((TextView) rowOf(lv, "测试软件园仓").findViewById(R.id.txtName)).getText().toString().contains("吴仓管"));
        // Deleting asks for confirmation first. Nothing is removed until the dialog's positive
        // button is clicked on the next line.
        ShipUi.click(rowOf(lv, "测试软件园仓").findViewById(R.id.llClear));
        ShipUi.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        TestBackend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(warehouse("测试软件园仓"));
        TestBackend.waitFor(() -> lv.getAdapter().getCount() == before);
    }

    /**
     * The demo data holds "武侯门店仓" as the default warehouse. The test turns that default off from
     * the list, then adds a new warehouse with the default switch on.
     */
    @Test
    public void defaultWarehouseIsShownOnItsRowAndSavedFromTheForm() {
        TestBackend.loginDemo();
        AddressSelectionActivity act = Robolectric.buildActivity(AddressSelectionActivity.class).setup().get();
        ListView lv = act.findViewById(R.id.listView);
        TestBackend.waitFor(() -> rowOf(lv, "武侯门店仓") != null);
        // The finally block removes the added warehouse and sets the demo warehouse's isDefault
        // back to 1, so later tests see the seeded state even if an assertion fails.
        try {
            // 默认仓库的行显示为默认，点它取消默认
            View row = rowOf(lv, "武侯门店仓");
            // On each row, the default marker's selected state is what shows that the warehouse is
            // the default.
            assertTrue(row.findViewById(R.id.txtDefault).isSelected());
            ShipUi.click(row.findViewById(R.id.llDefault));
            TestBackend.waitFor(() -> warehouse("武侯门店仓").get("isDefault").getAsInt() == 0);

            // 新增时打开默认开关，存为默认；修改时开关仍是开的
            DeliveryAddAddressActivity form = Robolectric.buildActivity(DeliveryAddAddressActivity.class,
                    new Intent().putExtra("type", 0)).setup().get();
            fill(form, "CK902", "默认测试仓", "13955558888");
            // The switch starts off for a new warehouse, so one click turns it on before saving.
            ShipUi.click(form.findViewById(R.id.imgSwitch));
            shadowOf(Looper.getMainLooper()).idle();
            ShipUi.click(form.findViewById(R.id.txtAdd));
            TestBackend.waitFor(form::isFinishing);
            assertEquals(1, warehouse("默认测试仓").get("isDefault").getAsInt());
            TestBackend.waitFor(() -> rowOf(lv, "默认测试仓") != null);
            ShipUi.click(rowOf(lv, "默认测试仓").findViewById(R.id.llEdit));
            DeliveryAddAddressActivity edit = Robolectric.buildActivity(DeliveryAddAddressActivity.class,
                    TestBackend.nextStarted(act)).setup().get();
            // The edit form reads the stored default flag back into the switch's selected state.
            assertTrue(edit.findViewById(R.id.imgSwitch).isSelected());
        } finally {
            TestBackend.server().data().table("warehouse").remove(warehouse("默认测试仓"));
            warehouse("武侯门店仓").addProperty("isDefault", 1);
        }
    }

    @Test
    public void searchListsOnlyMatchingWarehouses() {
        // Seeds a second warehouse by deep-copying the demo one, with a unique id from nanoTime, a
        // different name and district, and isDefault 0. This way the unfiltered list is known to
        // hold at least two rows.
        JsonObject other = warehouse("武侯门店仓").deepCopy();
        other.addProperty("id", "W" + System.nanoTime());
        other.addProperty("whsName", "高新软件园仓");
        other.addProperty("district", "高新区");
        other.addProperty("isDefault", 0);
        TestBackend.server().data().table("warehouse").add(other);
        try {
            TestBackend.loginDemo();
            AddressSelectionActivity act = Robolectric.buildActivity(AddressSelectionActivity.class).setup().get();
            ListView lv = act.findViewById(R.id.listView);
            TestBackend.waitFor(() -> rowOf(lv, "高新软件园仓") != null);
            ((EditText) act.findViewById(R.id.edtSearch)).setText("武侯");
            ShipUi.click(act.findViewById(R.id.llSearch));
            TestBackend.waitFor(() -> lv.getAdapter().getCount() > 0);
            // Searching for "武侯" must leave exactly one row: the seeded copy has no "武侯" in its
            // name, and it is removed again in finally.
            assertEquals(1, lv.getAdapter().getCount());
            assertNotNull(rowOf(lv, "武侯门店仓"));
        } finally {
            TestBackend.server().data().table("warehouse").remove(other);
        }
    }

    /**
     * The form checks its fields in a fixed order: contact name first, then region, then street.
     * Each click fills one more field and expects the next message, and nothing is saved at any
     * step.
     */
    @Test
    public void missingNameRegionOrStreetIsRefused() {
        TestBackend.loginDemo();
        DeliveryAddAddressActivity form = Robolectric.buildActivity(DeliveryAddAddressActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        ((EditText) form.findViewById(R.id.edtWhsNo)).setText("CK901");
        ((EditText) form.findViewById(R.id.edtWhsName)).setText("缺字段仓");
        ShipUi.click(form.findViewById(R.id.txtAdd));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // Runs pending main-thread work before the next attempt, so the previous message's effects
        // do not overlap the next click.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.edtName)).setText("周仓管");
        ((EditText) form.findViewById(R.id.edtPhone)).setText("13955557777");
        ShipUi.click(form.findViewById(R.id.txtAdd));
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Picks a place with an empty street. The region is set but edtAddress stays blank, so
        // only the street check can fail.
        pickPlace(form, "");
        ShipUi.click(form.findViewById(R.id.txtAdd));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        assertNull(warehouse("缺字段仓"));
    }

    /**
     * In this parse, a municipality fills both province and city with "上海市", then appends the
     * district. That gives "上海市上海市浦东新区" for the region, and the rest of the text becomes the
     * street.
     */
    @Test
    public void smartAddressOfMunicipalityGetsItsProvince() {
        TestBackend.loginDemo();
        SmartAddressActivity act = Robolectric.buildActivity(SmartAddressActivity.class, new Intent().putExtra("type", 1))
                .setup().get();
        ((EditText) act.findViewById(R.id.edtSmartAddress)).setText("马骁 13311112222 上海市浦东新区世纪大道100号");
        ShipUi.click(act.findViewById(R.id.txtDetermination));
        TestBackend.waitFor(() -> "马骁".equals(text(act, R.id.edtName)));
        assertEquals("上海市上海市浦东新区", text(act, R.id.txtAddress));
        assertEquals("世纪大道100号", text(act, R.id.edtAddress));
        // The confirm button saves the parsed address. With type 1 this screen reports "新增成功" and
        // finishes.
        ShipUi.click(act.findViewById(R.id.txtConfirm));
        TestBackend.waitFor(act::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * There are three cases. Empty input is refused locally with a prompt. Text that cannot be
     * parsed gets a message only after the backend replies, hence the wait. Comma-separated text
     * is split into name, phone, region "四川省成都市武侯区", and street.
     */
    @Test
    public void smartAddressFillsFormFromPastedText() {
        TestBackend.loginDemo();
        SmartAddressActivity act = Robolectric.buildActivity(SmartAddressActivity.class, new Intent().putExtra("type", 1))
                .setup().get();
        ShipUi.click(act.findViewById(R.id.txtDetermination));
        assertEquals("请输入智能地址填写", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) act.findViewById(R.id.edtSmartAddress)).setText("随便写写");
        ShipUi.click(act.findViewById(R.id.txtDetermination));
        TestBackend.waitFor(() -> "未能识别地址，请检查后重试".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) act.findViewById(R.id.edtSmartAddress)).setText("张小明，13912345678，四川省成都市武侯区人民南路四段1号");
        ShipUi.click(act.findViewById(R.id.txtDetermination));
        TestBackend.waitFor(() -> "张小明".equals(text(act, R.id.edtName)));
        assertEquals("13912345678", text(act, R.id.edtPhone));
        assertEquals("四川省成都市武侯区", text(act, R.id.txtAddress));
        assertEquals("人民南路四段1号", text(act, R.id.edtAddress));
    }
}
