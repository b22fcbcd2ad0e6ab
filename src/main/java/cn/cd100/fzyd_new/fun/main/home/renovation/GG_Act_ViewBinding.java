/*
 * Ties GG_Act's layout to its fields: views are found by id and typed, and the back button,
 * tv_right and four image buttons forward taps to onViewClicked with the tapped view. The
 * EditTexts edTotal and edTotal1 and the rcyGG list are fields only, with no listeners here. Every
 * lookup is required, so the one-argument constructor must run after the content view exists.
 * unbind clears every field and listener once and throws on a second call.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds GG_Act's 10 view fields and routes clicks on 6 views to onViewClicked. */
public class GG_Act_ViewBinding implements Unbinder {
  private GG_Act target;

  private View ivBackView;
  private View tvRightView;
  private View ibMinuseView;
  private View ibAddView;
  private View ibMinuse1View;
  private View ibAdd1View;

  @UiThread
  public GG_Act_ViewBinding(GG_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GG_Act_ViewBinding(final GG_Act target, View source) {
    this.target = target;

    View view;
    // Unlike in AppointActivity_Act_ViewBinding, iv_back here is also stored as the ImageView
    // field ivBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The field is named rcyTxtImage but is found under R.id.rcyGG, so renaming that layout id
    // means changing this lookup, not the field.
    target.rcyTxtImage = Utils.findRequiredViewAsType(source, R.id.rcyGG, "field 'rcyTxtImage'", RecyclerView.class);
    target.edTotal = Utils.findRequiredViewAsType(source, R.id.edTotal, "field 'edTotal'", EditText.class);
    // Each image button is found once and cast to ImageButton, with the untyped view kept so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ibMinuse, "field 'ibMinuse' and method 'onViewClicked'");
    target.ibMinuse = Utils.castView(view, R.id.ibMinuse, "field 'ibMinuse'", ImageButton.class);
    ibMinuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call one handler, so onViewClicked has to tell ibMinuse, ibAdd,
        // ibMinuse1 and ibAdd1 apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibAdd, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, R.id.ibAdd, "field 'ibAdd'", ImageButton.class);
    ibAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edTotal1 gets no text listener here, so edits to it are not reported through this class.
    target.edTotal1 = Utils.findRequiredViewAsType(source, R.id.edTotal1, "field 'edTotal1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibMinuse1, "field 'ibMinuse1' and method 'onViewClicked'");
    target.ibMinuse1 = Utils.castView(view, R.id.ibMinuse1, "field 'ibMinuse1'", ImageButton.class);
    ibMinuse1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibAdd1, "field 'ibAdd1' and method 'onViewClicked'");
    target.ibAdd1 = Utils.castView(view, R.id.ibAdd1, "field 'ibAdd1'", ImageButton.class);
    ibAdd1View = view;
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
    GG_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before its fields so a repeated unbind fails at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.titleText = null;
    target.rcyTxtImage = null;
    target.edTotal = null;
    target.ibMinuse = null;
    target.ibAdd = null;
    target.edTotal1 = null;
    target.ibMinuse1 = null;
    target.ibAdd1 = null;

    // Detaching the six listeners releases the anonymous classes that capture the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ibMinuseView.setOnClickListener(null);
    ibMinuseView = null;
    ibAddView.setOnClickListener(null);
    ibAddView = null;
    ibMinuse1View.setOnClickListener(null);
    ibMinuse1View = null;
    ibAdd1View.setOnClickListener(null);
    ibAdd1View = null;
  }
}
