/*
 * Fills the view fields of a RenovationBanerAdapter.ViewHolder from its item view, and clears them
 * again on unbind. The constructor looks up each view by its R.id in source and casts it to the
 * field's type. unbind nulls the stored target and every field, so each binding can be cleared
 * only once.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class RenovationBanerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RenovationBanerAdapter.ViewHolder target;

    @UiThread
    public RenovationBanerAdapter$ViewHolder_ViewBinding(RenovationBanerAdapter.ViewHolder target, View source) {
        // The holder is kept so that unbind can reach it later; unbind sets this to null, which
        // marks the binding as cleared.
        this.target = target;

        // Each lookup throws with the quoted field name, such as field 'tvTitle', if the layout
        // lacks that id or the view is of another class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivDeled = Utils.findRequiredViewAsType(source, R.id.ivDeled, "field 'ivDeled'", ImageView.class);
        target.ivBaner = Utils.findRequiredViewAsType(source, R.id.ivBaner, "field 'ivBaner'", ImageView.class);
        target.ivShop = Utils.findRequiredViewAsType(source, R.id.ivShop, "field 'ivShop'", ImageView.class);
        target.tvSelct = Utils.findRequiredViewAsType(source, R.id.tvSelct, "field 'tvSelct'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
        target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tvShopPrice, "field 'tvShopPrice'", TextView.class);
        target.layShop = Utils.findRequiredViewAsType(source, R.id.layShop, "field 'layShop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RenovationBanerAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivDeled = null;
        target.ivBaner = null;
        target.ivShop = null;
        target.tvSelct = null;
        target.tvShopName = null;
        target.tvShopPrice = null;
        target.layShop = null;
    }
}
