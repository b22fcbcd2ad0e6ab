/*
 * Tests the shipping screen, which sends goods by courier or by takeaway. open logs in and waits
 * until the sender name has been filled from the account. pickCompany and pickReceiver each start
 * a child page, drive it, and hand its result back to the shipping screen by hand. The main test
 * then ships and finds the stored bill by the receiver's phone. The other tests check the refusal
 * toasts for a missing company, receiver, name or region.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.location.LocationActivity;
import cn.cd100.fzyd_new.fun.location.model.AddrBean;
import cn.cd100.fzyd_new.fun.main.home.express.ShipUi;
import cn.cd100.fzyd_new.fun.main.home.express.bean.StkWarehouseBean;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发货管理：选快递公司、填收件人（选址页给出地点）、填重量和物品后发货；缺公司或收件人时的提示
 */
@RunWith(RobolectricTestRunner.class)
public class SendMangerActTest {

    private SendMangerAct open() {
        TestBackend.loginDemo();
        SendMangerAct act = Robolectric.buildActivity(SendMangerAct.class).setup().get();
        TextView send = act.findViewById(R.id.tvSendName);
        // The sender field is filled asynchronously; waiting on it ensures the account data has
        // loaded before anything is clicked.
        TestBackend.waitFor(() -> send.getText().toString().startsWith("王店长"));
        return act;
    }

    /** 点选择公司，发货公司页列出商户设置的公司，点第一行返回 */
    private void pickCompany(SendMangerAct act, int viewId, String type) {
        ShipUi.click(act.findViewById(viewId));
        Intent req = TestBackend.nextStarted(act);
        assertEquals(SendMangerCompanyAct.class.getName(), req.getComponent().getClassName());
        // The company page is told which list to show through logisticsType; the callers here pass
        // EXP for courier and DISP for takeaway.
        assertEquals(type, req.getStringExtra("logisticsType"));
        SendMangerCompanyAct pick = Robolectric.buildActivity(SendMangerCompanyAct.class, req).setup().get();
        RecyclerView rv = pick.findViewById(R.id.rcyCompany);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        ShipUi.click(ShipUi.row(rv, 0));
        // Tapping a row finishes the picker at once, with the chosen company in its result Intent.
        assertTrue(pick.isFinishing());
        // RESULT_OK is passed explicitly, and the looper is drained so the shipping screen shows
        // the company name before the caller checks it.
        shadowOf(act).receiveResult(req, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickReceiver(SendMangerAct act) {
        ShipUi.click(act.findViewById(R.id.layDest));
        Intent req = TestBackend.nextStarted(act);
        // type 1 is the value this receiver form is opened with.
        assertEquals(1, req.getIntExtra("type", -1));
        SendCheckAddrAct addr = Robolectric.buildActivity(SendCheckAddrAct.class, req).setup().get();
        ((EditText) addr.findViewById(R.id.edName)).setText("收货人甲");
        ((EditText) addr.findViewById(R.id.edTel)).setText("13911112222");
        ShipUi.click(addr.findViewById(R.id.tvCheckPCD));
        // The region button starts the location picker. The test does not run that page and posts
        // its result itself instead.
        assertEquals(LocationActivity.class.getName(), TestBackend.nextStarted(addr).getComponent().getClassName());
        // 选址页选中地点后经 EventBus 发出 AddrBean
        AddrBean place = new AddrBean();
        place.setName("春熙路");
        place.setAddr("春熙路步行街");
        place.setLatitude(30.65447);
        place.setLongitude(104.08062);
        // A place posted on the default EventBus reaches the address page, which then fills the
        // region text; the next lines wait for that text and check it.
        EventBus.getDefault().post(place);
        TextView pcd = addr.findViewById(R.id.tvCheckPCD);
        TestBackend.waitFor(() -> pcd.getText().length() > 0);
        assertEquals("四川省 成都市 锦江区", pcd.getText().toString());
        ShipUi.click(addr.findViewById(R.id.tvSure));
        assertTrue(addr.isFinishing());
        // The result carries the address as a serialized bean under the key StkWarehouseBean,
        // holding the posted place's address text.
        StkWarehouseBean bean = (StkWarehouseBean) shadowOf(addr).getResultIntent().getSerializableExtra("StkWarehouseBean");
        assertEquals("春熙路步行街", bean.getAddress());
        shadowOf(act).receiveResult(req, Activity.RESULT_OK, shadowOf(addr).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsExpressAndStandInRecordsIt() {
        SendMangerAct act = open();
        pickCompany(act, R.id.tvCheckCompany, "EXP");
        assertEquals("顺丰速运", ((TextView) act.findViewById(R.id.tvCheckCompany)).getText().toString());
        pickReceiver(act);
        assertEquals("收货人甲 13911112222", ((TextView) act.findViewById(R.id.tvDestName)).getText().toString());
        ((EditText) act.findViewById(R.id.edWeight)).setText("2");
        ((EditText) act.findViewById(R.id.edCargoType)).setText("茶叶");
        ShipUi.click(act.findViewById(R.id.tvDeliverGoods));
        // Shipping runs asynchronously, and the screen finishes when it succeeds.
        TestBackend.waitFor(act::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        JsonObject bill = null;
        // Scans every bill and keeps the last one that matches the receiver's phone.
        for (JsonObject b : TestBackend.server().data().table("dispBill")) {
            if ("13911112222".equals(b.get("acptTel").getAsString())) {
                bill = b;
            }
        }
        assertNotNull(bill);
        // The courier bill is stored with dispType 2, the sender from the account, the district
        // from the region picked earlier, and the cargo as name:count with a trailing comma, here
        // a count of 1.
        assertEquals(2, bill.get("dispType").getAsInt());
        assertEquals("顺丰速运", bill.get("dispComp").getAsString());
        assertEquals("王店长", bill.get("sendName").getAsString());
        assertEquals("锦江区", bill.get("acptDistrict").getAsString());
        assertEquals("茶叶:1,", bill.get("cargoName").getAsString());
        assertTrue(bill.get("billNo").getAsString().startsWith("SF"));
    }

    @Test
    public void missingCourierOrReceiverIsRefused() {
        SendMangerAct act = open();
        // The checks run in order, company first and then receiver, so filling in only the company
        // moves the refusal to the receiver.
        ShipUi.click(act.findViewById(R.id.tvDeliverGoods));
        assertEquals("快递公司不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        pickCompany(act, R.id.tvCheckCompany, "EXP");
        ShipUi.click(act.findViewById(R.id.tvDeliverGoods));
        assertEquals("收件信息不能为空", ShadowToast.getTextOfLatestToast());
        // The takeaway tab has its own form and its own company field, tvCheckCompany1.
        ShipUi.clickText(act, "外卖发货");
        // 切到外卖页签：快递表单整块隐藏，外卖表单显示
        assertTrue(!act.findViewById(R.id.edWeight).isShown() && act.findViewById(R.id.edWeight1).isShown());
        ShipUi.click(act.findViewById(R.id.tvDeliverGoods));
        assertEquals("外卖公司不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        pickCompany(act, R.id.tvCheckCompany1, "DISP");
        assertEquals("蜂鸟即配", ((TextView) act.findViewById(R.id.tvCheckCompany1)).getText().toString());
    }

    @Test
    public void addressFormRefusesMissingNameOrRegion() {
        TestBackend.loginDemo();
        // Opened directly with an empty bean, so only the form's own validation is exercised.
        SendCheckAddrAct addr = Robolectric.buildActivity(SendCheckAddrAct.class,
                new Intent().putExtra("type", 1).putExtra("StkWarehouseBean", new StkWarehouseBean())).setup().get();
        ShipUi.click(addr.findViewById(R.id.tvSure));
        // The name is checked before the region.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) addr.findViewById(R.id.edName)).setText("收货人乙");
        ((EditText) addr.findViewById(R.id.edTel)).setText("13911113333");
        ShipUi.click(addr.findViewById(R.id.tvSure));
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        // Without a region the form stays open.
        assertTrue(!addr.isFinishing());
    }
}
