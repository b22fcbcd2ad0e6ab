/*
 * Finds SalesDetailsActivity's tab indicator and custom pager and makes btnGoBack call back()
 * through a debounced listener, then undoes all of it in unbind. The one-argument constructor
 * searches the window's decor view, so it must run after the content view has been set. Otherwise
 * the required lookups throw.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds SalesDetailsActivity's 2 view fields and routes clicks on 1 view to back. */
public class SalesDetailsActivity_ViewBinding implements Unbinder {
  private SalesDetailsActivity target;

  /**
   * Held only so unbind can detach the back button's listener, since the activity keeps no field
   * for it.
   */
  private View btnGoBackView;

  @UiThread
  public SalesDetailsActivity_ViewBinding(SalesDetailsActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesDetailsActivity_ViewBinding(final SalesDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicatorSalesDetails = Utils.findRequiredViewAsType(source, R.id.magicIndicatorSalesDetails, "field 'magicIndicatorSalesDetails'", MagicIndicator.class);
    target.salesdetailsCvp = Utils.findRequiredViewAsType(source, R.id.salesdetails_cvp, "field 'salesdetailsCvp'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnGoBack, "method 'back'");
    btnGoBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run back()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind throw rather than run twice.
    this.target = null;

    target.magicIndicatorSalesDetails = null;
    target.salesdetailsCvp = null;

    btnGoBackView.setOnClickListener(null);
    btnGoBackView = null;
  }
}
