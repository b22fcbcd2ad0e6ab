/*
 * Connects a ShopImageAdapter.ViewHolder's ivIcon field to a view in the item layout. unbind
 * releases it and may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ShopImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopImageAdapter.ViewHolder target;

  @UiThread
  public ShopImageAdapter$ViewHolder_ViewBinding(ShopImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no ImageView with the id ivIcon.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopImageAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
  }
}
