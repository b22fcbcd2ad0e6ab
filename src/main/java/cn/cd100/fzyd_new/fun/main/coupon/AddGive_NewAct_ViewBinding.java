/*
 * Connects an AddGive_NewAct screen to its layout. The two-argument constructor finds each view by
 * id under the source view and stores it in the matching field of the target. For the clickable
 * views it also attaches a debouncing listener that forwards every click to target.onViewClicked.
 * Each clickable view is also kept in a field here, so unbind can detach its listener. unbind then
 * clears the target's fields and these copies, and it can succeed only once per binding.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class AddGive_NewAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and that null is how a second
   * unbind call is detected and rejected.
   */
  private AddGive_NewAct target;

  /**
   * These fields keep the views that got listeners, independent of the target's fields. unbind can
   * therefore still reach them to remove listeners after it has nulled the target's fields, and
   * iv_back, which has no target field, is held only here.
   */
  private View tvActTypeView;
  private View tvApplyView;
  private View tvGiveView;
  private View tvDiscountStartView;
  private View tvDiscountEndView;
  private View tvReceiverView;
  private View tvGiveCouponView;
  private View tvMoreView;
  private View tvGiveRecommendView;
  private View tvGiveCouponRecommendView;
  private View tvMoreRecommendView;
  private View tvGiveRecommend1View;
  private View tvGiveCouponRecommend1View;
  private View tvMoreRecommend1View;
  private View tvRightView;
  private View tvAddActView;
  private View ivBackView;

  /**
   * Convenience constructor that searches the whole activity window. The activity's content must
   * already be set, because every lookup below is required and fails if the id is not found under
   * the decor view.
   */
  @UiThread
  public AddGive_NewAct_ViewBinding(AddGive_NewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGive_NewAct_ViewBinding(final AddGive_NewAct target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so one lookup can both fill the target
    // field and receive a listener.
    View view;
    // findRequiredViewAsType looks up and casts in one step. The quoted description is only used
    // to build the error message when the view is missing or of the wrong type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Clickable views use a separate find and castView so the raw View stays in hand for the
    // listener and the unbind reference. The description names both the field and the click
    // method, matching how the view is used.
    view = Utils.findRequiredView(source, R.id.tvActType, "field 'tvActType' and method 'onViewClicked'");
    target.tvActType = Utils.castView(view, R.id.tvActType, "field 'tvActType'", TextView.class);
    tvActTypeView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession before
    // calling doClick, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same handler. onViewClicked must tell them apart by
        // the id of the view passed in, e.g. a tap on tvApply arrives with p0.getId() equal to
        // R.id.tvApply.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGive, "field 'tvGive' and method 'onViewClicked'");
    target.tvGive = Utils.castView(view, R.id.tvGive, "field 'tvGive'", TextView.class);
    tvGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no click handling are bound in one call and get no
    // reference here, since unbind has no listener to remove from them.
    target.layCommodity = Utils.findRequiredViewAsType(source, R.id.layCommodity, "field 'layCommodity'", LinearLayout.class);
    target.edDiscountCondition = Utils.findRequiredViewAsType(source, R.id.edDiscountCondition, "field 'edDiscountCondition'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDiscountStart, "field 'tvDiscountStart' and method 'onViewClicked'");
    target.tvDiscountStart = Utils.castView(view, R.id.tvDiscountStart, "field 'tvDiscountStart'", TextView.class);
    tvDiscountStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDiscountEnd, "field 'tvDiscountEnd' and method 'onViewClicked'");
    target.tvDiscountEnd = Utils.castView(view, R.id.tvDiscountEnd, "field 'tvDiscountEnd'", TextView.class);
    tvDiscountEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiver, "field 'tvReceiver' and method 'onViewClicked'");
    target.tvReceiver = Utils.castView(view, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    tvReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The containers (layDiscountFee, layGive1 to layGive3, layTime) and the EditText inputs are
    // plain lookups. Only the TextViews used as buttons or pickers get listeners.
    target.layDiscountFee = Utils.findRequiredViewAsType(source, R.id.layDiscountFee, "field 'layDiscountFee'", LinearLayout.class);
    target.edBusyNum = Utils.findRequiredViewAsType(source, R.id.edBusyNum, "field 'edBusyNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGiveCoupon, "field 'tvGiveCoupon' and method 'onViewClicked'");
    target.tvGiveCoupon = Utils.castView(view, R.id.tvGiveCoupon, "field 'tvGiveCoupon'", TextView.class);
    tvGiveCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edGiveNum = Utils.findRequiredViewAsType(source, R.id.edGiveNum, "field 'edGiveNum'", EditText.class);
    target.edConsumption = Utils.findRequiredViewAsType(source, R.id.edConsumption, "field 'edConsumption'", EditText.class);
    target.layGive1 = Utils.findRequiredViewAsType(source, R.id.layGive1, "field 'layGive1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same tvGive…, edBusyNum…, edGiveNum… and tvMore… group appears three times with suffixes
    // none, Recommend and Recommend1, and each copy is bound independently to its own ids.
    view = Utils.findRequiredView(source, R.id.tvGiveRecommend, "field 'tvGiveRecommend' and method 'onViewClicked'");
    target.tvGiveRecommend = Utils.castView(view, R.id.tvGiveRecommend, "field 'tvGiveRecommend'", TextView.class);
    tvGiveRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edBusyNumRecommend = Utils.findRequiredViewAsType(source, R.id.edBusyNumRecommend, "field 'edBusyNumRecommend'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGiveCouponRecommend, "field 'tvGiveCouponRecommend' and method 'onViewClicked'");
    target.tvGiveCouponRecommend = Utils.castView(view, R.id.tvGiveCouponRecommend, "field 'tvGiveCouponRecommend'", TextView.class);
    tvGiveCouponRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edGiveNumRecommend = Utils.findRequiredViewAsType(source, R.id.edGiveNumRecommend, "field 'edGiveNumRecommend'", EditText.class);
    target.layGive2 = Utils.findRequiredViewAsType(source, R.id.layGive2, "field 'layGive2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMoreRecommend, "field 'tvMoreRecommend' and method 'onViewClicked'");
    target.tvMoreRecommend = Utils.castView(view, R.id.tvMoreRecommend, "field 'tvMoreRecommend'", TextView.class);
    tvMoreRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGiveRecommend1, "field 'tvGiveRecommend1' and method 'onViewClicked'");
    target.tvGiveRecommend1 = Utils.castView(view, R.id.tvGiveRecommend1, "field 'tvGiveRecommend1'", TextView.class);
    tvGiveRecommend1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edBusyNumRecommend1 = Utils.findRequiredViewAsType(source, R.id.edBusyNumRecommend1, "field 'edBusyNumRecommend1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGiveCouponRecommend1, "field 'tvGiveCouponRecommend1' and method 'onViewClicked'");
    target.tvGiveCouponRecommend1 = Utils.castView(view, R.id.tvGiveCouponRecommend1, "field 'tvGiveCouponRecommend1'", TextView.class);
    tvGiveCouponRecommend1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edGiveNumRecommend1 = Utils.findRequiredViewAsType(source, R.id.edGiveNumRecommend1, "field 'edGiveNumRecommend1'", EditText.class);
    target.layGive3 = Utils.findRequiredViewAsType(source, R.id.layGive3, "field 'layGive3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMoreRecommend1, "field 'tvMoreRecommend1' and method 'onViewClicked'");
    target.tvMoreRecommend1 = Utils.castView(view, R.id.tvMoreRecommend1, "field 'tvMoreRecommend1'", TextView.class);
    tvMoreRecommend1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layTime = Utils.findRequiredViewAsType(source, R.id.layTime, "field 'layTime'", LinearLayout.class);
    target.edConsumption2 = Utils.findRequiredViewAsType(source, R.id.edConsumption2, "field 'edConsumption2'", EditText.class);
    target.edCampaignName = Utils.findRequiredViewAsType(source, R.id.edCampaignName, "field 'edCampaignName'", EditText.class);
    // The layout id is tv_right while the field is tvRight, so the lookup uses R.id.tv_right.
    // Renaming either side breaks the lookup.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddAct, "field 'tvAddAct' and method 'onViewClicked'");
    target.tvAddAct = Utils.castView(view, R.id.tvAddAct, "field 'tvAddAct'", TextView.class);
    tvAddActView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back gets a listener but no target field, which is why the description mentions only the
    // method and no castView follows.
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
    AddGive_NewAct target = this.target;
    // A second unbind throws instead of silently passing, because the target was already cleared
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own target reference before clearing fields. If a later step throws,
    // the binding still counts as cleared.
    this.target = null;

    // Nulling the target's view fields lets the views be released once unbound. Code in the target
    // that touches these fields after unbind will see null.
    target.titleText = null;
    target.tvActType = null;
    target.tvApply = null;
    target.tvGive = null;
    target.layCommodity = null;
    target.edDiscountCondition = null;
    target.tvDiscountStart = null;
    target.tvDiscountEnd = null;
    target.tvReceiver = null;
    target.layDiscountFee = null;
    target.edBusyNum = null;
    target.tvGiveCoupon = null;
    target.edGiveNum = null;
    target.edConsumption = null;
    target.layGive1 = null;
    target.tvMore = null;
    target.tvGiveRecommend = null;
    target.edBusyNumRecommend = null;
    target.tvGiveCouponRecommend = null;
    target.edGiveNumRecommend = null;
    target.layGive2 = null;
    target.tvMoreRecommend = null;
    target.tvGiveRecommend1 = null;
    target.edBusyNumRecommend1 = null;
    target.tvGiveCouponRecommend1 = null;
    target.edGiveNumRecommend1 = null;
    target.layGive3 = null;
    target.tvMoreRecommend1 = null;
    target.layTime = null;
    target.edConsumption2 = null;
    target.edCampaignName = null;
    target.tvRight = null;
    target.tvAddAct = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so leaving them on the views would keep the activity reachable through its own
    // views.
    tvActTypeView.setOnClickListener(null);
    tvActTypeView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvGiveView.setOnClickListener(null);
    tvGiveView = null;
    tvDiscountStartView.setOnClickListener(null);
    tvDiscountStartView = null;
    tvDiscountEndView.setOnClickListener(null);
    tvDiscountEndView = null;
    tvReceiverView.setOnClickListener(null);
    tvReceiverView = null;
    tvGiveCouponView.setOnClickListener(null);
    tvGiveCouponView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvGiveRecommendView.setOnClickListener(null);
    tvGiveRecommendView = null;
    tvGiveCouponRecommendView.setOnClickListener(null);
    tvGiveCouponRecommendView = null;
    tvMoreRecommendView.setOnClickListener(null);
    tvMoreRecommendView = null;
    tvGiveRecommend1View.setOnClickListener(null);
    tvGiveRecommend1View = null;
    tvGiveCouponRecommend1View.setOnClickListener(null);
    tvGiveCouponRecommend1View = null;
    tvMoreRecommend1View.setOnClickListener(null);
    tvMoreRecommend1View = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvAddActView.setOnClickListener(null);
    tvAddActView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
