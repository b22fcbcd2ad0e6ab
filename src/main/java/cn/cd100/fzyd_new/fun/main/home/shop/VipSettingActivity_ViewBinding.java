/*
 * Connects VipSettingActivity's three view fields to views found by id under a root view. It also
 * routes clicks on the back control to back() through a debouncing listener. unbind undoes both
 * and may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class VipSettingActivity_ViewBinding implements Unbinder {
  private VipSettingActivity target;

  /**
   * Keeps the back view so that unbind can detach its click listener.
   */
  private View view2131756662;

  @UiThread
  public VipSettingActivity_ViewBinding(VipSettingActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipSettingActivity_ViewBinding(final VipSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or if the view has a different type.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.vipsettingAmount = Utils.findRequiredViewAsType(source, R.id.vipsetting_amount, "field 'vipsettingAmount'", EditText.class);
    target.vipsettingDetermine = Utils.findRequiredViewAsType(source, R.id.vipsetting_determine, "field 'vipsettingDetermine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'back'");
    view2131756662 = view;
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
    VipSettingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.vipsettingAmount = null;
    target.vipsettingDetermine = null;

    view2131756662.setOnClickListener(null);
    view2131756662 = null;
  }
}
