/*
 * Connects the CashAct screen's views to its fields with ButterKnife helpers and sends each bound
 * click to one onViewClicked(View) method, which must tell the sources apart by the view it
 * receives. The constructor does every lookup at once, so the layout with all listed ids must
 * already be under source. unbind then nulls the activity's fields and detaches the listeners.
 * Views bound only for clicks (iv_back, ibScan, tvShopSearch, tvSettlement) get no activity field,
 * so their only reference is kept here.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds CashAct's 9 view fields and routes clicks on 5 views to onViewClicked. */
public class CashAct_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and a null value marks the binding as already cleared.
   */
  private CashAct target;

  /**
   * Kept only so unbind can remove the click listeners. ibClose's view is also stored in the
   * activity's ibClose field.
   */
  private View ibCloseView;
  private View ivBackView;
  private View ibScanView;
  private View tvShopSearchView;
  private View tvSettlementView;

  @UiThread
  public CashAct_ViewBinding(CashAct target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this call or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashAct_ViewBinding(final CashAct target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field when the id is absent
    // or the view has another type. A layout change therefore fails at bind time rather than
    // later.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The rcyCounter field is filled from the id rcyShop, so renaming either side must keep this
    // pairing.
    target.rcyCounter = Utils.findRequiredViewAsType(source, R.id.rcyShop, "field 'rcyCounter'", RecyclerView.class);
    target.edShopCode = Utils.findRequiredViewAsType(source, R.id.edShopCode, "field 'edShopCode'", EditText.class);
    // Looked up untyped first because the same view gets both a typed field, through castView, and
    // a click listener.
    view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'onViewClicked'");
    target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageButton.class);
    ibCloseView = view;
    // DebouncingOnClickListener ignores a repeat click until it re-enables on the next main-thread
    // post, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCntCom = Utils.findRequiredViewAsType(source, R.id.tvCntCom, "field 'tvCntCom'", TextView.class);
    target.tvGetFee = Utils.findRequiredViewAsType(source, R.id.tvGetFee, "field 'tvGetFee'", TextView.class);
    target.edCash = Utils.findRequiredViewAsType(source, R.id.edCash, "field 'edCash'", EditText.class);
    target.layScanData = Utils.findRequiredViewAsType(source, R.id.layScanData, "field 'layScanData'", LinearLayout.class);
    target.layNoCommodity = Utils.findRequiredViewAsType(source, R.id.layNoCommodity, "field 'layNoCommodity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibScan, "method 'onViewClicked'");
    ibScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShopSearch, "method 'onViewClicked'");
    tvShopSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettlement, "method 'onViewClicked'");
    tvSettlementView = view;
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
    CashAct target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rcyCounter = null;
    target.edShopCode = null;
    target.ibClose = null;
    target.tvCntCom = null;
    target.tvGetFee = null;
    target.edCash = null;
    target.layScanData = null;
    target.layNoCommodity = null;

    // Listeners are removed as well as fields nulled, because each anonymous listener holds the
    // activity and would keep it reachable from its view.
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ibScanView.setOnClickListener(null);
    ibScanView = null;
    tvShopSearchView.setOnClickListener(null);
    tvShopSearchView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
  }
}
