/*
 * Edits one module of a shop page. The user picks one of four display modes, adds up to four
 * images, and gives each image a link: a product, an entry from a server-provided link list, or a
 * typed URL. The four ModeBean entries in list stand for the modes, and the one at index 0 is the
 * mode that is displayed, toggled and saved; the arrow buttons rotate other entries into that
 * slot. Picked images arrive through onActivityResult or takeSuccess and are uploaded, and the
 * returned addresses are kept in url1 to url4 beside per-slot id, linkId and linkType fields.
 * Saving checks the image count for the mode, packs the slots into EditBean records, sends them
 * with the title, category and visibility flags, then posts on EventBus and closes.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity2;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.bttomdialog.view.AlertView;
import cn.cd100.fzyd_new.fun.bttomdialog.view.OnItemClickListener2;
import cn.cd100.fzyd_new.fun.main.home.shop.adapter.CategoryAdapter;
import cn.cd100.fzyd_new.fun.main.home.shop.adapter.LinksAdapter;
import cn.cd100.fzyd_new.fun.main.home.shop.adapter.ProductDialogAdapter;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ClassIfyBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.DetailListBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.EditBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.FundLinksBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ImageUrlBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ModeBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.PntListBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.RenovationBean;
import cn.cd100.fzyd_new.fun.widget.CustomHelper;
import cn.cd100.fzyd_new.utils.CustomPopWindow;
import cn.cd100.fzyd_new.utils.DialogUtils;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.GsonHelper;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.PermissionUtils;
import cn.cd100.fzyd_new.utils.ScreenUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * Reads three intent extras: an int "position" for the starting mode (1 to 4, with 0 or a missing
 * value treated as 2), an optional serializable "data" holding an existing module to edit, and a
 * boolean "classIsShow" that is inverted before use. Without "data" a blank module is built and
 * pageId stays empty.
 */
public class EditMode_Act extends BaseActivity2 {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tvSave)
    TextView tvSave;
    /**
     * Shows the getCurrnent label for the mode at list index 0. It is set at start and again after
     * each arrow step.
     */
    @BindView(R.id.tvCurrentInfo)
    TextView tvCurrentInfo;
    /**
     * Shows the image count from upLoadImageNum for the current mode. That count (1, 2, 2 or 4) is
     * also what the save check requires.
     */
    @BindView(R.id.tvImageNum)
    TextView tvImageNum;
    //商品名称复选框
    @BindView(R.id.cbName1)
    CheckBox cbName1;
    @BindView(R.id.cbName2)
    CheckBox cbName2;
    @BindView(R.id.cbName3)
    CheckBox cbName3;
    @BindView(R.id.cbName4)
    CheckBox cbName4;
    //商品价格复选框
    @BindView(R.id.cbPrice1)
    CheckBox cbPrice1;
    @BindView(R.id.cbPrice2)
    CheckBox cbPrice2;
    @BindView(R.id.cbPrice3)
    CheckBox cbPrice3;
    @BindView(R.id.cbPrice4)
    CheckBox cbPrice4;
    //购物车按钮复选框
    @BindView(R.id.cbCar1)
    CheckBox cbCar1;
    /**
     * There is no second cart box because mode 4 (four columns) has no cart toggle, and sumitData
     * sends its cart flag as hidden.
     */
    @BindView(R.id.cbCar3)
    CheckBox cbCar3;
    @BindView(R.id.cbCar4)
    CheckBox cbCar4;
    @BindView(R.id.layRight)
    LinearLayout layRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    //添加图片
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    /**
     * Clear-all button: after a confirm dialog it blanks url1 to url4 and brings back all four
     * placeholders.
     */
    @BindView(R.id.ivDeledImg)
    ImageView ivDeledImg;
    //上传的图片
    @BindView(R.id.imgage1)
    ImageView imgage1;
    /**
     * Each slot pairs an imgN placeholder, which starts picking, with an imgageN preview, which
     * opens that slot's link panel. The code below hides the placeholder once an image is loaded
     * into the preview.
     */
    @BindView(R.id.imgage2)
    ImageView imgage2;
    @BindView(R.id.imgage3)
    ImageView imgage3;
    @BindView(R.id.imgage4)
    ImageView imgage4;
    //删除图片
    @BindView(R.id.imgDeled1)
    ImageView imgDeled1;
    /**
     * Per-slot delete icons; each one clears only its own url field and preview and leaves the
     * other slots alone.
     */
    @BindView(R.id.imgDeled2)
    ImageView imgDeled2;
    @BindView(R.id.imgDeled3)
    ImageView imgDeled3;
    @BindView(R.id.imgDeled4)
    ImageView imgDeled4;
    //商品展示
    @BindView(R.id.rImg1)
    LinearLayout rImg1;
    /**
     * setCurrentState shows 1, 2, 2 or 4 of these image rows for modes 1 to 4, matching the number
     * of images each mode needs.
     */
    @BindView(R.id.rImg2)
    LinearLayout rImg2;
    @BindView(R.id.rImg3)
    LinearLayout rImg3;
    @BindView(R.id.rImg4)
    LinearLayout rImg4;
    //各模式的图文
    @BindView(R.id.layView1)
    LinearLayout layView1;
    /**
     * setPartType shows exactly one of these previews: mode 1 uses layView4, mode 2 layView1, mode
     * 3 layView3 and mode 4 layView2. The number in the name is therefore not the mode number.
     */
    @BindView(R.id.layView2)
    LinearLayout layView2;
    @BindView(R.id.layView3)
    LinearLayout layView3;
    @BindView(R.id.layView4)
    LinearLayout layView4;
    //模式分类名称
    @BindView(R.id.tvModeName1)
    TextView tvModeName1;
    /**
     * Preview labels whose visibility follows the name, price and cart check boxes belonging to
     * the same layView.
     */
    @BindView(R.id.tvModeName2)
    TextView tvModeName2;
    @BindView(R.id.tvModeName3)
    TextView tvModeName3;
    @BindView(R.id.tvModeName4)
    TextView tvModeName4;
    //模式分类价格
    @BindView(R.id.tvModePrice1)
    TextView tvModePrice1;
    @BindView(R.id.tvModePrice2)
    TextView tvModePrice2;
    @BindView(R.id.tvModePrice3)
    TextView tvModePrice3;
    @BindView(R.id.tvModePrice4)
    TextView tvModePrice4;
    //模式分类添加购物车
    @BindView(R.id.tvModeCar1)
    ImageView tvModeCar1;
    @BindView(R.id.tvModeCar3)
    ImageView tvModeCar3;
    @BindView(R.id.tvModeCar4)
    ImageView tvModeCar4;
    //图片选择标识
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    /**
     * Selection markers; the visible one marks the slot whose link panel is open.
     */
    @BindView(R.id.ivSelect1)
    ImageView ivSelect1;
    @BindView(R.id.ivSelect2)
    ImageView ivSelect2;
    @BindView(R.id.ivSelect3)
    ImageView ivSelect3;
    @BindView(R.id.ivSelect4)
    ImageView ivSelect4;
    /**
     * Headers for the four link panels; event() fills them with HTML text that colours the image
     * number.
     */
    @BindView(R.id.tvDeled)
    TextView tvDeled;
    @BindView(R.id.tvDeled1)
    TextView tvDeled1;
    @BindView(R.id.tvDeled2)
    TextView tvDeled2;
    @BindView(R.id.tvDeled3)
    TextView tvDeled3;
    /**
     * Tapping t1 opens the category explanation from showExplainDialog.
     */
    @BindView(R.id.t1)
    TextView t1;
    //图片文件标识
    @BindView(R.id.tvImg1)
    TextView tvImg1;
    /**
     * Slot captions. The selected slot's caption is set to 14sp bold, and turns red when the slot
     * is chosen by tapping; the others drop to 12sp normal.
     */
    @BindView(R.id.tvImg2)
    TextView tvImg2;
    @BindView(R.id.tvImg3)
    TextView tvImg3;
    @BindView(R.id.tvImg4)
    TextView tvImg4;
    //链接方式
    @BindView(R.id.layLink)
    RelativeLayout layLink;
    /**
     * Link panels use an offset index: layLink belongs to slot 1, layLink1 to slot 2, layLink2 to
     * slot 3 and layLink3 to slot 4. The same offset holds for spService, txtCommodity and edtUrl.
     */
    @BindView(R.id.layLink1)
    RelativeLayout layLink1;
    @BindView(R.id.layLink2)
    RelativeLayout layLink2;
    @BindView(R.id.layLink3)
    RelativeLayout layLink3;
    @BindView(R.id.ivSign1)
    ImageView ivSign1;
    @BindView(R.id.ivSign2)
    ImageView ivSign2;
    @BindView(R.id.ivSign3)
    ImageView ivSign3;
    @BindView(R.id.ivSign4)
    ImageView ivSign4;
    /**
     * Per-slot labels for a link picked from listLinks through setLinks; tapping a label opens
     * that list for its slot.
     */
    @BindView(R.id.spService)
    TextView spService;
    @BindView(R.id.spService1)
    TextView spService1;
    @BindView(R.id.spService2)
    TextView spService2;
    @BindView(R.id.spService3)
    TextView spService3;
    /**
     * Per-slot labels for a product picked in showprodutDialog. Picking a product clears the same
     * slot's URL field and link label.
     */
    @BindView(R.id.txtCommodity)
    TextView txtCommodity;
    @BindView(R.id.txtCommodity1)
    TextView txtCommodity1;
    @BindView(R.id.txtCommodity2)
    TextView txtCommodity2;
    @BindView(R.id.txtCommodity3)
    TextView txtCommodity3;
    //模式链接地址
    @BindView(R.id.edtUrl)
    EditText edtUrl;
    LinearLayout lay1, lay2, lay3;
    /**
     * edtUrl (slot 1) through edtUrl3 (slot 4) hold typed hrefs. Any non-empty text switches that
     * slot to link type 4 through the watchers in event(), and the text itself is sent as hrefUrl
     * on save.
     */
    @BindView(R.id.edtUrl1)
    EditText edtUrl1;
    @BindView(R.id.edtUrl2)
    EditText edtUrl2;
    @BindView(R.id.edtUrl3)
    EditText edtUrl3;
    //标题和分组
    @BindView(R.id.edTitle)
    EditText edTitle;
    /**
     * Shows the chosen category name; the category id is kept separately in category and sent on
     * save.
     */
    @BindView(R.id.txtClassify)
    TextView txtClassify;
    /**
     * Category row; it is hidden when the category request returns nothing and is otherwise
     * governed by classIsShow.
     */
    @BindView(R.id.layClass)
    LinearLayout layClass;

    /**
     * The four display modes. Index 0 is always the active one: setPartType, the check-box
     * listeners and sumitData all read or write list.get(0), so name, price and cart choices are
     * stored per mode bean.
     */
    private List<ModeBean> list = new ArrayList<>();
    /**
     * Number of right-arrow steps taken from the starting mode, from 0 to list.size() - 1. The
     * swap logic in onViewClicked depends on it to undo rotations in reverse order.
     */
    private int current = 0;

    /**
     * Product picker adapter. It is rebuilt on each opening of the picker, and getPntList's
     * success handler refreshes it.
     */
    private ProductDialogAdapter productDialogAdapter;
    private Dialog dialogShop;
    /**
     * Module passed in through the "data" extra; it is null when a new module is being created.
     */
    private RenovationBean.PagePartBean beanListData;
    private List<DetailListBean> listData = new ArrayList<>();
    /**
     * Product rows shown in the picker; each getPntList response replaces the whole list.
     */
    private List<PntListBean.ListBean> listPnt = new ArrayList<>();

    /**
     * Handed to MultiImageSelector as its origin list in checkImg.
     */
    private ArrayList<String> piclist = new ArrayList<>();
    /**
     * Server code for the current mode, set only in setPartType: 7, 4, 5 or 6 for modes 1 to 4. It
     * decides both the save check and how many EditBean records are sent.
     */
    private int partType; //模板类型
    /**
     * Id of the module being edited, taken from "data"; it stays empty for a new module and is
     * passed unchanged to sumitData.
     */
    private String pageId = "";
    /**
     * Reused buffer of EditBean records. It is cleared at the start of every save so that a second
     * tap does not append duplicates.
     */
    private List<EditBean> listSubmit = new ArrayList<>();
    /**
     * Per-slot state for slots 1 to 4. urlN is the uploaded image address (empty or null means no
     * image), idN is the existing record id from "data", and linkIdN is the chosen product or link
     * id (empty for a typed URL).
     */
    private String url1, url2, url3, url4, id1, id2, id3, id4, linkId1, linkId2, linkId3, linkId4;
    /**
     * 1 means a product link and 4 a typed URL; any other value comes from the chosen link entry's
     * getTypeValue. An int field starts at 0 until something sets it.
     */
    private int linkType1, linkType2, linkType3, linkType4;
    /**
     * Visibility flags sent on save, 1 for shown and 2 for hidden, recomputed from list index 0 in
     * sumitData.
     */
    private int pntNameVisible, pntPriceVisible, cartVisible;
    private User user;
    /**
     * Account passed to every request. It is read from the stored user in init and stays null if
     * there is no user.
     */
    private String sysAccount;
    /**
     * Product search text. The search button sets it, and each successful product load resets it
     * to empty.
     */
    private String searchCondition;
    /**
     * Id of the chosen category; the delete icon clears it to an empty string.
     */
    private String category;
    /**
     * Categories from getCateList, shown by setCategory.
     */
    private List<ClassIfyBean> listClass = new ArrayList<>();
    /**
     * Link entries from getFundLinks, shown by setLinks.
     */
    private List<FundLinksBean> listLinks = new ArrayList<>();
    private AlertDialog dialog;
    /**
     * Inverse of the "classIsShow" extra. When true, setClass keeps the category row visible after
     * categories load.
     */
    private boolean classIsShow;
    /**
     * Slot (1 to 4) whose placeholder started the last photo pick; takeSuccess reads it to route
     * the results.
     */
    private int currentType;
    /**
     * Starts album or camera picking against getTakePhoto() in showCheckImage.
     */
    private CustomHelper customHelper;

    @Override
    public int getContentView() {
        return R.layout.act_edit_mode;
    }

    /**
     * Builds the four mode beans, pre-fills fields and previews from "data" when it is present,
     * and draws the UI for the mode at index 0. It then starts the category and link requests and
     * only afterwards attaches the listeners.
     */
    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("编辑模块");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("装修教学视频");
        customHelper = new CustomHelper();
        // Example: a missing extra gives the default 2, an explicit 0 is also turned into 2, and 3
        // stays 3.
        int position;
        if (getIntent().getIntExtra("position", 2) == 0) {
            position = 2;
        } else {
            position = getIntent().getIntExtra("position", 2);
        }
        System.out.println("position" + position);
        beanListData = (RenovationBean.PagePartBean) getIntent().getSerializableExtra("data");
        // Inverted, so passing true hides the category row and leaving the extra out shows it.
        classIsShow = !getIntent().getBooleanExtra("classIsShow", false);
        // Adds a bean for every mode from 1 to 4 except the starting one. With position 2 this
        // adds modes 1, 3 and 4, and the starting bean is inserted at index 0 afterwards.
        for (int i = 1; i < 5; i++) {
            if (i != position) {
                ModeBean bean = new ModeBean();
                bean.setType(i);
                bean.setName("商品名称");
                bean.setShopCar("购物车");
                bean.setPrice("99+");
                list.add(bean);
            }
        }
        // Existing module: the starting bean copies the saved visibility flags, and the title,
        // category, ids, links and images are written into the fields and views.
        if (beanListData != null) {
            System.out.println("beanListData=" + GsonUtils.toJson(beanListData));
            ModeBean bean = new ModeBean();
            bean.setType(position);
            // A saved flag of 2 means hidden and becomes an empty string; only emptiness is
            // checked later, so the placeholder text itself does not matter.
            bean.setName(beanListData.getPntNameVisible() == 2 ? "" : "商品名称");
            bean.setShopCar(beanListData.getCartVisible() == 2 ? "" : "购物车");
            bean.setPrice(beanListData.getPntPriceVisible() == 2 ? "" : "99+");

            pageId = beanListData.getId();
            edTitle.setText(beanListData.getTitle());
            category = beanListData.getCategoryId();
            txtClassify.setText(beanListData.getCategoryName());
            // Inserted at index 0 so the starting mode is the active one, giving list the order
            // [start, others ascending].
            list.add(0, bean);
            List<RenovationBean.PagePartBean.detailListNean> listInfo = new ArrayList<>();
            // The detail records are read positionally: record i feeds slot i+1's id, url, linkId,
            // linkType, href and link label. The branches below handle lists of 1, 2 and 4
            // records.
            if (beanListData.getDetailList().size() > 0) {
                List<RenovationBean.PagePartBean.detailListNean> detailList = beanListData.getDetailList();
                // One record: only slot 1 is filled. A linkType of 1 puts the link name on the
                // product label, and any other type puts it on the link-list label.
                if (detailList.size() == 1) {
                    linkId1 = detailList.get(0).getLinkId();
                    linkType1 = detailList.get(0).getLinkType();
                    edtUrl.setText(detailList.get(0).getHrefUrl());
                    if (linkType1 == 1) {
                        txtCommodity.setText(detailList.get(0).getLinkName());
                    } else {
                        spService.setText(detailList.get(0).getLinkName());
                    }
                    id1 = detailList.get(0).getId();
                    url1 = detailList.get(0).getUrl();
                } else if (detailList.size() == 2) {
                    linkId1 = detailList.get(0).getLinkId();
                    linkId2 = detailList.get(1).getLinkId();
                    linkType1 = detailList.get(0).getLinkType();
                    linkType2 = detailList.get(1).getLinkType();
                    edtUrl.setText(detailList.get(0).getHrefUrl());
                    edtUrl1.setText(detailList.get(1).getHrefUrl());
                    if (linkType1 == 1) {
                        txtCommodity.setText(detailList.get(0).getLinkName());
                    } else {
                        spService.setText(detailList.get(0).getLinkName());
                    }
                    if (linkType2 == 1) {
                        txtCommodity1.setText(detailList.get(1).getLinkName());
                    } else {
                        spService1.setText(detailList.get(1).getLinkName());
                    }
                    id1 = detailList.get(0).getId();
                    url1 = detailList.get(0).getUrl();
                    id2 = detailList.get(1).getId();
                    url2 = detailList.get(1).getUrl();
                } else if (detailList.size() == 4) {
                    linkId1 = detailList.get(0).getLinkId();
                    linkId2 = detailList.get(1).getLinkId();
                    linkId3 = detailList.get(2).getLinkId();
                    linkId4 = detailList.get(3).getLinkId();
                    edtUrl.setText(detailList.get(0).getHrefUrl());
                    edtUrl1.setText(detailList.get(1).getHrefUrl());
                    edtUrl2.setText(detailList.get(2).getHrefUrl());
                    edtUrl3.setText(detailList.get(3).getHrefUrl());
                    linkType1 = detailList.get(0).getLinkType();
                    linkType2 = detailList.get(1).getLinkType();
                    linkType3 = detailList.get(2).getLinkType();
                    linkType4 = detailList.get(3).getLinkType();
                    id1 = detailList.get(0).getId();
                    url1 = detailList.get(0).getUrl();
                    id2 = detailList.get(1).getId();
                    url2 = detailList.get(1).getUrl();
                    id3 = detailList.get(2).getId();
                    url3 = detailList.get(2).getUrl();
                    id4 = detailList.get(3).getId();
                    url4 = detailList.get(3).getUrl();
                    if (linkType1 == 1) {
                        txtCommodity.setText(detailList.get(0).getLinkName());
                    } else {
                        spService.setText(detailList.get(0).getLinkName());
                    }
                    if (linkType2 == 1) {
                        txtCommodity1.setText(detailList.get(1).getLinkName());
                    } else {
                        spService1.setText(detailList.get(1).getLinkName());
                    }
                    if (linkType3 == 1) {
                        txtCommodity2.setText(detailList.get(2).getLinkName());
                    } else {
                        spService2.setText(detailList.get(2).getLinkName());
                    }
                    if (linkType4 == 1) {
                        txtCommodity3.setText(detailList.get(3).getLinkName());
                    } else {
                        spService3.setText(detailList.get(3).getLinkName());
                    }
                }
                // Loads a preview for each record into slots 1 to 4 by index. Only slot 1 also
                // gets the selection marker and the emphasized caption, so it starts as the
                // selected slot.
                for (int i = 0; i < detailList.size(); i++) {
                    switch (i) {
                        case 0:
                            GlideUtils.load(this, detailList.get(i).getUrl(), imgage1);
                            imgage1.setVisibility(View.VISIBLE);
                            img1.setVisibility(View.GONE);
                            ivSelect1.setVisibility(View.VISIBLE);
                            imgDeled1.setVisibility(View.VISIBLE);
                            tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            break;
                        case 1:
                            GlideUtils.load(this, detailList.get(i).getUrl(), imgage2);
                            img2.setVisibility(View.GONE);
                            imgage2.setVisibility(View.VISIBLE);
                            imgDeled2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            GlideUtils.load(this, detailList.get(i).getUrl(), imgage3);
                            img3.setVisibility(View.GONE);
                            imgage3.setVisibility(View.VISIBLE);
                            imgDeled3.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            GlideUtils.load(this, detailList.get(i).getUrl(), imgage4);
                            img4.setVisibility(View.GONE);
                            imgage4.setVisibility(View.VISIBLE);
                            imgDeled4.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        } else {
            ModeBean bean = new ModeBean();
            bean.setType(position);
            bean.setName("商品名称");
            bean.setShopCar("购物车");
            bean.setPrice("99+");
            list.add(0, bean);
        }
        // current starts at 0, so there is nothing to the left yet.
        ivLeft.setVisibility(View.GONE);
        // These four calls fully redraw the screen for the mode at index 0. The arrow handlers
        // repeat the same sequence after each swap.
        tvCurrentInfo.setText(getCurrnent(list.get(0).getType()));
        tvImageNum.setText(upLoadImageNum(list.get(0).getType()));
        setCurrentState(list.get(0).getType());
        setPartType(list.get(0).getType());
        // sysAccount is needed by getCateList and getFundLinks, which run immediately below.
        user = UserUtil.getUser(this);
        if (user != null) {
            sysAccount = user.getSysAccount();
            searchCondition = "";
        }
        getCateList();
        getFundLinks();
        // event() must come after the pre-fill above. If the URL watchers were attached first,
        // setting a saved non-empty href would reset that slot's linkId to empty and its linkType
        // to 4, and the setChecked calls in setPartType would already fire the box listeners.
        event();

    }

    /**
     * Attaches every input listener: the panel headers, four URL watchers that make typed links
     * exclusive, and the name, price and cart boxes that write into list index 0.
     */
    private void event() {
        // Each header differs only in the highlighted image number; Html.fromHtml turns the font
        // tags into coloured spans.
        String str1 = "<font color=\"#383838\">设置</font><font color=\"#ff3e3e\">图片1</font><font color=\"#383838\">链接方式，以下链接方式三选一</font>";
        String str2 = "<font color=\"#383838\">设置</font><font color=\"#ff3e3e\">图片2</font><font color=\"#383838\">链接方式，以下链接方式三选一</font>";
        String str3 = "<font color=\"#383838\">设置</font><font color=\"#ff3e3e\">图片3</font><font color=\"#383838\">链接方式，以下链接方式三选一</font>";
        String str4 = "<font color=\"#383838\">设置</font><font color=\"#ff3e3e\">图片4</font><font color=\"#383838\">链接方式，以下链接方式三选一</font>";
        tvDeled.setText(Html.fromHtml(str1));
        tvDeled1.setText(Html.fromHtml(str2));
        tvDeled2.setText(Html.fromHtml(str3));
        tvDeled3.setText(Html.fromHtml(str4));

        // Each watcher enforces that a slot holds only one kind of link. Non-empty text clears the
        // product and link-list labels, empties linkIdN and sets linkTypeN to 4.
        edtUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text does nothing. This lets showprodutDialog and setLinks call
                // setText("") to clear the field without losing the product or link id they have
                // just chosen.
                if (!TextUtils.isEmpty(s.toString())) {
                    txtCommodity.setText("");
                    spService.setText("");
                    linkId1 = "";
                    linkType1 = 4;
                }
            }
        });
        edtUrl1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    txtCommodity1.setText("");
                    spService1.setText("");
                    linkId2 = "";
                    linkType2 = 4;
                }
            }
        });
        edtUrl2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    txtCommodity2.setText("");
                    spService2.setText("");
                    linkId3 = "";
                    linkType3 = 4;
                }
            }
        });
        edtUrl3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    txtCommodity3.setText("");
                    spService3.setText("");
                    linkId4 = "";
                    linkType4 = 4;
                }
            }
        });

        // Name boxes: each one writes the active bean's name and toggles the matching preview
        // label. A checked box stores "商品名" and an unchecked one stores an empty string, which
        // sumitData turns into flag 1 or 2.
        cbName1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The stored text differs from init's "商品名称", but only emptiness is read
                    // later, so either text means shown.
                    list.get(0).setName("商品名");
                    tvModeName1.setVisibility(View.VISIBLE);
                } else {
                    list.get(0).setName("");
                    tvModeName1.setVisibility(View.INVISIBLE);
                }
            }
        });
        cbName2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(0).setName("商品名");
                    tvModeName2.setVisibility(View.VISIBLE);
                } else {
                    list.get(0).setName("");
                    tvModeName2.setVisibility(View.INVISIBLE);
                }
            }
        });
        cbName3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(0).setName("商品名");
                    tvModeName3.setVisibility(View.VISIBLE);
                } else {
                    list.get(0).setName("");
                    tvModeName3.setVisibility(View.INVISIBLE);
                }
            }
        });
        cbName4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(0).setName("商品名");
                    tvModeName4.setVisibility(View.VISIBLE);
                } else {
                    list.get(0).setName("");
                    tvModeName4.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Cart boxes work like the name boxes: "购物车" means shown and an empty string means hidden.
        // Mode 4 has no cart box.
        cbCar1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(0).setShopCar("购物车");
                    tvModeCar1.setVisibility(View.VISIBLE);
                } else {
                    list.get(0).setShopCar("");
                    tvModeCar1.setVisibility(View.INVISIBLE);
                }
            }
        });
        cbCar3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(0).setShopCar("购物车");
                    tvModeCar3.setVisibility(View.VISIBLE);
                } else {
                    list.get(0).setShopCar("");
                    tvModeCar3.setVisibility(View.INVISIBLE);
                }
            }
        });
        cbCar4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(0).setShopCar("购物车");
                    tvModeCar4.setVisibility(View.VISIBLE);
                } else {
                    list.get(0).setShopCar("");
                    tvModeCar4.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Price boxes store "99+" when checked and an empty string when unchecked.
        cbPrice1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(0).setPrice("99+");
                    tvModePrice1.setVisibility(View.VISIBLE);
                } else {
                    list.get(0).setPrice("");
                    tvModePrice1.setVisibility(View.INVISIBLE);
                }
            }
        });
        cbPrice2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(0).setPrice("99+");
                    tvModePrice2.setVisibility(View.VISIBLE);
                } else {
                    list.get(0).setPrice("");
                    tvModePrice2.setVisibility(View.INVISIBLE);
                }
            }
        });
        cbPrice3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(0).setPrice("99+");
                    tvModePrice3.setVisibility(View.VISIBLE);
                } else {
                    list.get(0).setPrice("");
                    tvModePrice3.setVisibility(View.INVISIBLE);
                }
            }
        });
        cbPrice4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(0).setPrice("99+");
                    tvModePrice4.setVisibility(View.VISIBLE);
                } else {
                    list.get(0).setPrice("");
                    tvModePrice4.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    /**
     * Single click dispatcher for navigation, mode arrows, category, save, image slots and link
     * pickers. Most cases touch only views and the per-slot fields.
     */
    @OnClick({R.id.iv_back, R.id.layLeft, R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.layRight,
            R.id.tvSave, R.id.txtCommodity, R.id.ivDeledImg, R.id.txtCommodity1, R.id.txtCommodity2, R.id.txtCommodity3,
            R.id.spService, R.id.imgage1, R.id.imgage2, R.id.imgage3, R.id.imgage4, R.id.spService1, R.id.spService2, R.id.spService3,
            R.id.t1, R.id.txtClassify, R.id.ivDeledcategory, R.id.imgDeled1, R.id.imgDeled2, R.id.imgDeled3, R.id.imgDeled4, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Left arrow: steps current back by one and undoes the swap made by the matching right
            // step. At current 0 it only hides the arrow.
            case R.id.layLeft:
                //上一个
                if (current == 0) {
                    ivLeft.setVisibility(View.GONE);
                } else {
                    current--;
                    ivRight.setVisibility(View.VISIBLE);
                    if (current == 0) {
                        ivLeft.setVisibility(View.GONE);
                    }
                    // Example: starting from [A,B,C,D], right twice gives [B,A,C,D] and then
                    // [C,A,B,D] with current 2. A left step sets current to 1 and swaps indexes 2
                    // and 0, which gives back [B,A,C,D].
                    Collections.swap(list, current + 1, 0);
                    tvCurrentInfo.setText(getCurrnent(list.get(0).getType()));
                    tvImageNum.setText(upLoadImageNum(list.get(0).getType()));
                    setCurrentState(list.get(0).getType());
                    setPartType(list.get(0).getType());
                    System.out.println("list" + GsonUtils.toJson(list));
                }
                break;
            // Right arrow: moves current forward and brings the bean at that index to index 0. The
            // arrow hides when current reaches the last index (3 with four modes).
            case R.id.layRight:

                if (current == list.size() - 1) {
                    ivRight.setVisibility(View.GONE);
                } else {
                    current++;
                    ivLeft.setVisibility(View.VISIBLE);
                    if (current == list.size() - 1) {
                        ivRight.setVisibility(View.GONE);
                    }
                    // Swapping index current with 0 shows the modes in the order A, B, C, D across
                    // steps, because each earlier swap parked the previous front bean at index
                    // current - 1.
                    Collections.swap(list, current, 0);
                    tvCurrentInfo.setText(getCurrnent(list.get(0).getType()));
                    tvImageNum.setText(upLoadImageNum(list.get(0).getType()));
                    setCurrentState(list.get(0).getType());
                    setPartType(list.get(0).getType());
                    System.out.println("list" + GsonUtils.toJson(list));
                }
                break;
            case R.id.t1:
                showExplainDialog();
                break;
            // Opens the category popup anchored to this label.
            case R.id.txtClassify:
                setCategory(txtClassify);
                break;
            // Clears both the shown name and the id, so the save sends an empty category.
            case R.id.ivDeledcategory:
                txtClassify.setText("");
                category = "";
                break;
            case R.id.tv_right:
                toActivity(ShopVideoActivity.class);
                break;
            // Save: checks that the current mode has enough uploaded images, builds one EditBean
            // per slot the mode uses, and submits them.
            case R.id.tvSave:
                // Required images by partType: 7 needs url1; 4 and 5 need url1 and url2; 6 needs
                // all four. A missing one shows a toast and returns before anything is sent.
                switch (partType) {
                    case 7:
                        if (TextUtils.isEmpty(url1)) {
                            ToastUtils.showToast("图片未上传，请先上传图片");
                            return;
                        }
                        break;
                    case 4:
                        if (TextUtils.isEmpty(url1) || TextUtils.isEmpty(url2)) {
                            ToastUtils.showToast("图片未上传，请先上传图片");
                            return;
                        }
                        break;
                    case 5:
                        if (TextUtils.isEmpty(url1) || TextUtils.isEmpty(url2)) {
                            ToastUtils.showToast("图片未上传，请先上传图片");
                            return;
                        }
                        break;
                    case 6:
                        if (TextUtils.isEmpty(url1) || TextUtils.isEmpty(url2) || TextUtils.isEmpty(url3) || TextUtils.isEmpty(url4)) {
                            ToastUtils.showToast("图片未上传，请先上传图片");
                            return;
                        }
                        break;
                }
                // Cleared before building so that repeated taps after a failed request do not send
                // stale or duplicate records.
                listSubmit.clear();
                // Modes 4 and 5 send slots 1 and 2, mode 6 sends slots 1 to 4, and mode 7 sends
                // slot 1. Any extra uploaded slots are left out of the request.
                if (partType == 4) {
                    EditBean bean1 = new EditBean();
                    bean1.setUrl(url1);
                    bean1.setLinkType(linkType1);
                    bean1.setLinkId(linkId1);
                    bean1.setId(id1);
                    // displaySeq gives each record its 1-based slot position, and hrefUrl is the
                    // current text of that slot's URL field.
                    bean1.setDisplaySeq(1);
                    bean1.setHrefUrl(edtUrl.getText().toString());
                    listSubmit.add(bean1);

                    EditBean bean2 = new EditBean();
                    bean2.setUrl(url2);
                    bean2.setLinkType(linkType2);
                    bean2.setLinkId(linkId2);
                    bean2.setId(id2);
                    bean2.setDisplaySeq(2);
                    bean2.setHrefUrl(edtUrl1.getText().toString());
                    listSubmit.add(bean2);
                } else if (partType == 5) {
                    EditBean bean1 = new EditBean();
                    bean1.setUrl(url1);
                    bean1.setLinkType(linkType1);
                    bean1.setLinkId(linkId1);
                    bean1.setId(id1);
                    bean1.setDisplaySeq(1);
                    bean1.setHrefUrl(edtUrl.getText().toString());
                    listSubmit.add(bean1);
                    EditBean bean2 = new EditBean();
                    bean2.setUrl(url2);
                    bean2.setLinkType(linkType2);
                    bean2.setLinkId(linkId2);
                    bean2.setId(id2);
                    bean2.setDisplaySeq(2);
                    bean2.setHrefUrl(edtUrl1.getText().toString());
                    listSubmit.add(bean2);
                } else if (partType == 6) {
                    EditBean bean1 = new EditBean();
                    bean1.setUrl(url1);
                    bean1.setLinkType(linkType1);
                    bean1.setLinkId(linkId1);
                    bean1.setId(id1);
                    bean1.setDisplaySeq(1);
                    bean1.setHrefUrl(edtUrl.getText().toString());
                    listSubmit.add(bean1);

                    EditBean bean2 = new EditBean();
                    bean2.setUrl(url2);
                    bean2.setLinkType(linkType2);
                    bean2.setLinkId(linkId2);
                    bean2.setId(id2);
                    bean2.setDisplaySeq(2);
                    bean2.setHrefUrl(edtUrl1.getText().toString());
                    listSubmit.add(bean2);

                    EditBean bean3 = new EditBean();
                    bean3.setUrl(url3);
                    bean3.setLinkType(linkType3);
                    bean3.setLinkId(linkId3);
                    bean3.setId(id3);
                    bean3.setDisplaySeq(3);
                    bean3.setHrefUrl(edtUrl2.getText().toString());
                    listSubmit.add(bean3);

                    EditBean bean4 = new EditBean();
                    bean4.setUrl(url4);
                    bean4.setLinkType(linkType4);
                    bean4.setLinkId(linkId4);
                    bean4.setId(id4);
                    bean4.setDisplaySeq(4);
                    bean4.setHrefUrl(edtUrl3.getText().toString());
                    listSubmit.add(bean4);
                } else if (partType == 7) {
                    EditBean bean1 = new EditBean();
                    bean1.setUrl(url1);
                    bean1.setLinkType(linkType1);
                    bean1.setLinkId(linkId1);
                    bean1.setId(id1);
                    bean1.setDisplaySeq(1);
                    bean1.setHrefUrl(edtUrl.getText().toString());
                    listSubmit.add(bean1);
                }
                // pageId is empty for a new module and is the existing id when editing.
                sumitData(pageId, listSubmit);
                break;
            // Asks for confirmation before clearing, because this wipes every slot at once.
            case R.id.ivDeledImg:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定清空图片吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only url1 to url4 and the preview and placeholder visibility are reset;
                        // ids and links stay, so a later save keeps them with the new images.
                        imgage1.setVisibility(View.GONE);
                        img1.setVisibility(View.VISIBLE);
                        url1 = "";

                        img2.setVisibility(View.VISIBLE);
                        imgage2.setVisibility(View.GONE);
                        url2 = "";

                        img3.setVisibility(View.VISIBLE);
                        imgage3.setVisibility(View.GONE);
                        url3 = "";

                        img4.setVisibility(View.VISIBLE);
                        imgage4.setVisibility(View.GONE);
                        url4 = "";
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
                break;
            // Records slot 1 as the photo target for takeSuccess.
            case R.id.img1:
                currentType = 1;
                // Slot 1 passes the active mode type (1 to 4) to showCheckImage, while the other
                // slots pass 1. A multi-image result landing in slot 1 is spread across slots by
                // upLoadImage2.
                showCheckImage(list.get(0).getType());
                break;
            // Selecting a filled slot shows its marker, opens its link panel (layLink for slot 1),
            // and makes its caption 14sp, bold and red while the others go back to 12sp, normal
            // and black.
            case R.id.imgage1:
                ivSelect1.setVisibility(View.VISIBLE);
                ivSelect2.setVisibility(View.GONE);
                ivSelect3.setVisibility(View.GONE);
                ivSelect4.setVisibility(View.GONE);
                layLink.setVisibility(View.VISIBLE);
                layLink1.setVisibility(View.GONE);
                layLink2.setVisibility(View.GONE);
                layLink3.setVisibility(View.GONE);
                tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvImg1.setTextColor(getResources().getColor(R.color.red));
                tvImg2.setTextColor(getResources().getColor(R.color.colorBlack));
                tvImg3.setTextColor(getResources().getColor(R.color.colorBlack));
                tvImg4.setTextColor(getResources().getColor(R.color.colorBlack));
                // Slides the opened panel in as it appears.
                layLink.setAnimation(AnimationUtils.makeInAnimation(this, false));
                break;
            // Per-slot delete: clears url1 and this slot's views only, so the save check will ask
            // for the image again.
            case R.id.imgDeled1:
                imgage1.setVisibility(View.GONE);
                imgDeled1.setVisibility(View.GONE);
                img1.setVisibility(View.VISIBLE);
                ivSelect1.setVisibility(View.GONE);
                url1 = "";
                break;
            // Slots 2 to 4 pick a single image and store their slot number for takeSuccess.
            case R.id.img2:
                currentType = 2;
                showCheckImage(1);
                break;
            case R.id.imgage2:
                ivSelect2.setVisibility(View.VISIBLE);
                ivSelect1.setVisibility(View.GONE);
                ivSelect3.setVisibility(View.GONE);
                ivSelect4.setVisibility(View.GONE);
                layLink1.setVisibility(View.VISIBLE);
                layLink2.setVisibility(View.GONE);
                layLink.setVisibility(View.GONE);
                layLink3.setVisibility(View.GONE);
                tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                layLink1.setAnimation(AnimationUtils.makeInAnimation(this, false));
                tvImg2.setTextColor(getResources().getColor(R.color.red));
                tvImg1.setTextColor(getResources().getColor(R.color.colorBlack));
                tvImg3.setTextColor(getResources().getColor(R.color.colorBlack));
                tvImg4.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
            case R.id.imgDeled2:
                imgage2.setVisibility(View.GONE);
                imgDeled2.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
                ivSelect2.setVisibility(View.GONE);
                url2 = "";
                break;
            case R.id.img3:
                currentType = 3;
                showCheckImage(1);
                break;
            case R.id.imgage3:
                ivSelect3.setVisibility(View.VISIBLE);
                ivSelect2.setVisibility(View.GONE);
                ivSelect1.setVisibility(View.GONE);
                ivSelect4.setVisibility(View.GONE);
                layLink2.setVisibility(View.VISIBLE);
                layLink1.setVisibility(View.GONE);
                layLink.setVisibility(View.GONE);
                layLink3.setVisibility(View.GONE);
                tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                layLink2.setAnimation(AnimationUtils.makeInAnimation(this, false));
                tvImg3.setTextColor(getResources().getColor(R.color.red));
                tvImg2.setTextColor(getResources().getColor(R.color.colorBlack));
                tvImg1.setTextColor(getResources().getColor(R.color.colorBlack));
                tvImg4.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
            case R.id.imgDeled3:
                imgage3.setVisibility(View.GONE);
                imgDeled3.setVisibility(View.GONE);
                img3.setVisibility(View.VISIBLE);
                ivSelect3.setVisibility(View.GONE);
                url3 = "";
                break;
            case R.id.img4:
                currentType = 4;
                showCheckImage(1);
                break;
            case R.id.imgage4:
                ivSelect4.setVisibility(View.VISIBLE);
                ivSelect2.setVisibility(View.GONE);
                ivSelect3.setVisibility(View.GONE);
                ivSelect1.setVisibility(View.GONE);
                layLink3.setVisibility(View.VISIBLE);
                layLink1.setVisibility(View.GONE);
                layLink2.setVisibility(View.GONE);
                layLink.setVisibility(View.GONE);
                tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                layLink3.setAnimation(AnimationUtils.makeInAnimation(this, false));
                tvImg4.setTextColor(getResources().getColor(R.color.red));
                tvImg2.setTextColor(getResources().getColor(R.color.colorBlack));
                tvImg3.setTextColor(getResources().getColor(R.color.colorBlack));
                tvImg1.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
            case R.id.imgDeled4:
                imgage4.setVisibility(View.GONE);
                imgDeled4.setVisibility(View.GONE);
                img4.setVisibility(View.VISIBLE);
                ivSelect4.setVisibility(View.GONE);
                url4 = "";
                break;
            // Opens the product picker for slot index 0, 1, 2 or 3, which are slots 1 to 4.
            case R.id.txtCommodity:
                showprodutDialog(0);
                break;
            // Opens the link-list popup for slot 1. setLinks numbers slots from 1, unlike
            // showprodutDialog, which numbers them from 0.
            case R.id.spService:
                setLinks(1, spService);
                break;
            case R.id.txtCommodity1:
                showprodutDialog(1);
                break;
            case R.id.spService1:
                setLinks(2, spService1);
                break;
            case R.id.txtCommodity2:
                showprodutDialog(2);
                break;
            case R.id.spService2:
                setLinks(3, spService2);
                break;
            case R.id.txtCommodity3:
                showprodutDialog(3);
                break;
            case R.id.spService3:
                setLinks(4, spService3);
                break;
        }
    }

    /**
     * Image picking through MultiImageSelector, started only after the external storage read
     * permission check passes; otherwise it just shows a toast.
     */
    private void checkImg(int num, int code) {
        boolean haveFile = PermissionUtils.havePermission(this, "android.permission.READ_EXTERNAL_STORAGE", 101);
        if (haveFile) {
            // The selection limit passes num through, except that 3 becomes 2, matching the two
            // images mode 3 needs. The result returns to onActivityResult under the given request
            // code.
            MultiImageSelector.create(this)
                    .showCamera(true) // 是否显示相机
                    .count(num == 3 ? num - 1 : num) // 最大选择图片数量
                    .single() // 单选模式
                    .multi() // 多选模式
                    .origin(piclist) // 原始图片
                    .start(this, code);
        } else {
            ToastUtils.showToast("请赋予读取本机图片的权限后再试");
        }
    }

    /**
     * Handles MultiImageSelector results. Request codes 111 to 114 map to slots 1 to 4, and 222 is
     * only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the previous previews and urls stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 111:
                    if (resultCode == RESULT_OK) {
                        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                        System.out.println("路径：" + GsonUtils.toJson(paths));
                        // Paths fill slots in order, so three picked images go to slots 1 to 3.
                        // Only slot 1 also gets the marker and caption emphasis. Every path, even
                        // beyond the fourth, is still uploaded.
                        for (int i = 0; i < paths.size(); i++) {
                            switch (i) {
                                case 0:
                                    GlideUtils.load(this, paths.get(i).toString(), imgage1);
                                    img1.setVisibility(View.GONE);
                                    ivSelect1.setVisibility(View.VISIBLE);
                                    imgDeled1.setVisibility(View.VISIBLE);
                                    tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                    tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                    tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                    tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    break;
                                case 1:
                                    GlideUtils.load(this, paths.get(i).toString(), imgage2);
                                    img2.setVisibility(View.GONE);
                                    imgage2.setVisibility(View.VISIBLE);
                                    imgDeled2.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    GlideUtils.load(this, paths.get(i).toString(), imgage3);
                                    img3.setVisibility(View.GONE);
                                    imgage3.setVisibility(View.VISIBLE);
                                    imgDeled3.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    GlideUtils.load(this, paths.get(i).toString(), imgage4);
                                    img4.setVisibility(View.GONE);
                                    imgage4.setVisibility(View.VISIBLE);
                                    imgDeled4.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                        // upLoadImage with num 1 assigns returned urls to slots in the same order
                        // as the previews above.
                        upLoadImage(paths, 1);
                    }
                    break;
                // Single-slot results use only the first path and upload it for that slot's url
                // field.
                case 112:
                    if (resultCode == RESULT_OK) {
                        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                        GlideUtils.load(this, paths.get(0).toString(), imgage2);
                        img2.setVisibility(View.GONE);
                        imgage2.setVisibility(View.VISIBLE);
                        upLoadImage(paths, 2);
                    }
                    break;
                case 113:
                    if (resultCode == RESULT_OK) {
                        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                        GlideUtils.load(this, paths.get(0).toString(), imgage3);
                        img3.setVisibility(View.GONE);
                        imgage3.setVisibility(View.VISIBLE);
                        upLoadImage(paths, 3);
                    }
                    break;
                case 114:
                    if (resultCode == RESULT_OK) {
                        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                        GlideUtils.load(this, paths.get(0).toString(), imgage4);
                        img4.setVisibility(View.GONE);
                        imgage4.setVisibility(View.VISIBLE);
                        upLoadImage(paths, 4);
                    }
                    break;
                // The result is only logged; no slot or url changes.
                case 222:
                    if (resultCode == RESULT_OK) {
                        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                        System.out.println("路径：" + GsonUtils.toJson(paths));
                    }
                    break;
            }
        }
    }

    /**
     * Maps modes 1 to 4 to their "current layout" labels (big image, two columns, list, four
     * columns); any other value gives an empty string.
     */
    private String getCurrnent(int type) {
        String currentInfo = "";
        switch (type) {
            case 1:
                currentInfo = "当前使用：大图展示";
                break;
            case 2:
                currentInfo = "当前使用：两列展示";
                break;
            case 3:
                currentInfo = "当前使用：列表展示";
                break;
            case 4:
                currentInfo = "当前使用：四列展示";
                break;
        }
        return currentInfo;
    }

    /**
     * Returns the required image count as text: modes 1 to 4 give "1", "2", "2" and "4", and
     * anything else gives an empty string.
     */
    private String upLoadImageNum(int type) {
        String currentInfo = "";
        switch (type) {
            case 1:
                currentInfo = "1";
                break;
            case 2:
                currentInfo = "2";
                break;
            case 3:
                currentInfo = "2";
                break;
            case 4:
                currentInfo = "4";
                break;
        }
        return currentInfo;
    }

    /**
     * Shows the first 1, 2, 2 or 4 image rows for modes 1 to 4. An unknown mode leaves visibility
     * as it was.
     */
    private void setCurrentState(int type) {
        switch (type) {
            case 1:
                rImg1.setVisibility(View.VISIBLE);
                rImg2.setVisibility(View.GONE);
                rImg3.setVisibility(View.GONE);
                rImg4.setVisibility(View.GONE);
                break;
            case 2:
                rImg1.setVisibility(View.VISIBLE);
                rImg2.setVisibility(View.VISIBLE);
                rImg3.setVisibility(View.GONE);
                rImg4.setVisibility(View.GONE);
                break;
            case 3:
                rImg1.setVisibility(View.VISIBLE);
                rImg2.setVisibility(View.VISIBLE);
                rImg3.setVisibility(View.GONE);
                rImg4.setVisibility(View.GONE);
                break;
            case 4:
                rImg1.setVisibility(View.VISIBLE);
                rImg2.setVisibility(View.VISIBLE);
                rImg3.setVisibility(View.VISIBLE);
                rImg4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds a fresh product-picker dialog for slot index p (0 to 3) each time it is opened.
     * Picking a row makes that product the slot's only link.
     */
    private void showprodutDialog(int p) {
        // The request starts before the adapter exists; its success handler refreshes
        // productDialogAdapter and listPnt, which this method binds together just below.
        getPntList();
        View view = LayoutInflater.from(this).inflate(R.layout.product_set_dialog, null, false);
        dialogShop = new Dialog(this, R.style.dialog);
        dialogShop.setContentView(view);
        TextView txtInquire = view.findViewById(R.id.txtInquire);
        EditText edtInfo = view.findViewById(R.id.edtInfo);
        LinearLayout layClose = view.findViewById(R.id.layClose);
        RecyclerView ryPSD = view.findViewById(R.id.ryPSD);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        ryPSD.setLayoutManager(ms);
        productDialogAdapter = new ProductDialogAdapter(this, listPnt);
        ryPSD.setAdapter(productDialogAdapter);
        productDialogAdapter.notifyDataSetChanged();
        // pos indexes listPnt as it stands at the moment of the click, so a search that has
        // reloaded the list changes which product a given row means.
        productDialogAdapter.setOnItemClick(new ProductDialogAdapter.onItemClick() {
            @Override
            public void setPosition(int pos) {
                dialogShop.dismiss();
                // The id and linkType 1 are set along with clearing the URL field. Because the
                // cleared text is empty, the URL watcher leaves the chosen product in place.
                switch (p) {
                    case 0:
                        txtCommodity.setText(listPnt.get(pos).getProductName());
                        linkId1 = listPnt.get(pos).getId();
                        edtUrl.setText("");
                        spService.setText("");
                        linkType1 = 1;
                        break;
                    case 1:
                        txtCommodity1.setText(listPnt.get(pos).getProductName());
                        linkId2 = listPnt.get(pos).getId();
                        edtUrl1.setText("");
                        spService1.setText("");
                        linkType2 = 1;
                        break;
                    case 2:
                        txtCommodity2.setText(listPnt.get(pos).getProductName());
                        linkId3 = listPnt.get(pos).getId();
                        edtUrl2.setText("");
                        spService2.setText("");
                        linkType3 = 1;
                        break;
                    case 3:
                        txtCommodity3.setText(listPnt.get(pos).getProductName());
                        linkId4 = listPnt.get(pos).getId();
                        edtUrl3.setText("");
                        spService3.setText("");
                        linkType4 = 1;
                        break;
                }
            }
        });

        // Search uses the current text and reloads the shared list; the success handler then
        // resets searchCondition, so the next load is unfiltered.
        txtInquire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCondition = edtInfo.getText().toString();
                getPntList();
            }
        });
        layClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShop.dismiss();
            }
        });
        // DialogUtils shows the dialog at a wide layout.
        DialogUtils.dialogWide(dialogShop, getActivity());
    }

    /**
     * Loads products for sysAccount filtered by searchCondition, then replaces listPnt and
     * notifies the picker. Errors only hide the loader and show the message.
     */
    private void getPntList() {
        showLoadView();
        BaseSubscriber<PntListBean> baseSubscriber = new BaseSubscriber<PntListBean>(this) {

            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(PntListBean bean) {
                hideLoadView();
                // Resetting here means a later opening of the picker lists all products instead of
                // the last search.
                searchCondition = "";
                if (bean != null) {
                    if (listPnt != null) {
                        listPnt.clear();
                    }
                    listPnt.addAll(bean.getList());
                    productDialogAdapter.notifyDataSetChanged();
                }
            }
        };
        // The response is unwrapped by HttpResultFunc before it reaches onSuccessMessage or
        // onErrorMessage.
        Observable<PntListBean> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .getPntList(sysAccount, 0, 0, searchCondition, 1)
                .map(new HttpRetrofit.HttpResultFunc<PntListBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Maps mode type to partType (1→7, 2→4, 3→5, 4→6), shows that mode's preview layout, and sets
     * its check boxes from the active bean. It returns the new partType.
     */
    private int setPartType(int type) {
        // Each case reads list index 0, so callers must place the chosen bean at the front before
        // calling.
        switch (type) {
            case 1:
                partType = 7;
                layView1.setVisibility(View.GONE);
                layView2.setVisibility(View.GONE);
                layView3.setVisibility(View.GONE);
                layView4.setVisibility(View.VISIBLE);
                //大图展示
                String name4 = list.get(0).getName();
                String price4 = list.get(0).getPrice();
                String car4 = list.get(0).getShopCar();
                // An empty value unchecks the box and hides the label. When listeners are already
                // attached, setChecked fires them only on a real change, and they write back the
                // same empty or non-empty state.
                if (TextUtils.isEmpty(name4)) {
                    cbName4.setChecked(false);
                    tvModeName4.setVisibility(View.INVISIBLE);
                } else {
                    cbName4.setChecked(true);
                    tvModeName4.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(price4)) {
                    cbPrice4.setChecked(false);
                    tvModePrice4.setVisibility(View.INVISIBLE);
                } else {
                    cbPrice4.setChecked(true);
                    tvModePrice4.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(car4)) {
                    cbCar4.setChecked(false);
                    tvModeCar4.setVisibility(View.INVISIBLE);
                } else {
                    cbCar4.setChecked(true);
                    tvModeCar4.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                partType = 4;
                //两列展示
                layView1.setVisibility(View.VISIBLE);
                layView2.setVisibility(View.GONE);
                layView3.setVisibility(View.GONE);
                layView4.setVisibility(View.GONE);
                String name1 = list.get(0).getName();
                String price1 = list.get(0).getPrice();
                String car1 = list.get(0).getShopCar();
                if (TextUtils.isEmpty(name1)) {
                    cbName1.setChecked(false);
                    tvModeName1.setVisibility(View.INVISIBLE);
                } else {
                    cbName1.setChecked(true);
                    tvModeName1.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(price1)) {
                    cbPrice1.setChecked(false);
                    tvModePrice1.setVisibility(View.INVISIBLE);
                } else {
                    cbPrice1.setChecked(true);
                    tvModePrice1.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(car1)) {
                    cbCar1.setChecked(false);
                    tvModeCar1.setVisibility(View.INVISIBLE);
                } else {
                    cbCar1.setChecked(true);
                    tvModeCar1.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                partType = 5;
                //列表展示
                layView1.setVisibility(View.GONE);
                layView2.setVisibility(View.GONE);
                layView3.setVisibility(View.VISIBLE);
                layView4.setVisibility(View.GONE);
                String name3 = list.get(0).getName();
                String price3 = list.get(0).getPrice();
                String car3 = list.get(0).getShopCar();
                if (TextUtils.isEmpty(name3)) {
                    cbName3.setChecked(false);
                    tvModeName3.setVisibility(View.INVISIBLE);
                } else {
                    cbName3.setChecked(true);
                    tvModeName3.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(price3)) {
                    cbPrice3.setChecked(false);
                    tvModePrice3.setVisibility(View.INVISIBLE);
                } else {
                    cbPrice3.setChecked(true);
                    tvModePrice3.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(car3)) {
                    cbCar3.setChecked(false);
                    tvModeCar3.setVisibility(View.INVISIBLE);
                } else {
                    cbCar3.setChecked(true);
                    tvModeCar3.setVisibility(View.VISIBLE);
                }
                break;
            // Mode 4 syncs only name and price, since its layout has no cart box.
            case 4:
                partType = 6;
                //四列展示
                layView1.setVisibility(View.GONE);
                layView2.setVisibility(View.VISIBLE);
                layView3.setVisibility(View.GONE);
                layView4.setVisibility(View.GONE);
                String name2 = list.get(0).getName();
                String price2 = list.get(0).getPrice();
                if (TextUtils.isEmpty(name2)) {
                    cbName2.setChecked(false);
                    tvModeName2.setVisibility(View.INVISIBLE);
                } else {
                    cbName2.setChecked(true);
                    tvModeName2.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(price2)) {
                    cbPrice2.setChecked(false);
                    tvModePrice2.setVisibility(View.INVISIBLE);
                } else {
                    cbPrice2.setChecked(true);
                    tvModePrice2.setVisibility(View.VISIBLE);
                }
                break;
        }
        // partType has already been stored in the field; returning it lets callers use it
        // directly.
        return partType;
    }

    /**
     * Sends the whole module: account, title, category, page id, partType, the three visibility
     * flags, and the slot records as JSON. On success it notifies listeners and closes.
     */
    private void sumitData(String id, List<EditBean> listE) {
        ModeBean data = list.get(0);
        // Example: with the price box unchecked, index 0 holds an empty price, so pntPriceVisible
        // becomes 2, while any non-empty name gives pntNameVisible 1.
        pntNameVisible = TextUtils.isEmpty(data.getName()) ? 2 : 1;
        pntPriceVisible = TextUtils.isEmpty(data.getPrice()) ? 2 : 1;
        cartVisible = TextUtils.isEmpty(data.getShopCar()) ? 2 : 1;
        String title = edTitle.getText().toString();
        System.out.println("listE=" + GsonUtils.toJson(listE));
        System.out.println("pageId=" + id);
        showLoadView();
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {

            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(String bean) {
                // On success it posts the integer 2090099 on the default EventBus and finishes. On
                // error it only shows the message, so the edits stay on screen for another try.
                hideLoadView();
                ToastUtils.showToast("添加成功");
                EventBus.getDefault().post(2090099);
                finish();
            }
        };
        // partType 6 sends the cart flag as 2 whatever cartVisible holds, because that mode has no
        // cart box. The records go as one JSON string built by GsonHelper.
        Observable<String> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .editNew(sysAccount, title, category, 1, id, partType, pntNameVisible, pntPriceVisible, partType == 6 ? 2 : cartVisible, GsonHelper.getGson().toJson(listE))
                .map(new HttpRetrofit.HttpResultFunc<String>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Uploads the picked files in one multipart request and stores the returned addresses. num 1
     * fills slots in order; 2 to 4 set only that slot's url.
     */
    private void upLoadImage(ArrayList<String> listImage, int num) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (listImage != null && listImage.size() > 0) {
            for (int i = 0; i < listImage.size(); i++) {
                String imagUrl = listImage.get(i);
                File file = new File(imagUrl);
                Log.i("imagUrl", file.length() + "old");
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every file goes under the same form field "files", and the server's result list
                // is read back in that order.
                builder.addFormDataPart("files", file.getName(), body);
            }
        }
        MultipartBody body = builder.build();
        showLoadView();
        BaseSubscriber<List<ImageUrlBean>> baseSubscriber = new BaseSubscriber<List<ImageUrlBean>>(this) {

            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(List<ImageUrlBean> bean) {
                hideLoadView();
                if (bean != null) {
                    ToastUtils.showToast("上传成功");
                    if (num == 1) {
                        // The result count decides how many slots are filled: for example, two
                        // results set url1 and url2. Counts above four match no case and set
                        // nothing.
                        switch (bean.size()) {
                            case 1:
                                url1 = bean.get(0).getUrl();
                                break;
                            case 2:
                                url1 = bean.get(0).getUrl();
                                url2 = bean.get(1).getUrl();
                                break;
                            case 3:
                                url1 = bean.get(0).getUrl();
                                url2 = bean.get(1).getUrl();
                                url3 = bean.get(2).getUrl();
                                break;
                            case 4:
                                url1 = bean.get(0).getUrl();
                                url2 = bean.get(1).getUrl();
                                url3 = bean.get(2).getUrl();
                                url4 = bean.get(3).getUrl();
                                break;
                        }
                    } else if (num == 2) {
                        // Single-slot uploads read only the first returned address.
                        url2 = bean.get(0).getUrl();
                    } else if (num == 3) {
                        url3 = bean.get(0).getUrl();
                    } else if (num == 4) {
                        url4 = bean.get(0).getUrl();
                    }
                }
            }
        };
        Observable<List<ImageUrlBean>> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .uploadMultiFiles(body)
                .map(new HttpRetrofit.HttpResultFunc<List<ImageUrlBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Uploads images returned by the take-photo flow and, on success, both stores the urls and
     * draws the previews. This is unlike upLoadImage, where onActivityResult draws the previews
     * before the upload.
     */
    private void upLoadImage2(final ArrayList<TImage> listImage, int num) {
        // Request building runs on a new thread; there is no loader here, unlike upLoadImage.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                if (listImage != null && listImage.size() > 0) {
                    for (int i = 0; i < listImage.size(); i++) {
                        // Sends each image's compressed copy rather than the original file.
                        String imagUrl = listImage.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "old");
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("files", file.getName(), body);
                    }
                }
                MultipartBody body = builder.build();
                BaseSubscriber<List<ImageUrlBean>> baseSubscriber = new BaseSubscriber<List<ImageUrlBean>>(EditMode_Act.this) {

                    @Override
                    public void onErrorMessage(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccessMessage(List<ImageUrlBean> bean) {
                        if (bean != null) {
                            ToastUtils.showToast("上传成功");
                            // num 1 spreads the returned urls over slots 1 to 4 in order and
                            // emphasizes slot 1. For example, three results fill url1 to url3 and
                            // show three previews.
                            if (num == 1) {
                                switch (bean.size()) {
                                    case 1:
                                        url1 = bean.get(0).getUrl();
                                        GlideUtils.load(EditMode_Act.this, url1, imgage1);
                                        imgage1.setVisibility(View.VISIBLE);
                                        img1.setVisibility(View.GONE);
                                        ivSelect1.setVisibility(View.VISIBLE);
                                        imgDeled1.setVisibility(View.VISIBLE);
                                        tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                        tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        tvImg1.setTextColor(getResources().getColor(R.color.red));
                                        tvImg2.setTextColor(getResources().getColor(R.color.colorBlack));
                                        tvImg3.setTextColor(getResources().getColor(R.color.colorBlack));
                                        tvImg4.setTextColor(getResources().getColor(R.color.colorBlack));
                                        break;
                                    case 2:
                                        url1 = bean.get(0).getUrl();
                                        url2 = bean.get(1).getUrl();
                                        GlideUtils.load(EditMode_Act.this, url1, imgage1);
                                        imgage1.setVisibility(View.VISIBLE);
                                        img1.setVisibility(View.GONE);
                                        ivSelect1.setVisibility(View.VISIBLE);
                                        imgDeled1.setVisibility(View.VISIBLE);
                                        tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                        tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        GlideUtils.load(EditMode_Act.this, url2, imgage2);
                                        img2.setVisibility(View.GONE);
                                        imgage2.setVisibility(View.VISIBLE);
                                        imgDeled2.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        url1 = bean.get(0).getUrl();
                                        url2 = bean.get(1).getUrl();
                                        url3 = bean.get(2).getUrl();
                                        GlideUtils.load(EditMode_Act.this, url1, imgage1);
                                        imgage1.setVisibility(View.VISIBLE);
                                        img1.setVisibility(View.GONE);
                                        ivSelect1.setVisibility(View.VISIBLE);
                                        imgDeled1.setVisibility(View.VISIBLE);
                                        tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                        tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        GlideUtils.load(EditMode_Act.this, url2, imgage2);
                                        img2.setVisibility(View.GONE);
                                        imgage2.setVisibility(View.VISIBLE);
                                        imgDeled2.setVisibility(View.VISIBLE);
                                        GlideUtils.load(EditMode_Act.this, url3, imgage3);
                                        img3.setVisibility(View.GONE);
                                        imgage3.setVisibility(View.VISIBLE);
                                        imgDeled3.setVisibility(View.VISIBLE);
                                        break;
                                    case 4:
                                        url1 = bean.get(0).getUrl();
                                        url2 = bean.get(1).getUrl();
                                        url3 = bean.get(2).getUrl();
                                        url4 = bean.get(3).getUrl();
                                        GlideUtils.load(EditMode_Act.this, url1, imgage1);
                                        imgage1.setVisibility(View.VISIBLE);
                                        img1.setVisibility(View.GONE);
                                        ivSelect1.setVisibility(View.VISIBLE);
                                        imgDeled1.setVisibility(View.VISIBLE);
                                        tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                        tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                        tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        GlideUtils.load(EditMode_Act.this, url2, imgage2);
                                        img2.setVisibility(View.GONE);
                                        imgage2.setVisibility(View.VISIBLE);
                                        imgDeled2.setVisibility(View.VISIBLE);
                                        GlideUtils.load(EditMode_Act.this, url3, imgage3);
                                        img3.setVisibility(View.GONE);
                                        imgage3.setVisibility(View.VISIBLE);
                                        imgDeled3.setVisibility(View.VISIBLE);
                                        GlideUtils.load(EditMode_Act.this, url4, imgage4);
                                        img4.setVisibility(View.GONE);
                                        imgage4.setVisibility(View.VISIBLE);
                                        imgDeled4.setVisibility(View.VISIBLE);
                                        break;
                                }
                            } else if (num == 2) {
                                // Slots 2 to 4 take the first returned url, show it, and move the
                                // selection marker and caption emphasis to that slot without
                                // opening its link panel.
                                url2 = bean.get(0).getUrl();
                                GlideUtils.load(EditMode_Act.this, url2, imgage2);
                                img2.setVisibility(View.GONE);
                                imgage2.setVisibility(View.VISIBLE);
                                imgDeled2.setVisibility(View.VISIBLE);
                                ivSelect1.setVisibility(View.GONE);
                                ivSelect2.setVisibility(View.VISIBLE);
                                ivSelect3.setVisibility(View.GONE);
                                ivSelect4.setVisibility(View.GONE);
                                tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            } else if (num == 3) {
                                url3 = bean.get(0).getUrl();
                                GlideUtils.load(EditMode_Act.this, url3, imgage3);
                                img3.setVisibility(View.GONE);
                                imgage3.setVisibility(View.VISIBLE);
                                imgDeled3.setVisibility(View.VISIBLE);
                                ivSelect1.setVisibility(View.GONE);
                                ivSelect3.setVisibility(View.VISIBLE);
                                ivSelect2.setVisibility(View.GONE);
                                ivSelect4.setVisibility(View.GONE);
                                tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            } else if (num == 4) {
                                url4 = bean.get(0).getUrl();
                                GlideUtils.load(EditMode_Act.this, url4, imgage4);
                                img4.setVisibility(View.GONE);
                                imgage4.setVisibility(View.VISIBLE);
                                imgDeled4.setVisibility(View.VISIBLE);
                                ivSelect4.setVisibility(View.VISIBLE);
                                ivSelect2.setVisibility(View.GONE);
                                ivSelect3.setVisibility(View.GONE);
                                ivSelect1.setVisibility(View.GONE);
                                tvImg4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                tvImg1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                tvImg3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                tvImg2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                tvImg4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                tvImg1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                tvImg3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                tvImg2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                        }
                    }
                };
                Observable<List<ImageUrlBean>> observable = HttpRetrofit.getInstance()
                        .getServiceApi()
                        .uploadMultiFiles(body)
                        .map(new HttpRetrofit.HttpResultFunc<List<ImageUrlBean>>());
                HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }).start();
    }

    /**
     * Fetches categories for sysAccount. A non-empty result is stored and the row is shown, then
     * classIsShow decides whether it stays visible; an empty or null result hides the row.
     */
    private void getCateList() {
        BaseSubscriber<List<ClassIfyBean>> baseSubscriber = new BaseSubscriber<List<ClassIfyBean>>(this) {

            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(List<ClassIfyBean> bean) {
                hideLoadView();
                if (bean != null) {
                    if (bean.size() > 0) {
                        layClass.setVisibility(View.VISIBLE);
                        listClass.clear();
                        listClass.addAll(bean);
                        // Applied after the row is made visible, so an inverted "classIsShow"
                        // extra of true hides it even when categories exist.
                        setClass(classIsShow);
                    } else {
                        layClass.setVisibility(View.GONE);
                    }
                } else {
                    layClass.setVisibility(View.GONE);
                }
            }
        };
        Observable<List<ClassIfyBean>> observable = HttpRetrofit.getInstance().getServiceApi().getCateList(sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<List<ClassIfyBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Shows a dropdown of listClass anchored to the category label. Picking a row sets both the
     * shown name and the category id, then dismisses.
     */
    private void setCategory(TextView txtClassify) {
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.category_view, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create();
        // Offsets the popup right by the label width and down by the label height minus 120
        // pixels.
        popWindow.showAsDropDown(txtClassify, txtClassify.getWidth(), txtClassify.getHeight() - 120);
        RecyclerView rcy = contentView.findViewById(R.id.rcyCategory);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(ms);
        CategoryAdapter adapter = new CategoryAdapter(this, listClass);
        rcy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new CategoryAdapter.onItemClick() {
            @Override
            public void setPosition(int pos) {
                txtClassify.setText(listClass.get(pos).getName());
                category = listClass.get(pos).getId();
                popWindow.dissmiss();
            }
        });
    }

    /**
     * Loads the link entries used by setLinks. A failure leaves listLinks as it was and only shows
     * the message.
     */
    private void getFundLinks() {
        BaseSubscriber<List<FundLinksBean>> baseSubscriber = new BaseSubscriber<List<FundLinksBean>>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(List<FundLinksBean> bean) {
                if (bean != null) {
                    listLinks.clear();
                    listLinks.addAll(bean);
                }
            }
        };
        Observable<List<FundLinksBean>> observable = HttpRetrofit.getInstance().getServiceApi().getFundLinks(sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<List<FundLinksBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Shows listLinks in a popup for slot type (1 to 4) and writes the chosen entry into that
     * slot, clearing its product label and URL field. The txtClassify parameter is the slot's link
     * label, not the category field.
     */
    private void setLinks(int type, TextView txtClassify) {
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.category_view, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create();

        RecyclerView rcy = contentView.findViewById(R.id.rcyCategory);
        LinearLayout layView = contentView.findViewById(R.id.layView);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(ms);
        LinksAdapter adapter = new LinksAdapter(this, listLinks);
        rcy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new LinksAdapter.onItemClick() {
            @Override
            public void setPosition(int pos) {
                // Each branch sets the label, clears the other two link kinds, and stores the
                // entry's id and getTypeValue. The empty setText on the URL field does not trip
                // its watcher.
                if (type == 1) {
                    txtClassify.setText(listLinks.get(pos).getTypeName());
                    txtCommodity.setText("");
                    edtUrl.setText("");
                    linkId1 = listLinks.get(pos).getId();
                    linkType1 = listLinks.get(pos).getTypeValue();
                } else if (type == 2) {
                    txtClassify.setText(listLinks.get(pos).getTypeName());
                    txtCommodity1.setText("");
                    edtUrl1.setText("");
                    linkId2 = listLinks.get(pos).getId();
                    linkType2 = listLinks.get(pos).getTypeValue();
                } else if (type == 3) {
                    txtClassify.setText(listLinks.get(pos).getTypeName());
                    txtCommodity2.setText("");
                    linkId3 = listLinks.get(pos).getId();
                    edtUrl2.setText("");
                    linkType3 = listLinks.get(pos).getTypeValue();
                } else if (type == 4) {
                    txtClassify.setText(listLinks.get(pos).getTypeName());
                    txtCommodity3.setText("");
                    edtUrl3.setText("");
                    linkId4 = listLinks.get(pos).getId();
                    linkType4 = listLinks.get(pos).getTypeValue();
                }
                popWindow.dissmiss();
            }
        });
        // Shown after the list is bound, offset right by the label width and upward by the label
        // height minus the declared height of layView.
        popWindow.showAsDropDown(txtClassify, txtClassify.getWidth(),-(txtClassify.getHeight()-layView.getLayoutParams().height));
    }

    /**
     * Builds and shows a fresh explanation dialog about page categories; its close button
     * dismisses it.
     */
    private void showExplainDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.account_explain_dialog, null, false);
        dialog = new AlertDialog.Builder(this).setView(view).create();
        ImageView imgBtn = view.findViewById(R.id.imgBtn);
        TextView txtContent = view.findViewById(R.id.txtContent);
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setText("装修分类说明");
        txtContent.setText("该分类为商品所属分类，将在分类栏目里面显示，若商品没有分类将在首页的分类栏目“首页”中展示");

        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // The width is 90% of the screen with integer steps: 1080 gives 108 × 9 = 972 pixels, and
        // 1079 gives 107 × 9 = 963. It is set after show() so the dialog's default window size
        // does not override it.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 10 * 9, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows or hides the category row from the given flag alone.
     */
    private void setClass(boolean classIsShow) {
        layClass.setVisibility(classIsShow?View.VISIBLE:View.GONE);
    }

    /**
     * Results of the take-photo flow arrive here and are routed by currentType, the slot that
     * started the pick.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        showImg(result.getImages(), currentType);
    }

    /**
     * Logs the images and uploads them for slot i; previews appear only after the upload succeeds.
     */
    private void showImg(ArrayList<TImage> images, int i) {
        System.out.println("image" + GsonUtils.toJson(images));
        upLoadImage2(images, i);
    }

    /**
     * Opens an action sheet with album and camera choices. Both hand num and getTakePhoto() to
     * customHelper, and cancelling does nothing.
     */
    private void showCheckImage(int num) {
        new AlertView(null, null,
                "取消", null,
                new String[]{"从手机相册选择", "拍照"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the album choice, sent as mode 1; position 1 is the camera choice,
                // sent as mode 2.
                if (position == 0) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        }).show();
    }
}
