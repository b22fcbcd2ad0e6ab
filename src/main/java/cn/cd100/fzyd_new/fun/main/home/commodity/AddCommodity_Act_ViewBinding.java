/*
 * Wires an add-commodity activity to its layout: looks up each view the activity uses, stores it
 * in the activity's fields and routes clicks on fourteen views to the activity's single
 * onViewClicked handler. The constructor does all lookups and listener registrations at once, and
 * unbind later undoes them in the reverse direction by nulling the fields and detaching the
 * listeners. The target field and the view fields holding clickable views are the shared state
 * between the two, so unbind can only run after the constructor has succeeded and only once.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class AddCommodity_Act_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a later unbind call then fails on that null
   * check.
   */
  private AddCommodity_Act target;

  /**
   * Each of these fields keeps one view that got a click listener, so unbind can remove that
   * listener without looking the view up again.
   */
  private View view2131755323;

  private View view2131755301;

  private View view2131755307;

  private View view2131755332;

  private View view2131755303;

  private View view2131755315;

  private View view2131755319;

  private View view2131755309;

  private View view2131755312;

  private View view2131755314;

  private View view2131755295;

  private View view2131755297;

  private View view2131755313;

  @UiThread
  public AddCommodity_Act_ViewBinding(AddCommodity_Act target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommodity_Act_ViewBinding(final AddCommodity_Act target, View source) {
    // Kept so unbind can reach the activity's fields; the anonymous listeners below capture the
    // final parameter instead.
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has a
    // different type, and the quoted text names the field in that error message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.edPrice, "field 'edPrice'", EditText.class);
    target.edStock = Utils.findRequiredViewAsType(source, R.id.edStock, "field 'edStock'", EditText.class);
    // Clickable views are fetched untyped first, because the same view object is both cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tvClass, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tvClass, "field 'tvClass'", TextView.class);
    // Remembered so unbind can clear this listener later.
    view2131755323 = view;
    // The debouncing listener drops clicks that arrive before it has re-enabled itself after the
    // previous click, so a fast double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler, so onViewClicked must tell the views apart, for
        // example by view id.
        target.onViewClicked(p0);
      }
    });
    target.edCommodityCode = Utils.findRequiredViewAsType(source, R.id.edCommodityCode, "field 'edCommodityCode'", EditText.class);
    target.edCommodityName = Utils.findRequiredViewAsType(source, R.id.edCommodityName, "field 'edCommodityName'", EditText.class);
    target.edCommodityUnt = Utils.findRequiredViewAsType(source, R.id.edCommodityUnt, "field 'edCommodityUnt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    view2131755301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFreight, "field 'tvFreight' and method 'onViewClicked'");
    target.tvFreight = Utils.castView(view, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    view2131755307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edMemberPrice = Utils.findRequiredViewAsType(source, R.id.edMemberPrice, "field 'edMemberPrice'", EditText.class);
    target.swich = Utils.findRequiredViewAsType(source, R.id.swich, "field 'swich'", CheckBox.class);
    target.laySpec = Utils.findRequiredViewAsType(source, R.id.laySpec, "field 'laySpec'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layMuchSpec, "field 'layMuchSpec' and method 'onViewClicked'");
    target.layMuchSpec = Utils.castView(view, R.id.layMuchSpec, "field 'layMuchSpec'", LinearLayout.class);
    view2131755332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    view2131755303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layCoupon = Utils.findRequiredViewAsType(source, R.id.layCoupon, "field 'layCoupon'", LinearLayout.class);
    target.layFright = Utils.findRequiredViewAsType(source, R.id.layFright, "field 'layFright'", LinearLayout.class);
    target.edDeliverNum = Utils.findRequiredViewAsType(source, R.id.edDeliverNum, "field 'edDeliverNum'", EditText.class);
    target.layDeliverNum = Utils.findRequiredViewAsType(source, R.id.layDeliverNum, "field 'layDeliverNum'", LinearLayout.class);
    target.layAllSpec = Utils.findRequiredViewAsType(source, R.id.layAllSpec, "field 'layAllSpec'", LinearLayout.class);
    target.tvMuchSpecSet = Utils.findRequiredViewAsType(source, R.id.tvMuchSpecSet, "field 'tvMuchSpecSet'", TextView.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.edWeight, "field 'edWeight'", EditText.class);
    target.rcyDetialBanner = Utils.findRequiredViewAsType(source, R.id.rcyDetialBanner, "field 'rcyDetialBanner'", RecyclerView.class);
    target.tvDetialCntBanner = Utils.findRequiredViewAsType(source, R.id.tvDetialCntBanner, "field 'tvDetialCntBanner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layDetialBanner, "field 'layDetialBanner' and method 'onViewClicked'");
    target.layDetialBanner = Utils.castView(view, R.id.layDetialBanner, "field 'layDetialBanner'", LinearLayout.class);
    view2131755315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyDetial = Utils.findRequiredViewAsType(source, R.id.rcyDetial, "field 'rcyDetial'", RecyclerView.class);
    target.tvDetialCnt = Utils.findRequiredViewAsType(source, R.id.tvDetialCnt, "field 'tvDetialCnt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layDetial, "field 'layDetial' and method 'onViewClicked'");
    target.layDetial = Utils.castView(view, R.id.layDetial, "field 'layDetial'", LinearLayout.class);
    view2131755319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ibScanCode, "field 'ibScanCode' and method 'onViewClicked'");
    target.ibScanCode = Utils.castView(view, R.id.ibScanCode, "field 'ibScanCode'", ImageButton.class);
    view2131755309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    view2131755312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayImage = Utils.findRequiredViewAsType(source, R.id.rlayImage, "field 'rlayImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    view2131755314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button, tvSave and ivDeled have no field in the activity; they are looked up only
    // so a click listener can be attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131755295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    view2131755297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the listener registrations; unbind clears the views from this block onward in the
    // same order they were stored.
    view = Utils.findRequiredView(source, R.id.ivDeled, "method 'onViewClicked'");
    view2131755313 = view;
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
    AddCommodity_Act target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call is detected even if clearing the fields
    // below is cut short.
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to a layout that is
    // going away.
    target.titleText = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.edPrice = null;
    target.edStock = null;
    target.tvClass = null;
    target.edCommodityCode = null;
    target.edCommodityName = null;
    target.edCommodityUnt = null;
    target.tvType = null;
    target.tvFreight = null;
    target.edMemberPrice = null;
    target.swich = null;
    target.laySpec = null;
    target.layMuchSpec = null;
    target.tvCoupon = null;
    target.layCoupon = null;
    target.layFright = null;
    target.edDeliverNum = null;
    target.layDeliverNum = null;
    target.layAllSpec = null;
    target.tvMuchSpecSet = null;
    target.edWeight = null;
    target.rcyDetialBanner = null;
    target.tvDetialCntBanner = null;
    target.layDetialBanner = null;
    target.rcyDetial = null;
    target.tvDetialCnt = null;
    target.layDetial = null;
    target.iv1 = null;
    target.iv2 = null;
    target.ibScanCode = null;
    target.iv = null;
    target.rlayImage = null;
    target.ivAdd = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener,
    // which captured target; the view field is then nulled too.
    view2131755323.setOnClickListener(null);
    view2131755323 = null;
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
    view2131755307.setOnClickListener(null);
    view2131755307 = null;
    view2131755332.setOnClickListener(null);
    view2131755332 = null;
    view2131755303.setOnClickListener(null);
    view2131755303 = null;
    view2131755315.setOnClickListener(null);
    view2131755315 = null;
    view2131755319.setOnClickListener(null);
    view2131755319 = null;
    view2131755309.setOnClickListener(null);
    view2131755309 = null;
    view2131755312.setOnClickListener(null);
    view2131755312 = null;
    view2131755314.setOnClickListener(null);
    view2131755314 = null;
    view2131755295.setOnClickListener(null);
    view2131755295 = null;
    view2131755297.setOnClickListener(null);
    view2131755297 = null;
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
  }
}
