/*
 * Finds ShopVideoActivity's views under a root view, assigns them to its fields and hooks its
 * onClick, then undoes all of it in unbind. The one-argument constructor uses the window's decor
 * view as that root, so the activity's layout must already be set or the required lookups fail.
 * Each click view is also kept in a private field, because unbind still needs it after the
 * activity's fields are nulled. unbind may run once; a second call throws.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds ShopVideoActivity's 9 view fields and routes clicks on 6 views to onClick. */
public class ShopVideoActivity_ViewBinding implements Unbinder {
  /**
   * Null means this binding has already been unbound.
   */
  private ShopVideoActivity target;

  /**
   * Copies of the six click views, used only by unbind to detach their listeners.
   */
  private View ivBackView;
  private View imgView1View;
  private View imgView2View;
  private View imgView3View;
  private View imgView4View;
  private View ivCloseView;

  @UiThread
  public ShopVideoActivity_ViewBinding(ShopVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVideoActivity_ViewBinding(final ShopVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting the description string if iv_back
    // is absent, and castView checks that it is an ImageView before the field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread runs
    // again, so a quick double tap reaches onClick once; all six views share onClick, which must
    // tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titleText, videoView and rlVideo are only looked up and cast, with no listener, so unbind
    // just nulls their fields.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgView1, "field 'imgView1' and method 'onClick'");
    target.imgView1 = Utils.castView(view, R.id.imgView1, "field 'imgView1'", ImageView.class);
    imgView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView2, "field 'imgView2' and method 'onClick'");
    target.imgView2 = Utils.castView(view, R.id.imgView2, "field 'imgView2'", ImageView.class);
    imgView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView3, "field 'imgView3' and method 'onClick'");
    target.imgView3 = Utils.castView(view, R.id.imgView3, "field 'imgView3'", ImageView.class);
    imgView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView4, "field 'imgView4' and method 'onClick'");
    target.imgView4 = Utils.castView(view, R.id.imgView4, "field 'imgView4'", ImageView.class);
    imgView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rlVideo, "field 'rlVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of unbind still reaches
    // the activity.
    ShopVideoActivity target = this.target;
    // Stops a second unbind before it reaches the views below, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.imgView1 = null;
    target.imgView2 = null;
    target.imgView3 = null;
    target.imgView4 = null;
    target.videoView = null;
    target.ivClose = null;
    target.rlVideo = null;

    // Removing each listener drops the anonymous class that holds the activity, so these views no
    // longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgView1View.setOnClickListener(null);
    imgView1View = null;
    imgView2View.setOnClickListener(null);
    imgView2View = null;
    imgView3View.setOnClickListener(null);
    imgView3View = null;
    imgView4View.setOnClickListener(null);
    imgView4View = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
