/*
 * Wires ShopAct's screen by finding seven views under a root and assigning them to the activity's
 * fields. It also hooks the back icon, the right-hand text and tvCheckShop to
 * ShopAct.onViewClicked through debounced listeners. The two radio buttons and the product
 * RecyclerView are bound as plain fields with no listener, so any handling of their state is left
 * to ShopAct. unbind reverses both steps and may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds ShopAct's 7 view fields and routes clicks on 3 views to onViewClicked. */
public class ShopAct_ViewBinding implements Unbinder {
  private ShopAct target;

  private View ivBackView;
  private View tvRightView;
  /**
   * Held apart from target.tvCheckShop so the listener can still be removed after unbind nulls
   * that field.
   */
  private View tvCheckShopView;

  @UiThread
  public ShopAct_ViewBinding(ShopAct target) {
    // Convenience path for an activity, which works because the decor view contains the content
    // layout once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAct_ViewBinding(final ShopAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // findRequiredView rejects a missing id, and castView then rejects a view that is not a
    // TextView; each raises an exception quoting the description.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheckShop, "field 'tvCheckShop' and method 'onViewClicked'");
    target.tvCheckShop = Utils.castView(view, R.id.tvCheckShop, "field 'tvCheckShop'", TextView.class);
    tvCheckShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rb1 and rb2 get no click wiring here; only the three views above reach onViewClicked.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rcyShop = Utils.findRequiredViewAsType(source, R.id.rcyShop, "field 'rcyShop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the clearing steps makes any later unbind hit the check
    // above instead of touching released views.
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.tvRight = null;
    target.tvCheckShop = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rcyShop = null;

    // Removing each listener drops the anonymous class's reference to ShopAct, so a view that
    // outlives the activity does not keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCheckShopView.setOnClickListener(null);
    tvCheckShopView = null;
  }
}
