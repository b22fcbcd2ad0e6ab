/*
 * Looks up the five views of a RenAdapter4 row by id in the given root view, casts each to its
 * field's type and assigns it to the holder; unbind nulls the fields again. The target is dropped
 * on the first unbind, so a second call throws IllegalStateException.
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

public class RenAdapter4$ViewHolder_ViewBinding implements Unbinder {
  private RenAdapter4.ViewHolder target;

  @UiThread
  public RenAdapter4$ViewHolder_ViewBinding(RenAdapter4.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of a different type, makes the constructor fail with a message
    // naming the field.
    target.rlayAir = Utils.findRequiredViewAsType(source, R.id.rlayAir, "field 'rlayAir'", RelativeLayout.class);
    target.rlayImgview = Utils.findRequiredViewAsType(source, R.id.rlayImgview, "field 'rlayImgview'", RelativeLayout.class);
    target.txtUrl = Utils.findRequiredViewAsType(source, R.id.txtUrl, "field 'txtUrl'", TextView.class);
    target.txtClear = Utils.findRequiredViewAsType(source, R.id.txtClear, "field 'txtClear'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenAdapter4.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlayAir = null;
    target.rlayImgview = null;
    target.txtUrl = null;
    target.txtClear = null;
    target.imgView = null;
  }
}
