/*
 * Edits one floating-picture entry: the user uploads an image, chooses what the picture links to,
 * and saves both to the server. The link choice starts from a bottom list of six options. Each
 * option either sets the link type at once, opens a text dialog, or starts a picker activity whose
 * result comes back through onActivityResult. All these paths write into the shared bean, which
 * keeps a numeric link type plus the ids for that type. The image path runs through TakePhoto,
 * then takeSuccess and upLoadImage, and stores the returned address in the same bean. submit then
 * copies only the fields that match the chosen link type into a fresh bean and posts it.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.FloatPicBean;
import cn.cd100.fzyd_new.fun.widget.CustomHelper;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class EdSuspensionContent_Act extends BaseActivity2 {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tvSelct)
    TextView tvSelct;
    @BindView(R.id.ivDeledContent)
    ImageView ivDeledContent;
    @BindView(R.id.ivShop)
    ImageView ivShop;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvShopPrice)
    TextView tvShopPrice;
    @BindView(R.id.layShop)
    LinearLayout layShop;
    /**
     * Template id from the launching intent; it is sent with every save whatever link type is
     * chosen.
     */
    private String tmpId;
    private BaseActivity2 act;
    /**
     * Working state shared by the dialogs, the result callbacks and the upload. Link types written
     * here are 1 product, 2 activity, 3 function, 4 external URL, 5 product list and 6 activity
     * list. Ids from earlier choices are never cleared when the type changes.
     */
    private FloatPicBean bean = new FloatPicBean();
    private Dialog bottomDialog;
    private DiscountAdapter discountAdapter;
    /**
     * Labels for the link bottom sheet, in the order that the position switch in showDialog relies
     * on.
     */
    private List<String> listTypes = new ArrayList<>();
    private Dialog dialog;
    private CustomHelper customHelper;
    private String imageUrl;
    private String id;
    private String name;
    /**
     * Request codes for the three picker activities and the product-list screen, matched in
     * onActivityResult.
     */
    private final int actCode1 = 1;
    private final int actCode2 = 2;
    private final int actCode3 = 3;
    private final int actCode4 = 4;
    /**
     * Optional package id, sent only when the intent supplied a non-empty value.
     */
    private String packId;

    @Override
    public int getContentView() {
        return R.layout.act_edcontent;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        act = this;
        tmpId = getIntent().getStringExtra("tmpId");
        packId = getIntent().getStringExtra("packId");
        customHelper = new CustomHelper();
        // Keep this order: position 0 to 5 in the item-click switch maps to these labels, so
        // reordering them would attach the wrong link type to each label.
        listTypes.add("活动列表");
        listTypes.add("指定活动");
        listTypes.add("指定商品");
        listTypes.add("功能");
        listTypes.add("外链");
        listTypes.add("商品列表");
    }

    @OnClick({R.id.iv_back, R.id.tvSave, R.id.img, R.id.tvSelct, R.id.layShop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave://保存
                submit();
                break;
            case R.id.img://上传图片
                showCheckImage();
                break;
            case R.id.tvSelct://选择链接
                showDialog("选择链接", listTypes);
                break;
            // Tapping the product card opens the same link list, so the user can pick a different
            // link type rather than only another product.
            case R.id.layShop://选择商品
                showDialog("选择链接", listTypes);
                break;
        }
    }

    /**
     * Builds a new full-width bottom sheet on each call and stores it in bottomDialog so the item
     * and close listeners can dismiss it.
     */
    private void showDialog(String title, List<String> listStr) {
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        final RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText(title);
        tvName.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        discountAdapter = new DiscountAdapter(this, listStr);
        rcy.setAdapter(discountAdapter);
        discountAdapter.notifyDataSetChanged();
        discountAdapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                Intent i;
                switch (position) {
                    case 0://活动列表
                        tvSelct.setText("活动列表");
                        // The activity list needs no further data, so type 6 is set directly and
                        // no activity is started.
                        bean.setLinkType(6);
                        tvSelct.setVisibility(View.VISIBLE);
                        layShop.setVisibility(View.GONE);
                        break;
                    case 1://指定活动
                        i = new Intent();
                        // Pass the id chosen earlier, which may be null, so the picker can show
                        // the current choice; Function_Act hands it to its adapter.
                        i.putExtra("id", bean.getCampaignId());
                        i.setClass(act, AppointActivity_Act.class);
                        startActivityForResult(i, actCode1);
                        break;
                    case 2://指定商品
                        i = new Intent();
                        i.putExtra("id", bean.getPdcId());
                        i.setClass(act, RenovationAppointShop_Act.class);
                        startActivityForResult(i, actCode2);
                        break;
                    case 3://功能
                        i = new Intent();
                        i.putExtra("id", bean.getFuncId());
                        i.setClass(act, Function_Act.class);
                        startActivityForResult(i, actCode3);
                        break;
                    case 4://外链
                        // Opens the text-input overload, prefilled with the URL stored earlier.
                        showDialog("输入外链地址", bean.getUrl());
                        break;
                    case 5:
                        i = new Intent();
                        i.setClass(act, ShopList_Act.class);
                        startActivityForResult(i, actCode4);
                        break;
                }
                // The sheet closes after every choice, including those that just started another
                // activity.
                bottomDialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // Stretches the content to the screen width before the window is anchored at the bottom.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * Overload used only for the external link: it shows one editable text field and writes the
     * result into the bean on confirm.
     */
    private void showDialog(final String title, String content) {
        dialog = new Dialog(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.set_view, null);
        dialog.setContentView(rootView);
        TextView tvSetTitle = (TextView) rootView.findViewById(R.id.tvSetTitle);
        TextView tvSetNum = (TextView) rootView.findViewById(R.id.tvInfo);
        tvSetNum.setVisibility(View.GONE);
        TextView tvSetCancer = (TextView) rootView.findViewById(R.id.tvSetCancer);
        TextView tvSetSure = (TextView) rootView.findViewById(R.id.tvSetSure);
        final EditText edSet = (EditText) rootView.findViewById(R.id.edSetNum);
        edSet.setInputType(InputType.TYPE_CLASS_TEXT);
        tvSetTitle.setText(title);
        edSet.setText(content);
        tvSetCancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSetSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = edSet.getText().toString();
                // Empty input shows a toast and leaves the dialog open, so the bean keeps its
                // previous link.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast(title + "不能为空");
                    return;
                } else {
                    bean.setUrl(str);
                    // Confirming makes the external URL the active link (type 4) and shows the URL
                    // as the link label.
                    bean.setLinkType(4);
                    tvSelct.setText(str);
                    tvSelct.setVisibility(View.VISIBLE);
                    layShop.setVisibility(View.GONE);
                    dialog.dismiss();
                }
            }
        });
        Util.setWithDialogSet(this, dialog);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    /**
     * Action sheet with two options: position 0 passes mode 1 and position 1 passes mode 2 to
     * CustomHelper.onClick.
     */
    private void showCheckImage() {
        new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"}, this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    customHelper.onClick(1, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(1, 2, getTakePhoto());
                }
            }
        }).show();
    }

    private void upLoadImage(final ArrayList<TImage> images) {
        // Reading the files and building the multipart body run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder body = new MultipartBody.Builder();
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // Each compressed image becomes its own part under the same field name
                        // "file".
                        body.addFormDataPart("file", file.getName(), fileBody);
                    }
                }
                MultipartBody build = body.build();
                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(act) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {
                        ToastUtils.showToast("图片上传成功");
                        if (data != null) {
                            // Only the first returned address is kept, so with several images the
                            // later ones are uploaded but not stored in the bean.
                            imageUrl = data.get(0);
                            GlideUtils.load(EdSuspensionContent_Act.this, imageUrl, img);
                            bean.setImageAddr(imageUrl);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                };
                // HttpResultFunc unwraps the server response before the subscriber receives the
                // list of addresses.
                Observable<List<String>> observable = HttpRetrofit.getInstance().getServiceApi().upload(build)
                        .map(new HttpRetrofit.HttpResultFunc<List<String>>());
                HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored, so the bean and the labels keep their earlier
        // values.
        if (resultCode == RESULT_OK) {
            // Only the product picker shows the product card (image, name, price); every other
            // result shows the plain text label instead.
            if (requestCode == actCode2) {
                tvSelct.setVisibility(View.GONE);
                layShop.setVisibility(View.VISIBLE);
            } else {
                tvSelct.setVisibility(View.VISIBLE);
                layShop.setVisibility(View.GONE);
            }
            switch (requestCode) {
                case actCode1://指定活动
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    bean.setLinkType(2);
                    bean.setCampaignId(id);
                    tvSelct.setText(name);
                    break;
                case actCode2://指定商品
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    String shopImaeUrl = data.getStringExtra("image");
                    String price = data.getStringExtra("price");
                    bean.setLinkType(1);
                    bean.setPdcId(id);
                    GlideUtils.load(shopImaeUrl, ivShop);
                    tvShopName.setText(name);
                    // The price extra is shown as received, with the yuan sign in front, for
                    // example "25.00" becomes "￥25.00".
                    tvShopPrice.setText("￥" + price);
                    break;
                case actCode3://功能
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    String url = data.getStringExtra("url");
                    tvSelct.setText(name);
                    bean.setLinkType(3);
                    bean.setFuncId(id);
                    bean.setUrl(url);
                    break;
                case actCode4://商品列表
                    tvSelct.setText("商品列表");
                    bean.setLinkType(5);
                    // listType falls back to 0 when the product-list screen does not return it.
                    bean.setListType(data.getIntExtra("listType", 0));
                    bean.setOrderType(data.getStringExtra("orderType"));
                    bean.setCategoryId(data.getStringExtra("categoryId"));
                    break;
            }
        }
    }

    /**
     * 保存
     */
    private void submit() {
        // A link type of 0 is treated as nothing chosen yet, and the save is refused with a toast.
        if (bean == null) return;
        int linkType = bean.getLinkType();
        if (linkType == 0) {
            ToastUtils.showToast("请先选择链接产品");
            return;
        }
        // Starts from an empty bean so that stale ids do not leak into the request. Example: pick
        // a product (pdcId set, type 1), then an external URL (type 4); only the URL, type, tmpId
        // and image are sent.
        FloatPicBean submitBean = new FloatPicBean();
        switch (linkType) {
            case 1//指定商品
                        :
                submitBean.setPdcId(bean.getPdcId());
                break;
            case 2://指定活动
                submitBean.setCampaignId(bean.getCampaignId());
                break;
            case 3://功能
                submitBean.setFuncId(bean.getFuncId());
                submitBean.setUrl(bean.getUrl());
                break;
            case 4://外链
                submitBean.setUrl(bean.getUrl());
                break;
            case 5://商品列表
                submitBean.setCategoryId(bean.getCategoryId());
                submitBean.setOrderType(bean.getOrderType());
                submitBean.setListType(bean.getListType());
                break;
            // Type 6 (activity list) carries no extra fields, only the common ones set below.
            default:
                break;
        }
        submitBean.setLinkType(linkType);
        submitBean.setTmpId(tmpId);
        submitBean.setImageAddr(bean.getImageAddr());
        // packId is left unset rather than sent empty when the intent had none.
        if (!TextUtils.isEmpty(packId)) {
            submitBean.setPackId(packId);
        }
        System.out.println(GsonUtils.toJson(submitBean));
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                // The integer 889 is posted on the default EventBus before closing, for any
                // subscriber listening for that value.
                EventBus.getDefault().post(889);
                finish();
            }

            @Override
            public void onCompleted() {
                // onCompleted hides the loading view that was shown before the request.
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .saveFloatPic(RequestUtils.returnBodys(GsonUtils.toJson(submitBean))).
                        map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
