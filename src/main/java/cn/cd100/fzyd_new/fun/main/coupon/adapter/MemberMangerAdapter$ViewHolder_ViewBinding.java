/*
 * Fills the name TextView and the check ImageView of a MemberMangerAdapter row holder from the row
 * view and nulls both on unbind. The holder's ButterKnife.bind call creates it, so a coupon_item
 * layout lacking either id fails at row creation.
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

public class MemberMangerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberMangerAdapter.ViewHolder target;

  @UiThread
  public MemberMangerAdapter$ViewHolder_ViewBinding(MemberMangerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'tvCouponName'", TextView.class);
    // The class is checked too: a non-ImageView under ivCoupon throws IllegalStateException.
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.ivCoupon, "field 'ivCoupon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberMangerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponName = null;
    target.ivCoupon = null;
  }
}
