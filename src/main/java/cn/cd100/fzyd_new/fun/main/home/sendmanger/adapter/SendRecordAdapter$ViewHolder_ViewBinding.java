/*
 * Connects each of the nine TextView fields of a SendRecordAdapter.ViewHolder to the row view with
 * the matching id. It keeps a reference to the holder so that unbind can later clear the same
 * fields. The constructor must run before unbind, and unbind may succeed only once.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class SendRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendRecordAdapter.ViewHolder target;

  @UiThread
  public SendRecordAdapter$ViewHolder_ViewBinding(SendRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view that is not a TextView fails while the
    // holder is being built rather than leaving a null field.
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tvSendName, "field 'tvSendName'", TextView.class);
    target.tvSendCity = Utils.findRequiredViewAsType(source, R.id.tvSendCity, "field 'tvSendCity'", TextView.class);
    target.tvSendState = Utils.findRequiredViewAsType(source, R.id.tvSendState, "field 'tvSendState'", TextView.class);
    target.tvDestName = Utils.findRequiredViewAsType(source, R.id.tvDestName, "field 'tvDestName'", TextView.class);
    target.tvDestCity = Utils.findRequiredViewAsType(source, R.id.tvDestCity, "field 'tvDestCity'", TextView.class);
    target.tvSelctWL = Utils.findRequiredViewAsType(source, R.id.tvSelctWL, "field 'tvSelctWL'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRecordAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind call throw IllegalStateException
    // instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, including tvSendState, so the holder keeps no
    // references to the row's views.
    target.tvBillNo = null;
    target.tvDate = null;
    target.tvCompanyName = null;
    target.tvSendName = null;
    target.tvSendCity = null;
    target.tvSendState = null;
    target.tvDestName = null;
    target.tvDestCity = null;
    target.tvSelctWL = null;
  }
}
