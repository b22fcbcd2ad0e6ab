/*
 * Wires OrderDetialAct's view fields and click handlers to views found under a root view, and
 * undoes that wiring in unbind. The constructor looks up each required view by id, casts it to the
 * field's declared type and stores it on the activity. Seven views also get a debouncing click
 * listener that forwards to the activity's onViewClicked, and those views are kept in this
 * object's fields so unbind can detach the listeners. unbind may run only once after binding: it
 * nulls the activity's view fields, clears each listener it set and drops its own references.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class OrderDetialAct_ViewBinding implements Unbinder {
    /**
     * The bound activity, set in the constructor and nulled by unbind, which uses that null to
     * detect a second call.
     */
    private OrderDetialAct target;

    /**
     * Views that received a click listener, one per clickable view; they are held only so unbind
     * can remove each listener again.
     */
    private View view2131755907;
    private View view2131756490;
    private View view2131756491;
    private View view2131756493;
    private View view2131756494;
    private View view2131756492;
    private View view2131755295;

    @UiThread
    public OrderDetialAct_ViewBinding(OrderDetialAct target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's window, and the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetialAct_ViewBinding(final OrderDetialAct target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws an exception naming the field when the id is
        // missing from source or the view is not of the given class, so a layout change that drops
        // one of these ids fails here at construction.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.tvCustName = Utils.findRequiredViewAsType(source, R.id.tvCustName, "field 'tvCustName'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tvAddr, "field 'tvAddr'", TextView.class);
        target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
        target.txtSumItemQty = Utils.findRequiredViewAsType(source, R.id.txtSumItemQty, "field 'txtSumItemQty'", TextView.class);
        target.txtOrderTotal = Utils.findRequiredViewAsType(source, R.id.txtOrderTotal, "field 'txtOrderTotal'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
        target.tvFright = Utils.findRequiredViewAsType(source, R.id.tvFright, "field 'tvFright'", TextView.class);
        target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
        target.txtPromotion = Utils.findRequiredViewAsType(source, R.id.txtPromotion, "field 'txtPromotion'", TextView.class);
        target.txtCoupon = Utils.findRequiredViewAsType(source, R.id.txtCoupon, "field 'txtCoupon'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        // Clickable views are found first as a plain View and then cast for the field, so one
        // lookup both fills the field and receives the listener; the description string names both
        // uses for the error message.
        view = Utils.findRequiredView(source, R.id.tvPrint, "field 'tvPrint' and method 'onViewClicked'");
        target.tvPrint = Utils.castView(view, R.id.tvPrint, "field 'tvPrint'", TextView.class);
        view2131755907 = view;
        // DebouncingOnClickListener passes accepted clicks to doClick; all clickable views share
        // the single onViewClicked handler, which must tell them apart by the View it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRefuse, "field 'tvRefuse' and method 'onViewClicked'");
        target.tvRefuse = Utils.castView(view, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
        view2131756490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReceipt, "field 'tvReceipt' and method 'onViewClicked'");
        target.tvReceipt = Utils.castView(view, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
        view2131756491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSendGoods, "field 'tvSendGoods' and method 'onViewClicked'");
        target.tvSendGoods = Utils.castView(view, R.id.tvSendGoods, "field 'tvSendGoods'", TextView.class);
        view2131756493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWriteOff, "field 'tvWriteOff' and method 'onViewClicked'");
        target.tvWriteOff = Utils.castView(view, R.id.tvWriteOff, "field 'tvWriteOff'", TextView.class);
        view2131756494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLogisticsDetial, "field 'tvLogisticsDetial' and method 'onViewClicked'");
        target.tvLogisticsDetial = Utils.castView(view, R.id.tvLogisticsDetial, "field 'tvLogisticsDetial'", TextView.class);
        view2131756492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderDetialState = Utils.findRequiredViewAsType(source, R.id.tvOrderDetialState, "field 'tvOrderDetialState'", TextView.class);
        target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
        target.layState = Utils.findRequiredViewAsType(source, R.id.layState, "field 'layState'", LinearLayout.class);
        target.rcyOrderDetial = Utils.findRequiredViewAsType(source, R.id.rcyOrderDetial, "field 'rcyOrderDetial'", RecyclerView.class);
        target.layGoodsInfo = Utils.findRequiredViewAsType(source, R.id.layGoodsInfo, "field 'layGoodsInfo'", LinearLayout.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
        target.layCash = Utils.findRequiredViewAsType(source, R.id.layCash, "field 'layCash'", LinearLayout.class);
        // The back button is bound only for its click, with no field on the activity, so its view
        // is referenced solely by this object.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131755295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetialAct target = this.target;
        // A second call throws here rather than reaching the listener views below, which the first
        // call has already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines any code in OrderDetialAct that reads these fields sees null, so views
        // must not be touched after unbinding.
        target.titleText = null;
        target.tvCustName = null;
        target.tvTel = null;
        target.tvAddr = null;
        target.txtRemark = null;
        target.txtSumItemQty = null;
        target.txtOrderTotal = null;
        target.tvOrderNo = null;
        target.tvOrderDate = null;
        target.tvFright = null;
        target.txtDiscount = null;
        target.txtPromotion = null;
        target.txtCoupon = null;
        target.tvTotal = null;
        target.tvPrint = null;
        target.tvRefuse = null;
        target.tvReceipt = null;
        target.tvSendGoods = null;
        target.tvWriteOff = null;
        target.tvLogisticsDetial = null;
        target.tvOrderDetialState = null;
        target.tvGroup = null;
        target.layState = null;
        target.rcyOrderDetial = null;
        target.layGoodsInfo = null;
        target.tvCash = null;
        target.layCash = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // anonymous listeners that capture the activity.
        view2131755907.setOnClickListener(null);
        view2131755907 = null;
        view2131756490.setOnClickListener(null);
        view2131756490 = null;
        view2131756491.setOnClickListener(null);
        view2131756491 = null;
        view2131756493.setOnClickListener(null);
        view2131756493 = null;
        view2131756494.setOnClickListener(null);
        view2131756494 = null;
        view2131756492.setOnClickListener(null);
        view2131756492 = null;
        view2131755295.setOnClickListener(null);
        view2131755295 = null;
    }
}
