/*
 * Binds the head image and title of a GGAdapter.ViewHolder found under the inflated gonge_item
 * row. The head view is looked up by id ev_head and cast to EaseImageView, and the title is cast
 * to TextView. unbind drops the holder reference first, so a repeated call throws instead of
 * nulling fields twice.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

public class GGAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GGAdapter.ViewHolder target;

  @UiThread
  public GGAdapter$ViewHolder_ViewBinding(GGAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field evHead maps to the differently spelled id ev_head.
    target.evHead = Utils.findRequiredViewAsType(source, R.id.ev_head, "field 'evHead'", EaseImageView.class);
    target.tvGGTitle = Utils.findRequiredViewAsType(source, R.id.tvGGTitle, "field 'tvGGTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GGAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evHead = null;
    target.tvGGTitle = null;
  }
}
