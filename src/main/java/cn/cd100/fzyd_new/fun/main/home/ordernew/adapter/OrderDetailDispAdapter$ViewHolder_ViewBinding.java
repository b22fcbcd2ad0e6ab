/*
 * Connects an OrderDetailDispAdapter.ViewHolder's fields to the views inside its row, and later
 * disconnects them. The constructor finds each id within the given row view, checks its type and
 * assigns it to the matching field. unbind clears the same fields and the stored target. The two
 * must run in that order, and unbind only once, because a second call finds the target already
 * cleared and throws.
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

public class OrderDetailDispAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderDetailDispAdapter.ViewHolder target;

  @UiThread
  public OrderDetailDispAdapter$ViewHolder_ViewBinding(OrderDetailDispAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, so a row layout that lacks one of these
    // ids fails during binding with the quoted field name in the message, instead of leaving the
    // field null.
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
    // viewLine is declared as a plain View, so it is fetched without a type check or cast.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailDispAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, once unbind returns, this binding keeps no reference to
    // the holder.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so any access to them
    // after unbind gets null.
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
    target.viewLine = null;
  }
}
