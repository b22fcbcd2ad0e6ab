/*
 * Drives the place screens under Robolectric, passing each started Intent on by hand because
 * Robolectric only records it. The first test fakes a last-known GPS fix, opens LocationActivity,
 * follows its Intent into Location_Act, types keywords, and picks a tip that comes back over the
 * default EventBus and closes both screens. The second test builds Location_Act directly, opens
 * CityPickerActivity, filters it and hands the picker's result back to Location_Act.
 */
package cn.cd100.fzyd_new.fun.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.location.model.AddrBean;
import cn.cd100.fzyd_new.fun.main.home.express.ShipUi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 选址：按当前位置列出附近地点，输入关键字在当前城市里找地点并选中；城市选择页按拼音筛选后换城市
 */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {
    /**
     * Filled by onPicked while this test object is registered on the default EventBus; only the
     * first test reads it.
     */
    private AddrBean picked;

    /**
     * Runs on the posting thread during the row click, so picked is already set when the click
     * returns.
     */
    @Subscribe
    public void onPicked(AddrBean bean) {
        picked = bean;
    }

    /** 设备的最近一次定位：天府广场附近 */
    private LocationActivity openAtTianfuSquare() {
        TestBackend.loginDemo();
        // The permission, the enabled provider and the last-known fix must all be in place before
        // the activity is built, because setup() runs its create and resume steps at once. The
        // test expects this fix to give 成都市 in tvCity and 天府广场 as row 1 of the nearby list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.6575);
        here.setLongitude(104.0660);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // setup() carries the activity through create, start and resume; the wait then holds until
        // the city label shows 成都市.
        LocationActivity act = Robolectric.buildActivity(LocationActivity.class).setup().get();
        TestBackend.waitFor(() -> "成都市".equals(((TextView) act.findViewById(R.id.tvCity)).getText().toString()));
        return act;
    }

    /**
     * Counts the rows in the rcyAddr RecyclerView; the keyword steps poll this count because tips
     * can arrive after the text changes.
     */
    private static int count(Activity act) {
        return ((RecyclerView) act.findViewById(R.id.rcyAddr)).getAdapter().getItemCount();
    }

    @Test
    public void picksPlaceByKeywordAmongTipsOfCurrentCity() {
        LocationActivity act = openAtTianfuSquare();
        ListView near = act.findViewById(R.id.lvAddr);
        // At least two rows must exist before row 1 is read.
        assertTrue(near.getAdapter().getCount() >= 2);
        assertEquals("天府广场", ((TextView) ShipUi.row(near, 1).findViewById(R.id.tvAddr1)).getText().toString());

        ShipUi.click(act.findViewById(R.id.tvSearch));
        // The search screen is built from the very Intent that LocationActivity started, so its
        // city extra must already be 成都市.
        Intent next = TestBackend.nextStarted(act);
        assertEquals(Location_Act.class.getName(), next.getComponent().getClassName());
        assertEquals("成都市", next.getStringExtra("city"));
        Location_Act search = Robolectric.buildActivity(Location_Act.class, next).setup().get();
        EditText ed = search.findViewById(R.id.edAddr);
        ed.setText("春熙");
        TestBackend.waitFor(() -> count(search) == 1);
        // 外滩在上海，不在当前城市的提示里
        ed.setText("外滩");
        TestBackend.waitFor(() -> count(search) == 0);
        // Typing 春熙 again after 外滩 checks that the list is rebuilt from the latest text and is not
        // left empty from the previous answer.
        ed.setText("春熙");
        TestBackend.waitFor(() -> count(search) == 1);

        // Registering only around the click keeps this object off the shared EventBus afterwards;
        // the finally block unregisters it even if the click throws.
        EventBus.getDefault().register(this);
        try {
            RecyclerView rv = search.findViewById(R.id.rcyAddr);
            ShipUi.click(ShipUi.row(rv, 0));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("春熙路", picked.getName());
        assertEquals("春熙路步行街", picked.getAddr());
        // The latitude is a double, so it is compared within 1e-6.
        assertEquals(30.65447, picked.getLatitude(), 1e-6);
        assertTrue(search.isFinishing());
        // Picking a tip must also finish the LocationActivity that opened the search.
        assertTrue(act.isFinishing());
    }

    @Test
    public void cityPickerFiltersByPinyinAndSwitchesTipsToThatCity() {
        TestBackend.loginDemo();
        // Built directly with addr and city extras, which skips LocationActivity and its location
        // setup.
        Location_Act search = Robolectric.buildActivity(Location_Act.class, new Intent().putExtra("addr", "")
                .putExtra("city", "成都市")).setup().get();
        ShipUi.click(search.findViewById(R.id.tvCity));
        Intent req = TestBackend.nextStarted(search);
        assertEquals(CityPickerActivity.class.getName(), req.getComponent().getClassName());
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, req).setup().get();
        ListView lv = picker.findViewById(R.id.lvCity);
        // Total before filtering, so the filtered count can be shown to be smaller but not zero.
        int all = lv.getAdapter().getCount();
        ((EditText) picker.findViewById(R.id.edSearch)).setText("beijing");
        assertTrue(lv.getAdapter().getCount() >= 1 && lv.getAdapter().getCount() < all);
        assertEquals("北京市", ((TextView) ShipUi.row(lv, 0).findViewById(R.id.tvCityName)).getText().toString());
        assertEquals("B", ((TextView) ShipUi.row(lv, 0).findViewById(R.id.tvLetter)).getText().toString());
        // Clicking row 0 drives the list's item listener as a tap would; the picker then finishes
        // and keeps its result Intent.
        lv.performItemClick(ShipUi.row(lv, 0), 0, 0);
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities built separately, so the picker's
        // result is delivered to Location_Act by hand with the original request.
        shadowOf(search).receiveResult(req, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("北京市", ((TextView) search.findViewById(R.id.tvCity)).getText().toString());
        ((EditText) search.findViewById(R.id.edAddr)).setText("天安");
        TestBackend.waitFor(() -> count(search) == 1);
    }
}
