/*
 * Finds the location screen's views under a root view, stores them in the activity's fields and
 * forwards clicks from three of them to the activity's single onViewClicked, which receives the
 * clicked view to tell them apart. The constructor throws IllegalStateException if a required view
 * is missing or has the wrong type, and unbind reverses everything but works only once.
 */
package cn.cd100.fzyd_new.fun.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds Location_Act's 5 view fields and routes clicks on 3 views to onViewClicked. */
public class Location_Act_ViewBinding implements Unbinder {
  private Location_Act target;

  private View ivBackView;
  private View tvCityView;
  /**
   * Kept only so unbind can detach the listener, because tvCancer is bound for clicks alone and
   * has no activity field.
   */
  private View tvCancerView;

  @UiThread
  public Location_Act_ViewBinding(Location_Act target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Location_Act_ViewBinding(final Location_Act target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing wrapper drops any click that arrives before the re-enable posted by the
    // previous click has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rcyAddr = Utils.findRequiredViewAsType(source, R.id.rcyAddr, "field 'rcyAddr'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edAddr = Utils.findRequiredViewAsType(source, R.id.edAddr, "field 'edAddr'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancer, "method 'onViewClicked'");
    tvCancerView = view;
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
    Location_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second call fails at the check above instead of calling
    // setOnClickListener on the null view fields below.
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.rcyAddr = null;
    target.tvCity = null;
    target.edAddr = null;

    // Each anonymous listener captures target, so leaving one on a view would keep the activity
    // reachable through that view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvCancerView.setOnClickListener(null);
    tvCancerView = null;
  }
}
