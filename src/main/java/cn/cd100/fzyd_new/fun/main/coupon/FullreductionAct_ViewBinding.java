/*
 * Connects a FullreductionAct to its layout: the constructor finds each required view under the
 * given root, stores it in the activity's fields and puts debounced listeners on the back and add
 * views that forward to onViewClicked. unbind undoes both steps by nulling the fields and removing
 * the listeners, and it works only once per binding object.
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

/** Binds FullreductionAct's 5 view fields and routes clicks on 2 views to onViewClicked. */
public class FullreductionAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first, so a second unbind finds null
   * and throws.
   */
  private FullreductionAct target;

  /**
   * Kept only so unbind can remove their listeners, since the activity has no fields for these two
   * views.
   */
  private View ivBackView;
  private View tvAddGiveView;

  @UiThread
  public FullreductionAct_ViewBinding(FullreductionAct target) {
    // Searches the window's decor view, so setContentView must run first or the required lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullreductionAct_ViewBinding(final FullreductionAct target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvNoEmpty = Utils.findRequiredViewAsType(source, R.id.tvNoEmpty, "field 'tvNoEmpty'", TextView.class);
    // The rcyCoupon and smCoupon fields are filled from the rcyGive and smGive ids.
    target.rcyCoupon = Utils.findRequiredViewAsType(source, R.id.rcyGive, "field 'rcyCoupon'", RecyclerView.class);
    target.smCoupon = Utils.findRequiredViewAsType(source, R.id.smGive, "field 'smCoupon'", SmartRefreshLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession; the
    // anonymous listener also holds target until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddGive, "method 'onViewClicked'");
    tvAddGiveView = view;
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
    FullreductionAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvNoEmpty = null;
    target.rcyCoupon = null;
    target.smCoupon = null;
    target.magicIndicator = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddGiveView.setOnClickListener(null);
    tvAddGiveView = null;
  }
}
