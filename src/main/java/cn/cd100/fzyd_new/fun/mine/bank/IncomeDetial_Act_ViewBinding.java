/*
 * Connects IncomeDetial_Act to its layout. Views, including a RecyclerView and a
 * SmartRefreshLayout, are found in a source view, cast and stored on the activity. The back arrow
 * and both date-range rows forward taps to onViewClicked through debounced listeners. Binding
 * happens entirely in the constructor, and unbind reverses it once.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds IncomeDetial_Act's 11 view fields and routes clicks on 3 views to onViewClicked. */
public class IncomeDetial_Act_ViewBinding implements Unbinder {
  private IncomeDetial_Act target;

  /**
   * The two date rows have no activity field, so these references are the only way unbind can
   * reach their listeners.
   */
  private View ivBackView;
  private View layStartDateView;
  private View layEndDateView;

  @UiThread
  public IncomeDetial_Act_ViewBinding(IncomeDetial_Act target) {
    // Requires the layout to be set already, because the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetial_Act_ViewBinding(final IncomeDetial_Act target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click source, so it is fetched once, cast and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // rcyDetial must be a RecyclerView in the layout; any other class makes the cast inside this
    // call throw.
    target.rcyDetial = Utils.findRequiredViewAsType(source, R.id.rcyDetial, "field 'rcyDetial'", RecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvFeeType = Utils.findRequiredViewAsType(source, R.id.tvFeeType, "field 'tvFeeType'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    // Field and id names differ here: tvStart comes from tvStartDate, tvEnd from tvEndDate and
    // smResh from smDetial.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEnd'", TextView.class);
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smDetial, "field 'smResh'", SmartRefreshLayout.class);
    // Listener-only binding with no cast, since setOnClickListener exists on every View.
    view = Utils.findRequiredView(source, R.id.layStartDate, "method 'onViewClicked'");
    layStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layEndDate, "method 'onViewClicked'");
    layEndDateView = view;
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
    IncomeDetial_Act target = this.target;
    // A second call throws, because the first one left target null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivLogo = null;
    target.titleText = null;
    target.rcyDetial = null;
    target.layEmpty = null;
    target.tvNoData = null;
    target.tvFeeType = null;
    target.tvTotalFee = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.smResh = null;

    // Listeners are removed after the fields are nulled; each listener holds the activity until it
    // is removed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layStartDateView.setOnClickListener(null);
    layStartDateView = null;
    layEndDateView.setOnClickListener(null);
    layEndDateView = null;
  }
}
