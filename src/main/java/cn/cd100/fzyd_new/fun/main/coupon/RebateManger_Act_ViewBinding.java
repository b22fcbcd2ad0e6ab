/*
 * Binds a RebateManger_Act to its layout. The add-rebate view is both stored as a typed field and
 * given a debounced click listener, while the back view only gets a listener; both listeners call
 * onViewClicked with the clicked view. unbind clears the five fields and both listeners and may
 * run only once.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds RebateManger_Act's 5 view fields and routes clicks on 2 views to onViewClicked. */
public class RebateManger_Act_ViewBinding implements Unbinder {
  private RebateManger_Act target;

  /**
   * Point to the views that carry listeners so unbind can detach them; tvAddRebateView is the same
   * object as the activity's tvAddRebate.
   */
  private View tvAddRebateView;
  private View ivBackView;

  @UiThread
  public RebateManger_Act_ViewBinding(RebateManger_Act target) {
    // Uses the decor view as root, so the activity's content view must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RebateManger_Act_ViewBinding(final RebateManger_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddRebate, "field 'tvAddRebate' and method 'onViewClicked'");
    // The view is found once and then cast to TextView, which throws IllegalStateException if the
    // layout puts another view type under that id.
    target.tvAddRebate = Utils.castView(view, R.id.tvAddRebate, "field 'tvAddRebate'", TextView.class);
    tvAddRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyRebate = Utils.findRequiredViewAsType(source, R.id.rcyRebate, "field 'rcyRebate'", RecyclerView.class);
    target.tvNoEmpty = Utils.findRequiredViewAsType(source, R.id.tvNoEmpty, "field 'tvNoEmpty'", TextView.class);
    target.smRebate = Utils.findRequiredViewAsType(source, R.id.smRebate, "field 'smRebate'", SmartRefreshLayout.class);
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
    RebateManger_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvAddRebate = null;
    target.rcyRebate = null;
    target.tvNoEmpty = null;
    target.smRebate = null;

    // Listeners are removed before the references are dropped so the views stop holding the
    // activity.
    tvAddRebateView.setOnClickListener(null);
    tvAddRebateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
