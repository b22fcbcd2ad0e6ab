/*
 * Binds a BankInfo_Act's back icon, title, the bank and card text views, the phone text and a card
 * camera image. Only the back icon gets a click listener, which calls onViewClicked. unbind nulls
 * all eight fields and then removes that one listener.
 */
package cn.cd100.fzyd_new.fun.main.home.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds BankInfo_Act's 8 view fields and routes clicks on 1 view to onViewClicked. */
public class BankInfo_Act_ViewBinding implements Unbinder {
  private BankInfo_Act target;

  private View ivBackView;

  @UiThread
  public BankInfo_Act_ViewBinding(BankInfo_Act target) {
    // Uses the activity's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfo_Act_ViewBinding(final BankInfo_Act target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, since only one view is routed to it.
        target.onViewClicked();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tvBankNo, "field 'tvBankNo'", TextView.class);
    target.tvBankNoName = Utils.findRequiredViewAsType(source, R.id.tvBankNoName, "field 'tvBankNoName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tvCardNo, "field 'tvCardNo'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    // imgCardCamera is stored as a field only; no click listener is attached to it here.
    target.imgCardCamera = Utils.findRequiredViewAsType(source, R.id.img_card_camera, "field 'imgCardCamera'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInfo_Act target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.tvBankName = null;
    target.tvBankNo = null;
    target.tvBankNoName = null;
    target.tvCardNo = null;
    target.tvTel = null;
    target.imgCardCamera = null;

    // The kept reference is used here because ivBack on the target is already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
