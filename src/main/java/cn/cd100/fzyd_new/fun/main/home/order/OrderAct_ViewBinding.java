/*
 * Connects the order list activity to its layout. Plain fields are looked up and assigned
 * directly. A view that needs both a field and a click listener is found once with
 * findRequiredView and then cast with castView, so the field and the listener refer to the same
 * View. Each clickable view is also kept in a private field here, solely so that unbind can detach
 * its listener. Every lookup throws at construction when its id is absent or of the wrong class,
 * so layout and activity must change together.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds OrderAct's 16 view fields and routes clicks on 7 views to onViewClicked. */
public class OrderAct_ViewBinding implements Unbinder {
  private OrderAct target;

  private View layStartView;
  private View layEndView;
  private View tvSureView;
  private View rlEitmpView;
  private View tvResetView;
  private View ivSelectView;
  private View ivBackView;

  @UiThread
  public OrderAct_ViewBinding(OrderAct target) {
    // Uses the window's decor view as the search root, so this works only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAct_ViewBinding(final OrderAct target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.magicIndicatorOrder = Utils.findRequiredViewAsType(source, R.id.magicIndicatorOrder, "field 'magicIndicatorOrder'", MagicIndicator.class);
    target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcyOrder, "field 'rcyOrder'", RecyclerView.class);
    // The field name and the id differ: smResh is filled from R.id.smOrder, so renaming either
    // side must keep this mapping.
    target.smResh = Utils.findRequiredViewAsType(source, R.id.smOrder, "field 'smResh'", SmartRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", RelativeLayout.class);
    // The description string names both the field and the method, and it appears in the exception
    // message if the view is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.layStart, "field 'layStart' and method 'onViewClicked'");
    target.layStart = Utils.castView(view, R.id.layStart, "field 'layStart'", LinearLayout.class);
    layStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layEnd, "field 'layEnd' and method 'onViewClicked'");
    target.layEnd = Utils.castView(view, R.id.layEnd, "field 'layEnd'", LinearLayout.class);
    layEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layQryView is bound as a field only and gets no listener, unlike the clickable views around
    // it.
    target.layQryView = Utils.findRequiredViewAsType(source, R.id.layQryView, "field 'layQryView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_eitmp, "field 'rlEitmp' and method 'onViewClicked'");
    target.rlEitmp = Utils.castView(view, R.id.rl_eitmp, "field 'rlEitmp'", RelativeLayout.class);
    rlEitmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    target.edSearchTel = Utils.findRequiredViewAsType(source, R.id.edSearchTel, "field 'edSearchTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // mView is looked up without a type and kept as a plain View, so no cast can fail here.
    target.mView = Utils.findRequiredView(source, R.id.lineview, "field 'mView'");
    // ivSelect and iv_back are clickable but have no activity field. The private field kept for
    // unbind is their only reference.
    view = Utils.findRequiredView(source, R.id.ivSelect, "method 'onViewClicked'");
    ivSelectView = view;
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
    OrderAct target = this.target;
    // Clearing target before anything else makes a second unbind throw here, instead of failing on
    // view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.magicIndicatorOrder = null;
    target.rcyOrder = null;
    target.smResh = null;
    target.layEmpty = null;
    target.layStart = null;
    target.layEnd = null;
    target.tvSure = null;
    target.layQryView = null;
    target.rlEitmp = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.edSearchTel = null;
    target.tvReset = null;
    target.tvDate = null;
    target.mView = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // callbacks that capture the activity.
    layStartView.setOnClickListener(null);
    layStartView = null;
    layEndView.setOnClickListener(null);
    layEndView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    rlEitmpView.setOnClickListener(null);
    rlEitmpView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
