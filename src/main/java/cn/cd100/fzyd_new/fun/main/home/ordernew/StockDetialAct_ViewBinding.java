/*
 * Fills StockDetialAct's annotated fields with views found by id under a root view, and sends
 * clicks on the clear, search and back views to its onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. Each clickable view is kept in a field so
 * that unbind can detach its listener; unbind also nulls the activity's view fields and can run
 * only once.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StockDetialAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private StockDetialAct target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View ivClearOrderNoView;

  private View tvSearchView;

  private View ivClearOrderNo2View;

  private View tvSearch2View;

  /**
   * The back view has no matching field in the activity; it is bound only for its click.
   */
  private View ivBackView;

  @UiThread
  public StockDetialAct_ViewBinding(StockDetialAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockDetialAct_ViewBinding(final StockDetialAct target, View source) {
    this.target = target;

    View view;
    target.magicIndicatorOrder = Utils.findRequiredViewAsType(source, R.id.magicIndicatorOrder, "field 'magicIndicatorOrder'", MagicIndicator.class);
    target.rcyCustomStock = Utils.findRequiredViewAsType(source, R.id.rcyCustomStock, "field 'rcyCustomStock'", RecyclerView.class);
    target.layCustomStock = Utils.findRequiredViewAsType(source, R.id.layCustomStock, "field 'layCustomStock'", LinearLayout.class);
    target.rcyGoodsStock = Utils.findRequiredViewAsType(source, R.id.rcyGoodsStock, "field 'rcyGoodsStock'", RecyclerView.class);
    target.layGoodsStock = Utils.findRequiredViewAsType(source, R.id.layGoodsStock, "field 'layGoodsStock'", LinearLayout.class);
    target.tvNoCustom = Utils.findRequiredViewAsType(source, R.id.tvNoCustom, "field 'tvNoCustom'", TextView.class);
    target.smCustom = Utils.findRequiredViewAsType(source, R.id.smCustom, "field 'smCustom'", SmartRefreshLayout.class);
    target.smGoods = Utils.findRequiredViewAsType(source, R.id.smGoods, "field 'smGoods'", SmartRefreshLayout.class);
    target.layGoodsStockInfo = Utils.findRequiredViewAsType(source, R.id.layGoodsStockInfo, "field 'layGoodsStockInfo'", LinearLayout.class);
    target.tvNoGoods = Utils.findRequiredViewAsType(source, R.id.tvNoGoods, "field 'tvNoGoods'", TextView.class);
    target.edSearchOrderNo = Utils.findRequiredViewAsType(source, R.id.edSearchOrderNo, "field 'edSearchOrderNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClearOrderNo, "field 'ivClearOrderNo' and method 'onViewClicked'");
    target.ivClearOrderNo = Utils.castView(view, R.id.ivClearOrderNo, "field 'ivClearOrderNo'", ImageView.class);
    ivClearOrderNoView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // handled, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSearchOrderNo2 = Utils.findRequiredViewAsType(source, R.id.edSearchOrderNo2, "field 'edSearchOrderNo2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClearOrderNo2, "field 'ivClearOrderNo2' and method 'onViewClicked'");
    target.ivClearOrderNo2 = Utils.castView(view, R.id.ivClearOrderNo2, "field 'ivClearOrderNo2'", ImageView.class);
    ivClearOrderNo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch2, "field 'tvSearch2' and method 'onViewClicked'");
    target.tvSearch2 = Utils.castView(view, R.id.tvSearch2, "field 'tvSearch2'", TextView.class);
    tvSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is wired here, so the message names just the method.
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
    StockDetialAct target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorOrder = null;
    target.rcyCustomStock = null;
    target.layCustomStock = null;
    target.rcyGoodsStock = null;
    target.layGoodsStock = null;
    target.tvNoCustom = null;
    target.smCustom = null;
    target.smGoods = null;
    target.layGoodsStockInfo = null;
    target.tvNoGoods = null;
    target.edSearchOrderNo = null;
    target.ivClearOrderNo = null;
    target.tvSearch = null;
    target.edSearchOrderNo2 = null;
    target.ivClearOrderNo2 = null;
    target.tvSearch2 = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    ivClearOrderNoView.setOnClickListener(null);
    ivClearOrderNoView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivClearOrderNo2View.setOnClickListener(null);
    ivClearOrderNo2View = null;
    tvSearch2View.setOnClickListener(null);
    tvSearch2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
