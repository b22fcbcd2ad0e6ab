/*
 * Connects an OrderNewAdapter3.ViewHolder to the views of one inflated row. The constructor finds
 * each view by its R.id inside source and stores it in the matching holder field, and unbind
 * clears those fields again. ButterKnife.bind in the holder's constructor creates this object, so
 * every field is filled before onBindViewHolder runs. The list here must match the holder's
 * @BindView fields one for one, so a new bound view needs an entry in both the constructor and
 * unbind.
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

public class OrderNewAdapter3$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private OrderNewAdapter3.ViewHolder target;

  @UiThread
  public OrderNewAdapter3$ViewHolder_ViewBinding(OrderNewAdapter3.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class. The quoted field name goes into that error message, so a mismatched layout
    // fails when the holder is created rather than at first use.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    // ev_head is looked up as an EaseImageView, so the layout must declare that widget type under
    // this id.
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
    target.tvSelfDelivery = Utils.findRequiredViewAsType(source, R.id.tvSelfDelivery, "field 'tvSelfDelivery'", TextView.class);
    target.layOrderOperate = Utils.findRequiredViewAsType(source, R.id.layOrderOperate, "field 'layOrderOperate'", LinearLayout.class);
    target.layCopy = Utils.findRequiredViewAsType(source, R.id.layCopy, "field 'layCopy'", LinearLayout.class);
  }

  /**
   * Runs only once: a second call throws IllegalStateException because target has already been set
   * to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderNewAdapter3.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding drops its own reference while the holder
    // object itself lives on.
    this.target = null;

    // Nulling every field lets the row's views be released; the holder must not be bound to data
    // after this.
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
    target.tvSelfDelivery = null;
    target.layOrderOperate = null;
    target.layCopy = null;
  }
}
