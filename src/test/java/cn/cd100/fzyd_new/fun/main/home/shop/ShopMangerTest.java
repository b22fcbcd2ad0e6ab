/*
 * Exercises shop management from the main screen's shop entry. The overview shows the demo
 * account's company and address. Editing the profile uploads a logo, clears and retypes the name,
 * and changes phone, business scope and address; these are written to the account, and the
 * overview and a reopened edit page show them. Other tests check that saving without a name is
 * refused, that share titles set through common settings are stored and come back on reopening,
 * and that an empty share title saves nothing. setUp deep-copies the account after login, and
 * restore writes every copied property back onto the live account.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.main.MainAct;
import cn.cd100.fzyd_new.fun.main.view.FJEditTextCount;
import cn.cd100.fzyd_new.server.BackendData;
import cn.cd100.fzyd_new.utils.MobileUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 店铺管理：概览、编辑店铺资料（含上传 logo）、通用设置与分享标题
 */
@RunWith(RobolectricTestRunner.class)
public class ShopMangerTest {

    /**
     * A deep copy is needed because the tests change the live account object in place. A plain
     * reference would change along with it and restore nothing.
     */
    private JsonObject saved;

    @Before
    public void setUp() {
        TestBackend.loginDemo();
        saved = acc().deepCopy();
    }

    @After
    public void restore() {
        // Holding the backend data object's lock keeps backend requests from reading the account
        // while it is only partly restored.
        synchronized (TestBackend.server().data()) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : saved.entrySet()) {
                acc().add(e.getKey(), e.getValue());
            }
        }
    }

    private static JsonObject acc() {
        return TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens ShopManger_Act the way a user does. It clicks the home entry on MainAct, checks that
     * the started intent targets ShopManger_Act, and builds the activity from that intent. It then
     * waits until the company name appears, which means the shop query has answered.
     */
    private ShopManger_Act openFromMain() {
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        main.findViewById(R.id.home_dianpu).performClick();
        Intent i = TestBackend.nextStarted(main);
        assertEquals(ShopManger_Act.class.getName(), i.getComponent().getClassName());
        ShopManger_Act act = Robolectric.buildActivity(ShopManger_Act.class, i).setup().get();
        String name = acc().get("company").getAsString();
        TestBackend.waitFor(() -> TestBackend.texts(act).contains(name));
        return act;
    }

    @Test
    public void overviewShowsShopAndReloadsAfterEdit() {
        ShopManger_Act act = openFromMain();
        assertEquals(acc().get("address").getAsString(), ((TextView) act.findViewById(R.id.tvShopAddr)).getText().toString());

        act.findViewById(R.id.tvEditShop).performClick();
        Intent i = TestBackend.nextStarted(act);
        ShopEdit_Act edit = Robolectric.buildActivity(ShopEdit_Act.class, i).setup().get();
        // A non-empty phone field means the edit page's load has finished, so the values typed
        // below are set after the loaded ones.
        TestBackend.waitFor(() -> ((EditText) edit.findViewById(R.id.edShopTel)).getText().length() > 0);
        edit.findViewById(R.id.ev_shop_edhead).performClick();
        // Picks an image through the test album helper, which starts the logo upload. The wait
        // ends on the upload success toast.
        Album.pick(edit);
        TestBackend.waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // This click clears the shop name, which editWithoutNameIsRefused relies on; here the name
        // is typed again below.
        edit.findViewById(R.id.ivDeled).performClick();
        idle();
        ((TextView) edit.findViewById(R.id.tvShopName)).setText("新店名小铺");
        ((EditText) edit.findViewById(R.id.edShopTel)).setText("13900001111");
        ((FJEditTextCount) edit.findViewById(R.id.fjEdit)).setText("水果鲜花");
        ((EditText) edit.findViewById(R.id.edShopAddr)).setText("天府大道88号");
        edit.findViewById(R.id.tvSure).performClick();
        // The edit page finishes only after a successful save, so waiting for it also waits for
        // the backend write.
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新店名小铺", acc().get("company").getAsString());
        assertEquals("水果鲜花", acc().get("busiScope").getAsString());
        // After the upload the logo URL points at an uploaded file under /files/.
        assertTrue(acc().get("logo").getAsString().contains("/files/"));

        // 概览页收到事件后重新读取
        TestBackend.waitFor(() -> TestBackend.texts(act).contains("新店名小铺"));
        assertTrue(TestBackend.texts(act).contains("天府大道88号"));
        // The overview shows the phone formatted by MobileUtils.setTel, so the expectation goes
        // through the same call rather than using the raw number.
        assertEquals(MobileUtils.setTel("13900001111"), ((TextView) act.findViewById(R.id.tvShopTel)).getText().toString());

        // 再次打开编辑页显示保存的内容
        ShopEdit_Act again = Robolectric.buildActivity(ShopEdit_Act.class, i).setup().get();
        TestBackend.waitFor(() -> "水果鲜花".equals(((FJEditTextCount) again.findViewById(R.id.fjEdit)).getText()));
        assertEquals("新店名小铺", ((TextView) again.findViewById(R.id.tvShopName)).getText().toString());
        assertEquals("天府大道88号", ((EditText) again.findViewById(R.id.edShopAddr)).getText().toString());
    }

    @Test
    public void editWithoutNameIsRefused() {
        // Gives the account a logo before the edit page loads. restore puts the copied value back
        // afterwards.
        acc().addProperty("logo", "http://127.0.0.1/files/logo.jpg");
        ShopEdit_Act edit = Robolectric.buildActivity(ShopEdit_Act.class).setup().get();
        TestBackend.waitFor(() -> ((EditText) edit.findViewById(R.id.edShopTel)).getText().length() > 0);
        edit.findViewById(R.id.ivDeled).performClick();
        idle();
        // The click after clearing the name must be refused locally. The page stays open and the
        // stored company keeps its setUp value.
        edit.findViewById(R.id.tvSure).performClick();
        idle();
        assertEquals("商家名字不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals(saved.get("company"), acc().get("company"));
    }

    @Test
    public void shareTitlesSavedAndShownAgain() {
        ShopManger_Act act = openFromMain();
        act.findViewById(R.id.shopmanger_tv_commonsettings).performClick();
        CommonSettingActivity set = Robolectric.buildActivity(CommonSettingActivity.class, TestBackend.nextStarted(act))
                .setup().get();
        // The "已设置" text appears once the settings query has answered, so the share button's
        // intent can carry current data.
        TestBackend.waitFor(() -> TestBackend.texts(set).contains("已设置"));
        set.findViewById(R.id.commonsetting_share).performClick();
        Intent i = TestBackend.nextStarted(set);
        // Common settings passes the account's stored first share title in the WxShareCap extra.
        assertEquals(acc().get("wxShareCap").getAsString(), i.getStringExtra("WxShareCap"));
        ShareTitleActivity share = Robolectric.buildActivity(ShareTitleActivity.class, i).setup().get();
        ((EditText) share.findViewById(R.id.sharetitle_title1)).setText("春季上新");
        ((EditText) share.findViewById(R.id.sharetitle_title2)).setText("全场八折");
        share.findViewById(R.id.sharetitle_determine).performClick();
        TestBackend.waitFor(share::isFinishing);
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("春季上新", acc().get("wxShareCap").getAsString());

        // 通用设置收到事件重新查询；再次进入分享设置显示保存的标题
        Intent[] again = new Intent[1];
        // Common settings re-queries asynchronously after the save event. The click is therefore
        // repeated inside the wait until a started intent carries the new title, and each pass
        // keeps the newest intent.
        TestBackend.waitFor(() -> {
            set.findViewById(R.id.commonsetting_share).performClick();
            again[0] = TestBackend.nextStarted(set);
            return "春季上新".equals(again[0].getStringExtra("WxShareCap"));
        });
        ShareTitleActivity reopened = Robolectric.buildActivity(ShareTitleActivity.class, again[0]).setup().get();
        assertEquals("春季上新", ((EditText) reopened.findViewById(R.id.sharetitle_title1)).getText().toString());
        assertEquals("全场八折", ((EditText) reopened.findViewById(R.id.sharetitle_title2)).getText().toString());
    }

    @Test
    public void emptyShareTitleSavesNothing() {
        // Started directly with prior titles in the extras, so only the cleared first title can
        // cause the refusal.
        ShareTitleActivity share = Robolectric.buildActivity(ShareTitleActivity.class, new Intent()
                .putExtra("WxShareCap", "甲").putExtra("WxShareTxt", "乙")).setup().get();
        ((EditText) share.findViewById(R.id.sharetitle_title1)).setText("");
        share.findViewById(R.id.sharetitle_determine).performClick();
        idle();
        // The page stays open and the account's stored title is still the copy taken in setUp.
        assertFalse(share.isFinishing());
        assertEquals(saved.get("wxShareCap"), acc().get("wxShareCap"));
    }
}
