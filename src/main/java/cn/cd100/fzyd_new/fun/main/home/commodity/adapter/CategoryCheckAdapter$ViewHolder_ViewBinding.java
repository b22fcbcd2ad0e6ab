/*
 * Fills a CategoryCheckAdapter row holder's checkbox from its item view, failing if the id is
 * absent; unbind nulls it and clears target, so a second unbind throws IllegalStateException.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class CategoryCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryCheckAdapter.ViewHolder target;

  /**
   * Called through ButterKnife.bind in the holder's constructor, with the inflated item view as
   * source.
   */
  @UiThread
  public CategoryCheckAdapter$ViewHolder_ViewBinding(CategoryCheckAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbCategory = Utils.findRequiredViewAsType(source, R.id.cbCategory, "field 'cbCategory'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryCheckAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCategory = null;
  }
}
