/*
 * Finds LoginAct's tab indicator and main ViewPager and makes the close icon call onClick through
 * a debounced listener. Called with only the activity, the binding searches the window's decor
 * view, so the content view must already be set. unbind nulls both fields and detaches the
 * listener, and it may run only once.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds LoginAct's 2 view fields and routes clicks on 1 view to onClick. */
public class LoginAct_ViewBinding implements Unbinder {
  private LoginAct target;

  /**
   * Only unbind uses this stored view; the activity has no field for the close icon.
   */
  private View ivCloseView;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpMainContent = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'vpMainContent'", ViewPager.class);
    // The description mentions only the method because iv_close has no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onClick can tell which view fired.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.vpMainContent = null;

    // Detaching the listener drops the anonymous class's hold on target; the view is then
    // forgotten too.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
