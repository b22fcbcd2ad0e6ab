/*
 * Binds the views of OrderNewDetialAct's layout into the activity's fields and sends clicks on
 * eleven of them to the activity's one onViewClicked method, following ButterKnife's Unbinder
 * pattern. Construction looks every id up in the given view tree and fails at once if an id is
 * missing or of the wrong type, and clickable views are also kept in this class. unbind, allowed
 * once, forgets the target, nulls each bound field and removes each listener so neither side keeps
 * the other alive.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

public class OrderNewDetialAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to reject a second call.
   */
  private OrderNewDetialAct target;

  /**
   * These keep each view that received a listener from this binding, so unbind can detach it, even
   * from views with no field on the activity.
   */
  private View tvLookDetialView;

  private View tvCancelView;

  private View tvGetOrderView;

  private View tvVerificationView;

  private View layCopyView;

  private View tvQryLogisticsView;

  private View tvTakeOutMyselfView;

  private View tvPrintView;

  private View tvSelfDeliveryView;

  private View tvSelfArriveView;

  private View ivBackView;

  /**
   * Uses the activity window's decor view as the search root, so the layout must already be set
   * when this runs.
   */
  @UiThread
  public OrderNewDetialAct_ViewBinding(OrderNewDetialAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and stop at the first missing or mistyped id, leaving the
   * fields after it unassigned and the binding object never returned.
   */
  @UiThread
  public OrderNewDetialAct_ViewBinding(final OrderNewDetialAct target, View source) {
    this.target = target;

    View view;
    // EaseImageView is a custom view type, and findRequiredViewAsType checks the found view
    // against that class, so swapping the widget in the layout means changing this type too.
    target.evHead = Utils.findRequiredViewAsType(source, R.id.ev_head, "field 'evHead'", EaseImageView.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tvCustomName, "field 'tvCustomName'", TextView.class);
    target.tvCustomTel = Utils.findRequiredViewAsType(source, R.id.tvCustomTel, "field 'tvCustomTel'", TextView.class);
    target.layUserInfo = Utils.findRequiredViewAsType(source, R.id.layUserInfo, "field 'layUserInfo'", LinearLayout.class);
    target.tvCustomName2 = Utils.findRequiredViewAsType(source, R.id.tvCustomName2, "field 'tvCustomName2'", TextView.class);
    target.tvCustomTel2 = Utils.findRequiredViewAsType(source, R.id.tvCustomTel2, "field 'tvCustomTel2'", TextView.class);
    target.tvCustomAddr = Utils.findRequiredViewAsType(source, R.id.tvCustomAddr, "field 'tvCustomAddr'", TextView.class);
    target.layUserInfo2 = Utils.findRequiredViewAsType(source, R.id.layUserInfo2, "field 'layUserInfo2'", LinearLayout.class);
    target.tvOrderCnt = Utils.findRequiredViewAsType(source, R.id.tvOrderCnt, "field 'tvOrderCnt'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    // Clickable views are fetched untyped first so one object serves the cast field, the listener
    // and the stored reference used by unbind.
    view = Utils.findRequiredView(source, R.id.tvLookDetial, "field 'tvLookDetial' and method 'onViewClicked'");
    target.tvLookDetial = Utils.castView(view, R.id.tvLookDetial, "field 'tvLookDetial'", TextView.class);
    tvLookDetialView = view;
    // The debouncing listener drops further clicks until a re-enable posted to the main thread has
    // run. All eleven listeners forward to the same onViewClicked, which has to branch on the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvPaySide = Utils.findRequiredViewAsType(source, R.id.tvPaySide, "field 'tvPaySide'", TextView.class);
    // tvCancel, tvGetOrder and tvVerification follow the same sequence of lookup, cast, store and
    // listen; the description string passed in is the text shown if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetOrder, "field 'tvGetOrder' and method 'onViewClicked'");
    target.tvGetOrder = Utils.castView(view, R.id.tvGetOrder, "field 'tvGetOrder'", TextView.class);
    tvGetOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVerification, "field 'tvVerification' and method 'onViewClicked'");
    target.tvVerification = Utils.castView(view, R.id.tvVerification, "field 'tvVerification'", TextView.class);
    tvVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyNewDetial = Utils.findRequiredViewAsType(source, R.id.rcyNewDetial, "field 'rcyNewDetial'", RecyclerView.class);
    // layCopy is a LinearLayout yet is clickable like the text buttons; its listener is set on the
    // layout itself, not on its children.
    view = Utils.findRequiredView(source, R.id.layCopy, "field 'layCopy' and method 'onViewClicked'");
    target.layCopy = Utils.castView(view, R.id.layCopy, "field 'layCopy'", LinearLayout.class);
    layCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvQryLogistics, "field 'tvQryLogistics' and method 'onViewClicked'");
    target.tvQryLogistics = Utils.castView(view, R.id.tvQryLogistics, "field 'tvQryLogistics'", TextView.class);
    tvQryLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tvGoodsState, "field 'tvGoodsState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTakeOutMyself, "field 'tvTakeOutMyself' and method 'onViewClicked'");
    target.tvTakeOutMyself = Utils.castView(view, R.id.tvTakeOutMyself, "field 'tvTakeOutMyself'", TextView.class);
    tvTakeOutMyselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrint, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRider and the other non-clickable text fields are bound without listeners, so they need no
    // stored view and unbind only nulls them.
    target.tvRider = Utils.findRequiredViewAsType(source, R.id.tvRider, "field 'tvRider'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelfDelivery, "field 'tvSelfDelivery' and method 'onViewClicked'");
    target.tvSelfDelivery = Utils.castView(view, R.id.tvSelfDelivery, "field 'tvSelfDelivery'", TextView.class);
    tvSelfDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelfArrive, "field 'tvSelfArrive' and method 'onViewClicked'");
    target.tvSelfArrive = Utils.castView(view, R.id.tvSelfArrive, "field 'tvSelfArrive'", TextView.class);
    tvSelfArriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layOrderOperate = Utils.findRequiredViewAsType(source, R.id.layOrderOperate, "field 'layOrderOperate'", LinearLayout.class);
    // layLine is kept as a plain View, so findRequiredView does no type check and any widget with
    // that id will bind.
    target.layLine = Utils.findRequiredView(source, R.id.layLine, "field 'layLine'");
    // iv_back has no field on the activity and is bound only so its click reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is nulled straight after the guard; the local copy is what
   * the clearing steps below work on.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderNewDetialAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any callback that reaches them later
    // would hit null.
    target.evHead = null;
    target.tvCustomName = null;
    target.tvCustomTel = null;
    target.layUserInfo = null;
    target.tvCustomName2 = null;
    target.tvCustomTel2 = null;
    target.tvCustomAddr = null;
    target.layUserInfo2 = null;
    target.tvOrderCnt = null;
    target.tvTotalFee = null;
    target.tvLookDetial = null;
    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvPaySide = null;
    target.tvCancel = null;
    target.tvGetOrder = null;
    target.tvVerification = null;
    target.rcyNewDetial = null;
    target.layCopy = null;
    target.tvRemark = null;
    target.tvQryLogistics = null;
    target.tvGoodsState = null;
    target.tvTakeOutMyself = null;
    target.tvPrint = null;
    target.tvRider = null;
    target.tvSelfDelivery = null;
    target.tvSelfArrive = null;
    target.layOrderOperate = null;
    target.layLine = null;

    // Removing the listeners releases the activity, which each anonymous listener captured, from
    // any view that outlives the binding. ivBackView is cleared here even though it had no field
    // to null above.
    tvLookDetialView.setOnClickListener(null);
    tvLookDetialView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvGetOrderView.setOnClickListener(null);
    tvGetOrderView = null;
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
    layCopyView.setOnClickListener(null);
    layCopyView = null;
    tvQryLogisticsView.setOnClickListener(null);
    tvQryLogisticsView = null;
    tvTakeOutMyselfView.setOnClickListener(null);
    tvTakeOutMyselfView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    tvSelfDeliveryView.setOnClickListener(null);
    tvSelfDeliveryView = null;
    tvSelfArriveView.setOnClickListener(null);
    tvSelfArriveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
