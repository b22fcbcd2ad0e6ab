/*
 * Lets the user edit a list of image-and-text entries, each with a main title, a subtitle, an
 * uploaded image and an optional link, and then saves them to the server. The page starts from a
 * serialized RenovationBeans extra when one is passed, or from one blank entry. Row callbacks from
 * TextImageBottomAdapter either delete a row, start image picking, or open a bottom sheet of link
 * types. Each link choice either writes the row directly, asks for text input, or starts a child
 * activity whose result comes back through onActivityResult. Picked images and link results are
 * written into the row at curtentPosition, which must be set before the picker or sheet opens.
 * Saving turns every row that has an image into a SubmitImageTextBean entry and posts it.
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
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.TextImageBottomAdapter;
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

public class TextImageBottom_Act extends BaseActivity2 {

    /**
     * Views are injected by ButterKnife.bind in init, so they are null until that call.
     */
    @BindView(R.id.rcyTxtImage)
    RecyclerView rcyTxtImage;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_text2)
    TextView titleText2;

    private Activity act;
    /**
     * Backing data shared by reference with the adapter; code changes entries in place and then
     * calls notifyDataSetChanged so the rows redraw.
     */
    private List<TextImageBean> list = new ArrayList<>();
    private TextImageBottomAdapter adapter;
    private DiscountAdapter discountAdapter;
    private Dialog bottomDialog;
    private Dialog dialog;
    private CustomHelper customHelper;
    /**
     * Index of the row whose image or link is being edited. It is set in the row callback and read
     * later by the dialogs, onActivityResult and the upload callback, so it always refers to the
     * row chosen last.
     */
    private int curtentPosition;
    /**
     * Order matters: the index picked in the bottom sheet is matched by position in showDialog, 0
     * activity list through 5 product list.
     */
    private List<String> listTypes = new ArrayList<>();
    private String id, name, url;
    private String tmpId;
    /**
     * Request codes for the child pickers. actCode1 is the activity picker, actCode2 the product
     * picker, actCode3 the function picker, and actCode4 the product-list settings.
     */
    private final int actCode1 = 1;
    private final int actCode2 = 2;
    private final int actCode3 = 3;
    private final int actCode4 = 4;
    /**
     * Last link type assigned in onActivityResult; event and submit declare their own local of the
     * same name, which hides this field.
     */
    private int linkType;
    private int listType;
    /**
     * colCnt, rowCnt and picWordType are never changed in this class and are sent as-is on every
     * save.
     */
    private int colCnt = 1;
    private int rowCnt = 1;
    private int picWordType = 3;
    /**
     * Id of the existing entry set, taken from the incoming bean; submit only sends it when
     * non-empty.
     */
    private String packId;
    /**
     * Replaced in event by the intent extra, so it becomes null when no bean was passed.
     */
    private RenovationBeans beans = new RenovationBeans();

    @Override
    public int getContentView() {
        return R.layout.act_lefttext_rightimage;
    }

    @Override
    public void init() {
        // Must run first so the injected views exist before their text is set below.
        ButterKnife.bind(this);
        act = this;
        // Template id, carried unchanged into the save request.
        tmpId = getIntent().getStringExtra("tmpId");
        titleText.setText("图文");
        titleText2.setText("(上文下图)");
        tvAdd.setText("添加图文");
        listTypes.add("活动列表");
        listTypes.add("指定活动");
        listTypes.add("指定商品");
        listTypes.add("功能");
        listTypes.add("外链");
        listTypes.add("商品列表");

        customHelper = new CustomHelper();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyTxtImage.setLayoutManager(manager);
        // The adapter holds the same list instance, so event and addTextImage can fill it after
        // this line and still show their rows.
        adapter = new TextImageBottomAdapter(this, list);
        rcyTxtImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // type codes from the adapter: 0 asks to confirm deleting the row, 1 picks an image, 2
        // chooses a link; the position names the row.
        adapter.setOnItemClick(new TextImageBottomAdapter.onItemClick() {
            @Override
            public void setPosition(int type, int positions) {
                switch (type) {
                    case 0:
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setIcon(R.drawable.log72);
                        builder.setTitle("温馨提示");
                        builder.setMessage("确定删除吗？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes by the position captured when the callback fired; the
                                // list shifts and all rows redraw.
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
                        // Stored before the picker opens because the image arrives later through
                        // takeSuccess and upLoadImage.
                        curtentPosition = positions;
                        showCheckImage();
                        break;
                    case 2:
                        curtentPosition = positions;
                        showDialog("选择链接", listTypes);
                        break;
                }
            }
        });
        // Runs after the adapter is attached, because loading calls notifyDataSetChanged on it.
        event();
    }

    /**
     * Rebuilds rows from the saved components by link type. 1 is a product with pdcId and price, 2
     * an activity, 3 a function using funcCode as id plus a url, 4 an external url, 5 a product
     * list, and 6 an activity list. With no bean, one blank row is added instead.
     */
    private void event() {
        beans = (RenovationBeans) getIntent().getSerializableExtra("bean");
        if (beans!=null){
            packId = beans.getId();
            for (int i = 0; i < beans.getListTolPackCmpt().size(); i++) {
                RenovationBeans.ListTolPackCmptBean listTolPackCmptBean = beans.getListTolPackCmpt().get(i);
                TextImageBean bean = new TextImageBean();
                // Local value; the link type is copied per component and is not written to the
                // field.
                int linkType = listTolPackCmptBean.getLinkType();
                bean.setLinkType(linkType);
                bean.setTitle1(listTolPackCmptBean.getMainTitle());
                bean.setTitle2(listTolPackCmptBean.getSubTitle());
                bean.setLinkImage(listTolPackCmptBean.getImageAddr());
                switch (linkType) {
                    //商品
                    case 1:
                        // For types 1 to 3 the displayed link name is the main title, not the
                        // product or activity name.
                        bean.setLinkName(listTolPackCmptBean.getMainTitle());
                        bean.setId(listTolPackCmptBean.getPdcId());
                        bean.setPrice(listTolPackCmptBean.getSalePrice());
                        break;
                    //活动
                    case 2:
                        bean.setLinkName(listTolPackCmptBean.getMainTitle());
                        bean.setId(listTolPackCmptBean.getCampaignId());
                        break;
                    case 3:
                        bean.setLinkName(listTolPackCmptBean.getMainTitle());
                        bean.setId(listTolPackCmptBean.getFuncCode());
                        bean.setOutUrl(listTolPackCmptBean.getUrl());
                        break;
                    case 4:
                        // For an external link the url doubles as the shown name, matching what
                        // the input dialog sets.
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
                        bean.setLinkName("活动列表");
                        break;
                    // Any other type keeps only the titles, the image and the type itself.
                    default:
                        break;
                }
                list.add(bean);
                adapter.notifyDataSetChanged();
            }
        }else {
            // A new page starts with one empty row to fill in.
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
     * Appends an empty bean. Until an image is uploaded for it, submit skips it.
     */
    private void addTextImage() {
        TextImageBean bean = new TextImageBean();
        list.add(bean);
        adapter.notifyDataSetChanged();
    }

    /**
     * 自定义dialog
     */
    private void showDialog(final String title, List<String> listStr) {

        // Bottom sheet of link types. Choices 0 and 4 change the row at curtentPosition directly,
        // while 1, 2, 3 and 5 start a child activity and pass the row's current id.
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        final TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        final TextView tvName = (TextView) contentView.findViewById(R.id.tvName);

        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);

        tvName.setText(title);
        // The title argument is written into a view that is then hidden, so it is not shown.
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
                switch (position) {
                    case 0:
                        // Activity list needs no further input, so type 6 is set right away.
                        list.get(curtentPosition).setLinkName("活动列表");
                        list.get(curtentPosition).setLinkType(6);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        Intent intent = new Intent();
                        intent.putExtra("id", list.get(curtentPosition).getId());
                        intent.setClass(act, AppointActivity_Act.class);
                        startActivityForResult(intent,actCode1);
                        break;
                    case 2:
                        Intent intent2 = new Intent();
                        intent2.putExtra("id", list.get(curtentPosition).getId());
                        intent2.setClass(act, RenovationAppointShop_Act.class);
                        startActivityForResult(intent2,actCode2);
                        break;
                    case 3:
                        Intent intent3 = new Intent();
                        intent3.putExtra("id", list.get(curtentPosition).getId());
                        intent3.setClass(act, Function_Act.class);
                        startActivityForResult(intent3,actCode3);
                        break;
                    case 4:
                        // Calls the String overload, which opens a text dialog prefilled with the
                        // row's current url.
                        showDialog("输入外链地址", list.get(curtentPosition).getOutUrl());
                        break;
                    case 5:
                        Intent intent5 = new Intent();
                        intent5.putExtra("id", list.get(curtentPosition).getId());
                        intent5.setClass(act, ShopList_Act.class);
                        startActivityForResult(intent5,actCode4);
                        break;
                }
                // Runs for every choice, so the sheet closes even while a child activity opens.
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

        // The sheet is stretched to the full screen width and pinned to the bottom with a slide
        // animation.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * Text input dialog for an external link. On confirm, empty text is rejected with a toast.
     * Otherwise the text becomes both the url and the shown name of the row at curtentPosition,
     * with link type 4.
     */
    private void showDialog(final String title, String content) {
        dialog = new Dialog(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.set_view, null);
        dialog.setContentView(rootView);
        final TextView tvSetTitle = (TextView) rootView.findViewById(R.id.tvSetTitle);
        final TextView tvInfo = (TextView) rootView.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.GONE);

        final TextView tvSetCancer = (TextView) rootView.findViewById(R.id.tvSetCancer);
        final TextView tvSetSure = (TextView) rootView.findViewById(R.id.tvSetSure);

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
                String text = edSet.getText().toString();
                // An empty entry keeps the dialog open and leaves the row unchanged.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showToast(title + "不能为空");
                } else {
                    list.get(curtentPosition).setOutUrl(text);
                    list.get(curtentPosition).setLinkName(text);
                    list.get(curtentPosition).setLinkType(4);
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            }
        });

        Util.setWithDialogSet(this, dialog);

    }

    /**
     * Photo-picking callback; the base class handles the result first, then the selected images
     * are uploaded for the current row.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    /**
     * Writes a picker's result into the row at curtentPosition. actCode1 gives type 2 (activity),
     * actCode2 type 1 (product with image and price), actCode3 type 3 (function with url), and
     * actCode4 type 5 (product list). Any result other than RESULT_OK, such as backing out, leaves
     * the row unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case actCode1:
                        //活动
                        linkType = 2;
                        id = data.getStringExtra("id");
                        name = data.getStringExtra("name");
                        list.get(curtentPosition).setLinkName(name);
                        list.get(curtentPosition).setId(id);
                        list.get(curtentPosition).setLinkType(linkType);
                        adapter.notifyDataSetChanged();
                        break;
                    case actCode2:
                        //商品
                        linkType = 1;
                        id = data.getStringExtra("id");
                        name = data.getStringExtra("name");
                        // The product image goes to imageUrl, a field separate from linkImage, so
                        // the uploaded row image is kept.
                        String shopImaeUrl = data.getStringExtra("image");
                        String price = data.getStringExtra("price");

                        list.get(curtentPosition).setLinkName(name);
                        list.get(curtentPosition).setId(id);
                        list.get(curtentPosition).setLinkType(linkType);
                        list.get(curtentPosition).setImageUrl(shopImaeUrl);
                        list.get(curtentPosition).setPrice(price);

                        adapter.notifyDataSetChanged();
                        break;
                    case actCode3:
                        //功能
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
                        //商品列表
                        linkType = 5;
                        // listType falls back to 0 when the picker does not return it.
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
    }

    /**
     * 图片选择
     */
    private void showCheckImage() {

        // Action sheet with album at index 0 and camera at index 1. The choice only changes the
        // second argument passed to customHelper, and cancel does nothing.
        new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"}, this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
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
     * Builds the upload on a background thread, adding each image's compressed file as a form part
     * named "file". The request is then handed to HttpRetrofit.
     */
    private void upLoadImage(final ArrayList<TImage> images) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        // Logs the compressed file size in bytes.
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);//表单类型
                        builder.addFormDataPart("file", file.getName(), requestBody);
                    }
                }
                MultipartBody multipartBody = builder.build();

                // On success only the first returned address is used, stored as the image of the
                // row at curtentPosition; any further addresses are ignored.
                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(TextImageBottom_Act.this) {

                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {
                        ToastUtils.showToast("图片上传成功");
                        if (data != null) {
                            list.get(curtentPosition).setLinkImage(data.get(0));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                };

                Observable<List<String>> observable = HttpRetrofit.getInstance().
                        getServiceApi().upload(multipartBody).map(new HttpRetrofit.HttpResultFunc<List<String>>());

                HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }).start();

    }

    /**
     * Builds the save request: the account comes from the stored login info, plus tmpId, the fixed
     * grid values and, when editing, packId. Each row with an image becomes one component, and
     * rows without an image are dropped silently. With three rows where the second has no image,
     * two components are sent.
     */
    private void submit() {

        SubmitImageTextBean bean = new SubmitImageTextBean();
        bean.setSysAccount(SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        bean.setTmpId(tmpId);
        bean.setColCnt(colCnt);
        bean.setPicWordType(picWordType);
        bean.setRowCnt(rowCnt);
        if (!TextUtils.isEmpty(packId)) {
            bean.setPackId(packId);
        }
        for (int i = 0; i < list.size(); i++) {
            SubmitImageTextBean.TolPackCmptListBean linkListBean = new SubmitImageTextBean.TolPackCmptListBean();
            TextImageBean bannerBean = list.get(i);
            if (TextUtils.isEmpty(bannerBean.getLinkImage())) {
                continue;
            }


            // Only the fields for the row's type are copied. Types 6 and 0 fall to default and
            // send only type, titles and image.
            int linkType = bannerBean.getLinkType();
            switch (linkType) {
                case 1:
                    linkListBean.setPdcId(bannerBean.getId());
                    break;
                case 2:
                    linkListBean.setCampaignId(bannerBean.getId());
                    break;
                case 3:
                    // For type 3 the row id holds the function code, taken from funcCode on load
                    // or from the function picker.
                    linkListBean.setFuncId(bannerBean.getId());
                    linkListBean.setUrl(bannerBean.getOutUrl());
                    break;
                case 4:
                    linkListBean.setUrl(bannerBean.getOutUrl());
                    break;
                // Product-list settings come from ShopList_Act or from the loaded bean.
                case 5:
                    linkListBean.setCategoryId(bannerBean.getCategoryId());
                    linkListBean.setOrderType(bannerBean.getOrderType());
                    linkListBean.setListType(bannerBean.getListType());
                    break;
                default:
                    break;
            }

            linkListBean.setLinkType(linkType);
            linkListBean.setMainTitle(bannerBean.getTitle1());
            linkListBean.setSubTitle(bannerBean.getTitle2());
            linkListBean.setImageAddr(bannerBean.getLinkImage());


            bean.tolPackCmptList.add(linkListBean);
        }

        // Prints the request JSON to standard output before sending.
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
                // Posts the integer 889 on the default EventBus before closing, so listeners get
                // it while this page is still alive.
                EventBus.getDefault().post(889);
                finish();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };

        // The body is the same bean serialized again as JSON through RequestUtils.returnBodys.
        Observable<Object> observable = HttpRetrofit.getInstance().
                getServiceApi().savePicWord(RequestUtils.returnBodys(GsonUtils.toJson(bean))).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

}
