/*
 * Looks up the five views of a RenAdapter5 row by resource id, stores them in the holder's fields,
 * and nulls them again in unbind. The constructor runs first. unbind clears the target reference
 * before anything else, so a second unbind call throws instead of running twice.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class RenAdapter5$ViewHolder_ViewBinding implements Unbinder {
  private RenAdapter5.ViewHolder target;

  @UiThread
  public RenAdapter5$ViewHolder_ViewBinding(RenAdapter5.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so the row layout
    // must contain all five ids with these classes.
    target.rlayAir = Utils.findRequiredViewAsType(source, R.id.rlayAir, "field 'rlayAir'", RelativeLayout.class);
    target.imgView1 = Utils.findRequiredViewAsType(source, R.id.imgView1, "field 'imgView1'", ImageView.class);
    target.txtUrls = Utils.findRequiredViewAsType(source, R.id.txtUrls, "field 'txtUrls'", TextView.class);
    target.txtClear = Utils.findRequiredViewAsType(source, R.id.txtClear, "field 'txtClear'", TextView.class);
    target.rlayImgview = Utils.findRequiredViewAsType(source, R.id.rlayImgview, "field 'rlayImgview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenAdapter5.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlayAir = null;
    target.imgView1 = null;
    target.txtUrls = null;
    target.txtClear = null;
    target.rlayImgview = null;
  }
}
