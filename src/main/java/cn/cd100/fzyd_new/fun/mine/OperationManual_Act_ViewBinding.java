/*
 * Binds the operation-manual screen's title and web view fields and calls its argument-free
 * onViewClicked when the back icon is tapped; unbind reverses this and may run once.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds OperationManual_Act's 2 view fields and routes clicks on 1 view to onViewClicked. */
public class OperationManual_Act_ViewBinding implements Unbinder {
  private OperationManual_Act target;

  private View ivBackView;

  @UiThread
  public OperationManual_Act_ViewBinding(OperationManual_Act target) {
    // Needs the content view already set, since the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationManual_Act_ViewBinding(final OperationManual_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Cast to android.webkit.WebView; a view in the layout that is not a WebView or subclass makes
    // this lookup throw.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the handler takes none.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationManual_Act target = this.target;
    // target null means unbind already ran, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.webview = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
