/*
 * Wires AppointActivity_Act's views. The title, search box and list are looked up by id into the
 * activity's fields, and the back button and search text get listeners that pass the tapped view
 * to onViewClicked. The one-argument constructor uses the window's decor view as the root, so it
 * works only after the activity's content view is set. unbind may run once; it clears the fields
 * and listeners so the views stop holding the activity.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds AppointActivity_Act's 3 view fields and routes clicks on 2 views to onViewClicked. */
public class AppointActivity_Act_ViewBinding implements Unbinder {
  private AppointActivity_Act target;

  private View ivBackView;
  private View tvSearchView;

  @UiThread
  public AppointActivity_Act_ViewBinding(AppointActivity_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointActivity_Act_ViewBinding(final AppointActivity_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.rcyActivity = Utils.findRequiredViewAsType(source, R.id.rcyActivity, "field 'rcyActivity'", RecyclerView.class);
    // Click-only binding: iv_back gets a listener but no field, so the activity cannot reach it
    // through this class.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, which has to tell the back button and the search
        // text apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointActivity_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.edSearch = null;
    target.rcyActivity = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
