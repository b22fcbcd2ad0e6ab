/*
 * ButterKnife.bind finds this class by name from ExpListAdapter.ViewHolder's constructor. It fills
 * the row's two fields from the inflated item view and throws IllegalStateException if either id
 * is missing or is not a TextView.
 */
package cn.cd100.fzyd_new.fun.main.home.express.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/**
 * Binds the two TextViews of an ExpListAdapter row.
 */
public class ExpListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpListAdapter.ViewHolder target;

  @UiThread
  public ExpListAdapter$ViewHolder_ViewBinding(ExpListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tvCompName, "field 'tvCompName'", TextView.class);
    target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.tvExpressNo, "field 'tvExpressNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpListAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompName = null;
    target.tvExpressNo = null;
  }
}
