/*
 * Fills the view fields of OrderDetailGiftAdapter's ViewHolder from an inflated row, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor locates this class by the
 * holder's class name plus _ViewBinding and constructs it, so every field is set before
 * onBindViewHolder first runs. It covers the same ids as the OrderDetailDispAdapter2 binding
 * except viewLine, which this holder does not declare.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class OrderDetailGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null afterwards marks the binding as cleared.
   */
  private OrderDetailGiftAdapter.ViewHolder target;

  /**
   * Each call looks up an id below source and casts the view to the field's type. If the id is
   * absent or the view has another type, findRequiredViewAsType throws IllegalStateException, with
   * the quoted field description in the message.
   */
  @UiThread
  public OrderDetailGiftAdapter$ViewHolder_ViewBinding(OrderDetailGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups are independent of each other, so their order does not matter; each field just
    // needs a matching id in the row.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpec, "field 'tvGoodsSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCnt = Utils.findRequiredViewAsType(source, R.id.tvCnt, "field 'tvCnt'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    target.tvWriteOffCnt = Utils.findRequiredViewAsType(source, R.id.tvWriteOffCnt, "field 'tvWriteOffCnt'", TextView.class);
    target.tvWriteOffCnt1 = Utils.findRequiredViewAsType(source, R.id.tvWriteOffCnt1, "field 'tvWriteOffCnt1'", TextView.class);
    target.tvDetialCancel = Utils.findRequiredViewAsType(source, R.id.tvDetialCancel, "field 'tvDetialCancel'", TextView.class);
    target.tvDetialSend = Utils.findRequiredViewAsType(source, R.id.tvDetialSend, "field 'tvDetialSend'", TextView.class);
    target.tvDetialWriteOff = Utils.findRequiredViewAsType(source, R.id.tvDetialWriteOff, "field 'tvDetialWriteOff'", TextView.class);
    target.tvDetialReceiving = Utils.findRequiredViewAsType(source, R.id.tvDetialReceiving, "field 'tvDetialReceiving'", TextView.class);
    target.layWriteOff = Utils.findRequiredViewAsType(source, R.id.layWriteOff, "field 'layWriteOff'", LinearLayout.class);
    target.layExpressOperate = Utils.findRequiredViewAsType(source, R.id.layExpressOperate, "field 'layExpressOperate'", LinearLayout.class);
    target.layCommonGoods = Utils.findRequiredViewAsType(source, R.id.layCommonGoods, "field 'layCommonGoods'", LinearLayout.class);
    target.tvCashName = Utils.findRequiredViewAsType(source, R.id.tvCashName, "field 'tvCashName'", TextView.class);
    target.tvCashFee = Utils.findRequiredViewAsType(source, R.id.tvCashFee, "field 'tvCashFee'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tvGift, "field 'tvGift'", TextView.class);
    target.layCash = Utils.findRequiredViewAsType(source, R.id.layCash, "field 'layCash'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailGiftAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call reaches the throw above.
    this.target = null;

    // Releases every bound view from the holder so the row's views are no longer referenced
    // through it.
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvPrice = null;
    target.tvCnt = null;
    target.tvGroup = null;
    target.tvWriteOffCnt = null;
    target.tvWriteOffCnt1 = null;
    target.tvDetialCancel = null;
    target.tvDetialSend = null;
    target.tvDetialWriteOff = null;
    target.tvDetialReceiving = null;
    target.layWriteOff = null;
    target.layExpressOperate = null;
    target.layCommonGoods = null;
    target.tvCashName = null;
    target.tvCashFee = null;
    target.tvGift = null;
    target.layCash = null;
  }
}
