/*
 * Wires SendCheckAddrAct's address form: the name, phone and address inputs and the title are
 * assigned, and four views get debounced listeners forwarding to onViewClicked. iv_back, tvDeled
 * and tvSure have click handlers but no activity field, so this binding is the only holder of
 * those views. unbind clears the fields, then removes every listener through the stored views, and
 * may run once.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds SendCheckAddrAct's 5 view fields and routes clicks on 4 views to onViewClicked. */
public class SendCheckAddrAct_ViewBinding implements Unbinder {
  private SendCheckAddrAct target;

  private View tvCheckPCDView;
  private View ivBackView;
  private View tvDeledView;
  private View tvSureView;

  @UiThread
  public SendCheckAddrAct_ViewBinding(SendCheckAddrAct target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCheckAddrAct_ViewBinding(final SendCheckAddrAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not an EditText.
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    target.edTel = Utils.findRequiredViewAsType(source, R.id.edTel, "field 'edTel'", EditText.class);
    target.edAddr = Utils.findRequiredViewAsType(source, R.id.edAddr, "field 'edAddr'", EditText.class);
    // tvCheckPCD is both an activity field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tvCheckPCD, "field 'tvCheckPCD' and method 'onViewClicked'");
    target.tvCheckPCD = Utils.castView(view, R.id.tvCheckPCD, "field 'tvCheckPCD'", TextView.class);
    tvCheckPCDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // No activity field receives iv_back; keeping it in ivBackView is what lets unbind detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDeled and tvSure below are click-only as well, so only this binding keeps their views.
    view = Utils.findRequiredView(source, R.id.tvDeled, "method 'onViewClicked'");
    tvDeledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "method 'onViewClicked'");
    tvSureView = view;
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
    SendCheckAddrAct target = this.target;
    // Unbinding twice throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edTel = null;
    target.edAddr = null;
    target.tvCheckPCD = null;
    target.titleText = null;

    // All four clickable views are released here, including the three the activity never held.
    tvCheckPCDView.setOnClickListener(null);
    tvCheckPCDView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDeledView.setOnClickListener(null);
    tvDeledView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
