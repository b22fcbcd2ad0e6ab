/*
 * Builds a MagicIndicator tab bar from a list of title strings without binding it to a ViewPager.
 * setOrangeTab creates a fresh CommonNavigator and hands off to setOrangeTab2, which installs an
 * adapter that produces bold-on-select title views and a line indicator in the main colour. Since
 * no pager drives the indicator, each title click calls magicIndicator.onPageSelected itself to
 * move the selection, then reports the index to the optional listener.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import cn.cd100.fzyd_new.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * 橙色选中样式的标签栏（不绑定 ViewPager，点击标题时切换选中并回调）
 */
public class TabCreateUtils {

    /**
     * Receives the index of the tapped tab after the indicator has already moved to it.
     */
    public interface onTitleClickListener {
        void onTitleClick(int index);
    }

    /**
     * 标题较多时可左右滚动
     */
    public static void setOrangeTab(Context context, MagicIndicator magicIndicator, List<String> titles,
                                    onTitleClickListener listener) {
        setOrangeTab2(magicIndicator, new CommonNavigator(context), titles, listener);
    }

    /**
     * 使用调用方建好的 CommonNavigator（可先设 setAdjustMode）
     */
    public static void setOrangeTab2(final MagicIndicator magicIndicator, final CommonNavigator commonNavigator,
                                     final List<String> titles, final onTitleClickListener listener) {
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields an empty bar instead of an exception.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyColorTransitionPagerTitleView titleView = new MyColorTransitionPagerTitleView(context);
                titleView.setNormalColor(context.getResources().getColor(R.color.textColorHigh));
                titleView.setSelectedColor(context.getResources().getColor(R.color.colorMain));
                // The titles list is captured by reference in this adapter and read each time a
                // title view is created.
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing else feeds page events to the indicator, so without this call
                        // the highlight and the line would stay on the old tab.
                        magicIndicator.onPageSelected(index);
                        if (listener != null) {
                            listener.onTitleClick(index);
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(context.getResources().getColor(R.color.colorMain));
                // The line's width follows the title text instead of spanning the whole tab cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }
}
