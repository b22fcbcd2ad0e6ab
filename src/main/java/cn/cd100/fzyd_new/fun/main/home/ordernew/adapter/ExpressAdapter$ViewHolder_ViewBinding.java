/*
 * Binds the company-name text and check icon of an ExpressAdapter.ViewHolder by id, failing when
 * the holder is created if either view is missing or of another class, and sets both fields to
 * null on unbind.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ExpressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpressAdapter.ViewHolder target;

  @UiThread
  public ExpressAdapter$ViewHolder_ViewBinding(ExpressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tvExpress, "field 'tvExpress'", TextView.class);
    target.ivCheckExpress = Utils.findRequiredViewAsType(source, R.id.ivCheckExpress, "field 'ivCheckExpress'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressAdapter.ViewHolder target = this.target;
    // Only the first unbind passes this check; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpress = null;
    target.ivCheckExpress = null;
  }
}
