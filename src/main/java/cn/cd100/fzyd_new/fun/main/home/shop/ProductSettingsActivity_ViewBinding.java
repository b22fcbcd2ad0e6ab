/*
 * Connects a ProductSettingsActivity to its layout views and click handling, and later releases
 * them. The constructor looks up each required view by id in the source view (the activity's decor
 * view when only the activity is given) and stores it in the activity's field. It also attaches a
 * debouncing click listener to the back icon and to the next text, each forwarding the click to
 * target.ViewClick. unbind clears those fields and listeners and may run once: a second call
 * throws IllegalStateException because target is already null.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ProductSettingsActivity_ViewBinding implements Unbinder {
  private ProductSettingsActivity target;

  /**
   * Kept so unbind can detach the click listener from the back icon.
   */
  private View view2131755295;

  /**
   * Kept so unbind can detach the click listener from the next text.
   */
  private View view2131755838;

  @UiThread
  public ProductSettingsActivity_ViewBinding(ProductSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSettingsActivity_ViewBinding(final ProductSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ViewClick(clickedView);
      }
    });
    target.rcyProductset = Utils.findRequiredViewAsType(source, R.id.rcyProductset, "field 'rcyProductset'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'ViewClick'");
    target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    view2131755838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivBack = null;
    target.rcyProductset = null;
    target.txtNext = null;

    view2131755295.setOnClickListener(null);
    view2131755295 = null;
    view2131755838.setOnClickListener(null);
    view2131755838 = null;
  }
}
