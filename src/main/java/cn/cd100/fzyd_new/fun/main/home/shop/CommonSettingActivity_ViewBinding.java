/*
 * Binds CommonSettingActivity. Three TextViews go into the activity's titleTitle,
 * commonsettingViptext and commonsettingSharetext fields. The share and VIP rows forward clicks to
 * onClick with the clicked view, and the title_back view calls back() with no argument. unbind
 * nulls the fields and removes all three listeners.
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

/** Binds CommonSettingActivity's 3 view fields and routes clicks on 3 views to onClick and back. */
public class CommonSettingActivity_ViewBinding implements Unbinder {
  private CommonSettingActivity target;

  /**
   * Held only so unbind can detach their listeners.
   */
  private View commonsettingShareView;
  private View commonsettingVipView;
  private View titleBackView;

  @UiThread
  public CommonSettingActivity_ViewBinding(CommonSettingActivity target) {
    // Roots the lookup at the window's decor view, which holds the layout only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSettingActivity_ViewBinding(final CommonSettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.commonsettingViptext = Utils.findRequiredViewAsType(source, R.id.commonsetting_viptext, "field 'commonsettingViptext'", TextView.class);
    target.commonsettingSharetext = Utils.findRequiredViewAsType(source, R.id.commonsetting_sharetext, "field 'commonsettingSharetext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commonsetting_share, "method 'onClick'");
    commonsettingShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows share onClick, so that method has to tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonsetting_vip, "method 'onClick'");
    commonsettingVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'back'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because back() takes no arguments.
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes a repeated unbind throw instead of touching listener views
    // that are already null.
    this.target = null;

    target.titleTitle = null;
    target.commonsettingViptext = null;
    target.commonsettingSharetext = null;

    commonsettingShareView.setOnClickListener(null);
    commonsettingShareView = null;
    commonsettingVipView.setOnClickListener(null);
    commonsettingVipView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
