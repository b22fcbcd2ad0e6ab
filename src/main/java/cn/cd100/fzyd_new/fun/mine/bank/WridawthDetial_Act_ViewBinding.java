/*
 * Attaches WridawthDetial_Act's fields to views found in a source view, including a
 * SmartRefreshLayout, a RecyclerView and an untyped divider view. Taps on four views are forwarded
 * through debounced listeners. Three of them pass the tapped view to onViewClicked(View), and the
 * fourth calls the no-argument onViewClicked. unbind reverses the bindings and may run once.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds WridawthDetial_Act's 7 view fields and routes clicks on 4 views to onViewClicked. */
public class WridawthDetial_Act_ViewBinding implements Unbinder {
  private WridawthDetial_Act target;

  /**
   * None of these four click sources has an activity field, so unbind reaches them only through
   * these references.
   */
  private View ivBackView;
  private View layStartDateView;
  private View layEndDateView;
  private View titleImgImgView;

  @UiThread
  public WridawthDetial_Act_ViewBinding(WridawthDetial_Act target) {
    // Needs the content view in place before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WridawthDetial_Act_ViewBinding(final WridawthDetial_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // smResh and rcyDetial have the same names as IncomeDetial_Act's fields, but here they come
    // from smWridathDetial and rcyWridathDetial.
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smWridathDetial, "field 'smResh'", SmartRefreshLayout.class);
    target.rcyDetial = Utils.findRequiredViewAsType(source, R.id.rcyWridathDetial, "field 'rcyDetial'", RecyclerView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEnd'", TextView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    // Plain findRequiredView with no type check, so any View subclass at lineview is accepted.
    target.mView = Utils.findRequiredView(source, R.id.lineview, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // title_img_img must exist in this layout, or binding throws even though no field stores it.
    view = Utils.findRequiredView(source, R.id.title_img_img, "method 'onViewClicked'");
    titleImgImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload that takes no view, so its handler gets no argument showing which
        // view was tapped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WridawthDetial_Act target = this.target;
    // Fails on a repeat call, because target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.smResh = null;
    target.rcyDetial = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.layEmpty = null;
    target.mView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layStartDateView.setOnClickListener(null);
    layStartDateView = null;
    layEndDateView.setOnClickListener(null);
    layEndDateView = null;
    titleImgImgView.setOnClickListener(null);
    titleImgImgView = null;
  }
}
