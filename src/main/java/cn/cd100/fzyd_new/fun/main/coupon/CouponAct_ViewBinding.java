/*
 * Binds a CouponAct list screen, with its tab indicator, a pull-to-refresh container and an
 * empty-state text, to the activity's fields, and routes taps on the back view and the add-coupon
 * view to onViewClicked(View). Every lookup happens in the constructor and throws
 * IllegalStateException if an id is absent or of the wrong class. unbind() clears everything once.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds CouponAct's 5 view fields and routes clicks on 2 views to onViewClicked. */
public class CouponAct_ViewBinding implements Unbinder {
  private CouponAct target;

  /**
   * Both clickable views are held only here, since the activity has no fields for them.
   */
  private View ivBackView;
  private View tvAddCouponView;

  /**
   * The decor view must already contain the inflated layout when this runs.
   */
  @UiThread
  public CouponAct_ViewBinding(CouponAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponAct_ViewBinding(final CouponAct target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // MagicIndicator is a third-party view class; the lookup fails at bind time if the layout
    // declares a different class for this id.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.rcyCoupon = Utils.findRequiredViewAsType(source, R.id.rcyCoupon, "field 'rcyCoupon'", RecyclerView.class);
    target.tvNoEmpty = Utils.findRequiredViewAsType(source, R.id.tvNoEmpty, "field 'tvNoEmpty'", TextView.class);
    target.smCoupon = Utils.findRequiredViewAsType(source, R.id.smCoupon, "field 'smCoupon'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAddCoupon is click-only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tvAddCoupon, "method 'onViewClicked'");
    tvAddCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, since target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CouponAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.magicIndicator = null;
    target.rcyCoupon = null;
    target.tvNoEmpty = null;
    target.smCoupon = null;

    // Removing the listeners drops their captured references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddCouponView.setOnClickListener(null);
    tvAddCouponView = null;
  }
}
