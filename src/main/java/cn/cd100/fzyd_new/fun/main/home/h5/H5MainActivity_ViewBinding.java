/*
 * Binds H5MainActivity the same way as its sibling binding but without layTitle. It finds pb and
 * tvTitle, and routes clicks on tvTitle and tvShare to onViewClicked, which receives the tapped
 * view as its argument.
 */
package cn.cd100.fzyd_new.fun.main.home.h5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds H5MainActivity's 2 view fields and routes clicks on 2 views to onViewClicked. */
public class H5MainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, so a second unbind throws IllegalStateException instead of
   * clearing twice.
   */
  private H5MainActivity target;

  private View tvTitleView;
  private View tvShareView;

  @UiThread
  public H5MainActivity_ViewBinding(H5MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5MainActivity_ViewBinding(final H5MainActivity target, View source) {
    this.target = target;

    View view;
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    // tvTitle is both a field and a click target, so one lookup serves both, and castView checks
    // that the found view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onViewClicked'");
    tvShareView = view;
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
    H5MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb = null;
    target.tvTitle = null;

    // Removing the listeners lets the views drop the anonymous listeners and, through them, the
    // activity.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
