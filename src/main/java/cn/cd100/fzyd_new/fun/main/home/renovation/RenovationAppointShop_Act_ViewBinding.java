/*
 * Connects the views of RenovationAppointShop_Act's layout to its fields and routes clicks on the
 * back icon and the query text to its onViewClicked. The constructor looks up each required view
 * in the source view, casts it, and keeps the two clickable views so that unbind can detach their
 * listeners. unbind clears the activity's view fields and those listeners, and a second call
 * throws IllegalStateException because the target is already gone.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class RenovationAppointShop_Act_ViewBinding implements Unbinder {
  private RenovationAppointShop_Act target;

  private View ivBackView;

  private View txtInquireView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  @UiThread
  public RenovationAppointShop_Act_ViewBinding(RenovationAppointShop_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenovationAppointShop_Act_ViewBinding(final RenovationAppointShop_Act target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
    // type, and the given field description appears in the message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtInfo = Utils.findRequiredViewAsType(source, R.id.edtInfo, "field 'edtInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtInquire, "field 'txtInquire' and method 'onViewClicked'");
    target.txtInquire = Utils.castView(view, R.id.txtInquire, "field 'txtInquire'", TextView.class);
    txtInquireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.rcyCommodity = Utils.findRequiredViewAsType(source, R.id.rcyCommodity, "field 'rcyCommodity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenovationAppointShop_Act target = this.target;
    // Guards against a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivBack = null;
    target.edtInfo = null;
    target.txtInquire = null;
    target.layEmpty = null;
    target.rcyCommodity = null;

    // Removing the listeners drops their hold on the activity, because each one captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    txtInquireView.setOnClickListener(null);
    txtInquireView = null;
  }
}
