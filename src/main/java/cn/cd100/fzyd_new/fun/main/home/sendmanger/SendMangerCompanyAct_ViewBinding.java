/*
 * Wires SendMangerCompanyAct's company screen: the title, empty-state layout, company list and
 * company layout are assigned, and the add-company and back views get debounced listeners
 * forwarding to onViewClicked. Back has no activity field, so only this binding keeps that view.
 * unbind nulls the fields, then removes both listeners, and may run once.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds SendMangerCompanyAct's 5 view fields and routes clicks on 2 views to onViewClicked. */
public class SendMangerCompanyAct_ViewBinding implements Unbinder {
  private SendMangerCompanyAct target;

  private View tvAdCompanyView;
  private View ivBackView;

  @UiThread
  public SendMangerCompanyAct_ViewBinding(SendMangerCompanyAct target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMangerCompanyAct_ViewBinding(final SendMangerCompanyAct target, View source) {
    this.target = target;

    View view;
    // title_text maps to the field titleText; the lookup fails if the view is missing or not a
    // TextView.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // tvAdCompany is both a field and a click source, so it is found once, cast, and stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvAdCompany, "field 'tvAdCompany' and method 'onViewClicked'");
    target.tvAdCompany = Utils.castView(view, R.id.tvAdCompany, "field 'tvAdCompany'", TextView.class);
    tvAdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layEmpty and layCompany are both LinearLayouts; the cast fails if either layout changes
    // type.
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.rcyCompany = Utils.findRequiredViewAsType(source, R.id.rcyCompany, "field 'rcyCompany'", RecyclerView.class);
    target.layCompany = Utils.findRequiredViewAsType(source, R.id.layCompany, "field 'layCompany'", LinearLayout.class);
    // iv_back is only a click source, so ivBackView is the sole reference used to detach it later.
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
    SendMangerCompanyAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding twice throws, because target is nulled just below.
    this.target = null;

    target.titleText = null;
    target.tvAdCompany = null;
    target.layEmpty = null;
    target.rcyCompany = null;
    target.layCompany = null;

    // Listeners are removed through the stored views, since the activity fields were already
    // cleared.
    tvAdCompanyView.setOnClickListener(null);
    tvAdCompanyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
