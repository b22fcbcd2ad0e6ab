/*
 * Binds the order-row views of an OrderAdapters.ViewHolder to its fields and later clears them.
 * The constructor looks up each layout id under source with Utils.findRequiredViewAsType, so a
 * missing id or a view of another type makes construction fail. unbind clears the holder's fields
 * and the stored target, and may run only once per binding.
 */
package cn.cd100.fzyd_new.fun.main.home.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

public class OrderAdapters$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as proof that it already ran.
   */
  private OrderAdapters.ViewHolder target;

  @UiThread
  public OrderAdapters$ViewHolder_ViewBinding(OrderAdapters.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when source lacks the id or holds
    // another view type under it.
    target.evHead = Utils.findRequiredViewAsType(source, R.id.ev_head, "field 'evHead'", EaseImageView.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tvCustomName, "field 'tvCustomName'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
    target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcyOrder, "field 'rcyOrder'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
    target.tvSendGoods = Utils.findRequiredViewAsType(source, R.id.tvSendGoods, "field 'tvSendGoods'", TextView.class);
    target.tvOrderCnt = Utils.findRequiredViewAsType(source, R.id.tvOrderCnt, "field 'tvOrderCnt'", TextView.class);
    target.tvWriteOff = Utils.findRequiredViewAsType(source, R.id.tvWriteOff, "field 'tvWriteOff'", TextView.class);
    target.tvLogisticsDetial = Utils.findRequiredViewAsType(source, R.id.tvLogisticsDetial, "field 'tvLogisticsDetial'", TextView.class);
    target.layState = Utils.findRequiredViewAsType(source, R.id.layState, "field 'layState'", LinearLayout.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    target.layOrder = Utils.findRequiredViewAsType(source, R.id.layOrder, "field 'layOrder'", LinearLayout.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
    target.layCash = Utils.findRequiredViewAsType(source, R.id.layCash, "field 'layCash'", LinearLayout.class);
    target.layOrderState = Utils.findRequiredViewAsType(source, R.id.layOrderState, "field 'layOrderState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapters.ViewHolder target = this.target;
    // A second unbind call throws here rather than doing nothing, so each binding is cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the holder even if a later step fails.
    this.target = null;

    // Nulling every bound field lets the holder drop its row views; the holder is not usable for
    // display after this.
    target.evHead = null;
    target.tvCustomName = null;
    target.tvOrderDate = null;
    target.tvOrderState = null;
    target.rcyOrder = null;
    target.tvMore = null;
    target.tvPrint = null;
    target.tvRefuse = null;
    target.tvReceipt = null;
    target.tvSendGoods = null;
    target.tvOrderCnt = null;
    target.tvWriteOff = null;
    target.tvLogisticsDetial = null;
    target.layState = null;
    target.tvBillNo = null;
    target.tvGroup = null;
    target.layOrder = null;
    target.tvCash = null;
    target.layCash = null;
    target.layOrderState = null;
  }
}
