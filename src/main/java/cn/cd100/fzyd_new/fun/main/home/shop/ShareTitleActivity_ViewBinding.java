/*
 * Binds the share-title screen's views into fields of the target activity and wires its back
 * button to target.back(), then clears all of it again in unbind. The one-argument constructor
 * searches the window's decor view; the two-argument one looks up four required views by id and
 * keeps the back view so unbind can detach its listener. unbind works once only: it nulls target
 * first, so a second call throws IllegalStateException.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ShareTitleActivity_ViewBinding implements Unbinder {
  private ShareTitleActivity target;

  /**
   * Back view kept only so unbind can remove the click listener it received.
   */
  private View view2131756662;

  @UiThread
  public ShareTitleActivity_ViewBinding(ShareTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTitleActivity_ViewBinding(final ShareTitleActivity target, View source) {
    this.target = target;

    View view;
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.sharetitleDetermine = Utils.findRequiredViewAsType(source, R.id.sharetitle_determine, "field 'sharetitleDetermine'", TextView.class);
    target.sharetitleTitle1 = Utils.findRequiredViewAsType(source, R.id.sharetitle_title1, "field 'sharetitleTitle1'", EditText.class);
    target.sharetitleTitle2 = Utils.findRequiredViewAsType(source, R.id.sharetitle_title2, "field 'sharetitleTitle2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'back'");
    view2131756662 = view;
    // The anonymous listener captures target, so it stays attached until unbind sets it to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.sharetitleDetermine = null;
    target.sharetitleTitle1 = null;
    target.sharetitleTitle2 = null;

    view2131756662.setOnClickListener(null);
    view2131756662 = null;
  }
}
