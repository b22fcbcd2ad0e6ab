/*
 * Opens the upgrade settings from the member-category page. It checks that saved thresholds reach
 * the backend's upgradeSet table and show again when the screen is reopened. It also checks that
 * an empty or non-numeric entry is refused. open logs in, starts the category page, follows its
 * launch intent and waits until the first field is filled from the server. save fills the four
 * fields in FIELDS order and taps the finish button.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * 升级设置：会员类别页的“升级设置”一栏打开，保存后再打开显示所存的值
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeSetActTest {

    /**
     * The order in which save() fills the fields; any call to save must pass at least four values
     * in this order.
     */
    private static final int[] FIELDS = {R.id.edConsumption, R.id.edLogin, R.id.edDirectPush, R.id.edConsumption2};

    @After
    public void tearDown() {
        Rows.destroyAll();
    }

    private static UpgradeSet_Act open() {
        TestBackend.loginDemo();
        MemberCategoryAct category = Rows.start(MemberCategoryAct.class, new Intent());
        // Lets the category page finish its start-up work before its settings row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        category.findViewById(R.id.laySet).performClick();
        Intent next = TestBackend.nextStarted(category);
        assertEquals(UpgradeSet_Act.class.getName(), next.getComponent().getClassName());
        UpgradeSet_Act act = Rows.start(UpgradeSet_Act.class, next);
        // The first field becomes non-empty once the server's values have arrived.
        TestBackend.waitFor(() -> field(act, R.id.edConsumption).length() > 0);
        return act;
    }

    private static EditText field(UpgradeSet_Act act, int id) {
        return act.findViewById(id);
    }

    private static void save(UpgradeSet_Act act, String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            field(act, FIELDS[i]).setText(values[i]);
        }
        shadowOf(Looper.getMainLooper()).idle();
        act.findViewById(R.id.tvFinsh).performClick();
    }

    @Test
    public void savedRulesShowAgain() {
        UpgradeSet_Act act = open();
        // The value changes from run to run, so a match after reopening shows that this save took
        // effect, not an earlier one.
        String amount = String.valueOf(1000 + (System.nanoTime() % 9000));
        save(act, amount, "12", "4", "3000");
        TestBackend.waitFor(act::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        JsonObject u = TestBackend.server().data().table("upgradeSet").get(0);
        // The backend's field names are used as they stand.
        assertEquals(amount, u.get("amoount").getAsString());
        assertEquals("12", u.get("logcnt").getAsString());

        // Reopening goes through the category page again, so the fields are refilled from the
        // backend, not from the old screen.
        UpgradeSet_Act again = open();
        assertEquals(amount, field(again, R.id.edConsumption).getText().toString());
        assertEquals("12", field(again, R.id.edLogin).getText().toString());
        assertEquals("4", field(again, R.id.edDirectPush).getText().toString());
        assertEquals("3000", field(again, R.id.edConsumption2).getText().toString());
    }

    @Test
    public void emptyFieldAndWrongNumberAreRefused() {
        UpgradeSet_Act act = open();
        save(act, "500", "", "1", "100");
        // This refusal is checked right after the click, with no wait.
        assertEquals("登录次数不能为空", ShadowToast.getTextOfLatestToast());
        save(act, "500", "10", "1", "abc");
        // The non-numeric refusal is polled for, since its toast may come after asynchronous work.
        TestBackend.waitFor(() -> "请输入正确的数值".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(act.isFinishing());
    }
}
