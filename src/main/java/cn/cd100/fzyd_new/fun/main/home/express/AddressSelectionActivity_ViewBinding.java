/*
 * Connects the address-selection screen's views to the activity's fields and sends clicks on the
 * back, close, search and add-address views to its onClick method. The constructor looks each view
 * up by id under a root view and casts it to the field's type, also keeping the clickable ones
 * here so their listeners can be detached later. unbind reverses this by clearing the activity's
 * fields and those listeners, and it may succeed only once per instance.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds AddressSelectionActivity's 9 view fields and routes clicks on 4 views to onClick. */
public class AddressSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as the sign that bindings are already cleared.
   */
  private AddressSelectionActivity target;

  /**
   * Held separately because unbind clears the activity's fields and still needs these views to
   * remove their listeners.
   */
  private View ivBackView;
  private View llCloseView;
  private View llSearchView;
  private View txtAddAddressView;

  @UiThread
  public AddressSelectionActivity_ViewBinding(AddressSelectionActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelectionActivity_ViewBinding(final AddressSelectionActivity target, View source) {
    this.target = target;

    View view;
    // The description text is what ButterKnife reports if no view with this id exists under the
    // root.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so onClick
    // must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llClose, "field 'llClose' and method 'onClick'");
    target.llClose = Utils.castView(view, R.id.llClose, "field 'llClose'", LinearLayout.class);
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddAddress, "field 'txtAddAddress' and method 'onClick'");
    target.txtAddAddress = Utils.castView(view, R.id.txtAddAddress, "field 'txtAddAddress'", TextView.class);
    txtAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no click handling, so they are assigned directly without being kept here.
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smResh, "field 'smResh'", SmartRefreshLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectionActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.edtSearch = null;
    target.llClose = null;
    target.llSearch = null;
    target.txtAddAddress = null;
    target.layEmpty = null;
    target.listView = null;
    target.smResh = null;
    target.titleText = null;

    // Removing listeners stops the views from keeping the activity reachable through the anonymous
    // listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    txtAddAddressView.setOnClickListener(null);
    txtAddAddressView = null;
  }
}
