/*
 * Connects the banner-image screen to its views. The one-argument constructor searches the
 * window's decor view, writes the found views into the activity's fields and sends taps on the
 * back, right-title and add controls to one onViewClicked, which tells them apart by the view it
 * receives. unbind nulls the activity's fields and removes the three listeners. It must be called
 * at most once, after the activity no longer uses these fields.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.youth.banner.Banner;

/** Binds AddBannerImage_Act's 6 view fields and routes clicks on 3 views to onViewClicked. */
public class AddBannerImage_Act_ViewBinding implements Unbinder {
  private AddBannerImage_Act target;

  /**
   * The clickable views are also kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View ivBackView;
  private View tvRightView;
  private View ivAddBanerView;

  @UiThread
  public AddBannerImage_Act_ViewBinding(AddBannerImage_Act target) {
    // The decor view holds the whole window's content, so the activity's content view must be set
    // before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBannerImage_Act_ViewBinding(final AddBannerImage_Act target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports everything that
    // depended on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores further taps until its posted re-enable runs, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The field and the id have different names; the lookup goes by the id rcyBanner.
    target.rcyDetialImage = Utils.findRequiredViewAsType(source, R.id.rcyBanner, "field 'rcyDetialImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivAddBaner, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAddBaner, "field 'ivAdd'", ImageView.class);
    ivAddBanerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBannerImage_Act target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleText = null;
    target.tvRight = null;
    target.rcyDetialImage = null;
    target.ivAdd = null;
    target.banner = null;

    // Removing each listener drops the anonymous object that refers to the activity, so a view
    // that outlives the activity no longer holds on to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivAddBanerView.setOnClickListener(null);
    ivAddBanerView = null;
  }
}
