/*
 * Finds the image, name, price and cart views of a RenAdapter6 row by id, assigns them to the
 * holder, and nulls them again in unbind. The first unbind clears the target reference, so a
 * repeat call throws.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class RenAdapter6$ViewHolder_ViewBinding implements Unbinder {
  private RenAdapter6.ViewHolder target;

  @UiThread
  public RenAdapter6$ViewHolder_ViewBinding(RenAdapter6.ViewHolder target, View source) {
    this.target = target;

    // Each call throws when the id is missing or the view class differs, so renvovation_item3 must
    // define all four ids with these types.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivShopName = Utils.findRequiredViewAsType(source, R.id.ivShopName, "field 'ivShopName'", TextView.class);
    target.ivShopFee = Utils.findRequiredViewAsType(source, R.id.ivShopFee, "field 'ivShopFee'", TextView.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.ivShopCar, "field 'ivShopCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenAdapter6.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivShopName = null;
    target.ivShopFee = null;
    target.ivShopCar = null;
  }
}
