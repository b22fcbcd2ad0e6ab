/*
 * MagicIndicator title view that keeps the library's colour transition and adds a bold typeface
 * while its tab is selected, returning to the default typeface when deselected.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 选中时文字加粗的标题
 */
public class MyColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public MyColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Called after super so the base class's colour handling still runs; the typeface switches
        // only at selection, not gradually during the transition.
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
