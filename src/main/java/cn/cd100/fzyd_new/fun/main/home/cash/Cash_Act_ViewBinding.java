/*
 * Binds the cash-collection screen's views from a root view into fields of a Cash_Act and sends
 * clicks on eight views to its single onViewClicked method. The constructor does every lookup and
 * listener setup in one pass. unbind then reverses it: it clears the target's view fields and
 * detaches each stored listener. The stored target doubles as the state flag: it is non-null only
 * between construction and the first unbind.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

/**
 * Implements Unbinder so the owner can keep this object and call unbind once, when its views
 * should no longer be used.
 */
public class Cash_Act_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means unbind has already run.
     */
    private Cash_Act target;

    /**
     * These views keep their click listeners so unbind can detach them; the same view may also sit
     * in a target field, but these copies stay valid even if the target fields are changed.
     */
    private View view2131755452;
    private View view2131755427;
    private View view2131755295;
    private View view2131755449;
    private View view2131755455;
    private View view2131755450;
    private View view2131755442;
    private View view2131755436;

    /**
     * Uses the activity window's decor view as the root, so every bound id must exist somewhere in
     * the activity's current layout.
     */
    @UiThread
    public Cash_Act_ViewBinding(Cash_Act target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or wrong view class makes a findRequired or castView call throw, and the
     * quoted text names the field or method for that error; fields already assigned before the
     * failure stay set.
     */
    @UiThread
    public Cash_Act_ViewBinding(final Cash_Act target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // The view is held in a local first because it is used three times: cast into the typed
        // target field, kept for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.tvQryMember, "field 'tvQryMember' and method 'onViewClicked'");
        target.tvQryMember = Utils.castView(view, R.id.tvQryMember, "field 'tvQryMember'", TextView.class);
        view2131755436 = view;
        // The debouncing base class ignores a further click that arrives while an earlier one is
        // still being handled, so a rapid double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view here calls the same method with the clicked view, so
                // onViewClicked must branch on that view to tell tvQryMember, tvEdit, ivScanCode
                // and the rest apart.
                target.onViewClicked(p0);
            }
        });
        target.evMember = Utils.findRequiredViewAsType(source, R.id.evMember, "field 'evMember'", EaseImageView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
        target.tvMemberNo = Utils.findRequiredViewAsType(source, R.id.tvMemberNo, "field 'tvMemberNo'", TextView.class);
        target.tvMemberBlance = Utils.findRequiredViewAsType(source, R.id.tvMemberBlance, "field 'tvMemberBlance'", TextView.class);
        target.layMenberInfo = Utils.findRequiredViewAsType(source, R.id.layMenberInfo, "field 'layMenberInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        view2131755442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edGoodCode = Utils.findRequiredViewAsType(source, R.id.edGoodCode, "field 'edGoodCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivScanCode, "field 'ivScanCode' and method 'onViewClicked'");
        target.ivScanCode = Utils.castView(view, R.id.ivScanCode, "field 'ivScanCode'", ImageView.class);
        view2131755449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        view2131755450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcyGoods = Utils.findRequiredViewAsType(source, R.id.rcyGoods, "field 'rcyGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvCheckGood, "field 'tvCheckGood' and method 'onViewClicked'");
        target.tvCheckGood = Utils.castView(view, R.id.tvCheckGood, "field 'tvCheckGood'", TextView.class);
        view2131755452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
        target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tvTotalCnt, "field 'tvTotalCnt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSureCollection, "field 'tvSureCollection' and method 'onViewClicked'");
        target.tvSureCollection = Utils.castView(view, R.id.tvSureCollection, "field 'tvSureCollection'", TextView.class);
        view2131755455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'onViewClicked'");
        target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageButton.class);
        view2131755427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back gets a click listener but no field on the target, so unbind only detaches its
        // listener and nulls nothing on the activity for it.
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
        // The target is copied to a local before the field is cleared, so the loop of assignments
        // below still has it after this binding forgets it.
        Cash_Act target = this.target;
        // A second unbind call fails here with IllegalStateException instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code in Cash_Act that touches these fields gets null, so view work must
        // stop before or at unbind.
        target.titleText = null;
        target.tvQryMember = null;
        target.evMember = null;
        target.tvMemberName = null;
        target.tvMemberNo = null;
        target.tvMemberBlance = null;
        target.layMenberInfo = null;
        target.tvEdit = null;
        target.edGoodCode = null;
        target.ivScanCode = null;
        target.tvAdd = null;
        target.rcyGoods = null;
        target.tvCheckGood = null;
        target.tvTotalFee = null;
        target.tvTotalCnt = null;
        target.tvSureCollection = null;
        target.ibClose = null;

        // Each anonymous listener holds the final target, so removing it ends the view's reference
        // to the activity; a click after unbind would otherwise still reach onViewClicked.
        view2131755436.setOnClickListener(null);
        view2131755436 = null;
        view2131755442.setOnClickListener(null);
        view2131755442 = null;
        view2131755449.setOnClickListener(null);
        view2131755449 = null;
        view2131755450.setOnClickListener(null);
        view2131755450 = null;
        view2131755452.setOnClickListener(null);
        view2131755452 = null;
        view2131755455.setOnClickListener(null);
        view2131755455 = null;
        view2131755427.setOnClickListener(null);
        view2131755427 = null;
        view2131755295.setOnClickListener(null);
        view2131755295 = null;
    }
}
