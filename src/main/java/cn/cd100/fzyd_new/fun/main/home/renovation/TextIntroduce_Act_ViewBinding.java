/*
 * Finds TextIntroduce_Act's title text, right-hand text view and edContent edit field under a root
 * view and stores them in the activity. Debounced listeners on the right-hand text and on iv_back
 * forward clicks to onViewClicked, which tells them apart by view id. unbind nulls the three
 * fields, removes both listeners, and can run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds TextIntroduce_Act's 3 view fields and routes clicks on 2 views to onViewClicked. */
public class TextIntroduce_Act_ViewBinding implements Unbinder {
  private TextIntroduce_Act target;

  private View tvRightView;
  /**
   * The only reference to iv_back, since the activity has no field for it; unbind uses it to
   * remove the listener.
   */
  private View ivBackView;

  @UiThread
  public TextIntroduce_Act_ViewBinding(TextIntroduce_Act target) {
    // Lookups start at the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextIntroduce_Act_ViewBinding(final TextIntroduce_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit field is bound without any listener; reading its text is up to the activity.
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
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
    TextIntroduce_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the clearing steps, so a second call throws instead of touching
    // freed views.
    this.target = null;

    target.titleText = null;
    target.tvRight = null;
    target.edContent = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
