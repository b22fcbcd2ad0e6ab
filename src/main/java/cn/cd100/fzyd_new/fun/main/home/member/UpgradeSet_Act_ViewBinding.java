/*
 * Wires the upgrade-settings screen's views to its activity. The constructor looks up each view by
 * id and assigns it into the activity's fields, then attaches click listeners that forward to
 * onViewClicked. unbind later undoes both. The clickable views are kept in private fields here
 * only so that unbind can remove their listeners. Every lookup throws when its id is absent from
 * the source view, and unbind may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds UpgradeSet_Act's 5 view fields and routes clicks on 2 views to onViewClicked. */
public class UpgradeSet_Act_ViewBinding implements Unbinder {
  private UpgradeSet_Act target;

  private View ivBackView;
  private View tvFinshView;

  @UiThread
  public UpgradeSet_Act_ViewBinding(UpgradeSet_Act target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeSet_Act_ViewBinding(final UpgradeSet_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edConsumption = Utils.findRequiredViewAsType(source, R.id.edConsumption, "field 'edConsumption'", EditText.class);
    target.edLogin = Utils.findRequiredViewAsType(source, R.id.edLogin, "field 'edLogin'", EditText.class);
    target.edDirectPush = Utils.findRequiredViewAsType(source, R.id.edDirectPush, "field 'edDirectPush'", EditText.class);
    target.edConsumption2 = Utils.findRequiredViewAsType(source, R.id.edConsumption2, "field 'edConsumption2'", EditText.class);
    // These two views are not stored on the activity. Both clicks reach the same onViewClicked,
    // which tells them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFinsh, "method 'onViewClicked'");
    tvFinshView = view;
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
    UpgradeSet_Act target = this.target;
    // Clearing target first makes a second unbind fail here, instead of touching fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.edConsumption = null;
    target.edLogin = null;
    target.edDirectPush = null;
    target.edConsumption2 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFinshView.setOnClickListener(null);
    tvFinshView = null;
  }
}
