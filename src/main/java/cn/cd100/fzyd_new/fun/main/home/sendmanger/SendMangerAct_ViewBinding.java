/*
 * Looks up the views of a SendMangerAct under a root view, stores them in the activity's fields,
 * and sends clicks from nine views to the activity's single onViewClicked(View) handler, which
 * must tell them apart by the view it receives. The constructor does every lookup at once and
 * throws as soon as a required id is missing or a view has the wrong type. The back button and the
 * four sender/recipient rows have no field on the activity, so they are kept only in this object,
 * which lets unbind detach their listeners. unbind reverses the binding and may run only once;
 * afterwards the activity's view fields are null.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SendMangerAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is also the sign that
   * unbinding has already happened.
   */
  private SendMangerAct target;

  /**
   * These nine fields hold every view that got a click listener, including the five with no
   * activity field, so unbind can clear all their listeners.
   */
  private View tvCheckCompanyView;
  private View tvCheckCompany1View;
  private View tvDeliverGoodsView;
  private View tvDeliverGoodsRecordView;
  private View ivBackView;
  private View laySendView;
  private View layDestView;
  private View laySend1View;
  private View layDest1View;

  @UiThread
  public SendMangerAct_ViewBinding(SendMangerAct target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMangerAct_ViewBinding(final SendMangerAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not a MagicIndicator, and the quoted description names the field in that error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    // A view that both fills a field and takes a click is fetched once as a plain View and then
    // cast, so the same instance goes to the activity and into tvCheckCompanyView for unbinding.
    view = Utils.findRequiredView(source, R.id.tvCheckCompany, "field 'tvCheckCompany' and method 'onViewClicked'");
    target.tvCheckCompany = Utils.castView(view, R.id.tvCheckCompany, "field 'tvCheckCompany'", TextView.class);
    tvCheckCompanyView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after an
    // earlier click has run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so the activity has to
        // switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tvSendName, "field 'tvSendName'", TextView.class);
    target.tvSendAddr = Utils.findRequiredViewAsType(source, R.id.tvSendAddr, "field 'tvSendAddr'", TextView.class);
    target.tvDestName = Utils.findRequiredViewAsType(source, R.id.tvDestName, "field 'tvDestName'", TextView.class);
    target.tvDestAddr = Utils.findRequiredViewAsType(source, R.id.tvDestAddr, "field 'tvDestAddr'", TextView.class);
    target.layExpress = Utils.findRequiredViewAsType(source, R.id.layExpress, "field 'layExpress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCheckCompany1, "field 'tvCheckCompany1' and method 'onViewClicked'");
    target.tvCheckCompany1 = Utils.castView(view, R.id.tvCheckCompany1, "field 'tvCheckCompany1'", TextView.class);
    tvCheckCompany1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSendName1 = Utils.findRequiredViewAsType(source, R.id.tvSendName1, "field 'tvSendName1'", TextView.class);
    target.tvSendAddr1 = Utils.findRequiredViewAsType(source, R.id.tvSendAddr1, "field 'tvSendAddr1'", TextView.class);
    target.tvDestName1 = Utils.findRequiredViewAsType(source, R.id.tvDestName1, "field 'tvDestName1'", TextView.class);
    target.tvDestAddr1 = Utils.findRequiredViewAsType(source, R.id.tvDestAddr1, "field 'tvDestAddr1'", TextView.class);
    target.layTakeOut = Utils.findRequiredViewAsType(source, R.id.layTakeOut, "field 'layTakeOut'", LinearLayout.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.edWeight, "field 'edWeight'", EditText.class);
    target.edCargoType = Utils.findRequiredViewAsType(source, R.id.edCargoType, "field 'edCargoType'", EditText.class);
    target.layCargoExpress = Utils.findRequiredViewAsType(source, R.id.layCargoExpress, "field 'layCargoExpress'", LinearLayout.class);
    target.edWeight1 = Utils.findRequiredViewAsType(source, R.id.edWeight1, "field 'edWeight1'", EditText.class);
    target.edCargoType1 = Utils.findRequiredViewAsType(source, R.id.edCargoType1, "field 'edCargoType1'", EditText.class);
    target.layCargoTakeOut = Utils.findRequiredViewAsType(source, R.id.layCargoTakeOut, "field 'layCargoTakeOut'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDeliverGoods, "field 'tvDeliverGoods' and method 'onViewClicked'");
    target.tvDeliverGoods = Utils.castView(view, R.id.tvDeliverGoods, "field 'tvDeliverGoods'", TextView.class);
    tvDeliverGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeliverGoodsRecord, "field 'tvDeliverGoodsRecord' and method 'onViewClicked'");
    target.tvDeliverGoodsRecord = Utils.castView(view, R.id.tvDeliverGoodsRecord, "field 'tvDeliverGoodsRecord'", TextView.class);
    tvDeliverGoodsRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and the lay* rows are bound for their click only, so the error description mentions
    // just the method and nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.laySend, "method 'onViewClicked'");
    laySendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDest, "method 'onViewClicked'");
    layDestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.laySend1, "method 'onViewClicked'");
    laySend1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layDest1, "method 'onViewClicked'");
    layDest1View = view;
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
    SendMangerAct target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.magicIndicator = null;
    target.tvCheckCompany = null;
    target.tvSendName = null;
    target.tvSendAddr = null;
    target.tvDestName = null;
    target.tvDestAddr = null;
    target.layExpress = null;
    target.tvCheckCompany1 = null;
    target.tvSendName1 = null;
    target.tvSendAddr1 = null;
    target.tvDestName1 = null;
    target.tvDestAddr1 = null;
    target.layTakeOut = null;
    target.edWeight = null;
    target.edCargoType = null;
    target.layCargoExpress = null;
    target.edWeight1 = null;
    target.edCargoType1 = null;
    target.layCargoTakeOut = null;
    target.tvDeliverGoods = null;
    target.tvDeliverGoodsRecord = null;

    // Each anonymous listener captures target, so it is removed before the reference is dropped; a
    // listener left attached would keep the activity reachable from its view.
    tvCheckCompanyView.setOnClickListener(null);
    tvCheckCompanyView = null;
    tvCheckCompany1View.setOnClickListener(null);
    tvCheckCompany1View = null;
    tvDeliverGoodsView.setOnClickListener(null);
    tvDeliverGoodsView = null;
    tvDeliverGoodsRecordView.setOnClickListener(null);
    tvDeliverGoodsRecordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    laySendView.setOnClickListener(null);
    laySendView = null;
    layDestView.setOnClickListener(null);
    layDestView = null;
    laySend1View.setOnClickListener(null);
    laySend1View = null;
    layDest1View.setOnClickListener(null);
    layDest1View = null;
  }
}
