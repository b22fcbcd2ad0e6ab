/*
 * Compares the demo merchant's income/expense detail screen and withdrawal record screen with
 * counts taken directly from the backend's "flow" and "withdraw" tables. flows counts the demo
 * merchant's rows of one flowType from a given date onward. pickDate sets the latest
 * DatePickerDialog and confirms it. The tests expect pages of at most 10 items and check the
 * switch from spending to income, loading a second page, narrowing the start date, refusing a
 * start date after the end date, and filtering withdrawals by state.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.order.OrderUi;
import cn.cd100.fzyd_new.fun.mine.bank.adapter.IncomeDetialAdapter;
import cn.cd100.fzyd_new.fun.mine.bank.bean.DetialBean;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static cn.cd100.fzyd_new.fun.mine.bank.WalletTest.click;
import static cn.cd100.fzyd_new.fun.mine.bank.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 收支明细（按方向、日期段，分页）与提现记录（演示商户）
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Before
    public void setUp() {
        TestBackend.loginDemo();
    }

    /** 替身里演示商户 flowType 的流水中，日期不早于 from 的条数 */
    private static int flows(int type, String from) {
        int n = 0;
        for (JsonObject f : TestBackend.server().data().table("flow")) {
            if (BackendData.DEMO_SYS_ACCOUNT.equals(f.get("sysAccount").getAsString()) && f.get("flowType").getAsInt() == type
                    && f.get("recTm").getAsString().substring(0, 10).compareTo(from) >= 0) {
                n++;
            }
        }
        return n;
    }

    private static void pickDate(LocalDate d) {
        DatePickerDialog dlg = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based, so LocalDate's month 3 is passed as 2.
        dlg.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        dlg.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the date listener run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void spendingThenIncomePageByPageThenDateRange() {
        IncomeDetial_Act act = Robolectric.buildActivity(IncomeDetial_Act.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.rcyDetial);
        IncomeDetialAdapter adapter = (IncomeDetialAdapter) rv.getAdapter();
        // Thirty days back is the lower bound the expected counts use.
        String from = LocalDate.now().minusDays(30).toString();
        int spending = flows(0, from);
        // Only the first page is loaded: with 25 spending rows the test waits for 10, and with 4
        // it waits for 4.
        TestBackend.waitFor(() -> adapter.getItemCount() == Math.min(spending, 10));
        // Every spending row must have one of these subjects.
        List<String> out = Arrays.asList("采购", "退款", "提现");
        for (DetialBean.ListBean b : adapter.getList()) {
            assertTrue(b.getSubjectName(), out.contains(b.getSubjectName()));
        }

        // 标题下拉选“收入明细”
        act.findViewById(R.id.title_text).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.lay2).performClick();
        assertEquals("收入明细", text(act, R.id.title_text));
        int income = flows(1, from);
        // More than 10 income rows are required so that loading a second page actually adds items.
        assertTrue(income > 10);
        TestBackend.waitFor(() -> adapter.getItemCount() == 10);
        for (DetialBean.ListBean b : adapter.getList()) {
            assertTrue(b.getSubjectName(), Arrays.asList("销售记录", "充值").contains(b.getSubjectName()));
        }
        // pushUp drags the refresh layout so the screen loads the next page.
        OrderUi.pushUp(act.findViewById(R.id.smDetial), rv);
        shadowOf(Looper.getMainLooper()).idle();
        // After two pages the count is capped at 20; for example, 14 income rows give 14.
        TestBackend.waitFor(() -> adapter.getItemCount() == Math.min(income, 20));

        // 开始日期改为 5 天前：只剩这 5 天的收入
        String start = LocalDate.now().minusDays(5).toString();
        click(act, R.id.layStartDate);
        pickDate(LocalDate.now().minusDays(5));
        assertEquals(start, text(act, R.id.tvStartDate));
        int recent = flows(1, start);
        // After the date change the list must hold exactly the income rows from the new start date
        // onward.
        TestBackend.waitFor(() -> adapter.getItemCount() == recent);
        for (DetialBean.ListBean b : adapter.getList()) {
            // getRecTm is compared as a string against the yyyy-MM-dd start.
            assertTrue(b.getRecTm().compareTo(start) >= 0);
        }
    }

    @Test
    public void startAfterEndIsRefused() {
        IncomeDetial_Act act = Robolectric.buildActivity(IncomeDetial_Act.class).setup().get();
        String start = text(act, R.id.tvStartDate);
        click(act, R.id.layStartDate);
        pickDate(LocalDate.now().plusDays(3));
        assertEquals("开始日期不能大于结束日期", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A refused date must leave the shown start date unchanged.
        assertEquals(start, text(act, R.id.tvStartDate));
    }

    @Test
    public void withdrawalRecordsListAndFilterByState() {
        int all = 0;
        int done = 0;
        String from = LocalDate.now().minusDays(30).toString();
        for (JsonObject f : TestBackend.server().data().table("withdraw")) {
            if (BackendData.DEMO_SYS_ACCOUNT.equals(f.get("sysAccount").getAsString())
                    && f.get("reqDate").getAsString().compareTo(from) >= 0) {
                all++;
                // Only rows with procStatus 9 are the ones the "已完成" filter is expected to return.
                done += f.get("procStatus").getAsInt() == 9 ? 1 : 0;
            }
        }
        // These are copied into effectively final locals so the lambdas below can use them.
        int expectAll = all;
        int expectDone = done;
        WridawthDetial_Act act = Robolectric.buildActivity(WridawthDetial_Act.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.rcyWridathDetial);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == Math.min(expectAll, 10));
        assertTrue(expectAll > 0);
        // The list is measured and laid out at a fixed 1080x1920, so item views exist and
        // getChildAt(0) is not null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals("商家提现", ((android.widget.TextView) rv.getChildAt(0).findViewById(R.id.tvDetialTitle)).getText().toString());

        // 筛选：状态“已完成”
        click(act, R.id.title_img_img);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView states = pop.getContentView().findViewById(R.id.rcyWridathState);
        // The popup's state list gets the same treatment so its rows exist before one is clicked
        // by its text.
        states.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        states.layout(0, 0, 1080, 600);
        Views.withText(states, "已完成").performClick();
        pop.getContentView().findViewById(R.id.tvSure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the filter, only finished withdrawals from the window remain, again capped at one
        // page of 10.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == Math.min(expectDone, 10));
    }
}
