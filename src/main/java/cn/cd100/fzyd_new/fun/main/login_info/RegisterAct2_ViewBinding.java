/*
 * Finds the second registration screen's views under a source view, stores them in RegisterAct2's
 * fields and sends taps on the register text, the shop-logo row and the back icon to its
 * onViewClicked, then undoes both in unbind. Every lookup is required, so the layout must be in
 * place before construction, and unbind may run only once.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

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

/** Binds RegisterAct2's 6 view fields and routes clicks on 3 views to onViewClicked. */
public class RegisterAct2_ViewBinding implements Unbinder {
  private RegisterAct2 target;

  private View tvRegisterView;
  private View layShopLogoView;
  private View ivBackView;

  @UiThread
  public RegisterAct2_ViewBinding(RegisterAct2 target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAct2_ViewBinding(final RegisterAct2 target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Found once and then cast, because this view fills a field and also gets a listener; a
    // missing id or a non-TextView throws IllegalStateException quoting the description string.
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // The debouncing listener ignores a second tap that lands before the first has been handled on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.ivShopLogo, "field 'ivShopLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layShopLogo, "field 'layShopLogo' and method 'onViewClicked'");
    target.layShopLogo = Utils.castView(view, R.id.layShopLogo, "field 'layShopLogo'", LinearLayout.class);
    layShopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edShopName = Utils.findRequiredViewAsType(source, R.id.edShopName, "field 'edShopName'", EditText.class);
    target.edShopInfo = Utils.findRequiredViewAsType(source, R.id.edShopInfo, "field 'edShopInfo'", EditText.class);
    // The back icon has no field, so ivBackView is the only reference unbind can use to detach its
    // listener.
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
    RegisterAct2 target = this.target;
    // Nulling target first makes it the bound flag, so a second unbind throws here instead of
    // failing on nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvRegister = null;
    target.ivShopLogo = null;
    target.layShopLogo = null;
    target.edShopName = null;
    target.edShopInfo = null;

    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    layShopLogoView.setOnClickListener(null);
    layShopLogoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
