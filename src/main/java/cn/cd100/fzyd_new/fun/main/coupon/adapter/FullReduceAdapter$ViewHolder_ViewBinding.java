/*
 * Fills the four views of a FullReduceAdapter row holder, three TextViews and one ImageView, from
 * the inflated row and nulls them on unbind. ButterKnife.bind in the holder's constructor creates
 * it, so a layout missing any of these ids fails when the row is created.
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

public class FullReduceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FullReduceAdapter.ViewHolder target;

  @UiThread
  public FullReduceAdapter$ViewHolder_ViewBinding(FullReduceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCamName = Utils.findRequiredViewAsType(source, R.id.tvCamName, "field 'tvCamName'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullReduceAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCamName = null;
    target.tvRule = null;
    target.tvDate = null;
    target.ivState = null;
  }
}
