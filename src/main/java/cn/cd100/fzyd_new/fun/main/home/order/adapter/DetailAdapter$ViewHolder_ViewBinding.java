/*
 * Finds the eleven views of one DetailAdapter goods row inside that row's item view and stores
 * them in the holder's fields, and unbind sets those fields back to null. Each lookup throws if
 * the view is missing or has another type, so a mismatch between layout and holder shows up as
 * soon as a holder is created.
 */
package cn.cd100.fzyd_new.fun.main.home.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class DetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailAdapter.ViewHolder target;

  @UiThread
  public DetailAdapter$ViewHolder_ViewBinding(DetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCnt = Utils.findRequiredViewAsType(source, R.id.tvCnt, "field 'tvCnt'", TextView.class);
    target.tvHX = Utils.findRequiredViewAsType(source, R.id.tvHX, "field 'tvHX'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
    target.tvSkuDesc = Utils.findRequiredViewAsType(source, R.id.tvSkuDesc, "field 'tvSkuDesc'", TextView.class);
    target.tvHXTotal = Utils.findRequiredViewAsType(source, R.id.tvHXTotal, "field 'tvHXTotal'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.tvWL = Utils.findRequiredViewAsType(source, R.id.tvWL, "field 'tvWL'", TextView.class);
    target.layHX = Utils.findRequiredViewAsType(source, R.id.layHX, "field 'layHX'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvCnt = null;
    target.tvHX = null;
    target.tvSku = null;
    target.tvSkuDesc = null;
    target.tvHXTotal = null;
    target.tvSend = null;
    target.tvWL = null;
    target.layHX = null;
  }
}
