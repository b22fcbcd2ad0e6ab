/*
 * Connects the seven view fields of GoodsDetialNewVipAdapter.ViewHolder to the views with matching
 * ids in the item layout, and releases them again. ButterKnife.bind in the holder's constructor
 * creates this binding, and unbind undoes it once.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class GoodsDetialNewVipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsDetialNewVipAdapter.ViewHolder target;

  @UiThread
  public GoodsDetialNewVipAdapter$ViewHolder_ViewBinding(GoodsDetialNewVipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing or its view is of another class, the lookup throws with the quoted field
    // text in its message, so all seven ids must exist in goods_newvip_item_item.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvGQ = Utils.findRequiredViewAsType(source, R.id.tvGQ, "field 'tvGQ'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tvGoodsCount, "field 'tvGoodsCount'", TextView.class);
    target.tvSendCnt = Utils.findRequiredViewAsType(source, R.id.tvSendCnt, "field 'tvSendCnt'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tvNewPrice, "field 'tvNewPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetialNewVipAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so only the first unbind succeeds and any later call
    // throws above.
    this.target = null;

    target.ivGoods = null;
    target.tvGQ = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsCount = null;
    target.tvSendCnt = null;
    target.tvNewPrice = null;
  }
}
