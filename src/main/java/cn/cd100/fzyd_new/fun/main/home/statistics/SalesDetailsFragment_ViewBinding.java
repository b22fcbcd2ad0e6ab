/*
 * Fills SalesDetailsFragment's list, refresh layout and empty-view fields from the content view,
 * and sets them back to null on unbind. The fragment's init relies on all three being set before
 * it configures them.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesDetailsFragment_ViewBinding implements Unbinder {
  private SalesDetailsFragment target;

  @UiThread
  public SalesDetailsFragment_ViewBinding(SalesDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // supply all three views.
    target.rcySalesDetails = Utils.findRequiredViewAsType(source, R.id.rcySalesDetails, "field 'rcySalesDetails'", RecyclerView.class);
    target.smSalesDetails = Utils.findRequiredViewAsType(source, R.id.smSalesDetails, "field 'smSalesDetails'", SmartRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesDetailsFragment target = this.target;
    // A second unbind throws here. target is cleared before the fields are, so this binding cannot
    // be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcySalesDetails = null;
    target.smSalesDetails = null;
    target.layEmpty = null;
  }
}
