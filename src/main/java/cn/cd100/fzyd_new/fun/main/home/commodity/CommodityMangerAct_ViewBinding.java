/*
 * Connects the goods-management overview to its views. Four count labels are written into the
 * activity's fields. Five areas (back, arrival goods, express goods, express and all goods) send
 * taps to the single onViewClicked, which tells them apart by the view it receives. unbind nulls
 * the labels and removes all five listeners, and it may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds CommodityMangerAct's 4 view fields and routes clicks on 5 views to onViewClicked. */
public class CommodityMangerAct_ViewBinding implements Unbinder {
  private CommodityMangerAct target;

  /**
   * The five clickable areas have no activity fields, so this binding keeps them to remove their
   * listeners in unbind.
   */
  private View ivBackView;
  private View layArriveGoogsView;
  private View layExpressGoogsView;
  private View layExpressView;
  private View layAllGoogsView;

  @UiThread
  public CommodityMangerAct_ViewBinding(CommodityMangerAct target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityMangerAct_ViewBinding(final CommodityMangerAct target, View source) {
    this.target = target;

    View view;
    // Each label lookup requires a TextView under the id and throws, naming the field, if it is
    // missing or of another class.
    target.tvArriveCnt = Utils.findRequiredViewAsType(source, R.id.tvArriveCnt, "field 'tvArriveCnt'", TextView.class);
    target.tvExpressCnt = Utils.findRequiredViewAsType(source, R.id.tvExpressCnt, "field 'tvExpressCnt'", TextView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tvExpress, "field 'tvExpress'", TextView.class);
    target.tvAllGoodsCnt = Utils.findRequiredViewAsType(source, R.id.tvAllGoodsCnt, "field 'tvAllGoodsCnt'", TextView.class);
    // Click-only lookups still throw on a missing id, naming the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debouncing ignores taps that arrive before the first tap's handling has finished, so each
    // area triggers onViewClicked once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layArriveGoogs, "method 'onViewClicked'");
    layArriveGoogsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layExpressGoogs, "method 'onViewClicked'");
    layExpressGoogsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layExpress, "method 'onViewClicked'");
    layExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layAllGoogs, "method 'onViewClicked'");
    layAllGoogsView = view;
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
    CommodityMangerAct target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArriveCnt = null;
    target.tvExpressCnt = null;
    target.tvExpress = null;
    target.tvAllGoodsCnt = null;

    // The listeners refer to the activity, so they are removed before the view references are
    // dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layArriveGoogsView.setOnClickListener(null);
    layArriveGoogsView = null;
    layExpressGoogsView.setOnClickListener(null);
    layExpressGoogsView = null;
    layExpressView.setOnClickListener(null);
    layExpressView = null;
    layAllGoogsView.setOnClickListener(null);
    layAllGoogsView = null;
  }
}
