/*
 * Binds BinderBank2_Act's views from a source view in lookup order, stores them on the activity
 * and attaches debounced forwarding to onViewClicked on three of them. The constructor does all of
 * this. unbind nulls the fields, removes the three listeners and refuses a second call.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds BinderBank2_Act's 8 view fields and routes clicks on 3 views to onViewClicked. */
public class BinderBank2_Act_ViewBinding implements Unbinder {
  private BinderBank2_Act target;

  /**
   * Listener owners tracked so unbind can detach them; iv_back is referenced only here, not as an
   * activity field.
   */
  private View imgCardCameraView;
  private View txtSubmitView;
  private View ivBackView;

  @UiThread
  public BinderBank2_Act_ViewBinding(BinderBank2_Act target) {
    // Binding through the decor view requires the content view to be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinderBank2_Act_ViewBinding(final BinderBank2_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // imgBankCamera is bound with no listener, unlike imgCardCamera below; of the two images, only
    // the card camera forwards taps.
    target.imgBankCamera = Utils.findRequiredViewAsType(source, R.id.img_bank_camera, "field 'imgBankCamera'", ImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtCard = Utils.findRequiredViewAsType(source, R.id.edt_card, "field 'edtCard'", EditText.class);
    // castView reports a wrong type with an IllegalStateException naming the field, so a layout
    // that swaps out the ImageView fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_card_camera, "field 'imgCardCamera' and method 'onViewClicked'");
    target.imgCardCamera = Utils.castView(view, R.id.img_card_camera, "field 'imgCardCamera'", ImageView.class);
    imgCardCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtBank = Utils.findRequiredViewAsType(source, R.id.edt_bank, "field 'edtBank'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onViewClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Each anonymous listener captures the final target parameter, which is why the parameter is
    // final and why unbind removes the listeners.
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
    BinderBank2_Act target = this.target;
    // Guards against unbinding twice; the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.imgBankCamera = null;
    target.edtName = null;
    target.edtCard = null;
    target.imgCardCamera = null;
    target.edtBank = null;
    target.edtMobile = null;
    target.txtSubmit = null;

    imgCardCameraView.setOnClickListener(null);
    imgCardCameraView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
