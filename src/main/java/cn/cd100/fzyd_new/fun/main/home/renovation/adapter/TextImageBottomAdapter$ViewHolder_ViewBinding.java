/*
 * Fills the eleven view fields of a TextImageBottomAdapter.ViewHolder from its item view, and
 * clears them on unbind. The constructor finds each view by R.id in source and casts it to the
 * field's type. unbind nulls the stored target first and then each field, so a second unbind
 * throws.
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

public class TextImageBottomAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TextImageBottomAdapter.ViewHolder target;

    @UiThread
    public TextImageBottomAdapter$ViewHolder_ViewBinding(TextImageBottomAdapter.ViewHolder target, View source) {
        this.target = target;

        // Any view absent from the layout, or not of the stated class, makes its lookup throw with
        // the quoted field name in the message.
        target.tvTxtImage = Utils.findRequiredViewAsType(source, R.id.tvTxtImage, "field 'tvTxtImage'", TextView.class);
        target.tvDeled = Utils.findRequiredViewAsType(source, R.id.tvDeled, "field 'tvDeled'", TextView.class);
        target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", EditText.class);
        // The EditText field edViceTitle is looked up under R.id.tvViceTitle, as in its @BindView,
        // so the layout must keep that id for this field.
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
        TextImageBottomAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
