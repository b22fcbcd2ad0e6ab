/*
 * Assigns the three view fields of a ShopContainerAdapter.ViewHolder from its item view by R.id,
 * and nulls them again on unbind. Each lookup throws with the field name if the view is missing or
 * of another type.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ShopContainerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShopContainerAdapter.ViewHolder target;

    @UiThread
    public ShopContainerAdapter$ViewHolder_ViewBinding(ShopContainerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivShop = Utils.findRequiredViewAsType(source, R.id.ivShop, "field 'ivShop'", ImageView.class);
        target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tvShopTitle, "field 'tvShopTitle'", TextView.class);
        target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tvShopPrice, "field 'tvShopPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopContainerAdapter.ViewHolder target = this.target;
        // Once target has been nulled, a repeat unbind throws, so each binding is cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShop = null;
        target.tvShopTitle = null;
        target.tvShopPrice = null;
    }
}
