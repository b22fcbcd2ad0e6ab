/*
 * Binds the CashMain_Act screen with ButterKnife: typed lookups fill the member, payment and edit
 * fields, and every click goes to onViewClicked(View). Three views (tvQryMember, tvPay, tvEdit)
 * serve as both a field and a click source. Four views (iv_back, ivScan, ivCheckGoods,
 * tvInputCode) are click sources only, and this object alone holds them. All lookups run in the
 * constructor and must succeed, and unbind must run once to release both the fields and the
 * listeners.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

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
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

/** Binds CashMain_Act's 10 view fields and routes clicks on 7 views to onViewClicked. */
public class CashMain_Act_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, where null marks the binding as cleared.
   */
  private CashMain_Act target;

  /**
   * Stored so unbind can detach each listener; the click-only views have no other reference.
   */
  private View tvQryMemberView;
  private View tvPayView;
  private View tvEditView;
  private View ivBackView;
  private View ivScanView;
  private View ivCheckGoodsView;
  private View tvInputCodeView;

  @UiThread
  public CashMain_Act_ViewBinding(CashMain_Act target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashMain_Act_ViewBinding(final CashMain_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The description string names both the field and the method, and it appears in the exception
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvQryMember, "field 'tvQryMember' and method 'onViewClicked'");
    target.tvQryMember = Utils.castView(view, R.id.tvQryMember, "field 'tvQryMember'", TextView.class);
    tvQryMemberView = view;
    // A debounced listener, so a fast second tap waits for the next main-thread frame before it
    // counts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPayFee = Utils.findRequiredViewAsType(source, R.id.edPayFee, "field 'edPayFee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type check here requires the layout to declare an EaseImageView for evMember, and any
    // other widget type throws at bind time.
    target.evMember = Utils.findRequiredViewAsType(source, R.id.evMember, "field 'evMember'", EaseImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvMemberNo = Utils.findRequiredViewAsType(source, R.id.tvMemberNo, "field 'tvMemberNo'", TextView.class);
    target.layMenberInfo = Utils.findRequiredViewAsType(source, R.id.layMenberInfo, "field 'layMenberInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberBlance = Utils.findRequiredViewAsType(source, R.id.tvMemberBlance, "field 'tvMemberBlance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCheckGoods, "method 'onViewClicked'");
    ivCheckGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInputCode, "method 'onViewClicked'");
    tvInputCodeView = view;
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
    CashMain_Act target = this.target;
    // A second unbind throws here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields throws NullPointerException, so view access
    // must stop before or at unbind.
    target.titleText = null;
    target.tvQryMember = null;
    target.edPayFee = null;
    target.tvPay = null;
    target.evMember = null;
    target.tvMemberName = null;
    target.tvMemberNo = null;
    target.layMenberInfo = null;
    target.tvEdit = null;
    target.tvMemberBlance = null;

    // Each listener captures the activity, and detaching them stops the views from keeping the
    // activity alive.
    tvQryMemberView.setOnClickListener(null);
    tvQryMemberView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivCheckGoodsView.setOnClickListener(null);
    ivCheckGoodsView = null;
    tvInputCodeView.setOnClickListener(null);
    tvInputCodeView = null;
  }
}
