/*
 * Looks up each view under a root view by resource id, stores it in the matching activity field,
 * and gives the clickable ones a debounced listener. That listener passes the tapped view to the
 * activity's single onClick(View), which must tell the views apart by id. The constructor has to
 * run once the layout is in place. unbind() reverses both steps: it clears every field it set and
 * detaches every listener it installed.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds SmartAddressActivity's 12 view fields and routes clicks on 5 views to onClick. */
public class SmartAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(). A null here is how a repeated unbind()
   * is detected.
   */
  private SmartAddressActivity target;

  /**
   * Held only so unbind() can detach this view's click listener after the activity's ivBack field
   * has been nulled. The four fields below do the same for their views.
   */
  private View ivBackView;
  private View txtAddressView;
  private View txtConfirmView;
  private View txtDeterminationView;
  private View txtClearView;

  @UiThread
  public SmartAddressActivity_ViewBinding(SmartAddressActivity target) {
    // Searches from the window's decor view. The activity's content view must therefore be set
    // before this binding is built, or the id lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartAddressActivity_ViewBinding(final SmartAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent under source. castView does the same when the view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a post to the view. A second tap on any debounced view before that post runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress' and method 'onClick'");
    target.txtAddress = Utils.castView(view, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    txtAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtConfirm, "field 'txtConfirm' and method 'onClick'");
    target.txtConfirm = Utils.castView(view, R.id.txtConfirm, "field 'txtConfirm'", TextView.class);
    txtConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtSmartAddress = Utils.findRequiredViewAsType(source, R.id.edtSmartAddress, "field 'edtSmartAddress'", EditText.class);
    target.rycleSmart = Utils.findRequiredViewAsType(source, R.id.rycleSmart, "field 'rycleSmart'", RecyclerView.class);
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smResh, "field 'smResh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txtDetermination, "field 'txtDetermination' and method 'onClick'");
    target.txtDetermination = Utils.castView(view, R.id.txtDetermination, "field 'txtDetermination'", TextView.class);
    txtDeterminationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtClear, "field 'txtClear' and method 'onClick'");
    target.txtClear = Utils.castView(view, R.id.txtClear, "field 'txtClear'", TextView.class);
    txtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartAddressActivity target = this.target;
    // Throwing here makes a second unbind() fail at once instead of silently working on a cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.txtAddress = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtAddress = null;
    target.txtConfirm = null;
    target.edtSmartAddress = null;
    target.rycleSmart = null;
    target.smResh = null;
    target.txtDetermination = null;
    target.txtClear = null;

    // Each anonymous listener captured target, so detaching it removes the view's reference to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    txtAddressView.setOnClickListener(null);
    txtAddressView = null;
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
    txtDeterminationView.setOnClickListener(null);
    txtDeterminationView = null;
    txtClearView.setOnClickListener(null);
    txtClearView = null;
  }
}
