/*
 * Connects the seven view fields of WrithDrawDetialAdapter.ViewHolder to views in one inflated
 * row, and releases them again. The constructor looks up each view by id under source and stores
 * it in the holder. unbind nulls the same fields and drops its reference to the holder.
 */
package cn.cd100.fzyd_new.fun.mine.bank.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class WrithDrawDetialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WrithDrawDetialAdapter.ViewHolder target;

  @UiThread
  public WrithDrawDetialAdapter$ViewHolder_ViewBinding(WrithDrawDetialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw with the field name, so the
    // holder fields must match the detial_item layout.
    target.ivDetial = Utils.findRequiredViewAsType(source, R.id.ivDetial, "field 'ivDetial'", ImageView.class);
    target.tvDetialTitle = Utils.findRequiredViewAsType(source, R.id.tvDetialTitle, "field 'tvDetialTitle'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextView.class);
    target.ivDetialState = Utils.findRequiredViewAsType(source, R.id.ivDetialState, "field 'ivDetialState'", ImageView.class);
    target.tvDetialDate = Utils.findRequiredViewAsType(source, R.id.tvDetialDate, "field 'tvDetialDate'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
    target.tvDetialFee = Utils.findRequiredViewAsType(source, R.id.tvDetialFee, "field 'tvDetialFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrithDrawDetialAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDetial = null;
    target.tvDetialTitle = null;
    target.tvMember = null;
    target.ivDetialState = null;
    target.tvDetialDate = null;
    target.tvSymbol = null;
    target.tvDetialFee = null;
  }
}
