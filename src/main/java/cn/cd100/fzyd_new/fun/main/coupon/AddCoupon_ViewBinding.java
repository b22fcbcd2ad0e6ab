/*
 * Binds the AddCoupon screen. Each view is looked up by id under one root, cast to its declared
 * type and stored in an activity field, and eleven views also get a debounced listener that
 * forwards to the activity's onViewClicked with the clicked view as argument. If a lookup throws
 * IllegalStateException partway, the fields assigned before it stay set on the activity and no
 * binding object exists to clear them. After the single allowed unbind, the activity's view fields
 * are null and the clickable views no longer reference it.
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

/** Binds AddCoupon's 25 view fields and routes clicks on 11 views to onViewClicked. */
public class AddCoupon_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and a null value means the bindings were already cleared, so
   * a second unbind throws.
   */
  private AddCoupon target;

  /**
   * One reference per clickable view, kept only so unbind can detach its listener. ivBackView and
   * tvAddCouponView are the only references to those two views, which have no activity field.
   */
  private View tvDiscountTypeView;
  private View tvUseSceneView;
  private View tvApplyView;
  private View tvCheckDateView;
  private View tvDiscountStartView;
  private View tvDiscountEndView;
  private View tvReceiverView;
  private View tvUseView;
  private View tvBackUrlView;
  private View ivBackView;
  private View tvAddCouponView;

  @UiThread
  public AddCoupon_ViewBinding(AddCoupon target) {
    // The decor view is the lookup root, so the activity's content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCoupon_ViewBinding(final AddCoupon target, View source) {
    this.target = target;

    View view;
    // Bound through findRequiredView without a cast, so a view of any type with this id satisfies
    // it.
    target.layView1 = Utils.findRequiredView(source, R.id.layView1, "field 'layView1'");
    target.edDiscountName = Utils.findRequiredViewAsType(source, R.id.edDiscountName, "field 'edDiscountName'", EditText.class);
    // Views that are both fields and click targets are looked up once and then cast. A missing
    // view names both the field and the method in the exception, while a wrong type names only the
    // field.
    view = Utils.findRequiredView(source, R.id.tvDiscountType, "field 'tvDiscountType' and method 'onViewClicked'");
    target.tvDiscountType = Utils.castView(view, R.id.tvDiscountType, "field 'tvDiscountType'", TextView.class);
    tvDiscountTypeView = view;
    // Every listener calls the same onViewClicked, so the clicked view passed as p0 is the only
    // thing that separates the eleven sources. A click arriving before the re-enable posted by the
    // previous click has run is dropped by the debouncing wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edDiscountCondition = Utils.findRequiredViewAsType(source, R.id.edDiscountCondition, "field 'edDiscountCondition'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvUseScene, "field 'tvUseScene' and method 'onViewClicked'");
    target.tvUseScene = Utils.castView(view, R.id.tvUseScene, "field 'tvUseScene'", TextView.class);
    tvUseSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.edDiscountFee = Utils.findRequiredViewAsType(source, R.id.edDiscountFee, "field 'edDiscountFee'", EditText.class);
    target.edDiscount = Utils.findRequiredViewAsType(source, R.id.edDiscount, "field 'edDiscount'", EditText.class);
    target.edGrantCnt = Utils.findRequiredViewAsType(source, R.id.edGrantCnt, "field 'edGrantCnt'", EditText.class);
    target.tvGrantType = Utils.findRequiredViewAsType(source, R.id.tvGrantType, "field 'tvGrantType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheckDate, "field 'tvCheckDate' and method 'onViewClicked'");
    target.tvCheckDate = Utils.castView(view, R.id.tvCheckDate, "field 'tvCheckDate'", TextView.class);
    tvCheckDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // tvReceiverNum is checked as an EditText, so the layout view with this id must be an EditText
    // or a subclass, or the cast throws.
    target.tvReceiverNum = Utils.findRequiredViewAsType(source, R.id.tvReceiverNum, "field 'tvReceiverNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvUse, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tvUse, "field 'tvUse'", TextView.class);
    tvUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edEffective = Utils.findRequiredViewAsType(source, R.id.edEffective, "field 'edEffective'", EditText.class);
    // The containers from here on are typed as LinearLayout, so a different ViewGroup type under
    // these ids makes binding throw.
    target.layDisCount = Utils.findRequiredViewAsType(source, R.id.layDisCount, "field 'layDisCount'", LinearLayout.class);
    target.layDiscountFee = Utils.findRequiredViewAsType(source, R.id.layDiscountFee, "field 'layDiscountFee'", LinearLayout.class);
    target.layTime = Utils.findRequiredViewAsType(source, R.id.layTime, "field 'layTime'", LinearLayout.class);
    target.layEffective = Utils.findRequiredViewAsType(source, R.id.layEffective, "field 'layEffective'", LinearLayout.class);
    target.tvEffectiveInfo = Utils.findRequiredViewAsType(source, R.id.tvEffectiveInfo, "field 'tvEffectiveInfo'", TextView.class);
    target.layCommodity = Utils.findRequiredViewAsType(source, R.id.layCommodity, "field 'layCommodity'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBackUrl, "field 'tvBackUrl' and method 'onViewClicked'");
    target.tvBackUrl = Utils.castView(view, R.id.tvBackUrl, "field 'tvBackUrl'", TextView.class);
    tvBackUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the back icon gets a listener but no activity field, so ivBackView is
    // the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddCoupon, "method 'onViewClicked'");
    tvAddCouponView = view;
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
    AddCoupon target = this.target;
    // Checking target first makes a repeated unbind fail with IllegalStateException instead of
    // dereferencing the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of these fields in the activity throws
    // NullPointerException.
    target.layView1 = null;
    target.edDiscountName = null;
    target.tvDiscountType = null;
    target.edDiscountCondition = null;
    target.tvUseScene = null;
    target.tvApply = null;
    target.edDiscountFee = null;
    target.edDiscount = null;
    target.edGrantCnt = null;
    target.tvGrantType = null;
    target.tvCheckDate = null;
    target.tvDiscountStart = null;
    target.tvDiscountEnd = null;
    target.tvReceiver = null;
    target.tvReceiverNum = null;
    target.tvUse = null;
    target.edEffective = null;
    target.layDisCount = null;
    target.layDiscountFee = null;
    target.layTime = null;
    target.layEffective = null;
    target.tvEffectiveInfo = null;
    target.layCommodity = null;
    target.titleText = null;
    target.tvBackUrl = null;

    // Listeners are removed as well, because each anonymous listener captures target and would
    // keep calling into the activity from any view that outlives it.
    tvDiscountTypeView.setOnClickListener(null);
    tvDiscountTypeView = null;
    tvUseSceneView.setOnClickListener(null);
    tvUseSceneView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvCheckDateView.setOnClickListener(null);
    tvCheckDateView = null;
    tvDiscountStartView.setOnClickListener(null);
    tvDiscountStartView = null;
    tvDiscountEndView.setOnClickListener(null);
    tvDiscountEndView = null;
    tvReceiverView.setOnClickListener(null);
    tvReceiverView = null;
    tvUseView.setOnClickListener(null);
    tvUseView = null;
    tvBackUrlView.setOnClickListener(null);
    tvBackUrlView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddCouponView.setOnClickListener(null);
    tvAddCouponView = null;
  }
}
