/*
 * Connects a FunctionAdapter.ViewHolder to its row's ivSelect, ivAct and tvActName views and
 * clears them again on unbind. Lookups go by resource id inside the source view, with a cast to
 * ImageView or TextView. Clearing the target before nulling the fields makes any later unbind call
 * throw "Bindings already cleared."
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class FunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionAdapter.ViewHolder target;

  @UiThread
  public FunctionAdapter$ViewHolder_ViewBinding(FunctionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.ivAct = Utils.findRequiredViewAsType(source, R.id.ivAct, "field 'ivAct'", ImageView.class);
    target.tvActName = Utils.findRequiredViewAsType(source, R.id.tvActName, "field 'tvActName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionAdapter.ViewHolder target = this.target;
    // Throwing here marks a double unbind as a usage error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivAct = null;
    target.tvActName = null;
  }
}
