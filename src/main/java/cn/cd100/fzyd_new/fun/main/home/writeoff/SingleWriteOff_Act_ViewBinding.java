/*
 * Connects the views of SingleWriteOff_Act to its fields and sends clicks on four views to its
 * onViewClicked, which switches on the view id. The views that carry listeners are kept in private
 * fields so unbind can detach them after the target fields are nulled. unbind may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.writeoff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class SingleWriteOff_Act_ViewBinding implements Unbinder {
  private SingleWriteOff_Act target;

  /**
   * Holds the tvSureWriteoff view for listener removal.
   */
  private View view2131755990;

  /**
   * Holds the ibVerifyMinuse view for listener removal.
   */
  private View view2131757059;

  /**
   * Holds the ibVerifyAdd view for listener removal.
   */
  private View view2131757061;

  /**
   * Holds the iv_back view, which has no field on the activity, so only this reference lets unbind
   * remove its listener.
   */
  private View view2131755303;

  /**
   * Searches from the window's decor view, so the activity's content must already be in place.
   */
  @UiThread
  public SingleWriteOff_Act_ViewBinding(SingleWriteOff_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleWriteOff_Act_ViewBinding(final SingleWriteOff_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Fetched as a plain View because it is both a field and a click target, then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tvSureWriteoff, "field 'tvSureWriteoff' and method 'onViewClicked'");
    target.tvSureWriteoff = Utils.castView(view, R.id.tvSureWriteoff, "field 'tvSureWriteoff'", TextView.class);
    view2131755990 = view;
    // Each listener captures target, so the activity stays reachable from these views until unbind
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVerify = Utils.findRequiredViewAsType(source, R.id.ivVerify, "field 'ivVerify'", ImageView.class);
    target.tvVerifyName = Utils.findRequiredViewAsType(source, R.id.tvVerifyName, "field 'tvVerifyName'", TextView.class);
    target.tvWatingGetTotal = Utils.findRequiredViewAsType(source, R.id.tvWatingGetTotal, "field 'tvWatingGetTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibVerifyMinuse, "field 'ibVerifyMinuse' and method 'onViewClicked'");
    target.ibVerifyMinuse = Utils.castView(view, R.id.ibVerifyMinuse, "field 'ibVerifyMinuse'", ImageButton.class);
    view2131757059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edVerifyTotal = Utils.findRequiredViewAsType(source, R.id.edVerifyTotal, "field 'edVerifyTotal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibVerifyAdd, "field 'ibVerifyAdd' and method 'onViewClicked'");
    target.ibVerifyAdd = Utils.castView(view, R.id.ibVerifyAdd, "field 'ibVerifyAdd'", ImageButton.class);
    view2131757061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is bound only to onViewClicked, which finishes the activity for that id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131755303 = view;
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
    SingleWriteOff_Act target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvSureWriteoff = null;
    target.ivVerify = null;
    target.tvVerifyName = null;
    target.tvWatingGetTotal = null;
    target.ibVerifyMinuse = null;
    target.edVerifyTotal = null;
    target.ibVerifyAdd = null;

    // Detaching the listeners drops the activity reference each anonymous listener holds.
    view2131755990.setOnClickListener(null);
    view2131755990 = null;
    view2131757059.setOnClickListener(null);
    view2131757059 = null;
    view2131757061.setOnClickListener(null);
    view2131757061 = null;
    view2131755303.setOnClickListener(null);
    view2131755303 = null;
  }
}
