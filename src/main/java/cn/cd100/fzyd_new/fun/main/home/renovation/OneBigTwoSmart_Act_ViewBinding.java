/*
 * Binds OneBigTwoSmart_Act's title, tv_right and three image views into its fields. It attaches
 * listeners to tv_right, iv1, iv2, iv3 and the back button, and each one hands the tapped view to
 * onViewClicked. Every lookup is required, so the layout must contain all of these ids. unbind
 * runs once, nulling the fields and detaching the listeners.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds OneBigTwoSmart_Act's 5 view fields and routes clicks on 5 views to onViewClicked. */
public class OneBigTwoSmart_Act_ViewBinding implements Unbinder {
  private OneBigTwoSmart_Act target;

  private View tvRightView;
  private View iv1View;
  private View iv2View;
  private View iv3View;
  private View ivBackView;

  @UiThread
  public OneBigTwoSmart_Act_ViewBinding(OneBigTwoSmart_Act target) {
    // The decor view is the lookup root, so this form needs setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneBigTwoSmart_Act_ViewBinding(final OneBigTwoSmart_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv1, iv2 and iv3 are each found once and cast to ImageView for the field, and the untyped
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Since iv1, iv2 and iv3 share one handler, onViewClicked must tell them apart by the view
        // passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is not a field; ivBackView is its only reference here.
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
    OneBigTwoSmart_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a repeated unbind throws at the check above.
    this.target = null;

    target.titleText = null;
    target.tvRight = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;

    // Removing the listeners stops the views from holding the anonymous classes that keep a
    // reference to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
