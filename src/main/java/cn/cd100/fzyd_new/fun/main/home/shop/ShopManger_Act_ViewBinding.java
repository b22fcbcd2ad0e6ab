/*
 * Binds ShopManger_Act. Five display views go into the activity's fields: the title, the
 * EaseImageView head and the tvShopName, tvShopAddr and tvShopTel TextViews. Six views with no
 * fields, from back through tvShopQrcode, get listeners that pass the clicked view to
 * onViewClicked, so that one method must tell the six apart by view id. unbind nulls the fields,
 * detaches every listener and throws IllegalStateException on a second call.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

/** Binds ShopManger_Act's 5 view fields and routes clicks on 6 views to onViewClicked. */
public class ShopManger_Act_ViewBinding implements Unbinder {
  private ShopManger_Act target;

  /**
   * Only the listener views are kept here; the five display views are reached through the
   * activity's fields.
   */
  private View ivBackView;
  private View tvEditShopView;
  private View tvShopRenovationView;
  private View shopmangerTvCommonsettingsView;
  private View tvStaffMangerView;
  private View tvShopQrcodeView;

  @UiThread
  public ShopManger_Act_ViewBinding(ShopManger_Act target) {
    // Uses the window's decor view as root, so bind after setContentView or each required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManger_Act_ViewBinding(final ShopManger_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Throws IllegalStateException naming evShopHead if ev_shop_head is absent or is not an
    // EaseImageView.
    target.evShopHead = Utils.findRequiredViewAsType(source, R.id.ev_shop_head, "field 'evShopHead'", EaseImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopAddr = Utils.findRequiredViewAsType(source, R.id.tvShopAddr, "field 'tvShopAddr'", TextView.class);
    target.tvShopTel = Utils.findRequiredViewAsType(source, R.id.tvShopTel, "field 'tvShopTel'", TextView.class);
    // Each click view gets its own listener instance, but all of them share
    // DebouncingOnClickListener's static enabled flag, so one tap blocks taps on the others until
    // the reset posted to the view runs.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter that the listener captures, so each listener
        // keeps the activity reachable until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditShop, "method 'onViewClicked'");
    tvEditShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShopRenovation, "method 'onViewClicked'");
    tvShopRenovationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopmanger_tv_commonsettings, "method 'onViewClicked'");
    shopmangerTvCommonsettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStaffManger, "method 'onViewClicked'");
    tvStaffMangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShopQrcode, "method 'onViewClicked'");
    tvShopQrcodeView = view;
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
    ShopManger_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are touched, so a repeat call throws at the check above instead of
    // reaching the null view fields below.
    this.target = null;

    target.titleText = null;
    target.evShopHead = null;
    target.tvShopName = null;
    target.tvShopAddr = null;
    target.tvShopTel = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvEditShopView.setOnClickListener(null);
    tvEditShopView = null;
    tvShopRenovationView.setOnClickListener(null);
    tvShopRenovationView = null;
    shopmangerTvCommonsettingsView.setOnClickListener(null);
    shopmangerTvCommonsettingsView = null;
    tvStaffMangerView.setOnClickListener(null);
    tvStaffMangerView = null;
    tvShopQrcodeView.setOnClickListener(null);
    tvShopQrcodeView = null;
  }
}
