/*
 * Connects a TextImageTopAdapter.ViewHolder to the views of one inflated item. The constructor
 * looks up each view by its resource id under the given source view and stores it in the matching
 * holder field, and unbind later clears those same fields. The constructor must run once on the UI
 * thread before the holder is used, and unbind may run at most once after that.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class TextImageTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null here means the bindings have already been
   * cleared.
   */
  private TextImageTopAdapter.ViewHolder target;

  @UiThread
  public TextImageTopAdapter$ViewHolder_ViewBinding(TextImageTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the requested class. A layout missing any of these eleven ids therefore
    // cannot produce a half-bound holder.
    target.tvTxtImage = Utils.findRequiredViewAsType(source, R.id.tvTxtImage, "field 'tvTxtImage'", TextView.class);
    target.tvDeled = Utils.findRequiredViewAsType(source, R.id.tvDeled, "field 'tvDeled'", TextView.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", EditText.class);
    // edViceTitle is looked up by the id tvViceTitle, the same id its BindView annotation names.
    target.edViceTitle = Utils.findRequiredViewAsType(source, R.id.tvViceTitle, "field 'edViceTitle'", EditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvSelct = Utils.findRequiredViewAsType(source, R.id.tvSelct, "field 'tvSelct'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.ivShop, "field 'ivShop'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tvShopPrice, "field 'tvShopPrice'", TextView.class);
    target.layShop = Utils.findRequiredViewAsType(source, R.id.layShop, "field 'layShop'", LinearLayout.class);
    target.ivDeledContent = Utils.findRequiredViewAsType(source, R.id.ivDeledContent, "field 'ivDeledContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextImageTopAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item views, so the holder no longer
    // keeps those views reachable.
    target.tvTxtImage = null;
    target.tvDeled = null;
    target.edTitle = null;
    target.edViceTitle = null;
    target.img = null;
    target.tvSelct = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.tvShopPrice = null;
    target.layShop = null;
    target.ivDeledContent = null;
  }
}
