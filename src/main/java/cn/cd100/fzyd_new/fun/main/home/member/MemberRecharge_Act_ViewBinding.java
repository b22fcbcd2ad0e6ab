/*
 * Binds the views of a MemberRecharge_Act screen into its fields and sends clicks on seven of
 * those views to its ViewClick method. The constructor looks up each view by resource id under the
 * source view and casts it into the matching target field. For each clickable view it also keeps a
 * reference in one of the seven view fields and attaches a debounced click listener. unbind
 * reverses all of this: it clears the target's fields, detaches and drops every listener, and can
 * run only once, because a second call finds the target null and throws.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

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

public class MemberRecharge_Act_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind, and null marks bindings that are
   * already cleared.
   */
  private MemberRecharge_Act target;

  /**
   * Each of these seven fields holds a view that was given a click listener, so that unbind can
   * remove that listener later.
   */
  private View view2131755295;

  private View view2131755634;

  private View view2131756348;

  private View view2131755628;

  private View view2131756232;

  private View view2131755624;

  private View view2131755629;

  @UiThread
  public MemberRecharge_Act_ViewBinding(MemberRecharge_Act target) {
    // Uses the decor view of the activity's window as the root, so ids are searched across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRecharge_Act_ViewBinding(final MemberRecharge_Act target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The view is looked up once and then cast, because the same view serves both as a field and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755295 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches ViewClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same ViewClick and pass the clicked view, so the activity
        // must tell them apart by view id.
        target.ViewClick(p0);
      }
    });
    target.tvReMemberInfo = Utils.findRequiredViewAsType(source, R.id.tvReMemberInfo, "field 'tvReMemberInfo'", TextView.class);
    target.rcyFee = Utils.findRequiredViewAsType(source, R.id.rcyFee, "field 'rcyFee'", RecyclerView.class);
    target.txtCon = Utils.findRequiredViewAsType(source, R.id.txt_con, "field 'txtCon'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    target.txtRecharge = Utils.findRequiredViewAsType(source, R.id.txt_recharge, "field 'txtRecharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_rechargeStore, "field 'txtRechargeStore' and method 'ViewClick'");
    target.txtRechargeStore = Utils.castView(view, R.id.txt_rechargeStore, "field 'txtRechargeStore'", TextView.class);
    view2131755634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    target.txtYuan = Utils.findRequiredViewAsType(source, R.id.txtYuan, "field 'txtYuan'", TextView.class);
    target.txtRechargedbalance = Utils.findRequiredViewAsType(source, R.id.txtRechargedbalance, "field 'txtRechargedbalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'ViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131756348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtRechargeamount, "field 'txtRechargeamount' and method 'ViewClick'");
    target.txtRechargeamount = Utils.castView(view, R.id.txtRechargeamount, "field 'txtRechargeamount'", TextView.class);
    view2131755628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    target.layEmptyRechage = Utils.findRequiredViewAsType(source, R.id.layEmptyRechage, "field 'layEmptyRechage'", LinearLayout.class);
    target.evMemberIcon = Utils.findRequiredViewAsType(source, R.id.evMemberIcon, "field 'evMemberIcon'", EaseImageView.class);
    // This view and the two after it only get click handling, because the target has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.tvAddProgramme, "method 'ViewClick'");
    view2131756232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layAmend, "method 'ViewClick'");
    view2131755624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClose, "method 'ViewClick'");
    view2131755629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRecharge_Act target = this.target;
    // Guards against a second unbind: by then the target is null and the call fails instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.titleText = null;
    target.ivBack = null;
    target.tvReMemberInfo = null;
    target.rcyFee = null;
    target.txtCon = null;
    target.txtBalance = null;
    target.txtRecharge = null;
    target.txtRechargeStore = null;
    target.txtYuan = null;
    target.txtRechargedbalance = null;
    target.tvRight = null;
    target.txtMore = null;
    target.txtRechargeamount = null;
    target.layEmptyRechage = null;
    target.evMemberIcon = null;

    // Each anonymous listener holds the final target, so removing the listeners drops the views'
    // references back to the activity.
    view2131755295.setOnClickListener(null);
    view2131755295 = null;
    view2131755634.setOnClickListener(null);
    view2131755634 = null;
    view2131756348.setOnClickListener(null);
    view2131756348 = null;
    view2131755628.setOnClickListener(null);
    view2131755628 = null;
    view2131756232.setOnClickListener(null);
    view2131756232 = null;
    view2131755624.setOnClickListener(null);
    view2131755624 = null;
    view2131755629.setOnClickListener(null);
    view2131755629 = null;
  }
}
