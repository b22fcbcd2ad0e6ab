/*
 * Checks the become-a-member condition amount reached from common settings. Common settings passes
 * the account's bcMemberAmt in the intentShareTitle extra, and the VIP page fills its amount field
 * from it. Saving writes bcMemberAmt, and reopening brings the new value back. The other test
 * checks that confirming before any input sends nothing, and that a seven-digit amount is rejected
 * with a toast and cleared. Activities are started through Rows.start, and tearDown destroys them
 * all after each test.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.member.Rows;
import cn.cd100.fzyd_new.server.BackendData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 成为会员条件：通用设置 -> 会员设置，保存后通用设置再打开时带出所存金额
 */
@RunWith(RobolectricTestRunner.class)
public class VipSettingActivityTest {

    @After
    public void tearDown() {
        Rows.destroyAll();
    }

    /** 通用设置页查到扩展信息后点“会员设置” */
    private static VipSettingActivity open(String expectedAmount) {
        TestBackend.loginDemo();
        CommonSettingActivity common = Rows.start(CommonSettingActivity.class, new Intent());
        TestBackend.waitFor(() -> "已设置".equals(((TextView) common.findViewById(R.id.commonsetting_viptext)).getText().toString()));
        common.findViewById(R.id.commonsetting_vip).performClick();
        Intent next = TestBackend.nextStarted(common);
        assertEquals(VipSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(expectedAmount, next.getStringExtra("intentShareTitle"));
        VipSettingActivity act = Rows.start(VipSettingActivity.class, next);
        assertEquals(expectedAmount, amount(act).getText().toString());
        return act;
    }

    private static EditText amount(VipSettingActivity act) {
        return act.findViewById(R.id.vipsetting_amount);
    }

    /**
     * Reads the amount straight from the backend's demo account, as a string to match the extra
     * and field text.
     */
    private static String stored() {
        return TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT).get("bcMemberAmt").getAsString();
    }

    @Test
    public void savedAmountIsShownAgain() {
        TestBackend.loginDemo();
        VipSettingActivity act = open(stored());
        // Changes from run to run, so the saved value differs from the stored one; for example, a
        // remainder of 345 gives 445.
        String value = String.valueOf(100 + (System.nanoTime() % 900));
        amount(act).setText(value);
        // Runs main-thread work queued by the text change before confirm is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        act.findViewById(R.id.vipsetting_determine).performClick();
        TestBackend.waitFor(act::isFinishing);
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(value, stored());
        // Reopening with the saved value asserts that both the extra and the field now carry it.
        open(value);
    }

    @Test
    public void tooLongAndEmptyAmountsAreRefused() {
        TestBackend.loginDemo();
        VipSettingActivity act = Rows.start(VipSettingActivity.class, new Intent());
        // 还没输入过时确定不可点，空金额不发出
        String before = stored();
        act.findViewById(R.id.vipsetting_determine).performClick();
        // settle lets any backend work finish. The null toast then shows that no request was
        // answered and no message was shown.
        TestBackend.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        amount(act).setText("1234567");
        // The limit is checked while typing: the toast appears right after setText, with no wait,
        // and the field is emptied.
        assertEquals("设置金额不能超过6位数", ShadowToast.getTextOfLatestToast());
        assertEquals("", amount(act).getText().toString());
        assertEquals(before, stored());
    }
}
