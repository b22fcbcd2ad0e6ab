/*
 * Edits a vertical list of text-and-image rows, each with main and sub titles, an image and a
 * link, and saves them as one page block. Rows start either from a serialized RenovationBeans
 * passed in the intent or as a single blank row, and all live in `list`, which the adapter renders
 * directly. Row actions arrive through the adapter callback and store the tapped row in
 * curtentPosition. Image uploads, picker activities and the link dialogs all write back to that
 * row later, so it must be set before any of them starts. Saving converts the rows into a
 * SubmitImageTextBean, posts it as JSON, then broadcasts event 889 and closes.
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
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.TextImageLeftAdapter;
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

public class TextImageleft_Act extends BaseActivity2 {


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_text2)
    TextView titleText2;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.rcyTxtImage)
    RecyclerView rcyTxtImage;
    @BindView(R.id.tvAdd)
    TextView tvAdd;


    //图文列表
    private List<TextImageBean> list = new ArrayList<>();
    //选择链接的类型
    private List<String> listTypes = new ArrayList<>();
    /**
     * 图文列表的适配器
     */
    private TextImageLeftAdapter adapter;
    /**
     * 选择链接类型的链接的弹出框
     */
    private Dialog bottomDialog;
    /**
     * 点击列表item时当前item的位置
     */
    private int curtentPosition;

    /**
     * 选择链接类型的适配器
     **/
    private DiscountAdapter discountAdapter;

    private Activity act;

    private final int actCode1 = 1;
    private final int actCode2 = 2;
    private final int actCode3 = 3;
    private final int actCode4 = 4;

    /**
     * Scratch values written only in onActivityResult before being copied into the selected row;
     * event() and submit() declare their own local linkType and never read this field.
     */
    private int linkType;
    private String id;
    private String name;
    private String url;
    private int listType;

    /**
     * Drives the photo capture: showCheckImage calls onClick with mode 1 for the album and 2 for
     * the camera, and the picked images come back through takeSuccess.
     */
    private CustomHelper customHelper;
    /**
     * Read once from the "tmpId" intent extra in init and sent unchanged in every submit.
     */
    private String tmpId;
    //设置弹出框
    private Dialog dialog;
    //列数
    private int colCnt = 1;
    //行数
    private int rowCnt = 1;
    //图文排版类型
    private int picWordType = 2;

    /**
     * This empty default is replaced in event() by the "bean" intent extra, so it is null whenever
     * no extra was passed.
     */
    private RenovationBeans beans = new RenovationBeans();
    /**主页传过来的*/
    private String packId;

    @Override
    public int getContentView() {
        return R.layout.act_lefttext_rightimage;
    }

    @Override
    public void init() {
        // Binding must run before anything below touches the @BindView fields, or titleText and
        // the other views are still null.
        ButterKnife.bind(this);
        act = this;

        tmpId = getIntent().getStringExtra("tmpId");

        titleText.setText("图文");
        titleText2.setText("(左文右图)");
        tvAdd.setText("添加图文");

        //链接类型
        listTypes.add("活动列表");
        // The add order is the contract with showDialog's item switch: position 0 is activity
        // list, 1 specified activity, 2 specified product, 3 function, 4 external link and 5
        // product list. Reordering these strings sends taps to the wrong branch.
        listTypes.add("指定活动");
        listTypes.add("指定商品");
        listTypes.add("功能");
        listTypes.add("外链");
        //商品列表
        listTypes.add("商品列表");

        customHelper = new CustomHelper();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyTxtImage.setLayoutManager(manager);
        // The adapter holds this same list instance, so every edit below changes `list` in place
        // and then calls notifyDataSetChanged to redraw.
        adapter = new TextImageLeftAdapter(this, list);
        rcyTxtImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The type code picks the row action: 0 asks to delete, 1 replaces the image and 2 chooses
        // the link; other codes are ignored.
        adapter.setOnItemClick(new TextImageLeftAdapter.onItemClick() {
            @Override
            public void setPosition(int type, final int positions) {
                switch (type) {
                    case 0:
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setIcon(R.drawable.log72);
                        builder.setTitle("温馨提示");
                        builder.setMessage("确定删除吗？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes the row at the position captured when delete was tapped;
                                // curtentPosition is not touched by deletion.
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
                        //更换图片
                        curtentPosition = positions;
                        // Recording the row first lets the asynchronous upload callback find the
                        // row it must update.
                        showCheckImage();
                        break;
                    case 2:
                        // The link pickers and the URL dialog all write their results to this
                        // stored row.
                        curtentPosition = positions;
                        showDialog("选择链接", listTypes);
                        break;
                    default:
                        break;
                }
            }
        });
        event();
    }

    /**
     * Rebuilds rows from the components of a saved block so it can be edited and saved again under
     * the same packId.
     */
    private void event() {
        //首页编辑图文的跳转的时候
        beans = (RenovationBeans) getIntent().getSerializableExtra("bean");
        // A null extra means a new block is being created, so the screen starts with one blank row
        // instead.
        if (beans != null) {
            //主键
            packId = beans.getId();

            // Each saved component becomes one row, in the saved order, carrying its titles, image
            // address and link type.
            for (int i = 0; i < beans.getListTolPackCmpt().size(); i++) {
                RenovationBeans.ListTolPackCmptBean listTolPackCmptBean = beans.getListTolPackCmpt().get(i);
                TextImageBean bean = new TextImageBean();

                //链接类型 1普通商品 2活动商品 3功能 4外链 5商品列表 6活动列表
                int linkType = listTolPackCmptBean.getLinkType();
                bean.setLinkType(linkType);
                bean.setTitle1(listTolPackCmptBean.getMainTitle());
                bean.setTitle2(listTolPackCmptBean.getSubTitle());
                bean.setLinkImage(listTolPackCmptBean.getImageAddr());

                // Each link type fills different row fields. Type 1 takes pdcId as the row id plus
                // the sale price, type 2 takes campaignId and type 3 takes funcCode and url. Type
                // 4 shows its url as the link name, and types 5 and 6 get fixed labels. Any other
                // value leaves the link name unset.
                switch (linkType) {
                    case 1:
                        //普通商品
                        bean.setLinkName(listTolPackCmptBean.getMainTitle());
                        bean.setId(listTolPackCmptBean.getPdcId());
                        bean.setPrice(listTolPackCmptBean.getSalePrice());
                        break;
                    case 2:
                        //活动商品
                        bean.setLinkName(listTolPackCmptBean.getMainTitle());
                        bean.setId(listTolPackCmptBean.getCampaignId());
                        break;
                    case 3:
                        //功能
                        bean.setLinkName(listTolPackCmptBean.getMainTitle());
                        bean.setId(listTolPackCmptBean.getFuncCode());
                        bean.setOutUrl(listTolPackCmptBean.getUrl());
                        break;
                    case 4:
                        //外链
                        bean.setOutUrl(listTolPackCmptBean.getUrl());
                        bean.setLinkName(listTolPackCmptBean.getUrl());
                        break;
                    case 5:
                        //商品列表
                        bean.setListType(listTolPackCmptBean.getListType());
                        bean.setOrderType(listTolPackCmptBean.getOrderType());
                        bean.setCategoryId(listTolPackCmptBean.getPdcCategory());
                        bean.setLinkName("商品列表");
                        break;
                    case 6:
                        //活动列表
                        bean.setLinkName("活动列表");
                        break;
                }
                //填充图文列表
                list.add(bean);
                // Refreshes once per added row; the final call leaves the view matching the full
                // list.
                adapter.notifyDataSetChanged();
            }
        } else {
            //默认图文信息
            addTextImage();
        }
    }

    /**
     * Back closes without saving, so unsaved row edits are lost.
     */
    @OnClick({R.id.iv_back, R.id.tvSave,R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave:
                submit();
                break;
            case R.id.tvAdd:
                addTextImage();
                break;
            default:
                break;
        }
    }

    /**
     * 添加图文信息
     */
    private void addTextImage() {
        // A blank row has no image yet, and submit skips such rows until one is uploaded.
        TextImageBean bean = new TextImageBean();
        list.add(bean);
        adapter.notifyDataSetChanged();
    }


    /**
     * 选择链接
     **/
    private void showDialog(String title, List<String> listStr) {
        // A new dialog and adapter are built on every open; the link type list is shown as a
        // bottom sheet.
        bottomDialog = new Dialog(this, R.style.dialog);
        //填充对话框的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        //初始化控件
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        //将布局设置给Dialog
        bottomDialog.setContentView(contentView);
        tvName.setText(title);
        // The title is set but hidden, so only the choices are shown.
        tvName.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        discountAdapter = new DiscountAdapter(this, listStr);
        rcy.setAdapter(discountAdapter);
        discountAdapter.notifyDataSetChanged();
        discountAdapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(final int position) {
                // Choices 1, 2, 3 and 5 open picker screens with request codes 1, 2, 3 and 4, so
                // the product list uses code 4, not 5. Each gets the row's current id under "id".
                // Results are applied in onActivityResult.
                switch (position) {
                    case 0:
                        // The activity list needs no picker, so type 6 is applied right here.
                        list.get(curtentPosition).setLinkName("活动列表");
                        //活动列表
                        list.get(curtentPosition).setLinkType(6);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        //选择活动 2
                        Intent intent = new Intent();
                        intent.putExtra("id", list.get(curtentPosition).getId());
                        intent.setClass(act, AppointActivity_Act.class);
                        startActivityForResult(intent, 1);
                        break;
                    case 2:
                        Intent intent2 = new Intent();
                        intent2.putExtra("id", list.get(curtentPosition).getId());
                        intent2.setClass(act, RenovationAppointShop_Act.class);
                        startActivityForResult(intent2, 2);
                        break;
                    case 3:
                        //功能 3
                        Intent intent3 = new Intent();
                        intent3.putExtra("id", list.get(curtentPosition).getId());
                        intent3.setClass(act, Function_Act.class);
                        startActivityForResult(intent3, 3);
                        break;
                    case 4:
                        //外链 4
                        showDialog("输入外链地址", list.get(curtentPosition).getOutUrl());
                        break;
                    case 5:
                        //商品列表 5
                        Intent intent5 = new Intent();
                        intent5.putExtra("id", list.get(curtentPosition).getId());
                        intent5.setClass(act, ShopList_Act.class);
                        startActivityForResult(intent5, 4);
                        break;
                }
                // Every choice closes the sheet; picker activities are already launched by this
                // point.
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
        //宽度铺满屏幕
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        //设置Dialog从窗体底部弹出
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * 外链
     **/
    private void showDialog(final String title, String content) {
        dialog = new Dialog(this, R.style.dialog);
        final View view = LayoutInflater.from(this).inflate(R.layout.set_view, null);
        dialog.setContentView(view);
        TextView tvSetTitle = (TextView) view.findViewById(R.id.tvSetTitle);
        TextView tvInfo = (TextView) view.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.GONE);
        TextView tvSetCancer = (TextView) view.findViewById(R.id.tvSetCancer);
        TextView tvSetSure = (TextView) view.findViewById(R.id.tvSetSure);
        final EditText edSet = (EditText) view.findViewById(R.id.edSetNum);
        // Plain text input, so URLs can be typed freely.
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
                // Empty input shows a toast built from the title and keeps the dialog open,
                // leaving the row unchanged.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast(title + "不能为空");
                } else {
                    // The same text serves as both the stored URL and the label the row displays,
                    // and the row becomes link type 4.
                    list.get(curtentPosition).setOutUrl(str);
                    list.get(curtentPosition).setLinkName(str);
                    //外链 4
                    list.get(curtentPosition).setLinkType(4);
                    adapter.notifyDataSetChanged();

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the row unchanged.
        if (resultCode == RESULT_OK) {
            // Request codes map to link types: 1 sets type 2 (activity), 2 sets type 1 (product),
            // 3 sets type 3 (function) and 4 sets type 5 (product list).
            switch (requestCode) {
                case 1:
                    //活动
                    linkType = 2;
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    list.get(curtentPosition).setLinkName(name);
                    list.get(curtentPosition).setId(id);
                    list.get(curtentPosition).setLinkType(linkType);
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    //商品
                    linkType = 1;
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    // The product picker's image goes to imageUrl, which is separate from
                    // linkImage; submit sends only linkImage, so the row's own uploaded image is
                    // what gets saved.
                    String shopImaeUrl = data.getStringExtra("image");
                    String price = data.getStringExtra("price");
                    list.get(curtentPosition).setLinkName(name);
                    list.get(curtentPosition).setId(id);
                    list.get(curtentPosition).setLinkType(linkType);
                    list.get(curtentPosition).setImageUrl(shopImaeUrl);
                    list.get(curtentPosition).setPrice(price);
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    linkType = 3;
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    url = data.getStringExtra("url");
                    list.get(curtentPosition).setLinkName(name);
                    list.get(curtentPosition).setId(id);
                    list.get(curtentPosition).setOutUrl(url);
                    list.get(curtentPosition).setLinkType(linkType);
                    adapter.notifyDataSetChanged();
                    break;
                case 4:
                    //商品列表 5
                    linkType = 5;
                    // A missing "listType" extra becomes 0.
                    list.get(curtentPosition).setListType(data.getIntExtra("listType", 0));
                    list.get(curtentPosition).setOrderType(data.getStringExtra("orderType"));
                    list.get(curtentPosition).setCategoryId(data.getStringExtra("categoryId"));
                    list.get(curtentPosition).setLinkName("商品列表");
                    list.get(curtentPosition).setLinkType(linkType);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 点击添加图片
     */
    private void showCheckImage() {
        // Action sheet with a cancel button: position 0 opens the album, 1 the camera, and any
        // other position does nothing.
        new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"}, this,
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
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


    /**
     * 上传图片
     **/
    private void upLoadImage(final ArrayList<TImage> images) {
        // The multipart body is built on a worker thread, and the request itself goes through
        // toSubscriber.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder body = new MultipartBody.Builder();
                // Each image is sent from its compressed path as a part named "file", using the
                // file's own name.
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        body.addFormDataPart("file", file.getName(), fileBody);
                    }
                }
                MultipartBody build = body.build();
                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(TextImageleft_Act.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {
                        ToastUtils.showToast("图片上传成功");
                        // Only the first returned address is used, and it is written to the row at
                        // curtentPosition when the response arrives. An empty or null result only
                        // shows the success toast.
                        if (data != null && !data.isEmpty()) {
                            list.get(curtentPosition).setLinkImage(data.get(0));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                };
                Observable<List<String>> observable = HttpRetrofit.getInstance().getServiceApi().upload(build).map(new HttpRetrofit.HttpResultFunc<List<String>>());
                HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }).start();
    }

    /**
     * Converts the rows into the save request; the block layout values sent are the fixed colCnt
     * 1, rowCnt 1 and picWordType 2.
     */
    private void submit() {
        SubmitImageTextBean bean = new SubmitImageTextBean();
        // The system account comes from the stored login info, so this needs a logged-in session.
        bean.setSysAccount(SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        bean.setTmpId(tmpId);
        bean.setColCnt(colCnt);
        bean.setPicWordType(picWordType);
        bean.setRowCnt(rowCnt);

        // packId is only sent when editing an existing block; a new block is saved without it.
        if (!TextUtils.isEmpty(packId)){
            bean.setPackId(packId);
        }

        for (int i = 0; i < list.size(); i++) {
            SubmitImageTextBean.TolPackCmptListBean linkListBean = new SubmitImageTextBean.TolPackCmptListBean();
            TextImageBean bannerBean = list.get(i);
            // Rows without an uploaded image are dropped. For example, three rows where only rows
            // 0 and 2 have images give a two-item component list.
            if (TextUtils.isEmpty(bannerBean.getLinkImage())){
                continue;
            }
            //链接类型，1普通商品、2活动商品、3功能、4外链、5商品列表,6活动列表
            int linkType = bannerBean.getLinkType();
            // This is the inverse of the mapping in event(), except that a function row's id goes
            // out as funcId. Types 6 and any unlisted value send only the common fields below.
            switch (linkType) {
                case 1:
                    linkListBean.setPdcId(bannerBean.getId());
                    break;
                case 2:
                    linkListBean.setCampaignId(bannerBean.getId());
                    break;
                case 3:
                    linkListBean.setFuncId(bannerBean.getId());
                    linkListBean.setUrl(bannerBean.getOutUrl());
                    break;
                case 4:
                    linkListBean.setUrl(bannerBean.getOutUrl());
                    break;
                case 5:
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
        System.out.println(GsonUtils.toJson(bean));
        // The loading view shown here is hidden in onCompleted.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                // Event 889 goes to EventBus subscribers before this screen finishes.
                EventBus.getDefault().post(889);
                finish();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        // The same JSON printed above is wrapped by RequestUtils.returnBodys as the request body
        // for savePicWord.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .savePicWord(RequestUtils.returnBodys(GsonUtils.toJson(bean))).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
