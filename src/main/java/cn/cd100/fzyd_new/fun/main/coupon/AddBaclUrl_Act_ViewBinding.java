/*
 * Looks up the views of the AddBaclUrl_Act screen and assigns nine of them to the activity's
 * fields. Clicks from the right-hand title text, the two mode rows, the rlayBackUrl row and the
 * back icon all go to one onViewClicked method, which receives the clicked view. The constructor
 * must run on the UI thread after the content view exists, and unbind clears the fields and
 * listeners and may be called only once.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds AddBaclUrl_Act's 9 view fields and routes clicks on 5 views to onViewClicked. */
public class AddBaclUrl_Act_ViewBinding implements Unbinder {
  /**
   * Also acts as the bound flag: unbind reads it, throws if it is already null, then nulls it.
   */
  private AddBaclUrl_Act target;

  /**
   * These references exist only so unbind can remove the listeners, and ivBackView is the sole
   * reference to the back icon because the activity has no field for it.
   */
  private View tvRightView;
  private View layMode1View;
  private View layMode2View;
  private View rlayBackUrlView;
  private View ivBackView;

  @UiThread
  public AddBaclUrl_Act_ViewBinding(AddBaclUrl_Act target) {
    // Searches from the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBaclUrl_Act_ViewBinding(final AddBaclUrl_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // If tv_right is absent, this description goes into the IllegalStateException message and
    // names the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Debounced: any click arriving before the re-enable posted by the previous click has run is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMode1 = Utils.findRequiredViewAsType(source, R.id.tvMode1, "field 'tvMode1'", TextView.class);
    target.tvMode1User = Utils.findRequiredViewAsType(source, R.id.tvMode1User, "field 'tvMode1User'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layMode1, "field 'layMode1' and method 'onViewClicked'");
    target.layMode1 = Utils.castView(view, R.id.layMode1, "field 'layMode1'", LinearLayout.class);
    layMode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMode2 = Utils.findRequiredViewAsType(source, R.id.tvMode2, "field 'tvMode2'", TextView.class);
    target.tvMode2User = Utils.findRequiredViewAsType(source, R.id.tvMode2User, "field 'tvMode2User'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layMode2, "field 'layMode2' and method 'onViewClicked'");
    target.layMode2 = Utils.castView(view, R.id.layMode2, "field 'layMode2'", LinearLayout.class);
    layMode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayBackUrl, "field 'rlayBackUrl' and method 'onViewClicked'");
    target.rlayBackUrl = Utils.castView(view, R.id.rlayBackUrl, "field 'rlayBackUrl'", RelativeLayout.class);
    rlayBackUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AddBaclUrl_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tvRight = null;
    target.tvMode1 = null;
    target.tvMode1User = null;
    target.layMode1 = null;
    target.tvMode2 = null;
    target.tvMode2User = null;
    target.layMode2 = null;
    target.rlayBackUrl = null;

    // Listeners are removed because each one captures target, so a view that outlives the activity
    // could otherwise still call into it.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    layMode1View.setOnClickListener(null);
    layMode1View = null;
    layMode2View.setOnClickListener(null);
    layMode2View = null;
    rlayBackUrlView.setOnClickListener(null);
    rlayBackUrlView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
