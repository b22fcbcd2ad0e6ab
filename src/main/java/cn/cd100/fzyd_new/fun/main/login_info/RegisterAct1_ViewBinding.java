/*
 * Created by the ButterKnife.bind call in RegisterAct1.init, it finds the title, phone, code,
 * get-code and password views. It hooks iv_back, tvGetCode and tvNext to onViewClicked through
 * debounced listeners. Each lookup is required, so a layout missing any of these ids throws during
 * init. unbind nulls the five fields and detaches the three listeners, and it may run only once.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class RegisterAct1_ViewBinding implements Unbinder {
  private RegisterAct1 target;

  /**
   * Stored only so unbind can detach its listener; the activity has no field for iv_back.
   */
  private View ivBackView;

  private View tvGetCodeView;

  private View tvNextView;

  @UiThread
  public RegisterAct1_ViewBinding(RegisterAct1 target) {
    // Searches the whole window, so it works only after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAct1_ViewBinding(final RegisterAct1 target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
    // tvGetCode is both a field that getCaptcha relabels and disables and a click source, so it is
    // looked up once and cast for the field.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like the other two listeners, this forwards the clicked view, and onViewClicked switches
        // on its id to pick back, code request or next.
        target.onViewClicked(p0);
      }
    });
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.edPwd, "field 'edPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNext is only a click source, so no field is assigned and only the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    tvNextView = view;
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
    RegisterAct1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail here before any field or listener is
    // touched.
    this.target = null;

    target.titleText = null;
    target.edPhone = null;
    target.edCode = null;
    target.tvGetCode = null;
    target.edPwd = null;

    // Listeners are removed while the stored views are still set; each reference is then dropped
    // so the binding keeps no views alive.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
