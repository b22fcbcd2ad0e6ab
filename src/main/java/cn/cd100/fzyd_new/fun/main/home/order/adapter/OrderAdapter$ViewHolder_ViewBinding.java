/*
 * Connects an OrderAdapter row's four text fields to the views inside the inflated row. The
 * constructor looks each one up by id and stores it in the holder, and unbind clears them again.
 * ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package cn.cd100.fzyd_new.fun.main.home.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/**
 * Binds the four TextViews of an OrderAdapter row.
 */
public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not a TextView. The
    // quoted field name goes into that error message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderCnt = Utils.findRequiredViewAsType(source, R.id.tvOrderCnt, "field 'tvOrderCnt'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tvOrderTotal, "field 'tvOrderTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvOrderCnt = null;
    target.tvOrderTotal = null;
  }
}
