/*
 * Binds a SeckillAct to its layout: six views fill the activity's fields, the add-seckill view
 * also gets a debounced click listener alongside its field, and the back view gets only a
 * listener; both call onViewClicked. unbind nulls all six fields and both listeners, and a second
 * call throws because target is already null.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds SeckillAct's 6 view fields and routes clicks on 2 views to onViewClicked. */
public class SeckillAct_ViewBinding implements Unbinder {
  private SeckillAct target;

  /**
   * Held so unbind can detach their listeners; tvAddSeckillView is the same object as the
   * activity's tvAddSeckill field.
   */
  private View tvAddSeckillView;
  private View ivBackView;

  @UiThread
  public SeckillAct_ViewBinding(SeckillAct target) {
    // Lookups run against the decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillAct_ViewBinding(final SeckillAct target, View source) {
    this.target = target;

    View view;
    // Any id absent from the layout, or bound to a view of another class, makes construction throw
    // IllegalStateException naming the field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rcySeckill = Utils.findRequiredViewAsType(source, R.id.rcySeckill, "field 'rcySeckill'", RecyclerView.class);
    target.smSeckill = Utils.findRequiredViewAsType(source, R.id.smSeckill, "field 'smSeckill'", SmartRefreshLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    // One untyped lookup serves both the typed field and the listener; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvAddSeckill, "field 'tvAddSeckill' and method 'onViewClicked'");
    target.tvAddSeckill = Utils.castView(view, R.id.tvAddSeckill, "field 'tvAddSeckill'", TextView.class);
    tvAddSeckillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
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
    SeckillAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rcySeckill = null;
    target.smSeckill = null;
    target.magicIndicator = null;
    target.tvAddSeckill = null;
    target.layEmpty = null;

    // Detaching listeners stops the views from keeping the activity reachable through the captured
    // target.
    tvAddSeckillView.setOnClickListener(null);
    tvAddSeckillView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
