/*
 * Binds the six view fields of a VerificationAdapter.ViewHolder to views in an inflated item
 * layout, and clears them again on unbind. The constructor looks up each id under the source view
 * and casts it to the field's widget type. ButterKnife's required lookup fails with an exception
 * naming the field if an id is missing. unbind drops its own reference first and then nulls every
 * field, so the holder no longer keeps those views.
 */
package cn.cd100.fzyd_new.fun.main.home.writeoff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class VerificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private VerificationAdapter.ViewHolder target;

  @UiThread
  public VerificationAdapter$ViewHolder_ViewBinding(VerificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each quoted field name is used only in the failure message when the view is missing or has
    // the wrong type.
    target.tvVerifyName = Utils.findRequiredViewAsType(source, R.id.tvVerifyName, "field 'tvVerifyName'", TextView.class);
    target.edVerifyTotal = Utils.findRequiredViewAsType(source, R.id.edVerifyTotal, "field 'edVerifyTotal'", EditText.class);
    target.tvWatingGetTotal = Utils.findRequiredViewAsType(source, R.id.tvWatingGetTotal, "field 'tvWatingGetTotal'", TextView.class);
    target.ibVerifyMinuse = Utils.findRequiredViewAsType(source, R.id.ibVerifyMinuse, "field 'ibVerifyMinuse'", ImageButton.class);
    target.ibVerifyAdd = Utils.findRequiredViewAsType(source, R.id.ibVerifyAdd, "field 'ibVerifyAdd'", ImageButton.class);
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.ivVerify, "field 'ivVerify'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerifyName = null;
    target.edVerifyTotal = null;
    target.tvWatingGetTotal = null;
    target.ibVerifyMinuse = null;
    target.ibVerifyAdd = null;
    target.ivVerify = null;
  }
}
