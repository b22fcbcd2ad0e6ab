/*
 * Wires the waybill-details screen's views into fields of a WaybillDetailsActivity and sends
 * clicks on the back icon and the number text to its onClick method. Construction looks up each
 * view by id under a source view, checks its type and stores it on the activity, and also keeps
 * the two clickable views here. unbind may then run once: it nulls every field it set and detaches
 * both click listeners.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class WaybillDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private WaybillDetailsActivity target;

    /**
     * Kept only so that unbind can remove the listener attached to this view.
     */
    private View view2131755295;
    private View view2131755966;

    @UiThread
    public WaybillDetailsActivity_ViewBinding(WaybillDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillDetailsActivity_ViewBinding(final WaybillDetailsActivity target, View source) {
        this.target = target;

        View view;
        // This is a required lookup: a missing id or a view of another type makes construction
        // throw rather than leave the field null.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131755295 = view;
        // The debounced listener drops further clicks while one is being handled. Both clickable
        // views forward to the same onClick, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtNumber, "field 'txtNumber' and method 'onClick'");
        target.txtNumber = Utils.castView(view, R.id.txtNumber, "field 'txtNumber'", TextView.class);
        view2131755966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtSend = Utils.findRequiredViewAsType(source, R.id.txtSend, "field 'txtSend'", TextView.class);
        target.txtReceive = Utils.findRequiredViewAsType(source, R.id.txtReceive, "field 'txtReceive'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtSendName = Utils.findRequiredViewAsType(source, R.id.txtSendName, "field 'txtSendName'", TextView.class);
        target.txtSendPhone = Utils.findRequiredViewAsType(source, R.id.txtSendPhone, "field 'txtSendPhone'", TextView.class);
        target.txtSendAddress = Utils.findRequiredViewAsType(source, R.id.txtSendAddress, "field 'txtSendAddress'", TextView.class);
        target.txtReceiveName = Utils.findRequiredViewAsType(source, R.id.txtReceiveName, "field 'txtReceiveName'", TextView.class);
        target.txtReceivePhone = Utils.findRequiredViewAsType(source, R.id.txtReceivePhone, "field 'txtReceivePhone'", TextView.class);
        target.txtReceiveAddress = Utils.findRequiredViewAsType(source, R.id.txtReceiveAddress, "field 'txtReceiveAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field first makes any later unbind call hit the
        // exception below.
        WaybillDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.ivBack = null;
        target.txtNumber = null;
        target.txtSend = null;
        target.txtReceive = null;
        target.txtDate = null;
        target.txtSendName = null;
        target.txtSendPhone = null;
        target.txtSendAddress = null;
        target.txtReceiveName = null;
        target.txtReceivePhone = null;
        target.txtReceiveAddress = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so these
        // views stop referencing it.
        view2131755295.setOnClickListener(null);
        view2131755295 = null;
        view2131755966.setOnClickListener(null);
        view2131755966 = null;
    }
}
