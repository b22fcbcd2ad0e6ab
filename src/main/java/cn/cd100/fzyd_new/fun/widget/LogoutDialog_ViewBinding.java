/*
 * ButterKnife-style binder that looks up three required views by id and stores them in
 * LogoutDialog's fields, then sets those fields back to null on unbind.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds LogoutDialog's 3 view fields. */
public class LogoutDialog_ViewBinding implements Unbinder {
  private LogoutDialog target;

  @UiThread
  public LogoutDialog_ViewBinding(LogoutDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set before binding or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutDialog_ViewBinding(LogoutDialog target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutDialog target = this.target;
    // Because the target is nulled on the first call, calling unbind a second time throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvMessage = null;
    target.tvExit = null;
  }
}
