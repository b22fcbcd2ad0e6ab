/*
 * Binds and releases the four views of one recharge list row holder. The constructor looks up each
 * view by id in the row view and stores it on the holder. unbind drops the holder and then clears
 * those fields. unbind works once only: a second call finds target null and throws.
 */
package cn.cd100.fzyd_new.fun.main.home.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class RechargeManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run, and the null check in unbind relies on
   * that.
   */
  private RechargeManagementAdapter.ViewHolder target;

  @UiThread
  public RechargeManagementAdapter$ViewHolder_ViewBinding(RechargeManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type. The quoted text names the field in that error.
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.llClose, "field 'llClose'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txttwo = Utils.findRequiredViewAsType(source, R.id.txttwo, "field 'txttwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeManagementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the null check above.
    this.target = null;

    target.imgAdd = null;
    target.llClose = null;
    target.txtTitle = null;
    target.txttwo = null;
  }
}
