/*
 * Attaches the image, name label and use button of a mode row to ModeAdapter.ViewHolder, and nulls
 * them again on unbind.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ModeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModeAdapter.ViewHolder target;

  @UiThread
  public ModeAdapter$ViewHolder_ViewBinding(ModeAdapter.ViewHolder target, View source) {
    // Lookups are relative to source, the row's item view, and fail if an id is missing or the
    // view has another type.
    this.target = target;

    target.ivMode = Utils.findRequiredViewAsType(source, R.id.ivMode, "field 'ivMode'", ImageView.class);
    target.tvModeName = Utils.findRequiredViewAsType(source, R.id.tvModeName, "field 'tvModeName'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMode = null;
    target.tvModeName = null;
    target.tvUser = null;
  }
}
