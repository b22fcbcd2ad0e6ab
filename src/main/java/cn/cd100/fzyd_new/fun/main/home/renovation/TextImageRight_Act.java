/*
 * Edits the rows of one picture-and-text component (image on the left, text on the right) and
 * saves them to the server. Each row holds an image, two titles and a link. Rows are loaded from a
 * "bean" intent extra when an existing component is edited, or start as one empty row. Row
 * callbacks store the row index in curtentPosition; the image picker, the link sheet, the
 * external-link editor and the picker activities then all write into list.get(curtentPosition), so
 * that index must be set before any of these flows starts. Saving turns each row that has an image
 * into a SubmitImageTextBean entry, posts it as JSON, and on success posts 889 on EventBus and
 * closes the screen.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.TextImageRightAdapter;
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

public class TextImageRight_Act extends BaseActivity2 {

    @BindView(R.id.rcyTxtImage)
    RecyclerView rcyTxtImage;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_text2)
    TextView titleText2;
    @BindView(R.id.tvSave)
    TextView tvSave;
    private Activity act;
    private TextImageRightAdapter adapter;
    /**
     * Rows shown by the adapter, which holds this same list instance, so every change here must be
     * followed by notifyDataSetChanged; all editors read and write rows by index into it.
     */
    private List<TextImageBean> list = new ArrayList<>();
    /**
     * Labels for the link sheet; their order is the position that the DiscountAdapter callback in
     * showDialog switches on, so reordering them changes which link flow each label starts.
     */
    private List<String> listTypes = new ArrayList<>();
    private DiscountAdapter discountAdapter;
    private Dialog bottomDialog;
    /**
     * Index of the row being edited, set by the adapter callback for image (type 1) and link (type
     * 2) before the async flow starts, because the picker and upload results arrive without any
     * row information.
     */
    private int curtentPosition;
    private Dialog dialog;
    /**
     * Template id read from the intent and sent unchanged with submit.
     */
    private String tmpId;
    /**
     * Request codes mapped in onActivityResult to link types: 1 gives activity (2), 2 gives
     * product (1), 3 gives function (3) and 4 gives product list (5).
     */
    private final int actCode1 = 1;
    private final int actCode2 = 2;
    private final int actCode3 = 3;
    private final int actCode4 = 4;
    /**
     * Holds the last link type set in onActivityResult; event() and submit declare local variables
     * of the same name that shadow it.
     */
    private int linkType;// 链接分类
    private int listType;
    private String id;
    private String name;
    private String url;
    private CustomHelper customHelper;
    /**
     * colCnt, rowCnt and picWordType are never changed in this class, so submit always sends 1, 1
     * and 1.
     */
    private int colCnt = 1; //列数
    private int rowCnt = 1; //行数
    private int picWordType = 1;//类型，1为左图右文
    private RenovationBeans beans = new RenovationBeans();
    /**
     * Id of the component being edited; submit sends it only when non-empty, so a component
     * created from scratch is sent without one.
     */
    private String packId;

    @Override
    public int getContentView() {
        return R.layout.act_lefttext_rightimage;
    }

    @Override
    public void init() {
        // Binding must happen before any @BindView field is used below.
        ButterKnife.bind(this);
        act = this;

        // 获取tmpId
        tmpId = getIntent().getStringExtra("tmpId");

        titleText.setText("图文");
        titleText2.setText("(左图右文)");

        tvAdd.setText("添加图文");

        // Index order here must match the switch in showDialog: 0 activity list, 1 chosen
        // activity, 2 chosen product, 3 function, 4 external link, 5 product list.
        listTypes.add("活动列表");
        listTypes.add("指定活动");
        listTypes.add("指定商品");
        listTypes.add("功能");
        listTypes.add("外链");
        listTypes.add("商品列表");

        // 实例化相机
        customHelper = new CustomHelper();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rcyTxtImage.setLayoutManager(manager);
        // The adapter gets the shared list, so rows added later by event() or addTextImage appear
        // after a notify.
        adapter = new TextImageRightAdapter(this, list);
        rcyTxtImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // type is the action on a row (0 delete, 1 image, 2 link) and positions is that row's
        // index.
        adapter.setOnItemClick(new TextImageRightAdapter.onItemClick() {
            @Override
            public void setPosition(int type, final int positions) {
                switch (type) {
                    case 0:// 删除
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setIcon(R.drawable.log72);
                        builder.setTitle("温馨提示");
                        builder.setMessage("确定删除吗？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes by the index captured when delete was tapped, and only
                                // after the user confirms in the dialog.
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
                    case 1:// 图片
                        // Remember the row now because takeSuccess and the upload callback only
                        // know curtentPosition.
                        curtentPosition = positions;
                        showCheckImage();
                        break;
                    case 2:// 链接
                        curtentPosition = positions;
                        showDialog("选择链接", listTypes);
                        break;

                    default:
                        break;
                }
            }
        });

        // Runs after the adapter is attached because it fills list and notifies the adapter.
        event();
    }

    /**
     * 处理模板
     */
    private void event() {
        // Replaces the field's default instance; without a "bean" extra this is null and the
        // screen starts with one blank row instead.
        beans = (RenovationBeans) getIntent().getSerializableExtra("bean");
        if (beans != null) {
            packId = beans.getId();
            // Each stored component becomes a row; linkName is the text the row shows for its
            // link, chosen per link type below.
            for (int i = 0; i < beans.getListTolPackCmpt().size(); i++) {
                RenovationBeans.ListTolPackCmptBean packCmptBean = beans.getListTolPackCmpt().get(i);
                TextImageBean bean = new TextImageBean();
                int linkType = packCmptBean.getLinkType();
                bean.setLinkType(linkType);
                bean.setTitle1(packCmptBean.getMainTitle());
                bean.setTitle2(packCmptBean.getSubTitle());
                bean.setLinkImage(packCmptBean.getImageAddr());
                // Link-type-specific fields: for example type 4 with url u sets both outUrl and
                // linkName to u, type 5 restores the product list settings under a fixed label,
                // and type 6 sets only the label. Any other value keeps just the titles and image.
                switch (linkType) {
                    case 1://商品
                        bean.setLinkName(packCmptBean.getMainTitle());
                        bean.setId(packCmptBean.getPdcId());
                        bean.setPrice(packCmptBean.getSalePrice());
                        break;
                    case 2://活动
                        bean.setLinkName(packCmptBean.getMainTitle());
                        bean.setId(packCmptBean.getCampaignId());
                        break;
                    case 3://功能:
                        bean.setLinkName(packCmptBean.getMainTitle());
                        bean.setId(packCmptBean.getFuncCode());
                        bean.setOutUrl(packCmptBean.getUrl());
                        break;
                    case 4://外链:
                        bean.setOutUrl(packCmptBean.getUrl());
                        bean.setLinkName(packCmptBean.getUrl());
                        break;
                    case 5://商品列表:
                        bean.setListType(packCmptBean.getListType());
                        bean.setOrderType(packCmptBean.getOrderType());
                        bean.setCategoryId(packCmptBean.getPdcCategory());
                        bean.setLinkName("商品列表");
                        break;
                    case 6:
                        bean.setLinkName("活动列表");
                        break;
                }
                list.add(bean);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A new component starts with one empty row so the user has something to edit.
            addTextImage();
        }
    }

    @OnClick({R.id.iv_back, R.id.tvSave, R.id.tvAdd})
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
        }
    }

    /**
     * 添加一行
     */
    private void addTextImage() {
        // A blank row has no image, so submit leaves it out until an image has been uploaded into
        // it.
        TextImageBean bean = new TextImageBean();

        list.add(bean);
        adapter.notifyDataSetChanged();

    }

    /**
     * 选择链接
     */
    private void showDialog(String title, List<String> listStr) {

        // Each call builds a new bottom sheet and overwrites bottomDialog, which the item and
        // cancel listeners dismiss.
        bottomDialog = new Dialog(this, R.style.dialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) inflate.findViewById(R.id.tvName);
        RecyclerView rcyDiscount = (RecyclerView) inflate.findViewById(R.id.rcyDiscount);

        bottomDialog.setContentView(inflate);

        tvName.setText(title);
        // The title is set and then hidden, so the sheet shows only the list.
        tvName.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcyDiscount.setLayoutManager(linearLayoutManager);
        discountAdapter = new DiscountAdapter(this, listStr);
        rcyDiscount.setAdapter(discountAdapter);
        discountAdapter.notifyDataSetChanged();
        discountAdapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                Intent intent = new Intent();
                // position is the index in listTypes. Index 0 sets link type 6 at once. Indexes 1,
                // 2, 3 and 5 open a picker with the row's current id, and the choice comes back
                // through onActivityResult by request code. Index 4 opens the text editor
                // prefilled with the row's outUrl.
                switch (position) {
                    case 0:// 活动列表
                        list.get(curtentPosition).setLinkName("活动列表");
                        list.get(curtentPosition).setLinkType(6);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:// 指定活动
                        intent.putExtra("id", list.get(curtentPosition).getId());
                        intent.setClass(act, AppointActivity_Act.class);
                        startActivityForResult(intent, actCode1);
                        break;
                    case 2:// 指定商品
                        intent.putExtra("id", list.get(curtentPosition).getId());
                        intent.setClass(act, RenovationAppointShop_Act.class);
                        startActivityForResult(intent, actCode2);
                        break;
                    case 3:// 功能
                        intent.putExtra("id", list.get(curtentPosition).getId());
                        intent.setClass(act, Function_Act.class);
                        startActivityForResult(intent, actCode3);
                        break;
                    case 4:// 外链
                        // Passing a String as the second argument selects the external-link editor
                        // overload, not this list overload.
                        showDialog("输入外链地址", list.get(curtentPosition).getOutUrl());
                        break;
                    case 5://商品列表
                        intent.putExtra("id", list.get(curtentPosition).getId());
                        intent.setClass(act, ShopList_Act.class);
                        startActivityForResult(intent, actCode4);
                        break;


                }
                adapter.notifyDataSetChanged();
                // The sheet closes in every case, including when a picker activity was just
                // launched.
                bottomDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });


        // Stretch the sheet to full screen width and pin it to the bottom edge.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);

        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);

        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();

    }

    /**
     * 编辑外链地址
     */
    private void showDialog(final String title, String content) {
        // Single-line text editor that writes the external link into the current row.
        dialog = new Dialog(this, R.style.dialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.set_view, null);
        dialog.setContentView(inflate);
        TextView tvSetTitle = (TextView) inflate.findViewById(R.id.tvSetTitle);
        TextView tvInfo = (TextView) inflate.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.GONE);
        final TextView tvSetCancer = (TextView) inflate.findViewById(R.id.tvSetCancer);
        final TextView tvSetSure = (TextView) inflate.findViewById(R.id.tvSetSure);
        final EditText edSet = (EditText) inflate.findViewById(R.id.edSetNum);
        // Plain text input, since the layout's edSetNum field is reused here for a URL.
        edSet.setInputType(InputType.TYPE_CLASS_TEXT);
        tvSetTitle.setText(title);
        edSet.setText(content);
        // 设置点击事件
        tvSetCancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSetSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确定，保存外链地址
                String s = edSet.getText().toString();
                // Empty input shows a toast and leaves the dialog open, so the row keeps its old
                // link.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(title + "不能为空");
                } else {
                    list.get(curtentPosition).setOutUrl(s);
                    list.get(curtentPosition).setLinkName(s);
                    // Saving makes the row an external link (type 4) with linkName equal to the
                    // URL, matching how event() loads type 4.
                    list.get(curtentPosition).setLinkType(4);
                    adapter.notifyDataSetChanged();

                    dialog.dismiss();
                }
            }
        });

        // 设置弹出动画
        Util.setWithDialogSet(this, dialog);

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Photo result from the base class's take-photo flow; the images are uploaded and the
        // returned address is stored in row curtentPosition.
        upLoadImage(result.getImages());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored and the row keeps its previous link.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Example: picking an activity sets the row to type 2 with the returned id and
                // name.
                case actCode1:
                    linkType = 2;
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    list.get(curtentPosition).setLinkName(name);
                    list.get(curtentPosition).setId(id);
                    list.get(curtentPosition).setLinkType(linkType);
                    adapter.notifyDataSetChanged();
                    break;
                case actCode2:
                    linkType = 1;
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    // The product picker also returns an image and a price; the image goes to
                    // imageUrl, not linkImage, so it does not change the image that submit sends.
                    String imaeUrl = data.getStringExtra("image");
                    String price = data.getStringExtra("price");
                    list.get(curtentPosition).setLinkName(name);
                    list.get(curtentPosition).setId(id);
                    list.get(curtentPosition).setLinkType(linkType);
                    list.get(curtentPosition).setImageUrl(imaeUrl);
                    list.get(curtentPosition).setPrice(price);
                    adapter.notifyDataSetChanged();
                    break;
                case actCode3:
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
                case actCode4:
                    linkType = 5;
                    // listType falls back to 0 when the extra is missing.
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

    private void showCheckImage() {
        final AlertView mAlertView = new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"}, this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                // Item 0 is the album and item 1 is the camera; they differ only in the second
                // argument to customHelper.onClick.
                if (position == 0) {
                    customHelper.onClick(1, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(1, 2, getTakePhoto());
                }
            }
        });
        mAlertView.show();
    }

    //上传图片
    private void upLoadImage(final ArrayList<TImage> images) {
        // The multipart body, which reads the image files, is built on a new thread, and the
        // upload is then subscribed from that thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                MultipartBody.Builder builder = new MultipartBody.Builder();
                //将图片逐个追加到请求体中
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String imagUrl = (images.get(i)).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file", file.getName(), requestBody);
                    }
                }
                MultipartBody multipartBody = builder.build();

                BaseSubscriber<List<String>> subscriber = new BaseSubscriber<List<String>>(TextImageRight_Act.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {
                        ToastUtils.showToast("图片上传成功");
                        if (data != null) {
                            // Only the first returned address is used; it becomes the row's
                            // linkImage, which submit requires for the row to be saved.
                            list.get(curtentPosition).setLinkImage(data.get(0));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                };
                Observable<List<String>> map = HttpRetrofit.getInstance().getServiceApi()
                        .upload(multipartBody)
                        .map(new HttpRetrofit.HttpResultFunc<List<String>>());
                HttpRetrofit.getInstance().toSubscriber(map, subscriber);
            }
        });
        thread.start();
    }

    /**
     * 提交样式
     */
    private void submit() {

        SubmitImageTextBean bean = new SubmitImageTextBean();
        // sysAccount comes from the stored login info of the current company.
        bean.setSysAccount(SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        bean.setTmpId(tmpId);
        bean.setColCnt(colCnt);
        bean.setPicWordType(picWordType);
        bean.setRowCnt(rowCnt);
        if (!TextUtils.isEmpty(packId)) {
            bean.setPackId(packId);
        }

        for (int i = 0; i < list.size(); i++) {
            SubmitImageTextBean.TolPackCmptListBean cmptBean = new SubmitImageTextBean.TolPackCmptListBean();
            TextImageBean item = list.get(i);
            // Rows without an image are skipped completely, even when they have titles or a link.
            if (!TextUtils.isEmpty(item.getLinkImage())) {
                int linkType = item.getLinkType();
                // Only the fields of the chosen link type are filled: for example type 3 sends the
                // id as funcId together with the URL, while type 6 and any unlisted type send only
                // linkType plus the common fields below.
                switch (linkType) {
                    case 1://商品
                        cmptBean.setPdcId(item.getId());
                        break;
                    case 2://活动
                        cmptBean.setCampaignId(item.getId());
                        break;
                    case 3://功能
                        cmptBean.setFuncId(item.getId());
                        cmptBean.setUrl(item.getOutUrl());
                        break;
                    case 4://外链
                        cmptBean.setUrl(item.getOutUrl());
                        break;
                    case 5://商品列表
                        cmptBean.setCategoryId(item.getCategoryId());
                        cmptBean.setOrderType(item.getOrderType());
                        cmptBean.setListType(item.getListType());
                        break;
                }
                cmptBean.setLinkType(linkType);
                cmptBean.setMainTitle(item.getTitle1());
                cmptBean.setSubTitle(item.getTitle2());
                cmptBean.setImageAddr(item.getLinkImage());

                bean.tolPackCmptList.add(cmptBean);
            }
        }

        String json = GsonUtils.toJson(bean);
        // Writes the request JSON to standard output.
        System.out.println(json);
        // The loading view is hidden in onCompleted.
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                // Posts the integer 889 on the default EventBus and then closes this screen.
                EventBus.getDefault().post(889);
                TextImageRight_Act.this.finish();
            }

            @Override
            public void onCompleted() {
                TextImageRight_Act.this.hideLoadView();
            }
        };

        // The JSON string is wrapped by RequestUtils.returnBodys, and the mapped result is
        // delivered to the subscriber above.
        Observable<Object> map = HttpRetrofit.getInstance().getServiceApi()
                .savePicWord(RequestUtils.returnBodys(json))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(map, subscriber);

    }
}
