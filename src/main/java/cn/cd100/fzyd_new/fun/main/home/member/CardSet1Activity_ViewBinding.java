/*
 * Wires CardSet1Activity's layout. A title TextView, three EditTexts, a grade TextView and two
 * CheckBoxes go into the activity's fields, and clicks on the grade text, the back icon and tvNext
 * reach onViewClicked with the clicked view. All lookups run once in the constructor from one
 * root. unbind nulls each field and detaches each listener, so nothing reaches the activity
 * afterwards.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds CardSet1Activity's 7 view fields and routes clicks on 3 views to onViewClicked. */
public class CardSet1Activity_ViewBinding implements Unbinder {
  private CardSet1Activity target;

  /**
   * Raw views whose click listeners must be removed on unbind. tvGrade is also a field, but the
   * back icon and tvNext are not, so these references are the only way back to them.
   */
  private View tvGradeView;
  private View ivBackView;
  private View tvNextView;

  @UiThread
  public CardSet1Activity_ViewBinding(CardSet1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardSet1Activity_ViewBinding(final CardSet1Activity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edMemberName = Utils.findRequiredViewAsType(source, R.id.edMemberName, "field 'edMemberName'", EditText.class);
    // Found once as a plain View so the same object serves both the typed field and the click
    // listener; castView then throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvGrade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    tvGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the single handler receives which of the three views was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    target.edDiscount = Utils.findRequiredViewAsType(source, R.id.edDiscount, "field 'edDiscount'", EditText.class);
    target.edGradScore = Utils.findRequiredViewAsType(source, R.id.edGradScore, "field 'edGradScore'", EditText.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    tvNextView = view;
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
    CardSet1Activity target = this.target;
    // Reading and nulling target first makes a repeated unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.edMemberName = null;
    target.tvGrade = null;
    target.edDiscount = null;
    target.edGradScore = null;
    target.cb1 = null;
    target.cb2 = null;

    tvGradeView.setOnClickListener(null);
    tvGradeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
