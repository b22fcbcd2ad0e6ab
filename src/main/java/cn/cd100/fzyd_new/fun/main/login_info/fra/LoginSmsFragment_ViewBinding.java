/*
 * Binds the SMS-login fragment's phone box, login text and delete icon from a caller-supplied root
 * and forwards taps on those two and on the register link to onViewClicked. It mirrors the
 * password-login binding without the password or checkbox lookups, and the login field is tvLogin
 * although its id is tv_sms_login.
 */
package cn.cd100.fzyd_new.fun.main.login_info.fra;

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

/** Binds LoginSmsFragment's 3 view fields and routes clicks on 3 views to onViewClicked. */
public class LoginSmsFragment_ViewBinding implements Unbinder {
  private LoginSmsFragment target;

  private View tvSmsLoginView;
  private View ivDeleteView;
  private View txtRegisteredView;

  @UiThread
  public LoginSmsFragment_ViewBinding(final LoginSmsFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Both the id and the field name must match the fragment's declarations; the string only
    // labels the error if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_sms_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_sms_login, "field 'tvLogin'", TextView.class);
    tvSmsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is installed here, so txtRegisteredView is the sole reference kept to the
    // register link.
    view = Utils.findRequiredView(source, R.id.txtRegistered, "method 'onViewClicked'");
    txtRegisteredView = view;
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
    LoginSmsFragment target = this.target;
    // Without this check, a second call would hit a NullPointerException on the view references
    // nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvLogin = null;
    target.iv_delete = null;

    tvSmsLoginView.setOnClickListener(null);
    tvSmsLoginView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    txtRegisteredView.setOnClickListener(null);
    txtRegisteredView = null;
  }
}
