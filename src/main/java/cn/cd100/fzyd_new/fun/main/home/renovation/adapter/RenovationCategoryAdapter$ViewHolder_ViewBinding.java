/*
 * Connects a category row's holder to its tvCategory and tvDeled views and clears them on unbind.
 * findRequiredViewAsType fails if either id is missing from the row layout or the view has another
 * type.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class RenovationCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RenovationCategoryAdapter.ViewHolder target;

  @UiThread
  public RenovationCategoryAdapter$ViewHolder_ViewBinding(RenovationCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvDeled = Utils.findRequiredViewAsType(source, R.id.tvDeled, "field 'tvDeled'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenovationCategoryAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.tvDeled = null;
  }
}
