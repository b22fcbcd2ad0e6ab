/*
 * Binds the AddLevel_Act screen by finding the rcyLevel list, the tvFinsh view and the lay_empty
 * layout under a root view, storing them in the activity's fields and sending clicks from four
 * views into the activity's single onViewClicked. Construction throws IllegalStateException on any
 * missing or mistyped view, and unbind clears everything but can run only once.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds AddLevel_Act's 3 view fields and routes clicks on 4 views to onViewClicked. */
public class AddLevel_Act_ViewBinding implements Unbinder {
  private AddLevel_Act target;

  /**
   * view2131755378 holds rcyLevel, view2131755380 the tvFinsh view and view2131755297 the tvSave
   * view, all kept only so unbind can detach their listeners.
   */
  private View view2131755378;
  private View view2131755380;
  private View ivBackView;
  private View view2131755297;

  @UiThread
  public AddLevel_Act_ViewBinding(AddLevel_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLevel_Act_ViewBinding(final AddLevel_Act target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rcyLevel, "field 'rcyLevel' and method 'onViewClicked'");
    target.rcyLevel = Utils.castView(view, R.id.rcyLevel, "field 'rcyLevel'", RecyclerView.class);
    view2131755378 = view;
    // This listener sits on the RecyclerView itself, not on its item views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field tvSave is bound to the view with id tvFinsh, while the view with id tvSave is
    // bound further down for clicks only, so the two names point at different views.
    view = Utils.findRequiredView(source, R.id.tvFinsh, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvFinsh, "field 'tvSave'", TextView.class);
    view2131755380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    view2131755297 = view;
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
    AddLevel_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target right after the check is what makes a repeated unbind throw.
    this.target = null;

    target.rcyLevel = null;
    target.tvSave = null;
    target.layEmpty = null;

    view2131755378.setOnClickListener(null);
    view2131755378 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    view2131755297.setOnClickListener(null);
    view2131755297 = null;
  }
}
