/*
 * ButterKnife Unbinder for RenovationMain_Act: the constructor looks up nine views by ID into the
 * activity's fields and attaches click listeners to five views, all of which call the single
 * onViewClicked method. iv_back gets a listener but no field, and llsave is filled from the
 * rlayRenovation ID, so layout IDs and field names don't always match. Each clickable view is also
 * stored here so unbind can remove its listener after the fields are set to null; unbind clears
 * target and throws if called again.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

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

public class RenovationMain_Act_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private RenovationMain_Act target;

  /**
   * The five stored views below are exactly the ones given click listeners, kept so unbind can
   * detach them.
   */
  private View view2131755485;

  private View view2131755488;

  private View view2131755490;

  private View view2131755493;

  private View view2131755295;

  @UiThread
  public RenovationMain_Act_ViewBinding(RenovationMain_Act target) {
    // Looks views up under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenovationMain_Act_ViewBinding(final RenovationMain_Act target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both for the field and as the click source.
    view = Utils.findRequiredView(source, R.id.ivAddRenovation, "field 'ivAddRenovation' and method 'onViewClicked'");
    // castView throws if the view found under ivAddRenovation is not a TextView.
    target.ivAddRenovation = Utils.castView(view, R.id.ivAddRenovation, "field 'ivAddRenovation'", TextView.class);
    view2131755485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddContainer, "field 'tvAddContainer' and method 'onViewClicked'");
    target.tvAddContainer = Utils.castView(view, R.id.tvAddContainer, "field 'tvAddContainer'", TextView.class);
    view2131755488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyRenovation = Utils.findRequiredViewAsType(source, R.id.rcyRenovation, "field 'rcyRenovation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.idDeledNews, "field 'idDeledNews' and method 'onViewClicked'");
    target.idDeledNews = Utils.castView(view, R.id.idDeledNews, "field 'idDeledNews'", ImageView.class);
    view2131755490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayNews = Utils.findRequiredViewAsType(source, R.id.rlayNews, "field 'rlayNews'", RelativeLayout.class);
    // ev_cus_head is bound as an EaseImageView, the app's own widget class.
    target.evCusHead = Utils.findRequiredViewAsType(source, R.id.ev_cus_head, "field 'evCusHead'", EaseImageView.class);
    view = Utils.findRequiredView(source, R.id.idDeledCus, "field 'idDeledCus' and method 'onViewClicked'");
    target.idDeledCus = Utils.castView(view, R.id.idDeledCus, "field 'idDeledCus'", ImageView.class);
    view2131755493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayCustom = Utils.findRequiredViewAsType(source, R.id.rlayCustom, "field 'rlayCustom'", RelativeLayout.class);
    // The field llsave is filled from the rlayRenovation ID; renaming that layout ID means
    // changing it here too.
    target.llsave = Utils.findRequiredViewAsType(source, R.id.rlayRenovation, "field 'llsave'", RelativeLayout.class);
    // iv_back is looked up only to receive clicks; no field in the activity holds it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131755295 = view;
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
    RenovationMain_Act target = this.target;
    // A second unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddRenovation = null;
    target.tvAddContainer = null;
    target.rcyRenovation = null;
    target.idDeledNews = null;
    target.rlayNews = null;
    target.evCusHead = null;
    target.idDeledCus = null;
    target.rlayCustom = null;
    target.llsave = null;

    // Each listener set in the constructor is removed, dropping the anonymous classes that point
    // at the activity.
    view2131755485.setOnClickListener(null);
    view2131755485 = null;
    view2131755488.setOnClickListener(null);
    view2131755488 = null;
    view2131755490.setOnClickListener(null);
    view2131755490 = null;
    view2131755493.setOnClickListener(null);
    view2131755493 = null;
    view2131755295.setOnClickListener(null);
    view2131755295 = null;
  }
}
