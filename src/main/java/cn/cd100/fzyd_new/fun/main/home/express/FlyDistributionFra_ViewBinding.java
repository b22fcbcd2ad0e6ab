/*
 * Connects a FlyDistributionFra to the views inside a given root view. The constructor finds each
 * view by id and stores it in the matching fragment field. Six clickable views get a listener that
 * passes the tapped view to the fragment's single ViewClick method. unbind undoes this work once:
 * it nulls the fragment's view fields, detaches the listeners and drops the references kept here.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/**
 * target is the bound fragment and goes null once unbound; the View fields exist only so unbind
 * can detach the click listeners it set.
 */
public class FlyDistributionFra_ViewBinding implements Unbinder {
  private FlyDistributionFra target;

  private View txtInsaleView;
  private View txtSoldoutView;
  private View tvDistribClearView;
  private View tvOverKmClearView;
  private View tvBindRiderView;
  /**
   * tvAdd is remembered only for its listener, because the fragment has no field for it.
   */
  private View tvAddView;

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
   * names the field or method in that error. All clicks go to target.ViewClick with the tapped
   * view, so that one handler must tell the views apart by id.
   */
  @UiThread
  public FlyDistributionFra_ViewBinding(final FlyDistributionFra target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtInsale, "field 'txtInsale' and method 'ViewClick'");
    target.txtInsale = Utils.castView(view, R.id.txtInsale, "field 'txtInsale'", TextView.class);
    txtInsaleView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // handled, so a fast double tap calls ViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSoldout, "field 'txtSoldout' and method 'ViewClick'");
    target.txtSoldout = Utils.castView(view, R.id.txtSoldout, "field 'txtSoldout'", TextView.class);
    txtSoldoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDistribClear, "field 'tvDistribClear' and method 'ViewClick'");
    target.tvDistribClear = Utils.castView(view, R.id.tvDistribClear, "field 'tvDistribClear'", TextView.class);
    tvDistribClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType get only a fragment field and no listener, so
    // nothing for them is kept in this class.
    target.edRange = Utils.findRequiredViewAsType(source, R.id.edRange, "field 'edRange'", EditText.class);
    target.edStartKm = Utils.findRequiredViewAsType(source, R.id.edStartKm, "field 'edStartKm'", EditText.class);
    target.edStartFee = Utils.findRequiredViewAsType(source, R.id.edStartFee, "field 'edStartFee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvOverKmClear, "field 'tvOverKmClear' and method 'ViewClick'");
    target.tvOverKmClear = Utils.castView(view, R.id.tvOverKmClear, "field 'tvOverKmClear'", TextView.class);
    tvOverKmClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    target.edOverFee = Utils.findRequiredViewAsType(source, R.id.edOverFee, "field 'edOverFee'", EditText.class);
    target.layExpressSet = Utils.findRequiredViewAsType(source, R.id.layExpressSet, "field 'layExpressSet'", LinearLayout.class);
    target.rcyRider = Utils.findRequiredViewAsType(source, R.id.rcyRider, "field 'rcyRider'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tvBindRider, "field 'tvBindRider' and method 'ViewClick'");
    target.tvBindRider = Utils.castView(view, R.id.tvBindRider, "field 'tvBindRider'", TextView.class);
    tvBindRiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
    target.layRider = Utils.findRequiredViewAsType(source, R.id.layRider, "field 'layRider'", LinearLayout.class);
    target.layInfo = Utils.findRequiredViewAsType(source, R.id.layInfo, "field 'layInfo'", LinearLayout.class);
    // tvAdd is only looked up and given a listener; there is no field to cast into.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'ViewClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local and nulling this.target before any other work makes a second unbind
    // call hit the check and throw, rather than clearing twice.
    FlyDistributionFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be released even while the fragment object
    // itself is still referenced.
    target.txtInsale = null;
    target.txtSoldout = null;
    target.tvDistribClear = null;
    target.edRange = null;
    target.edStartKm = null;
    target.edStartFee = null;
    target.tvOverKmClear = null;
    target.edOverFee = null;
    target.layExpressSet = null;
    target.rcyRider = null;
    target.tvBindRider = null;
    target.layRider = null;
    target.layInfo = null;

    // Removing each listener drops the anonymous listener's hold on the fragment; each stored view
    // is nulled right after.
    txtInsaleView.setOnClickListener(null);
    txtInsaleView = null;
    txtSoldoutView.setOnClickListener(null);
    txtSoldoutView = null;
    tvDistribClearView.setOnClickListener(null);
    tvDistribClearView = null;
    tvOverKmClearView.setOnClickListener(null);
    tvOverKmClearView = null;
    tvBindRiderView.setOnClickListener(null);
    tvBindRiderView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
