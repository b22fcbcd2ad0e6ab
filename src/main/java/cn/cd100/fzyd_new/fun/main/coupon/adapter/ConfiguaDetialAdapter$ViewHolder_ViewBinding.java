/*
 * Binds the nine view fields of ConfiguaDetialAdapter.ViewHolder to views found by id in an
 * inflated row, and clears them again. The constructor keeps the holder and fills every field from
 * source, and unbind nulls those same fields and drops the holder, so each instance can be unbound
 * only once.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ConfiguaDetialAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ConfiguaDetialAdapter.ViewHolder target;

  @UiThread
  public ConfiguaDetialAdapter$ViewHolder_ViewBinding(ConfiguaDetialAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in source as a view of the given type, or it throws with
    // the quoted field name in the message.
    target.tvMemberHierarchy = Utils.findRequiredViewAsType(source, R.id.tvMemberHierarchy, "field 'tvMemberHierarchy'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.ivDeled = Utils.findRequiredViewAsType(source, R.id.ivDeled, "field 'ivDeled'", ImageView.class);
    target.tvMemberGrade = Utils.findRequiredViewAsType(source, R.id.tvMemberGrade, "field 'tvMemberGrade'", TextView.class);
    target.edRakeBack = Utils.findRequiredViewAsType(source, R.id.edRakeBack, "field 'edRakeBack'", EditText.class);
    target.rbRakeBack1 = Utils.findRequiredViewAsType(source, R.id.rbRakeBack1, "field 'rbRakeBack1'", RadioButton.class);
    target.rbRakeBack2 = Utils.findRequiredViewAsType(source, R.id.rbRakeBack2, "field 'rbRakeBack2'", RadioButton.class);
    target.rbRakeBack3 = Utils.findRequiredViewAsType(source, R.id.rbRakeBack3, "field 'rbRakeBack3'", RadioButton.class);
    target.rgRakeBackType = Utils.findRequiredViewAsType(source, R.id.rgRakeBackType, "field 'rgRakeBackType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field cleared first, so a second call finds null and
    // throws instead of clearing twice.
    ConfiguaDetialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberHierarchy = null;
    target.tvTitleName = null;
    target.ivDeled = null;
    target.tvMemberGrade = null;
    target.edRakeBack = null;
    target.rbRakeBack1 = null;
    target.rbRakeBack2 = null;
    target.rbRakeBack3 = null;
    target.rgRakeBackType = null;
  }
}
