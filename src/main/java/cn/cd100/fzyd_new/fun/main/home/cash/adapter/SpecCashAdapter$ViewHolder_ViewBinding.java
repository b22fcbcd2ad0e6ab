/*
 * Binds the single tvSpecName field of a SpecCashAdapter.ViewHolder to its view, failing at
 * construction if the id is absent or is not a TextView. unbind clears the field and throws on a
 * second call.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class SpecCashAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecCashAdapter.ViewHolder target;

  @UiThread
  public SpecCashAdapter$ViewHolder_ViewBinding(SpecCashAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tvSpecName, "field 'tvSpecName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecCashAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecName = null;
  }
}
