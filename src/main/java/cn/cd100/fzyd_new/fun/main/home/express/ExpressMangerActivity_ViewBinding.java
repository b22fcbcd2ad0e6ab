/*
 * Wires the activity's annotated fields to views in a source view tree, looking each one up by id.
 * It attaches click listeners that route to back() or ViewClick(). The three clickable views are
 * kept so unbind can remove their listeners. Unbind also nulls the activity's fields and may be
 * called only once.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ExpressMangerActivity_ViewBinding implements Unbinder {
  private ExpressMangerActivity target;

  private View ivBackView;

  private View tvExpressmangerView;

  private View tvExpressSetView;

  @UiThread
  public ExpressMangerActivity_ViewBinding(ExpressMangerActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressMangerActivity_ViewBinding(final ExpressMangerActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised if the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops extra rapid taps, so back() is not run twice by quick double
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExpressmanger, "field 'tvExpressmanger' and method 'ViewClick'");
    target.tvExpressmanger = Utils.castView(view, R.id.tvExpressmanger, "field 'tvExpressmanger'", TextView.class);
    tvExpressmangerView = view;
    // Both tabs pass the tapped view to ViewClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExpressSet, "field 'tvExpressSet' and method 'ViewClick'");
    target.tvExpressSet = Utils.castView(view, R.id.tvExpressSet, "field 'tvExpressSet'", TextView.class);
    tvExpressSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    // The container gets no listener, so no view reference is kept for it.
    target.FrameLayout = Utils.findRequiredViewAsType(source, R.id.FrameLayout, "field 'FrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressMangerActivity target = this.target;
    // A second unbind fails here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvExpressmanger = null;
    target.tvExpressSet = null;
    target.FrameLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExpressmangerView.setOnClickListener(null);
    tvExpressmangerView = null;
    tvExpressSetView.setOnClickListener(null);
    tvExpressSetView = null;
  }
}
