/*
 * Binds a Classify_Act screen. The title TextView and the RecyclerView go into the activity's
 * fields, and the back, add and save views each get a listener that forwards the clicked view to
 * onViewClicked. unbind clears those fields and listeners and throws IllegalStateException on a
 * second call.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds Classify_Act's 2 view fields and routes clicks on 3 views to onViewClicked. */
public class Classify_Act_ViewBinding implements Unbinder {
  private Classify_Act target;

  private View ivBackView;
  private View tvAddClassifyView;
  private View tvClassifySaveView;

  @UiThread
  public Classify_Act_ViewBinding(Classify_Act target) {
    // Uses the window's decor view as root, so call it only after setContentView; a lookup in a
    // window with no content fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Classify_Act_ViewBinding(final Classify_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // A missing id, or a view that is not a RecyclerView, throws IllegalStateException at bind
    // time with the quoted field name in the message.
    target.rvClassifySet = Utils.findRequiredViewAsType(source, R.id.rvClassifySet, "field 'rvClassifySet'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddClassify, "method 'onViewClicked'");
    tvAddClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClassifySave, "method 'onViewClicked'");
    tvClassifySaveView = view;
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
    Classify_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the field is nulled before any cleanup, a repeat call fails at the check above even
    // if a later step threw.
    this.target = null;

    target.titleText = null;
    target.rvClassifySet = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddClassifyView.setOnClickListener(null);
    tvAddClassifyView = null;
    tvClassifySaveView.setOnClickListener(null);
    tvClassifySaveView = null;
  }
}
