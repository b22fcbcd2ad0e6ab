/*
 * Binds the cbCom CheckBox straight onto a ProductRenovationCheckAdapter instance, not onto a
 * separate ViewHolder, by looking up its id under the given source view. unbind clears the stored
 * adapter, then nulls cbCom, so calling it twice throws.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ProductRenovationCheckAdapter_ViewBinding implements Unbinder {
  private ProductRenovationCheckAdapter target;

  @UiThread
  public ProductRenovationCheckAdapter_ViewBinding(ProductRenovationCheckAdapter target,
      View source) {
    this.target = target;

    // A missing cbCom id in the source view makes this lookup fail.
    target.cbCom = Utils.findRequiredViewAsType(source, R.id.cbCom, "field 'cbCom'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductRenovationCheckAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCom = null;
  }
}
