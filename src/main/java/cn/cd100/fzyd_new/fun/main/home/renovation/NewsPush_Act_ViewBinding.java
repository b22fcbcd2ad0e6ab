/*
 * Binds NewsPush_Act's back button, two title texts and four check boxes into its fields, and
 * routes taps on the back button and tvSave to onViewClicked. Construction needs the content view
 * in place, since every id is required. unbind clears the fields and both listeners once.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds NewsPush_Act's 7 view fields and routes clicks on 2 views to onViewClicked. */
public class NewsPush_Act_ViewBinding implements Unbinder {
  private NewsPush_Act target;

  private View ivBackView;
  private View tvSaveView;

  @UiThread
  public NewsPush_Act_ViewBinding(NewsPush_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPush_Act_ViewBinding(final NewsPush_Act target, View source) {
    this.target = target;

    View view;
    // iv_back is both the ivBack field and a click target, found once and cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // title_text2 is a second title view with its own id, separate from title_text.
    target.titleText2 = Utils.findRequiredViewAsType(source, R.id.title_text2, "field 'titleText2'", TextView.class);
    // The four check boxes get no listener here. Their checked state is not reported through this
    // class and must be read from the fields.
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
    // tvSave is click-only and has no field, so its only reference is tvSaveView.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    tvSaveView = view;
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
    NewsPush_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.titleText2 = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
