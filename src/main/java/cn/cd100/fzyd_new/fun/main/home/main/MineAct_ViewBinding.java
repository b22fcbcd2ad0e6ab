/*
 * Wires MineAct's profile screen. The constructor stores six views on the activity: evHead,
 * tvName, layWallet, tvBankCard, tvExpressSet and tvMoreBusy. It attaches debounced listeners to
 * nine views that all call onViewClicked with the tapped view. layWallet, tvBankCard and
 * tvExpressSet are both field and click target, while the other six clickable views are kept only
 * in this class. unbind nulls the fields, then removes each listener, and throws if called a
 * second time.
 */
package cn.cd100.fzyd_new.fun.main.home.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

/** Binds MineAct's 6 view fields and routes clicks on 9 views to onViewClicked. */
public class MineAct_ViewBinding implements Unbinder {
  private MineAct target;

  /**
   * Each of these nine fields holds a clickable view only so unbind can clear its listener.
   */
  private View layWalletView;
  private View tvBankCardView;
  private View tvExpressSetView;
  private View tvGetCodeView;
  private View laySetView;
  private View tvRenewView;
  private View layManualView;
  private View layAgreementView;
  private View layPolicyView;

  @UiThread
  public MineAct_ViewBinding(MineAct target) {
    // Searches from the window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAct_ViewBinding(final MineAct target, View source) {
    this.target = target;

    View view;
    target.evHead = Utils.findRequiredViewAsType(source, R.id.ev_head, "field 'evHead'", EaseImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layWallet, "field 'layWallet' and method 'onViewClicked'");
    // layWallet is declared a TextView here, and castView throws IllegalStateException if the view
    // at R.id.layWallet has another type. Changing that widget in the layout means changing the
    // field type too.
    target.layWallet = Utils.castView(view, R.id.layWallet, "field 'layWallet'", TextView.class);
    layWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBankCard, "field 'tvBankCard' and method 'onViewClicked'");
    target.tvBankCard = Utils.castView(view, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    tvBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExpressSet, "field 'tvExpressSet' and method 'onViewClicked'");
    target.tvExpressSet = Utils.castView(view, R.id.tvExpressSet, "field 'tvExpressSet'", TextView.class);
    tvExpressSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMoreBusy is bound to R.id.my_expiredate. The field and id names differ, so a search by
    // either name alone misses this link.
    target.tvMoreBusy = Utils.findRequiredViewAsType(source, R.id.my_expiredate, "field 'tvMoreBusy'", TextView.class);
    // tvGetCode, laySet, tvRenew, layManual, layAgreement and layPolicy have no activity field;
    // only their clicks are bound. A missing id throws with the text naming method
    // 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onViewClicked'");
    tvGetCodeView = view;
    // A second tap before the main thread's next posted task is ignored, across all of these
    // debounced listeners, not just this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.laySet, "method 'onViewClicked'");
    laySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRenew, "method 'onViewClicked'");
    tvRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layManual, "method 'onViewClicked'");
    layManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layAgreement, "method 'onViewClicked'");
    layAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layPolicy, "method 'onViewClicked'");
    layPolicyView = view;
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
    MineAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the other cleanup makes any later unbind fail the check above.
    this.target = null;

    target.evHead = null;
    target.tvName = null;
    target.layWallet = null;
    target.tvBankCard = null;
    target.tvExpressSet = null;
    target.tvMoreBusy = null;

    // Each listener is removed while the view reference still exists; once the field is nulled,
    // nothing left here can reach that view.
    layWalletView.setOnClickListener(null);
    layWalletView = null;
    tvBankCardView.setOnClickListener(null);
    tvBankCardView = null;
    tvExpressSetView.setOnClickListener(null);
    tvExpressSetView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    laySetView.setOnClickListener(null);
    laySetView = null;
    tvRenewView.setOnClickListener(null);
    tvRenewView = null;
    layManualView.setOnClickListener(null);
    layManualView = null;
    layAgreementView.setOnClickListener(null);
    layAgreementView = null;
    layPolicyView.setOnClickListener(null);
    layPolicyView = null;
  }
}
