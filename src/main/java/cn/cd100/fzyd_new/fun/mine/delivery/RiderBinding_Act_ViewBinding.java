/*
 * Fills the four view fields of a RiderBinding_Act from a root view and sends taps on the
 * bind-rider text and the back icon to onViewClicked. The constructor does all of the lookups at
 * once. A missing id makes a required lookup throw, so the layout must contain every one of them.
 * unbind reverses the work and may run only once per instance.
 */
package cn.cd100.fzyd_new.fun.mine.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds RiderBinding_Act's 4 view fields and routes clicks on 2 views to onViewClicked. */
public class RiderBinding_Act_ViewBinding implements Unbinder {
  private RiderBinding_Act target;

  private View tvGoBindRiderView;
  private View ivBackView;

  @UiThread
  public RiderBinding_Act_ViewBinding(RiderBinding_Act target) {
    // With no root view given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderBinding_Act_ViewBinding(final RiderBinding_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The view is fetched untyped first because the same view both fills a field and receives a
    // click.
    view = Utils.findRequiredView(source, R.id.tvGoBindRider, "field 'tvGoBindRider' and method 'onViewClicked'");
    target.tvGoBindRider = Utils.castView(view, R.id.tvGoBindRider, "field 'tvGoBindRider'", TextView.class);
    // The view is kept so that unbind can remove its listener later.
    tvGoBindRiderView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so onViewClicked runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyMyRider = Utils.findRequiredViewAsType(source, R.id.rcyMyRider, "field 'rcyMyRider'", RecyclerView.class);
    target.layBindingRider = Utils.findRequiredViewAsType(source, R.id.layBindingRider, "field 'layBindingRider'", LinearLayout.class);
    // The back icon has no field on the activity and is only looked up to attach the click.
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
    RiderBinding_Act target = this.target;
    // The target is nulled at the next step, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvGoBindRider = null;
    target.rcyMyRider = null;
    target.layBindingRider = null;

    // Removing the listeners drops the anonymous classes' hold on the target activity.
    tvGoBindRiderView.setOnClickListener(null);
    tvGoBindRiderView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
