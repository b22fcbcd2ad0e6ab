/*
 * Connects EdContent_Act to its layout. Views are looked up by id and cast into the activity's
 * fields, and several of them get click listeners that all forward the tapped view to the single
 * onViewClicked handler. Construction must come after the content view exists, because every
 * lookup is required. unbind reverses the binding once, nulling the fields and detaching the
 * listeners, and throws if called again.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/** Binds EdContent_Act's 10 view fields and routes clicks on 5 views to onViewClicked. */
public class EdContent_Act_ViewBinding implements Unbinder {
  private EdContent_Act target;

  private View tvSelctView;
  private View imgView;
  private View layShopView;
  private View tvSaveView;
  private View ivBackView;

  @UiThread
  public EdContent_Act_ViewBinding(EdContent_Act target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EdContent_Act_ViewBinding(final EdContent_Act target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", EditText.class);
    // A view that is both a field and a click target is found once untyped and then cast for the
    // field. The untyped reference is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvSelct, "field 'tvSelct' and method 'onViewClicked'");
    target.tvSelct = Utils.castView(view, R.id.tvSelct, "field 'tvSelct'", TextView.class);
    tvSelctView = view;
    // The listener drops rapid repeat taps, and each tap passes the clicked view so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layShop is cast to LinearLayout, so the layout element with this id must be that type or
    // binding fails.
    view = Utils.findRequiredView(source, R.id.layShop, "field 'layShop' and method 'onViewClicked'");
    target.layShop = Utils.castView(view, R.id.layShop, "field 'layShop'", LinearLayout.class);
    layShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.ivShop, "field 'ivShop'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tvShopPrice, "field 'tvShopPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivDeledContent is bound as a field only, and no tap on it is routed through this class.
    target.ivDeledContent = Utils.findRequiredViewAsType(source, R.id.ivDeledContent, "field 'ivDeledContent'", ImageView.class);
    // iv_back has no field; its listener is tracked only through ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    EdContent_Act target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw at the check above.
    this.target = null;

    target.titleText = null;
    target.edTitle = null;
    target.tvSelct = null;
    target.img = null;
    target.layShop = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.tvShopPrice = null;
    target.tvSave = null;
    target.ivDeledContent = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    tvSelctView.setOnClickListener(null);
    tvSelctView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    layShopView.setOnClickListener(null);
    layShopView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
