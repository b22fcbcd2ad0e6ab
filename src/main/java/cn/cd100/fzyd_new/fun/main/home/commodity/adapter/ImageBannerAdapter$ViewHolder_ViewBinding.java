/*
 * Connects an ImageBannerAdapter.ViewHolder's llClose and ivIcon fields to views in one item
 * layout. The constructor looks both views up in the source view, and unbind releases them exactly
 * once.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ImageBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageBannerAdapter.ViewHolder target;

  @UiThread
  public ImageBannerAdapter$ViewHolder_ViewBinding(ImageBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view has another type, so
    // the item layout must contain both ids as these types.
    target.llClose = Utils.findRequiredViewAsType(source, R.id.llClose, "field 'llClose'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageBannerAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llClose = null;
    target.ivIcon = null;
  }
}
