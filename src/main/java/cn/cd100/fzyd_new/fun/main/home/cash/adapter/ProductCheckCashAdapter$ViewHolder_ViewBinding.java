/*
 * Connects every view field of a ProductCheckCashAdapter.ViewHolder to its view inside a row, and
 * clears them again on unbind. The constructor looks each id up under the given source view.
 * findRequiredViewAsType fails at once if an id is missing or the view is of another type. unbind
 * drops all the references and may run only once per binding.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ProductCheckCashAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductCheckCashAdapter.ViewHolder target;

  /**
   * Sets all twelve holder fields; lookup order does not matter, but each id must exist in the row
   * layout.
   */
  @UiThread
  public ProductCheckCashAdapter$ViewHolder_ViewBinding(ProductCheckCashAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtSellQty = Utils.findRequiredViewAsType(source, R.id.txtSellQty, "field 'txtSellQty'", TextView.class);
    target.txtStock = Utils.findRequiredViewAsType(source, R.id.txtStock, "field 'txtStock'", TextView.class);
    target.ivCom = Utils.findRequiredViewAsType(source, R.id.ivCom, "field 'ivCom'", ImageView.class);
    target.ibReduce = Utils.findRequiredViewAsType(source, R.id.ibReduce, "field 'ibReduce'", ImageButton.class);
    target.edNum = Utils.findRequiredViewAsType(source, R.id.edNum, "field 'edNum'", EditText.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ibAdd, "field 'ibAdd'", ImageButton.class);
    target.layAddOrReduce = Utils.findRequiredViewAsType(source, R.id.layAddOrReduce, "field 'layAddOrReduce'", LinearLayout.class);
    target.tvSpecTotal = Utils.findRequiredViewAsType(source, R.id.tvSpecTotal, "field 'tvSpecTotal'", TextView.class);
    target.laySpec = Utils.findRequiredViewAsType(source, R.id.laySpec, "field 'laySpec'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCheckCashAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the holder before the holder's own fields are cleared.
    this.target = null;

    target.imgView = null;
    target.txtName = null;
    target.txtPrice = null;
    target.txtSellQty = null;
    target.txtStock = null;
    target.ivCom = null;
    target.ibReduce = null;
    target.edNum = null;
    target.ibAdd = null;
    target.layAddOrReduce = null;
    target.tvSpecTotal = null;
    target.laySpec = null;
  }
}
