/*
 * Wires a NewVipAct to its layout: five views are looked up under the given root and stored in the
 * activity's fields, and the back and add-new-vip views get debounced click listeners that forward
 * to onViewClicked. unbind reverses this by clearing fields and listeners, and calling it a second
 * time throws.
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

/** Binds NewVipAct's 5 view fields and routes clicks on 2 views to onViewClicked. */
public class NewVipAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind nulls it so the binding no longer refers to the
   * activity.
   */
  private NewVipAct target;

  /**
   * Held for unbind only; neither view is stored in the activity itself.
   */
  private View ivBackView;
  private View tvAddNewVipView;

  @UiThread
  public NewVipAct_ViewBinding(NewVipAct target) {
    // Views are found through the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVipAct_ViewBinding(final NewVipAct target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException with
    // the quoted field name in its message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.rcyNewVip = Utils.findRequiredViewAsType(source, R.id.rcyNewVip, "field 'rcyNewVip'", RecyclerView.class);
    target.tvNoEmpty = Utils.findRequiredViewAsType(source, R.id.tvNoEmpty, "field 'tvNoEmpty'", TextView.class);
    target.smNewVip = Utils.findRequiredViewAsType(source, R.id.smNewVip, "field 'smNewVip'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddNewVip, "method 'onViewClicked'");
    tvAddNewVipView = view;
    // Repeated taps in quick succession are dropped by the debouncing listener before they reach
    // onViewClicked.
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
    NewVipAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.magicIndicator = null;
    target.rcyNewVip = null;
    target.tvNoEmpty = null;
    target.smNewVip = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddNewVipView.setOnClickListener(null);
    tvAddNewVipView = null;
  }
}
