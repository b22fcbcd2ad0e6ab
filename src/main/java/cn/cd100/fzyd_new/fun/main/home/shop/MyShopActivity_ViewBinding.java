/*
 * Binds MyShopActivity. Six views go into the activity's fields, among them a WebView and a
 * ProgressBar, and three of them, the back, right and tv_Dec views, also get listeners that pass
 * the clicked view to onClick. unbind nulls all six fields, removes the three listeners and throws
 * on a second call.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds MyShopActivity's 6 view fields and routes clicks on 3 views to onClick. */
public class MyShopActivity_ViewBinding implements Unbinder {
  private MyShopActivity target;

  private View ivBackView;
  /**
   * view2131756348 holds the tv_right view and view2131756661 holds the tv_Dec view; both are kept
   * only for unbind.
   */
  private View view2131756348;
  private View view2131756661;

  @UiThread
  public MyShopActivity_ViewBinding(MyShopActivity target) {
    // Lookups start at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopActivity_ViewBinding(final MyShopActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, one findRequiredView result is cast into
    // the field and also gets the listener, so the field and the listener share the same view
    // object.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131756348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups; a missing id or a wrong type throws IllegalStateException naming the
    // field.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.pbMain = Utils.findRequiredViewAsType(source, R.id.pbMain, "field 'pbMain'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_Dec, "field 'tvDec' and method 'onClick'");
    target.tvDec = Utils.castView(view, R.id.tv_Dec, "field 'tvDec'", TextView.class);
    view2131756661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.tvRight = null;
    target.webview = null;
    target.pbMain = null;
    target.tvDec = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    view2131756348.setOnClickListener(null);
    view2131756348 = null;
    view2131756661.setOnClickListener(null);
    view2131756661 = null;
  }
}
