/*
 * Connects WithDraw_Act's annotated view fields to the views in its layout and routes clicks on
 * four views to its onViewClicked. The constructor looks up each required view and casts it. Views
 * that carry a click handler also get a debouncing listener, and a reference to them is kept in a
 * field. unbind nulls the activity's fields, removes those listeners and drops the references. It
 * can run once per binding, since a second call throws.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class WithDraw_Act_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private WithDraw_Act target;

  /**
   * The clickable views are held here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View view2131755796;
  private View view2131755798;
  private View view2131755414;
  private View view2131755295;

  @UiThread
  public WithDraw_Act_ViewBinding(WithDraw_Act target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDraw_Act_ViewBinding(final WithDraw_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.txt_Id, "field 'txtId' and method 'onViewClicked'");
    target.txtId = Utils.castView(view, R.id.txt_Id, "field 'txtId'", TextView.class);
    view2131755796 = view;
    // A debouncing listener drops rapid repeat clicks before they are forwarded to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_all_with, "field 'txtAllWith' and method 'onViewClicked'");
    target.txtAllWith = Utils.castView(view, R.id.txt_all_with, "field 'txtAllWith'", TextView.class);
    view2131755798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onViewClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    view2131755414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtWithdrawFreq = Utils.findRequiredViewAsType(source, R.id.txt_withdrawFreq, "field 'txtWithdrawFreq'", TextView.class);
    target.txtWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.txt_withdrawAmount, "field 'txtWithdrawAmount'", TextView.class);
    target.txtWithdrawFee = Utils.findRequiredViewAsType(source, R.id.txt_withdrawFee, "field 'txtWithdrawFee'", TextView.class);
    target.txtWithdrawAutoMaxAmount = Utils.findRequiredViewAsType(source, R.id.txt_withdrawAutoMaxAmount, "field 'txtWithdrawAutoMaxAmount'", TextView.class);
    target.txtWithdrawTime = Utils.findRequiredViewAsType(source, R.id.txt_withdrawTime, "field 'txtWithdrawTime'", TextView.class);
    target.txtWithdrawArrive = Utils.findRequiredViewAsType(source, R.id.txt_withdrawArrive, "field 'txtWithdrawArrive'", TextView.class);
    // The back icon has no matching field, so the view is only kept for removing its listener
    // later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131755295 = view;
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
    WithDraw_Act target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.txtId = null;
    target.edtNum = null;
    target.txtAllWith = null;
    target.txtNum = null;
    target.txtSubmit = null;
    target.txtWithdrawFreq = null;
    target.txtWithdrawAmount = null;
    target.txtWithdrawFee = null;
    target.txtWithdrawAutoMaxAmount = null;
    target.txtWithdrawTime = null;
    target.txtWithdrawArrive = null;

    view2131755796.setOnClickListener(null);
    view2131755796 = null;
    view2131755798.setOnClickListener(null);
    view2131755798 = null;
    view2131755414.setOnClickListener(null);
    view2131755414 = null;
    view2131755295.setOnClickListener(null);
    view2131755295 = null;
  }
}
