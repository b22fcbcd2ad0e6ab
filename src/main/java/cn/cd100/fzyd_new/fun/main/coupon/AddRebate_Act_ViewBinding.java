/*
 * Binds an AddRebate_Act form (a name field, several radio groups with their buttons, text inputs
 * and clickable text rows) to the activity's fields and sends taps on the clickable rows and the
 * back view to onViewClicked(View). The constructor does every lookup up front and throws
 * IllegalStateException on the first id that is absent or has an unexpected view class. unbind()
 * reverses the work once: it nulls the activity's fields, then detaches and forgets each
 * listener-bearing view.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds AddRebate_Act's 23 view fields and routes clicks on 5 views to onViewClicked. */
public class AddRebate_Act_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); the null check in unbind() relies on this to
   * refuse a second call.
   */
  private AddRebate_Act target;

  /**
   * These views carry listeners that capture the activity, so they are kept to let unbind() remove
   * those listeners.
   */
  private View tvRelatedProductsView;
  private View tvNextView;
  private View tvRebateTypeView;
  private View tvSourceView;
  private View ivBackView;

  /**
   * The decor view covers the whole window, so setContentView must have run on the target before
   * this is called.
   */
  @UiThread
  public AddRebate_Act_ViewBinding(AddRebate_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order; if one throws, fields already assigned on the target stay
   * assigned, because nothing is rolled back.
   */
  @UiThread
  public AddRebate_Act_ViewBinding(final AddRebate_Act target, View source) {
    this.target = target;

    View view;
    target.edActName = Utils.findRequiredViewAsType(source, R.id.edActName, "field 'edActName'", EditText.class);
    // Each radio button and its group are bound separately, so the activity can read a single
    // button or the group's checked state.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rgOwn = Utils.findRequiredViewAsType(source, R.id.rgOwn, "field 'rgOwn'", RadioGroup.class);
    target.edTotalCommission = Utils.findRequiredViewAsType(source, R.id.edTotalCommission, "field 'edTotalCommission'", EditText.class);
    target.rbPayType1 = Utils.findRequiredViewAsType(source, R.id.rbPayType1, "field 'rbPayType1'", RadioButton.class);
    target.rbPayType2 = Utils.findRequiredViewAsType(source, R.id.rbPayType2, "field 'rbPayType2'", RadioButton.class);
    target.rbPayType3 = Utils.findRequiredViewAsType(source, R.id.rbPayType3, "field 'rbPayType3'", RadioButton.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rgPayType, "field 'rgPayType'", RadioGroup.class);
    target.rbRepurchase1 = Utils.findRequiredViewAsType(source, R.id.rbRepurchase1, "field 'rbRepurchase1'", RadioButton.class);
    target.rbRepurchase2 = Utils.findRequiredViewAsType(source, R.id.rbRepurchase2, "field 'rbRepurchase2'", RadioButton.class);
    target.rbRepurchase3 = Utils.findRequiredViewAsType(source, R.id.rbRepurchase3, "field 'rbRepurchase3'", RadioButton.class);
    target.rgRepurchase = Utils.findRequiredViewAsType(source, R.id.rgRepurchase, "field 'rgRepurchase'", RadioGroup.class);
    // tvRelatedProducts is both stored and clickable, so the view is found once and reused for the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tvRelatedProducts, "field 'tvRelatedProducts' and method 'onViewClicked'");
    target.tvRelatedProducts = Utils.castView(view, R.id.tvRelatedProducts, "field 'tvRelatedProducts'", TextView.class);
    tvRelatedProductsView = view;
    // The debounced listener drops a tap that arrives while another debounced click is still being
    // handled in the same frame, so onViewClicked is not entered twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPartServantCnt = Utils.findRequiredViewAsType(source, R.id.edPartServantCnt, "field 'edPartServantCnt'", EditText.class);
    target.edPlatform = Utils.findRequiredViewAsType(source, R.id.edPlatform, "field 'edPlatform'", EditText.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRebateType, "field 'tvRebateType' and method 'onViewClicked'");
    target.tvRebateType = Utils.castView(view, R.id.tvRebateType, "field 'tvRebateType'", TextView.class);
    tvRebateTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSource, "field 'tvSource' and method 'onViewClicked'");
    target.tvSource = Utils.castView(view, R.id.tvSource, "field 'tvSource'", TextView.class);
    tvSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no activity field; the binding holds the view only so its listener can be
    // detached later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    AddRebate_Act target = this.target;
    // Reaching this line means unbind() was already called on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were declared to the constructor, so a field
    // added above needs a matching null here.
    target.edActName = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rgType = null;
    target.rbNo = null;
    target.rbYes = null;
    target.rgOwn = null;
    target.edTotalCommission = null;
    target.rbPayType1 = null;
    target.rbPayType2 = null;
    target.rbPayType3 = null;
    target.rgPayType = null;
    target.rbRepurchase1 = null;
    target.rbRepurchase2 = null;
    target.rbRepurchase3 = null;
    target.rgRepurchase = null;
    target.tvRelatedProducts = null;
    target.edPartServantCnt = null;
    target.edPlatform = null;
    target.titleText = null;
    target.tvNext = null;
    target.tvRebateType = null;
    target.tvSource = null;

    // Each clickable view loses its listener before the reference is dropped; if the reference
    // were dropped first, the listener and its captured activity would stay on the view.
    tvRelatedProductsView.setOnClickListener(null);
    tvRelatedProductsView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvRebateTypeView.setOnClickListener(null);
    tvRebateTypeView = null;
    tvSourceView.setOnClickListener(null);
    tvSourceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
