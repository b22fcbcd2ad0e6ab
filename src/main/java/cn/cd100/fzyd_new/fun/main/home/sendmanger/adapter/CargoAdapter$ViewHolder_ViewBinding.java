/*
 * Fills a CargoAdapter row holder's name and count TextViews from its item view and clears them
 * again on unbind, which may run only once per binding instance.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/**
 * Binds the two TextViews of a CargoAdapter row.
 */
public class CargoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CargoAdapter.ViewHolder target;

  @UiThread
  public CargoAdapter$ViewHolder_ViewBinding(CargoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if the
    // row layout lacks the id or the view is not a TextView.
    target.tvCargoName = Utils.findRequiredViewAsType(source, R.id.tvCargoName, "field 'tvCargoName'", TextView.class);
    target.tvCargoCnt = Utils.findRequiredViewAsType(source, R.id.tvCargoCnt, "field 'tvCargoCnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCargoName = null;
    target.tvCargoCnt = null;
  }
}
