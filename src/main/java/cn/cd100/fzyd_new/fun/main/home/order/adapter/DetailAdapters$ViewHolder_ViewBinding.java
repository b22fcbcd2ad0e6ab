/*
 * Finds the ten views of one DetailAdapters row in the item view and stores them in the holder's
 * fields. unbind nulls them again and throws if called twice. Unlike the DetailAdapter row, this
 * one has no tvSkuDesc, so each adapter's layout must carry exactly the ids and view types its own
 * binding asks for.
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

public class DetailAdapters$ViewHolder_ViewBinding implements Unbinder {
  private DetailAdapters.ViewHolder target;

  @UiThread
  public DetailAdapters$ViewHolder_ViewBinding(DetailAdapters.ViewHolder target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCnt = Utils.findRequiredViewAsType(source, R.id.tvCnt, "field 'tvCnt'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.tvWL = Utils.findRequiredViewAsType(source, R.id.tvWL, "field 'tvWL'", TextView.class);
    target.tvHX = Utils.findRequiredViewAsType(source, R.id.tvHX, "field 'tvHX'", TextView.class);
    target.tvHXTotal = Utils.findRequiredViewAsType(source, R.id.tvHXTotal, "field 'tvHXTotal'", TextView.class);
    target.layHX = Utils.findRequiredViewAsType(source, R.id.layHX, "field 'layHX'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAdapters.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected and rejected.
    this.target = null;

    target.imgView = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvCnt = null;
    target.tvSku = null;
    target.tvSend = null;
    target.tvWL = null;
    target.tvHX = null;
    target.tvHXTotal = null;
    target.layHX = null;
  }
}
