/*
 * Finds ChangePasswordActivity's back icon, title, phone label, code input, get-code button, both
 * password inputs and confirm button in one pass. Three of those views also get debounced
 * listeners that all call onClick with the clicked view, so onClick has to branch on its id. Every
 * lookup is required, so binding throws if the layout lacks any of these ids. unbind first nulls
 * the fields, then detaches and drops the three stored click views.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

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

/** Binds ChangePasswordActivity's 8 view fields and routes clicks on 3 views to onClick. */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View ivBackView;
  private View tvGetCodeView;
  private View txtConfirmView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so the error raised for a
    // missing id points to both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like the other two listeners below, this forwards the clicked view, so ivBack, tvGetCode
        // and txtConfirm share one handler.
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
    // The get-code view is bound as a field, not just as a click source, so the activity can
    // change its text or state after binding.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edNewPwd = Utils.findRequiredViewAsType(source, R.id.edNewPwd, "field 'edNewPwd'", EditText.class);
    target.edSureNewPwd = Utils.findRequiredViewAsType(source, R.id.edSureNewPwd, "field 'edSureNewPwd'", EditText.class);
    // The confirm button is looked up after both password inputs, but the handler only runs on a
    // later click, so the order of lookups does not affect the handler.
    view = Utils.findRequiredView(source, R.id.txtConfirm, "field 'txtConfirm' and method 'onClick'");
    target.txtConfirm = Utils.castView(view, R.id.txtConfirm, "field 'txtConfirm'", TextView.class);
    txtConfirmView = view;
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
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws here before any field is touched.
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.tvTel = null;
    target.edCode = null;
    target.tvGetCode = null;
    target.edNewPwd = null;
    target.edSureNewPwd = null;
    target.txtConfirm = null;

    // The three listeners are removed in the order they were added, and each stored view is then
    // dropped so the binding keeps no views alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
  }
}
