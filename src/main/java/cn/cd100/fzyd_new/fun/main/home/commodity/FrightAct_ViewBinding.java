/*
 * Finds FrightAct's views in a root view, stores six of them in the activity's fields, and gives
 * four views debounced click listeners. All four listeners forward to target.onViewClicked with
 * the clicked view, so the activity tells them apart by the view it receives. unbind undoes this:
 * it clears target first, nulls the activity's fields, then strips the four listeners.
 * Construction must run after the activity's layout is inflated, since every lookup is required
 * and fails if its id is absent.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds FrightAct's 6 view fields and routes clicks on 4 views to onViewClicked. */
public class FrightAct_ViewBinding implements Unbinder {
  private FrightAct target;

  /**
   * These four references exist only so unbind can detach the click listeners; three of these
   * views have no field on the activity.
   */
  private View tvUpDataFreeView;
  private View ivBackView;
  private View layFreeView;
  private View layUnifiedFreeView;

  @UiThread
  public FrightAct_ViewBinding(FrightAct target) {
    // Without a source, lookups search the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrightAct_ViewBinding(final FrightAct target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivFree = Utils.findRequiredViewAsType(source, R.id.ivFree, "field 'ivFree'", ImageView.class);
    target.ivUnifiedFree = Utils.findRequiredViewAsType(source, R.id.ivUnifiedFree, "field 'ivUnifiedFree'", ImageView.class);
    target.tvUnifiedFree = Utils.findRequiredViewAsType(source, R.id.tvUnifiedFree, "field 'tvUnifiedFree'", TextView.class);
    // tvUpDataFree is both a field and a click target, so it is found once, cast for the field,
    // and the same view then receives the listener.
    view = Utils.findRequiredView(source, R.id.tvUpDataFree, "field 'tvUpDataFree' and method 'onViewClicked'");
    target.tvUpDataFree = Utils.castView(view, R.id.tvUpDataFree, "field 'tvUpDataFree'", TextView.class);
    tvUpDataFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layFree, "method 'onViewClicked'");
    layFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layUnifiedFree, "method 'onViewClicked'");
    layUnifiedFreeView = view;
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
    FrightAct target = this.target;
    // Taking target and nulling it before the cleanup makes a second unbind throw rather than
    // repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivFree = null;
    target.ivUnifiedFree = null;
    target.tvUnifiedFree = null;
    target.tvUpDataFree = null;
    target.tvRight = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // target.
    tvUpDataFreeView.setOnClickListener(null);
    tvUpDataFreeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layFreeView.setOnClickListener(null);
    layFreeView = null;
    layUnifiedFreeView.setOnClickListener(null);
    layUnifiedFreeView = null;
  }
}
