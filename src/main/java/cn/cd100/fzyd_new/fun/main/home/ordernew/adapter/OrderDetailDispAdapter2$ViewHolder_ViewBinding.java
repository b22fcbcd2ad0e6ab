/*
 * Connects each view field of OrderDetailDispAdapter2's ViewHolder to its view in an inflated
 * order_new_item_item row, and clears those references again on unbind. ButterKnife.bind, called
 * from the holder's constructor, finds this class by the holder's class name with _ViewBinding
 * appended and constructs it, so every field is filled in one pass. The class name and the set of
 * fields both have to stay in step with the holder's @BindView annotations, or binding leaves
 * fields unset or fails.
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

public class OrderDetailDispAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private OrderDetailDispAdapter2.ViewHolder target;

  /**
   * Each lookup searches below source by id. If the id is missing, or the view is not of the
   * requested type, findRequiredViewAsType throws IllegalStateException and names the field by the
   * quoted description.
   */
  @UiThread
  public OrderDetailDispAdapter2$ViewHolder_ViewBinding(OrderDetailDispAdapter2.ViewHolder target,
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
    // viewLine is declared as a plain View, so findRequiredView is used with no type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailDispAdapter2.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the check above catches every later
    // call.
    this.target = null;

    // Nulling each field releases the row's views from the holder even if the holder object lives
    // on.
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
