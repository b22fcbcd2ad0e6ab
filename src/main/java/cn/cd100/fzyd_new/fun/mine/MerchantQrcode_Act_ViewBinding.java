/*
 * Binds a second merchant QR screen whose layout adds a shop logo, shop name, QR image, QR
 * container and another logo view. Taps on the right-hand text, the QR image and the back icon all
 * reach onViewClicked with the tapped view. Fields are set in lookup order, and unbind clears them
 * first, then the listeners.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds MerchantQrcode_Act's 7 view fields and routes clicks on 3 views to onViewClicked. */
public class MerchantQrcode_Act_ViewBinding implements Unbinder {
  private MerchantQrcode_Act target;

  private View tvRightView;
  private View ivQrCodeView;
  private View ivBackView;

  @UiThread
  public MerchantQrcode_Act_ViewBinding(MerchantQrcode_Act target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantQrcode_Act_ViewBinding(final MerchantQrcode_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // tv_right is both a field and a click source; the view is saved in tvRightView for detaching
    // later.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopLog = Utils.findRequiredViewAsType(source, R.id.ivShopLog, "field 'ivShopLog'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    // Tapping the QR image itself also triggers onViewClicked, so the handler receives this view
    // as p0.
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layQrcode is bound as a LinearLayout; a different container type in the layout makes the
    // cast throw.
    target.layQrcode = Utils.findRequiredViewAsType(source, R.id.layQrcode, "field 'layQrcode'", LinearLayout.class);
    target.ivShopLog2 = Utils.findRequiredViewAsType(source, R.id.ivShopLog2, "field 'ivShopLog2'", ImageView.class);
    // The back icon is wired for clicks only, with no field on the activity.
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
    MerchantQrcode_Act target = this.target;
    // Rejects a repeated unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvRight = null;
    target.ivShopLog = null;
    target.tvShopName = null;
    target.ivQrCode = null;
    target.layQrcode = null;
    target.ivShopLog2 = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
