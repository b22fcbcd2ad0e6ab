/*
 * Fills a CheckSkuStockAdapter row holder's three TextView fields from the row view passed in and
 * clears them on unbind. There are no click listeners, so the holder is the only thing held.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class CheckSkuStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckSkuStockAdapter.ViewHolder target;

  @UiThread
  public CheckSkuStockAdapter$ViewHolder_ViewBinding(CheckSkuStockAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvSkuStock = Utils.findRequiredViewAsType(source, R.id.tvSkuStock, "field 'tvSkuStock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSkuStockAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSku = null;
    target.tvQuantity = null;
    target.tvSkuStock = null;
  }
}
