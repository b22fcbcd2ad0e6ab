/*
 * Binds the views of OrderNewAct's layout into the activity's fields and routes clicks on nine of
 * them to the activity's single onViewClicked handler, following ButterKnife's Unbinder pattern.
 * The constructor looks up each id in the source view tree and fails at once if an id is missing
 * or has the wrong type. It assigns each field and, for clickable views, also keeps the view here
 * so its listener can later be detached. unbind reverses all of this exactly once: it drops the
 * target, nulls every bound field and clears every listener it set.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderNewAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here is how unbind recognises
   * a second call.
   */
  private OrderNewAct target;

  /**
   * Each of these holds a view whose click listener this binding installed, so unbind can remove
   * it; views bound only as fields need no such reference.
   */
  private View titleTextView;

  private View ivBackSearchView;

  private View ivSelectView;

  private View tvStockView;

  private View ivClearView;

  private View ivClearOrderNoView;

  private View tvGifSearchView;

  private View ivBackView;

  private View tvOrderSearchView;

  /**
   * Binds against the window's decor view, so it must run after the activity's layout is in the
   * window, otherwise the required ids will not be found.
   */
  @UiThread
  public OrderNewAct_ViewBinding(OrderNewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception quoting the description string when the id is absent,
   * and castView or findRequiredViewAsType throws when the view has another type. A layout change
   * that drops or retypes any of these ids therefore fails here at bind time rather than later.
   */
  @UiThread
  public OrderNewAct_ViewBinding(final OrderNewAct target, View source) {
    this.target = target;

    View view;
    // The view is found once and reused for the field, the listener and the stored reference, so
    // the clickable field and the listener removed in unbind always refer to the same object.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run. Every clickable view calls the same onViewClicked, which must tell them apart by
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicatorOrder = Utils.findRequiredViewAsType(source, R.id.magicIndicatorOrder, "field 'magicIndicatorOrder'", MagicIndicator.class);
    target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcyOrder, "field 'rcyOrder'", RecyclerView.class);
    // The field name smResh differs from its layout id smOrder; renaming either side must keep
    // this pairing.
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smOrder, "field 'smResh'", SmartRefreshLayout.class);
    target.rlayOrder = Utils.findRequiredViewAsType(source, R.id.rlayOrder, "field 'rlayOrder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBackSearch, "field 'ivBackSearch' and method 'onViewClicked'");
    target.ivBackSearch = Utils.castView(view, R.id.ivBackSearch, "field 'ivBackSearch'", ImageView.class);
    ivBackSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edOrderNo = Utils.findRequiredViewAsType(source, R.id.edOrderNo, "field 'edOrderNo'", EditText.class);
    target.laySearch = Utils.findRequiredViewAsType(source, R.id.laySearch, "field 'laySearch'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.layOrder = Utils.findRequiredViewAsType(source, R.id.layOrder, "field 'layOrder'", LinearLayout.class);
    // The same set of views repeats with suffixes 1 to 4, each group with its own list,
    // empty-state text, refresh layout and container. Groups 3 and 4 have no indicator, so only
    // the base group and groups 1 and 2 bind a MagicIndicator.
    target.magicIndicatorOrder1 = Utils.findRequiredViewAsType(source, R.id.magicIndicatorOrder1, "field 'magicIndicatorOrder1'", MagicIndicator.class);
    target.rcyOrder1 = Utils.findRequiredViewAsType(source, R.id.rcyOrder1, "field 'rcyOrder1'", RecyclerView.class);
    target.tvNoData1 = Utils.findRequiredViewAsType(source, R.id.tvNoData1, "field 'tvNoData1'", TextView.class);
    target.smOrder1 = Utils.findRequiredViewAsType(source, R.id.smOrder1, "field 'smOrder1'", SmartRefreshLayout.class);
    target.layOrder1 = Utils.findRequiredViewAsType(source, R.id.layOrder1, "field 'layOrder1'", LinearLayout.class);
    target.magicIndicatorOrder2 = Utils.findRequiredViewAsType(source, R.id.magicIndicatorOrder2, "field 'magicIndicatorOrder2'", MagicIndicator.class);
    target.rcyOrder2 = Utils.findRequiredViewAsType(source, R.id.rcyOrder2, "field 'rcyOrder2'", RecyclerView.class);
    target.tvNoData2 = Utils.findRequiredViewAsType(source, R.id.tvNoData2, "field 'tvNoData2'", TextView.class);
    target.smOrder2 = Utils.findRequiredViewAsType(source, R.id.smOrder2, "field 'smOrder2'", SmartRefreshLayout.class);
    target.layOrder2 = Utils.findRequiredViewAsType(source, R.id.layOrder2, "field 'layOrder2'", LinearLayout.class);
    target.rcyOrder3 = Utils.findRequiredViewAsType(source, R.id.rcyOrder3, "field 'rcyOrder3'", RecyclerView.class);
    target.tvNoData3 = Utils.findRequiredViewAsType(source, R.id.tvNoData3, "field 'tvNoData3'", TextView.class);
    target.smOrder3 = Utils.findRequiredViewAsType(source, R.id.smOrder3, "field 'smOrder3'", SmartRefreshLayout.class);
    target.layOrder3 = Utils.findRequiredViewAsType(source, R.id.layOrder3, "field 'layOrder3'", LinearLayout.class);
    target.rcyOrder4 = Utils.findRequiredViewAsType(source, R.id.rcyOrder4, "field 'rcyOrder4'", RecyclerView.class);
    target.tvNoData4 = Utils.findRequiredViewAsType(source, R.id.tvNoData4, "field 'tvNoData4'", TextView.class);
    target.smOrder4 = Utils.findRequiredViewAsType(source, R.id.smOrder4, "field 'smOrder4'", SmartRefreshLayout.class);
    target.layOrder4 = Utils.findRequiredViewAsType(source, R.id.layOrder4, "field 'layOrder4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStock, "field 'tvStock' and method 'onViewClicked'");
    target.tvStock = Utils.castView(view, R.id.tvStock, "field 'tvStock'", TextView.class);
    tvStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSearchOrderNo = Utils.findRequiredViewAsType(source, R.id.edSearchOrderNo, "field 'edSearchOrderNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClearOrderNo, "field 'ivClearOrderNo' and method 'onViewClicked'");
    target.ivClearOrderNo = Utils.castView(view, R.id.ivClearOrderNo, "field 'ivClearOrderNo'", ImageView.class);
    ivClearOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGifSearch, "field 'tvGifSearch' and method 'onViewClicked'");
    target.tvGifSearch = Utils.castView(view, R.id.tvGifSearch, "field 'tvGifSearch'", TextView.class);
    tvGifSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is bound only for its click, with no field on the activity. It has no entry in the
    // field-clearing part of unbind but still has its listener removed there.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like iv_back, tvOrderSearch exists here only as a click source.
    view = Utils.findRequiredView(source, R.id.tvOrderSearch, "method 'onViewClicked'");
    tvOrderSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling unbind twice throws, because the first call sets target to null; the local copy lets
   * the fields be cleared after the guard has already marked the binding as spent.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderNewAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references, so code that touches these
    // fields after unbind will hit null.
    target.titleText = null;
    target.magicIndicatorOrder = null;
    target.rcyOrder = null;
    target.smResh = null;
    target.rlayOrder = null;
    target.ivBackSearch = null;
    target.ivSelect = null;
    target.edOrderNo = null;
    target.laySearch = null;
    target.tvNoData = null;
    target.layOrder = null;
    target.magicIndicatorOrder1 = null;
    target.rcyOrder1 = null;
    target.tvNoData1 = null;
    target.smOrder1 = null;
    target.layOrder1 = null;
    target.magicIndicatorOrder2 = null;
    target.rcyOrder2 = null;
    target.tvNoData2 = null;
    target.smOrder2 = null;
    target.layOrder2 = null;
    target.rcyOrder3 = null;
    target.tvNoData3 = null;
    target.smOrder3 = null;
    target.layOrder3 = null;
    target.rcyOrder4 = null;
    target.tvNoData4 = null;
    target.smOrder4 = null;
    target.layOrder4 = null;
    target.tvStock = null;
    target.ivClear = null;
    target.edSearchOrderNo = null;
    target.ivClearOrderNo = null;
    target.tvGifSearch = null;

    // Clearing the listeners matters because each anonymous listener captured the activity;
    // without this, any view still alive would keep the activity reachable and could call
    // onViewClicked after unbind.
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    ivBackSearchView.setOnClickListener(null);
    ivBackSearchView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvStockView.setOnClickListener(null);
    tvStockView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivClearOrderNoView.setOnClickListener(null);
    ivClearOrderNoView = null;
    tvGifSearchView.setOnClickListener(null);
    tvGifSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOrderSearchView.setOnClickListener(null);
    tvOrderSearchView = null;
  }
}
