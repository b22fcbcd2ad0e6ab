/*
 * Binds Renovation_Act. The title TextView and the rcyMode RecyclerView go into the activity's
 * fields, and the back and tvMode views get listeners that pass the clicked view to onViewClicked.
 * unbind clears both fields and both listeners, once.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds Renovation_Act's 2 view fields and routes clicks on 2 views to onViewClicked. */
public class Renovation_Act_ViewBinding implements Unbinder {
  private Renovation_Act target;

  private View ivBackView;
  private View tvModeView;

  @UiThread
  public Renovation_Act_ViewBinding(Renovation_Act target) {
    // Must follow setContentView, since the lookup root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Renovation_Act_ViewBinding(final Renovation_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rcyMode = Utils.findRequiredViewAsType(source, R.id.rcyMode, "field 'rcyMode'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debounced through a flag shared by all DebouncingOnClickListener instances, so of rapid taps
    // on back and tvMode only the first fires until the posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMode, "method 'onViewClicked'");
    tvModeView = view;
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
    Renovation_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as cleared, and the check above relies on it.
    this.target = null;

    target.titleText = null;
    target.rcyMode = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvModeView.setOnClickListener(null);
    tvModeView = null;
  }
}
