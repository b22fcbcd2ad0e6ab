/*
 * Fills the view fields of a DeliveryAdapter.ViewHolder from its item view and clears them again.
 * The constructor resolves ten required views by id, checking each for presence and type. unbind
 * can be called once and nulls the same ten fields. No listeners are attached, so nothing else
 * needs undoing.
 */
package cn.cd100.fzyd_new.fun.main.home.express.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class DeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DeliveryAdapter.ViewHolder target;

    @UiThread
    public DeliveryAdapter$ViewHolder_ViewBinding(DeliveryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the item layout or the view is not of the
        // given class.
        target.txtWaybill = Utils.findRequiredViewAsType(source, R.id.txtWaybill, "field 'txtWaybill'", TextView.class);
        target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtStartAddress = Utils.findRequiredViewAsType(source, R.id.txtStartAddress, "field 'txtStartAddress'", TextView.class);
        target.txtStartName = Utils.findRequiredViewAsType(source, R.id.txtStartName, "field 'txtStartName'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtEndAddress = Utils.findRequiredViewAsType(source, R.id.txtEndAddress, "field 'txtEndAddress'", TextView.class);
        target.txtEndName = Utils.findRequiredViewAsType(source, R.id.txtEndName, "field 'txtEndName'", TextView.class);
        target.llWaybill = Utils.findRequiredViewAsType(source, R.id.llWaybill, "field 'llWaybill'", LinearLayout.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran; the check makes a second call fail instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtWaybill = null;
        target.txtMoney = null;
        target.txtDate = null;
        target.txtStartAddress = null;
        target.txtStartName = null;
        target.txtStatus = null;
        target.txtEndAddress = null;
        target.txtEndName = null;
        target.llWaybill = null;
        target.llDate = null;
    }
}
