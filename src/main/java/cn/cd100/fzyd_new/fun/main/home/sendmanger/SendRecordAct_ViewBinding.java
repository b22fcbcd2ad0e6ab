/*
 * Connects SendRecordAct's annotated fields and its click handler to the views in its layout, and
 * undoes this on unbind. The one-argument constructor searches from the activity's decor view.
 * Each lookup fails with a message naming the field if the id is missing or the view has the wrong
 * type. The three clickable views all forward to onViewClicked through debounced listeners, which
 * filter out rapid repeat taps. These views are kept in private fields so that unbind can detach
 * them.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SendRecordAct_ViewBinding implements Unbinder {
    private SendRecordAct target;

    @UiThread
    public SendRecordAct_ViewBinding(SendRecordAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendRecordAct_ViewBinding(SendRecordAct target, View source) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // One lookup both fills ivReFresh and receives the click listener, so the error message
        // names both uses.
        View view = Utils.findRequiredView(source, R.id.ivReFresh, "field 'ivReFresh' and method 'onViewClicked'");
        target.ivReFresh = Utils.castView(view, R.id.ivReFresh, "field 'ivReFresh'", ImageView.class);
        ivReFreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.tvSearchRecord, "field 'tvSearchRecord' and method 'onViewClicked'");
        target.tvSearchRecord = Utils.castView(view, R.id.tvSearchRecord, "field 'tvSearchRecord'", TextView.class);
        tvSearchRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcyRecord = Utils.findRequiredViewAsType(source, R.id.rcyRecord, "field 'rcyRecord'", RecyclerView.class);
        target.smRecord = Utils.findRequiredViewAsType(source, R.id.smRecord, "field 'smRecord'", SmartRefreshLayout.class);
        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
        // iv_back has no field in the activity and only routes clicks, so it is stored only here.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
        SendRecordAct target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.ivReFresh = null;
        target.magicIndicator = null;
        target.tvSearchRecord = null;
        target.rcyRecord = null;
        target.smRecord = null;
        target.layEmpty = null;

        // Removing the listeners lets go of the anonymous listeners that hold the target activity.
        ivReFreshView.setOnClickListener(null);
        ivReFreshView = null;
        tvSearchRecordView.setOnClickListener(null);
        tvSearchRecordView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }

    private View ivReFreshView;
    private View tvSearchRecordView;
    private View ivBackView;
}
