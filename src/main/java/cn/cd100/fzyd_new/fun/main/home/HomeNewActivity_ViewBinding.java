/*
 * Wires HomeNewActivity's annotated fields and click handler to views in its layout, in the form
 * ButterKnife generates. The constructor finds each required view in a source view, stores it on
 * the activity and routes clicks from three views into ViewClick; unbind later clears those fields
 * and listeners. The binding keeps its own references to the clickable views only so it can remove
 * their listeners.
 */
package cn.cd100.fzyd_new.fun.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class HomeNewActivity_ViewBinding implements Unbinder {
  private HomeNewActivity target;

  private View layHomeView;

  private View layMineView;

  private View newsHomeView;

  @UiThread
  public HomeNewActivity_ViewBinding(HomeNewActivity target) {
    // With only the activity given, the window's decor view is used as the root to search, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNewActivity_ViewBinding(final HomeNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // that drops one of these ids fails here, at bind time.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    // layHome is both a bound field and a click source, so one lookup feeds both the cast and the
    // listener.
    View view = Utils.findRequiredView(source, R.id.layHome, "field 'layHome' and method 'ViewClick'");
    target.layHome = Utils.castView(view, R.id.layHome, "field 'layHome'", LinearLayout.class);
    layHomeView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // then passes the clicked view on so ViewClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.ivMy, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tvMy, "field 'tvMy'", TextView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.ivNews, "field 'ivNews'", ImageView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tvNews, "field 'tvNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layMine, "field 'layMine' and method 'ViewClick'");
    target.layMine = Utils.castView(view, R.id.layMine, "field 'layMine'", LinearLayout.class);
    layMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    // newsHome is only a click source, so it is looked up but never stored on the activity.
    view = Utils.findRequiredView(source, R.id.newsHome, "method 'ViewClick'");
    newsHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHome = null;
    target.tvHome = null;
    target.layHome = null;
    target.ivMy = null;
    target.tvMy = null;
    target.ivNews = null;
    target.tvNews = null;
    target.layMine = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    layHomeView.setOnClickListener(null);
    layHomeView = null;
    layMineView.setOnClickListener(null);
    layMineView = null;
    newsHomeView.setOnClickListener(null);
    newsHomeView = null;
  }
}
