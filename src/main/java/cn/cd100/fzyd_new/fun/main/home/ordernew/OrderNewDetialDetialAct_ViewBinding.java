/*
 * Connects the activity's annotated fields to views in its layout and wires the back icon to
 * onViewClicked; unbind reverses both. Each lookup uses findRequiredViewAsType, which fails if the
 * id is missing or the view has another type, so the layout must contain every listed id. The
 * one-argument constructor searches the window's decor view, so any view in the activity's window
 * can be found. unbind may succeed only once; a second call throws IllegalStateException.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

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
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

public class OrderNewDetialDetialAct_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null here marks the bindings as cleared.
     */
    private OrderNewDetialDetialAct target;

    /**
     * Keeps the back view so unbind can remove its click listener.
     */
    private View view2131755303;

    @UiThread
    public OrderNewDetialDetialAct_ViewBinding(OrderNewDetialDetialAct target) {
        // Uses the decor view as the search root, which covers the content view set for the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderNewDetialDetialAct_ViewBinding(final OrderNewDetialDetialAct target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the error raised when the view is missing or
        // of the wrong type.
        target.rcyTakeOutFood = Utils.findRequiredViewAsType(source, R.id.rcyTakeOutFood, "field 'rcyTakeOutFood'", RecyclerView.class);
        target.layTakeOutFood = Utils.findRequiredViewAsType(source, R.id.layTakeOutFood, "field 'layTakeOutFood'", LinearLayout.class);
        target.rcArriveStore = Utils.findRequiredViewAsType(source, R.id.rcArriveStore, "field 'rcArriveStore'", RecyclerView.class);
        target.layArriveStore = Utils.findRequiredViewAsType(source, R.id.layArriveStore, "field 'layArriveStore'", LinearLayout.class);
        target.txtGoodsTotalFee = Utils.findRequiredViewAsType(source, R.id.txtGoodsTotalFee, "field 'txtGoodsTotalFee'", TextView.class);
        target.tvFright = Utils.findRequiredViewAsType(source, R.id.tvFright, "field 'tvFright'", TextView.class);
        target.rcyExpress = Utils.findRequiredViewAsType(source, R.id.rcyExpress, "field 'rcyExpress'", RecyclerView.class);
        target.layExpress = Utils.findRequiredViewAsType(source, R.id.layExpress, "field 'layExpress'", LinearLayout.class);
        target.tvMemberDiscount = Utils.findRequiredViewAsType(source, R.id.tvMemberDiscount, "field 'tvMemberDiscount'", TextView.class);
        target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
        target.txtPromotion = Utils.findRequiredViewAsType(source, R.id.txtPromotion, "field 'txtPromotion'", TextView.class);
        target.txtCoupon = Utils.findRequiredViewAsType(source, R.id.txtCoupon, "field 'txtCoupon'", TextView.class);
        target.txtScroce = Utils.findRequiredViewAsType(source, R.id.txtScroce, "field 'txtScroce'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvLookDetial = Utils.findRequiredViewAsType(source, R.id.tvLookDetial, "field 'tvLookDetial'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
        target.layCopy = Utils.findRequiredViewAsType(source, R.id.layCopy, "field 'layCopy'", LinearLayout.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
        target.tvPaySide = Utils.findRequiredViewAsType(source, R.id.tvPaySide, "field 'tvPaySide'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tvTotalCnt, "field 'tvTotalCnt'", TextView.class);
        target.layUserInfo = Utils.findRequiredViewAsType(source, R.id.layUserInfo, "field 'layUserInfo'", LinearLayout.class);
        target.evHead = Utils.findRequiredViewAsType(source, R.id.ev_head, "field 'evHead'", EaseImageView.class);
        target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tvCustomName, "field 'tvCustomName'", TextView.class);
        target.tvCustomTel = Utils.findRequiredViewAsType(source, R.id.tvCustomTel, "field 'tvCustomTel'", TextView.class);
        target.tvCustomName2 = Utils.findRequiredViewAsType(source, R.id.tvCustomName2, "field 'tvCustomName2'", TextView.class);
        target.tvCustomTel2 = Utils.findRequiredViewAsType(source, R.id.tvCustomTel2, "field 'tvCustomTel2'", TextView.class);
        target.tvCustomAddr = Utils.findRequiredViewAsType(source, R.id.tvCustomAddr, "field 'tvCustomAddr'", TextView.class);
        target.layUserInfo2 = Utils.findRequiredViewAsType(source, R.id.layUserInfo2, "field 'layUserInfo2'", LinearLayout.class);
        // The back icon is looked up only to attach a click listener; no field stores it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131755303 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled before the views are cleared, so a second
        // unbind fails the null check instead of clearing twice.
        OrderNewDetialDetialAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields removes the activity's references to its views after unbind. Any
        // later use of these fields meets null.
        target.rcyTakeOutFood = null;
        target.layTakeOutFood = null;
        target.rcArriveStore = null;
        target.layArriveStore = null;
        target.txtGoodsTotalFee = null;
        target.tvFright = null;
        target.rcyExpress = null;
        target.layExpress = null;
        target.tvMemberDiscount = null;
        target.txtDiscount = null;
        target.txtPromotion = null;
        target.txtCoupon = null;
        target.txtScroce = null;
        target.tvTotal = null;
        target.tvLookDetial = null;
        target.tvOrderNo = null;
        target.layCopy = null;
        target.tvOrderDate = null;
        target.tvPaySide = null;
        target.tvRemark = null;
        target.tvTotalCnt = null;
        target.layUserInfo = null;
        target.evHead = null;
        target.tvCustomName = null;
        target.tvCustomTel = null;
        target.tvCustomName2 = null;
        target.tvCustomTel2 = null;
        target.tvCustomAddr = null;
        target.layUserInfo2 = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // target.
        view2131755303.setOnClickListener(null);
        view2131755303 = null;
    }
}
