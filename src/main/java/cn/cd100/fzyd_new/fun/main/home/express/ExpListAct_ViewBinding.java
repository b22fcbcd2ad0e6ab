/*
 * Connects the express-list screen's title, list, empty layout and swipe refresh views to the
 * activity's fields, and sends back-button clicks to its no-argument onViewClicked. unbind clears
 * those fields and the back button's listener, and may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds ExpListAct's 4 view fields and routes clicks on 1 view to onViewClicked. */
public class ExpListAct_ViewBinding implements Unbinder {
  private ExpListAct target;

  /**
   * The back view has no field on the activity, so this is the only reference kept, used to remove
   * its listener.
   */
  private View ivBackView;

  @UiThread
  public ExpListAct_ViewBinding(ExpListAct target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpListAct_ViewBinding(final ExpListAct target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rcyExp = Utils.findRequiredViewAsType(source, R.id.rcyExp, "field 'rcyExp'", RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.mSwipeExp = Utils.findRequiredViewAsType(source, R.id.mSwipeExp, "field 'mSwipeExp'", SwipeRefreshLayout.class);
    // Looked up only to attach a listener; its description names the method because no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpListAct target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rcyExp = null;
    target.layEmpty = null;
    target.mSwipeExp = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
