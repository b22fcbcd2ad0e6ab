/*
 * Looks up each required view of AddBank_Act in a source view, casts it to the field's type and
 * stores it on the activity. Three of those views also get a debounced listener that forwards taps
 * to onViewClicked. The constructor binds everything in one pass. unbind reverses it by nulling
 * the fields and detaching the listeners, and a second unbind throws.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds AddBank_Act's 8 view fields and routes clicks on 3 views to onViewClicked. */
public class AddBank_Act_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which sets it to null to mark the bindings as cleared.
   */
  private AddBank_Act target;

  /**
   * Kept only so unbind can detach the listeners set on these three views.
   */
  private View ivBackView;
  private View tvUntyingView;
  private View tvAddBankView;

  @UiThread
  public AddBank_Act_ViewBinding(AddBank_Act target) {
    // Searches the window's decor view, so the activity's layout must already be set; a missing
    // view makes the first required lookup throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBank_Act_ViewBinding(final AddBank_Act target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception if iv_back is missing, and castView also
    // throws if the view is not an ImageView, so a layout change fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself on the
    // main thread, so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tvBankNo, "field 'tvBankNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUntying, "field 'tvUntying' and method 'onViewClicked'");
    target.tvUntying = Utils.castView(view, R.id.tvUntying, "field 'tvUntying'", TextView.class);
    tvUntyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddBank, "field 'tvAddBank' and method 'onViewClicked'");
    target.tvAddBank = Utils.castView(view, R.id.tvAddBank, "field 'tvAddBank'", TextView.class);
    tvAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layBankInfo = Utils.findRequiredViewAsType(source, R.id.layBankInfo, "field 'layBankInfo'", LinearLayout.class);
    target.rlayNoBank = Utils.findRequiredViewAsType(source, R.id.rlayNoBank, "field 'rlayNoBank'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBank_Act target = this.target;
    // Clearing target before any other work makes a repeat call fail here instead of touching the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.tvBankName = null;
    target.tvBankNo = null;
    target.tvUntying = null;
    target.tvAddBank = null;
    target.layBankInfo = null;
    target.rlayNoBank = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvUntyingView.setOnClickListener(null);
    tvUntyingView = null;
    tvAddBankView.setOnClickListener(null);
    tvAddBankView = null;
  }
}
