/*
 * Connects SendCompanySetAct's layout to its fields and its click handler. The constructor looks
 * up the title, a right-side text, two lists and one text view for each list, then hooks four
 * views to onViewClicked. The one-argument form uses the window's decor view, so the layout must
 * already be set. unbind nulls the fields and detaches each stored view's listener, and a repeat
 * call throws.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.sendcompany_set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds SendCompanySetAct's 6 view fields and routes clicks on 4 views to onViewClicked. */
public class SendCompanySetAct_ViewBinding implements Unbinder {
  private SendCompanySetAct target;

  /**
   * Copies of the four click views; iv_back, tvAddExpCompany and tvAddTakeOutCompany have no
   * activity field, so these copies are unbind's only way to reach them.
   */
  private View tvDecView;
  private View ivBackView;
  private View tvAddExpCompanyView;
  private View tvAddTakeOutCompanyView;

  @UiThread
  public SendCompanySetAct_ViewBinding(SendCompanySetAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCompanySetAct_ViewBinding(final SendCompanySetAct target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The field tvRight is filled from the view with id tv_Dec, so renaming either the id or the
    // field must keep this pairing; the stored copy is named after the id.
    view = Utils.findRequiredView(source, R.id.tv_Dec, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_Dec, "field 'tvRight'", TextView.class);
    tvDecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are looked up and cast only, with no listener, so unbind just nulls their
    // fields.
    target.rcyExpCompany = Utils.findRequiredViewAsType(source, R.id.rcyExpCompany, "field 'rcyExpCompany'", RecyclerView.class);
    target.tvNoEXP = Utils.findRequiredViewAsType(source, R.id.tvNoEXP, "field 'tvNoEXP'", TextView.class);
    target.rcyTakeOutCompany = Utils.findRequiredViewAsType(source, R.id.rcyTakeOutCompany, "field 'rcyTakeOutCompany'", RecyclerView.class);
    target.tvNoTakeOut = Utils.findRequiredViewAsType(source, R.id.tvNoTakeOut, "field 'tvNoTakeOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like iv_back, the two add buttons are bound only for clicks, and all four click views share
    // onViewClicked, which must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.tvAddExpCompany, "method 'onViewClicked'");
    tvAddExpCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddTakeOutCompany, "method 'onViewClicked'");
    tvAddTakeOutCompanyView = view;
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
    // Copies target and nulls it before clearing anything, so a second call hits the guard below
    // instead of repeating the work.
    SendCompanySetAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvRight = null;
    target.rcyExpCompany = null;
    target.tvNoEXP = null;
    target.rcyTakeOutCompany = null;
    target.tvNoTakeOut = null;

    tvDecView.setOnClickListener(null);
    tvDecView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddExpCompanyView.setOnClickListener(null);
    tvAddExpCompanyView = null;
    tvAddTakeOutCompanyView.setOnClickListener(null);
    tvAddTakeOutCompanyView = null;
  }
}
