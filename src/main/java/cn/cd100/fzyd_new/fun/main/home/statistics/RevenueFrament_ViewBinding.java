/*
 * Connects RevenueFrament's magicIndicatorOrder field to its view inside the given source view,
 * and clears that field again on unbind.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RevenueFrament_ViewBinding implements Unbinder {
  private RevenueFrament target;

  @UiThread
  public RevenueFrament_ViewBinding(RevenueFrament target, View source) {
    this.target = target;

    // Throws if the layout lacks a MagicIndicator with this id; the quoted text names the field in
    // that error.
    target.magicIndicatorOrder = Utils.findRequiredViewAsType(source, R.id.magicIndicatorOrder, "field 'magicIndicatorOrder'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevenueFrament target = this.target;
    // A second unbind fails here, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorOrder = null;
  }
}
