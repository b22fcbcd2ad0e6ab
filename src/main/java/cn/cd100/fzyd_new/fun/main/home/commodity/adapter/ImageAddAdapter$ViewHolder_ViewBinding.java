/*
 * Connects the image and the tvDeled, tvTopMove and tvDownMove labels of an
 * ImageAddAdapter.ViewHolder to its fields, then nulls them on unbind. A missing id or a view of
 * another class makes the constructor throw. unbind may run only once, since a second call finds
 * the target cleared and throws IllegalStateException.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ImageAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageAddAdapter.ViewHolder target;

  @UiThread
  public ImageAddAdapter$ViewHolder_ViewBinding(ImageAddAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvDeled = Utils.findRequiredViewAsType(source, R.id.tvDeled, "field 'tvDeled'", TextView.class);
    target.tvTopMove = Utils.findRequiredViewAsType(source, R.id.tvTopMove, "field 'tvTopMove'", TextView.class);
    target.tvDownMove = Utils.findRequiredViewAsType(source, R.id.tvDownMove, "field 'tvDownMove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAddAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind fail at the check above instead of
    // nulling the fields again.
    this.target = null;

    target.ivImage = null;
    target.tvDeled = null;
    target.tvTopMove = null;
    target.tvDownMove = null;
  }
}
