/*
 * Fills MemberDetial_Act's ten display fields from the layout: nine TextViews and an
 * EaseImageView. The back icon calls the no-argument onViewClicked, unlike the click bindings in
 * the neighbouring screens, which pass the clicked view. unbind nulls every field, detaches the
 * back listener and may run only once.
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
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

/** Binds MemberDetial_Act's 10 view fields and routes clicks on 1 view to onViewClicked. */
public class MemberDetial_Act_ViewBinding implements Unbinder {
  private MemberDetial_Act target;

  /**
   * The back icon has the only listener, and because it has no field it is reachable at unbind
   * only through this reference.
   */
  private View ivBackView;

  @UiThread
  public MemberDetial_Act_ViewBinding(MemberDetial_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberDetial_Act_ViewBinding(final MemberDetial_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tvBlance, "field 'tvBlance'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tvBirthDate, "field 'tvBirthDate'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tvAddr, "field 'tvAddr'", TextView.class);
    // Typed as EaseImageView, so a view at this id that is not an EaseImageView fails the
    // required-type check.
    target.evMemberIcon = Utils.findRequiredViewAsType(source, R.id.evMemberIcon, "field 'evMemberIcon'", EaseImageView.class);
    target.tvMemeberName = Utils.findRequiredViewAsType(source, R.id.tvMemeberName, "field 'tvMemeberName'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.tvMemeberGrade = Utils.findRequiredViewAsType(source, R.id.tvMemeberGrade, "field 'tvMemeberGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is ignored because the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDetial_Act target = this.target;
    // target is nulled before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvName = null;
    target.tvBlance = null;
    target.tvTel = null;
    target.tvBirthDate = null;
    target.tvAddr = null;
    target.evMemberIcon = null;
    target.tvMemeberName = null;
    target.tvFee = null;
    target.tvMemeberGrade = null;

    // After this the back icon no longer calls into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
