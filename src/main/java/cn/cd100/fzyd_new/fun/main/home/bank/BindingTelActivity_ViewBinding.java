/*
 * Binds a BindingTelActivity's back icon, title, mobile and code inputs, and the code-request and
 * next texts. Taps on the back icon, the code-request text and the next text all call the
 * activity's onClick with the clicked view. unbind clears the six fields and then the three
 * listeners through the views kept here. A second unbind throws.
 */
package cn.cd100.fzyd_new.fun.main.home.bank;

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

/** Binds BindingTelActivity's 6 view fields and routes clicks on 3 views to onClick. */
public class BindingTelActivity_ViewBinding implements Unbinder {
  private BindingTelActivity target;

  private View ivBackView;
  private View txtYzmView;
  private View txtNextView;

  @UiThread
  public BindingTelActivity_ViewBinding(BindingTelActivity target) {
    // Uses the activity's decor view as the root, so the lookups need the layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingTelActivity_ViewBinding(final BindingTelActivity target, View source) {
    this.target = target;

    View view;
    // The back icon, code-request text and next text share onClick, so the handler must branch on
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views have no listener and are found and cast in one call each; a missing id
    // stops binding with an exception.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtYz = Utils.findRequiredViewAsType(source, R.id.edt_yz, "field 'edtYz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_yzm, "field 'txtYzm' and method 'onClick'");
    target.txtYzm = Utils.castView(view, R.id.txt_yzm, "field 'txtYzm'", TextView.class);
    txtYzmView = view;
    // The debouncing listener lets a fast double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onClick'");
    target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    txtNextView = view;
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
    BindingTelActivity target = this.target;
    // Throws on a second call, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.edtMobile = null;
    target.edtYz = null;
    target.txtYzm = null;
    target.txtNext = null;

    // The kept view references are needed here because the matching target fields were nulled
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    txtYzmView.setOnClickListener(null);
    txtYzmView = null;
    txtNextView.setOnClickListener(null);
    txtNextView = null;
  }
}
