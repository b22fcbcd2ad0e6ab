/*
 * Connects the thirteen views of a flash-sale row holder to its layout and detaches them again.
 * The constructor looks up each required view in source by id and assigns it to the matching
 * holder field, and the quoted field name is used in the error raised when a view is missing.
 * unbind nulls every field so the holder no longer references the row's views, and it refuses to
 * run twice.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class SeckillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeckillAdapter.ViewHolder target;

  /**
   * Runs on the main thread, as the annotation declares, because it looks up views.
   */
  @UiThread
  public SeckillAdapter$ViewHolder_ViewBinding(SeckillAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSeckill = Utils.findRequiredViewAsType(source, R.id.ivSeckill, "field 'ivSeckill'", ImageView.class);
    target.tvSeckillName = Utils.findRequiredViewAsType(source, R.id.tvSeckillName, "field 'tvSeckillName'", TextView.class);
    target.tvSeckillPrice = Utils.findRequiredViewAsType(source, R.id.tvSeckillPrice, "field 'tvSeckillPrice'", TextView.class);
    target.tvSeckillDiccount = Utils.findRequiredViewAsType(source, R.id.tvSeckillDiccount, "field 'tvSeckillDiccount'", TextView.class);
    target.tvSatrtDate = Utils.findRequiredViewAsType(source, R.id.tvSatrtDate, "field 'tvSatrtDate'", TextView.class);
    target.tvSatrtHour = Utils.findRequiredViewAsType(source, R.id.tvSatrtHour, "field 'tvSatrtHour'", TextView.class);
    target.pbSeckill = Utils.findRequiredViewAsType(source, R.id.pbSeckill, "field 'pbSeckill'", ProgressBar.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tvPercentage, "field 'tvPercentage'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    // The field tvEnd is filled from the view with id tvActivityEnd; the field name and the id
    // differ here, so renaming either side must keep this pairing.
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvActivityEnd, "field 'tvEnd'", TextView.class);
    target.tvGQ = Utils.findRequiredViewAsType(source, R.id.tvGQ, "field 'tvGQ'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.layDate = Utils.findRequiredViewAsType(source, R.id.layDate, "field 'layDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSeckill = null;
    target.tvSeckillName = null;
    target.tvSeckillPrice = null;
    target.tvSeckillDiccount = null;
    target.tvSatrtDate = null;
    target.tvSatrtHour = null;
    target.pbSeckill = null;
    target.tvPercentage = null;
    target.tvGroup = null;
    target.tvEnd = null;
    target.tvGQ = null;
    target.tvStartDate = null;
    target.layDate = null;
  }
}
