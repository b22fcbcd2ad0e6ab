/*
 * Connects the views of ScanCodeStatistics_SearchTodayAllAct to that activity's fields and sends
 * clicks on three of them to its onViewClicked method. The constructor finds each required view
 * under source, casts it to the field's type and assigns it to target. ivClear, tvSearch and
 * ivBack each get a debouncing listener, and each of these views is also kept in a private field.
 * unbind may be called once: it nulls every target field and removes the three listeners, and a
 * second call throws.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScanCodeStatistics_SearchTodayAllAct_ViewBinding implements Unbinder {
  private ScanCodeStatistics_SearchTodayAllAct target;

  /**
   * Holds the ivClear view so unbind can remove its click listener after the target field has been
   * nulled.
   */
  private View view2131755718;

  /**
   * Holds the tvSearch view for the same listener removal in unbind.
   */
  private View view2131755411;

  /**
   * Holds the ivBack view, which has no field on target, so this is the only reference unbind can
   * use to detach its listener.
   */
  private View view2131755716;

  /**
   * Searches from the activity window's decor view, so the activity's content must already be set
   * when this is constructed.
   */
  @UiThread
  public ScanCodeStatistics_SearchTodayAllAct_ViewBinding(
      ScanCodeStatistics_SearchTodayAllAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if source has no view with that id or the view is not of the requested
   * class. The quoted description names the field or method in that error message.
   */
  @UiThread
  public ScanCodeStatistics_SearchTodayAllAct_ViewBinding(
      final ScanCodeStatistics_SearchTodayAllAct target, View source) {
    this.target = target;

    View view;
    target.edMember = Utils.findRequiredViewAsType(source, R.id.edMember, "field 'edMember'", EditText.class);
    // ivClear is both a field and a click target, so it is fetched as a plain View, cast for the
    // field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    view2131755718 = view;
    // The listener captures the final target parameter, so the activity stays reachable from this
    // view until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    view2131755411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.laySearch = Utils.findRequiredViewAsType(source, R.id.laySearch, "field 'laySearch'", LinearLayout.class);
    target.tvMemberNo = Utils.findRequiredViewAsType(source, R.id.tvMemberNo, "field 'tvMemberNo'", TextView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tvPayFee, "field 'tvPayFee'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tvPayDate, "field 'tvPayDate'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    target.rcyScan = Utils.findRequiredViewAsType(source, R.id.rcyScan, "field 'rcyScan'", RecyclerView.class);
    target.smScan = Utils.findRequiredViewAsType(source, R.id.smScan, "field 'smScan'", SmartRefreshLayout.class);
    target.rlayTitle = Utils.findRequiredViewAsType(source, R.id.rlayTitle, "field 'rlayTitle'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", LinearLayout.class);
    target.layStatistics = Utils.findRequiredViewAsType(source, R.id.layStatistics, "field 'layStatistics'", LinearLayout.class);
    // ivBack is only wired for clicks; onViewClicked must tell it apart from ivClear and tvSearch
    // by the view passed in.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131755716 = view;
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
    ScanCodeStatistics_SearchTodayAllAct target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMember = null;
    target.ivClear = null;
    target.tvSearch = null;
    target.laySearch = null;
    target.tvMemberNo = null;
    target.tvPayFee = null;
    target.tvPayDate = null;
    target.tvTotalFee = null;
    target.rcyScan = null;
    target.smScan = null;
    target.rlayTitle = null;
    target.tvNoData = null;
    target.layStatistics = null;

    // Removing the listeners releases the activity reference held by each anonymous listener, not
    // just the view references.
    view2131755718.setOnClickListener(null);
    view2131755718 = null;
    view2131755411.setOnClickListener(null);
    view2131755411 = null;
    view2131755716.setOnClickListener(null);
    view2131755716 = null;
  }
}
