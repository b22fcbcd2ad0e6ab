/*
 * Binds the AddGive_Act screen by finding its views under one root, storing ten of them in the
 * activity's fields and routing clicks from eight views to the activity's single onViewClicked,
 * which receives the clicked view. Construction must happen on the UI thread once the layout
 * exists and throws IllegalStateException at the first missing or mistyped view. unbind then
 * clears the fields and listeners and may run only once.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds AddGive_Act's 10 view fields and routes clicks on 8 views to onViewClicked. */
public class AddGive_Act_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and a null value means the bindings were already cleared.
   */
  private AddGive_Act target;

  /**
   * Kept so unbind can detach each listener. ivBackView and tvAddActView are the only references
   * to the back icon and tvAddAct, which have no activity field.
   */
  private View tvActTypeView;
  private View tvDiscountStartView;
  private View tvDiscountEndView;
  private View tvReceiverView;
  private View tvApplyView;
  private View tvGiveView;
  private View ivBackView;
  private View tvAddActView;

  @UiThread
  public AddGive_Act_ViewBinding(AddGive_Act target) {
    // The decor view is the lookup root, so setContentView has to have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGive_Act_ViewBinding(final AddGive_Act target, View source) {
    this.target = target;

    View view;
    // Plain fields are fetched and cast in one call, and the string names the field in the
    // exception if the id is missing or the view is not a TextView.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edDiscountCondition = Utils.findRequiredViewAsType(source, R.id.edDiscountCondition, "field 'edDiscountCondition'", EditText.class);
    // Clickable fields are fetched once and then cast, and that same view object receives the
    // listener, so the field and the click source are one view.
    view = Utils.findRequiredView(source, R.id.tvActType, "field 'tvActType' and method 'onViewClicked'");
    target.tvActType = Utils.castView(view, R.id.tvActType, "field 'tvActType'", TextView.class);
    tvActTypeView = view;
    // All eight listeners share onViewClicked, so the handler tells the sources apart only by the
    // view it receives. The debouncing wrapper drops any click that arrives before the re-enable
    // posted by the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDiscountStart, "field 'tvDiscountStart' and method 'onViewClicked'");
    target.tvDiscountStart = Utils.castView(view, R.id.tvDiscountStart, "field 'tvDiscountStart'", TextView.class);
    tvDiscountStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDiscountEnd, "field 'tvDiscountEnd' and method 'onViewClicked'");
    target.tvDiscountEnd = Utils.castView(view, R.id.tvDiscountEnd, "field 'tvDiscountEnd'", TextView.class);
    tvDiscountEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiver, "field 'tvReceiver' and method 'onViewClicked'");
    target.tvReceiver = Utils.castView(view, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    tvReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both containers must be LinearLayouts or subclasses in the layout, or the cast throws during
    // construction.
    target.layDiscountFee = Utils.findRequiredViewAsType(source, R.id.layDiscountFee, "field 'layDiscountFee'", LinearLayout.class);
    target.layCommodity = Utils.findRequiredViewAsType(source, R.id.layCommodity, "field 'layCommodity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGive, "field 'tvGive' and method 'onViewClicked'");
    target.tvGive = Utils.castView(view, R.id.tvGive, "field 'tvGive'", TextView.class);
    tvGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddAct, "method 'onViewClicked'");
    tvAddActView = view;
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
    AddGive_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target after the check makes a second unbind throw instead of touching the already
    // cleared views.
    this.target = null;

    target.titleText = null;
    target.edDiscountCondition = null;
    target.tvActType = null;
    target.tvDiscountStart = null;
    target.tvDiscountEnd = null;
    target.tvReceiver = null;
    target.tvApply = null;
    target.layDiscountFee = null;
    target.layCommodity = null;
    target.tvGive = null;

    // Listeners are detached because each captures target, so a view that outlives the activity
    // would otherwise still reach it.
    tvActTypeView.setOnClickListener(null);
    tvActTypeView = null;
    tvDiscountStartView.setOnClickListener(null);
    tvDiscountStartView = null;
    tvDiscountEndView.setOnClickListener(null);
    tvDiscountEndView = null;
    tvReceiverView.setOnClickListener(null);
    tvReceiverView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvGiveView.setOnClickListener(null);
    tvGiveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddActView.setOnClickListener(null);
    tvAddActView = null;
  }
}
