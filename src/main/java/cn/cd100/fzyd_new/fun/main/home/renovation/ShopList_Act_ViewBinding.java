/*
 * Looks up ten views by id under a root and writes them into ShopList_Act's fields: the title, two
 * radio buttons and their group, five checkboxes and a category RecyclerView. It then gives the
 * iv_back and tvSure views debounced listeners that call onViewClicked. Those two clickable views
 * have no activity field, so this binding keeps the only references unbind needs to unhook them.
 * Checkbox and radio state is not observed here; reading it is up to the activity.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds ShopList_Act's 10 view fields and routes clicks on 2 views to onViewClicked. */
public class ShopList_Act_ViewBinding implements Unbinder {
  private ShopList_Act target;

  private View ivBackView;
  /**
   * Plays the same role as ivBackView: tvSure exists only as a click source, so this field is how
   * unbind reaches it.
   */
  private View tvSureView;

  @UiThread
  public ShopList_Act_ViewBinding(ShopList_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopList_Act_ViewBinding(final ShopList_Act target, View source) {
    this.target = target;

    // Only the two click targets below pass through this local; the ten lookups before them assign
    // straight to fields.
    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.rcyCategory = Utils.findRequiredViewAsType(source, R.id.rcyCategory, "field 'rcyCategory'", RecyclerView.class);
    target.cbAllExpressType = Utils.findRequiredViewAsType(source, R.id.cbAllExpressType, "field 'cbAllExpressType'", CheckBox.class);
    target.cbAllCategoryType = Utils.findRequiredViewAsType(source, R.id.cbAllCategoryType, "field 'cbAllCategoryType'", CheckBox.class);
    // The description mentions only the method because no field receives this view; a missing
    // iv_back still throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Every listener calls the same onViewClicked, which receives the clicked view and has to
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "method 'onViewClicked'");
    tvSureView = view;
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
    ShopList_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws rather than running twice.
    this.target = null;

    target.titleText = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rgType = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.rcyCategory = null;
    target.cbAllExpressType = null;
    target.cbAllCategoryType = null;

    // The order relative to the field clearing does not matter, because these stored views are
    // separate references from the activity fields.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
