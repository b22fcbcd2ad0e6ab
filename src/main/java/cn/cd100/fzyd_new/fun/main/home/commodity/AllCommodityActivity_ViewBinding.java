/*
 * Connects the all-goods screen to its views. It fills six activity fields: the goods list, its
 * SmartRefreshLayout, a MagicIndicator tab bar, the empty-state layout, the title and a divider
 * view. It routes taps on back, select, add, search and the manage-class area to the activity's
 * single onViewClicked. unbind nulls those fields and removes the five listeners. It may run once,
 * after the activity stops using the views.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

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

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds AllCommodityActivity's 6 view fields and routes clicks on 5 views to onViewClicked. */
public class AllCommodityActivity_ViewBinding implements Unbinder {
  private AllCommodityActivity target;

  /**
   * These five views are clickable only and have no activity field, so they are kept here for
   * listener removal in unbind.
   */
  private View ivBackView;
  private View ivSelectView;
  private View txtAddView;
  private View ivSearchView;
  private View layMangerClassView;

  @UiThread
  public AllCommodityActivity_ViewBinding(AllCommodityActivity target) {
    // The decor view is searched, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommodityActivity_ViewBinding(final AllCommodityActivity target, View source) {
    this.target = target;

    View view;
    target.rcyComManger = Utils.findRequiredViewAsType(source, R.id.rcyComManger, "field 'rcyComManger'", RecyclerView.class);
    // Each typed lookup also checks the view's class, so a layout that uses another widget for one
    // of these ids throws here.
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smResh, "field 'smResh'", SmartRefreshLayout.class);
    target.magicIndicatorOrder = Utils.findRequiredViewAsType(source, R.id.magicIndicatorOrder, "field 'magicIndicatorOrder'", MagicIndicator.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // mView is found without a class check, so any view class under the id lineview is accepted.
    target.mView = Utils.findRequiredView(source, R.id.lineview, "field 'mView'");
    // Click-only views still use a required lookup, so a missing id throws here, naming the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debouncing ignores further taps until the first one's dispatch completes, so onViewClicked
    // runs once for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelect, "method 'onViewClicked'");
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAdd, "method 'onViewClicked'");
    txtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layMangerClass, "method 'onViewClicked'");
    layMangerClassView = view;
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
    AllCommodityActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyComManger = null;
    target.smResh = null;
    target.magicIndicatorOrder = null;
    target.layEmpty = null;
    target.titleText = null;
    target.mView = null;

    // Removing each listener drops the anonymous object, and with it the reference to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    txtAddView.setOnClickListener(null);
    txtAddView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    layMangerClassView.setOnClickListener(null);
    layMangerClassView = null;
  }
}
