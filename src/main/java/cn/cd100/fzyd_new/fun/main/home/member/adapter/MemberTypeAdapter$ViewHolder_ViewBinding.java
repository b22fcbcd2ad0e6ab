/*
 * Binds the three TextViews of a member-type row (name, discount line and delete text) into
 * MemberTypeAdapter.ViewHolder, and nulls them on unbind. Each lookup throws when its id is
 * missing from the row or the view there is not a TextView.
 */
package cn.cd100.fzyd_new.fun.main.home.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class MemberTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberTypeAdapter.ViewHolder target;

  @UiThread
  public MemberTypeAdapter$ViewHolder_ViewBinding(MemberTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberTypeAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvDiscount = null;
    target.tvDelete = null;
  }
}
