/*
 * Connects the add-category screen to its views. The category list and the empty-state layout are
 * written into the activity's fields. Back, save and add-category are looked up only to route
 * their taps to onViewClicked. unbind clears the two fields and the three listeners and may run
 * only once.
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

/** Binds AddCategory_Act's 2 view fields and routes clicks on 3 views to onViewClicked. */
public class AddCategory_Act_ViewBinding implements Unbinder {
  private AddCategory_Act target;

  private View ivBackView;
  /**
   * view2131755297 holds the tvSave view so that unbind can remove its listener; the activity has
   * no field for it.
   */
  private View view2131755297;
  private View tvAddCategoryView;

  @UiThread
  public AddCategory_Act_ViewBinding(AddCategory_Act target) {
    // Searches the window's decor view, so the activity's content view has to be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCategory_Act_ViewBinding(final AddCategory_Act target, View source) {
    this.target = target;

    View view;
    target.rcyCategory = Utils.findRequiredViewAsType(source, R.id.rcyCategory, "field 'rcyCategory'", RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    // The description names only the method because the activity has no field for this view; a
    // missing id still throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debouncing stops a fast double tap from calling onViewClicked twice before the first tap has
    // finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    view2131755297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddCategory, "method 'onViewClicked'");
    tvAddCategoryView = view;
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
    AddCategory_Act target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyCategory = null;
    target.layEmpty = null;

    // The listeners hold the activity, so they are removed in case these views outlive it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    view2131755297.setOnClickListener(null);
    view2131755297 = null;
    tvAddCategoryView.setOnClickListener(null);
    tvAddCategoryView = null;
  }
}
