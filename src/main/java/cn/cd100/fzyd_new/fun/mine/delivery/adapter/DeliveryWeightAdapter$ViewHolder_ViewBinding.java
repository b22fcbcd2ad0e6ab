/*
 * Looks up a DeliveryWeightAdapter row's city text, its first-weight, first-fee and
 * extra-weight-price fields and its delete icon, and stores them on the holder. unbind nulls all
 * five again. Any id missing from the row layout makes construction throw.
 */
package cn.cd100.fzyd_new.fun.mine.delivery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/**
 * Binds the city, the three EditTexts and the delete icon of a DeliveryWeightAdapter row.
 */
public class DeliveryWeightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryWeightAdapter.ViewHolder target;

  @UiThread
  public DeliveryWeightAdapter$ViewHolder_ViewBinding(DeliveryWeightAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDispScop = Utils.findRequiredViewAsType(source, R.id.tvDispScop, "field 'tvDispScop'", TextView.class);
    target.edStartWgt = Utils.findRequiredViewAsType(source, R.id.edStartWgt, "field 'edStartWgt'", EditText.class);
    target.edStartFee = Utils.findRequiredViewAsType(source, R.id.edStartFee, "field 'edStartFee'", EditText.class);
    target.edAddWgtPrice = Utils.findRequiredViewAsType(source, R.id.edAddWgtPrice, "field 'edAddWgtPrice'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the fields can still be
    // cleared.
    DeliveryWeightAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDispScop = null;
    target.edStartWgt = null;
    target.edStartFee = null;
    target.edAddWgtPrice = null;
    target.ivDelete = null;
  }
}
