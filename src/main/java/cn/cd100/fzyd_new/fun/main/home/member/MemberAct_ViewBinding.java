/*
 * Looks up eleven views for MemberAct and stores each in a field: a logo, a title, an EditText, a
 * close ImageButton, a SmartRefreshLayout, empty-state views and a RecyclerView. Five views
 * forward clicks to onViewClicked with the tapped view, among them the back icon, which has no
 * field. The constructor does every lookup and listener setup in one pass from the given root.
 * unbind clears fields and listeners once and throws if called again.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds MemberAct's 11 view fields and routes clicks on 5 views to onViewClicked. */
public class MemberAct_ViewBinding implements Unbinder {
  /**
   * The listeners capture the constructor's target parameter, not this field, so nulling this
   * field alone would not stop clicks; unbind also detaches each listener.
   */
  private MemberAct target;

  private View tvRightView;
  private View ibCloseView;
  private View tvAllMemberView;
  private View tvMemberSearchView;
  private View ivBackView;

  @UiThread
  public MemberAct_ViewBinding(MemberAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAct_ViewBinding(final MemberAct target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edMemberTel = Utils.findRequiredViewAsType(source, R.id.edMemberTel, "field 'edMemberTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'onViewClicked'");
    // Cast to ImageButton, so the layout must hold an ImageButton or a subclass at this id or
    // binding throws.
    target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageButton.class);
    ibCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field smResh is bound from id sm. The names differ, and the message string records the field
    // name for error reports.
    target.smResh = Utils.findRequiredViewAsType(source, R.id.sm, "field 'smResh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAllMember, "field 'tvAllMember' and method 'onViewClicked'");
    target.tvAllMember = Utils.castView(view, R.id.tvAllMember, "field 'tvAllMember'", TextView.class);
    tvAllMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMemberSearch, "field 'tvMemberSearch' and method 'onViewClicked'");
    target.tvMemberSearch = Utils.castView(view, R.id.tvMemberSearch, "field 'tvMemberSearch'", TextView.class);
    tvMemberSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNoData and layEmpty are only bound here; nothing in this class shows or hides them.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyMember = Utils.findRequiredViewAsType(source, R.id.rcyMember, "field 'rcyMember'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    MemberAct target = this.target;
    // Fails fast on a second unbind rather than nulling fields of an activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.titleText = null;
    target.tvRight = null;
    target.edMemberTel = null;
    target.ibClose = null;
    target.smResh = null;
    target.tvAllMember = null;
    target.tvMemberSearch = null;
    target.tvNoData = null;
    target.layEmpty = null;
    target.rcyMember = null;

    // Only views with listeners are kept in the *View fields, so these five calls cover every
    // listener set above.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
    tvAllMemberView.setOnClickListener(null);
    tvAllMemberView = null;
    tvMemberSearchView.setOnClickListener(null);
    tvMemberSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
