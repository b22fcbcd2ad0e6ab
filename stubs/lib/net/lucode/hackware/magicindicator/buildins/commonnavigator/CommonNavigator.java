// Stand-in for MagicIndicator: a row of the adapter's title views (scrolling, or sharing the width in adjust mode) with the indicator over it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    /** true 时各标题平分宽度，不滚动 */
    public void setAdjustMode(boolean adjustMode) {
        // The navigator rebuilds at once, so the mode can change after setAdapter. In the library
        // the mode is read only when the views are built.
        this.adjustMode = adjustMode;
        build();
    }

    /** 没有切换动画，跨页跳转本来就直接到目标页 */
    public void setSkimOver(boolean skimOver) {
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public void notifyDataSetChanged() {
        build();
    }

    private void build() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        int count = adapter.getCount();
        titleContainer = new LinearLayout(context);
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(context, i);
            titleContainer.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        FrameLayout content = new FrameLayout(context);
        content.addView(titleContainer, adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        if (adjustMode) {
            scrollView = null;
            addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        onPageSelected(selected < count ? selected : 0);
    }

    /**
     * Titles and indicator change outright on selection, whereas the library's navigator also gets
     * scroll offsets and moves them along with the swipe.
     */
    public void onPageSelected(int position) {
        selected = position;
        if (titleContainer == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        final View selectedTitle = titleContainer.getChildAt(position);
        if (indicator != null) {
            indicator.onPageSelected(position, selectedTitle);
        }
        if (scrollView != null && selectedTitle != null) {
            final HorizontalScrollView sv = scrollView;
            sv.post(new Runnable() {
                @Override
                public void run() {
                    sv.smoothScrollTo(selectedTitle.getLeft() - (sv.getWidth() - selectedTitle.getWidth()) / 2, 0);
                }
            });
        }
    }
}
