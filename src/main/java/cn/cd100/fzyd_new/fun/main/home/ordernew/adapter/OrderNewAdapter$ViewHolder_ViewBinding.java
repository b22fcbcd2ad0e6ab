/*
 * Finds every view of an order row by id and stores it in the matching OrderNewAdapter.ViewHolder
 * field, then clears those fields again in unbind. ButterKnife.bind in the ViewHolder constructor
 * creates this binding on the UI thread, passing the inflated row as source. Because of that, the
 * views are available as soon as the holder constructor returns. unbind may be called only once
 * per binding; a second call throws.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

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

public class OrderNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and a null target marks the binding as cleared.
   */
  private OrderNewAdapter.ViewHolder target;

  @UiThread
  public OrderNewAdapter$ViewHolder_ViewBinding(OrderNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row layout and the view to have the given type;
    // otherwise ButterKnife throws, naming the field in its message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.evHead = Utils.findRequiredViewAsType(source, R.id.ev_head, "field 'evHead'", EaseImageView.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tvCustomName, "field 'tvCustomName'", TextView.class);
    target.tvCustomTel = Utils.findRequiredViewAsType(source, R.id.tvCustomTel, "field 'tvCustomTel'", TextView.class);
    target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcyOrder, "field 'rcyOrder'", RecyclerView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
    target.tvOrderCnt = Utils.findRequiredViewAsType(source, R.id.tvOrderCnt, "field 'tvOrderCnt'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvGetOrder = Utils.findRequiredViewAsType(source, R.id.tvGetOrder, "field 'tvGetOrder'", TextView.class);
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tvVerification, "field 'tvVerification'", TextView.class);
    target.tvQryLogistics = Utils.findRequiredViewAsType(source, R.id.tvQryLogistics, "field 'tvQryLogistics'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    target.tvRider = Utils.findRequiredViewAsType(source, R.id.tvRider, "field 'tvRider'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
    target.tvSelfArrive = Utils.findRequiredViewAsType(source, R.id.tvSelfArrive, "field 'tvSelfArrive'", TextView.class);
    target.layOrderOperate = Utils.findRequiredViewAsType(source, R.id.layOrderOperate, "field 'layOrderOperate'", LinearLayout.class);
    target.layCopy = Utils.findRequiredViewAsType(source, R.id.layCopy, "field 'layCopy'", LinearLayout.class);
    // layLine is declared as a plain View, so it is fetched without a type check or cast.
    target.layLine = Utils.findRequiredView(source, R.id.layLine, "field 'layLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and clears it before nulling the fields, so a repeated call finds null and
    // throws instead of working on a cleared holder.
    OrderNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the holder no longer keeps the row's views reachable.
    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.evHead = null;
    target.tvCustomName = null;
    target.tvCustomTel = null;
    target.rcyOrder = null;
    target.tvOrderState = null;
    target.tvOrderCnt = null;
    target.tvTotalFee = null;
    target.tvCancel = null;
    target.tvGetOrder = null;
    target.tvVerification = null;
    target.tvQryLogistics = null;
    target.tvPrint = null;
    target.tvRider = null;
    target.tvCopy = null;
    target.tvBillNo = null;
    target.tvSelfArrive = null;
    target.layOrderOperate = null;
    target.layCopy = null;
    target.layLine = null;
  }
}
