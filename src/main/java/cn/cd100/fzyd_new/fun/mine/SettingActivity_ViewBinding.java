/*
 * Fills SettingActivity's back icon, title, version text and four row fields from the decor view
 * or a given root. Taps on the back icon and on the password, check, exit and about rows go to
 * onClick with the tapped view. Each clickable view is saved in its own field so unbind can detach
 * its listener, and unbind may run once.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds SettingActivity's 7 view fields and routes clicks on 5 views to onClick. */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so null means the binding is released.
   */
  private SettingActivity target;

  private View ivBackView;
  private View llPasswordView;
  private View layCheckView;
  private View layExitView;
  private View llAboutuView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Depends on setContentView having run, as lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.llPassword, "field 'llPassword' and method 'onClick'");
    // Each row is cast to LinearLayout; a row of another type makes the constructor throw
    // IllegalStateException.
    target.llPassword = Utils.castView(view, R.id.llPassword, "field 'llPassword'", LinearLayout.class);
    llPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layCheck, "field 'layCheck' and method 'onClick'");
    target.layCheck = Utils.castView(view, R.id.layCheck, "field 'layCheck'", LinearLayout.class);
    layCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The version text is display-only and gets no listener.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layExit, "field 'layExit' and method 'onClick'");
    target.layExit = Utils.castView(view, R.id.layExit, "field 'layExit'", LinearLayout.class);
    layExitView = view;
    // All five listeners call the same onClick, so which row was tapped is known only from the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAboutu, "field 'llAboutu' and method 'onClick'");
    target.llAboutu = Utils.castView(view, R.id.llAboutu, "field 'llAboutu'", LinearLayout.class);
    llAboutuView = view;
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
    SettingActivity target = this.target;
    // Stops a second unbind before it reaches the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to these views once unbound.
    target.ivBack = null;
    target.titleText = null;
    target.llPassword = null;
    target.layCheck = null;
    target.tvVersion = null;
    target.layExit = null;
    target.llAboutu = null;

    // Removing the listeners breaks the link from each view back to the activity captured by its
    // anonymous class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llPasswordView.setOnClickListener(null);
    llPasswordView = null;
    layCheckView.setOnClickListener(null);
    layCheckView = null;
    layExitView.setOnClickListener(null);
    layExitView = null;
    llAboutuView.setOnClickListener(null);
    llAboutuView = null;
  }
}
