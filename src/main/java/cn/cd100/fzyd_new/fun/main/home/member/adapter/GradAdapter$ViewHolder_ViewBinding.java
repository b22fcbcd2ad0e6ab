/*
 * Fills the single text field of the level-list row holder from its inflated row, and clears it
 * again on unbind. GradAdapter.ViewHolder triggers this through ButterKnife.bind when a row is
 * created.
 */
package cn.cd100.fzyd_new.fun.main.home.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class GradAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradAdapter.ViewHolder target;

  @UiThread
  public GradAdapter$ViewHolder_ViewBinding(GradAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscount = null;
  }
}
