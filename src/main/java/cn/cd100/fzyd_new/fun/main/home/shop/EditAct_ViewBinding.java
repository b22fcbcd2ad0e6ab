/*
 * Binds EditAct. The back ImageView is both stored in ivBack and made clickable, the
 * FJEditTextCount goes into fjEdit, and the save view gets only a listener; both clicks reach
 * onViewClicked. unbind clears the two fields and the two listeners once.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.view.FJEditTextCount;

/** Binds EditAct's 2 view fields and routes clicks on 2 views to onViewClicked. */
public class EditAct_ViewBinding implements Unbinder {
  private EditAct target;

  private View ivBackView;
  private View tvSaveView;

  @UiThread
  public EditAct_ViewBinding(EditAct target) {
    // The lookup root is the decor view, so call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAct_ViewBinding(final EditAct target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks the type and throws
    // IllegalStateException if iv_back is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fjEdit = Utils.findRequiredViewAsType(source, R.id.fjEdit, "field 'fjEdit'", FJEditTextCount.class);
    // tvSave has no field on the activity, so its view is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    tvSaveView = view;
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
    EditAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.fjEdit = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
