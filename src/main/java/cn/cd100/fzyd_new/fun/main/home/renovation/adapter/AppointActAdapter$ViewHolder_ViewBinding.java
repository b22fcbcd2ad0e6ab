/*
 * Attaches the three row views of an AppointActAdapter.ViewHolder after inflation and detaches
 * them later. The constructor looks up ivSelect, ivAct and tvActName by id in the source view and
 * casts each one to its widget type. unbind first clears the stored holder, then nulls its fields.
 * A second unbind call therefore finds no holder and throws.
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

public class AppointActAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppointActAdapter.ViewHolder target;

  @UiThread
  public AppointActAdapter$ViewHolder_ViewBinding(AppointActAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when the id is absent from the inflated row, and
    // the quoted field name identifies the binding in that error.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.ivAct = Utils.findRequiredViewAsType(source, R.id.ivAct, "field 'ivAct'", ImageView.class);
    target.tvActName = Utils.findRequiredViewAsType(source, R.id.tvActName, "field 'tvActName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointActAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivAct = null;
    target.tvActName = null;
  }
}
