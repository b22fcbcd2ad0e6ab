/*
 * Connects a title TextView and a RecyclerView to MarketingAct's fields and makes the back icon
 * call the activity's no-argument onViewClicked. The constructor fills the fields and installs the
 * listener, and unbind reverses both. unbind nulls the stored activity first, so a second call
 * finds null and throws.
 */
package cn.cd100.fzyd_new.fun.main.home.marketing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds MarketingAct's 2 view fields and routes clicks on 1 view to onViewClicked. */
public class MarketingAct_ViewBinding implements Unbinder {
  private MarketingAct target;

  /**
   * Kept because the back icon has no field on the activity, so unbind needs this reference to
   * detach its listener.
   */
  private View ivBackView;

  @UiThread
  public MarketingAct_ViewBinding(MarketingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingAct_ViewBinding(final MarketingAct target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rcyMarking = Utils.findRequiredViewAsType(source, R.id.rcyMarking, "field 'rcyMarking'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debounced, so a rapid double tap runs the handler once.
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
    MarketingAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rcyMarking = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
