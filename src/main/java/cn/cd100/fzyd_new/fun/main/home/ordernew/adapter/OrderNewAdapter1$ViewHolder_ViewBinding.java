/*
 * Connects an order row's holder fields to the views in its inflated layout, and releases those
 * references again. The constructor looks up every field by its resource id.
 * findRequiredViewAsType fails at once if a view is missing or has the wrong class, so a layout
 * mismatch shows up when the holder is created rather than at first use. unbind nulls every field
 * so the holder no longer keeps the row's views alive. unbind can run only once per binding.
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

/**
 * ButterKnife.bind(this, itemView) in the ViewHolder constructor finds this class through its
 * name, which pairs the holder class with the ViewBinding suffix.
 */
public class OrderNewAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is how a second call is detected.
   */
  private OrderNewAdapter1.ViewHolder target;

  @UiThread
  public OrderNewAdapter1$ViewHolder_ViewBinding(OrderNewAdapter1.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is absent from the layout.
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
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
    // layLine is declared as a plain View, so it is found without a type check or cast.
    target.layLine = Utils.findRequiredView(source, R.id.layLine, "field 'layLine'");
  }

  /**
   * Subclasses that override this must call it, so the fields here are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderNewAdapter1.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here. A field added to one list must be
    // added to the other as well.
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
    target.tvCopy = null;
    target.tvBillNo = null;
    target.layLine = null;
  }
}
