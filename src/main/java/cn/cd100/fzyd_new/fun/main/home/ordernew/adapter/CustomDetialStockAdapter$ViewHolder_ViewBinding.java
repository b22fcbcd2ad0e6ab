/*
 * Connects a CustomDetialStockAdapter row's name, count and spec text fields to their views by id,
 * and clears them on unbind so the holder drops its view references.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/**
 * Binds the three TextViews of a CustomDetialStockAdapter row.
 */
public class CustomDetialStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomDetialStockAdapter.ViewHolder target;

  @UiThread
  public CustomDetialStockAdapter$ViewHolder_ViewBinding(CustomDetialStockAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is independent and throws on its own if its id is missing from the row or the
    // view is not a TextView.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsCnt = Utils.findRequiredViewAsType(source, R.id.tvGoodsCnt, "field 'tvGoodsCnt'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpec, "field 'tvGoodsSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDetialStockAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvGoodsCnt = null;
    target.tvGoodsSpec = null;
  }
}
