/*
 * Fills BinderBank1_Act's view fields from a source view and attaches debounced listeners that
 * forward taps on three views to the activity's onViewClicked. Everything is bound in the
 * constructor in one pass. unbind undoes both the fields and the listeners, and it may run only
 * once.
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

/** Binds BinderBank1_Act's 5 view fields and routes clicks on 3 views to onViewClicked. */
public class BinderBank1_Act_ViewBinding implements Unbinder {
  private BinderBank1_Act target;

  /**
   * Held for unbind; ivBackView is the only reference to the back view, because the activity has
   * no field for it.
   */
  private View txtYzmView;
  private View txtSubmitView;
  private View ivBackView;

  @UiThread
  public BinderBank1_Act_ViewBinding(BinderBank1_Act target) {
    // Delegates with the decor view as the root, which holds the layout once the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinderBank1_Act_ViewBinding(final BinderBank1_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    // The field tvYzm is bound to the view with id txt_yzm. The error text names both the field
    // and the method, so a missing view points at both.
    view = Utils.findRequiredView(source, R.id.txt_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.txt_yzm, "field 'tvYzm'", TextView.class);
    txtYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtYz = Utils.findRequiredViewAsType(source, R.id.edt_yz, "field 'edtYz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onViewClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binds a listener only, with no field: the description mentions just the method, and no cast
    // is done because no type is required.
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
    BinderBank1_Act target = this.target;
    // A second unbind throws IllegalStateException because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.edtMobile = null;
    target.tvYzm = null;
    target.edtYz = null;
    target.txtSubmit = null;

    txtYzmView.setOnClickListener(null);
    txtYzmView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
