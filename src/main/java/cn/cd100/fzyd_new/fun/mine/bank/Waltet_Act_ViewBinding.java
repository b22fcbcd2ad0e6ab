/*
 * Stores Waltet_Act's text views from a source view and attaches debounced listeners on four
 * views, each forwarding to onViewClicked. None of the four clickable views is kept on the
 * activity. The constructor binds, and unbind clears the fields and listeners and fails on a
 * repeat call.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds Waltet_Act's 3 view fields and routes clicks on 4 views to onViewClicked. */
public class Waltet_Act_ViewBinding implements Unbinder {
  private Waltet_Act target;

  /**
   * The activity has no fields for these four views, so unbind relies only on these references to
   * detach the listeners.
   */
  private View ivBackView;
  private View tvWithdrawView;
  private View tvExpenditureDetialView;
  private View tvIncomeDetialView;

  @UiThread
  public Waltet_Act_ViewBinding(Waltet_Act target) {
    // Call after the content view is set, because the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Waltet_Act_ViewBinding(final Waltet_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tvBlance, "field 'tvBlance'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    // Each of the four lookups throws IllegalStateException naming onViewClicked if its id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is the only argument, so it is all the single handler receives to tell
        // the four sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWithdraw, "method 'onViewClicked'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExpenditureDetial, "method 'onViewClicked'");
    tvExpenditureDetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIncomeDetial, "method 'onViewClicked'");
    tvIncomeDetialView = view;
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
    Waltet_Act target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvBlance = null;
    target.tvRule = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvExpenditureDetialView.setOnClickListener(null);
    tvExpenditureDetialView = null;
    tvIncomeDetialView.setOnClickListener(null);
    tvIncomeDetialView = null;
  }
}
