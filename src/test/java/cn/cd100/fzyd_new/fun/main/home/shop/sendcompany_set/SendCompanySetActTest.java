/*
 * Checks express company settings. The settings page lists the account's chosen express companies,
 * and its add button opens CompanyListAct with type 0. That list has three companies, with the
 * current ones pre-checked. Checking YTO and saving adds it to the EXP array of the account's
 * basComp, and the settings page gains one row. The other test opens the list directly with type
 * 1, the takeaway list, where nothing is pre-checked, so saving is refused with a toast.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.sendcompany_set;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.express.ShipUi;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 快递公司设置：在公司列表里勾选后保存，设置页重新列出；什么都没勾时的提示
 */
@RunWith(RobolectricTestRunner.class)
public class SendCompanySetActTest {

    @Test
    public void chosenCompaniesAreSavedAndShownAgain() {
        TestBackend.loginDemo();
        JsonObject acc = TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT);
        // The copy is restored in finally, so the account's company settings come back even if an
        // assertion fails.
        JsonObject saved = acc.get("basComp").getAsJsonObject().deepCopy();
        try {
            SendCompanySetAct set = Robolectric.buildActivity(SendCompanySetAct.class).setup().get();
            RecyclerView exp = set.findViewById(R.id.rcyExpCompany);
            TestBackend.waitFor(() -> exp.getAdapter().getItemCount() > 0);
            // Row count before the change, so the final wait can expect exactly one more row.
            int before = exp.getAdapter().getItemCount();

            ShipUi.click(set.findViewById(R.id.tvAddExpCompany));
            Intent req = TestBackend.nextStarted(set);
            // The add button asks for the express list (type 0). The default of -1 would show that
            // the extra was missing.
            assertEquals(0, req.getIntExtra("type", -1));
            CompanyListAct list = Robolectric.buildActivity(CompanyListAct.class, req).setup().get();
            RecyclerView rv = list.findViewById(R.id.rcyCompany);
            // The backend offers exactly three companies here, so the loop below covers every row.
            TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 3);
            // 已设置的顺丰预先勾选；再勾上圆通
            for (int i = 0; i < 3; i++) {
                // Only the row titled 圆通速递 is clicked; the other rows keep their state.
                if ("圆通速递".equals(((TextView) ShipUi.row(rv, i).findViewById(R.id.tvCompany)).getText().toString())) {
                    ShipUi.click(ShipUi.row(rv, i));
                }
            }
            ShipUi.click(list.findViewById(R.id.tvAdd));
            TestBackend.waitFor(list::isFinishing);
            assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
            // The backend stores the choice as the company code YTO in the EXP array.
            assertTrue(acc.get("basComp").getAsJsonObject().get("EXP").getAsJsonArray().toString().contains("YTO"));
            // The settings page refreshes its list after the save without being restarted, ending
            // one row longer.
            TestBackend.waitFor(() -> exp.getAdapter().getItemCount() == before + 1);
        } finally {
            acc.add("basComp", saved);
        }
    }

    @Test
    public void savingWithNothingCheckedIsRefused() {
        TestBackend.loginDemo();
        // 外卖公司：发货公司页打开时不带已设置的列表，所以没有预先勾选
        CompanyListAct list = Robolectric.buildActivity(CompanyListAct.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rcyCompany);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("外卖发货公司", ((TextView) list.findViewById(R.id.title_text)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        ShipUi.click(list.findViewById(R.id.tvAdd));
        // The refusal toast is checked at once, with no wait, since no request is made.
        assertEquals("当前无快递公司设置", ShadowToast.getTextOfLatestToast());
    }
}
