/*
 * Edits one floating-picture entry: an uploaded image plus a link target, which is returned to the
 * caller as a new bean. The screen may start from a bean passed in as "floatPicBean"; otherwise it
 * starts from an empty one. Choosing a link type either sets it right away (activity list,
 * external URL) or opens a picker screen, whose result lands in onActivityResult and writes the
 * link type and ids into the working bean. Picking a photo goes through the photo helper, whose
 * takeSuccess callback uploads the images and stores the first returned URL. Saving copies only
 * the fields that belong to the chosen link type into a fresh bean and finishes with it as the
 * result.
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

import rx.Observable;

/**
 *@name 编辑内容
 */
public class EdContent_Act extends BaseActivity2 {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edTitle)
    EditText edTitle;
    @BindView(R.id.tvSelct)
    TextView tvSelct;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.layShop)
    LinearLayout layShop;
    @BindView(R.id.ivShop)
    ImageView ivShop;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvShopPrice)
    TextView tvShopPrice;
    @BindView(R.id.tvSave)
    TextView tvSave;
    private Dialog bottomDialog;
    private DiscountAdapter discountAdapter;
    private Activity act;
    private Dialog dialog;
    @BindView(R.id.ivDeledContent)
    ImageView ivDeledContent;
    /**
     * Working copy that collects the link type and ids as the user makes choices; submit reads
     * from it.
     */
    private FloatPicBean bean = new FloatPicBean();
    private List<String> listTypes = new ArrayList<String>();
    private CustomHelper customHelper;
    /**
     * Display values are kept apart from the bean, because submit copies these fields rather than
     * the bean's own values.
     */
    private String id, name, imageUrl, shopImaeUrl, price;
    /**
     * Request codes for the pickers: 1 campaign, 2 product, 3 function, 4 product list.
     */
    private final int actCode1 = 1, actCode2 = 2, actCode3 = 3,
            actCode4 = 4;

    @Override
    public int getContentView() {
        return R.layout.act_edcontent;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        act = this;
        edTitle.setVisibility(View.GONE);
        titleText.setText("编辑内容");
        customHelper=new CustomHelper();
        listTypes.add("活动列表");
        listTypes.add("指定活动");
        listTypes.add("指定商品");
        listTypes.add("功能");
        listTypes.add("外链");
        listTypes.add("商品列表");
        // An incoming bean replaces the working one as the same object, so later edits change the
        // bean the caller passed in.
        floatPicBean = (FloatPicBean) getIntent().getSerializableExtra("floatPicBean");
        if(floatPicBean!=null){
            bean=floatPicBean;
            imageUrl=bean.getImageAddr();
            shopImaeUrl=bean.getShopImaeUrl();
            name=bean.getName();
            price=bean.getPrice();
            GlideUtils.load(this,floatPicBean.getImageAddr(),img);
            // Link type 1 is a single product, shown as a card with image, name and price; every
            // other type is shown as plain text.
            if(bean.getLinkType()==1){
                //指定商品
                layShop.setVisibility(View.VISIBLE);
                GlideUtils.load(this,bean.getShopImaeUrl(),ivShop);
                tvSelct.setVisibility(View.GONE);
                tvShopName.setText(bean.getName());
                tvShopPrice.setText("￥"+bean.getPrice());
            }else{
                layShop.setVisibility(View.GONE);
                tvSelct.setVisibility(View.VISIBLE);
                tvSelct.setText(bean.getName());
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tvSave,R.id.img,R.id.tvSelct,R.id.layShop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave:
                //提交保存
                submit();
                break;
            case R.id.img:
                //上传图片
                showCheckImage();
                break;
            case R.id.tvSelct:
                //选择链接
                showDialog("选择链接",listTypes);
                break;
            case R.id.layShop:
                //选择链接
                showDialog("选择链接",listTypes);
                break;
        }
    }

    /**
     * @name 选择链接dialog
     */
    private void showDialog(String title, final List<String> listStr) {
        // Bottom sheet listing the link types in the order of listTypes, stretched to the screen
        // width below.
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.discount_view, null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        RecyclerView rcy = (RecyclerView) contentView
                .findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText(title);
        tvName.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        discountAdapter = new DiscountAdapter(this, listStr);
        rcy.setAdapter(discountAdapter);
        discountAdapter.notifyDataSetChanged();
        discountAdapter
                .setOnItemClick(new DiscountAdapter.onItemClick() {
                    @Override
                    public void setPosition(int position) {
                       // Positions follow listTypes. For example, tapping position 0 ("活动列表") sets
                       // link type 6 at once, with no picker, and position 4 opens the URL input
                       // instead of a screen.
                       switch (position){
                           case 0:
                               //活动列表
                               name = "活动列表";
                               tvSelct.setText("活动列表");
                               bean.setLinkType(6);
                               tvSelct.setVisibility(View.VISIBLE);
                               layShop.setVisibility(View.GONE);
                               break;
                           case 1:
                               //指定活动
                               Intent intent = new Intent();
                               // The current selection is passed so the picker can show it; the
                               // picker's reply comes back under actCode1.
                               intent.putExtra("id",bean.getCampaignId());
                               intent.setClass(act,AppointActivity_Act.class);
                               startActivityForResult(intent,actCode1);
                               break;
                           case 2:
                               //指定商品
                               intent = new Intent();
                               intent.putExtra("id",bean.getPdcId());
                               intent.setClass(act,RenovationAppointShop_Act.class);
                               startActivityForResult(intent,actCode2);
                               break;
                           case 3:
                               //功能
                               intent = new Intent();
                               intent.putExtra("id", bean.getFuncId());
                               intent.setClass(act,Function_Act.class);
                               startActivityForResult(intent,actCode3);
                               break;
                           case 4:
                               //外链
                               showDialog("输入外链地址",bean.getUrl());
                               break;
                           case 5:
                               //商品列表
                               intent = new Intent();
                               intent.setClass(act,ShopList_Act.class);
                               startActivityForResult(intent,actCode4);
                               break;
                       }
                        // Runs for every position, so the sheet closes even when a picker or the
                        // URL dialog opens.
                        bottomDialog.dismiss();
                    }
                });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // 获取布局的LayoutParams
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // 设置布局的宽度
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // 给布局的LayoutParams重新赋值
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * 输入外链
     */
    private void showDialog(final String title, String content) {
        // Single-line text input dialog; it only changes state when the text is non-empty.
        dialog = new Dialog(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.set_view, null);
        dialog.setContentView(rootView);
        TextView tvSetTitle = (TextView) rootView.findViewById(R.id.tvSetTitle);
        TextView tvInfo=(TextView)rootView.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.GONE);
        TextView tvSetCancer = (TextView) rootView.findViewById(R.id.tvSetCancer);
        TextView tvSetSure = (TextView) rootView.findViewById(R.id.tvSetSure);
        final EditText edSet = (EditText) rootView.findViewById(R.id.edSetNum);
        edSet.setInputType(InputType.TYPE_CLASS_TEXT);
        edSet.setText(content);
        tvSetTitle.setText(title);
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
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast(title+"不能为空");
                } else {
                    // A confirmed URL becomes link type 4 and also the display name shown in place
                    // of a product card.
                    name=str;
                    bean.setUrl(str);
                    bean.setLinkType(4);
                    tvSelct.setText(str);
                    tvSelct.setVisibility(View.VISIBLE);
                    layShop.setVisibility(View.GONE);
                    dialog.dismiss();
                }
            }
        });
        Util.setWithDialogSet(this,dialog);
    }
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    /**
     * @name 选择相册或者拍照图片
     */
    private void showCheckImage() {
        AlertView alertView = new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"}
                , this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the album and 1 is the camera; both go through the helper with the
                // same first argument, and the cancel button triggers neither.
                if (position == 0) { //相册
                    customHelper.onClick(1, 1, getTakePhoto());
                } else if (position == 1) { //拍照
                    customHelper.onClick(1, 2, getTakePhoto());
                }
            }
        });
        alertView.show();
    }

    /**
     * @name 上传图片
     */
    private void upLoadImage(final ArrayList<TImage> images) {
        // The multipart body is built on a background thread, since it reads each compressed
        // file's length.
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
                        // Each image goes in as its own part, and all of them share the form field
                        // name "file".
                        body.addFormDataPart("file", file.getName(), fileBody);
                    }
                }
                MultipartBody build = body.build();
                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(EdContent_Act.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {
                       ToastUtils.showToast("图片上传成功");
                        if (data != null) {
                            // Only the first returned URL is kept; it becomes both the preview
                            // image and the bean's image address.
                            imageUrl = data.get(0);
                            GlideUtils.load(EdContent_Act.this, imageUrl, img);
                            bean.setImageAddr(imageUrl);
                        }
                    }

                    // Overridden with no body, so nothing runs on completion.
                    @Override
                    public void onCompleted() {
                    }
                };
                Observable<List<String>> observable = HttpRetrofit.getInstance().getServiceApi().upload(build)
                        .map(new HttpRetrofit.HttpResultFunc<List<String>>());
                HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Visibility is switched once for any successful result: only the product picker shows the
        // product card, and all the others show the text label.
        if (resultCode == RESULT_OK) {
            if(requestCode==actCode2){
                tvSelct.setVisibility(View.GONE);
                layShop.setVisibility(View.VISIBLE);
            }else{
                tvSelct.setVisibility(View.VISIBLE);
                layShop.setVisibility(View.GONE);
            }
            switch (requestCode) {
                case actCode1:
                    // Link type 2 stores the campaign id returned as "id" by the campaign picker.
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    bean.setLinkType(2);
                    bean.setCampaignId(id);
                    tvSelct.setText(name);
                    break;
                case actCode2:
                    //zhidingshangpin
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    // The product picker also returns "image" and "price"; these are kept in
                    // fields so submit can send them.
                    shopImaeUrl = data.getStringExtra("image");
                    price = data.getStringExtra("price");
                    bean.setLinkType(1);
                    bean.setPdcId(id);
                    GlideUtils.load(shopImaeUrl,ivShop);
                    tvShopName.setText(name);
                    tvShopPrice.setText("￥"+price);
                    break;
                case actCode3:
                    //gongneng
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    // The function picker returns a URL as well, which is stored on the bean next
                    // to the function id.
                    String url = data.getStringExtra("url");
                    tvSelct.setText(name);
                    bean.setLinkType(3);
                    bean.setFuncId(id);
                    bean.setUrl(url);
                    break;
                case actCode4:
                    //shangpinliebiao
                    name ="商品列表";
                    tvSelct.setText("商品列表");
                    bean.setLinkType(5);
                    bean.setListType(data.getIntExtra("listType", 0));
                    bean.setOrderType(data.getStringExtra( "orderType"));
                    bean.setCategoryId(data.getStringExtra("categoryId"));
                    break;
            }
        }
    }

    /**
     * Replaced in init by the intent extra, which can be null; in that case the working bean stays
     * the fresh instance.
     */
    FloatPicBean floatPicBean = new FloatPicBean();
    /**
     * @name 提交保存
     */
    private void submit() {
        if(bean!=null) {
            int linkType = bean.getLinkType();
            // Zero is treated as no link chosen yet, so nothing is returned.
            if(linkType==0){
                ToastUtils.showToast("请先选择链接产品");
            }else{
                FloatPicBean submitBean=new FloatPicBean();
                // Only the fields for the chosen type are copied. For example, type 2 copies just
                // the campaign id, while type 6 has no case and carries only the common fields set
                // below.
                switch (linkType){
                    case 1:
                        //zhidingshangpin
                        submitBean.setPdcId(bean.getPdcId());
                        break;
                    case 2:
                        //zhidinghuodong
                        submitBean.setCampaignId(bean.getCampaignId());
                        break;
                    case 3:
                        //功能
                        submitBean.setFuncId(bean.getFuncId());
                        break;
                    case 4:
                        //外链
                        submitBean.setUrl(bean.getUrl());
                        break;
                    case 5:
                        //商品列表
                        submitBean.setCategoryId(bean.getCategoryId());
                        submitBean.setOrderType(bean.getOrderType());
                        submitBean.setListType(bean.getListType());
                        break;
                }
                // The shared fields come from the screen's own fields, not from the bean, so they
                // reflect the latest picker or upload.
                submitBean.setLinkType(linkType);
                submitBean.setImageAddr(imageUrl);
                submitBean.setShopImaeUrl(shopImaeUrl);
                submitBean.setName(name);
                submitBean.setPrice(price);
                Intent intent = new Intent();
                intent.putExtra("bean", submitBean);
                setResult(RESULT_OK, intent);
                finish();
                // Still runs after finish(), because finish only schedules the close; it logs the
                // returned bean as JSON.
                System.out.println(GsonUtils.toJson(submitBean));
            }
        }
    }
}
