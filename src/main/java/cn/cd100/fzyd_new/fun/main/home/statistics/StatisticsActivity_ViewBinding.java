/*
 * Connects StatisticsActivity's annotated fields and click methods to the views in its layout. The
 * constructor finds each required view by id, casts it into the matching field, and attaches a
 * DebouncingOnClickListener that forwards clicks to onClick or back. The four clickable views are
 * also kept in fields so unbind can remove their listeners; unbind then nulls every bound field
 * and rejects any later call.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private StatisticsActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View view2131755955;

  private View view2131755962;

  private View view2131755959;

  private View view2131755952;

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    // Binding against the window's decor view lets the lookups reach every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if a view is missing or of another
    // type, so the layout must contain every id used here.
    target.magicIndicatorVIP = Utils.findRequiredViewAsType(source, R.id.magicIndicatorVIP, "field 'magicIndicatorVIP'", MagicIndicator.class);
    target.magicIndicatorSales = Utils.findRequiredViewAsType(source, R.id.magicIndicatorSales, "field 'magicIndicatorSales'", MagicIndicator.class);
    // Each refresh view is both a field and a click target, so it is found once, cast into its
    // field, then given a listener.
    view = Utils.findRequiredView(source, R.id.statistics_vip_refresh, "field 'statisticsVipRefresh' and method 'onClick'");
    target.statisticsVipRefresh = Utils.castView(view, R.id.statistics_vip_refresh, "field 'statisticsVipRefresh'", TextView.class);
    view2131755955 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // dispatched, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statistics_sales_refresh, "field 'statisticsSalesRefresh' and method 'onClick'");
    target.statisticsSalesRefresh = Utils.castView(view, R.id.statistics_sales_refresh, "field 'statisticsSalesRefresh'", TextView.class);
    view2131755962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statisticsVipDate = Utils.findRequiredViewAsType(source, R.id.statistics_vip_date, "field 'statisticsVipDate'", TextView.class);
    target.statisticsSalesDate = Utils.findRequiredViewAsType(source, R.id.statistics_sales_date, "field 'statisticsSalesDate'", TextView.class);
    target.statisticsTodayordertotal = Utils.findRequiredViewAsType(source, R.id.statistics_todayordertotal, "field 'statisticsTodayordertotal'", TextView.class);
    target.statisticsTodaysalesamount = Utils.findRequiredViewAsType(source, R.id.statistics_todaysalesamount, "field 'statisticsTodaysalesamount'", TextView.class);
    target.statistics_bmTotal = Utils.findRequiredViewAsType(source, R.id.statistics_bmTotal, "field 'statistics_bmTotal'", TextView.class);
    target.statistics_abmTotal = Utils.findRequiredViewAsType(source, R.id.statistics_abmTotal, "field 'statistics_abmTotal'", TextView.class);
    target.statistics_abcmTotal = Utils.findRequiredViewAsType(source, R.id.statistics_abcmTotal, "field 'statistics_abcmTotal'", TextView.class);
    // The details view has no field; it is looked up only to receive a listener.
    view = Utils.findRequiredView(source, R.id.statistics_salesdetails, "method 'onClick'");
    view2131755959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view forwards to back() rather than to the shared onClick.
    view = Utils.findRequiredView(source, R.id.statistics_back, "method 'back'");
    view2131755952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsActivity target = this.target;
    // A second call throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorVIP = null;
    target.magicIndicatorSales = null;
    target.statisticsVipRefresh = null;
    target.statisticsSalesRefresh = null;
    target.statisticsVipDate = null;
    target.statisticsSalesDate = null;
    target.statisticsTodayordertotal = null;
    target.statisticsTodaysalesamount = null;
    target.statistics_bmTotal = null;
    target.statistics_abmTotal = null;
    target.statistics_abcmTotal = null;

    // Removing the listeners stops the views from holding callbacks that refer to the activity.
    view2131755955.setOnClickListener(null);
    view2131755955 = null;
    view2131755962.setOnClickListener(null);
    view2131755962 = null;
    view2131755959.setOnClickListener(null);
    view2131755959 = null;
    view2131755952.setOnClickListener(null);
    view2131755952 = null;
  }
}
