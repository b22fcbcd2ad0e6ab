/*
 * Connects the detail-image screen to its views. The add button, image list, title, right-title
 * text and back button are written into the activity's fields. Taps on add, right-title and back
 * are routed to the activity's single onViewClicked, which tells them apart by the view it
 * receives. unbind reverses both and may run only once.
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

/** Binds AddImageDetial's 5 view fields and routes clicks on 3 views to onViewClicked. */
public class AddImageDetial_ViewBinding implements Unbinder {
  private AddImageDetial target;

  /**
   * These three views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after nulling those fields.
   */
  private View ivAddView;
  private View tvRightView;
  private View ivBackView;

  @UiThread
  public AddImageDetial_ViewBinding(AddImageDetial target) {
    // Uses the decor view as the search root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddImageDetial_ViewBinding(final AddImageDetial target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView both finds the view and checks its class; a wrong
    // class throws, naming the field.
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // Debouncing drops repeat taps until the first one's handling is done, so onViewClicked runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups without a listener take the type directly and keep no extra reference here.
    target.rcyDetialImage = Utils.findRequiredViewAsType(source, R.id.rcyDetialImage, "field 'rcyDetialImage'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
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
    AddImageDetial target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.rcyDetialImage = null;
    target.titleText = null;
    target.tvRight = null;
    target.ivBack = null;

    // Removing listeners drops their reference to the activity held by each view.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
