/*
 * Fills the two amount fields and the delete icon of a RechageSetAdapter row holder and clears
 * them again on unbind; ButterKnife.bind in the holder's constructor runs this constructor.
 */
package cn.cd100.fzyd_new.fun.main.home.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class RechageSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechageSetAdapter.ViewHolder target;

  @UiThread
  public RechageSetAdapter$ViewHolder_ViewBinding(RechageSetAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws at bind time with the quoted field name in
    // the message.
    target.edRechage = Utils.findRequiredViewAsType(source, R.id.edRechage, "field 'edRechage'", EditText.class);
    target.edGive = Utils.findRequiredViewAsType(source, R.id.edGive, "field 'edGive'", EditText.class);
    target.ivDeledRechage = Utils.findRequiredViewAsType(source, R.id.ivDeledRechage, "field 'ivDeledRechage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechageSetAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edRechage = null;
    target.edGive = null;
    target.ivDeledRechage = null;
  }
}
