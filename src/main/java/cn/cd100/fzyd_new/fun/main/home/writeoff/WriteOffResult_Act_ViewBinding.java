/*
 * Resolves every view of the write-off result screen up front, either from the window or from a
 * given root, so a missing id fails at bind time rather than on first use. tvContinue is both a
 * field and a click source, while iv_back is only a click source. Both go to the same
 * onViewClicked, which can tell them apart by the view it receives. After the single allowed
 * unbind, the activity's view fields are null.
 */
package cn.cd100.fzyd_new.fun.main.home.writeoff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds WriteOffResult_Act's 5 view fields and routes clicks on 2 views to onViewClicked. */
public class WriteOffResult_Act_ViewBinding implements Unbinder {
  private WriteOffResult_Act target;

  private View tvContinueView;
  private View ivBackView;

  @UiThread
  public WriteOffResult_Act_ViewBinding(WriteOffResult_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteOffResult_Act_ViewBinding(final WriteOffResult_Act target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split so the same view can be stored both as the TextView field
    // and as the raw click target kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvContinue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on lets onViewClicked branch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvWriteOffState = Utils.findRequiredViewAsType(source, R.id.tvWriteOffState, "field 'tvWriteOffState'", TextView.class);
    target.tvWriteOffError = Utils.findRequiredViewAsType(source, R.id.tvWriteOffError, "field 'tvWriteOffError'", TextView.class);
    target.ivVerifyState = Utils.findRequiredViewAsType(source, R.id.ivVerifyState, "field 'ivVerifyState'", ImageView.class);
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
    WriteOffResult_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinue = null;
    target.titleText = null;
    target.tvWriteOffState = null;
    target.tvWriteOffError = null;
    target.ivVerifyState = null;

    // Each listener is removed while its view reference is still set, because once the field is
    // null that view can no longer be reached to detach it.
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
