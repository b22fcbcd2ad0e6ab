/*
 * Shows an order statistics panel with a three-tab period selector (7, 30 and 90 days) built on
 * MagicIndicator, plus a control that opens the order management screen. getContentView names the
 * layout and init receives its content view. init binds the views before calling setNavigator,
 * because setNavigator writes to the bound indicator. No ViewPager is attached, so the selected
 * tab lives only in the indicator and changes only through the title click handlers.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseFragment;
import cn.cd100.fzyd_new.fun.main.home.order.OrderMangerAct;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class OrderFrament extends BaseFragment {

    @BindView(R.id.magicIndicatorOrder)
    MagicIndicator magicIndicatorOrder;
    /**
     * Host activity captured in init and used as the navigator's context; it is null until init
     * runs.
     */
    private Activity act;
    private CommonNavigator commonNavigator;
    /**
     * Tab labels that the adapter reads for both count and text. setNavigator appends to this
     * list, so it must run once per instance or the labels repeat.
     */
    private List<String> listTitle = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fra_order_statiscs;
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
        commonNavigator = new CommonNavigator(act);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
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
                        // With no pager behind the indicator, this call is the only thing that
                        // moves the selection to the tapped tab.
                        magicIndicatorOrder.onPageSelected(index);
                        // Rebuilds the title views so their normal and selected colours follow the
                        // new selection.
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
                // Wrap-content mode makes the underline as wide as the title text rather than the
                // whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }
        });
        magicIndicatorOrder.setNavigator(commonNavigator);
    }


    /**
     * Tapping the orderGD view hands OrderMangerAct to BaseFragment's toActivity, which opens the
     * order management screen.
     */
    @OnClick(R.id.orderGD)
    public void onViewClicked() {
        toActivity(OrderMangerAct.class);
    }
}
