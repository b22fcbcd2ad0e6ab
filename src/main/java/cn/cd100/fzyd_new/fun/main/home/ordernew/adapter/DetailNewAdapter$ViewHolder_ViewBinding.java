/*
 * Fills every view field of a DetailNewAdapter.ViewHolder from the row layout and clears them on
 * unbind. Each lookup uses the view id and puts the field name in its error text. A layout that is
 * missing any of the twenty views, or holds one of the wrong class, therefore fails when the
 * holder is created rather than at first use. unbind works once and leaves the holder with null
 * view fields.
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

public class DetailNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings have been released.
   */
  private DetailNewAdapter.ViewHolder target;

  @UiThread
  public DetailNewAdapter$ViewHolder_ViewBinding(DetailNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpec, "field 'tvGoodsSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCnt = Utils.findRequiredViewAsType(source, R.id.tvCnt, "field 'tvCnt'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    target.tvWriteOffCnt = Utils.findRequiredViewAsType(source, R.id.tvWriteOffCnt, "field 'tvWriteOffCnt'", TextView.class);
    target.tvWriteOffCnt1 = Utils.findRequiredViewAsType(source, R.id.tvWriteOffCnt1, "field 'tvWriteOffCnt1'", TextView.class);
    target.layWriteOff = Utils.findRequiredViewAsType(source, R.id.layWriteOff, "field 'layWriteOff'", LinearLayout.class);
    target.tvDetialCancel = Utils.findRequiredViewAsType(source, R.id.tvDetialCancel, "field 'tvDetialCancel'", TextView.class);
    target.tvDetialSend = Utils.findRequiredViewAsType(source, R.id.tvDetialSend, "field 'tvDetialSend'", TextView.class);
    target.tvDetialReceiving = Utils.findRequiredViewAsType(source, R.id.tvDetialReceiving, "field 'tvDetialReceiving'", TextView.class);
    target.tvDetialWriteOff = Utils.findRequiredViewAsType(source, R.id.tvDetialWriteOff, "field 'tvDetialWriteOff'", TextView.class);
    target.layExpressOperate = Utils.findRequiredViewAsType(source, R.id.layExpressOperate, "field 'layExpressOperate'", LinearLayout.class);
    target.tvCashName = Utils.findRequiredViewAsType(source, R.id.tvCashName, "field 'tvCashName'", TextView.class);
    target.tvCashFee = Utils.findRequiredViewAsType(source, R.id.tvCashFee, "field 'tvCashFee'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tvGift, "field 'tvGift'", TextView.class);
    target.layCash = Utils.findRequiredViewAsType(source, R.id.layCash, "field 'layCash'", LinearLayout.class);
    target.layCommonGoods = Utils.findRequiredViewAsType(source, R.id.layCommonGoods, "field 'layCommonGoods'", LinearLayout.class);
    // viewLine is declared as a plain View, so it is looked up without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailNewAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, the holder's fields no longer reference the row's views, and the
    // holder cannot be bound again through this object.
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvPrice = null;
    target.tvCnt = null;
    target.tvGroup = null;
    target.tvWriteOffCnt = null;
    target.tvWriteOffCnt1 = null;
    target.layWriteOff = null;
    target.tvDetialCancel = null;
    target.tvDetialSend = null;
    target.tvDetialReceiving = null;
    target.tvDetialWriteOff = null;
    target.layExpressOperate = null;
    target.tvCashName = null;
    target.tvCashFee = null;
    target.tvGift = null;
    target.layCash = null;
    target.layCommonGoods = null;
    target.viewLine = null;
  }
}
