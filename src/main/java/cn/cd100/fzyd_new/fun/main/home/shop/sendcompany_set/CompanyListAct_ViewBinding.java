/*
 * Connects layout views to CompanyListAct: the constructor looks them up in a root view and
 * attaches listeners, and unbind reverses this in a fixed order. The one-argument constructor uses
 * the window's decor view as that root, so the layout must be set beforehand or the required
 * lookups fail. unbind throws on a second call because target is already null.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.sendcompany_set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds CompanyListAct's 3 view fields and routes clicks on 2 views to onViewClicked. */
public class CompanyListAct_ViewBinding implements Unbinder {
  private CompanyListAct target;

  /**
   * Kept only so unbind can remove the listeners; ivBackView is the only reference to the back
   * icon, since the activity has no field for it.
   */
  private View tvAddView;
  private View ivBackView;

  @UiThread
  public CompanyListAct_ViewBinding(CompanyListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyListAct_ViewBinding(final CompanyListAct target, View source) {
    this.target = target;

    View view;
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
    target.rcyCompany = Utils.findRequiredViewAsType(source, R.id.rcyCompany, "field 'rcyCompany'", RecyclerView.class);
    // iv_back is bound for its click alone: the description names only the method, and no activity
    // field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click views share onViewClicked, which must tell them apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvAdd = null;
    target.rcyCompany = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
