/*
 * Binds a recharge tile's container and its two text lines into RechargeAdapter.ViewHolder. The
 * container is the view RechargeAdapter recolours to mark the selected tile. unbind clears the
 * same three fields.
 */
package cn.cd100.fzyd_new.fun.main.home.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class RechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.ViewHolder target;

  @UiThread
  public RechargeAdapter$ViewHolder_ViewBinding(RechargeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view is not of the named
    // class, so a mismatched layout fails as soon as a holder is created.
    target.layRecharge = Utils.findRequiredViewAsType(source, R.id.layRecharge, "field 'layRecharge'", LinearLayout.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tvGive, "field 'tvGive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layRecharge = null;
    target.tvRecharge = null;
    target.tvGive = null;
  }
}
