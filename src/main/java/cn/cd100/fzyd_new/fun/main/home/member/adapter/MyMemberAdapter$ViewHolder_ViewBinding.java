/*
 * Fills the view fields of a MyMemberAdapter row holder from its inflated layout and clears them
 * again later. ButterKnife.bind in that holder's constructor finds this class by the holder's
 * binary name plus the _ViewBinding suffix and runs this constructor. unbind reverses the binding
 * once.
 */
package cn.cd100.fzyd_new.fun.main.home.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

public class MyMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMemberAdapter.ViewHolder target;

  @UiThread
  public MyMemberAdapter$ViewHolder_ViewBinding(MyMemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // class; the quoted text names the field in that message.
    target.evMemberIcon = Utils.findRequiredViewAsType(source, R.id.evMemberIcon, "field 'evMemberIcon'", EaseImageView.class);
    target.tvMemeberName = Utils.findRequiredViewAsType(source, R.id.tvMemeberName, "field 'tvMemeberName'", TextView.class);
    target.tvMemeberTel = Utils.findRequiredViewAsType(source, R.id.tvMemeberTel, "field 'tvMemeberTel'", TextView.class);
    target.tvMemberGrade = Utils.findRequiredViewAsType(source, R.id.tvMemberGrade, "field 'tvMemberGrade'", TextView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tvConsumption, "field 'tvConsumption'", TextView.class);
    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tvBlance, "field 'tvBlance'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    target.tvServiceRecord = Utils.findRequiredViewAsType(source, R.id.tvServiceRecord, "field 'tvServiceRecord'", TextView.class);
    target.ivSms = Utils.findRequiredViewAsType(source, R.id.ivSms, "field 'ivSms'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMemberAdapter.ViewHolder target = this.target;
    // Reading and clearing target first makes a second unbind call throw, instead of nulling
    // fields on a holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evMemberIcon = null;
    target.tvMemeberName = null;
    target.tvMemeberTel = null;
    target.tvMemberGrade = null;
    target.tvConsumption = null;
    target.tvBlance = null;
    target.tvRecharge = null;
    target.tvServiceRecord = null;
    target.ivSms = null;
  }
}
