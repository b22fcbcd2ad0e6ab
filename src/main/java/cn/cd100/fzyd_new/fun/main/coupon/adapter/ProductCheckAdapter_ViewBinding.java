/*
 * Finds the cbCom CheckBox by id in the given view and stores it in ProductCheckAdapter's field,
 * throwing if the view is missing or is not a CheckBox. unbind clears the field once and throws on
 * any repeat call.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ProductCheckAdapter_ViewBinding implements Unbinder {
  private ProductCheckAdapter target;

  @UiThread
  public ProductCheckAdapter_ViewBinding(ProductCheckAdapter target, View source) {
    this.target = target;

    target.cbCom = Utils.findRequiredViewAsType(source, R.id.cbCom, "field 'cbCom'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCheckAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCom = null;
  }
}
