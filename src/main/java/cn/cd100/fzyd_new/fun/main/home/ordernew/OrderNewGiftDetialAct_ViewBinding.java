/*
 * Connects OrderNewGiftDetialAct's annotated fields to the views in its layout and wires its back
 * button. The constructor looks up each id under a source view, checks its type and stores it on
 * the activity. unbind later clears those fields and the click listener. The one-argument
 * constructor searches the activity's whole window, and unbind may be called only once per
 * binding.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

public class OrderNewGiftDetialAct_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderNewGiftDetialAct target;

  /**
   * Kept so unbind can remove the back button's listener, which holds a reference to the target.
   */
  private View ivBackView;

  @UiThread
  public OrderNewGiftDetialAct_ViewBinding(OrderNewGiftDetialAct target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderNewGiftDetialAct_ViewBinding(final OrderNewGiftDetialAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // missing, so a layout without iv_back fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and throws with the given description
    // otherwise.
    target.ivBack = Utils
        .castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that come too soon after a previous one, so a quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    // Each remaining lookup requires the id and checks its type in one call, so a wrong id or type
    // fails here with the field named.
    target.evHead = Utils
        .findRequiredViewAsType(source, R.id.ev_head, "field 'evHead'", EaseImageView.class);
    target.tvCustomName = Utils
        .findRequiredViewAsType(source, R.id.tvCustomName, "field 'tvCustomName'",
            TextView.class);
    target.tvCustomTel = Utils
        .findRequiredViewAsType(source, R.id.tvCustomTel, "field 'tvCustomTel'",
            TextView.class);
    target.layUserInfo = Utils
        .findRequiredViewAsType(source, R.id.layUserInfo, "field 'layUserInfo'",
            LinearLayout.class);
    target.rcyDetial = Utils
        .findRequiredViewAsType(source, R.id.rcyDetial, "field 'rcyDetial'",
            RecyclerView.class);
    target.txtGoodsTotalFee = Utils
        .findRequiredViewAsType(source, R.id.txtGoodsTotalFee, "field 'txtGoodsTotalFee'",
            TextView.class);
    target.tvFright = Utils
        .findRequiredViewAsType(source, R.id.tvFright, "field 'tvFright'",
            TextView.class);
    target.tvMemberDiscount = Utils
        .findRequiredViewAsType(source, R.id.tvMemberDiscount, "field 'tvMemberDiscount'",
            TextView.class);
    target.txtDiscount = Utils
        .findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'",
            TextView.class);
    target.txtPromotion = Utils
        .findRequiredViewAsType(source, R.id.txtPromotion, "field 'txtPromotion'",
            TextView.class);
    target.txtCoupon = Utils
        .findRequiredViewAsType(source, R.id.txtCoupon, "field 'txtCoupon'",
            TextView.class);
    target.txtScroce = Utils
        .findRequiredViewAsType(source, R.id.txtScroce, "field 'txtScroce'",
            TextView.class);
    target.tvTotalCnt = Utils
        .findRequiredViewAsType(source, R.id.tvTotalCnt, "field 'tvTotalCnt'",
            TextView.class);
    target.tvTotal = Utils
        .findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'",
            TextView.class);
    target.tvLookDetial = Utils
        .findRequiredViewAsType(source, R.id.tvLookDetial, "field 'tvLookDetial'",
            TextView.class);
    target.tvOrderNo = Utils
        .findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'",
            TextView.class);
    // Only bound here; the activity's init sets its click listener.
    target.layCopy = Utils
        .findRequiredViewAsType(source, R.id.layCopy, "field 'layCopy'",
            LinearLayout.class);
    target.tvOrderDate = Utils
        .findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'",
            TextView.class);
    target.tvPaySide = Utils
        .findRequiredViewAsType(source, R.id.tvPaySide, "field 'tvPaySide'",
            TextView.class);
    target.tvRemark = Utils
        .findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNewGiftDetialAct target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    // Nulling the fields lets the views be released while the activity object is still alive.
    target.ivBack = null;
    target.evHead = null;
    target.tvCustomName = null;
    target.tvCustomTel = null;
    target.layUserInfo = null;
    target.rcyDetial = null;
    target.txtGoodsTotalFee = null;
    target.tvFright = null;
    target.tvMemberDiscount = null;
    target.txtDiscount = null;
    target.txtPromotion = null;
    target.txtCoupon = null;
    target.txtScroce = null;
    target.tvTotalCnt = null;
    target.tvTotal = null;
    target.tvLookDetial = null;
    target.tvOrderNo = null;
    target.layCopy = null;
    target.tvOrderDate = null;
    target.tvPaySide = null;
    target.tvRemark = null;

    // Removes the listener so the button no longer refers to the target, then drops the saved
    // view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
