/*
 * Binds DeliverySet_Act's layout from a source view in one constructor pass. EditText inputs, a
 * RecyclerView, a NestedScrollView and a MagicIndicator are looked up, type-checked and stored.
 * Five views forward taps to onViewClicked through debounced listeners. Three of those are also
 * activity fields, while the back arrow and tvBoundRider are listener-only. unbind clears all of
 * it and may run only once.
 */
package cn.cd100.fzyd_new.fun.mine.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds DeliverySet_Act's 14 view fields and routes clicks on 5 views to onViewClicked. */
public class DeliverySet_Act_ViewBinding implements Unbinder {
  private DeliverySet_Act target;

  /**
   * Listener owners kept for unbind; ivBackView and tvBoundRiderView are the only references held
   * to those two views.
   */
  private View layNoPostageView;
  private View tvAddDeliveryView;
  private View tvSubmitView;
  private View ivBackView;
  private View tvBoundRiderView;

  @UiThread
  public DeliverySet_Act_ViewBinding(DeliverySet_Act target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverySet_Act_ViewBinding(final DeliverySet_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // layNoPostage is a LinearLayout that is both stored and clickable; castView throws if the
    // layout uses another type.
    view = Utils.findRequiredView(source, R.id.layNoPostage, "field 'layNoPostage' and method 'onViewClicked'");
    target.layNoPostage = Utils.castView(view, R.id.layNoPostage, "field 'layNoPostage'", LinearLayout.class);
    layNoPostageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layExpressSet = Utils.findRequiredViewAsType(source, R.id.layExpressSet, "field 'layExpressSet'", LinearLayout.class);
    // Each EditText lookup throws at bind time if its id is missing or its view has a different
    // type.
    target.edRiderFee = Utils.findRequiredViewAsType(source, R.id.edRiderFee, "field 'edRiderFee'", EditText.class);
    target.edMaxDistance = Utils.findRequiredViewAsType(source, R.id.edMaxDistance, "field 'edMaxDistance'", EditText.class);
    target.edStartDistance = Utils.findRequiredViewAsType(source, R.id.edStartDistance, "field 'edStartDistance'", EditText.class);
    target.edDeliveryFee = Utils.findRequiredViewAsType(source, R.id.edDeliveryFee, "field 'edDeliveryFee'", EditText.class);
    target.edHyperdistanceFee = Utils.findRequiredViewAsType(source, R.id.edHyperdistanceFee, "field 'edHyperdistanceFee'", EditText.class);
    target.rcyDelivery = Utils.findRequiredViewAsType(source, R.id.rcyDelivery, "field 'rcyDelivery'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddDelivery, "field 'tvAddDelivery' and method 'onViewClicked'");
    target.tvAddDelivery = Utils.castView(view, R.id.tvAddDelivery, "field 'tvAddDelivery'", TextView.class);
    tvAddDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layRider = Utils.findRequiredViewAsType(source, R.id.layRider, "field 'layRider'", LinearLayout.class);
    // scroll_view must be a NestedScrollView; a plain ScrollView would fail the cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Field and id differ: magicIndicatorOrder comes from id magicIndicator, and that view must be
    // the indicator library's MagicIndicator or the cast throws.
    target.magicIndicatorOrder = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicatorOrder'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only: the description names just the method, because no field takes this view.
    view = Utils.findRequiredView(source, R.id.tvBoundRider, "method 'onViewClicked'");
    tvBoundRiderView = view;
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
    DeliverySet_Act target = this.target;
    // A repeat unbind throws IllegalStateException, because target is set to null before anything
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.layNoPostage = null;
    target.layExpressSet = null;
    target.edRiderFee = null;
    target.edMaxDistance = null;
    target.edStartDistance = null;
    target.edDeliveryFee = null;
    target.edHyperdistanceFee = null;
    target.rcyDelivery = null;
    target.tvAddDelivery = null;
    target.tvSubmit = null;
    target.layRider = null;
    target.scrollView = null;
    target.magicIndicatorOrder = null;

    // Listeners are detached after the fields, which releases the anonymous listeners that hold
    // the final target reference.
    layNoPostageView.setOnClickListener(null);
    layNoPostageView = null;
    tvAddDeliveryView.setOnClickListener(null);
    tvAddDeliveryView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBoundRiderView.setOnClickListener(null);
    tvBoundRiderView = null;
  }
}
