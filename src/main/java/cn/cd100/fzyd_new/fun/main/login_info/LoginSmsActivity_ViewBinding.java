/*
 * Binds LoginSmsActivity's views to its fields and sends clicks from four views to its one
 * onViewClicked handler. The two-argument constructor looks up each view under the given root. It
 * stores typed views in the target's fields and keeps the clickable views in its own fields, so
 * that unbind can detach their listeners later. The one-argument constructor uses the activity's
 * window decor view as that root. unbind clears everything once; a second call throws.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class LoginSmsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value is how unbind tells that the
     * bindings are already gone.
     */
    private LoginSmsActivity target;
    /**
     * These four view fields exist only so unbind can remove click listeners; the return and cl
     * views have no matching field on the target.
     */
    private View loginSmsYzmView;
    private View loginSmsDetermineView;
    private View loginSmsReturnView;
    private View loginSmsClView;

    @UiThread
    public LoginSmsActivity_ViewBinding(LoginSmsActivity target) {
        // The decor view is the root of the whole window, so this must run after the activity's
        // content is set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginSmsActivity_ViewBinding(final LoginSmsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is missing; the description
        // string is used only in that error message.
        view = Utils.findRequiredView(source, R.id.login_sms_yzm, "field 'loginSmsYzm' and method 'onViewClicked'");
        target.loginSmsYzm = Utils.castView(view, R.id.login_sms_yzm, "field 'loginSmsYzm'", TextView.class);
        loginSmsYzmView = view;
        // Debounced listeners skip a click that arrives right after another accepted one, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only; no click handler is attached to the phone view.
        target.loginSmsPhone = Utils.findRequiredViewAsType(source, R.id.login_sms_phone, "field 'loginSmsPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login_sms_determine, "field 'loginSmsDetermine' and method 'onViewClicked'");
        target.loginSmsDetermine = Utils.castView(view, R.id.login_sms_determine, "field 'loginSmsDetermine'", TextView.class);
        loginSmsDetermineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loginSmsEt = Utils.findRequiredViewAsType(source, R.id.login_sms_et, "field 'loginSmsEt'", EditText.class);
        // Bound for clicks only, so the target gets no field for this view.
        view = Utils.findRequiredView(source, R.id.login_sms_return, "method 'onViewClicked'");
        loginSmsReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_sms_cl, "method 'onViewClicked'");
        loginSmsClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The array keeps layout order, so index 0 is login_sms_tv1 and index 5 is login_sms_tv6;
        // any missing id throws.
        target.loginSmsTvs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.login_sms_tv1, "field 'loginSmsTvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.login_sms_tv2, "field 'loginSmsTvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.login_sms_tv3, "field 'loginSmsTvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.login_sms_tv4, "field 'loginSmsTvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.login_sms_tv5, "field 'loginSmsTvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.login_sms_tv6, "field 'loginSmsTvs'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginSmsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the target's view fields so the activity no longer holds these views.
        target.loginSmsYzm = null;
        target.loginSmsPhone = null;
        target.loginSmsDetermine = null;
        target.loginSmsEt = null;
        target.loginSmsTvs = null;

        // Each listener is detached before its reference is dropped, because the listener holds
        // the target.
        loginSmsYzmView.setOnClickListener(null);
        loginSmsYzmView = null;
        loginSmsDetermineView.setOnClickListener(null);
        loginSmsDetermineView = null;
        loginSmsReturnView.setOnClickListener(null);
        loginSmsReturnView = null;
        loginSmsClView.setOnClickListener(null);
        loginSmsClView = null;
    }
}
