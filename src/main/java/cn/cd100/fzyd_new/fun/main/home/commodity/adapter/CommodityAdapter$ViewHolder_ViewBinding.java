/*
 * Wires the seven views of a commodity row into the fields of a CommodityAdapter.ViewHolder and
 * later clears them. The constructor looks up each view by id inside source and casts it to the
 * field's type. unbind drops the holder and nulls every field so the row's views are no longer
 * referenced. A binding can be unbound only once, since a second call finds no target and throws.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class CommodityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommodityAdapter.ViewHolder target;

  @UiThread
  public CommodityAdapter$ViewHolder_ViewBinding(CommodityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtSalPrice = Utils.findRequiredViewAsType(source, R.id.txtSalPrice, "field 'txtSalPrice'", TextView.class);
    target.txtStock = Utils.findRequiredViewAsType(source, R.id.txtStock, "field 'txtStock'", TextView.class);
    target.txtSellQty = Utils.findRequiredViewAsType(source, R.id.txtSellQty, "field 'txtSellQty'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.imgmore = Utils.findRequiredViewAsType(source, R.id.imgmore, "field 'imgmore'", ImageView.class);
    target.relay = Utils.findRequiredViewAsType(source, R.id.relay, "field 'relay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.txtName = null;
    target.txtSalPrice = null;
    target.txtStock = null;
    target.txtSellQty = null;
    target.imgView = null;
    target.imgmore = null;
    target.relay = null;
  }
}
