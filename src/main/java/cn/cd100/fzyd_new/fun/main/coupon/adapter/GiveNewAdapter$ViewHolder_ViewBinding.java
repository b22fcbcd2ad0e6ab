/*
 * Connects each view field of GiveNewAdapter.ViewHolder to the view with the same id inside an
 * inflated item, and later releases those references. ButterKnife.bind in the ViewHolder
 * constructor finds this class by the holder's binary name plus _ViewBinding and runs this
 * constructor. unbind is the reverse step and succeeds only once per binding.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class GiveNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GiveNewAdapter.ViewHolder target;

  @UiThread
  public GiveNewAdapter$ViewHolder_ViewBinding(GiveNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the id is
    // absent or the view is of another type, ButterKnife throws an exception whose message
    // includes the quoted field text, so every one of these ids must exist in give_new_item.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivGive = Utils.findRequiredViewAsType(source, R.id.ivGive, "field 'ivGive'", ImageView.class);
    target.tvCamName = Utils.findRequiredViewAsType(source, R.id.tvCamName, "field 'tvCamName'", TextView.class);
    target.tvBusyGoodName = Utils.findRequiredViewAsType(source, R.id.tvBusyGoodName, "field 'tvBusyGoodName'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'tvCouponName'", TextView.class);
    target.tvBusyGoodName1 = Utils.findRequiredViewAsType(source, R.id.tvBusyGoodName1, "field 'tvBusyGoodName1'", TextView.class);
    target.tvCouponName1 = Utils.findRequiredViewAsType(source, R.id.tvCouponName1, "field 'tvCouponName1'", TextView.class);
    target.tvBusyGoodName2 = Utils.findRequiredViewAsType(source, R.id.tvBusyGoodName2, "field 'tvBusyGoodName2'", TextView.class);
    target.tvCouponName2 = Utils.findRequiredViewAsType(source, R.id.tvCouponName2, "field 'tvCouponName2'", TextView.class);
    target.layMore = Utils.findRequiredViewAsType(source, R.id.layMore, "field 'layMore'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    target.layDate = Utils.findRequiredViewAsType(source, R.id.layDate, "field 'layDate'", LinearLayout.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveNewAdapter.ViewHolder target = this.target;
    // Because this.target is nulled before the fields are cleared, any later call reaches this
    // throw instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field on the holder reads null, so the holder must not use its views
    // once it is unbound.
    target.tvDate = null;
    target.ivGive = null;
    target.tvCamName = null;
    target.tvBusyGoodName = null;
    target.tvCouponName = null;
    target.tvBusyGoodName1 = null;
    target.tvCouponName1 = null;
    target.tvBusyGoodName2 = null;
    target.tvCouponName2 = null;
    target.layMore = null;
    target.tvMore = null;
    target.tvEnd = null;
    target.layDate = null;
    target.lay1 = null;
    target.lay2 = null;
  }
}
