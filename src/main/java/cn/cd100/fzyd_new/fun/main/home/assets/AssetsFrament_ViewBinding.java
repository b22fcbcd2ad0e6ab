/*
 * Binds AssetsFrament's three text fields to views in the given source view and sends clicks on
 * the withdraw view to onViewClicked; unbind clears the fields and that listener.
 */
package cn.cd100.fzyd_new.fun.main.home.assets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class AssetsFrament_ViewBinding implements Unbinder {
  private AssetsFrament target;

  private View tvWithdrawView;

  @UiThread
  public AssetsFrament_ViewBinding(final AssetsFrament target, View source) {
    this.target = target;

    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tvBlance, "field 'tvBlance'", TextView.class);
    target.tvShopProfit = Utils.findRequiredViewAsType(source, R.id.tvShopProfit, "field 'tvShopProfit'", TextView.class);
    target.tvRoyalty = Utils.findRequiredViewAsType(source, R.id.tvRoyalty, "field 'tvRoyalty'", TextView.class);
    // The withdraw view is only a click target, so it is kept here for unbinding rather than
    // stored on the fragment.
    View view = Utils.findRequiredView(source, R.id.tvWithdraw, "method 'onViewClicked'");
    tvWithdrawView = view;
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
    AssetsFrament target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlance = null;
    target.tvShopProfit = null;
    target.tvRoyalty = null;

    // Removing the listener stops later clicks from reaching a fragment whose bindings are gone.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
