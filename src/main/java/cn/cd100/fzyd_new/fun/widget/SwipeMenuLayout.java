/*
 * Row layout that places its children side by side and reveals the trailing ones by scrolling its
 * own content left. onMeasure sizes the first child to the full width and gives the others that
 * child's height, adding their widths into menuWidth; onLayout places the children left to right,
 * so the menus start beyond the right edge. Touch handling takes over a horizontal drag once it
 * passes the touch slop, follows the finger with scrollTo clamped to the range 0 to menuWidth, and
 * snaps open or shut on release; quickClose resets the scroll.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 左滑出菜单的列表项：第一个子 View 为内容（占满宽度），其余子 View 为右侧菜单
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Minimum horizontal travel in pixels before a move counts as a swipe.
     */
    private final int touchSlop;
    /**
     * Sum of the visible trailing children's measured widths, used as the upper limit of the
     * scroll; recomputed on each measure pass.
     */
    private int menuWidth;
    private float downX, lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Clickable so the layout itself accepts the down event and therefore receives the later
        // moves, even when no child consumes them.
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset here because the second loop adds to it on every measure pass.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                // The content child is forced to exactly the layout's width, so the menu children
                // are laid out entirely off-screen until scrolled.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            }
        }
        // 菜单与内容等高
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // When the first child is GONE, height stays 0, so the menu children are measured at zero
        // height.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = child.getLayoutParams();
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width), menuHeightSpec);
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is checked; once it exceeds the slop, the parent is
                // asked not to intercept, and returning true routes the rest of the gesture to
                // onTouchEvent.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left lowers ev.getX(), so the scroll grows: with scrollX 0,
                // lastX 300 and x 260 the scroll becomes 40, then it is clamped between 0 and
                // menuWidth.
                int scroll = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, scroll)), 0);
                lastX = ev.getX();
                dragging = dragging || Math.abs(ev.getX() - downX) > touchSlop;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 拖过菜单一半则展开，否则收起
                scrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
                // Consuming the up event after a drag keeps super from treating the release as a
                // click on this clickable layout.
                if (dragging) {
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 立即收起菜单
     */
    public void quickClose() {
        scrollTo(0, 0);
    }
}
