/*
 * Fills the merchant QR screen's back icon, title, description, right-hand text and image fields,
 * and routes taps on the back icon, right-hand text and refresh row to onClick with the tapped
 * view. The decor-view constructor suits an activity whose layout is set, while the two-argument
 * one takes any root. unbind may run only once.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds MerchantQRCodeActivity's 5 view fields and routes clicks on 3 views to onClick. */
public class MerchantQRCodeActivity_ViewBinding implements Unbinder {
  private MerchantQRCodeActivity target;

  private View ivBackView;
  private View tvRightView;
  private View llRefreshView;

  @UiThread
  public MerchantQRCodeActivity_ViewBinding(MerchantQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantQRCodeActivity_ViewBinding(final MerchantQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: if iv_back is absent, the constructor throws and no later fields are set.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The id keeps its mixed case, tv_Dec, and must match the layout exactly.
    target.tvDec = Utils.findRequiredViewAsType(source, R.id.tv_Dec, "field 'tvDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    // The refresh row is clickable but has no field; llRefreshView holds it for unbind.
    view = Utils.findRequiredView(source, R.id.llRefresh, "method 'onClick'");
    llRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantQRCodeActivity target = this.target;
    // A second unbind throws here rather than failing on null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.tvDec = null;
    target.tvRight = null;
    target.imgView = null;

    // Detaching each listener drops the captured activity reference held by its anonymous class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llRefreshView.setOnClickListener(null);
    llRefreshView = null;
  }
}
