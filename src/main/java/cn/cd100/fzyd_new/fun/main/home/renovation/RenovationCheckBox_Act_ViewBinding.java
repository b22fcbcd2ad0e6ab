/*
 * ButterKnife Unbinder for RenovationCheckBox_Act: the constructor looks up each annotated view by
 * ID, stores it into the activity's fields, and routes clicks on iv_back and tvSure to
 * onViewClicked. The two clickable views are also kept here so unbind can detach their listeners
 * after nulling the activity's fields. unbind is one-shot: it clears target, and a second call
 * throws.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class RenovationCheckBox_Act_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private RenovationCheckBox_Act target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View view2131755295;

  private View view2131755286;

  @UiThread
  public RenovationCheckBox_Act_ViewBinding(RenovationCheckBox_Act target) {
    // Uses the window's decor view as the root, so every bound ID is looked up within the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenovationCheckBox_Act_ViewBinding(final RenovationCheckBox_Act target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view is not of the given type, with
    // the field name in the message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755295 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap on tvSure calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtInfo = Utils.findRequiredViewAsType(source, R.id.edtInfo, "field 'edtInfo'", EditText.class);
    target.txtInquire = Utils.findRequiredViewAsType(source, R.id.txtInquire, "field 'txtInquire'", TextView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyCommodity = Utils.findRequiredViewAsType(source, R.id.rcyCommodity, "field 'rcyCommodity'", RecyclerView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tvCheckNum, "field 'tvCheckNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    view2131755286 = view;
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
    RenovationCheckBox_Act target = this.target;
    // Calling unbind twice fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivBack = null;
    target.edtInfo = null;
    target.txtInquire = null;
    target.layEmpty = null;
    target.rcyCommodity = null;
    target.cbAll = null;
    target.tvCheckNum = null;
    target.tvSure = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view2131755295.setOnClickListener(null);
    view2131755295 = null;
    view2131755286.setOnClickListener(null);
    view2131755286 = null;
  }
}
