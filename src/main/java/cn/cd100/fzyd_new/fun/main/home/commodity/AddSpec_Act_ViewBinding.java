/*
 * Connects the add-spec screen to its views. The spec list and the empty-state layout go into the
 * activity's fields. Back, save and add-spec are looked up only so their taps reach onViewClicked.
 * unbind clears the fields and removes the three listeners; a second call throws.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds AddSpec_Act's 2 view fields and routes clicks on 3 views to onViewClicked. */
public class AddSpec_Act_ViewBinding implements Unbinder {
  private AddSpec_Act target;

  private View ivBackView;
  /**
   * The save and add-spec views have no field in the activity, so this binding is the only holder
   * that can later remove their listeners.
   */
  private View tvSaveView;
  private View tvAddSpecView;

  @UiThread
  public AddSpec_Act_ViewBinding(AddSpec_Act target) {
    // The window's decor view is the search root, so this needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSpec_Act_ViewBinding(final AddSpec_Act target, View source) {
    this.target = target;

    View view;
    target.rcySpec = Utils.findRequiredViewAsType(source, R.id.rcySpec, "field 'rcySpec'", RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    // A missing id throws at once, naming the method that depended on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debouncing keeps a double tap from reaching onViewClicked twice before the first tap has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddSpec, "method 'onViewClicked'");
    tvAddSpecView = view;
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
    AddSpec_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later unbind call fails the check above it.
    this.target = null;

    target.rcySpec = null;
    target.layEmpty = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvAddSpecView.setOnClickListener(null);
    tvAddSpecView = null;
  }
}
