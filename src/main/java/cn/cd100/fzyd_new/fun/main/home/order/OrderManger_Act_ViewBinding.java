/*
 * Binds the order-management hub. The title and three count TextViews are stored on the activity.
 * The back button and the layExpress, layTakeOut and layArrive areas are found only so that click
 * listeners can be attached. All four clicks go to the same onViewClicked(View), which gets the
 * tapped View to tell them apart. unbind nulls the four fields and detaches every listener.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds OrderManger_Act's 4 view fields and routes clicks on 4 views to onViewClicked. */
public class OrderManger_Act_ViewBinding implements Unbinder {
  private OrderManger_Act target;

  private View ivBackView;
  private View layExpressView;
  private View layTakeOutView;
  private View layArriveView;

  @UiThread
  public OrderManger_Act_ViewBinding(OrderManger_Act target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManger_Act_ViewBinding(final OrderManger_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // These count fields get no listener of their own; only the views registered below forward
    // clicks.
    target.tvTakeOutCnt = Utils.findRequiredViewAsType(source, R.id.tvTakeOutCnt, "field 'tvTakeOutCnt'", TextView.class);
    target.tvExpressCnt = Utils.findRequiredViewAsType(source, R.id.tvExpressCnt, "field 'tvExpressCnt'", TextView.class);
    target.tvArriveCnt = Utils.findRequiredViewAsType(source, R.id.tvArriveCnt, "field 'tvArriveCnt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layExpress, layTakeOut and layArrive are not stored on the activity. The private field here
    // is their only reference and lets unbind clear the listener.
    view = Utils.findRequiredView(source, R.id.layExpress, "method 'onViewClicked'");
    layExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layTakeOut, "method 'onViewClicked'");
    layTakeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layArrive, "method 'onViewClicked'");
    layArriveView = view;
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
    OrderManger_Act target = this.target;
    // Nulling target first turns a second unbind into an IllegalStateException, rather than a
    // NullPointerException on the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvTakeOutCnt = null;
    target.tvExpressCnt = null;
    target.tvArriveCnt = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layExpressView.setOnClickListener(null);
    layExpressView = null;
    layTakeOutView.setOnClickListener(null);
    layTakeOutView = null;
    layArriveView.setOnClickListener(null);
    layArriveView = null;
  }
}
