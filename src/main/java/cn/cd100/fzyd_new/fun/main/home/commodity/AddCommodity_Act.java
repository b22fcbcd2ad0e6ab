/*
 * Lets a merchant create a new product or edit an existing one, then sends it to the server in one
 * save request. An "id" extra in the starting Intent picks edit mode, which loads the product and
 * fills the form. The form state is kept in fields: checkbox flags, product type, freight
 * settings, SKU list, the two image lists and the cover image URL. Child screens for category,
 * freight, specs and images, plus the barcode scanner, hand their results back through
 * onActivityResult. submitData validates the inputs, copies everything into the shared
 * CommodityBean and posts it as JSON.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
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
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.bttomdialog.view.AlertView;
import cn.cd100.fzyd_new.fun.bttomdialog.view.OnItemClickListener2;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.DiscountAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.CouponAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.ShopImageAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.AddImageBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityNewBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CouponBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.ImageBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.PntsBean;
import cn.cd100.fzyd_new.fun.widget.CustomHelper;
import cn.cd100.fzyd_new.fun.widget.CustomScanActivity;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * Screen for adding or editing one product; the views are bound by ButterKnife in init, so no
 * bound view may be used before init runs.
 */
public class AddCommodity_Act extends BaseActivity2 {
    @BindView(R.id.edCommodityName)
    EditText edCommodityName;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.edCommodityUnt)
    EditText edCommodityUnt;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.layDetial)
    LinearLayout layDetial;
    @BindView(R.id.layDetialBanner)
    LinearLayout layDetialBanner;
    @BindView(R.id.rcyDetial)
    RecyclerView rcyDetial;
    @BindView(R.id.rcyDetialBanner)
    RecyclerView rcyDetialBanner;
    @BindView(R.id.rlayImage)
    RelativeLayout rlayImage;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.cb3)
    CheckBox cb3;
    @BindView(R.id.laySpec)
    LinearLayout laySpec;
    @BindView(R.id.layDeliverNum)
    LinearLayout layDeliverNum;
    @BindView(R.id.layFright)
    LinearLayout layFright;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.layCoupon)
    LinearLayout layCoupon;
    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.tvDetialCnt)
    TextView tvDetialCnt;
    @BindView(R.id.tvDetialCntBanner)
    TextView tvDetialCntBanner;
    @BindView(R.id.ibScanCode)
    ImageButton ibScanCode;
    @BindView(R.id.swich)
    CheckBox swich;
    @BindView(R.id.layMuchSpec)
    LinearLayout layMuchSpec;
    @BindView(R.id.tvMuchSpecSet)
    TextView tvMuchSpecSet;
    @BindView(R.id.layAllSpec)
    LinearLayout layAllSpec;
    @BindView(R.id.tvFreight)
    TextView tvFreight;
    @BindView(R.id.edPrice)
    EditText edPrice;
    @BindView(R.id.edMemberPrice)
    EditText edMemberPrice;
    @BindView(R.id.edStock)
    EditText edStock;
    @BindView(R.id.edWeight)
    EditText edWeight;
    @BindView(R.id.edCommodityCode)
    EditText edCommodityCode;
    @BindView(R.id.edDeliverNum)
    EditText edDeliverNum;
    @BindView(R.id.title_text)
    TextView titleText;


    @Override
    public int getContentView() {
        return R.layout.act_add_commodity;
    }

    /**
     * Adapters for the detail image grid and the banner image grid; onActivityResult rebuilds them
     * whenever a child screen returns a new list.
     */
    private ShopImageAdapter imageAddAdapter1;
    private ShopImageAdapter imageAddAdapter2;
    private DiscountAdapter discountAdapter;
    private CouponAdapter couponAdapter;
    /**
     * Shared by the type picker and the coupon picker, so it always holds whichever bottom dialog
     * was opened most recently.
     */
    private Dialog bottomDialog;
    /**
     * Filled once by queryMktCoupon and used both by the empty check on the coupon button and as
     * the coupon dialog's data.
     */
    private List<CouponBean> couponBeanList = new ArrayList<>();
    private List<ImageBean> list = new ArrayList<>();
    private List<PntsBean> listSubmit = new ArrayList<>();
    /**
     * URL of the cover image returned by the upload call; submitData refuses to save while it is
     * empty, and the delete confirmation empties it again.
     */
    private String coverImage;
    private final int ImgBusinessCertificate = 10086;

    /**
     * Type names in display order; a name's index plus one is the productType code, so index 0
     * maps to 1 and index 2 maps to 3.
     */
    private List<String> listDiscountType = new ArrayList<>();
    private CustomHelper customHelper;
    /**
     * Id of the chosen coupon; empty means no coupon, and then submitData sends no label name.
     */
    private String couponId = "";

    /**
     * Request codes that tell onActivityResult which child screen returned: category 1, freight 2,
     * specs 3, detail images 4, banner images 5.
     */
    private final int categoryIdCode = 1;
    private final int frightCode = 2;
    private final int specCode = 3;
    private final int image1 = 4;
    private final int image2 = 5;
    /**
     * Freight choice returned by FrightAct and sent back to it when it is reopened; 0 means free
     * shipping and anything else means a flat fee.
     */
    private int frightType;
    /**
     * Pickup, delivery and express flags as 1 or 0, kept in step with cb1, cb2 and cb3 by their
     * listeners; pickup starts on.
     */
    private int isShop = 1;
    private int isDelivery = 0;
    private int isExpress = 0;

    /**
     * Sets up the screen in a fixed order: bind views, read the id, set up both image grids, start
     * the coupon query, prepare empty bean lists and the type names, then load the product in edit
     * mode. The listeners are attached last.
     */
    @Override
    public void init() {
        ButterKnife.bind(this);
        // A null or empty id means add mode; a non-empty id switches the title and later drives
        // queryProductByid and commodityBean.setId.
        id = getIntent().getStringExtra("id");
        customHelper = new CustomHelper();
        if (TextUtils.isEmpty(id)) {
            titleText.setText("添加商品");
        } else {
            titleText.setText("编辑商品");
        }

        // Five-column vertical grid for the detail images, bound to list1, which is still empty at
        // this point.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyDetial.setLayoutManager(manager);
        imageAddAdapter1 = new ShopImageAdapter(this, list1);
        rcyDetial.setAdapter(imageAddAdapter1);
        imageAddAdapter1.notifyDataSetChanged();

        manager = new GridLayoutManager(this, 5);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyDetialBanner.setLayoutManager(manager);
        imageAddAdapter2 = new ShopImageAdapter(this, list2);
        rcyDetialBanner.setAdapter(imageAddAdapter2);
        imageAddAdapter2.notifyDataSetChanged();
        // Runs in both modes so the coupon dialog has data, even for products that are not type 3.
        queryMktCoupon();
        // Gives the bean non-null lists, so the spec screen can be opened with an empty list
        // before any SKU exists.
        commodityBean.listPic = new ArrayList<>();
        commodityBean.listBasProductSku = new ArrayList<>();
        // The list must be filled before queryProductByid's callback runs, because that callback
        // indexes it by productType - 1.
        listDiscountType.add("普通商品");
        listDiscountType.add("服务");
        listDiscountType.add("电子卡券");
        // Loading happens after the listeners' targets exist; because the listeners are attached
        // only afterwards, a fast reply still updates the flags directly.
        if (!TextUtils.isEmpty(id)) {
            //查询商品详情
            queryProductByid();
        }

        // Each checkbox mirrors its state into an int flag, because submitData sends the flags
        // rather than reading the boxes.
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isShop = 1;
                } else {
                    isShop = 0;
                }
            }
        });
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDelivery = 1;
                } else {
                    isDelivery = 0;
                }
            }
        });
        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isExpress = 1;
                } else {
                    isExpress = 0;
                }
            }
        });
        // Turning the spec switch on sets isSpec and hasSku and shows the entry to the spec
        // screen; turning it off reverses all three. setProductType also drives this listener when
        // it calls setChecked.
        swich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSpec = isChecked;
                if (isChecked) {
                    hasSku = 1;
                    layMuchSpec.setVisibility(View.VISIBLE);
                } else {
                    hasSku = 0;
                    layMuchSpec.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * One click handler for every bound button. It either finishes, saves, opens a picker dialog,
     * or starts a child screen with a request code that onActivityResult checks.
     */
    @OnClick({R.id.iv_back, R.id.tvSave, R.id.tvType, R.id.tvCoupon, R.id.tvFreight,
            R.id.ibScanCode, R.id.iv, R.id.ivDeled,
            R.id.ivAdd, R.id.layDetialBanner, R.id.layDetial, R.id.tvClass, R.id.layMuchSpec})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave:
                submitData();
                break;
            case R.id.tvType:
                showDialog("选择商品类型", tvType, listDiscountType);
                break;
            case R.id.tvCoupon:
                // Coupons come from the async queryMktCoupon call, so a tap before that call
                // returns, or after an empty reply, only shows a toast.
                if (couponBeanList.size() == 0) {
                    ToastUtils.showToast("优惠券为空");
                } else {
                    showCouponDialog(tvCoupon);
                }
                break;
            case R.id.tvFreight:
                // Sends the current freight type and fee, so FrightAct can open with the last
                // choice.
                intent = new Intent(this, FrightAct.class);
                intent.putExtra("frightType", frightType);
                intent.putExtra("fright", expFee);
                startActivityForResult(intent, frightCode);
                break;
            case R.id.layMuchSpec:

                intent = new Intent();
                // Sends the current SKU list and product type, so the spec screen edits the
                // existing specs and does not start from empty.
                intent.putExtra("listBasProductSku", (Serializable) commodityBean.listBasProductSku);
                intent.putExtra("productType", productType);
                intent.setClass(this, AddSpec_Act.class);
                startActivityForResult(intent, specCode);
                break;
            case R.id.tvClass:
                intent = new Intent();
                // Sends the current category id, so the category screen can mark it as chosen.
                intent.putExtra("categoryId", categoryId);
                intent.setClass(this, AddCategory_Act.class);
                startActivityForResult(intent, categoryIdCode);
                break;

            case R.id.ibScanCode:
                // Starts the ZXing scan with the custom capture activity; the scanned text comes
                // back under IntentIntegrator.REQUEST_CODE.
                IntentIntegrator integrator = new IntentIntegrator(this);// this是要求activity的上下文
                integrator.setOrientationLocked(false);
                integrator.setCaptureActivity(CustomScanActivity.class); //设置打开摄像头的Activity
                integrator.initiateScan(); //启动扫码
                break;
            case R.id.iv:
                showCheckImage(1);
                break;
            case R.id.ivDeled:
                // Asks for confirmation before removing the cover image.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.drawable.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定删除吗");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing coverImage blocks the next save until a new cover is uploaded;
                        // the add button comes back in place of the preview.
                        coverImage = "";
                        rlayImage.setVisibility(View.GONE);
                        ivAdd.setVisibility(View.VISIBLE);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();

                break;
            case R.id.ivAdd:
                showCheckImage(1);
                break;
            case R.id.layDetialBanner:
                // Hands the current banner list to the editor and expects the edited list back
                // under request code image2.
                Intent intentImage2 = new Intent();
                intentImage2.putExtra("list", (Serializable) list2);
                intentImage2.setClass(this, AddBannerImage_Act.class);
                startActivityForResult(intentImage2, image2);
                break;
            case R.id.layDetial:
                // Same as the banner flow, but for the detail images under request code image1.
                Intent intentImage1 = new Intent();
                intentImage1.putExtra("list", (Serializable) list1);
                intentImage1.setClass(this, AddImageDetial.class);
                startActivityForResult(intentImage1, image1);
                break;

        }
    }

    /**
     * Detail images (list1) and banner images (list2) are kept apart for display and joined into
     * listSumibtImage only at save time, detail images first.
     */
    private String categoryId;
    private List<AddImageBean> list1 = new ArrayList<>();
    private List<AddImageBean> list2 = new ArrayList<>();
    private List<AddImageBean> listSumibtImage = new ArrayList<>();

    /**
     * 1 when multiple specs are on, else 0; it is sent as-is and also decides whether
     * setProductType turns the switch back on for type 1.
     */
    private int hasSku;
    /**
     * Product type code: 1 normal, 2 service, 3 e-card; it defaults to 1 in add mode.
     */
    private int productType = 1;
    private int expClcType = 0;//运费类型  0包邮 1统一运费
    private String expFee = "0.00";//统一运费

    /**
     * Sends each returned result to the state it belongs to. A cancelled child screen changes
     * nothing, because only RESULT_OK is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Puts the scanned barcode text into the code field; a null result or null contents
            // means the scan gave nothing, and the field is left as it was.
            if (requestCode == IntentIntegrator.REQUEST_CODE) {
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                    if (result.getContents() != null) {
                        //这里获取到的result.getContents()就是二维码里的信息，以字符串形式展示
                        String BarCode = result.getContents();
                        edCommodityCode.setText(BarCode);
                    }
                }
            }
            // Saves both the id sent to the server and the category name shown in tvClass, which
            // submitData also sends as categoryName.
            if (requestCode == categoryIdCode) {
                categoryId = data.getStringExtra("categoryId");
                tvClass.setText(data.getStringExtra("categoryName"));
            }
            if (requestCode == frightCode) {
                // frightType 0 sets expClcType to 0 and the free-shipping label; any other value
                // sets expClcType to 1 and shows the fee, for example fee "8.00" shows "统一运费
                // 8.00元".
                frightType = data.getIntExtra("frightType", 0);
                expFee = data.getStringExtra("fee");
                if (frightType == 0) {
                    tvFreight.setText("包邮");
                    expClcType = 0;
                } else {
                    expClcType = 1;
                    tvFreight.setText("统一运费  " + expFee + "元");
                }
            }
            if (requestCode == specCode) {
                // Replaces the bean's SKU list with the one edited on the spec screen; submitData
                // later adds up these SKU stocks.
                commodityBean.setListBasProductSku((List<CommodityBean.ListBasProductSkuBean>) data.getSerializableExtra("list"));
            }
            if (requestCode == image1) {
                // list1 now points to a new list object, so a new adapter is built around it; the
                // adapter from init still holds the old list.
                list1 = (List<AddImageBean>) data.getSerializableExtra("list");
                System.out.println("list1=" + GsonUtils.toJson(list1));
                GridLayoutManager manager = new GridLayoutManager(this, 5);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rcyDetial.setLayoutManager(manager);
                // The grid is shown and the empty placeholder is hidden, even if the returned list
                // is empty.
                imageAddAdapter1 = new ShopImageAdapter(this, list1);
                rcyDetial.setAdapter(imageAddAdapter1);
                iv1.setVisibility(View.GONE);
                rcyDetial.setVisibility(View.VISIBLE);
                imageAddAdapter1.notifyDataSetChanged();
                // Updates the photo-count labels from the new list sizes.
                setTotal();
            }
            if (requestCode == image2) {
                // Same rebuild as for the detail images, applied to the banner grid and list2.
                list2 = (List<AddImageBean>) data.getSerializableExtra("list");
                GridLayoutManager manager = new GridLayoutManager(this, 5);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rcyDetialBanner.setLayoutManager(manager);
                imageAddAdapter2 = new ShopImageAdapter(this, list2);
                rcyDetialBanner.setAdapter(imageAddAdapter2);

                imageAddAdapter2.notifyDataSetChanged();
                iv2.setVisibility(View.GONE);
                rcyDetialBanner.setVisibility(View.VISIBLE);
                setTotal();
            }
        }
    }

    /**
     * Shows a full-width bottom sheet listing the type names. A tap shows the name in tv, stores
     * position + 1 as productType and updates the form through setProductType; for example,
     * tapping the third row gives type 3.
     */
    private void showDialog(String title, TextView tv, List<String> list) {
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvClose = contentView.findViewById(R.id.tvCancel);
        TextView tvName = contentView.findViewById(R.id.tvName);
        RecyclerView rcy = contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText(title);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        discountAdapter = new DiscountAdapter(this, list);
        rcy.setAdapter(discountAdapter);
        discountAdapter.notifyDataSetChanged();
        // This listener always writes productType, so the dialog is only suited to the type list.
        discountAdapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                tv.setText(list.get(position));
                productType = position + 1;
                setProductType(productType);
                bottomDialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // Sets the content to the screen width so the sheet fills the bottom edge; the style and
        // gravity then slide it up from the bottom.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * 1普通商品 2服务 3电子卡券
     *
     * @param productType
     */
    private void setProductType(int productType) {
        // Shows and enables only the inputs that fit the type. Type 1 shows freight and restores
        // the spec switch from hasSku. Type 2 shows the delivery count and turns specs off. Type 3
        // shows the coupon row, clears and locks all three method checkboxes, and turns specs off.
        switch (productType) {
            case 1:
                layCoupon.setVisibility(View.GONE);
                layFright.setVisibility(View.VISIBLE);
                layDeliverNum.setVisibility(View.GONE);
                cb1.setEnabled(true);
                cb2.setEnabled(true);
                cb3.setEnabled(true);
                swich.setEnabled(true);
                // hasSku must already be correct here; queryProductByid sets it before calling
                // this method for that reason.
                swich.setChecked(hasSku == 1 ? true : false);
                layMuchSpec.setVisibility(hasSku == 1 ? View.VISIBLE : View.GONE);

                break;
            case 2:
                layCoupon.setVisibility(View.GONE);
                layFright.setVisibility(View.GONE);
                layDeliverNum.setVisibility(View.VISIBLE);
                cb1.setEnabled(true);
                cb2.setEnabled(true);
                cb3.setEnabled(true);
                swich.setEnabled(false);
                // Unchecking fires the switch listener when the switch was on, which also resets
                // isSpec and hasSku.
                swich.setChecked(false);
                layMuchSpec.setVisibility(View.GONE);
                break;
            case 3:
                layCoupon.setVisibility(View.VISIBLE);
                layFright.setVisibility(View.GONE);
                layDeliverNum.setVisibility(View.GONE);

                // The flags are reset directly as well; setChecked(false) only fires the listeners
                // when a box was checked. isExpress is left to cb3's listener.
                isShop = 0;
                isDelivery = 0;
                cb1.setEnabled(false);
                cb2.setEnabled(false);
                cb3.setEnabled(false);
                cb1.setChecked(false);
                cb2.setChecked(false);
                cb3.setChecked(false);


                // laySpec is only ever made visible here; no branch hides it again.
                laySpec.setVisibility(View.VISIBLE);
                hasSku = 0;
                swich.setEnabled(false);
                swich.setChecked(false);
                layMuchSpec.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * One bean is reused for every save attempt. Fields set during an attempt that later fails
     * validation stay set, and the next attempt overwrites them.
     */
    private CommodityBean commodityBean = new CommodityBean();
    private String id;
    /**
     * Mirrors the spec switch and decides whether SKU stocks are added to the entered stock when
     * saving.
     */
    private boolean isSpec;

    /**
     * 保存商品
     */
    private void submitData() {
        /**
         * 基础数据
         */
        String productCode = edCommodityCode.getText().toString();
        // Checks run in order and stop at the first failure with a toast: name, unit, cover image,
        // retail price, member price, then the type-specific fields.
        String productName = edCommodityName.getText().toString();
        String unit = edCommodityUnt.getText().toString();
        if (TextUtils.isEmpty(productName)) {
            ToastUtils.showToast("商品名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(unit)) {
            ToastUtils.showToast("商品单位不能为空");
            return;
        }
        if (TextUtils.isEmpty(coverImage)) {
            ToastUtils.showToast("封面图不能为空");
            return;
        }

        /**
         *合并图片上传
         */
        listSumibtImage.clear();
        // Detail images come first, so their indexes become the lower sort indexes when listPic is
        // built below.
        listSumibtImage.addAll(list1);
        listSumibtImage.addAll(list2);

        /**
         * 商品类型 1 普通商品 2 服务 3 电子卡券
         * 此情况有不同类型，需要做不同逻辑判断
         */

        String salePrice = edPrice.getText().toString();
        String memberPrice = edMemberPrice.getText().toString();
        String weight = edWeight.getText().toString();
        // Only emptiness is checked for the prices; the text is sent unparsed.
        if (TextUtils.isEmpty(salePrice)) {
            ToastUtils.showToast("零售价输入有误");
            return;
        }
        if (TextUtils.isEmpty(memberPrice)) {
            ToastUtils.showToast("会员价输入有误");
            return;
        }
        commodityBean.setSalePrice(salePrice);
        commodityBean.setCoverImage(coverImage);
        commodityBean.setMemberPrice(memberPrice);
        // Stock, and for type 1 weight, apply only to types 1 and 2; type 3 skips them and drops
        // the SKU list.
        if (productType == 1 || productType == 2) {
            String stocks = edStock.getText().toString();
            if (TextUtils.isEmpty(stocks)) {
                ToastUtils.showToast("库存输入有误");
                return;
            } else {
                if (productType == 1) {
                    if (TextUtils.isEmpty(weight)) {
                        ToastUtils.showToast("商品重量不能为空");
                        return;
                    }
                    try {
                        // Weight must parse as a number other than zero; for example "0.0" and
                        // "abc" are both rejected with different toasts.
                        if (Double.parseDouble(weight) == 0) {
                            ToastUtils.showToast("商品重量不能为0");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast("商品重量格式不正确");
                        return;
                    }
                }
                int stock = 0;
                // With specs on, the saved stock is the entered stock plus the sum of the SKU
                // stocks; for example, a field value of 10 with SKUs of 3 and 4 saves 17.
                if (isSpec) {
                    int stockPec = 0;
                    if (commodityBean.getListBasProductSku() != null && commodityBean.getListBasProductSku().size() > 0) {
                        for (int i = 0; i < commodityBean.getListBasProductSku().size(); i++) {
                            stockPec = stockPec + Integer.parseInt(commodityBean.getListBasProductSku().get(i).getStock());
                        }
                    }
                    stock = Integer.parseInt(stocks) + stockPec;
                } else {
                    stock = Integer.parseInt(stocks);
                }
                commodityBean.setStock(stock);
                commodityBean.setWeight(weight);
            }
        } else {
            // Setting the list to null keeps SKUs out of a type 3 save; the spec screen then gets
            // null if it is opened again.
            commodityBean.setListBasProductSku(null);
        }

        // Setting the id makes the save an edit of that product; without it, the request carries
        // no id.
        if (!TextUtils.isEmpty(id)) {
            commodityBean.setId(id);
        }
        /**
         * 商品基础信息
         */
        commodityBean.setProductType(productType);
        commodityBean.setCategoryId(categoryId);
        commodityBean.setBarcode(productCode);
        commodityBean.setProductName(productName);
        commodityBean.setCategoryName(tvClass.getText().toString());
        commodityBean.setPdcUnit(unit);
        commodityBean.setExpFee(expFee);

        // The coupon id and the flags are sent for every type; for type 3, setProductType has
        // already forced pickup and delivery to 0.
        commodityBean.setCouponId(couponId);
        commodityBean.setIsShop(isShop);
        commodityBean.setIsDelivery(isDelivery);
        commodityBean.setIsExpress(isExpress);

        if (!TextUtils.isEmpty(couponId)) {
            commodityBean.setLabelName(tvCoupon.getText().toString());
        }
        commodityBean.setHasSku(hasSku);
        commodityBean.setExpClcType(expClcType);
        // Only matters for type 1 with a flat fee: an empty fee stops the save. Free shipping
        // sends whatever expFee holds.
        if (expClcType == 1 && productType == 1) {
            if (TextUtils.isEmpty(expFee)) {
                ToastUtils.showToast("运费必填");
                return;
            }
        }
        // Service products need a delivery count that parses as a number other than zero; for
        // example "0" is rejected and "5" is sent as text.
        if (productType == 2) {
            String deliveryCnt = edDeliverNum.getText().toString();
            if (TextUtils.isEmpty(deliveryCnt)) {
                ToastUtils.showToast("交互次数不能为空");
                return;
            } else {
                if (Double.parseDouble(deliveryCnt) == 0) {
                    ToastUtils.showToast("交互次数不能为0");
                    return;
                } else {
                    commodityBean.setDeliveryCnt(deliveryCnt);
                }
            }
        }
        // Rebuilds the picture list from scratch on each save, so pictures from an earlier attempt
        // or from the loaded product do not pile up.
        commodityBean.listPic = new ArrayList<>();
        for (int i = 0; i < listSumibtImage.size(); i++) {
            CommodityBean.ListPicBean bean = new CommodityBean.ListPicBean();
            bean.setPicAddr(listSumibtImage.get(i).getIconUrl());
            bean.setShowType(listSumibtImage.get(i).getShowType());
            // The sort index is the position in the merged list; for example, 2 detail and 3
            // banner images give indexes 0–1 and 2–4.
            bean.setSortIdx(i);
            commodityBean.listPic.add(bean);
            commodityBean.setListPic(commodityBean.listPic);
        }

        // The first merged picture, a detail image when there is one, becomes the bean's imageUrl;
        // with no pictures, imageUrl keeps any earlier value.
        if (listSumibtImage.size() > 0) {
            commodityBean.setImageUrl(listSumibtImage.get(0).getIconUrl());
        }
        System.out.println(GsonUtils.toJson(commodityBean));
        // Serializes the bean to JSON and posts it. A success toast depends on the mode, then an
        // event is broadcast and the screen closes; the loading view is hidden when the call
        // completes.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showToast("添加成功");
                } else {
                    ToastUtils.showToast("编辑成功");
                }
                // The integer 889 is posted through EventBus so other screens subscribed to it can
                // react to the saved product.
                EventBus.getDefault().post(889);
                finish();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().saveProduct(RequestUtils.returnBodys(GsonUtils.toJson(commodityBean)))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 查询商品详情
     */
    private void queryProductByid() {
        // Fetches the product by id and copies it into the form and into the fields that
        // submitData reads back. The result is that saving without changes sends much the same
        // values.
        showLoadView();
        BaseSubscriber<CommodityNewBean> baseSubscriber = new BaseSubscriber<CommodityNewBean>(this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CommodityNewBean commodityNewBean) {
                // A null reply leaves the form in its add-mode defaults; basProductInfo is used
                // without a null check.
                if (commodityNewBean != null) {
                    CommodityNewBean.BasProductInfoBean data = commodityNewBean.getBasProductInfo();
                    tvCoupon.setText(commodityNewBean.getCouponName());
                    // Setting the checkboxes fires their listeners, which write the same values
                    // back into the flags.
                    isShop = data.getIsShop();
                    isDelivery = data.getIsDelivery();
                    isExpress = data.getIsExpress();
                    cb1.setChecked(isShop == 1 ? true : false);
                    cb2.setChecked(isDelivery == 1 ? true : false);
                    cb3.setChecked(isExpress == 1 ? true : false);
                    // The loaded type must be 1, 2 or 3, because it indexes listDiscountType with
                    // productType - 1.
                    productType = data.getProductType();

                    //封面图
                    coverImage = data.getCoverImage();
                    // A stored cover image is shown in place of the add button; without one,
                    // coverImage stays empty and saving is blocked until a cover is uploaded.
                    if (!TextUtils.isEmpty(coverImage)) {
                        GlideUtils.load(coverImage, iv);
                        rlayImage.setVisibility(View.VISIBLE);
                        ivAdd.setVisibility(View.GONE);
                    }

                    couponId = data.getCouponId();
                    if (productType == 3) {
                        layCoupon.setVisibility(View.VISIBLE);
                        layFright.setVisibility(View.GONE);
                        couponId = data.getCouponId();
                    } else {
                        layCoupon.setVisibility(View.GONE);
                        layFright.setVisibility(View.VISIBLE);
                    }
                    tvType.setText(listDiscountType.get(productType - 1));

                    expClcType = data.getExpClcType();
                    expFee = data.getExpFee();
                    // frightType takes the loaded expClcType, so FrightAct opens with the
                    // product's saved freight choice.
                    frightType = expClcType;
                    tvFreight.setText(expClcType == 0 ? "包邮" : "统一运费  " + expFee + "元");
                    edCommodityCode.setText(data.getBarcode());
                    edCommodityName.setText(data.getProductName());
                    categoryId = data.getCategoryId();
                    tvClass.setText(data.getCategoryName());
                    edCommodityUnt.setText(data.getPdcUnit());
                    edPrice.setText(data.getSalePrice());
                    edMemberPrice.setText(data.getMemberPrice());
                    edWeight.setText(data.getWeight());
                    // The stored stock already holds the SKU stocks that a save with specs on adds,
                    // so the field shows the stock without them.
                    int skuStock = 0;
                    if (productType == 1 && data.getHasSku() == 1) {
                        for (int i = 0; i < data.getListBasProductSku().size(); i++) {
                            skuStock += Integer.parseInt(data.getListBasProductSku().get(i).getStock());
                        }
                    }
                    edStock.setText(data.getStock() - skuStock + "");
                    edDeliverNum.setText(data.getDeliveryCnt());
                    // hasSku is set before setProductType, which reads it to decide whether type 1
                    // turns the spec switch and entry back on.
                    hasSku = data.getHasSku();
                    layMuchSpec.setVisibility(hasSku == 1 ? View.VISIBLE : View.GONE);
                    // Runs after the flags are loaded, so for type 3 the stored pickup and
                    // delivery flags are overwritten with 0.
                    setProductType(productType);
                    // An empty SKU list from the server leaves the empty list made in init.
                    if (data.getListBasProductSku().size() > 0) {
                        commodityBean.setListBasProductSku(data.getListBasProductSku());
                    }
                    // Splits the stored pictures by showType: 1 goes to the detail list and
                    // anything else to the banner list. A product with no pictures leaves both
                    // grids as they were.
                    if (data.getListPic().size() > 0) {
                        list1.clear();
                        list2.clear();
                        commodityBean.setListPic(data.getListPic());
                        for (int i = 0; i < data.getListPic().size(); i++) {
                            ImageBean bean = new ImageBean();
                            bean.setIconUrl(data.getListPic().get(i).getPicAddr());
                            list.add(bean);
                            AddImageBean bean2 = new AddImageBean();
                            bean2.setIconUrl(data.getListPic().get(i).getPicAddr());
                            bean2.setShowType(data.getListPic().get(i).getShowType());
                            if (data.getListPic().get(i).getShowType() == 1) {
                                list1.add(bean2);
                            } else {
                                list2.add(bean2);
                            }
                        }
                        // Each grid is shown only when its list has pictures; otherwise its
                        // placeholder shows.
                        if (list1.size() > 0) {
                            iv1.setVisibility(View.GONE);
                            rcyDetial.setVisibility(View.VISIBLE);
                        } else {
                            iv1.setVisibility(View.VISIBLE);
                            rcyDetial.setVisibility(View.GONE);
                        }
                        if (list2.size() > 0) {
                            iv2.setVisibility(View.GONE);
                            rcyDetialBanner.setVisibility(View.VISIBLE);
                        } else {
                            iv2.setVisibility(View.VISIBLE);
                            rcyDetialBanner.setVisibility(View.GONE);
                        }
                        // list1 and list2 are cleared and refilled in place, so the adapters from
                        // init see the new items when notified.
                        setTotal();
                        imageAddAdapter1.notifyDataSetChanged();
                        imageAddAdapter2.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<CommodityNewBean> observable = HttpRetrofit.getInstance().getServiceApi().queryProductByid(id)
                .map(new HttpRetrofit.HttpResultFunc<CommodityNewBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Shows each list's size as a count, for example "3张" for three detail images.
     */
    private void setTotal() {
        tvDetialCnt.setText(list1.size() + "张");
        tvDetialCntBanner.setText(list2.size() + "张");
    }


    /**
     * Loads the coupons offered in the coupon dialog; results are appended, so each call adds to
     * the list.
     */
    private void queryMktCoupon() {
        showLoadView();
        BaseSubscriber<List<CouponBean>> baseSubscriber = new BaseSubscriber<List<CouponBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<CouponBean> data) {
                if (data != null) {
                    couponBeanList.addAll(data);
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<List<CouponBean>> observable = HttpRetrofit.getInstance().getServiceApi().queryMktCoupon()
                .map(new HttpRetrofit.HttpResultFunc<List<CouponBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Shows the coupon list as a full-width bottom sheet. The current couponId is passed in so the
     * adapter can mark it; a tap updates the adapter's mark, the shown label and couponId, then
     * closes the sheet.
     */
    private void showCouponDialog(TextView tv) {
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.coupon_view, null);
        TextView tvClose = contentView.findViewById(R.id.tvCancel);
        RecyclerView rcy = contentView.findViewById(R.id.rcyCoupon);
        bottomDialog.setContentView(contentView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        couponAdapter = new CouponAdapter(this, couponBeanList, couponId);
        rcy.setAdapter(couponAdapter);

        couponAdapter.notifyDataSetChanged();
        couponAdapter.setOnItemClick(new CouponAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                couponAdapter.setId(couponBeanList.get(position).getId());
                tv.setText(couponBeanList.get(position).getLabel_name());

                couponId = couponBeanList.get(position).getId();
                bottomDialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * Back asks for confirmation rather than closing straight away; only the positive button
     * finishes the screen.
     */
    @Override
    public void onBackPressed() {

        setFinsh();

    }

    private void setFinsh() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.log72);
        builder.setTitle("温馨提示");
        builder.setMessage("确认放弃商品编辑吗");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Opens an action sheet with album and camera choices and passes num to CustomHelper with
     * source 1 for the album or 2 for the camera. Both the cover button and the cover preview call
     * it with 1.
     */
    private void showCheckImage(final int num) {
        new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"},
                this,
                AlertView.Style.ActionSheet,
                new OnItemClickListener2() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            //GET TO PHONEPHOTO
                            customHelper.onClick(num, 1, getTakePhoto());
                        } else if (position == 1) {
                            //GET TO CAMERA
                            customHelper.onClick(num, 2, getTakePhoto());
                        }
                    }
                }).show();
    }

    /**
     * The photo library reports picked images here, and they go straight to the upload.
     */
    @Override
    public void takeSuccess(TResult r) {
        super.takeSuccess(r);
        upLoadImage(r.getImages());
    }

    /**
     * Builds a multipart body with one "file" part per picked image, read from its compressed
     * path, then uploads it on a new thread. On success, the first returned URL becomes the cover
     * image and its preview.
     */
    private void upLoadImage(final ArrayList<TImage> images) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder body = new MultipartBody.Builder();
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        // Uses the compressed copy of each image, so the uploaded file is the
                        // compressed one.
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        body.addFormDataPart("file", file.getName(), fileBody);
                    }
                }
                MultipartBody multipartBody = body.build();
                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(AddCommodity_Act.this) {

                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {
                        ToastUtils.showToast("图片上传成功");

                        // Only the first returned URL is used, because a single cover image is
                        // kept even when several files are sent.
                        if (data != null) {
                            GlideUtils.load(data.get(0), iv);
                            coverImage = data.get(0);
                            ivAdd.setVisibility(View.GONE);
                            rlayImage.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                };
                // The upload result goes through the same HttpResultFunc mapping as the other
                // calls, so errors reach onErrorMessage as a toast.
                Observable<List<String>> observable = HttpRetrofit.getInstance().getServiceApi().upload(multipartBody)
                        .map(new HttpRetrofit.HttpResultFunc<List<String>>());
                HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }).start();
    }

}
