/*
 * Fills CardSet2Activity's title and its tvConsumption, tvRecharge and tvCustomer TextViews from
 * the layout. Those three, plus the back, tvFinsh and tvUp views, call onViewClicked with the
 * clicked view. All six listeners share that one handler, so the passed view is what separates the
 * sources. unbind undoes the bindings once, detaching all six listeners through the references
 * held here, and a second call throws because target is already null.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds CardSet2Activity's 4 view fields and routes clicks on 6 views to onViewClicked. */
public class CardSet2Activity_ViewBinding implements Unbinder {
  private CardSet2Activity target;

  /**
   * One reference per clickable view. Three are also activity fields, but the back, tvFinsh and
   * tvUp views exist only here, so losing these would leave their listeners attached.
   */
  private View tvConsumptionView;
  private View tvRechargeView;
  private View tvCustomerView;
  private View ivBackView;
  private View tvFinshView;
  private View tvUpView;

  @UiThread
  public CardSet2Activity_ViewBinding(CardSet2Activity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardSet2Activity_ViewBinding(final CardSet2Activity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The message names both uses, so if tvConsumption is missing the error reports that both the
    // field and the click method lost their view.
    view = Utils.findRequiredView(source, R.id.tvConsumption, "field 'tvConsumption' and method 'onViewClicked'");
    target.tvConsumption = Utils.castView(view, R.id.tvConsumption, "field 'tvConsumption'", TextView.class);
    tvConsumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustomer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    tvCustomerView = view;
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
    view = Utils.findRequiredView(source, R.id.tvFinsh, "method 'onViewClicked'");
    tvFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUp, "method 'onViewClicked'");
    tvUpView = view;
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
    // Copied to a local first because the field is nulled before the clean-up that follows.
    CardSet2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvConsumption = null;
    target.tvRecharge = null;
    target.tvCustomer = null;

    // Detaching each listener stops later clicks from calling onViewClicked on an unbound
    // activity.
    tvConsumptionView.setOnClickListener(null);
    tvConsumptionView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFinshView.setOnClickListener(null);
    tvFinshView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
  }
}
