/*
 * Fills a SpecAdapter row holder's five input fields, its spec image and its delete text from the
 * item view, each lookup failing if the id is absent. unbind nulls all seven and clears target, so
 * a second call throws IllegalStateException.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class SpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecAdapter.ViewHolder target;

  /**
   * Runs inside the holder's constructor via ButterKnife.bind, before the constructor attaches its
   * TextWatchers, so all five EditText fields are non-null by then.
   */
  @UiThread
  public SpecAdapter$ViewHolder_ViewBinding(SpecAdapter.ViewHolder target, View source) {
    this.target = target;

    // The holder writes the text of these five editors back into its spec bean.
    target.edSkuName = Utils.findRequiredViewAsType(source, R.id.edSkuName, "field 'edSkuName'", EditText.class);
    target.edSalePrice = Utils.findRequiredViewAsType(source, R.id.edSalePrice, "field 'edSalePrice'", EditText.class);
    target.edMemberPrice = Utils.findRequiredViewAsType(source, R.id.edMemberPrice, "field 'edMemberPrice'", EditText.class);
    target.edStock = Utils.findRequiredViewAsType(source, R.id.edStock, "field 'edStock'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.edWeight, "field 'edWeight'", EditText.class);
    // ivSpec and tvDel are only click targets; the adapter sets their listeners on each bind.
    target.ivSpec = Utils.findRequiredViewAsType(source, R.id.ivSpec, "field 'ivSpec'", ImageView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSkuName = null;
    target.edSalePrice = null;
    target.edMemberPrice = null;
    target.edStock = null;
    target.edWeight = null;
    target.ivSpec = null;
    target.tvDel = null;
  }
}
