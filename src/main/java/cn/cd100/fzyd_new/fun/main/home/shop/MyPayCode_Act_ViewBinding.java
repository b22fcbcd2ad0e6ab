/*
 * Binds MyPayCode_Act. The title TextView and the ivPayCode ImageView go into the activity's
 * fields, while the back view and the llWeChatShare view get listeners that pass the clicked view
 * to onViewClicked. unbind releases fields and listeners and allows only one call.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds MyPayCode_Act's 2 view fields and routes clicks on 2 views to onViewClicked. */
public class MyPayCode_Act_ViewBinding implements Unbinder {
  private MyPayCode_Act target;

  /**
   * Kept only to remove their listeners in unbind.
   */
  private View ivBackView;
  private View llWeChatShareView;

  @UiThread
  public MyPayCode_Act_ViewBinding(MyPayCode_Act target) {
    // Needs setContentView done first, because lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPayCode_Act_ViewBinding(final MyPayCode_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Throws IllegalStateException at bind time if ivPayCode is missing from the layout or is not
    // an ImageView, so a layout change shows up at once rather than as a later null.
    target.ivPayCode = Utils.findRequiredViewAsType(source, R.id.ivPayCode, "field 'ivPayCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeChatShare, "method 'onViewClicked'");
    llWeChatShareView = view;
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
    MyPayCode_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivPayCode = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llWeChatShareView.setOnClickListener(null);
    llWeChatShareView = null;
  }
}
