/*
 * Connects the activity's annotated view fields and its click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it and stores it on the target; for the
 * back icon and the copy row it also installs debouncing listeners that forward to target.onClick.
 * unbind reverses this: it nulls every field, detaches both listeners and may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

public class TypeGoodsNewActivity_ViewBinding implements Unbinder {
  private TypeGoodsNewActivity target;

  /**
   * Kept so unbind can remove the back icon's listener after the activity's own field has been
   * nulled.
   */
  private View view2131755303;

  private View view2131756157;

  @UiThread
  public TypeGoodsNewActivity_ViewBinding(TypeGoodsNewActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeGoodsNewActivity_ViewBinding(final TypeGoodsNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message, so a layout change fails here rather than later.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755303 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", EaseImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txtScore, "field 'txtScore'", TextView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
    target.rcyLogistics = Utils.findRequiredViewAsType(source, R.id.rcyLogistics, "field 'rcyLogistics'", RecyclerView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layCopy, "field 'layCopy' and method 'onClick'");
    target.layCopy = Utils.castView(view, R.id.layCopy, "field 'layCopy'", LinearLayout.class);
    view2131756157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGoodsNewActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the guard above work.
    this.target = null;

    target.titleText = null;
    target.ivBack = null;
    target.imgHead = null;
    target.txtName = null;
    target.txtScore = null;
    target.txtCompany = null;
    target.txtNumber = null;
    target.rcyLogistics = null;
    target.ivLogo = null;
    target.tvNoData = null;
    target.layCopy = null;
    target.layEmpty = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    view2131755303.setOnClickListener(null);
    view2131755303 = null;
    view2131756157.setOnClickListener(null);
    view2131756157 = null;
  }
}
