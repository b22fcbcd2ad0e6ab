/*
 * Sales details screen. A three-tab selector for today, 7 days and 30 days sits above a
 * CustomViewPager whose pages are SalesDetailsFragment instances, one per period. init binds the
 * views, builds the selector, then installs FragmentAdapete, which turns each page position into a
 * day count for its fragment. The indicator is not linked to the pager: a title click sets the
 * pager's page and then moves the indicator, so the two stay in step only through that handler.
 * listTitle and FragmentAdapete.getCount must keep the same count.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.widget.CustomViewPager;
import cn.cd100.fzyd_new.fun.widget.MyColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

//销售明细
public class SalesDetailsActivity extends BaseActivity {


    @BindView(R.id.magicIndicatorSalesDetails)
    MagicIndicator magicIndicatorSalesDetails;
    @BindView(R.id.salesdetails_cvp)
    CustomViewPager salesdetailsCvp;

    private CommonNavigator commonNavigator;
    private List<String> listTitle = new ArrayList<>();
    private CommonNavigatorAdapter commonNavigatorAdapter;

    //今天
    private static final int DAYS_NOW = 0;
    //七天
    private static final int DAYS_SEVEN = 7;
    //30天
    private static final int DAYS_MONTH = 30;

    @Override
    public int getContentView() {
        return R.layout.activity_salesdetails;
    }

    @Override
    public void init() {
        // Binding comes first because setSalesNavigator and the pager setup below use the bound
        // views.
        ButterKnife.bind(this);
        setSalesNavigator();
        salesdetailsCvp.setSlidingEnable(false);
        salesdetailsCvp.setAdapter(new FragmentAdapete(getSupportFragmentManager()));
        // A limit of 3 with only three pages keeps every page's fragment created. Each period
        // therefore keeps its loaded rows when the user switches tabs.
        salesdetailsCvp.setOffscreenPageLimit(3);
    }

    private void setSalesNavigator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        listTitle.add("今日");
        listTitle.add("7日");
        listTitle.add("30日");
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles use 12 sp text, smaller than the 14 sp on the statistics panels.
                MyColorTransitionPagerTitleView colorTransitionPagerTitleView = new MyColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.colorMain));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.bgGradient2));
                colorTransitionPagerTitleView.setText(listTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> orderKey = new ArrayList<>();
                        // false skips the slide animation, so the page switches at once.
                        salesdetailsCvp.setCurrentItem(index, false);
                        // The indicator is not bound to the pager, so it is moved here by hand,
                        // and the titles are rebuilt to show the new colours.
                        magicIndicatorSalesDetails.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                int color = context.getResources().getColor(R.color.bgGradient2);
                linePagerIndicator.setColors(color);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicatorSalesDetails.setNavigator(commonNavigator);

    }


    @OnClick(R.id.btnGoBack)
    public void back() {
        finish();
    }

    /**
     * Static, so it holds no reference to the activity and can reach only the static day
     * constants.
     */
    private static class FragmentAdapete extends FragmentPagerAdapter {

        public FragmentAdapete(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Maps a position to a day count. Position 0 gives DAYS_NOW (0), 1 gives DAYS_SEVEN
            // (7), and any other position, here only 2, gives DAYS_MONTH (30). Comparing position
            // with DAYS_NOW works only because that constant is 0.
            return position == DAYS_NOW ? SalesDetailsFragment.newInstance(DAYS_NOW) : position == 1 ? SalesDetailsFragment.newInstance(DAYS_SEVEN) : SalesDetailsFragment.newInstance(DAYS_MONTH);
        }

        @Override
        public int getCount() {
            // Fixed at three to match the three titles; changing the tabs means changing this and
            // getItem together.
            return 3;
        }
    }

}
