/*
 * Connects an AddrAdapter.ViewHolder to its row view. The constructor looks up the icon, the two
 * address texts and the distance text by id and stores them in the holder, and unbind clears them
 * again.
 */
package cn.cd100.fzyd_new.fun.location.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class AddrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddrAdapter.ViewHolder target;

  @UiThread
  public AddrAdapter$ViewHolder_ViewBinding(AddrAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type.
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    target.tvAddr1 = Utils.findRequiredViewAsType(source, R.id.tvAddr1, "field 'tvAddr1'", TextView.class);
    target.tvAddr2 = Utils.findRequiredViewAsType(source, R.id.tvAddr2, "field 'tvAddr2'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddrAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLocation = null;
    target.tvAddr1 = null;
    target.tvAddr2 = null;
    target.tvDistance = null;
  }
}
