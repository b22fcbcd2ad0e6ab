/*
 * Connects the two views of a CheckCouponAdapter row to its holder fields by view id, and clears
 * them again on unbind.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class CheckCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckCouponAdapter.ViewHolder target;

  @UiThread
  public CheckCouponAdapter$ViewHolder_ViewBinding(CheckCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up each view by id and casts it to the field's type, using the
    // quoted field name when reporting failure.
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'tvCouponName'", TextView.class);
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.ivCoupon, "field 'ivCoupon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCouponAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponName = null;
    target.ivCoupon = null;
  }
}
