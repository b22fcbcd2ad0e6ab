/*
 * Binds the views and click handlers of NoPostage_Act. The constructor finds each required view in
 * a source view, stores it in the activity's fields, and routes clicks on the add, finish and back
 * views to the activity's onViewClicked. The activity and the three clickable views are kept so
 * that unbind can null the fields and detach the listeners, which may happen only once per
 * binding.
 */
package cn.cd100.fzyd_new.fun.mine.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class NoPostage_Act_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private NoPostage_Act target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View addDeliveryView;
  private View finishView;
  private View backView;

  @UiThread
  public NoPostage_Act_ViewBinding(NoPostage_Act target) {
    // An Activity binds against its window's decor view, so every id is searched in the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPostage_Act_ViewBinding(final NoPostage_Act target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the string names the
    // field in that error message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edFulfillprice = Utils.findRequiredViewAsType(source, R.id.edFulfillprice, "field 'edFulfillprice'", EditText.class);
    target.swich = Utils.findRequiredViewAsType(source, R.id.swich, "field 'swich'", Switch.class);
    target.edFirstWeight = Utils.findRequiredViewAsType(source, R.id.edFirstWeight, "field 'edFirstWeight'", EditText.class);
    target.edFirstPrice = Utils.findRequiredViewAsType(source, R.id.edFirstPrice, "field 'edFirstPrice'", EditText.class);
    target.edContinuedWeight = Utils.findRequiredViewAsType(source, R.id.edContinuedWeight, "field 'edContinuedWeight'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvAddDelivery, "field 'tvAddDelivery' and method 'onViewClicked'");
    target.tvAddDelivery = Utils.castView(view, R.id.tvAddDelivery, "field 'tvAddDelivery'", TextView.class);
    addDeliveryView = view;
    // The debouncing listener ignores further clicks until a runnable it posts to the view has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyFrightFee = Utils.findRequiredViewAsType(source, R.id.rcyFrightFee, "field 'rcyFrightFee'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvFinsh, "field 'tvFinsh' and method 'onViewClicked'");
    target.tvFinsh = Utils.castView(view, R.id.tvFinsh, "field 'tvFinsh'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBY = Utils.findRequiredViewAsType(source, R.id.tvBY, "field 'tvBY'", TextView.class);
    // The back view has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    NoPostage_Act target = this.target;
    // A second unbind fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.edFulfillprice = null;
    target.swich = null;
    target.edFirstWeight = null;
    target.edFirstPrice = null;
    target.edContinuedWeight = null;
    target.tvAddDelivery = null;
    target.rcyFrightFee = null;
    target.tvFinsh = null;
    target.tvBY = null;

    addDeliveryView.setOnClickListener(null);
    addDeliveryView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
