/*
 * Binds the SettlementAct screen's 13 fields in one constructor pass and routes each of its click
 * targets to onViewClicked(View). Each lookup is required and type-checked, so a missing id or a
 * wrong widget type throws at bind time. Five views are both fields and click sources, and iv_back
 * and tvMemberSearch are click sources only. unbind nulls the fields, detaches the seven listeners
 * and throws if called again.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds SettlementAct's 13 view fields and routes clicks on 7 views to onViewClicked. */
public class SettlementAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where null marks the binding as finished.
   */
  private SettlementAct target;

  /**
   * One entry per click source, kept only so unbind can remove its listener.
   */
  private View tvAuthorizationBlanceView;
  private View tvPersonBlanceView;
  private View ibCloseView;
  private View tvScanReceivablesView;
  private View tvSureReceivablesView;
  private View ivBackView;
  private View tvMemberSearchView;

  @UiThread
  public SettlementAct_ViewBinding(SettlementAct target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementAct_ViewBinding(final SettlementAct target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // ivAuthorizationBlance is only a field, while the matching tvAuthorizationBlance below is
    // both a field and a click source.
    target.ivAuthorizationBlance = Utils.findRequiredViewAsType(source, R.id.ivAuthorizationBlance, "field 'ivAuthorizationBlance'", ImageView.class);
    // The untyped lookup is kept so the same view can be cast to the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tvAuthorizationBlance, "field 'tvAuthorizationBlance' and method 'onViewClicked'");
    target.tvAuthorizationBlance = Utils.castView(view, R.id.tvAuthorizationBlance, "field 'tvAuthorizationBlance'", TextView.class);
    tvAuthorizationBlanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, so clicks on tvNoBlance reach nothing here.
    target.tvNoBlance = Utils.findRequiredViewAsType(source, R.id.tvNoBlance, "field 'tvNoBlance'", TextView.class);
    target.ivPersonBlance = Utils.findRequiredViewAsType(source, R.id.ivPersonBlance, "field 'ivPersonBlance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvPersonBlance, "field 'tvPersonBlance' and method 'onViewClicked'");
    target.tvPersonBlance = Utils.castView(view, R.id.tvPersonBlance, "field 'tvPersonBlance'", TextView.class);
    tvPersonBlanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edMemberNo = Utils.findRequiredViewAsType(source, R.id.edMemberNo, "field 'edMemberNo'", EditText.class);
    // ibClose is an ImageButton, and a layout using another widget for this id fails the cast and
    // throws.
    view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'onViewClicked'");
    target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageButton.class);
    ibCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field only, with no click handling for tvFee.
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvScanReceivables, "field 'tvScanReceivables' and method 'onViewClicked'");
    target.tvScanReceivables = Utils.castView(view, R.id.tvScanReceivables, "field 'tvScanReceivables'", TextView.class);
    tvScanReceivablesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another field-plus-click view, debounced like the rest so a quick second tap is ignored.
    view = Utils.findRequiredView(source, R.id.tvSureReceivables, "field 'tvSureReceivables' and method 'onViewClicked'");
    target.tvSureReceivables = Utils.castView(view, R.id.tvSureReceivables, "field 'tvSureReceivables'", TextView.class);
    tvSureReceivablesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberInfo = Utils.findRequiredViewAsType(source, R.id.tvMemberInfo, "field 'tvMemberInfo'", TextView.class);
    target.layMemberInfo = Utils.findRequiredViewAsType(source, R.id.layMemberInfo, "field 'layMemberInfo'", LinearLayout.class);
    // The back button is bound for clicks only, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMemberSearch has no activity field, so tvMemberSearchView is its only reference here.
    view = Utils.findRequiredView(source, R.id.tvMemberSearch, "method 'onViewClicked'");
    tvMemberSearchView = view;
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
    SettlementAct target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so it no longer points at views once the binding ends.
    target.titleText = null;
    target.ivAuthorizationBlance = null;
    target.tvAuthorizationBlance = null;
    target.tvNoBlance = null;
    target.ivPersonBlance = null;
    target.tvPersonBlance = null;
    target.edMemberNo = null;
    target.ibClose = null;
    target.tvFee = null;
    target.tvScanReceivables = null;
    target.tvSureReceivables = null;
    target.tvMemberInfo = null;
    target.layMemberInfo = null;

    // Listeners are detached as well, since each captures the activity.
    tvAuthorizationBlanceView.setOnClickListener(null);
    tvAuthorizationBlanceView = null;
    tvPersonBlanceView.setOnClickListener(null);
    tvPersonBlanceView = null;
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
    tvScanReceivablesView.setOnClickListener(null);
    tvScanReceivablesView = null;
    tvSureReceivablesView.setOnClickListener(null);
    tvSureReceivablesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMemberSearchView.setOnClickListener(null);
    tvMemberSearchView = null;
  }
}
