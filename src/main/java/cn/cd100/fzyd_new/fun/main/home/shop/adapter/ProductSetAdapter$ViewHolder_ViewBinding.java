/*
 * Wires the six views of a ProductSetAdapter row into its ViewHolder fields, and later clears
 * them. The constructor looks up each view by id in the given root view and casts it to the
 * field's type. unbind nulls the fields and works once: it drops the target first, so a second
 * call finds nothing and throws IllegalStateException.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ProductSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductSetAdapter.ViewHolder target;

  @UiThread
  public ProductSetAdapter$ViewHolder_ViewBinding(ProductSetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field if the id is absent from source
    // or the view has a different type, so the row layout must contain all six ids.
    target.txtSum = Utils.findRequiredViewAsType(source, R.id.txtSum, "field 'txtSum'", TextView.class);
    target.txtCloser = Utils.findRequiredViewAsType(source, R.id.txtCloser, "field 'txtCloser'", TextView.class);
    target.txtCommodity = Utils.findRequiredViewAsType(source, R.id.txtCommodity, "field 'txtCommodity'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.edtUrl = Utils.findRequiredViewAsType(source, R.id.edtUrl, "field 'edtUrl'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSum = null;
    target.txtCloser = null;
    target.txtCommodity = null;
    target.tvService = null;
    target.imgView = null;
    target.edtUrl = null;
  }
}
