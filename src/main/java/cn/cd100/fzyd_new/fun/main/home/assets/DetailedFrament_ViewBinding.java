/*
 * Binds a DetailedFrament's list, its day, month and date-choice text controls with their marker
 * views, and its empty-state views from a root view the caller passes in. Taps on the three text
 * controls go to onViewClicked. There is only a two-argument constructor, so the caller must
 * supply that root. The three clickable views are kept here so unbind can remove their listeners
 * after nulling all ten fields.
 */
package cn.cd100.fzyd_new.fun.main.home.assets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds DetailedFrament's 10 view fields and routes clicks on 3 views to onViewClicked. */
public class DetailedFrament_ViewBinding implements Unbinder {
  private DetailedFrament target;

  private View tvDayView;
  private View tvMonthView;
  private View tvCheckDateView;

  @UiThread
  public DetailedFrament_ViewBinding(final DetailedFrament target, View source) {
    this.target = target;

    View view;
    // Views without a handler are found and type-checked in one call.
    target.rcyDatialed = Utils.findRequiredViewAsType(source, R.id.rcyDatialed, "field 'rcyDatialed'", RecyclerView.class);
    // tvDay, tvMonth and tvCheckDate all forward to the same onViewClicked with the clicked view,
    // which gives the handler something to tell them apart by.
    view = Utils.findRequiredView(source, R.id.tvDay, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tvDay, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vDay and vMonth stay plain Views, so no cast or type check is done on them.
    target.vDay = Utils.findRequiredView(source, R.id.vDay, "field 'vDay'");
    view = Utils.findRequiredView(source, R.id.tvMonth, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vMonth = Utils.findRequiredView(source, R.id.vMonth, "field 'vMonth'");
    view = Utils.findRequiredView(source, R.id.tvCheckDate, "field 'tvCheckDate' and method 'onViewClicked'");
    target.tvCheckDate = Utils.castView(view, R.id.tvCheckDate, "field 'tvCheckDate'", TextView.class);
    tvCheckDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this order; if one id is missing, the exception stops binding and every field
    // after it stays unset.
    target.layDetialed = Utils.findRequiredViewAsType(source, R.id.layDetialed, "field 'layDetialed'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws instead of clearing twice.
    DetailedFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyDatialed = null;
    target.tvDay = null;
    target.vDay = null;
    target.tvMonth = null;
    target.vMonth = null;
    target.tvCheckDate = null;
    target.layDetialed = null;
    target.tvNoData = null;
    target.ivLogo = null;
    target.layEmpty = null;

    // Listeners are detached through the kept references, since the matching target fields were
    // nulled just above.
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvCheckDateView.setOnClickListener(null);
    tvCheckDateView = null;
  }
}
