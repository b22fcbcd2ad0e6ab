/*
 * Binds and releases the views of a ModeSysAdapter row holder for ButterKnife. The constructor
 * looks up each annotated id in the row view and assigns it to the matching holder field, failing
 * if a view is missing or has the wrong type. unbind clears those fields and may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ModeSysAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ModeSysAdapter.ViewHolder target;

    @UiThread
    public ModeSysAdapter$ViewHolder_ViewBinding(ModeSysAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivMode = Utils.findRequiredViewAsType(source, R.id.ivMode, "field 'ivMode'", ImageView.class);
        target.tvModeName = Utils.findRequiredViewAsType(source, R.id.tvModeName, "field 'tvModeName'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
        target.tvDeledTemple = Utils.findRequiredViewAsType(source, R.id.tvDeledTemple, "field 'tvDeledTemple'", TextView.class);

    }

    @CallSuper
    public void unbind() {
        ModeSysAdapter.ViewHolder target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMode = null;
        target.tvModeName = null;
        target.tvUser = null;
        target.tvDeledTemple = null;
    }
}
