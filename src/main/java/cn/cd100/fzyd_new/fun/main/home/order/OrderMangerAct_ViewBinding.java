/*
 * Looks up the activity's title text, tab indicator, empty-state layout, order list and refresh
 * layout in a view tree, stores them in the activity's fields, and wires the back icon to the
 * activity's onViewClicked. The one-argument constructor uses the window's decor view as that
 * tree, so it must run after the content view has been set. unbind reverses every assignment and
 * may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderMangerAct_ViewBinding implements Unbinder {
  private OrderMangerAct target;

  /**
   * Kept only so that unbind can detach the click listener from the back icon.
   */
  private View view2131755295;

  @UiThread
  public OrderMangerAct_ViewBinding(OrderMangerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMangerAct_ViewBinding(final OrderMangerAct target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.magicIndicatorOrder = Utils.findRequiredViewAsType(source, R.id.magicIndicatorOrder, "field 'magicIndicatorOrder'", MagicIndicator.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcyOrder, "field 'rcyOrder'", RecyclerView.class);
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smResh, "field 'smResh'", SmartRefreshLayout.class);
    // The lookup throws if the layout has no iv_back view, so a missing view fails when binding,
    // not on the first tap.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131755295 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMangerAct target = this.target;
    // Setting target to null first makes a second unbind throw instead of clearing everything
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.magicIndicatorOrder = null;
    target.layEmpty = null;
    target.rcyOrder = null;
    target.smResh = null;

    view2131755295.setOnClickListener(null);
    view2131755295 = null;
  }
}
