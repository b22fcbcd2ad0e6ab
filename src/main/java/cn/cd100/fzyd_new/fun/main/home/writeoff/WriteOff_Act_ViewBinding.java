/*
 * Binds WriteOff_Act's views by id, routes taps on the confirm and back buttons to its
 * onViewClicked, and undoes all of this in unbind. The one-argument constructor looks up views
 * under the activity window's decor view; the two-argument one accepts any root view. The two
 * clickable views are kept in fields so unbind can detach their listeners.
 */
package cn.cd100.fzyd_new.fun.main.home.writeoff;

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

public class WriteOff_Act_ViewBinding implements Unbinder {
  private WriteOff_Act target;

  private View tvSureWriteoffView;

  private View ivBackView;

  @UiThread
  public WriteOff_Act_ViewBinding(WriteOff_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteOff_Act_ViewBinding(final WriteOff_Act target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view has another class. The
    // quoted text names the field in that failure.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rcyOrderWriteOff = Utils.findRequiredViewAsType(source, R.id.rcyOrderWriteOff, "field 'rcyOrderWriteOff'", RecyclerView.class);
    target.tvCouponFee = Utils.findRequiredViewAsType(source, R.id.tvCouponFee, "field 'tvCouponFee'", TextView.class);
    target.tvFullFee = Utils.findRequiredViewAsType(source, R.id.tvFullFee, "field 'tvFullFee'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'tvCouponName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.layCoupon = Utils.findRequiredViewAsType(source, R.id.layCoupon, "field 'layCoupon'", LinearLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    // This view is both a bound field and a click target, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvSureWriteoff, "field 'tvSureWriteoff' and method 'onViewClicked'");
    target.tvSureWriteoff = Utils.castView(view, R.id.tvSureWriteoff, "field 'tvSureWriteoff'", TextView.class);
    tvSureWriteoffView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not start a
    // second acceptance request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.layAct = Utils.findRequiredViewAsType(source, R.id.layAct, "field 'layAct'", LinearLayout.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    // The back button has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling target first makes a second unbind throw instead of running twice. The view fields are
   * then nulled and both listeners removed, so the bound views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    WriteOff_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rcyOrderWriteOff = null;
    target.tvCouponFee = null;
    target.tvFullFee = null;
    target.tvCouponName = null;
    target.tvDate = null;
    target.layCoupon = null;
    target.layEmpty = null;
    target.tvSureWriteoff = null;
    target.tvSymbol = null;
    target.tvPercent = null;
    target.layAct = null;
    target.ivGift = null;

    tvSureWriteoffView.setOnClickListener(null);
    tvSureWriteoffView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
