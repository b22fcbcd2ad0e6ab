/*
 * Connects a CustomStockAdapter.ViewHolder to the views in its row layout and later releases them.
 * The constructor looks up each view by id and casts it to the field's type, so it fails at once
 * if the layout lacks one of the four views. unbind sets the same four fields back to null.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

public class CustomStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomStockAdapter.ViewHolder target;

  @UiThread
  public CustomStockAdapter$ViewHolder_ViewBinding(CustomStockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.evHead = Utils.findRequiredViewAsType(source, R.id.ev_head, "field 'evHead'", EaseImageView.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tvCustomName, "field 'tvCustomName'", TextView.class);
    target.tvCustomTel = Utils.findRequiredViewAsType(source, R.id.tvCustomTel, "field 'tvCustomTel'", TextView.class);
    target.rcyCustomStock = Utils.findRequiredViewAsType(source, R.id.rcyCustomStock, "field 'rcyCustomStock'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomStockAdapter.ViewHolder target = this.target;
    // unbind works only once: target is cleared right after this check, so a second call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evHead = null;
    target.tvCustomName = null;
    target.tvCustomTel = null;
    target.rcyCustomStock = null;
  }
}
