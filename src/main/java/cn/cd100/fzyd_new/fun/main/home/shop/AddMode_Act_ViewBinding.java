/*
 * Connects an AddMode_Act screen to its layout. It stores the title TextView in the activity's
 * field and gives the back button and five cards click listeners that all call onViewClicked with
 * the clicked view, so that method must tell them apart by id. unbind undoes both steps, nulling
 * the field and removing every listener, and may run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds AddMode_Act's 1 view field and routes clicks on 6 views to onViewClicked. */
public class AddMode_Act_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the binding as already
   * cleared.
   */
  private AddMode_Act target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View ivBackView;
  private View card1View;
  private View card2View;
  private View card3View;
  private View card4View;
  private View card5View;

  @UiThread
  public AddMode_Act_ViewBinding(AddMode_Act target) {
    // Searches the whole window's decor view, so it must run after the activity has set its
    // content view, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMode_Act_ViewBinding(final AddMode_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener shares one static enabled flag across all its instances and
    // re-enables it by posting to the view, so a second tap on any debounced view before that post
    // runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card1, "method 'onViewClicked'");
    card1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2, "method 'onViewClicked'");
    card2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3, "method 'onViewClicked'");
    card3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4, "method 'onViewClicked'");
    card4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card5, "method 'onViewClicked'");
    card5View = view;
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
    AddMode_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    card1View.setOnClickListener(null);
    card1View = null;
    card2View.setOnClickListener(null);
    card2View = null;
    card3View.setOnClickListener(null);
    card3View = null;
    card4View.setOnClickListener(null);
    card4View = null;
    card5View.setOnClickListener(null);
    card5View = null;
  }
}
