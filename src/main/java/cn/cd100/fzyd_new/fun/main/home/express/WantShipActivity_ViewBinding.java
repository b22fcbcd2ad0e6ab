/*
 * Wires WantShipActivity's layout into its fields: each id is looked up under the root view, cast
 * to the field's class and assigned. Seven of these views also get a debounced listener that calls
 * the activity's one onClick(View) with the tapped view. The lookups run in a fixed order and stop
 * at the first missing or mistyped view with an IllegalStateException, leaving later fields unset.
 * unbind() undoes both steps and can be called at most once, since a second call throws.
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

/** Binds WantShipActivity's 22 view fields and routes clicks on 7 views to onClick. */
public class WantShipActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(); the null check there relies on it.
   */
  private WantShipActivity target;

  /**
   * Each of these seven fields is assigned right after the lookup of one clickable view. unbind()
   * uses it to remove that view's listener after the activity's fields are nulled.
   */
  private View view2131755295;
  private View view2131755974;
  private View view2131755977;
  private View view2131755986;
  private View view2131755462;
  private View view2131755973;
  private View view2131755445;

  @UiThread
  public WantShipActivity_ViewBinding(WantShipActivity target) {
    // Roots the search at the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WantShipActivity_ViewBinding(final WantShipActivity target, View source) {
    this.target = target;

    View view;
    // The same local is reused for every clickable view. The value copied into the matching
    // private field right after each lookup is what unbind() later detaches.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755295 = view;
    // All DebouncingOnClickListener instances share one enabled flag, which is reset by a post to
    // the view. A rapid second tap on any of the seven views, even a different one, is ignored
    // until that post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smResh, "field 'smResh'", SmartRefreshLayout.class);
    target.txtMailName = Utils.findRequiredViewAsType(source, R.id.txtMailName, "field 'txtMailName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.txtMailing = Utils.findRequiredViewAsType(source, R.id.txtMailing, "field 'txtMailing'", TextView.class);
    // The RelativeLayout containers carry the listener, not the name and address TextViews bound
    // next to them.
    view = Utils.findRequiredView(source, R.id.rlMailAddress, "field 'rlMailAddress' and method 'onClick'");
    target.rlMailAddress = Utils.castView(view, R.id.rlMailAddress, "field 'rlMailAddress'", RelativeLayout.class);
    view2131755974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtReceiveName = Utils.findRequiredViewAsType(source, R.id.txtReceiveName, "field 'txtReceiveName'", TextView.class);
    target.txtReceiveAddress = Utils.findRequiredViewAsType(source, R.id.txtReceiveAddress, "field 'txtReceiveAddress'", TextView.class);
    target.txtReceive = Utils.findRequiredViewAsType(source, R.id.txtReceive, "field 'txtReceive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlReceiveAddress, "field 'rlReceiveAddress' and method 'onClick'");
    target.rlReceiveAddress = Utils.castView(view, R.id.rlReceiveAddress, "field 'rlReceiveAddress'", RelativeLayout.class);
    view2131755977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edtWeight, "field 'edtWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtTerms, "field 'txtTerms' and method 'onClick'");
    target.txtTerms = Utils.castView(view, R.id.txtTerms, "field 'txtTerms'", TextView.class);
    view2131755986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.checkShip = Utils.findRequiredViewAsType(source, R.id.checkShip, "field 'checkShip'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txtConfirm, "field 'txtConfirm' and method 'onClick'");
    target.txtConfirm = Utils.castView(view, R.id.txtConfirm, "field 'txtConfirm'", TextView.class);
    view2131755462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layExpress = Utils.findRequiredViewAsType(source, R.id.layExpress, "field 'layExpress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvExpComapny, "field 'tvExpComapny' and method 'onClick'");
    target.tvExpComapny = Utils.castView(view, R.id.tvExpComapny, "field 'tvExpComapny'", TextView.class);
    view2131755973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // spPaySide is a Spinner and gets no click listener. AdapterView rejects setOnClickListener
    // with a RuntimeException, so it cannot join the click bindings.
    target.spPaySide = Utils.findRequiredViewAsType(source, R.id.spPaySide, "field 'spPaySide'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.ivScan, "field 'ivScan'", ImageView.class);
    view2131755445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edBillNo = Utils.findRequiredViewAsType(source, R.id.edBillNo, "field 'edBillNo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantShipActivity target = this.target;
    // A second unbind() finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields first is fine, because the listener removal below goes through
    // the private view fields, not these.
    target.ivBack = null;
    target.titleText = null;
    target.smResh = null;
    target.txtMailName = null;
    target.txtAddress = null;
    target.llBg = null;
    target.txtMailing = null;
    target.rlMailAddress = null;
    target.txtReceiveName = null;
    target.txtReceiveAddress = null;
    target.txtReceive = null;
    target.rlReceiveAddress = null;
    target.edtWeight = null;
    target.txtTerms = null;
    target.tvFee = null;
    target.checkShip = null;
    target.txtConfirm = null;
    target.layExpress = null;
    target.tvExpComapny = null;
    target.spPaySide = null;
    target.ivScan = null;
    target.edBillNo = null;

    // Each listener captured target, so clearing it stops the view from keeping the activity
    // reachable.
    view2131755295.setOnClickListener(null);
    view2131755295 = null;
    view2131755974.setOnClickListener(null);
    view2131755974 = null;
    view2131755977.setOnClickListener(null);
    view2131755977 = null;
    view2131755986.setOnClickListener(null);
    view2131755986 = null;
    view2131755462.setOnClickListener(null);
    view2131755462 = null;
    view2131755973.setOnClickListener(null);
    view2131755973 = null;
    view2131755445.setOnClickListener(null);
    view2131755445 = null;
  }
}
