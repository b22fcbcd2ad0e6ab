/*
 * Connects the two views of a recharge-row holder to its layout and detaches them again. The
 * constructor looks up each required view in source by id and assigns it to the holder, and unbind
 * clears those fields.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class RelationRechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RelationRechargeAdapter.ViewHolder target;

  @UiThread
  public RelationRechargeAdapter$ViewHolder_ViewBinding(RelationRechargeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbRechange = Utils.findRequiredViewAsType(source, R.id.cbRechange, "field 'cbRechange'", CheckBox.class);
    target.tvRechangeName = Utils.findRequiredViewAsType(source, R.id.tvRechangeName, "field 'tvRechangeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationRechargeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbRechange = null;
    target.tvRechangeName = null;
  }
}
