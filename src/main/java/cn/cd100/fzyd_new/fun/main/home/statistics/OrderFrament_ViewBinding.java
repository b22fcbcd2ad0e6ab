/*
 * Finds OrderFrament's tab indicator inside the root view it is given and sends clicks on orderGD
 * to onViewClicked through a debounced listener. unbind clears the field and detaches that
 * listener. There is only a two-argument constructor, so the caller must supply the inflated root
 * to search, and every required id must exist there or binding throws.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds OrderFrament's 1 view field and routes clicks on 1 view to onViewClicked. */
public class OrderFrament_ViewBinding implements Unbinder {
  private OrderFrament target;

  /**
   * Kept only so unbind can remove the listener, since the target has no field for this view.
   */
  private View orderGDView;

  @UiThread
  public OrderFrament_ViewBinding(final OrderFrament target, View source) {
    this.target = target;

    View view;
    target.magicIndicatorOrder = Utils.findRequiredViewAsType(source, R.id.magicIndicatorOrder, "field 'magicIndicatorOrder'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.orderGD, "method 'onViewClicked'");
    orderGDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded because onViewClicked here takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorOrder = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds on to it.
    orderGDView.setOnClickListener(null);
    orderGDView = null;
  }
}
