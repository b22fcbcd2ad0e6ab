/*
 * Looks up each row view of a NewVipAdapter.ViewHolder by its id inside the inflated item view,
 * checks its type and stores it in the matching holder field. unbind later sets those fields back
 * to null so the holder drops its views.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class NewVipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewVipAdapter.ViewHolder target;

  @UiThread
  public NewVipAdapter$ViewHolder_ViewBinding(NewVipAdapter.ViewHolder target, View source) {
    // The holder is kept only so that unbind can reach it; a null target marks the binding as
    // already cleared.
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class,
    // and the message names the field. A layout missing any of these eleven ids therefore fails as
    // soon as the holder is built.
    target.ivNewVip = Utils.findRequiredViewAsType(source, R.id.ivNewVip, "field 'ivNewVip'", ImageView.class);
    target.tvNewVipName = Utils.findRequiredViewAsType(source, R.id.tvNewVipName, "field 'tvNewVipName'", TextView.class);
    target.tvNewVipDiccount = Utils.findRequiredViewAsType(source, R.id.tvNewVipDiccount, "field 'tvNewVipDiccount'", TextView.class);
    target.ivDeled = Utils.findRequiredViewAsType(source, R.id.ivDeled, "field 'ivDeled'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.layAllGoods = Utils.findRequiredViewAsType(source, R.id.layAllGoods, "field 'layAllGoods'", LinearLayout.class);
    // The field tvMore is filled from the tvAllGoods id, which matches its @BindView annotation in
    // NewVipAdapter.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvAllGoods, "field 'tvMore'", TextView.class);
    target.tvActName = Utils.findRequiredViewAsType(source, R.id.tvActName, "field 'tvActName'", TextView.class);
    target.tvActDate = Utils.findRequiredViewAsType(source, R.id.tvActDate, "field 'tvActDate'", TextView.class);
    target.rcyGoods = Utils.findRequiredViewAsType(source, R.id.rcyGoods, "field 'rcyGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVipAdapter.ViewHolder target = this.target;
    // A second call to unbind on the same object throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewVip = null;
    target.tvNewVipName = null;
    target.tvNewVipDiccount = null;
    target.ivDeled = null;
    target.ivEdit = null;
    target.tvDate = null;
    target.layAllGoods = null;
    target.tvMore = null;
    target.tvActName = null;
    target.tvActDate = null;
    target.rcyGoods = null;
  }
}
