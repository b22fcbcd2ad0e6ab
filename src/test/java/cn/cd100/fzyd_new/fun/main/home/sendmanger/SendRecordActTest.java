/*
 * Drives the send-record screen against the test backend. One test seeds eleven express bills
 * through the service API, then checks paging, the switch to takeout bills and a delivery filter
 * that empties the list. The other walks from the record list to search, then to a result row, its
 * detail page and its tracking page. Each screen after the first is built with Robolectric from
 * the Intent the previous screen started, and asynchronous loads are awaited with
 * TestBackend.waitFor.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.express.ShipUi;
import cn.cd100.fzyd_new.fun.main.home.express.TypeGoodsActivity;
import cn.cd100.fzyd_new.fun.main.home.sendmanger.bean.SendMangerRecordBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发货记录：按发货方式分页列出、筛选配送方式、搜索、打开详情与物流
 */
@RunWith(RobolectricTestRunner.class)
public class SendRecordActTest {

    /**
     * Logs in first so the activity's first load runs with a session; setup() runs the lifecycle
     * through resume, which starts the first page request.
     */
    private SendRecordAct open() {
        TestBackend.loginDemo();
        return Robolectric.buildActivity(SendRecordAct.class).setup().get();
    }

    /**
     * Counts adapter items rather than laid-out children, so rows that are not drawn still count.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** 在刷新布局上向上推：到底后加载更多 */
    private static void pushUp(View v) {
        // Both events share the down time t so they form one gesture; the pointer moves from y 900
        // to y 100 within 50 ms, an upward push that the refresh layout treats as load-more.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 900, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void listsExpressPageByPageThenTakeout() {
        TestBackend.loginDemo();
        // 新建 11 张快递发货单，让列表有第二页
        for (int i = 0; i < 11; i++) {
            // Each bill is built as a plain map and posted with toBlocking().first(), so all
            // eleven exist before the screen opens.
            Map<Object, Object> m = new HashMap<>();
            m.put("dispCompCode", "SF");
            m.put("sendName", "王店长");
            m.put("acptName", "分页" + i);
            // i % 10 keeps the number at eleven digits: i = 10 appends 0 and gives the same phone
            // as i = 0.
            m.put("acptTel", "1396666000" + (i % 10));
            m.put("dispWgt", "1");
            m.put("cargoName", "书");
            m.put("dispType", 2);
            HttpRetrofit.getInstance().getServiceApi().addDispBill(RequestUtils.returnBody(m))
                    .map(new HttpRetrofit.HttpResultFunc<Object>()).toBlocking().first();
        }
        SendRecordAct act = open();
        RecyclerView rv = act.findViewById(R.id.rcyRecord);
        // The first load stops at exactly 10 rows even though more than ten bills exist, so a
        // second page must be loadable.
        TestBackend.waitFor(() -> count(rv) == 10);
        assertEquals("运单号：", ((TextView) ShipUi.row(rv, 0).findViewById(R.id.tvBillNo)).getText().toString().substring(0, 4));
        // Express rows show the courier company line; the takeout loop below checks that the same
        // view is GONE.
        assertEquals(View.VISIBLE, ShipUi.row(rv, 0).findViewById(R.id.tvCompanyName).getVisibility());
        pushUp(act.findViewById(R.id.smRecord));
        TestBackend.waitFor(() -> count(rv) > 10);

        ShipUi.clickText(act, "外卖发货");
        // The bounds 0 < n < 10 show that the takeout list replaced the 10+ express rows instead
        // of being appended to them.
        TestBackend.waitFor(() -> count(rv) > 0 && count(rv) < 10);
        for (int i = 0; i < count(rv); i++) {
            assertEquals(View.GONE, ShipUi.row(rv, i).findViewById(R.id.tvCompanyName).getVisibility());
        }
        // 筛选：订单配送的外卖单没有
        ShipUi.click(act.findViewById(R.id.ivReFresh));
        // ivReFresh opens a filter dialog; choosing order delivery matches no takeout bill, so the
        // empty layout must show and the adapter must hold no rows.
        ShipUi.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOrderDelivery));
        TestBackend.waitFor(() -> act.findViewById(R.id.layEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, count(rv));
    }

    @Test
    public void searchFindsByPhoneAndRowOpensDetailAndTracking() {
        SendRecordAct act = open();
        // The search screen is built from the Intent the record screen fired, so any extras it
        // sets pass through.
        ShipUi.click(act.findViewById(R.id.tvSearchRecord));
        Intent next = TestBackend.nextStarted(act);
        assertEquals(SearchSendRecordAct.class.getName(), next.getComponent().getClassName());
        SearchSendRecordAct search = Robolectric.buildActivity(SearchSendRecordAct.class, next).setup().get();
        // A search with an empty field is refused with a toast instead of listing anything.
        ShipUi.click(search.findViewById(R.id.tvSearch));
        assertEquals("请输入你要搜索的内容", ShadowToast.getTextOfLatestToast());
        // Idles the main looper so the toast and any posted work settle before the phone number is
        // typed.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) search.findViewById(R.id.edMember)).setText("13900000002");
        ShipUi.click(search.findViewById(R.id.tvSearch));
        RecyclerView rv = search.findViewById(R.id.rcySearchRecord);
        // The phone number matches exactly one record in the seeded data.
        TestBackend.waitFor(() -> count(rv) == 1);
        View row = ShipUi.row(rv, 0);
        assertEquals("李四", ((TextView) row.findViewById(R.id.tvDestName)).getText().toString());

        ShipUi.click(row);
        Intent detail = TestBackend.nextStarted(search);
        assertEquals(SendMangerRecordDetialAct.class.getName(), detail.getComponent().getClassName());
        // The row hands its record over as a Serializable under "bean"; its bill number is reused
        // below to check the tracking header.
        SendMangerRecordBean bean = (SendMangerRecordBean) detail.getSerializableExtra("bean");
        SendMangerRecordDetialAct d = Robolectric.buildActivity(SendMangerRecordDetialAct.class, detail).setup().get();
        assertEquals("李四 13900000002", ((TextView) d.findViewById(R.id.tvDestName)).getText().toString());
        assertEquals("1.5", ((TextView) d.findViewById(R.id.tvWeight)).getText().toString());
        RecyclerView cargo = d.findViewById(R.id.rcyCargo);
        assertEquals(1, count(cargo));
        assertEquals("红富士苹果", ((TextView) ShipUi.row(cargo, 0).findViewById(R.id.tvCargoName)).getText().toString());
        assertEquals("x2", ((TextView) ShipUi.row(cargo, 0).findViewById(R.id.tvCargoCnt)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        // The tracking link sits on the search result row, so the tracking Intent is read from the
        // search activity, not from the detail page.
        ShipUi.click(row.findViewById(R.id.tvSelctWL));
        Intent track = TestBackend.nextStarted(search);
        assertEquals(TypeGoodsActivity.class.getName(), track.getComponent().getClassName());
        TypeGoodsActivity t = Robolectric.buildActivity(TypeGoodsActivity.class, track).setup().get();
        TextView no = t.findViewById(R.id.txtNumber);
        // The bill number header fills only after the tracking request returns, so this wait gates
        // the remaining asserts.
        TestBackend.waitFor(() -> no.getText().length() > 0);
        assertEquals("运单号：" + bean.getBillNo(), no.getText().toString());
        assertTrue(count((RecyclerView) t.findViewById(R.id.rcyLogistics)) > 0);
        // isShown is false when the view or any ancestor is hidden, so this asserts the no-data
        // view is not visible anywhere up the tree.
        assertFalse(t.findViewById(R.id.tvNoData).isShown());
    }
}
