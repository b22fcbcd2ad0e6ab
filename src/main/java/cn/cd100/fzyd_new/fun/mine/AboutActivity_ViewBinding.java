/*
 * Fills AboutActivity's back icon, title and phone fields from the decor view or a given root, and
 * sends taps on the back icon and phone text to the activity's onClick, which receives the tapped
 * view. unbind nulls the fields and listeners and throws if called again.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds AboutActivity's 3 view fields and routes clicks on 2 views to onClick. */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View ivBackView;
  private View txtPhoneView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Delegates with the decor view as root, so it works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click source here, unlike screens that bind it for the
    // listener only.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtPhone, "field 'txtPhone' and method 'onClick'");
    target.txtPhone = Utils.castView(view, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    txtPhoneView = view;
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
    AboutActivity target = this.target;
    // target is the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.txtPhone = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    txtPhoneView.setOnClickListener(null);
    txtPhoneView = null;
  }
}
