/*
 * Attaches MemberCategoryAct to its layout. A title, a RecyclerView, the layAddMember LinearLayout
 * and two add texts become fields. The two add texts, the back icon and the laySet view route
 * clicks to onViewClicked with the clicked view. Lookups start from the decor view unless a root
 * is passed. unbind returns the activity to its unbound state once, nulling fields and then
 * detaching listeners.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds MemberCategoryAct's 5 view fields and routes clicks on 4 views to onViewClicked. */
public class MemberCategoryAct_ViewBinding implements Unbinder {
  private MemberCategoryAct target;

  /**
   * laySet and the back icon have no activity field, so these references are needed to clear their
   * listeners on unbind.
   */
  private View tvAddMemberView;
  private View tvAddMemberTypeView;
  private View ivBackView;
  private View laySetView;

  @UiThread
  public MemberCategoryAct_ViewBinding(MemberCategoryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCategoryAct_ViewBinding(final MemberCategoryAct target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Lookup and type check happen together; a view of another type at this id throws rather than
    // being assigned.
    target.rcyCardManger = Utils.findRequiredViewAsType(source, R.id.rcyCardManger, "field 'rcyCardManger'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddMember, "field 'tvAddMember' and method 'onViewClicked'");
    target.tvAddMember = Utils.castView(view, R.id.tvAddMember, "field 'tvAddMember'", TextView.class);
    tvAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, unlike tvAddMember and tvAddMemberType around it.
    target.layAddMember = Utils.findRequiredViewAsType(source, R.id.layAddMember, "field 'layAddMember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAddMemberType, "field 'tvAddMemberType' and method 'onViewClicked'");
    target.tvAddMemberType = Utils.castView(view, R.id.tvAddMemberType, "field 'tvAddMemberType'", TextView.class);
    tvAddMemberTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.laySet, "method 'onViewClicked'");
    laySetView = view;
    // All four listeners call the same handler with p0, the clicked view, leaving the handler to
    // tell them apart.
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
    MemberCategoryAct target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rcyCardManger = null;
    target.tvAddMember = null;
    target.layAddMember = null;
    target.tvAddMemberType = null;

    // Clearing listeners drops the anonymous classes that hold the activity.
    tvAddMemberView.setOnClickListener(null);
    tvAddMemberView = null;
    tvAddMemberTypeView.setOnClickListener(null);
    tvAddMemberTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    laySetView.setOnClickListener(null);
    laySetView = null;
  }
}
