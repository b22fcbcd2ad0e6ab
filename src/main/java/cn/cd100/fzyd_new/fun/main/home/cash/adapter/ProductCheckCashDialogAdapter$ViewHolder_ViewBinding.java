/*
 * Finds the seven child views of one checkout row inside the row view and stores them in the
 * holder's fields, then clears those fields again on unbind. The constructor has to run before any
 * holder field is read, and unbind can run only once per binding.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ProductCheckCashDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind clears the same holder it filled; unbind sets it to null, and that null is how
   * a second unbind call is detected.
   */
  private ProductCheckCashDialogAdapter.ViewHolder target;

  @UiThread
  public ProductCheckCashDialogAdapter$ViewHolder_ViewBinding(ProductCheckCashDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has another class, so a layout change fails when the row is created instead of as a
    // later null access.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtSpec = Utils.findRequiredViewAsType(source, R.id.txtSpec, "field 'txtSpec'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tvReduce, "field 'tvReduce'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCheckCashDialogAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of silently doing nothing, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.txtName = null;
    target.txtSpec = null;
    target.txtPrice = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
  }
}
