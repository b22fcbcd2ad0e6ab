/*
 * Connects a preview row's holder to its image and two title views and clears them on unbind.
 * TopAdapter and the Bottom, Left and Right adapters share this holder, so every layout they
 * inflate needs all three ids.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class TopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopAdapter.ViewHolder target;

  @UiThread
  public TopAdapter$ViewHolder_ViewBinding(TopAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing ivImage, tvMainTitle or tvSubTitle in any of the four preview layouts makes this
    // binding fail when the row is created.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tvMainTitle, "field 'tvMainTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvMainTitle = null;
    target.tvSubTitle = null;
  }
}
