/*
 * Lets the password-login fragment use its views as fields. The caller passes the fragment's
 * inflated root, since unlike the activity bindings there is no window to search. One
 * onViewClicked receives taps from all three clickable views, with the tapped view as its
 * argument. unbind clears fields and listeners and may run once.
 */
package cn.cd100.fzyd_new.fun.main.login_info.fra;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds LoginPasswordFragment's 5 view fields and routes clicks on 3 views to onViewClicked. */
public class LoginPasswordFragment_ViewBinding implements Unbinder {
  private LoginPasswordFragment target;

  private View tvPwdLoginView;
  private View ivDeleteView;
  private View txtRegisteredView;

  @UiThread
  public LoginPasswordFragment_ViewBinding(final LoginPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The description string names both the field and the method, so a missing view's error says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
    target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    tvPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to ImageView; if the layout's iv_delete is another type, the cast throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtRegistered gets a listener only; no field is set on the fragment.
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
    LoginPasswordFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPsd = null;
    target.checkbox = null;
    target.tvPwdLogin = null;
    target.iv_delete = null;

    // Each listener holds target through its anonymous class, so detaching it stops the views from
    // keeping the fragment reachable.
    tvPwdLoginView.setOnClickListener(null);
    tvPwdLoginView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    txtRegisteredView.setOnClickListener(null);
    txtRegisteredView = null;
  }
}
