/*
 * Binds the nine views of one RenovationAdapter part row to the holder's fields by id and nulls
 * them in unbind. The row holds a container for each layout RenovationAdapter can choose: a
 * MyGridView, three RecyclerViews, an empty placeholder, title and action texts, and a background
 * view. unbind may run only once, because it clears target first and a repeat call throws.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.view.MyGridView;

public class RenovationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RenovationAdapter.ViewHolder target;

  @UiThread
  public RenovationAdapter$ViewHolder_ViewBinding(RenovationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The element with this id must be a MyGridView or a subclass of it; otherwise the type check
    // throws.
    target.rcyRen = Utils.findRequiredViewAsType(source, R.id.rcyRen, "field 'rcyRen'", MyGridView.class);
    target.txtUrl = Utils.findRequiredViewAsType(source, R.id.txtUrl, "field 'txtUrl'", TextView.class);
    target.txtClear = Utils.findRequiredViewAsType(source, R.id.txtClear, "field 'txtClear'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlayEmpty = Utils.findRequiredViewAsType(source, R.id.rlayEmpty, "field 'rlayEmpty'", RelativeLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    // viewBack is fetched as a plain View, so any view class with this id is accepted.
    target.viewBack = Utils.findRequiredView(source, R.id.viewBack, "field 'viewBack'");
    target.rcyPalace = Utils.findRequiredViewAsType(source, R.id.rcyPalace, "field 'rcyPalace'", RecyclerView.class);
    target.rcyStraight = Utils.findRequiredViewAsType(source, R.id.rcyStraight, "field 'rcyStraight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenovationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyRen = null;
    target.txtUrl = null;
    target.txtClear = null;
    target.tvTitle = null;
    target.rlayEmpty = null;
    target.lv = null;
    target.viewBack = null;
    target.rcyPalace = null;
    target.rcyStraight = null;
  }
}
