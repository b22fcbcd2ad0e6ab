/*
 * Binds a BindBankCardActivity's back icon, title, the card, bank, mobile, name and code input
 * fields, a code-request text and a submit text. Clicks on the back icon, the code-request text
 * and the submit text reach the activity's onClick with the clicked view. Those three views are
 * also held here so unbind can remove their listeners after it nulls the nine target fields.
 * Calling unbind twice throws.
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

/** Binds BindBankCardActivity's 9 view fields and routes clicks on 3 views to onClick. */
public class BindBankCardActivity_ViewBinding implements Unbinder {
  private BindBankCardActivity target;

  private View ivBackView;
  private View txtYzmView;
  private View txtSubmitView;

  @UiThread
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    // Searches the whole window from its decor view, so this only works after the activity's
    // layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so the same reference can serve as the listener owner and then be
    // cast for the field; a missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five input and title views have no handler and are cast in one lookup each.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edtCard = Utils.findRequiredViewAsType(source, R.id.edt_card, "field 'edtCard'", EditText.class);
    target.edtBank = Utils.findRequiredViewAsType(source, R.id.edt_bank, "field 'edtBank'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtYz = Utils.findRequiredViewAsType(source, R.id.edt_yz, "field 'edtYz'", EditText.class);
    // The code-request text shares onClick with the back icon and the submit text; the passed view
    // is what tells them apart.
    view = Utils.findRequiredView(source, R.id.txt_yzm, "field 'txtYzm' and method 'onClick'");
    target.txtYzm = Utils.castView(view, R.id.txt_yzm, "field 'txtYzm'", TextView.class);
    txtYzmView = view;
    // The debouncing listener drops rapid repeat taps, so a fast double tap sends only one call to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onClick'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    txtSubmitView = view;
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
    BindBankCardActivity target = this.target;
    // Clearing target before the fields are nulled is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.edtCard = null;
    target.edtBank = null;
    target.edtMobile = null;
    target.edtName = null;
    target.edtYz = null;
    target.txtYzm = null;
    target.txtSubmit = null;

    // Listeners are detached through the kept references, since the target's fields are already
    // null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    txtYzmView.setOnClickListener(null);
    txtYzmView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
