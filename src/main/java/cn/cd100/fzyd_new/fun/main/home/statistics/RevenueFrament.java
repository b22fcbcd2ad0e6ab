/*
 * Revenue statistics panel that builds the same 7/30/90-day selector as OrderFrament, over its own
 * layout and with no extra click target. init binds the views, keeps the activity, then calls
 * setNavigator. setNavigator fills listTitle, installs an adapter that creates coloured titles and
 * an underline indicator, and attaches it to magicIndicatorOrder. Because no pager is behind it,
 * each title click moves the indicator itself and then rebuilds the titles.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class RevenueFrament extends BaseFragment {

    /**
     * This id is the same one the order panel uses. fra_revenue_statiscs must therefore contain a
     * MagicIndicator with this id, or binding fails.
     */
    @BindView(R.id.magicIndicatorOrder)
    MagicIndicator magicIndicatorOrder;
    private Activity act;
    private CommonNavigator commonNavigator;
    /**
     * setNavigator appends the three labels on every call, so calling it again would give six
     * tabs.
     */
    private List<String> listTitle = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fra_revenue_statiscs;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.bind(this, contentView);
        act = getActivity();
        setNavigator();
    }

    @Override
    protected void loadData() {

    }


    private void setNavigator(){
        // act is set from getActivity in init, so this method must not run before init.
        commonNavigator = new CommonNavigator(act);
        commonNavigator.setAdjustMode(true);
        listTitle.add("7天");
        listTitle.add("30天");
        listTitle.add("90天");
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Titles blend from colorMain when unselected to bgGradient2 when selected.
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.colorMain));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.bgGradient2));
                colorTransitionPagerTitleView.setText(listTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (index) {
                            case 0:
                                break;
                            case 1:
                                break;
                            case 2:
                                break;
                        }
                        // onPageSelected marks this index as current inside the indicator. Without
                        // a pager, this is where the selection changes.
                        magicIndicatorOrder.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Same colour as the selected title, so the underline matches the highlighted
                // text.
                int color = context.getResources().getColor(R.color.bgGradient2);
                linePagerIndicator.setColors(color);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }
        });
        magicIndicatorOrder.setNavigator(commonNavigator);
    }
}
