/*
 * Lets a user edit a page block made of picture-on-top, text-below entries, each with an optional
 * link, and save it to the server. Rows live in list, which is shown by TextImageTopAdapter; init
 * fills it either from a RenovationBeans passed as the "bean" extra or with one blank row. Row
 * clicks choose delete, image or link. Image and link choices are finished later by
 * takeSuccess/upLoadImage or onActivityResult, so curtentPosition must be set before those flows
 * start because it is the row they write into. submit turns rows that have an uploaded image into
 * a SubmitImageTextBean, posts it, and on success broadcasts 889 on EventBus and closes.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.TextImageTopAdapter;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.SubmitImageTextBean;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.TextImageBean;
import cn.cd100.fzyd_new.fun.widget.CustomHelper;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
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

//上图下文布局
public class TextImageTop_Act extends BaseActivity2 {

    @BindView(R.id.rcyTxtImage)
    RecyclerView rcyTxtImage;

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_text2)
    TextView titleText2;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvSave)
    TextView tvSave;

    private TextImageTopAdapter adapter;
    /**
     * Backing list shared by the adapter, the dialogs, the upload callback and onActivityResult;
     * every change to it is followed by notifyDataSetChanged.
     */
    private List<TextImageBean> list = new ArrayList<>();
    private CustomHelper customHelper;
    /**
     * Index of the row that a pending image pick, link dialog or child-activity result applies to;
     * set only in row-click cases 1 and 2.
     */
    private int curtentPosition;
    private Dialog bottomDialog;
    private DiscountAdapter discountAdapter;
    /**
     * Labels for the link bottom sheet; their order must match the position switch in
     * showDialog(String, List), so index 4 is the external link and index 5 is the product list.
     */
    private  List<String> listTypes=new ArrayList<>();
    private  Activity act;
    /**
     * Scratch values filled in onActivityResult and then copied into the current row.
     */
    private int linkType;
    private String id;
    private String name;
    private String url;
    private final int actCode1 = 1;//指定活动请求码
    private final int actCode2 = 2;//指定商品请求码
    private final int actCode3 = 3;//功能请求码
    private final int actCode4 = 4;//商品列表请求码
    private Dialog dialog;
    private String tmpId;
    private String packId;
    /**
     * Row count, column count and picWordType are fixed for this layout and sent unchanged by
     * submit.
     */
    private int colCnt=1;
    private int rowCnt=1;
    private int picWordType=4;
    /**
     * Replaced in event() by the "bean" extra, which may be null.
     */
    private RenovationBeans beans=new RenovationBeans();
    private int listType;

    @Override
    public int getContentView() {
        return R.layout.act_lefttext_rightimage;
    }

    @Override
    public void init() {

        ButterKnife.bind(this);
        act = this;

        tmpId = getIntent().getStringExtra("tmpId");
        titleText.setText("图文");
        titleText2.setText("(上图下文)");
        tvAdd.setText("添加图文");
        listTypes.add("活动列表");
        listTypes.add("指定活动");
        listTypes.add("指定商品");
        listTypes.add("功能");
        listTypes.add("外链");
        listTypes.add("商品列表");

        customHelper = new CustomHelper();
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyTxtImage.setLayoutManager(manager);

        adapter = new TextImageTopAdapter(this, list);
        rcyTxtImage.setAdapter(adapter);
        // The list is still empty here; rows are added by event() below.
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new TextImageTopAdapter.onItemClick() {
            @Override
            public void setPosition(int selec, final int positions) {
                // selec is the action picked in the row: 0 delete after confirmation, 1 pick an
                // image, 2 pick a link.
                switch (selec){
                    case 0: //删除
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setIcon(R.drawable.log72);
                        builder.setTitle("温馨提示");
                        builder.setMessage("确定删除吗？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes by the index captured when the row was clicked, not by
                                // curtentPosition.
                                list.remove(positions);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                        break;
                    case 1:
                        // Stored before the picker opens because takeSuccess and the upload
                        // callback read it later.
                        curtentPosition = positions;
                        showCheckImage();//图文照片
                        break;
                    case 2:
                        curtentPosition = positions;
                        showDialog("选择链接",listTypes);
                        break;
                }
            }
        });

        // Runs after the adapter is attached so the rows added in event() appear.
        event();
    }

    private void event() {
        // A non-null extra means an existing package is being edited; its id is kept as packId so
        // submit updates it instead of creating a new one.
        beans= (RenovationBeans) getIntent().getSerializableExtra("bean");
        if (beans!=null) {
            packId = beans.getId();
            // Converts each saved component into an editable row, copying the common titles and
            // image and then the fields that belong to its link type, as submit sends them back.
            for (int i = 0; i < beans.getListTolPackCmpt().size(); i++) {
                RenovationBeans.ListTolPackCmptBean listTolPackCmptBean = beans.getListTolPackCmpt().get(i);
                TextImageBean bean = new TextImageBean();
                // Local variable that shadows the field of the same name.
                int linkType = listTolPackCmptBean.getLinkType();
                bean.setLinkType(linkType);
                bean.setTitle1(listTolPackCmptBean.getMainTitle());
                bean.setTitle2(listTolPackCmptBean.getSubTitle());
                bean.setLinkImage(listTolPackCmptBean.getImageAddr());

                switch (linkType) {
                    case 1://商品
                        bean.setLinkName(listTolPackCmptBean.getMainTitle());
                        bean.setId(listTolPackCmptBean.getPdcId());
                        bean.setPrice(listTolPackCmptBean.getSalePrice());
                        break;
                    case 2://活动
                        bean.setLinkName(listTolPackCmptBean.getMainTitle());
                        bean.setId(listTolPackCmptBean.getCampaignId());
                        break;
                    case 3://功能
                        bean.setLinkName(listTolPackCmptBean.getMainTitle());
                        bean.setId(listTolPackCmptBean.getFuncCode());
                        bean.setOutUrl(listTolPackCmptBean.getUrl());
                        break;
                    case 4://外链
                        bean.setOutUrl(listTolPackCmptBean.getUrl());
                        bean.setLinkName(listTolPackCmptBean.getUrl());
                        break;
                    // For a product list, no id is kept; listType, orderType and categoryId
                    // describe the list, and the label is fixed text.
                    case 5://商品列表
                        bean.setListType(listTolPackCmptBean.getListType());
                        bean.setOrderType(listTolPackCmptBean.getOrderType());
                        bean.setCategoryId(listTolPackCmptBean.getPdcCategory());
                        bean.setLinkName("商品列表");//写死
                        break;
                    case 6://活动列表
                        bean.setLinkName("活动列表");
                        break;
                }
                list.add(bean);
                adapter.notifyDataSetChanged();
            }
        }else {
            // A new block starts with one blank row so the user has something to fill in.
            addTextImage();
        }
    }

    @OnClick({R.id.iv_back, R.id.tvAdd,R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Saves the whole list; nothing is stored while editing.
            case R.id.tvSave://保存
             submit();
                break;
            case R.id.tvAdd://添加图文
                addTextImage();
                break;
        }
    }

    /**
     * Adds a row with default fields; it has no image yet, so submit skips it until one is
     * uploaded.
     */
    private void addTextImage() {
        TextImageBean bean = new TextImageBean();
        list.add(bean);
        adapter.notifyDataSetChanged();
    }

    private void showDialog(String title, List<String> listStr) {

        // Bottom sheet listing listStr; each pick either sets the row's link directly or starts a
        // child activity whose result comes back through onActivityResult.
        bottomDialog = new Dialog(this, R.style.dialog);//加载dialog样式
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);//给dialog设置布局
        tvName.setText(title);
        // The title text is set but hidden, so the sheet shows only the options.
        tvName.setVisibility(View.GONE);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);

        discountAdapter = new DiscountAdapter(this, listStr);
        rcy.setAdapter(discountAdapter);
        discountAdapter.notifyDataSetChanged();
        discountAdapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Position to link type: 0 gives type 6 (activity list) at once, 4 opens the URL
                // input (type 4), and 1, 2, 3 and 5 start child activities with request codes 1 to
                // 4, passing the row's current id.
                switch (position){
                    case 0:
                        list.get(curtentPosition).setLinkName("活动列表");
                        list.get(curtentPosition).setLinkType(6);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1://指定活动
                        Intent intent=new Intent();
                        intent.putExtra("id",list.get(curtentPosition).getId());
                        intent.setClass(act, AppointActivity_Act.class);
                        startActivityForResult(intent,actCode1);
                        break;
                    case 2:
                        Intent intent2=new Intent();
                        intent2.putExtra("id",list.get(curtentPosition).getId());
                        intent2.setClass(act, RenovationAppointShop_Act.class);
                        startActivityForResult(intent2,actCode2);
                        break;
                    case 3:
                        Intent intent3=new Intent();
                        intent3.putExtra("id",list.get(curtentPosition).getId());
                        intent3.setClass(act, Function_Act.class);
                        startActivityForResult(intent3,actCode3);
                        break;
                    case 4:
                        // Calls the String overload, prefilled with the row's current external
                        // URL.
                        showDialog("输入外链地址",list.get(curtentPosition).getOutUrl());
                        break;
                    case 5:
                        Intent intent4=new Intent();
                        intent4.putExtra("id",list.get(curtentPosition).getId());
                        intent4.setClass(act, ShopList_Act.class);
                        startActivityForResult(intent4,actCode4);
                        break;
                }
                // Runs for every choice, including the ones that start a child activity; that row
                // only changes when the result arrives.
                adapter.notifyDataSetChanged();
                bottomDialog.dismiss();
            }

        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // The content view was attached by setContentView above; stretching it to the screen width
        // makes the sheet span the full bottom edge.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * Text-input dialog for an external URL; on confirm it sets both the URL and the display name
     * of the current row to the text and sets link type 4.
     */
    private void showDialog(String title, String content) {

        dialog = new Dialog(this, R.style.dialog);

        View rootView = LayoutInflater.from(this).inflate(R.layout.set_view, null);

        dialog.setContentView(rootView);

        TextView tvSetTitle = (TextView) rootView.findViewById(R.id.tvSetTitle);
        TextView tvInfo = (TextView) rootView.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.GONE);
        TextView tvSetCancer = (TextView) rootView.findViewById(R.id.tvSetCancer);
        TextView tvSetSure = (TextView) rootView.findViewById(R.id.tvSetSure);
        final EditText edSet = (EditText) rootView.findViewById(R.id.edSetNum);
        // Plain single-line text, so a URL can be typed.
        edSet.setInputType(InputType.TYPE_CLASS_TEXT);

        tvSetTitle.setText(title);
        edSet.setText(content);

        //取消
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
                // Empty input is refused with a toast that reuses the dialog title, and the dialog
                // stays open.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast(title+"不能为空");
                } else {
                    list.get(curtentPosition).setOutUrl(str);
                    list.get(curtentPosition).setLinkName(str);
                    list.get(curtentPosition).setLinkType(4);
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            }
        });

        // show() is not called on this dialog here; Util.setWithDialogSet is the last step applied
        // to it.
        Util.setWithDialogSet(this, dialog);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Called when the photo helper returns picked images; they are uploaded and the first
        // returned URL is stored in the current row.
        upLoadImage(result.getImages());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child activities change nothing, so the row keeps its previous link.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                // Each result sets the row's link type to the code used in event() and submit: 2
                // campaign, 1 product, 3 function, 5 product list.
                case actCode1://指定活动返回
                    linkType = 2;//活动
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    list.get(curtentPosition).setLinkName(name);
                    list.get(curtentPosition).setId(id);
                    list.get(curtentPosition).setLinkType(linkType);
                    adapter.notifyDataSetChanged();
                    break;

                case actCode2://指定商品返回
                    linkType = 1;//商品
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    // A product link also brings the product image and price, stored on the row
                    // alongside the id.
                    String shopImaeUrl = data.getStringExtra("image");
                    String price = data.getStringExtra("price");

                    list.get(curtentPosition).setLinkName(name);
                    list.get(curtentPosition).setId(id);
                    list.get(curtentPosition).setLinkType(linkType);
                    list.get(curtentPosition).setImageUrl(shopImaeUrl);
                    list.get(curtentPosition).setPrice(price);
                    adapter.notifyDataSetChanged();
                    break;
                case actCode3://指定功能返回
                    linkType = 3;//功能
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    // A function link stores both its code (as id) and a URL, and submit sends
                    // both.
                    url = data.getStringExtra("url");
                    list.get(curtentPosition).setLinkName(name);
                    list.get(curtentPosition).setId(id);
                    list.get(curtentPosition).setOutUrl(url);
                    list.get(curtentPosition).setLinkType(linkType);
                    adapter.notifyDataSetChanged();

                    break;
                case actCode4://商品列表返回
                    linkType = 5;//商品列表
                    // Falls back to 0 when the child activity sent no listType.
                    list.get(curtentPosition).setListType(data.getIntExtra("listType",0));
                    list.get(curtentPosition).setOrderType(data.getStringExtra("orderType"));
                    list.get(curtentPosition).setCategoryId(data.getStringExtra("categoryId"));
                    list.get(curtentPosition).setLinkName("商品列表");//写死
                    list.get(curtentPosition).setLinkType(linkType);
                    adapter.notifyDataSetChanged();

                    break;
            }
        }
    }

    private void showCheckImage() {

        new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"}, this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                //单张图片：1为相册，2为拍照
                if (position == 0) {
                    // The first argument, 1, is the same for both choices; only the second
                    // argument tells album from camera.
                    customHelper.onClick(1, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(1, 2, getTakePhoto());
                }
            }
        }).show();
    }

    //上传图片
    private void upLoadImage(final ArrayList<TImage> images) {
        // The multipart body is built off the main thread; the result comes back through
        // BaseSubscriber, whose success handler updates the adapter.
        new Thread(new Runnable() {

            public void run() {
                //获得请求体
                MultipartBody.Builder body = new MultipartBody.Builder();
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        // Uploads the compressed copy of each image, not the original, with each
                        // file as a form part named "file".
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        body.addFormDataPart("file", file.getName(), fileBody);
                    }
                }
                // With no images the builder gets no parts before build().
                MultipartBody build = body.build();
                //请求
                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(TextImageTop_Act.this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onErrorMessage(String msg) {

                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccessMessage(List<String> imageUrls) {
                        ToastUtils.showToast("图片上传成功");

                        // Only the first returned URL is used; it goes into the row at
                        // curtentPosition as read when the response arrives.
                        if (imageUrls != null) {
                            list.get(curtentPosition).setLinkImage(imageUrls.get(0));//服务器图片地址
                            adapter.notifyDataSetChanged();
                        }
                    }
                };

                Observable<List<String>> observable = HttpRetrofit.getInstance()
                        .getServiceApi()
                        .upload(build)
                        .map(new HttpRetrofit.HttpResultFunc<List<String>>());

                HttpRetrofit.getInstance()
                        .toSubscriber(observable, baseSubscriber);
            }

        }).start();
    }

    private void submit() {

        SubmitImageTextBean bean = new SubmitImageTextBean();

        // The account comes from the stored login info.
        bean.setSysAccount(SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        bean.setTmpId(tmpId);
        bean.setColCnt(colCnt);
        bean.setPicWordType(picWordType);
        bean.setRowCnt(rowCnt);

        // Without packId the request carries no package id.
        if (!TextUtils.isEmpty(packId)){
            bean.setPackId(packId);
        }

        // Rows are copied in list order, so the saved order matches the screen.
        for (int i = 0; i < list.size(); i++) {
            SubmitImageTextBean.TolPackCmptListBean linkListBean = new SubmitImageTextBean.TolPackCmptListBean();
            TextImageBean bannerBean = list.get(i);
            // Rows without an uploaded image are left out; for example, three rows with images
            // only on rows 0 and 2 send a list of two entries.
            if (!TextUtils.isEmpty(bannerBean.getLinkImage())) {//图片不为空  添加
                int linkType = bannerBean.getLinkType();//跳转类型
                // Sets only the fields that the row's link type uses; type 6 and any other value
                // send just the type, titles and image.
                switch (linkType) {
                    case 1://商品
                        linkListBean.setPdcId(bannerBean.getId());
                        break;
                    case 2://活动
                        linkListBean.setCampaignId(bannerBean.getId());
                        break;
                    case 3://功能
                        // The function code held in the row's id goes out as funcId.
                        linkListBean.setFuncId(bannerBean.getId());
                        linkListBean.setUrl(bannerBean.getOutUrl());
                        break;
                    case 4://外链
                        linkListBean.setUrl(bannerBean.getOutUrl());
                        break;
                    case 5://商品列表
                        linkListBean.setCategoryId(bannerBean.getCategoryId());
                        linkListBean.setOrderType(bannerBean.getOrderType());
                        linkListBean.setListType(bannerBean.getListType());

                        break;
                }
                linkListBean.setLinkType(linkType);
                linkListBean.setMainTitle(bannerBean.getTitle1());
                linkListBean.setSubTitle(bannerBean.getTitle2());
                linkListBean.setImageAddr(bannerBean.getLinkImage());

                bean.tolPackCmptList.add(linkListBean);
            }
        }

        // Prints the request JSON to standard output before sending.
        System.out.println(GsonUtils.toJson(bean));
        showLoadView();

        // The loading view shown just above is hidden in onCompleted; the error handler only shows
        // the message.
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onCompleted() {
                hideLoadView();
            }

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                // Broadcasts the integer 889 on the default EventBus so any subscriber to that
                // value can react before this screen closes.
                EventBus.getDefault().post(889);
               finish();
            }
        };

        // The same JSON printed above is wrapped by RequestUtils.returnBodys as the savePicWord
        // request body.
        Observable<Object> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .savePicWord(RequestUtils.returnBodys(GsonUtils.toJson(bean)))
                .map(new HttpRetrofit.HttpResultFunc<Object>());

        HttpRetrofit.getInstance()
                .toSubscriber(observable, baseSubscriber);
    }

}
