/*
 * Connects the add-delivery-address screen's views to the activity's fields and sends clicks on
 * the back, switch, add and city views to its onClick method. The constructor finds each view by
 * id under a root view and casts it, keeping the four clickable views here so unbind can detach
 * their listeners after clearing the activity's fields. unbind works only once; a repeat call
 * throws.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds DeliveryAddAddressActivity's 11 view fields and routes clicks on 4 views to onClick. */
public class DeliveryAddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked at its start, which is how a second unbind is detected.
   */
  private DeliveryAddAddressActivity target;

  /**
   * Separate copies of the clickable views, needed because the activity's fields are cleared
   * before listeners are removed.
   */
  private View ivBackView;
  private View imgSwitchView;
  private View txtAddView;
  private View txtCityView;

  @UiThread
  public DeliveryAddAddressActivity_ViewBinding(DeliveryAddAddressActivity target) {
    // Roots lookups at the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryAddAddressActivity_ViewBinding(final DeliveryAddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing under the root; castView then fails if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All four clickable views share one onClick on the activity, which receives the clicked view
    // and must switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups with no click handling, so nothing is kept here for them.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgSwitch, "field 'imgSwitch' and method 'onClick'");
    target.imgSwitch = Utils.castView(view, R.id.imgSwitch, "field 'imgSwitch'", ImageView.class);
    imgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAdd, "field 'txtAdd' and method 'onClick'");
    target.txtAdd = Utils.castView(view, R.id.txtAdd, "field 'txtAdd'", TextView.class);
    txtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCity, "field 'txtCity' and method 'onClick'");
    target.txtCity = Utils.castView(view, R.id.txtCity, "field 'txtCity'", TextView.class);
    txtCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtWhsName = Utils.findRequiredViewAsType(source, R.id.edtWhsName, "field 'edtWhsName'", EditText.class);
    target.edtWhsNo = Utils.findRequiredViewAsType(source, R.id.edtWhsNo, "field 'edtWhsNo'", EditText.class);
    target.llSwitch = Utils.findRequiredViewAsType(source, R.id.llSwitch, "field 'llSwitch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAddAddressActivity target = this.target;
    // Fails fast on a repeated unbind rather than touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtAddress = null;
    target.imgSwitch = null;
    target.txtAdd = null;
    target.txtCity = null;
    target.edtWhsName = null;
    target.edtWhsNo = null;
    target.llSwitch = null;

    // Detaching the listeners removes the views' references back to the activity held by the
    // anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgSwitchView.setOnClickListener(null);
    imgSwitchView = null;
    txtAddView.setOnClickListener(null);
    txtAddView = null;
    txtCityView.setOnClickListener(null);
    txtCityView = null;
  }
}
