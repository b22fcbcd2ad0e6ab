/*
 * Binds TopImageText_Act's tvAdd, RecyclerView, both title text views and tvSave by id under a
 * root view. Debounced listeners on tvAdd, tvSave and iv_back send each click to onViewClicked,
 * passing the view so the activity can branch on its id. The binding keeps each clickable view so
 * unbind can remove listeners after nulling the activity fields. unbind may run once; a second
 * call throws.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds TopImageText_Act's 5 view fields and routes clicks on 3 views to onViewClicked. */
public class TopImageText_Act_ViewBinding implements Unbinder {
  private TopImageText_Act target;

  /**
   * Separate from target.tvAdd so the listener can still be detached once that field is nulled.
   */
  private View tvAddView;
  private View tvSaveView;
  private View ivBackView;

  @UiThread
  public TopImageText_Act_ViewBinding(TopImageText_Act target) {
    // Needs the activity's content view already set, since the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopImageText_Act_ViewBinding(final TopImageText_Act target, View source) {
    this.target = target;

    View view;
    // Throws with this description if tvAdd is missing, and castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyTxtImage = Utils.findRequiredViewAsType(source, R.id.rcyTxtImage, "field 'rcyTxtImage'", RecyclerView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText2 = Utils.findRequiredViewAsType(source, R.id.title_text2, "field 'titleText2'", TextView.class);
    // No field receives iv_back; it is looked up only to attach the listener.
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
    TopImageText_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Any later unbind fails at the check above, because target is now null.
    this.target = null;

    target.tvAdd = null;
    target.rcyTxtImage = null;
    target.titleText = null;
    target.tvSave = null;
    target.titleText2 = null;

    // Removing the listeners drops their captured reference to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
