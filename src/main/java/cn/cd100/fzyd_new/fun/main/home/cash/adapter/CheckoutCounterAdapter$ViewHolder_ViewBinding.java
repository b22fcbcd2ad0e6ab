/*
 * Fills a CheckoutCounterAdapter row holder's six TextView fields from its row view and clears
 * them on unbind. The binding sets no listeners, because the adapter attaches the reduce, add and
 * delete clicks itself on each bind.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class CheckoutCounterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckoutCounterAdapter.ViewHolder target;

  @UiThread
  public CheckoutCounterAdapter$ViewHolder_ViewBinding(CheckoutCounterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if counter_item lacks the id or uses another widget type.
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tvReduce, "field 'tvReduce'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    // tvReduce, tvAdd and tvDel are bound as plain TextViews, and the adapter gives them listeners
    // on every bind.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutCounterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSku = null;
    target.tvPrice = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.tvDel = null;
  }
}
