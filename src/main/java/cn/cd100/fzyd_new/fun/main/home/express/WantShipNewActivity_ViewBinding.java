/*
 * Connects WantShipNewActivity's fields to views found by id under a root view. Fields are
 * assigned in lookup order, and IllegalStateException is thrown at the first id that is missing or
 * of another class. Seven views, including the checkShip CheckBox, also get a debounced listener
 * that passes the tapped view to the activity's single onClick(View), so that method has to branch
 * on the view's id. Each clickable view is kept in a private field, and unbind() uses those fields
 * to detach the listeners after clearing the activity's fields; it may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds WantShipNewActivity's 22 view fields and routes clicks on 7 views to onClick. */
public class WantShipNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). unbind() nulls it first so that a repeat call is
   * caught.
   */
  private WantShipNewActivity target;

  /**
   * Each of these seven fields keeps one clickable view for unbind(). A field is paired with its
   * view by the assignment right after that view's lookup, not by its name.
   */
  private View ivBackView;
  private View txtConfirmView;
  private View rlMailAddressView;
  private View rlReceiveAddressView;
  private View view2131756257;
  private View tvExpComapnyView;
  private View ivScanView;

  @UiThread
  public WantShipNewActivity_ViewBinding(WantShipNewActivity target) {
    // Searching from the decor view only works once the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WantShipNewActivity_ViewBinding(final WantShipNewActivity target, View source) {
    this.target = target;

    View view;
    // If iv_back is missing, the constructor throws before any activity field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A tap is dropped while any debounced listener has fired and its re-enable post has not yet
    // run, so fast repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtConfirm, "field 'txtConfirm' and method 'onClick'");
    target.txtConfirm = Utils.castView(view, R.id.txtConfirm, "field 'txtConfirm'", TextView.class);
    txtConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtMailName = Utils.findRequiredViewAsType(source, R.id.txtMailName, "field 'txtMailName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtReceiveName = Utils.findRequiredViewAsType(source, R.id.txtReceiveName, "field 'txtReceiveName'", TextView.class);
    target.txtReceiveAddress = Utils.findRequiredViewAsType(source, R.id.txtReceiveAddress, "field 'txtReceiveAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlMailAddress, "field 'rlMailAddress' and method 'onClick'");
    target.rlMailAddress = Utils.castView(view, R.id.rlMailAddress, "field 'rlMailAddress'", RelativeLayout.class);
    rlMailAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReceiveAddress, "field 'rlReceiveAddress' and method 'onClick'");
    target.rlReceiveAddress = Utils.castView(view, R.id.rlReceiveAddress, "field 'rlReceiveAddress'", RelativeLayout.class);
    rlReceiveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // checkShip is a CheckBox. The toggle happens in performClick before the listener runs, so
    // onClick sees the new checked state.
    view = Utils.findRequiredView(source, R.id.checkShip, "field 'checkShip' and method 'onClick'");
    target.checkShip = Utils.castView(view, R.id.checkShip, "field 'checkShip'", CheckBox.class);
    view2131756257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExpComapny, "field 'tvExpComapny' and method 'onClick'");
    target.tvExpComapny = Utils.castView(view, R.id.tvExpComapny, "field 'tvExpComapny'", TextView.class);
    tvExpComapnyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edtWeight, "field 'edtWeight'", EditText.class);
    target.layExpress = Utils.findRequiredViewAsType(source, R.id.layExpress, "field 'layExpress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.ivScan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edBillNo = Utils.findRequiredViewAsType(source, R.id.edBillNo, "field 'edBillNo'", EditText.class);
    target.spPaySide = Utils.findRequiredViewAsType(source, R.id.spPaySide, "field 'spPaySide'", Spinner.class);
    target.txtReceive = Utils.findRequiredViewAsType(source, R.id.txtReceive, "field 'txtReceive'", TextView.class);
    target.txtMailing = Utils.findRequiredViewAsType(source, R.id.txtMailing, "field 'txtMailing'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    // txtTerms is bound without a click listener. spPaySide just above is a Spinner, which as an
    // AdapterView throws if given one.
    target.txtTerms = Utils.findRequiredViewAsType(source, R.id.txtTerms, "field 'txtTerms'", TextView.class);
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smResh, "field 'smResh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantShipNewActivity target = this.target;
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.txtConfirm = null;
    target.txtMailName = null;
    target.txtAddress = null;
    target.txtReceiveName = null;
    target.txtReceiveAddress = null;
    target.rlMailAddress = null;
    target.rlReceiveAddress = null;
    target.checkShip = null;
    target.tvExpComapny = null;
    target.tvFee = null;
    target.edtWeight = null;
    target.layExpress = null;
    target.ivScan = null;
    target.edBillNo = null;
    target.spPaySide = null;
    target.txtReceive = null;
    target.txtMailing = null;
    target.llBg = null;
    target.txtTerms = null;
    target.smResh = null;

    // Removing the listeners drops each view's reference to the activity through the captured
    // target. The private fields are then nulled so this binding holds no views either.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
    rlMailAddressView.setOnClickListener(null);
    rlMailAddressView = null;
    rlReceiveAddressView.setOnClickListener(null);
    rlReceiveAddressView = null;
    view2131756257.setOnClickListener(null);
    view2131756257 = null;
    tvExpComapnyView.setOnClickListener(null);
    tvExpComapnyView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
