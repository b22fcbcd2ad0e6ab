/*
 * Finds the five TextViews of one rebate row inside a given item view and stores them on a
 * RebateAdapter.ViewHolder, and unbind sets them back to null. Each lookup throws, quoting the
 * field name, if the id is missing or the view has another type. Calling unbind a second time
 * throws because the target is cleared on the first call.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class RebateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RebateAdapter.ViewHolder target;

  @UiThread
  public RebateAdapter$ViewHolder_ViewBinding(RebateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSchemeName = Utils.findRequiredViewAsType(source, R.id.tvSchemeName, "field 'tvSchemeName'", TextView.class);
    target.tvSchemeType = Utils.findRequiredViewAsType(source, R.id.tvSchemeType, "field 'tvSchemeType'", TextView.class);
    target.tvTscale = Utils.findRequiredViewAsType(source, R.id.tvTscale, "field 'tvTscale'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateAdapter.ViewHolder target = this.target;
    // Clearing target before the fields are nulled is what lets a repeated unbind be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchemeName = null;
    target.tvSchemeType = null;
    target.tvTscale = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
