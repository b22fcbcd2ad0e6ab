/*
 * Exercises the MineAct tab for the demo account, whose membership has lapsed. open blocks until
 * the name and the expiry label are filled. The tests then check the shown text, the alternate
 * icons on the gated entries, that wallet and bank card start nothing, and the component and
 * extras of each intent the other entries start.
 */
package cn.cd100.fzyd_new.fun.main.home.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.bean.UserInfoBean;
import cn.cd100.fzyd_new.fun.main.home.HomeNewActivity;
import cn.cd100.fzyd_new.fun.mine.Agree_Act;
import cn.cd100.fzyd_new.fun.mine.SettingActivity;
import cn.cd100.fzyd_new.fun.mine.delivery.DeliverySet_Act;
import cn.cd100.fzyd_new.server.BackendData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * “我的”页签 MineAct：账号信息、会员到期、各入口
 */
@RunWith(RobolectricTestRunner.class)
public class MineActTest {

    static MineAct open() {
        TestBackend.loginDemo();
        HomeNewActivity home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        MineAct mine = Robolectric.buildActivity(MineAct.class, new Intent(home, MineAct.class)).setup().get();
        // Both fields load asynchronously; returning earlier would let the text assertions race
        // the backend response.
        TestBackend.waitFor(() -> text(mine, R.id.tv_name).length() > 0 && text(mine, R.id.my_expiredate).length() > 0);
        return mine;
    }

    static String text(MineAct mine, int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    static Intent click(MineAct mine, int id) {
        mine.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return TestBackend.nextStarted(mine);
    }

    /**
     * Reads the top compound drawable at index 1 and returns the resource id it was created from.
     */
    private int topIcon(MineAct mine, int id) {
        Drawable d = ((TextView) mine.findViewById(id)).getCompoundDrawables()[1];
        return shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void showsAccountAndLapsedMembership() {
        MineAct mine = open();
        String company = TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT).get("company").getAsString();
        assertEquals(company, text(mine, R.id.tv_name));
        // For the lapsed account the expiry field shows a status label instead of a date.
        assertEquals("已过期", text(mine, R.id.my_expiredate));
        assertEquals(R.drawable.qianbao_1, topIcon(mine, R.id.layWallet));
        assertEquals(R.drawable.yinhangka_1, topIcon(mine, R.id.tvBankCard));
    }

    @Test
    public void walletAndBankCardStayClosedWhileLapsed() {
        MineAct mine = open();
        // While the membership has lapsed, neither entry may start a screen.
        assertNull(click(mine, R.id.layWallet));
        assertNull(click(mine, R.id.tvBankCard));
    }

    @Test
    public void entriesOpenTheirScreens() {
        MineAct mine = open();
        assertEquals(SettingActivity.class.getName(), click(mine, R.id.laySet).getComponent().getClassName());
        assertEquals(DeliverySet_Act.class.getName(), click(mine, R.id.tvExpressSet).getComponent().getClassName());
        // The renew screen receives a UserInfoBean as a serializable extra. Its company is
        // compared with the shown name to confirm the same account data is passed on.
        Intent renew = click(mine, R.id.tvRenew);
        assertEquals(BusyMember_Act.class.getName(), renew.getComponent().getClassName());
        assertEquals(text(mine, R.id.tv_name), ((UserInfoBean) renew.getSerializableExtra("userInfoBean")).getCompany());
        // Row i pairs the expected title with the URL file name for ids[i]. All three entries open
        // Agree_Act and differ only in these two extras.
        String[][] pages = {{"操作手册", "manual.html"}, {"用户协议", "user.html"}, {"隐私政策", "privacy.html"}};
        int[] ids = {R.id.layManual, R.id.layAgreement, R.id.layPolicy};
        for (int i = 0; i < ids.length; i++) {
            Intent page = click(mine, ids[i]);
            assertEquals(Agree_Act.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i][0], page.getStringExtra("title"));
            // Only the URL suffix is checked, so the host part is not pinned.
            assertEquals(true, page.getStringExtra("url").endsWith(pages[i][1]));
        }
        // This entry starts nothing and only shows a toast.
        assertNull(click(mine, R.id.tvGetCode));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }
}
