/*
 * Binds the title, tab indicator and ViewPager of the order-management pager screen into its
 * activity, and sends back-button clicks to onViewClicked. unbind undoes all of this.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds OrderMangerAct2's 3 view fields and routes clicks on 1 view to onViewClicked. */
public class OrderMangerAct2_ViewBinding implements Unbinder {
  private OrderMangerAct2 target;

  private View ivBackView;

  @UiThread
  public OrderMangerAct2_ViewBinding(OrderMangerAct2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMangerAct2_ViewBinding(final OrderMangerAct2 target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.magicIndicatorOrder = Utils.findRequiredViewAsType(source, R.id.magicIndicatorOrder, "field 'magicIndicatorOrder'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument onViewClicked, unlike the other bindings here, so the clicked
        // View is dropped. The activity's method must keep taking no parameters, or this line
        // stops compiling.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMangerAct2 target = this.target;
    // A repeated unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.magicIndicatorOrder = null;
    target.viewPager = null;

    // Detaching the listener drops its reference to the activity, which it holds through the final
    // target parameter.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
