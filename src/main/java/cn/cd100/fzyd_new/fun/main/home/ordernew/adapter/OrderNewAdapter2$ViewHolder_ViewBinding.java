/*
 * Connects the OrderNewAdapter2.ViewHolder fields to the views of a row and releases them again.
 * The constructor looks up each view by id under the source view and assigns it to the matching
 * holder field, checking its class. unbind drops the holder reference and every field so the views
 * are no longer held. ButterKnife.bind in the holder's constructor is what creates this binding.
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

public class OrderNewAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; becomes null in unbind, which is how a second unbind is detected.
   */
  private OrderNewAdapter2.ViewHolder target;

  @UiThread
  public OrderNewAdapter2$ViewHolder_ViewBinding(OrderNewAdapter2.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view is not of the
    // given class; the quoted field name appears in that error.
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
    target.layOrderOperate = Utils.findRequiredViewAsType(source, R.id.layOrderOperate, "field 'layOrderOperate'", LinearLayout.class);
    target.layCopy = Utils.findRequiredViewAsType(source, R.id.layCopy, "field 'layCopy'", LinearLayout.class);
    // layLine is declared as a plain View, so no type check is needed and findRequiredView is
    // used.
    target.layLine = Utils.findRequiredView(source, R.id.layLine, "field 'layLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNewAdapter2.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the holder's references to the row's views.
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
    target.layOrderOperate = null;
    target.layCopy = null;
    target.layLine = null;
  }
}
