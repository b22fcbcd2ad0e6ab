/*
 * Looks up tvRemark and tvTime under a row view and assigns them into a
 * TypeGoodsNewAdapter.ViewHolder, then clears them on unbind. It writes the holder's fields
 * directly, so those fields must stay non-private and in this package.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/**
 * Binds the two TextViews of a TypeGoodsNewAdapter row.
 */
public class TypeGoodsNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeGoodsNewAdapter.ViewHolder target;

  @UiThread
  public TypeGoodsNewAdapter$ViewHolder_ViewBinding(TypeGoodsNewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGoodsNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above and throws.
    this.target = null;

    target.tvRemark = null;
    target.tvTime = null;
  }
}
