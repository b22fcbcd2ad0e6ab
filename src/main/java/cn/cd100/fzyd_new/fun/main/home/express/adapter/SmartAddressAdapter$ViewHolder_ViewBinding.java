/*
 * ButterKnife.bind invokes this from SmartAddressAdapter.ViewHolder's constructor. It fills the
 * row's name, phone and address TextViews from the item view and throws IllegalStateException if
 * any id is absent or is not a TextView.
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
 * Binds the three TextViews of a SmartAddressAdapter row.
 */
public class SmartAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmartAddressAdapter.ViewHolder target;

  @UiThread
  public SmartAddressAdapter$ViewHolder_ViewBinding(SmartAddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartAddressAdapter.ViewHolder target = this.target;
    // The null check makes a repeated unbind() throw rather than clear an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtPhone = null;
    target.txtAddress = null;
  }
}
