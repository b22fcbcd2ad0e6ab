/*
 * Finds the tvRemark and tvTime TextViews in a row view and stores them on a
 * TypeGoodsAdapter.ViewHolder, then clears them on unbind. The holder's text fields are usable
 * only after the constructor returns, and unbind may run once.
 */
package cn.cd100.fzyd_new.fun.main.home.express.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/**
 * Binds the two TextViews of a TypeGoodsAdapter row.
 */
public class TypeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private TypeGoodsAdapter.ViewHolder target;

  @UiThread
  public TypeGoodsAdapter$ViewHolder_ViewBinding(TypeGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row lacks either id or the view there is not a TextView.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.tvTime = null;
  }
}
