/*
 * ButterKnife view binding for OrderDetailDetialNewAdapter.ViewHolder, annotated to run on the UI
 * thread. The constructor looks up fifteen views by id in the row layout and stores them in the
 * holder's fields. unbind clears the stored target first and then nulls each field, so the holder
 * stops holding references to the row views.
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

public class OrderDetailDetialNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailDetialNewAdapter.ViewHolder target;

  @UiThread
  public OrderDetailDetialNewAdapter$ViewHolder_ViewBinding(OrderDetailDetialNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpec, "field 'tvGoodsSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCnt = Utils.findRequiredViewAsType(source, R.id.tvCnt, "field 'tvCnt'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    target.tvWriteOffCnt = Utils.findRequiredViewAsType(source, R.id.tvWriteOffCnt, "field 'tvWriteOffCnt'", TextView.class);
    target.tvWriteOffCnt1 = Utils.findRequiredViewAsType(source, R.id.tvWriteOffCnt1, "field 'tvWriteOffCnt1'", TextView.class);
    target.layWriteOff = Utils.findRequiredViewAsType(source, R.id.layWriteOff, "field 'layWriteOff'", LinearLayout.class);
    target.layExpressOperate = Utils.findRequiredViewAsType(source, R.id.layExpressOperate, "field 'layExpressOperate'", LinearLayout.class);
    target.tvCashName = Utils.findRequiredViewAsType(source, R.id.tvCashName, "field 'tvCashName'", TextView.class);
    target.tvCashFee = Utils.findRequiredViewAsType(source, R.id.tvCashFee, "field 'tvCashFee'", TextView.class);
    target.layCash = Utils.findRequiredViewAsType(source, R.id.layCash, "field 'layCash'", LinearLayout.class);
    target.layCommonGoods = Utils.findRequiredViewAsType(source, R.id.layCommonGoods, "field 'layCommonGoods'", LinearLayout.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tvGift, "field 'tvGift'", TextView.class);
    // viewLine is declared as a plain View, so it is looked up without a type check.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing, so the fields can be nulled after this.target is set to
    // null.
    OrderDetailDetialNewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row views be collected while the holder object itself may still
    // be referenced.
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvPrice = null;
    target.tvCnt = null;
    target.tvGroup = null;
    target.tvWriteOffCnt = null;
    target.tvWriteOffCnt1 = null;
    target.layWriteOff = null;
    target.layExpressOperate = null;
    target.tvCashName = null;
    target.tvCashFee = null;
    target.layCash = null;
    target.layCommonGoods = null;
    target.tvGift = null;
    target.viewLine = null;
  }
}
