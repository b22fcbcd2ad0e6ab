/*
 * Connects a CommissionActivity's tvAssets and tvDetailed text views and its back icon to their
 * fields and click handlers. unbind undoes that wiring. The one-argument constructor searches the
 * activity's whole window, while the two-argument one searches only the root it is given. Each
 * clickable view is also kept in a private field, so unbind can still remove its listener after
 * the target's fields are nulled.
 */
package cn.cd100.fzyd_new.fun.main.home.assets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds CommissionActivity's 3 view fields and routes clicks on 3 views to ViewClick and back. */
public class CommissionActivity_ViewBinding implements Unbinder {
  private CommissionActivity target;

  private View tvAssetsView;
  private View tvDetailedView;
  private View ivBackView;

  @UiThread
  public CommissionActivity_ViewBinding(CommissionActivity target) {
    // Searches from the decor view, so the lookups only succeed once the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionActivity_ViewBinding(final CommissionActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once as a plain View for the listener and then cast for the field; a
    // missing id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tvAssets, "field 'tvAssets' and method 'ViewClick'");
    target.tvAssets = Utils.castView(view, R.id.tvAssets, "field 'tvAssets'", TextView.class);
    tvAssetsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches ViewClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDetailed, "field 'tvDetailed' and method 'ViewClick'");
    target.tvDetailed = Utils.castView(view, R.id.tvDetailed, "field 'tvDetailed'", TextView.class);
    tvDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The back icon calls back() without arguments, while the two text views share ViewClick and
    // pass the clicked view so it can be told apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssets = null;
    target.tvDetailed = null;
    target.ivBack = null;

    // The kept references are used here because the target's fields were already nulled above.
    tvAssetsView.setOnClickListener(null);
    tvAssetsView = null;
    tvDetailedView.setOnClickListener(null);
    tvDetailedView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
