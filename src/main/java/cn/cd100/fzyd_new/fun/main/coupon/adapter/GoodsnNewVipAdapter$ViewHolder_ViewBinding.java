/*
 * Looks up each view of one goods row in the item layout by id and stores it in the matching field
 * of a GoodsnNewVipAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * must run before unbind, and unbind may run only once per instance.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class GoodsnNewVipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsnNewVipAdapter.ViewHolder target;

  @UiThread
  public GoodsnNewVipAdapter$ViewHolder_ViewBinding(GoodsnNewVipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class; the quoted text
    // names the field in the error ButterKnife raises when the view is missing.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tvGoodsCount, "field 'tvGoodsCount'", TextView.class);
    target.edNewPrice = Utils.findRequiredViewAsType(source, R.id.edNewPrice, "field 'edNewPrice'", EditText.class);
    target.edNewCnt = Utils.findRequiredViewAsType(source, R.id.edNewCnt, "field 'edNewCnt'", EditText.class);
    target.ivDeled = Utils.findRequiredViewAsType(source, R.id.ivDeled, "field 'ivDeled'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsnNewVipAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so a second call fails here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsCount = null;
    target.edNewPrice = null;
    target.edNewCnt = null;
    target.ivDeled = null;
  }
}
