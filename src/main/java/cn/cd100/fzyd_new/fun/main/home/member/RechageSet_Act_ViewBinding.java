/*
 * Connects RechageSet_Act to its layout. A title, a RecyclerView and the tvAddSet and tvSure texts
 * become activity fields, and those two texts and the back icon call onViewClicked with the tapped
 * view. The constructor and unbind mirror each other, so adding a binding means changing both.
 * unbind can run only once.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds RechageSet_Act's 4 view fields and routes clicks on 3 views to onViewClicked. */
public class RechageSet_Act_ViewBinding implements Unbinder {
  private RechageSet_Act target;

  private View tvAddSetView;
  private View tvSureView;
  private View ivBackView;

  @UiThread
  public RechageSet_Act_ViewBinding(RechageSet_Act target) {
    // Defaults the search root to the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechageSet_Act_ViewBinding(final RechageSet_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rcyRechageSet = Utils.findRequiredViewAsType(source, R.id.rcyRechageSet, "field 'rcyRechageSet'", RecyclerView.class);
    // tvAddSet serves as both field and click source: the one found View is cast for the field and
    // kept uncast for unbind.
    view = Utils.findRequiredView(source, R.id.tvAddSet, "field 'tvAddSet' and method 'onViewClicked'");
    target.tvAddSet = Utils.castView(view, R.id.tvAddSet, "field 'tvAddSet'", TextView.class);
    tvAddSetView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares the handler with the two action texts; only the passed view differs between them.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechageSet_Act target = this.target;
    // Throws if unbind already ran, since target was nulled then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.rcyRechageSet = null;
    target.tvAddSet = null;
    target.tvSure = null;

    // Listeners come off last; each anonymous listener captured the activity, so leaving one set
    // would keep the activity reachable from the view.
    tvAddSetView.setOnClickListener(null);
    tvAddSetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
