/*
 * Binds WithSuccessActivity's views from a source view and forwards taps on the back arrow and the
 * finish button to the activity's onClick through debounced listeners. Both clickable views are
 * also stored as fields. unbind clears all of this once.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds WithSuccessActivity's 4 view fields and routes clicks on 2 views to onClick. */
public class WithSuccessActivity_ViewBinding implements Unbinder {
  private WithSuccessActivity target;

  /**
   * Held so that unbind can detach each listener.
   */
  private View ivBackView;
  private View txtFinishView;

  @UiThread
  public WithSuccessActivity_ViewBinding(WithSuccessActivity target) {
    // Uses the decor view as the root, so bind only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithSuccessActivity_ViewBinding(final WithSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Unlike the other bank binders here, taps go to onClick rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing tvBankInfo throws IllegalStateException with this description at bind time.
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tvBankInfo, "field 'tvBankInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_finish, "field 'txtFinish' and method 'onClick'");
    target.txtFinish = Utils.castView(view, R.id.txt_finish, "field 'txtFinish'", TextView.class);
    txtFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithSuccessActivity target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivBack = null;
    target.tvBankInfo = null;
    target.txtFinish = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
  }
}
