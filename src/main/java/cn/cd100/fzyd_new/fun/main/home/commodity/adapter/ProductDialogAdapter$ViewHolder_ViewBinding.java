/*
 * Fills a ProductDialogAdapter row holder's image, name and price views from the item view, each
 * lookup failing if the id is absent; unbind nulls all three and clears target, so a second call
 * throws IllegalStateException.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ProductDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductDialogAdapter.ViewHolder target;

  /**
   * Invoked through ButterKnife.bind in the holder's constructor; source is the inflated product
   * row, whose views the adapter fills on each bind.
   */
  @UiThread
  public ProductDialogAdapter$ViewHolder_ViewBinding(ProductDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.txtName = null;
    target.txtPrice = null;
  }
}
