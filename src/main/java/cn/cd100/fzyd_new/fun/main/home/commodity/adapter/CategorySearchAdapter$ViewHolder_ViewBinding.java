/*
 * Fills a CategorySearchAdapter row holder's category text view from the item view, failing if the
 * id is absent; unbind nulls it and clears target, so a second call throws IllegalStateException.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class CategorySearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategorySearchAdapter.ViewHolder target;

  /**
   * Reached via ButterKnife.bind in the holder's constructor, with the inflated row as source.
   */
  @UiThread
  public CategorySearchAdapter$ViewHolder_ViewBinding(CategorySearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
  }
}
