/*
 * Gives MemberMangerActivity its title TextView and makes three views call onViewClicked with the
 * clicked view: the back icon, layMember and layMemberCard. None of the three clickable views is
 * stored on the activity, so this object keeps them until unbind detaches their listeners. unbind
 * works once and throws on repeat.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds MemberMangerActivity's 1 view field and routes clicks on 3 views to onViewClicked. */
public class MemberMangerActivity_ViewBinding implements Unbinder {
  private MemberMangerActivity target;

  /**
   * Only these references reach the three click sources after construction.
   */
  private View ivBackView;
  private View layMemberView;
  private View layMemberCardView;

  @UiThread
  public MemberMangerActivity_ViewBinding(MemberMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberMangerActivity_ViewBinding(final MemberMangerActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup reuses the local view variable, so the matching reference must be saved before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.layMember, "method 'onViewClicked'");
    layMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layMemberCard, "method 'onViewClicked'");
    layMemberCardView = view;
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
    MemberMangerActivity target = this.target;
    // Guards against a repeat call, which would otherwise dereference the already-nulled views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layMemberView.setOnClickListener(null);
    layMemberView = null;
    layMemberCardView.setOnClickListener(null);
    layMemberCardView = null;
  }
}
