/*
 * ButterKnife view binding for GoodStockAdapter.ViewHolder: the constructor looks up the three
 * TextViews in the item view and assigns them, and unbind releases them.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class GoodStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodStockAdapter.ViewHolder target;

  @UiThread
  public GoodStockAdapter$ViewHolder_ViewBinding(GoodStockAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsCnt = Utils.findRequiredViewAsType(source, R.id.tvGoodsCnt, "field 'tvGoodsCnt'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpec, "field 'tvGoodsSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodStockAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvGoodsCnt = null;
    target.tvGoodsSpec = null;
  }
}
