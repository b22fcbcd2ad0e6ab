/*
 * Connects each view field of the adapter's ViewHolder to the child view with the matching id
 * inside an inflated item layout, and later releases those references. ButterKnife.bind, called in
 * the ViewHolder constructor, looks up this class by name and creates it. The constructor fills
 * all twenty-two fields at once. unbind clears them, and after that the binding can't be used
 * again.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RenovationAdapters$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets this to null, and that null is how a second
     * unbind is detected.
     */
    private RenovationAdapters.ViewHolder target;

    @UiThread
    public RenovationAdapters$ViewHolder_ViewBinding(RenovationAdapters.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class.
        // ButterKnife throws IllegalStateException naming the quoted field if the id is absent or
        // the view has another type, so the item layout must contain every id below.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.layBaner = Utils.findRequiredViewAsType(source, R.id.layBaner, "field 'layBaner'", LinearLayout.class);
        target.laySearch = Utils.findRequiredViewAsType(source, R.id.laySearch, "field 'laySearch'", LinearLayout.class);
        target.rcyWordImage = Utils.findRequiredViewAsType(source, R.id.rcyWordImage, "field 'rcyWordImage'", RecyclerView.class);
        target.layImageText = Utils.findRequiredViewAsType(source, R.id.layImageText, "field 'layImageText'", LinearLayout.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.layOneTwoView = Utils.findRequiredViewAsType(source, R.id.layOneTwoView, "field 'layOneTwoView'", LinearLayout.class);
        // The layout id ev_shop_head is spelled differently from the field name; the quoted text
        // used in error messages follows the field name.
        target.evShopHead = Utils.findRequiredViewAsType(source, R.id.ev_shop_head, "field 'evShopHead'", EaseImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
        target.layShopInfo = Utils.findRequiredViewAsType(source, R.id.layShopInfo, "field 'layShopInfo'", LinearLayout.class);
        target.tvExpend = Utils.findRequiredViewAsType(source, R.id.tvExpend, "field 'tvExpend'", TextView.class);
        target.layExpend = Utils.findRequiredViewAsType(source, R.id.layExpend, "field 'layExpend'", LinearLayout.class);
        target.rcyLabel = Utils.findRequiredViewAsType(source, R.id.rcyLabel, "field 'rcyLabel'", RecyclerView.class);
        target.layLabel = Utils.findRequiredViewAsType(source, R.id.layLabel, "field 'layLabel'", LinearLayout.class);
        target.rcyShopContainer = Utils.findRequiredViewAsType(source, R.id.rcyShopContainer, "field 'rcyShopContainer'", RecyclerView.class);
        target.layShopContainer = Utils.findRequiredViewAsType(source, R.id.layShopContainer, "field 'layShopContainer'", LinearLayout.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        target.tvDeled = Utils.findRequiredViewAsType(source, R.id.tvDeled, "field 'tvDeled'", TextView.class);
        target.tvDownMove = Utils.findRequiredViewAsType(source, R.id.tvDownMove, "field 'tvDownMove'", TextView.class);
        target.magicIndicatorOrder = Utils.findRequiredViewAsType(source, R.id.magicIndicatorOrder, "field 'magicIndicatorOrder'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Takes the target into a local first, so the field can be cleared before the holder's
        // views are released.
        RenovationAdapters.ViewHolder target = this.target;
        // A second call finds the target already null and fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the item views once the binding is
        // released.
        target.banner = null;
        target.layBaner = null;
        target.laySearch = null;
        target.rcyWordImage = null;
        target.layImageText = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.layOneTwoView = null;
        target.evShopHead = null;
        target.tvShopName = null;
        target.layShopInfo = null;
        target.tvExpend = null;
        target.layExpend = null;
        target.rcyLabel = null;
        target.layLabel = null;
        target.rcyShopContainer = null;
        target.layShopContainer = null;
        target.tvEdit = null;
        target.tvDeled = null;
        target.tvDownMove = null;
        target.magicIndicatorOrder = null;
    }
}
