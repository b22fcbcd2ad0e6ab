/*
 * Binds ShopEdit_Act. Nine views go into the activity's fields, including the EaseImageView head,
 * the edShopTel and edShopAddr EditTexts and an FJEditTextCount. Five views, four of them also
 * fields plus the back view, get listeners that all call onViewClicked with the clicked view, so
 * that one method must branch on the view's id. unbind nulls the nine fields, detaches the five
 * listeners and throws IllegalStateException if run twice.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.view.FJEditTextCount;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

/** Binds ShopEdit_Act's 9 view fields and routes clicks on 5 views to onViewClicked. */
public class ShopEdit_Act_ViewBinding implements Unbinder {
  private ShopEdit_Act target;

  /**
   * Clickable views kept only so unbind can detach their listeners; four of them are the same
   * objects stored in the activity's fields.
   */
  private View evShopEdheadView;
  private View ivDeledView;
  private View tvShopAddrView;
  private View tvSureView;
  private View ivBackView;

  @UiThread
  public ShopEdit_Act_ViewBinding(ShopEdit_Act target) {
    // Roots lookups at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopEdit_Act_ViewBinding(final ShopEdit_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ev_shop_edhead, "field 'evShopEdhead' and method 'onViewClicked'");
    // castView throws IllegalStateException if ev_shop_edhead is not an EaseImageView; the same
    // view object becomes both the field and the click target.
    target.evShopEdhead = Utils.castView(view, R.id.ev_shop_edhead, "field 'evShopEdhead'", EaseImageView.class);
    evShopEdheadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDeled, "field 'ivDeled' and method 'onViewClicked'");
    target.ivDeled = Utils.castView(view, R.id.ivDeled, "field 'ivDeled'", ImageView.class);
    ivDeledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EditText lookups; a wrong widget type in the layout throws at bind time.
    target.edShopTel = Utils.findRequiredViewAsType(source, R.id.edShopTel, "field 'edShopTel'", EditText.class);
    target.fjEdit = Utils.findRequiredViewAsType(source, R.id.fjEdit, "field 'fjEdit'", FJEditTextCount.class);
    // tvShopAddr is a clickable TextView, separate from the edShopAddr EditText found below; the
    // layout must have both.
    view = Utils.findRequiredView(source, R.id.tvShopAddr, "field 'tvShopAddr' and method 'onViewClicked'");
    target.tvShopAddr = Utils.castView(view, R.id.tvShopAddr, "field 'tvShopAddr'", TextView.class);
    tvShopAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edShopAddr = Utils.findRequiredViewAsType(source, R.id.edShopAddr, "field 'edShopAddr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is bound last and has no field, so here it exists only as ivBackView.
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
    ShopEdit_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener cleanup below so that a repeat call stops at the
    // check.
    this.target = null;

    target.titleText = null;
    target.evShopEdhead = null;
    target.tvShopName = null;
    target.ivDeled = null;
    target.edShopTel = null;
    target.fjEdit = null;
    target.tvShopAddr = null;
    target.edShopAddr = null;
    target.tvSure = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbind.
    evShopEdheadView.setOnClickListener(null);
    evShopEdheadView = null;
    ivDeledView.setOnClickListener(null);
    ivDeledView = null;
    tvShopAddrView.setOnClickListener(null);
    tvShopAddrView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
