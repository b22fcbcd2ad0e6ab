/*
 * Binds the views of an AddGive_NewNewAct to the activity's fields from a view hierarchy and
 * routes their clicks to the activity's onViewClicked. The constructor looks up each id, assigns
 * the typed field, and attaches a DebouncingOnClickListener to the clickable ones. It also keeps
 * its own reference to each clickable view. unbind is the required closing call: it nulls the
 * target's fields and detaches every listener through those kept references, so the binding must
 * be constructed before the fields are used and unbound at most once.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/**
 * Holds the target and the clickable views between construction and unbind.
 */
public class AddGive_NewNewAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null state is how a second unbind is detected.
   */
  private AddGive_NewNewAct target;

  /**
   * Each View field here belongs to a view that received a click listener. It is kept so unbind
   * can detach that listener even after the target's own field has been nulled.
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
  private View ivAddrView;
  private View ivBackView;

  /**
   * Convenience form that binds against the activity window's decor view, so every id is searched
   * in the whole window.
   */
  @UiThread
  public AddGive_NewNewAct_ViewBinding(AddGive_NewNewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses ButterKnife's required variants, which throw an IllegalStateException naming
   * the quoted field or method when an id is missing or the view has the wrong type. Binding
   * therefore fails at construction, not later at first use.
   */
  @UiThread
  public AddGive_NewNewAct_ViewBinding(final AddGive_NewNewAct target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    View view;
    // Clickable views are fetched untyped first, because the same View is needed both for the
    // typed cast into the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tvActType, "field 'tvActType' and method 'onViewClicked'");
    target.tvActType = Utils.castView(view, R.id.tvActType, "field 'tvActType'", TextView.class);
    tvActTypeView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until a re-enable posted to the
    // main thread has run, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views call the same onViewClicked. The view passed in, p0, is the only
        // thing that tells the handler which control fired.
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
    // Each remaining clickable view follows the same four steps: find it, cast it into the field,
    // remember it, attach a listener.
    view = Utils.findRequiredView(source, R.id.tvGive, "field 'tvGive' and method 'onViewClicked'");
    target.tvGive = Utils.castView(view, R.id.tvGive, "field 'tvGive'", TextView.class);
    tvGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or written, such as containers and input fields, are assigned
    // directly. No listener is attached and no extra reference is kept, so unbind only nulls their
    // fields.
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
    target.layDiscountFee = Utils.findRequiredViewAsType(source, R.id.layDiscountFee, "field 'layDiscountFee'", LinearLayout.class);
    target.edBusyNum = Utils.findRequiredViewAsType(source, R.id.edBusyNum, "field 'edBusyNum'", EditText.class);
    // Same four-step pattern for the coupon selector in the first give section.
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
    // tvMore, tvMoreRecommend and tvMoreRecommend1 belong to the sections alongside layGive1,
    // layGive2 and layGive3. All three still go through the single onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ...Recommend views repeat the give-count and coupon fields of the first section for a
    // second block. The ...Recommend1 views below repeat them for a third.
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
    // The layout id is tv_right while the field is tvRight, so renaming either one requires
    // matching both the id and the message string.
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
    // ivAddr is cast to ImageView rather than TextView. A layout change of its widget type would
    // make castView throw here.
    view = Utils.findRequiredView(source, R.id.ivAddr, "field 'ivAddr' and method 'onViewClicked'");
    target.ivAddr = Utils.castView(view, R.id.ivAddr, "field 'ivAddr'", ImageView.class);
    ivAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back gets only a click listener and no target field. That is why unbind detaches its
    // listener but has no matching field to null.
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
   * Must be called at most once. A second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so the guard above trips on
    // any later call.
    AddGive_NewNewAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so that later access fails as a NullPointerException
    // rather than touching detached views.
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
    target.ivAddr = null;

    // Listeners are removed through the views kept here, because the anonymous listeners capture
    // target. Removing them lets the activity be collected even if a view outlives the binding.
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
    ivAddrView.setOnClickListener(null);
    ivAddrView = null;
    // iv_back is detached last. It has no target field, so this kept reference is the only way to
    // reach it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }

}
