/*
 * Binds the seven display views of SendMangerRecordDetialAct from a root view into its fields and
 * sends back-button clicks to its no-argument onViewClicked. Each lookup throws if its id is
 * missing or the view has another type. unbind clears the fields and the back button's listener
 * and may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class SendMangerRecordDetialAct_ViewBinding implements Unbinder {
  private SendMangerRecordDetialAct target;

  private View ivBackView;

  @UiThread
  public SendMangerRecordDetialAct_ViewBinding(SendMangerRecordDetialAct target) {
    // Uses the decor view, so the activity's content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMangerRecordDetialAct_ViewBinding(final SendMangerRecordDetialAct target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tvSendName, "field 'tvSendName'", TextView.class);
    target.tvSendAddr = Utils.findRequiredViewAsType(source, R.id.tvSendAddr, "field 'tvSendAddr'", TextView.class);
    target.tvDestName = Utils.findRequiredViewAsType(source, R.id.tvDestName, "field 'tvDestName'", TextView.class);
    target.tvDestAddr = Utils.findRequiredViewAsType(source, R.id.tvDestAddr, "field 'tvDestAddr'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.rcyCargo = Utils.findRequiredViewAsType(source, R.id.rcyCargo, "field 'rcyCargo'", RecyclerView.class);
    // iv_back has no field on the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMangerRecordDetialAct target = this.target;
    // target is also the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvSendName = null;
    target.tvSendAddr = null;
    target.tvDestName = null;
    target.tvDestAddr = null;
    target.tvWeight = null;
    target.rcyCargo = null;

    // Removing the listener drops its captured reference to the activity, so the view no longer
    // keeps the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
