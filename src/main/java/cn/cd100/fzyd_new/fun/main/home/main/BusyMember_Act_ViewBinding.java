/*
 * Fills six BusyMember_Act fields from the layout: title, standard price, name, head image,
 * effective date and pay fee. It also routes clicks on iv_back and layPay to onViewClicked.
 * findRequiredView throws IllegalStateException, naming the field or method, when an id is
 * missing, so the layout must keep all eight ids. unbind clears fields and listeners and may run
 * once.
 */
package cn.cd100.fzyd_new.fun.main.home.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

/** Binds BusyMember_Act's 6 view fields and routes clicks on 2 views to onViewClicked. */
public class BusyMember_Act_ViewBinding implements Unbinder {
  private BusyMember_Act target;

  /**
   * iv_back and layPay are click targets only; these fields hold them so unbind can detach their
   * listeners.
   */
  private View ivBackView;
  private View layPayView;

  @UiThread
  public BusyMember_Act_ViewBinding(BusyMember_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusyMember_Act_ViewBinding(final BusyMember_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvStandPrice = Utils.findRequiredViewAsType(source, R.id.tvStandPrice, "field 'tvStandPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // ev_head must be an EaseImageView; any other view type at that id makes the cast check throw.
    target.evHead = Utils.findRequiredViewAsType(source, R.id.ev_head, "field 'evHead'", EaseImageView.class);
    target.tvEffectDate = Utils.findRequiredViewAsType(source, R.id.tvEffectDate, "field 'tvEffectDate'", TextView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tvPayFee, "field 'tvPayFee'", TextView.class);
    // The description names only the method, because no field is bound for iv_back; it appears in
    // the exception text if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layPay, "method 'onViewClicked'");
    layPayView = view;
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
    BusyMember_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvStandPrice = null;
    target.tvName = null;
    target.evHead = null;
    target.tvEffectDate = null;
    target.tvPayFee = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layPayView.setOnClickListener(null);
    layPayView = null;
  }
}
