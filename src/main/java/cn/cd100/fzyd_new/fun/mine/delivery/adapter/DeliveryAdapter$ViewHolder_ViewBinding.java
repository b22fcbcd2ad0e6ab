/*
 * Looks up a DeliveryAdapter row's distance field, fee field and delete icon in the row view and
 * stores them on the holder. unbind nulls them again.
 */
package cn.cd100.fzyd_new.fun.mine.delivery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/**
 * Binds the two EditTexts and the delete icon of a DeliveryAdapter row.
 */
public class DeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryAdapter.ViewHolder target;

  @UiThread
  public DeliveryAdapter$ViewHolder_ViewBinding(DeliveryAdapter.ViewHolder target, View source) {
    // Each lookup throws if its id is absent from the row layout.
    this.target = target;

    target.edDispScop = Utils.findRequiredViewAsType(source, R.id.edDispScop, "field 'edDispScop'", EditText.class);
    target.edFixedFee = Utils.findRequiredViewAsType(source, R.id.edFixedFee, "field 'edFixedFee'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAdapter.ViewHolder target = this.target;
    // A second call finds the target already nulled and throws, so each binding unbinds at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edDispScop = null;
    target.edFixedFee = null;
    target.ivDelete = null;
  }
}
