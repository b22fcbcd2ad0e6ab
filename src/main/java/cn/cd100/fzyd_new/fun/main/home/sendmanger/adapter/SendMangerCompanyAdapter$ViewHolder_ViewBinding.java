/*
 * Connects the tvCompany and tvCheck fields of a SendMangerCompanyAdapter.ViewHolder to the views
 * with matching ids in the row, requiring each view to exist with the expected type. It keeps the
 * holder so that unbind can later null those same fields.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class SendMangerCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendMangerCompanyAdapter.ViewHolder target;

  @UiThread
  public SendMangerCompanyAdapter$ViewHolder_ViewBinding(SendMangerCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMangerCompanyAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind call finds null and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.tvCheck = null;
  }
}
