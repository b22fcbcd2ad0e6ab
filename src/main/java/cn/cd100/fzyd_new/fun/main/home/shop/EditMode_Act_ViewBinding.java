/*
 * Binds the views of an EditMode_Act screen to that activity's fields, wires their clicks, and
 * later undoes both. The constructor looks up each view by resource id under a root view, checks
 * that it has the declared widget type and stores it on the activity. It fails at once if an id is
 * absent or has the wrong type. Thirty of the views also get a debouncing click listener that
 * passes the clicked view to the activity's onViewClicked. Each of those thirty is kept in a field
 * here so unbind can remove its listener. unbind may run only once after construction, and it
 * clears the activity's view fields and all thirty listeners.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cd100.fzyd_new.R;

/**
 * Implements ButterKnife's Unbinder, so a caller that holds only the Unbinder interface can still
 * release every binding made by the constructor.
 */
public class EditMode_Act_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set in the constructor and set to null by unbind,
   * which uses that null to reject a second call.
   */
  private EditMode_Act target;

  /**
   * Each view that gets a click listener is held in its own field, because unbind must call
   * setOnClickListener(null) on exactly those views. The activity's fields are cleared before that
   * step and so cannot be used for it. Three of these views (iv_back, layLeft, ivDeledcategory)
   * have no activity field at all.
   */
  private View img1View;

  private View imgDeled1View;

  private View img2View;

  private View imgDeled2View;

  private View img3View;

  private View imgDeled3View;

  private View img4View;

  private View imgDeled4View;

  private View txtCommodityView;

  private View txtClassifyView;

  private View layRightView;

  private View ivDeledImgView;

  private View tvDeledView;

  private View tvSaveView;

  private View txtCommodity1View;

  private View txtCommodity2View;

  private View txtCommodity3View;

  private View imgage1View;

  private View imgage2View;

  private View imgage3View;

  private View imgage4View;

  private View spServiceView;

  private View spService1View;

  private View spService2View;

  private View spService3View;

  private View tvRightView;

  private View t1View;

  private View ivBackView;

  private View layLeftView;

  private View ivDeledcategoryView;

  @UiThread
  public EditMode_Act_ViewBinding(EditMode_Act target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMode_Act_ViewBinding(final EditMode_Act target, View source) {
    this.target = target;

    // Holds the most recent lookup for the paired steps. Each view is found once, cast for the
    // activity field, remembered in this class for unbinding, and given the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // under source, and it also throws if the view is not of the given class. Lookups run in
    // order, so a failure part-way leaves the earlier fields already assigned on the target.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvCurrentInfo = Utils.findRequiredViewAsType(source, R.id.tvCurrentInfo, "field 'tvCurrentInfo'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tvImageNum, "field 'tvImageNum'", TextView.class);
    // For views that also take a click handler, the description names both the field and the
    // method, so an error message about a missing img1 reports both uses of that id.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before storing it. The same view object
    // is then kept in img1View, so the activity field and this field refer to one instance.
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    // DebouncingOnClickListener ignores a click while an earlier click on any
    // DebouncingOnClickListener has not yet been re-enabled by a post to the main thread. For
    // example, two taps on img1 and imgDeled1 within the same frame reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view.
        // That method therefore has to tell the thirty sources apart from the view it receives,
        // for example by its id.
        target.onViewClicked(p0);
      }
    });
    // ivSign1 is stored without a listener, so it is cleared only in the field-nulling part of
    // unbind, not in the listener-removal part.
    target.ivSign1 = Utils.findRequiredViewAsType(source, R.id.ivSign1, "field 'ivSign1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgDeled1, "field 'imgDeled1' and method 'onViewClicked'");
    target.imgDeled1 = Utils.castView(view, R.id.imgDeled1, "field 'imgDeled1'", ImageView.class);
    imgDeled1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, remember and listen sequence repeats for img2, img3 and img4 and their
    // imgDeled partners. Renaming an id or changing a type in one block means changing the
    // activity field, the holder field and both unbind entries to match.
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSign2 = Utils.findRequiredViewAsType(source, R.id.ivSign2, "field 'ivSign2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgDeled2, "field 'imgDeled2' and method 'onViewClicked'");
    target.imgDeled2 = Utils.castView(view, R.id.imgDeled2, "field 'imgDeled2'", ImageView.class);
    imgDeled2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSign3 = Utils.findRequiredViewAsType(source, R.id.ivSign3, "field 'ivSign3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgDeled3, "field 'imgDeled3' and method 'onViewClicked'");
    target.imgDeled3 = Utils.castView(view, R.id.imgDeled3, "field 'imgDeled3'", ImageView.class);
    imgDeled3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img4, "field 'img4' and method 'onViewClicked'");
    target.img4 = Utils.castView(view, R.id.img4, "field 'img4'", ImageView.class);
    img4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSign4 = Utils.findRequiredViewAsType(source, R.id.ivSign4, "field 'ivSign4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgDeled4, "field 'imgDeled4' and method 'onViewClicked'");
    target.imgDeled4 = Utils.castView(view, R.id.imgDeled4, "field 'imgDeled4'", ImageView.class);
    imgDeled4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtCommodity and txtClassify are TextViews that act as click targets. Their casts check for
    // TextView, so changing the widget type in the layout makes construction throw here.
    view = Utils.findRequiredView(source, R.id.txtCommodity, "field 'txtCommodity' and method 'onViewClicked'");
    target.txtCommodity = Utils.castView(view, R.id.txtCommodity, "field 'txtCommodity'", TextView.class);
    txtCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtClassify, "field 'txtClassify' and method 'onViewClicked'");
    target.txtClassify = Utils.castView(view, R.id.txtClassify, "field 'txtClassify'", TextView.class);
    txtClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups such as edtUrl and the lay1 to lay3 layouts only fill activity fields. They
    // carry no listener and so have no holder field in this class.
    target.edtUrl = Utils.findRequiredViewAsType(source, R.id.edtUrl, "field 'edtUrl'", EditText.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    // A LinearLayout receives clicks here. setOnClickListener also marks a view clickable, so the
    // layout responds to taps even if its layout definition did not make it clickable.
    view = Utils.findRequiredView(source, R.id.layRight, "field 'layRight' and method 'onViewClicked'");
    target.layRight = Utils.castView(view, R.id.layRight, "field 'layRight'", LinearLayout.class);
    layRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeledImg, "field 'ivDeledImg' and method 'onViewClicked'");
    target.ivDeledImg = Utils.castView(view, R.id.ivDeledImg, "field 'ivDeledImg'", ImageView.class);
    ivDeledImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeled, "field 'tvDeled' and method 'onViewClicked'");
    target.tvDeled = Utils.castView(view, R.id.tvDeled, "field 'tvDeled'", TextView.class);
    tvDeledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSave follows the same pattern, and its clicks arrive at onViewClicked like all the others
    // rather than at a separate save method.
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the lookups alternate between plain fields (ivLeft, ivRight, the rImg layouts,
    // layLink, tvDeled1) and click targets. Only the click targets add a holder field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.rImg1 = Utils.findRequiredViewAsType(source, R.id.rImg1, "field 'rImg1'", LinearLayout.class);
    target.rImg2 = Utils.findRequiredViewAsType(source, R.id.rImg2, "field 'rImg2'", LinearLayout.class);
    target.rImg3 = Utils.findRequiredViewAsType(source, R.id.rImg3, "field 'rImg3'", LinearLayout.class);
    target.rImg4 = Utils.findRequiredViewAsType(source, R.id.rImg4, "field 'rImg4'", LinearLayout.class);
    target.layLink = Utils.findRequiredViewAsType(source, R.id.layLink, "field 'layLink'", RelativeLayout.class);
    target.tvDeled1 = Utils.findRequiredViewAsType(source, R.id.tvDeled1, "field 'tvDeled1'", TextView.class);
    // txtCommodity1 to txtCommodity3 each sit in a block with an edtUrl, a layLink and a tvDeled
    // of the same index. Only the txtCommodity view in each block is clickable.
    view = Utils.findRequiredView(source, R.id.txtCommodity1, "field 'txtCommodity1' and method 'onViewClicked'");
    target.txtCommodity1 = Utils.castView(view, R.id.txtCommodity1, "field 'txtCommodity1'", TextView.class);
    txtCommodity1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtUrl1 = Utils.findRequiredViewAsType(source, R.id.edtUrl1, "field 'edtUrl1'", EditText.class);
    target.layLink1 = Utils.findRequiredViewAsType(source, R.id.layLink1, "field 'layLink1'", RelativeLayout.class);
    target.tvDeled2 = Utils.findRequiredViewAsType(source, R.id.tvDeled2, "field 'tvDeled2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtCommodity2, "field 'txtCommodity2' and method 'onViewClicked'");
    target.txtCommodity2 = Utils.castView(view, R.id.txtCommodity2, "field 'txtCommodity2'", TextView.class);
    txtCommodity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtUrl2 = Utils.findRequiredViewAsType(source, R.id.edtUrl2, "field 'edtUrl2'", EditText.class);
    target.layLink2 = Utils.findRequiredViewAsType(source, R.id.layLink2, "field 'layLink2'", RelativeLayout.class);
    target.tvDeled3 = Utils.findRequiredViewAsType(source, R.id.tvDeled3, "field 'tvDeled3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtCommodity3, "field 'txtCommodity3' and method 'onViewClicked'");
    target.txtCommodity3 = Utils.castView(view, R.id.txtCommodity3, "field 'txtCommodity3'", TextView.class);
    txtCommodity3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtUrl3 = Utils.findRequiredViewAsType(source, R.id.edtUrl3, "field 'edtUrl3'", EditText.class);
    target.layLink3 = Utils.findRequiredViewAsType(source, R.id.layLink3, "field 'layLink3'", RelativeLayout.class);
    // imgage1 to imgage4 are clickable ImageViews. Their matching ivSelect views, bound just
    // after, are plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.imgage1, "field 'imgage1' and method 'onViewClicked'");
    target.imgage1 = Utils.castView(view, R.id.imgage1, "field 'imgage1'", ImageView.class);
    imgage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgage2, "field 'imgage2' and method 'onViewClicked'");
    target.imgage2 = Utils.castView(view, R.id.imgage2, "field 'imgage2'", ImageView.class);
    imgage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgage3, "field 'imgage3' and method 'onViewClicked'");
    target.imgage3 = Utils.castView(view, R.id.imgage3, "field 'imgage3'", ImageView.class);
    imgage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgage4, "field 'imgage4' and method 'onViewClicked'");
    target.imgage4 = Utils.castView(view, R.id.imgage4, "field 'imgage4'", ImageView.class);
    imgage4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.ivSelect1, "field 'ivSelect1'", ImageView.class);
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.ivSelect2, "field 'ivSelect2'", ImageView.class);
    target.ivSelect3 = Utils.findRequiredViewAsType(source, R.id.ivSelect3, "field 'ivSelect3'", ImageView.class);
    target.ivSelect4 = Utils.findRequiredViewAsType(source, R.id.ivSelect4, "field 'ivSelect4'", ImageView.class);
    // spService and spService1 to spService3 are bound as TextViews with click listeners. Any list
    // or popup behaviour for them comes from onViewClicked, not from this binding.
    view = Utils.findRequiredView(source, R.id.spService, "field 'spService' and method 'onViewClicked'");
    target.spService = Utils.castView(view, R.id.spService, "field 'spService'", TextView.class);
    spServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spService1, "field 'spService1' and method 'onViewClicked'");
    target.spService1 = Utils.castView(view, R.id.spService1, "field 'spService1'", TextView.class);
    spService1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spService2, "field 'spService2' and method 'onViewClicked'");
    target.spService2 = Utils.castView(view, R.id.spService2, "field 'spService2'", TextView.class);
    spService2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spService3, "field 'spService3' and method 'onViewClicked'");
    target.spService3 = Utils.castView(view, R.id.spService3, "field 'spService3'", TextView.class);
    spService3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layClass = Utils.findRequiredViewAsType(source, R.id.layClass, "field 'layClass'", LinearLayout.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", EditText.class);
    target.tvImg1 = Utils.findRequiredViewAsType(source, R.id.tvImg1, "field 'tvImg1'", TextView.class);
    target.tvImg2 = Utils.findRequiredViewAsType(source, R.id.tvImg2, "field 'tvImg2'", TextView.class);
    target.tvImg3 = Utils.findRequiredViewAsType(source, R.id.tvImg3, "field 'tvImg3'", TextView.class);
    target.tvImg4 = Utils.findRequiredViewAsType(source, R.id.tvImg4, "field 'tvImg4'", TextView.class);
    // The resource id tv_right differs from the field name tvRight. The descriptions use the field
    // name, so an error message names tvRight while the id searched is tv_right.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // t1 is both stored on the activity and made clickable. Like the others, it is told apart only
    // inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.t1, "field 't1' and method 'onViewClicked'");
    target.t1 = Utils.castView(view, R.id.t1, "field 't1'", TextView.class);
    t1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four mode rows bind price, name and checkbox views plus a containing layout. Each lookup
    // is independent, so their order only decides which missing id is reported first.
    target.tvModePrice1 = Utils.findRequiredViewAsType(source, R.id.tvModePrice1, "field 'tvModePrice1'", TextView.class);
    target.tvModeCar1 = Utils.findRequiredViewAsType(source, R.id.tvModeCar1, "field 'tvModeCar1'", ImageView.class);
    target.cbName1 = Utils.findRequiredViewAsType(source, R.id.cbName1, "field 'cbName1'", CheckBox.class);
    target.cbCar1 = Utils.findRequiredViewAsType(source, R.id.cbCar1, "field 'cbCar1'", CheckBox.class);
    target.cbPrice1 = Utils.findRequiredViewAsType(source, R.id.cbPrice1, "field 'cbPrice1'", CheckBox.class);
    target.layView1 = Utils.findRequiredViewAsType(source, R.id.layView1, "field 'layView1'", LinearLayout.class);
    target.tvModeName2 = Utils.findRequiredViewAsType(source, R.id.tvModeName2, "field 'tvModeName2'", TextView.class);
    target.tvModePrice2 = Utils.findRequiredViewAsType(source, R.id.tvModePrice2, "field 'tvModePrice2'", TextView.class);
    target.cbName2 = Utils.findRequiredViewAsType(source, R.id.cbName2, "field 'cbName2'", CheckBox.class);
    target.cbPrice2 = Utils.findRequiredViewAsType(source, R.id.cbPrice2, "field 'cbPrice2'", CheckBox.class);
    target.layView2 = Utils.findRequiredViewAsType(source, R.id.layView2, "field 'layView2'", LinearLayout.class);
    target.tvModeName3 = Utils.findRequiredViewAsType(source, R.id.tvModeName3, "field 'tvModeName3'", TextView.class);
    target.tvModePrice3 = Utils.findRequiredViewAsType(source, R.id.tvModePrice3, "field 'tvModePrice3'", TextView.class);
    target.tvModeCar3 = Utils.findRequiredViewAsType(source, R.id.tvModeCar3, "field 'tvModeCar3'", ImageView.class);
    target.cbName3 = Utils.findRequiredViewAsType(source, R.id.cbName3, "field 'cbName3'", CheckBox.class);
    target.cbCar3 = Utils.findRequiredViewAsType(source, R.id.cbCar3, "field 'cbCar3'", CheckBox.class);
    target.cbPrice3 = Utils.findRequiredViewAsType(source, R.id.cbPrice3, "field 'cbPrice3'", CheckBox.class);
    target.layView3 = Utils.findRequiredViewAsType(source, R.id.layView3, "field 'layView3'", LinearLayout.class);
    target.tvModeName4 = Utils.findRequiredViewAsType(source, R.id.tvModeName4, "field 'tvModeName4'", TextView.class);
    target.tvModePrice4 = Utils.findRequiredViewAsType(source, R.id.tvModePrice4, "field 'tvModePrice4'", TextView.class);
    target.tvModeCar4 = Utils.findRequiredViewAsType(source, R.id.tvModeCar4, "field 'tvModeCar4'", ImageView.class);
    target.cbName4 = Utils.findRequiredViewAsType(source, R.id.cbName4, "field 'cbName4'", CheckBox.class);
    target.cbCar4 = Utils.findRequiredViewAsType(source, R.id.cbCar4, "field 'cbCar4'", CheckBox.class);
    target.cbPrice4 = Utils.findRequiredViewAsType(source, R.id.cbPrice4, "field 'cbPrice4'", CheckBox.class);
    target.layView4 = Utils.findRequiredViewAsType(source, R.id.layView4, "field 'layView4'", LinearLayout.class);
    // tvModeName1 is bound after row four. Because the lookups do not depend on each other, moving
    // this line changes nothing but the order in which failures are reported.
    target.tvModeName1 = Utils.findRequiredViewAsType(source, R.id.tvModeName1, "field 'tvModeName1'", TextView.class);
    // This view is found only to attach a listener, with no cast and no activity field. Its
    // description mentions only the method, and ivBackView is the only reference this binding
    // keeps to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layLeft, like iv_back, exists here only as a click source, so the activity cannot reach this
    // view through a bound field.
    view = Utils.findRequiredView(source, R.id.layLeft, "method 'onViewClicked'");
    layLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivDeledcategory is the last click source and the last lookup. If construction reaches the
    // end of this block, every holder field is non-null.
    view = Utils.findRequiredView(source, R.id.ivDeledcategory, "method 'onViewClicked'");
    ivDeledcategoryView = view;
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
    EditMode_Act target = this.target;
    // A second call finds target null and throws, since every field below was already cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance field is cleared before the rest of the work, using a local copy, so this
    // binding stops referring to the activity whatever happens below.
    this.target = null;

    // Setting the activity's fields to null drops its references to the views. Code in the
    // activity that reads any of these fields after unbind gets null.
    target.titleText = null;
    target.tvCurrentInfo = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tvImageNum = null;
    target.img1 = null;
    target.ivSign1 = null;
    target.imgDeled1 = null;
    target.img2 = null;
    target.ivSign2 = null;
    target.imgDeled2 = null;
    target.img3 = null;
    target.ivSign3 = null;
    target.imgDeled3 = null;
    target.img4 = null;
    target.ivSign4 = null;
    target.imgDeled4 = null;
    target.txtCommodity = null;
    target.txtClassify = null;
    target.edtUrl = null;
    target.lay1 = null;
    target.lay2 = null;
    target.lay3 = null;
    target.layRight = null;
    target.ivDeledImg = null;
    target.tvDeled = null;
    target.tvSave = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.rImg1 = null;
    target.rImg2 = null;
    target.rImg3 = null;
    target.rImg4 = null;
    target.layLink = null;
    target.tvDeled1 = null;
    target.txtCommodity1 = null;
    target.edtUrl1 = null;
    target.layLink1 = null;
    target.tvDeled2 = null;
    target.txtCommodity2 = null;
    target.edtUrl2 = null;
    target.layLink2 = null;
    target.tvDeled3 = null;
    target.txtCommodity3 = null;
    target.edtUrl3 = null;
    target.layLink3 = null;
    target.imgage1 = null;
    target.imgage2 = null;
    target.imgage3 = null;
    target.imgage4 = null;
    target.ivSelect1 = null;
    target.ivSelect2 = null;
    target.ivSelect3 = null;
    target.ivSelect4 = null;
    target.spService = null;
    target.spService1 = null;
    target.spService2 = null;
    target.spService3 = null;
    target.layClass = null;
    target.edTitle = null;
    target.tvImg1 = null;
    target.tvImg2 = null;
    target.tvImg3 = null;
    target.tvImg4 = null;
    target.tvRight = null;
    target.t1 = null;
    target.tvModePrice1 = null;
    target.tvModeCar1 = null;
    target.cbName1 = null;
    target.cbCar1 = null;
    target.cbPrice1 = null;
    target.layView1 = null;
    target.tvModeName2 = null;
    target.tvModePrice2 = null;
    target.cbName2 = null;
    target.cbPrice2 = null;
    target.layView2 = null;
    target.tvModeName3 = null;
    target.tvModePrice3 = null;
    target.tvModeCar3 = null;
    target.cbName3 = null;
    target.cbCar3 = null;
    target.cbPrice3 = null;
    target.layView3 = null;
    target.tvModeName4 = null;
    target.tvModePrice4 = null;
    target.tvModeCar4 = null;
    target.cbName4 = null;
    target.cbCar4 = null;
    target.cbPrice4 = null;
    target.layView4 = null;
    target.tvModeName1 = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // the activity through the captured target. The holder is then set to null so this object
    // keeps no views either. These thirty pairs must match the thirty listeners set in the
    // constructor.
    img1View.setOnClickListener(null);
    img1View = null;
    imgDeled1View.setOnClickListener(null);
    imgDeled1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    imgDeled2View.setOnClickListener(null);
    imgDeled2View = null;
    img3View.setOnClickListener(null);
    img3View = null;
    imgDeled3View.setOnClickListener(null);
    imgDeled3View = null;
    img4View.setOnClickListener(null);
    img4View = null;
    imgDeled4View.setOnClickListener(null);
    imgDeled4View = null;
    txtCommodityView.setOnClickListener(null);
    txtCommodityView = null;
    txtClassifyView.setOnClickListener(null);
    txtClassifyView = null;
    layRightView.setOnClickListener(null);
    layRightView = null;
    ivDeledImgView.setOnClickListener(null);
    ivDeledImgView = null;
    tvDeledView.setOnClickListener(null);
    tvDeledView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    txtCommodity1View.setOnClickListener(null);
    txtCommodity1View = null;
    txtCommodity2View.setOnClickListener(null);
    txtCommodity2View = null;
    txtCommodity3View.setOnClickListener(null);
    txtCommodity3View = null;
    imgage1View.setOnClickListener(null);
    imgage1View = null;
    imgage2View.setOnClickListener(null);
    imgage2View = null;
    imgage3View.setOnClickListener(null);
    imgage3View = null;
    imgage4View.setOnClickListener(null);
    imgage4View = null;
    spServiceView.setOnClickListener(null);
    spServiceView = null;
    spService1View.setOnClickListener(null);
    spService1View = null;
    spService2View.setOnClickListener(null);
    spService2View = null;
    spService3View.setOnClickListener(null);
    spService3View = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    t1View.setOnClickListener(null);
    t1View = null;
    // The three views that have no activity field are released only through these holder fields,
    // so leaving them out here would leave their listeners attached.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layLeftView.setOnClickListener(null);
    layLeftView = null;
    // This is the last listener removed. After it, neither this binding nor the activity's bound
    // fields refer to any view from source.
    ivDeledcategoryView.setOnClickListener(null);
    ivDeledcategoryView = null;
  }
}
