/*
 * Fills an AppointShopAdapter.ViewHolder with four views from one list row: the selection icon,
 * the product image and the name and price text views. The views are found by id inside the row
 * passed as source. There are no listeners, so unbind only nulls the four fields and throws if
 * called again.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class AppointShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppointShopAdapter.ViewHolder target;

  @UiThread
  public AppointShopAdapter$ViewHolder_ViewBinding(AppointShopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.ivShop, "field 'ivShop'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tvShopPrice, "field 'tvShopPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.tvShopPrice = null;
  }
}
