/*
 * Looks up the company-name text and the delete label of an ExpCompanySetAdapter row, failing at
 * once if either id is missing, and sets both back to null on unbind.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.sendcompany_set.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ExpCompanySetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpCompanySetAdapter.ViewHolder target;

  @UiThread
  public ExpCompanySetAdapter$ViewHolder_ViewBinding(ExpCompanySetAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvDeled = Utils.findRequiredViewAsType(source, R.id.tvDeled, "field 'tvDeled'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpCompanySetAdapter.ViewHolder target = this.target;
    // Because target is cleared below, a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.tvDeled = null;
  }
}
