/*
 * Finds the category screen's views by resource id under a root view and stores them in
 * RenovationCategory_Act's fields. It then attaches debounced click listeners to the back icon,
 * tvAdd and the right-hand text view. All three listeners call the activity's single onViewClicked
 * handler, which must tell them apart by view id. unbind later clears both the fields and the
 * listeners, and it can run only once per binding.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds RenovationCategory_Act's 5 view fields and routes clicks on 3 views to onViewClicked. */
public class RenovationCategory_Act_ViewBinding implements Unbinder {
  private RenovationCategory_Act target;

  /**
   * Kept here so unbind can detach the listener even after the activity's ivBack field has been
   * nulled.
   */
  private View ivBackView;
  private View tvAddView;
  private View tvRightView;

  @UiThread
  public RenovationCategory_Act_ViewBinding(RenovationCategory_Act target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenovationCategory_Act_ViewBinding(final RenovationCategory_Act target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is missing from the layout, and the description string
    // goes into that exception's message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // re-enabled on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'rcyView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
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
    RenovationCategory_Act target = this.target;
    // A second call fails here, because the stored target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.tvAdd = null;
    target.rcyView = null;
    target.tvRight = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
