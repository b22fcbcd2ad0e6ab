/*
 * Binds a CheckBox_Act screen with a list, a search field, an empty-state layout and a footer with
 * a total, storing each view in the activity and routing taps on the close button, the inquiry
 * text, the number row, the confirm text and the back view to onViewClicked(View). All lookups
 * happen in the constructor and fail fast with IllegalStateException. unbind() clears the
 * activity's fields and the listeners and may be called only once.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds CheckBox_Act's 9 view fields and routes clicks on 5 views to onViewClicked. */
public class CheckBox_Act_ViewBinding implements Unbinder {
  private CheckBox_Act target;

  /**
   * References kept only so unbind() can reach these views and remove their listeners.
   */
  private View ibCloseView;
  private View txtInquireView;
  private View rlayNumView;
  private View tvSureView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so the layout must be inflated into the
   * activity first.
   */
  @UiThread
  public CheckBox_Act_ViewBinding(CheckBox_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBox_Act_ViewBinding(final CheckBox_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rcyCommodity = Utils.findRequiredViewAsType(source, R.id.rcyCommodity, "field 'rcyCommodity'", RecyclerView.class);
    target.edtInfo = Utils.findRequiredViewAsType(source, R.id.edtInfo, "field 'edtInfo'", EditText.class);
    // ibClose is checked against ImageButton, not TextView; a layout that changes its class would
    // make castView throw.
    view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'onViewClicked'");
    target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageButton.class);
    ibCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lay_empty id maps to the layEmpty field; the id and the field name differ, so both must
    // be kept in step when either is renamed.
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txtInquire, "field 'txtInquire' and method 'onViewClicked'");
    target.txtInquire = Utils.castView(view, R.id.txtInquire, "field 'txtInquire'", TextView.class);
    txtInquireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlayNum is a RelativeLayout that takes clicks, so taps anywhere inside it that its children
    // do not consume reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlayNum, "field 'rlayNum' and method 'onViewClicked'");
    target.rlayNum = Utils.castView(view, R.id.rlayNum, "field 'rlayNum'", RelativeLayout.class);
    rlayNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // iv_back gets a listener but no activity field.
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
   * Throws IllegalStateException on a second call, because target is nulled on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckBox_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rcyCommodity = null;
    target.edtInfo = null;
    target.ibClose = null;
    target.layEmpty = null;
    target.txtInquire = null;
    target.rlayNum = null;
    target.tvSure = null;
    target.tvTotal = null;

    // Detaching listeners after the fields are cleared still works because these views are
    // referenced here, not through the activity.
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
    txtInquireView.setOnClickListener(null);
    txtInquireView = null;
    rlayNumView.setOnClickListener(null);
    rlayNumView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
