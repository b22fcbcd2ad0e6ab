/*
 * Finds each required view under a root view and stores it in the activity's field, throwing if an
 * id is missing or of the wrong class. Only the back icon gets a listener, and it forwards to the
 * activity's onClick(View). unbind() clears all fields and that listener, and it may be called
 * only once.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

/** Binds TypeGoodsActivity's 11 view fields and routes clicks on 1 view to onClick. */
public class TypeGoodsActivity_ViewBinding implements Unbinder {
  private TypeGoodsActivity target;

  /**
   * Kept so unbind() can remove the back icon's listener after the activity's ivBack field is
   * nulled.
   */
  private View ivBackView;

  @UiThread
  public TypeGoodsActivity_ViewBinding(TypeGoodsActivity target) {
    // Searching from the decor view requires the content view to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeGoodsActivity_ViewBinding(final TypeGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: a tap that arrives before the re-enable post of the previous dispatched click has
    // run is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rcyLogistics = Utils.findRequiredViewAsType(source, R.id.rcyLogistics, "field 'rcyLogistics'", RecyclerView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txtScore, "field 'txtScore'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // EaseImageView is a custom view type. castView checks the found view against it the same way
    // as for platform classes.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", EaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGoodsActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.rcyLogistics = null;
    target.txtNumber = null;
    target.txtCompany = null;
    target.ivLogo = null;
    target.txtScore = null;
    target.txtName = null;
    target.layEmpty = null;
    target.tvNoData = null;
    target.imgHead = null;

    // Removing the listener breaks the view's reference to the activity, which the anonymous
    // listener captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
