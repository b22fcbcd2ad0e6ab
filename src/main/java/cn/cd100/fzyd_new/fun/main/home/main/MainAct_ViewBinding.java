/*
 * Wires MainAct's home screen. The constructor stores twelve views on the activity and puts
 * debounced listeners on eleven views that all forward to one onViewClicked(View). Five views,
 * ibAdd and four home_* TextViews, are both field and click target, so each is looked up once and
 * cast. Six others are click targets only. Every clickable view is held in a view-prefixed field
 * so unbind can detach its listener. Binding needs the content view in place, and unbind can run
 * only once.
 */
package cn.cd100.fzyd_new.fun.main.home.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

/** Binds MainAct's 12 view fields and routes clicks on 11 views to onViewClicked. */
public class MainAct_ViewBinding implements Unbinder {
  private MainAct target;

  /**
   * Each numbered field holds one clickable view, paired in the constructor. For example,
   * view2131755603 takes ibAdd and view2131756403 takes tvShop.
   */
  private View view2131755603;
  private View view2131756407;
  private View view2131756408;
  private View view2131756411;
  private View view2131756412;
  private View view2131756403;
  private View view2131756409;
  private View view2131756410;
  private View view2131756413;
  private View view2131756415;
  private View view2131756414;

  @UiThread
  public MainAct_ViewBinding(MainAct target) {
    // The single-argument form searches the window decor view, so setContentView must have run
    // first or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAct_ViewBinding(final MainAct target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming field 'mSwipe' if the id is absent or the view there is
    // not a SwipeRefreshLayout.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    // ibAdd is both a field and a click target, so it is found once, then castView checks it is an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.ibAdd, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ibAdd, "field 'ibAdd'", ImageButton.class);
    view2131755603 = view;
    // All eleven listeners call the same onViewClicked, so the activity tells the source apart by
    // the View it receives. The shared debounce drops a second tap that lands before the main
    // thread's next posted task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tvBrowseNum, "field 'tvBrowseNum'", TextView.class);
    target.tvIncomeFee = Utils.findRequiredViewAsType(source, R.id.tvIncomeFee, "field 'tvIncomeFee'", TextView.class);
    target.tvDayTurnover = Utils.findRequiredViewAsType(source, R.id.tvDayTurnover, "field 'tvDayTurnover'", TextView.class);
    // home_huiyuan, home_shuju and home_dingdan repeat this pattern: a field plus a listener, each
    // view held in its own numbered field.
    view = Utils.findRequiredView(source, R.id.home_yingxiao, "field 'home_yingxiao' and method 'onViewClicked'");
    target.home_yingxiao = Utils.castView(view, R.id.home_yingxiao, "field 'home_yingxiao'", TextView.class);
    view2131756407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_huiyuan, "field 'home_huiyuan' and method 'onViewClicked'");
    target.home_huiyuan = Utils.castView(view, R.id.home_huiyuan, "field 'home_huiyuan'", TextView.class);
    view2131756408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_shuju, "field 'home_shuju' and method 'onViewClicked'");
    target.home_shuju = Utils.castView(view, R.id.home_shuju, "field 'home_shuju'", TextView.class);
    view2131756411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_dingdan, "field 'home_dingdan' and method 'onViewClicked'");
    target.home_dingdan = Utils.castView(view, R.id.home_dingdan, "field 'home_dingdan'", TextView.class);
    view2131756412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    // main_head must be an EaseImageView, the project's own widget class; the cast check fails on
    // any other type.
    target.mainHead = Utils.findRequiredViewAsType(source, R.id.main_head, "field 'mainHead'", EaseImageView.class);
    target.mainLl = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'mainLl'", LinearLayout.class);
    // From tvShop on, the six views are click targets only. The activity gets no field for them,
    // so the numbered field is their only reference here.
    view = Utils.findRequiredView(source, R.id.tvShop, "method 'onViewClicked'");
    view2131756403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_shangpin, "method 'onViewClicked'");
    view2131756409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_dianpu, "method 'onViewClicked'");
    view2131756410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_caigou, "method 'onViewClicked'");
    view2131756413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_shouyintai, "method 'onViewClicked'");
    view2131756415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_saoma, "method 'onViewClicked'");
    view2131756414 = view;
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
    // Copying target to a local lets this.target be nulled first, so a repeat call hits the check
    // and throws rather than clearing twice.
    MainAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any activity code that reads these fields gets null instead of views from a
    // layout being torn down.
    target.mSwipe = null;
    target.ibAdd = null;
    target.tvBrowseNum = null;
    target.tvIncomeFee = null;
    target.tvDayTurnover = null;
    target.home_yingxiao = null;
    target.home_huiyuan = null;
    target.home_shuju = null;
    target.home_dingdan = null;
    target.tvShopName = null;
    target.mainHead = null;
    target.mainLl = null;

    // Each view loses its listener before its reference is dropped, so none of the eleven keeps a
    // listener pointing at the activity.
    view2131755603.setOnClickListener(null);
    view2131755603 = null;
    view2131756407.setOnClickListener(null);
    view2131756407 = null;
    view2131756408.setOnClickListener(null);
    view2131756408 = null;
    view2131756411.setOnClickListener(null);
    view2131756411 = null;
    view2131756412.setOnClickListener(null);
    view2131756412 = null;
    view2131756403.setOnClickListener(null);
    view2131756403 = null;
    view2131756409.setOnClickListener(null);
    view2131756409 = null;
    view2131756410.setOnClickListener(null);
    view2131756410 = null;
    view2131756413.setOnClickListener(null);
    view2131756413 = null;
    view2131756415.setOnClickListener(null);
    view2131756415 = null;
    view2131756414.setOnClickListener(null);
    view2131756414 = null;
  }
}
