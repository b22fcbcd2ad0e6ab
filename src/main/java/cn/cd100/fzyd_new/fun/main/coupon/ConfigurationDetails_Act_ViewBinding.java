/*
 * Binds a ConfigurationDetails_Act screen, with a title, an add-detail action, a list and
 * previous-step and confirm actions, to the activity's fields, and sends taps on the four
 * clickable views to onViewClicked(View). The constructor does all lookups and casts eagerly and
 * throws IllegalStateException on the first id missing from the layout or bound to the wrong view
 * class. unbind() clears the activity's fields, then the listeners, and rejects a second call.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds ConfigurationDetails_Act's 5 view fields and routes clicks on 4 views to onViewClicked. */
public class ConfigurationDetails_Act_ViewBinding implements Unbinder {
  private ConfigurationDetails_Act target;

  /**
   * Views whose listeners must be removed on unbind(); ivBackView exists only for that purpose.
   */
  private View tvAddDeitalView;
  private View tvPreviousStepView;
  private View tvSureView;
  private View ivBackView;

  /**
   * Builds the binding against the window's decor view, so this must follow setContentView on the
   * target.
   */
  @UiThread
  public ConfigurationDetails_Act_ViewBinding(ConfigurationDetails_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each listener captures the final target parameter, not the field, so it keeps working even
   * after unbind() nulls this.target until the listener itself is removed.
   */
  @UiThread
  public ConfigurationDetails_Act_ViewBinding(final ConfigurationDetails_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The field is tvAddDeital, spelled as in the id; renaming one without the other breaks the
    // lookup.
    view = Utils.findRequiredView(source, R.id.tvAddDeital, "field 'tvAddDeital' and method 'onViewClicked'");
    target.tvAddDeital = Utils.castView(view, R.id.tvAddDeital, "field 'tvAddDeital'", TextView.class);
    tvAddDeitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyConfigurationDetails = Utils.findRequiredViewAsType(source, R.id.rcyConfigurationDetails, "field 'rcyConfigurationDetails'", RecyclerView.class);
    // tvPreviousStep and tvSure both forward to the same onViewClicked, so the activity must
    // distinguish them by the view it receives.
    view = Utils.findRequiredView(source, R.id.tvPreviousStep, "field 'tvPreviousStep' and method 'onViewClicked'");
    target.tvPreviousStep = Utils.castView(view, R.id.tvPreviousStep, "field 'tvPreviousStep'", TextView.class);
    tvPreviousStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only; the activity keeps no reference to iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Once this returns, the activity's bound fields are null and any later access to them throws
   * NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfigurationDetails_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvAddDeital = null;
    target.rcyConfigurationDetails = null;
    target.tvPreviousStep = null;
    target.tvSure = null;

    // The listeners are cleared only after the activity's fields, using the references held here.
    tvAddDeitalView.setOnClickListener(null);
    tvAddDeitalView = null;
    tvPreviousStepView.setOnClickListener(null);
    tvPreviousStepView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
