/*
 * Binds the AddFullreduction_Act screen by finding each view under a root and storing eight of
 * them in the activity's fields. Seven views get debounced listeners that all forward to the
 * activity's onViewClicked with the clicked view. The constructor throws IllegalStateException at
 * the first missing or wrongly typed view, and unbind must follow exactly once to clear the fields
 * and listeners.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds AddFullreduction_Act's 8 view fields and routes clicks on 7 views to onViewClicked. */
public class AddFullreduction_Act_ViewBinding implements Unbinder {
  private AddFullreduction_Act target;

  /**
   * The numeric names are used as they stand. view2131755334 holds tvActType, view2131755336
   * tvApply, view2131755340 tvDiscountStart, view2131755341 tvDiscountEnd, view2131755342
   * tvReceiver, view2131755295 iv_back and view2131755343 tvAddAct, each kept only for unbind.
   */
  private View view2131755334;
  private View view2131755336;
  private View view2131755340;
  private View view2131755341;
  private View view2131755342;
  private View view2131755295;
  private View view2131755343;

  @UiThread
  public AddFullreduction_Act_ViewBinding(AddFullreduction_Act target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFullreduction_Act_ViewBinding(final AddFullreduction_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvActType, "field 'tvActType' and method 'onViewClicked'");
    target.tvActType = Utils.castView(view, R.id.tvActType, "field 'tvActType'", TextView.class);
    view2131755334 = view;
    // Debounced: a click arriving before the re-enable posted by the previous click has run is
    // ignored rather than calling onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", TextView.class);
    view2131755336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDiscountStart, "field 'tvDiscountStart' and method 'onViewClicked'");
    target.tvDiscountStart = Utils.castView(view, R.id.tvDiscountStart, "field 'tvDiscountStart'", TextView.class);
    view2131755340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDiscountEnd, "field 'tvDiscountEnd' and method 'onViewClicked'");
    target.tvDiscountEnd = Utils.castView(view, R.id.tvDiscountEnd, "field 'tvDiscountEnd'", TextView.class);
    view2131755341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiver, "field 'tvReceiver' and method 'onViewClicked'");
    target.tvReceiver = Utils.castView(view, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    view2131755342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two EditTexts are fields only and get no listener, so unbind nulls them but has
    // nothing to detach.
    target.edDiscountCondition = Utils.findRequiredViewAsType(source, R.id.edDiscountCondition, "field 'edDiscountCondition'", EditText.class);
    target.edReduceFee = Utils.findRequiredViewAsType(source, R.id.edReduceFee, "field 'edReduceFee'", EditText.class);
    // The back icon and tvAddAct are click-only, so their sole references are the two view fields
    // that unbind uses to clear their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131755295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddAct, "method 'onViewClicked'");
    view2131755343 = view;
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
    AddFullreduction_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target right after the check turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.titleText = null;
    target.tvActType = null;
    target.tvApply = null;
    target.tvDiscountStart = null;
    target.tvDiscountEnd = null;
    target.tvReceiver = null;
    target.edDiscountCondition = null;
    target.edReduceFee = null;

    // Each listener captures target, so detaching them keeps the views from calling into or
    // holding the activity after teardown.
    view2131755334.setOnClickListener(null);
    view2131755334 = null;
    view2131755336.setOnClickListener(null);
    view2131755336 = null;
    view2131755340.setOnClickListener(null);
    view2131755340 = null;
    view2131755341.setOnClickListener(null);
    view2131755341 = null;
    view2131755342.setOnClickListener(null);
    view2131755342 = null;
    view2131755295.setOnClickListener(null);
    view2131755295 = null;
    view2131755343.setOnClickListener(null);
    view2131755343 = null;
  }
}
