/*
 * Fills a CategoryMangerAdapter row holder's name, edit and delete text views from the item view,
 * each lookup failing if the id is absent. unbind nulls all three and clears target, so a second
 * call throws IllegalStateException.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class CategoryMangerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryMangerAdapter.ViewHolder target;

  /**
   * source is the inflated row passed from ButterKnife.bind in the holder's constructor; the edit
   * and delete views are bound here but get their listeners in onBindViewHolder.
   */
  @UiThread
  public CategoryMangerAdapter$ViewHolder_ViewBinding(CategoryMangerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryMangerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
