/*
 * Attaches the edit field and the two icons of a classify row to ClassifyAdapter.ViewHolder, and
 * nulls those fields again on unbind.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

public class ClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyAdapter.ViewHolder target;

  @UiThread
  public ClassifyAdapter$ViewHolder_ViewBinding(ClassifyAdapter.ViewHolder target, View source) {
    // Each lookup is relative to source, the row's item view, and fails if an id is missing or the
    // view has another type.
    this.target = target;

    target.edClassify = Utils.findRequiredViewAsType(source, R.id.edClassify, "field 'edClassify'", EditText.class);
    target.ivDeled = Utils.findRequiredViewAsType(source, R.id.ivDeled, "field 'ivDeled'", ImageView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.ivUp, "field 'ivUp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyAdapter.ViewHolder target = this.target;
    // Throws if the bindings were already cleared, so unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edClassify = null;
    target.ivDeled = null;
    target.ivUp = null;
  }
}
