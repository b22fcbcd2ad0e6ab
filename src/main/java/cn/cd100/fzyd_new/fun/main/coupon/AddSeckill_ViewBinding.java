/*
 * Wires the AddSeckill screen to its layout. The constructor looks up each view by id, casts it
 * and stores it in a field of the target. Six clickable views get a listener that forwards to
 * target.onViewClicked. The binding keeps the target and those six views so that unbind can later
 * null the target's view fields and detach every listener it set. Construction needs the layout
 * already in place, and unbind may run only once per instance.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class AddSeckill_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private AddSeckill target;

  /**
   * The views that got a click listener are kept here, apart from the target's fields, so unbind
   * can remove the listeners even for iv_back, which has no field on the target.
   */
  private View tvApplyView;
  private View tvDiscountStartView;
  private View tvDiscountEndView;
  private View tvReceiverView;
  private View tvAddCouponView;
  private View ivBackView;

  @UiThread
  public AddSeckill_ViewBinding(AddSeckill target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set; any id not found under it makes the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSeckill_ViewBinding(final AddSeckill target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not under source or the view is not of the given class, and
    // the quoted text names the field in that error message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edSeckillName = Utils.findRequiredViewAsType(source, R.id.edSeckillName, "field 'edSeckillName'", EditText.class);
    // Clickable views are looked up untyped first, so the same View can be cast into the field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is handled. Every
    // listener here calls the same onViewClicked, which tells the taps apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edNum = Utils.findRequiredViewAsType(source, R.id.edNum, "field 'edNum'", EditText.class);
    target.edDiscount = Utils.findRequiredViewAsType(source, R.id.edDiscount, "field 'edDiscount'", EditText.class);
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
    target.edGroupNum = Utils.findRequiredViewAsType(source, R.id.edGroupNum, "field 'edGroupNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvReceiver, "field 'tvReceiver' and method 'onViewClicked'");
    target.tvReceiver = Utils.castView(view, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    tvReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeckillName = Utils.findRequiredViewAsType(source, R.id.tvSeckillName, "field 'tvSeckillName'", TextView.class);
    target.tvSeckillPrice = Utils.findRequiredViewAsType(source, R.id.tvSeckillPrice, "field 'tvSeckillPrice'", TextView.class);
    target.layGroup = Utils.findRequiredViewAsType(source, R.id.layGroup, "field 'layGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAddCoupon, "field 'tvAddCoupon' and method 'onViewClicked'");
    target.tvAddCoupon = Utils.castView(view, R.id.tvAddCoupon, "field 'tvAddCoupon'", TextView.class);
    tvAddCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edBuyNum = Utils.findRequiredViewAsType(source, R.id.edBuyNum, "field 'edBuyNum'", EditText.class);
    target.rbDiscount = Utils.findRequiredViewAsType(source, R.id.rbDiscount, "field 'rbDiscount'", RadioButton.class);
    target.rbPrice = Utils.findRequiredViewAsType(source, R.id.rbPrice, "field 'rbPrice'", RadioButton.class);
    target.layDiscount = Utils.findRequiredViewAsType(source, R.id.layDiscount, "field 'layDiscount'", LinearLayout.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.edPrice, "field 'edPrice'", EditText.class);
    target.layPrice = Utils.findRequiredViewAsType(source, R.id.layPrice, "field 'layPrice'", LinearLayout.class);
    target.tvSeckillDiscount = Utils.findRequiredViewAsType(source, R.id.tvSeckillDiscount, "field 'tvSeckillDiscount'", TextView.class);
    // iv_back is bound for its click only and gives the target no field, so ivBackView is the only
    // reference this binding has to it.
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
    AddSeckill target = this.target;
    // A second unbind call fails here instead of running into views already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding drops the target and any later call hits the check above.
    this.target = null;

    // Nulling the fields leaves the activity holding no references into its view tree through
    // these fields.
    target.titleText = null;
    target.edSeckillName = null;
    target.tvApply = null;
    target.edNum = null;
    target.edDiscount = null;
    target.tvDiscountStart = null;
    target.tvDiscountEnd = null;
    target.edGroupNum = null;
    target.tvReceiver = null;
    target.tvSeckillName = null;
    target.tvSeckillPrice = null;
    target.layGroup = null;
    target.tvAddCoupon = null;
    target.edBuyNum = null;
    target.rbDiscount = null;
    target.rbPrice = null;
    target.layDiscount = null;
    target.edPrice = null;
    target.layPrice = null;
    target.tvSeckillDiscount = null;

    // The anonymous listeners capture the target, so removing them cuts the link from each view
    // back to the activity.
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvDiscountStartView.setOnClickListener(null);
    tvDiscountStartView = null;
    tvDiscountEndView.setOnClickListener(null);
    tvDiscountEndView = null;
    tvReceiverView.setOnClickListener(null);
    tvReceiverView = null;
    tvAddCouponView.setOnClickListener(null);
    tvAddCouponView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
