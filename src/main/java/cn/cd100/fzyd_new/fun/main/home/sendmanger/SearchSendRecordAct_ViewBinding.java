/*
 * Wires SearchSendRecordAct's views once its layout is set: the back, search and clear views each
 * get a debounced listener that forwards to onViewClicked, while the record list and member input
 * are only assigned. The three clickable views are also kept here, so unbind can remove their
 * listeners after nulling the activity's fields. Construction needs the content view to exist, and
 * unbind may run once.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds SearchSendRecordAct's 5 view fields and routes clicks on 3 views to onViewClicked. */
public class SearchSendRecordAct_ViewBinding implements Unbinder {
  private SearchSendRecordAct target;

  private View ivBackView;
  private View tvSearchView;
  private View ivClearView;

  @UiThread
  public SearchSendRecordAct_ViewBinding(SearchSendRecordAct target) {
    // Searches from the window's decor view, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSendRecordAct_ViewBinding(final SearchSendRecordAct target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView fails with this text, naming both the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap reaches onViewClicked once.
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
    // The field is rcyRecord but the layout id is rcySearchRecord; both must stay as they are for
    // this lookup to succeed.
    target.rcyRecord = Utils.findRequiredViewAsType(source, R.id.rcySearchRecord, "field 'rcyRecord'", RecyclerView.class);
    target.edMember = Utils.findRequiredViewAsType(source, R.id.edMember, "field 'edMember'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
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
    SearchSendRecordAct target = this.target;
    // Unbinding twice throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.rcyRecord = null;
    target.edMember = null;
    target.ivClear = null;

    // Listeners are removed through the stored views, since the activity's fields were cleared
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
