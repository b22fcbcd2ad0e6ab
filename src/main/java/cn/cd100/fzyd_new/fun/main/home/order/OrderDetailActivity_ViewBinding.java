/*
 * Links OrderDetailActivity's view fields to views found by id under a root view, which defaults
 * to the window's decor view. It also routes clicks on the back, copy and print views to
 * ViewClick. Each lookup fails with a message naming the field when the id is missing or the view
 * has the wrong type. unbind reverses all of this: it nulls every field and clears the three click
 * listeners, and it can succeed only once.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * Clickable views kept so that unbind can remove their listeners.
   */
  private View ivBackView;
  private View layCopyView;
  private View tvPrintView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // This form looks up views under the activity's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // A view with a click handler is found untyped first and then cast, so the same instance can
    // be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener passes the clicked view to ViewClick, which dispatches on the view's
    // id; the copy and print listeners below do the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    target.txtConName = Utils.findRequiredViewAsType(source, R.id.txtConName, "field 'txtConName'", TextView.class);
    target.txtRecipients = Utils.findRequiredViewAsType(source, R.id.txtRecipients, "field 'txtRecipients'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txtOrderNo, "field 'txtOrderNo'", TextView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcyOrder, "field 'rcyOrder'", RecyclerView.class);
    target.txtPntAmount = Utils.findRequiredViewAsType(source, R.id.txtPntAmount, "field 'txtPntAmount'", TextView.class);
    target.txtFreight = Utils.findRequiredViewAsType(source, R.id.txtFreight, "field 'txtFreight'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.txtPromotion = Utils.findRequiredViewAsType(source, R.id.txtPromotion, "field 'txtPromotion'", TextView.class);
    target.txtCoupon = Utils.findRequiredViewAsType(source, R.id.txtCoupon, "field 'txtCoupon'", TextView.class);
    target.txtSumItemQty = Utils.findRequiredViewAsType(source, R.id.txtSumItemQty, "field 'txtSumItemQty'", TextView.class);
    target.txtOrderTotal = Utils.findRequiredViewAsType(source, R.id.txtOrderTotal, "field 'txtOrderTotal'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layCopy, "field 'layCopy' and method 'ViewClick'");
    target.layCopy = Utils.castView(view, R.id.layCopy, "field 'layCopy'", LinearLayout.class);
    layCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPrint, "field 'tvPrint' and method 'ViewClick'");
    target.tvPrint = Utils.castView(view, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guard against a double unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.titleText = null;
    target.ivBack = null;
    target.txtConName = null;
    target.txtRecipients = null;
    target.txtMobile = null;
    target.txtCity = null;
    target.txtOrderNo = null;
    target.layEmpty = null;
    target.rcyOrder = null;
    target.txtPntAmount = null;
    target.txtFreight = null;
    target.txtDiscount = null;
    target.txtPromotion = null;
    target.txtCoupon = null;
    target.txtSumItemQty = null;
    target.txtOrderTotal = null;
    target.txtRemark = null;
    target.layCopy = null;
    target.llRemark = null;
    target.tvPrint = null;

    // Listeners are removed so that the views no longer hold the click handlers that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layCopyView.setOnClickListener(null);
    layCopyView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
  }
}
