/*
 * Binds a CheckCoupon_Act screen's title, list, empty-state layout and pull-to-refresh container
 * to the activity and forwards taps on the back view and tv_right to onViewClicked(View). Lookups
 * happen once in the constructor and throw on any absent or mistyped view; unbind() undoes them a
 * single time.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds CheckCoupon_Act's 4 view fields and routes clicks on 2 views to onViewClicked. */
public class CheckCoupon_Act_ViewBinding implements Unbinder {
  private CheckCoupon_Act target;

  /**
   * Click-only views with no activity field; they are kept so unbind() can detach their listeners.
   */
  private View ivBackView;
  /**
   * Holds the view found by R.id.tv_right.
   */
  private View view2131756348;

  /**
   * Needs the activity's content view to be set already, since the lookup starts at the decor
   * view.
   */
  @UiThread
  public CheckCoupon_Act_ViewBinding(CheckCoupon_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCoupon_Act_ViewBinding(final CheckCoupon_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rcyCheckCoupon = Utils.findRequiredViewAsType(source, R.id.rcyCheckCoupon, "field 'rcyCheckCoupon'", RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    // SmartRefreshLayout comes from a third-party library; the cast fails with
    // IllegalStateException if the layout uses another class for this id.
    target.smChckCoupon = Utils.findRequiredViewAsType(source, R.id.smChckCoupon, "field 'smChckCoupon'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right is looked up with only the method named in its description, as it has no field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2131756348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls target first so a repeated call is rejected.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckCoupon_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rcyCheckCoupon = null;
    target.layEmpty = null;
    target.smChckCoupon = null;

    // Removing both listeners releases the activity captured by each.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    view2131756348.setOnClickListener(null);
    view2131756348 = null;
  }
}
