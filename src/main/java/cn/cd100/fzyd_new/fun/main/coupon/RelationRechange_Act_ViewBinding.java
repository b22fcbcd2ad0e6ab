/*
 * Connects a RelationRechange_Act to its layout: four views, one of them a RelativeLayout, go into
 * the activity's fields, and the back and sure views get debounced listeners forwarding to
 * onViewClicked. unbind nulls the fields and removes the listeners, and only the first call
 * succeeds.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds RelationRechange_Act's 4 view fields and routes clicks on 2 views to onViewClicked. */
public class RelationRechange_Act_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value there means the bindings were already released.
   */
  private RelationRechange_Act target;

  /**
   * References used only by unbind to remove the click listeners.
   */
  private View ivBackView;
  private View tvSureView;

  @UiThread
  public RelationRechange_Act_ViewBinding(RelationRechange_Act target) {
    // The window's decor view is the root, so the content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationRechange_Act_ViewBinding(final RelationRechange_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rcyRechangeList = Utils.findRequiredViewAsType(source, R.id.rcyRechangeList, "field 'rcyRechangeList'", RecyclerView.class);
    // findRequiredViewAsType checks the class as well, throwing IllegalStateException if lay_empty
    // is not a RelativeLayout.
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.tvRechangeNum = Utils.findRequiredViewAsType(source, R.id.tvRechangeNum, "field 'tvRechangeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "method 'onViewClicked'");
    tvSureView = view;
    // Back and sure taps reach the same onViewClicked, told apart only by the view passed in.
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
    RelationRechange_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rcyRechangeList = null;
    target.layEmpty = null;
    target.tvRechangeNum = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
