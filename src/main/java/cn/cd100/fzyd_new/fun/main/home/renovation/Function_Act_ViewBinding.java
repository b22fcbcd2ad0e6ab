/*
 * Binds Function_Act's title text and rcyFunction list into its fields and hooks the back button
 * to onViewClicked. The one-argument form searches the activity's decor view, so the content view
 * must already be set.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds Function_Act's 2 view fields and routes clicks on 1 view to onViewClicked. */
public class Function_Act_ViewBinding implements Unbinder {
  private Function_Act target;

  private View ivBackView;

  @UiThread
  public Function_Act_ViewBinding(Function_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Function_Act_ViewBinding(final Function_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rcyFunction = Utils.findRequiredViewAsType(source, R.id.rcyFunction, "field 'rcyFunction'", RecyclerView.class);
    // The back button has no field; ivBackView keeps it only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Function_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws at the check instead of clearing again.
    this.target = null;

    target.titleText = null;
    target.rcyFunction = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
