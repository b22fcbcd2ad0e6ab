/*
 * Binds DeliveryFrament's view fields from a root view and sends taps on txtDelive to
 * onViewClicked. unbind clears those fields and the listener, and can run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliveryFrament_ViewBinding implements Unbinder {
  private DeliveryFrament target;

  /**
   * The clickable view is kept so unbind can remove its listener.
   */
  private View view2131756249;

  @UiThread
  public DeliveryFrament_ViewBinding(final DeliveryFrament target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change shows up at bind time.
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txtNum, "field 'txtNum'", TextView.class);
    target.rcyDeliv = Utils.findRequiredViewAsType(source, R.id.rcyDeliv, "field 'rcyDeliv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtDelive, "field 'txtDelive' and method 'onViewClicked'");
    target.txtDelive = Utils.castView(view, R.id.txtDelive, "field 'txtDelive'", TextView.class);
    view2131756249 = view;
    // DebouncingOnClickListener drops a tap that follows another debounced tap before it resets,
    // so a fast double tap opens WantShipActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smResh, "field 'smResh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryFrament target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNum = null;
    target.rcyDeliv = null;
    target.txtDelive = null;
    target.layEmpty = null;
    target.smResh = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    view2131756249.setOnClickListener(null);
    view2131756249 = null;
  }
}
