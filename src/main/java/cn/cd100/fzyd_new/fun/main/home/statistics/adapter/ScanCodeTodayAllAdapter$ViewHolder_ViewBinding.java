/*
 * Fills the five @BindView fields of ScanCodeTodayAllAdapter.ViewHolder from one row view and
 * clears them again in unbind. No click listeners are attached, so unbind only has to null fields.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ScanCodeTodayAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScanCodeTodayAllAdapter.ViewHolder target;

  /**
   * Each lookup throws if the row has no view with that id or the view is of another class, so
   * every inflated row must contain all five.
   */
  @UiThread
  public ScanCodeTodayAllAdapter$ViewHolder_ViewBinding(ScanCodeTodayAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMemberNo = Utils.findRequiredViewAsType(source, R.id.tvMemberNo, "field 'tvMemberNo'", TextView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tvPayFee, "field 'tvPayFee'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tvPayDate, "field 'tvPayDate'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    target.layScanCode = Utils.findRequiredViewAsType(source, R.id.layScanCode, "field 'layScanCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeTodayAllAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberNo = null;
    target.tvPayFee = null;
    target.tvPayDate = null;
    target.tvTotalFee = null;
    target.layScanCode = null;
  }
}
