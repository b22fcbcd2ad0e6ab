/*
 * Connects a marketing row holder's icon and two title fields to views found by id in the row
 * layout, and clears them again on unbind. Each lookup is a required one, so a missing id or a
 * wrong view type fails at bind time rather than later.
 */
package cn.cd100.fzyd_new.fun.main.home.marketing.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class MaketingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaketingAdapter.ViewHolder target;

  @UiThread
  public MaketingAdapter$ViewHolder_ViewBinding(MaketingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMarking = Utils.findRequiredViewAsType(source, R.id.ivMarking, "field 'ivMarking'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaketingAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMarking = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
  }
}
