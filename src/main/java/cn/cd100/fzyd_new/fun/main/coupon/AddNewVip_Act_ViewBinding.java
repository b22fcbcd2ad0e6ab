/*
 * Wires an AddNewVip_Act to its layout by finding each view by resource id and storing it in the
 * activity's own fields. Listeners forward every tap on the clickable views to the activity's
 * single onViewClicked(View), with the tapped view as the argument. All lookups run eagerly in the
 * constructor, and the first view that is absent or of the wrong class throws
 * IllegalStateException. unbind() later clears the activity's fields, detaches the listeners and
 * may run only once per instance.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds AddNewVip_Act's 11 view fields and routes clicks on 7 views to onViewClicked. */
public class AddNewVip_Act_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here is how unbind() recognises that it
   * has already run.
   */
  private AddNewVip_Act target;

  /**
   * Clickable views are held here as well as in the activity so unbind() can still reach them to
   * detach listeners after the activity's fields are nulled.
   */
  private View tvDiscountStartView;
  private View tvDiscountEndView;
  private View tvAddActView;
  private View tvAddShopView;
  private View tvContinueAddView;
  private View ivBackView;
  private View ivDeledView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set; called
   * earlier, the first required lookup throws.
   */
  @UiThread
  public AddNewVip_Act_ViewBinding(AddNewVip_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewVip_Act_ViewBinding(final AddNewVip_Act target, View source) {
    this.target = target;

    View view;
    // The description text only appears in the exception message when the id is not found under
    // source; it names both the field and the handler because this view serves both.
    view = Utils.findRequiredView(source, R.id.tvDiscountStart, "field 'tvDiscountStart' and method 'onViewClicked'");
    // castView throws IllegalStateException naming the field if the found view is not a TextView,
    // instead of letting a ClassCastException escape.
    target.tvDiscountStart = Utils.castView(view, R.id.tvDiscountStart, "field 'tvDiscountStart'", TextView.class);
    tvDiscountStartView = view;
    // DebouncingOnClickListener ignores clicks while a flag shared by all its instances is off and
    // re-enables it with a post to the main thread, so two taps in one frame reach onViewClicked
    // once.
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
    view = Utils.findRequiredView(source, R.id.tvAddAct, "field 'tvAddAct' and method 'onViewClicked'");
    target.tvAddAct = Utils.castView(view, R.id.tvAddAct, "field 'tvAddAct'", TextView.class);
    tvAddActView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are found and cast in a single call and get no listener.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvAllDiscount = Utils.findRequiredViewAsType(source, R.id.tvAllDiscount, "field 'tvAllDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddShop, "field 'tvAddShop' and method 'onViewClicked'");
    target.tvAddShop = Utils.castView(view, R.id.tvAddShop, "field 'tvAddShop'", TextView.class);
    tvAddShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyShop = Utils.findRequiredViewAsType(source, R.id.rcyShop, "field 'rcyShop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvContinueAdd, "field 'tvContinueAdd' and method 'onViewClicked'");
    target.tvContinueAdd = Utils.castView(view, R.id.tvContinueAdd, "field 'tvContinueAdd'", TextView.class);
    tvContinueAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layAllGoods = Utils.findRequiredViewAsType(source, R.id.layAllGoods, "field 'layAllGoods'", LinearLayout.class);
    target.edActName = Utils.findRequiredViewAsType(source, R.id.edActName, "field 'edActName'", EditText.class);
    target.edNewDiscount = Utils.findRequiredViewAsType(source, R.id.edNewDiscount, "field 'edNewDiscount'", EditText.class);
    // iv_back and ivDeled are bound for clicks only, so the activity has no field for them and the
    // message names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeled, "method 'onViewClicked'");
    ivDeledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call hits the null check and throws instead of running twice;
   * the old target is then used to null its fields, and listeners are removed last.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddNewVip_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscountStart = null;
    target.tvDiscountEnd = null;
    target.tvAddAct = null;
    target.titleText = null;
    target.tvAllDiscount = null;
    target.tvAddShop = null;
    target.rcyShop = null;
    target.tvContinueAdd = null;
    target.layAllGoods = null;
    target.edActName = null;
    target.edNewDiscount = null;

    // Each listener holds the captured target, so removing it cuts the path from this view back to
    // the activity.
    tvDiscountStartView.setOnClickListener(null);
    tvDiscountStartView = null;
    tvDiscountEndView.setOnClickListener(null);
    tvDiscountEndView = null;
    tvAddActView.setOnClickListener(null);
    tvAddActView = null;
    tvAddShopView.setOnClickListener(null);
    tvAddShopView = null;
    tvContinueAddView.setOnClickListener(null);
    tvContinueAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDeledView.setOnClickListener(null);
    ivDeledView = null;
  }
}
