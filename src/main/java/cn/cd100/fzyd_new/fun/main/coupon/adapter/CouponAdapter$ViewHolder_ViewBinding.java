/*
 * Binds the eleven view fields of CouponAdapter.ViewHolder to views found by id in an inflated
 * coupon row, and clears them again. The constructor stores the holder and fills each field from
 * source, and unbind nulls those same fields and drops the holder. A binding can therefore be
 * cleared only once, and a second unbind throws.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private CouponAdapter.ViewHolder target;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to be present in source as a view of the stated type, or it throws
    // with the quoted field name in its message.
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.layReduce = Utils.findRequiredViewAsType(source, R.id.layReduce, "field 'layReduce'", LinearLayout.class);
    target.layBackground = Utils.findRequiredViewAsType(source, R.id.layBackground, "field 'layBackground'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.layDiscount = Utils.findRequiredViewAsType(source, R.id.layDiscount, "field 'layDiscount'", LinearLayout.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.rlayGift = Utils.findRequiredViewAsType(source, R.id.rlayGift, "field 'rlayGift'", RelativeLayout.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tvLabelName, "field 'tvLabelName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.pbCoupon = Utils.findRequiredViewAsType(source, R.id.pbCoupon, "field 'pbCoupon'", ProgressBar.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tvPercentage, "field 'tvPercentage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the field before clearing the views means a repeated call
    // fails at the check below instead of touching the views again.
    CouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFee = null;
    target.layReduce = null;
    target.layBackground = null;
    target.tvDiscount = null;
    target.layDiscount = null;
    target.ivGift = null;
    target.rlayGift = null;
    target.tvLabelName = null;
    target.tvDate = null;
    target.pbCoupon = null;
    target.tvPercentage = null;
  }
}
