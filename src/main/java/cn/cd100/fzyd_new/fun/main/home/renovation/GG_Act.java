/*
 * An activity that edits a grid of picture cells and saves it to the server. The cells live in
 * `list` and are shown by `GGaddAdapter`. `event()` fills the list from a `RenovationBeans` extra,
 * or with five blank cells if there is none. The adapter callback deletes a cell, picks and
 * uploads a picture for it, or opens a link-type sheet. That sheet either sets the link directly,
 * asks for a URL, or starts a picker activity, and `onActivityResult` writes the picker's result
 * back into the cell. Every such flow first stores the tapped index in `curtentPosition`, because
 * dialogs, uploads and picker results all read it later to find their cell. `submit()` builds a
 * `SubmitImageTextBean` from the row and column fields and the cells that have a picture, then
 * posts it.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import android.widget.ImageButton;
import android.widget.ImageView;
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
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.GGaddAdapter;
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

//自定义宫格
public class GG_Act extends BaseActivity2 {
    /**
     * Bottom sheet listing link types; it is replaced each time `showDialog(String, List)` runs,
     * and the item and cancel handlers dismiss whichever instance is current.
     */
    private Dialog bottomDialog;
    private GGaddAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyGG)
    RecyclerView rcyTxtImage;
    /**
     * Cells backing the adapter; the index into this list is the position the adapter reports and
     * the value kept in `curtentPosition`.
     */
    private List<TextImageBean> list = new ArrayList<>();
    private Dialog dialog;
    private DiscountAdapter discountAdapter;
    /**
     * Sheet labels; their order must match the case numbers in the sheet's item handler, for
     * example index 4 opens the URL input and index 5 the product-list picker.
     */
    private List<String> listTypes = new ArrayList<>();
    /**
     * Index of the cell being edited; it is set before the image picker or link sheet opens, and
     * read afterwards by `onActivityResult`, the URL dialog and the upload callback.
     */
    private int curtentPosition;
    private Activity act;
    private CustomHelper customHelper;
    /**
     * Last `id` and `name` returned by a picker; only `id` is copied into the cell.
     */
    private String id, name;
    /**
     * Set per picker result in `onActivityResult`; `event()` and `submit()` use their own local
     * `linkType` instead.
     */
    private int linkType;
    /**
     * Id of an existing grid taken from the incoming bean; `submit()` sends it only when
     * non-empty, so a new grid is sent without one.
     */
    private String packId;
    private int listType;
    @BindView(R.id.edTotal)
    EditText edTotal;
    @BindView(R.id.ibMinuse)
    ImageButton ibMinuse;
    @BindView(R.id.ibAdd)
    ImageButton ibAdd;
    @BindView(R.id.edTotal1)
    EditText edTotal1;
    @BindView(R.id.ibMinuse1)
    ImageButton ibMinuse1;
    @BindView(R.id.ibAdd1)
    ImageButton ibAdd1;
    /**
     * Passed in by the caller under `"tmpId"` and sent unchanged with the save request.
     */
    private String tmpId;
    /**
     * Request codes for the four picker activities, matched in `onActivityResult` to decide which
     * cell fields the result fills.
     */
    private final int actCode1 = 1;
    private final int actCode2 = 2;
    private final int actCode3 = 3;
    private final int actCode4 = 4;
    /**
     * Row and column counts; the plus and minus buttons keep rows in 1..2 and columns in 2..5, and
     * `submit()` re-reads both fields before sending.
     */
    private int colCnt = 0;
    private int rowCnt = 0;
    /**
     * Fixed grid kind sent as `picWordType` with every save.
     */
    private int picWordType = 5;
    /**
     * Replaced in `event()` by the `"bean"` intent extra, so it is null when the screen opens
     * without one.
     */
    private RenovationBeans beans = new RenovationBeans();

    @Override
    public int getContentView() {
        return R.layout.act_gonge;
    }

    @Override
    public void init() {
        // Views must be bound before any of the `@BindView` fields below are touched.
        ButterKnife.bind(this);
        act = this;
        tvRight.setVisibility(View.VISIBLE);
        tmpId = getIntent().getStringExtra("tmpId");
        titleText.setText("自定义宫格");
        // The order here fixes the index each label reports to the sheet's click handler.
        listTypes.add("活动列表");
        listTypes.add("指定活动");
        listTypes.add("指定商品");
        listTypes.add("功能");
        listTypes.add("外链");
        listTypes.add("商品列表");
        customHelper = new CustomHelper();
        // A grid with span 1 in vertical orientation lays the cells out as a single column.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyTxtImage.setLayoutManager(manager);
        adapter = new GGaddAdapter(this, list);
        rcyTxtImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The adapter reports an action type and a cell index: 0 deletes after confirmation, 1
        // picks a picture, 2 chooses a link.
        adapter.setOnItemClick(new GGaddAdapter.onItemClick() {
            @Override
            public void setPosition(int type, final int positions) {
                switch (type) {
                    case 0:
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        //    设置Title的图标
                        builder.setIcon(R.drawable.log72);
                        //    设置Title的内容
                        builder.setTitle("温馨提示");
                        //    设置Content来显示一个信息
                        builder.setMessage("确定删除吗？");
                        //    设置一个PositiveButton
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes the index captured when the dialog was opened, then
                                // redraws so later positions shift down by one.
                                list.remove(positions);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        //    设置一个NegativeButton
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        //    显示出该对话框
                        builder.show();
                        break;
                    case 1:
                        // Remembered so the upload started from `takeSuccess` writes the returned
                        // picture URL into this cell.
                        curtentPosition = positions;
                        showCheckImage();
                        break;
                    case 2:
                        //拉起选择框
                        curtentPosition = positions;
                        showDialog("选择链接", listTypes);
                        break;

                }
            }
        });
        // Runs after the adapter is attached, because filling the list notifies the adapter.
        event();
    }

    private void event() {
        // Edit mode when a saved grid arrives in the intent; otherwise a blank grid is created.
        beans = (RenovationBeans) getIntent().getSerializableExtra("bean");
        if (beans != null) {
            packId = beans.getId();
            colCnt = beans.getColCnt();
            rowCnt = beans.getRowCnt();
            // `edTotal` holds rows and `edTotal1` holds columns, the same mapping the buttons and
            // `submit()` use.
            edTotal.setText(rowCnt + "");
            edTotal1.setText(colCnt + "");

            // Each saved component becomes one cell: titles and image are always copied, and the
            // link type decides which id and extra fields are read.
            for (int i = 0; i < beans.getListTolPackCmpt().size(); i++) {
                RenovationBeans.ListTolPackCmptBean listTolPackCmptBean = beans.getListTolPackCmpt().get(i);
                TextImageBean bean = new TextImageBean();
                int linkType = listTolPackCmptBean.getLinkType();
                bean.setLinkType(linkType);
                bean.setTitle1(listTolPackCmptBean.getMainTitle());
                bean.setTitle2(listTolPackCmptBean.getSubTitle());
                bean.setLinkImage(listTolPackCmptBean.getImageAddr());
                // For example, type 1 takes `pdcId` and the sale price, type 2 takes `campaignId`,
                // type 3 takes the function code plus URL, and type 5 takes the list settings. Any
                // other value leaves the cell with no link name.
                switch (linkType) {
                    case 1:
                        bean.setLinkName("指定商品");
                        bean.setId(listTolPackCmptBean.getPdcId());
                        bean.setPrice(listTolPackCmptBean.getSalePrice());
                        break;
                    case 2:
                        bean.setLinkName("指定活动");
                        bean.setId(listTolPackCmptBean.getCampaignId());
                        break;
                    case 3:
                        bean.setLinkName("关联功能");
                        bean.setId(listTolPackCmptBean.getFuncCode());//现在是功能编码
                        bean.setOutUrl(listTolPackCmptBean.getUrl());
                        break;
                    case 4:
                        bean.setOutUrl(listTolPackCmptBean.getUrl());
                        bean.setLinkName("外部链接");
                        break;
                    case 5:
                        bean.setListType(listTolPackCmptBean.getListType());
                        bean.setOrderType(listTolPackCmptBean.getOrderType());
                        bean.setCategoryId(listTolPackCmptBean.getPdcCategory());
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
            // A new grid starts with five empty cells.
            addTextImage();
        }


    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ibMinuse, R.id.ibAdd, R.id.ibMinuse1, R.id.ibAdd1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ibMinuse:
                // The value is parsed from the field on every click, so a typed number is the
                // starting point; at 1 the minus button does nothing.
                rowCnt = Integer.parseInt(edTotal.getText().toString());
                if (rowCnt <= 1) {
                    return;
                }
                --rowCnt;
                edTotal.setText(rowCnt + "");
                break;
            case R.id.ibAdd:
                rowCnt = Integer.parseInt(edTotal.getText().toString());
                // Rows are capped at 2: with "1" the field becomes "2", and with "2" the click
                // returns unchanged.
                if (rowCnt >= 2) {
                    return;
                }
                ++rowCnt;
                edTotal.setText(rowCnt + "");
                break;
            case R.id.ibMinuse1:
                colCnt = Integer.parseInt(edTotal1.getText().toString());
                // Columns never go below 2 by button, and the plus branch below caps them at 5;
                // for example, "5" plus does nothing and "4" plus gives "5".
                if (colCnt <= 2) {
                    return;
                }
                --colCnt;
                edTotal1.setText(colCnt + "");
                break;
            case R.id.ibAdd1:
                colCnt = Integer.parseInt(edTotal1.getText().toString());
                if (colCnt >= 5) {
                    return;
                }
                ++colCnt;
                edTotal1.setText(colCnt + "");
                break;
            case R.id.tv_right:
                submit();
                break;
        }
    }

    /**
     * Five blank beans; the adapter is notified after each one is added.
     */
    private void addTextImage() {
        for (int i = 0; i < 5; i++) {
            TextImageBean b = new TextImageBean();
            list.add(b);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Link-type sheet over `listStr`; the title is set but then hidden, so only the options show.
     */
    private void showDialog(String title, List<String> listStr) {
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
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
            public void setPosition(int i) {
                // `i` is the tapped index in `listTypes`. Index 0 sets link type 6 directly, 4
                // opens the URL dialog prefilled with the cell's current URL, and 1, 2, 3 and 5
                // start pickers, passing the cell's current id.
                switch (i) {
                    case 0:
                        list.get(curtentPosition).setLinkName("活动列表");
                        list.get(curtentPosition).setLinkType(6);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        Intent intent1 = new Intent();
                        intent1.putExtra("id", list.get(curtentPosition).getId());
                        intent1.setClass(act, AppointActivity_Act.class);
                        startActivityForResult(intent1, actCode1);
                        break;
                    case 2:
                        Intent intent2 = new Intent();
                        intent2.putExtra("id", list.get(curtentPosition).getId());
                        intent2.setClass(act, RenovationAppointShop_Act.class);
                        startActivityForResult(intent2, actCode2);
                        break;
                    case 3:
                        Intent intent3 = new Intent();
                        intent3.putExtra("id", list.get(curtentPosition).getId());
                        intent3.setClass(act, Function_Act.class);
                        startActivityForResult(intent3, actCode3);
                        break;
                    case 4:
                        showDialog("输入外链地址", list.get(curtentPosition).getOutUrl());
                        break;
                    case 5:
                        Intent intent4 = new Intent();
                        intent4.putExtra("id", list.get(curtentPosition).getId());
                        intent4.setClass(act, ShopList_Act.class);
                        startActivityForResult(intent4, actCode4);
                        break;
                }
                // The sheet closes at once; picker results arrive later through
                // `onActivityResult`, still aimed at `curtentPosition`.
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
        // Stretches the sheet to the full screen width and anchors it at the bottom with the
        // bottom-sheet animation.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();


    }

    /**
     * Text input dialog used for the external-link option; empty input only shows a toast and
     * keeps the dialog open.
     */
    private void showDialog(final String title, String content) {
        dialog = new Dialog(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.set_view, null);
        dialog.setContentView(rootView);
        TextView tvSetTitle = (TextView) rootView.findViewById(R.id.tvSetTitle);
        TextView tvInfo = (TextView) rootView.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.GONE);
        TextView tvSetCancer = (TextView) rootView.findViewById(R.id.tvSetCancer);
        TextView tvSetSure = (TextView) rootView.findViewById(R.id.tvSetSure);
        final EditText edSet = (EditText) rootView.findViewById(R.id.edSetNum);
        // Plain text input, so a URL can be typed.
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
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast(title + "不能为空");
                } else {
                    // A non-empty entry turns the cell into link type 4 with this URL.
                    list.get(curtentPosition).setOutUrl(str);
                    list.get(curtentPosition).setLinkName("外部链接");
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
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case actCode1:
                    // The activity picker (code 1) gives link type 2, which stores a campaign id.
                    linkType = 2;
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    list.get(curtentPosition).setLinkName("指定活动");
                    list.get(curtentPosition).setId(id);
                    list.get(curtentPosition).setLinkType(linkType);
                    adapter.notifyDataSetChanged();
                    break;
                case actCode2:
                    linkType = 1;
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    // The product image is kept with `setImageUrl`, separate from `linkImage`, so
                    // the cell's uploaded picture stays the one that is submitted.
                    String shopImaeUrl = data.getStringExtra("image");
                    String price = data.getStringExtra("price");
                    list.get(curtentPosition).setLinkName("指定商品");
                    list.get(curtentPosition).setId(id);
                    list.get(curtentPosition).setLinkType(linkType);
                    list.get(curtentPosition).setImageUrl(shopImaeUrl);
                    list.get(curtentPosition).setPrice(price);
                    adapter.notifyDataSetChanged();
                    break;
                case actCode3:
                    // The function picker gives link type 3; the returned id goes into the cell's
                    // id and the URL into its `outUrl`.
                    linkType = 3;
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    String url = data.getStringExtra("url");
                    list.get(curtentPosition).setLinkName("关联功能");
                    list.get(curtentPosition).setId(id);
                    list.get(curtentPosition).setOutUrl(url);
                    list.get(curtentPosition).setLinkType(linkType);
                    adapter.notifyDataSetChanged();
                    break;
                case actCode4:
                    linkType = 5;
                    // The product-list picker gives link type 5; `listType` falls back to 0 when
                    // the extra is absent.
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
     * Action sheet with album and camera choices; the album passes 1,1 and the camera passes 1,2
     * to `customHelper` along with `getTakePhoto()`, and the chosen photo returns through
     * `takeSuccess`.
     */
    private void showCheckImage() {
        new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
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
     * Builds the multipart request on a new thread, adding one part named `"file"` per image from
     * its compressed path.
     */
    private void upLoadImage(final ArrayList<TImage> images) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                RequestBody body = null;
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file", file.getName(), body);//file:后台需要的参数名字
                    }
                }

                // The server replies with a list of URLs through `HttpResultFunc`.
                MultipartBody builder1 = builder.build();
                BaseSubscriber<List<String>> sunscribe = new BaseSubscriber<List<String>>(GG_Act.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);

                    }

                    @Override
                    public void onSuccessMessage(List<String> success) {
                        ToastUtils.showToast("图片上传成功");
                        if (success != null) {
                            // Only the first returned URL is applied, to the cell stored in
                            // `curtentPosition`.
                            list.get(curtentPosition).setLinkImage(success.get(0));
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                };
                Observable<List<String>> observable = HttpRetrofit.getInstance().getServiceApi()
                        .upload(builder1)
                        .map(new HttpRetrofit.HttpResultFunc<List<String>>());
                HttpRetrofit.getInstance().toSubscriber(observable, sunscribe);
            }
        }).start();
    }

    /**
     * Both fields are parsed first; non-numeric text shows a toast and nothing is sent.
     */
    private void submit() {
        try {
            rowCnt = Integer.parseInt(edTotal.getText().toString());
            colCnt = Integer.parseInt(edTotal1.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请输入正确的行数和列数");
            return;
        }
        SubmitImageTextBean bean = new SubmitImageTextBean();
        // The account comes from the saved login info.
        bean.setSysAccount(SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        bean.setTmpId(tmpId);
        bean.setColCnt(colCnt);
        bean.setPicWordType(picWordType);
        bean.setRowCnt(rowCnt);
        if (!TextUtils.isEmpty(packId))
            bean.setPackId(packId);
        // Cells without an uploaded picture are skipped. For example, five cells of which three
        // have pictures produce three components.
        for (int i = 0; i < list.size(); i++) {

            SubmitImageTextBean.TolPackCmptListBean bean1 = new SubmitImageTextBean.TolPackCmptListBean();
            TextImageBean imageBean = list.get(i);
            if (!TextUtils.isEmpty(imageBean.getLinkImage())) {
                int linkType = imageBean.getLinkType();//1 商品，2活动，3功能
                // Beyond the commented types, type 4 sends only the URL and type 5 sends the
                // category, order and list type; type 6 sends just the type itself.
                switch (linkType) {
                    case 1:
                        bean1.setPdcId(imageBean.getId());
                        break;
                    case 2:
                        bean1.setCampaignId(imageBean.getId());
                        break;
                    case 3:
                        bean1.setFuncId(imageBean.getId());
                        bean1.setUrl(imageBean.getOutUrl());
                        break;
                    case 4:
                        bean1.setUrl(imageBean.getOutUrl());
                        break;
                    case 5:
                        bean1.setCategoryId(imageBean.getCategoryId());
                        bean1.setOrderType(imageBean.getOrderType());
                        bean1.setListType(imageBean.getListType());
                        break;
                }
                bean1.setLinkType(linkType);
                bean1.setMainTitle(imageBean.getTitle1());
                bean1.setImageAddr(imageBean.getLinkImage());
                bean.tolPackCmptList.add(bean1);
            }
        }
        System.out.println(GsonUtils.toJson(bean));
        // The loading view is hidden in `onCompleted`.
        showLoadView();
        BaseSubscriber<Object> sunscribe = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object null1) {
                ToastUtils.showToast("添加成功");
                // Posts the Integer 889 on the default EventBus so subscribers waiting for it can
                // react, then closes this screen.
                EventBus.getDefault().post(889);
                finish();

            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        // The bean is serialized again and wrapped by `RequestUtils.returnBodys` as the save
        // request body.
        String json = GsonUtils.toJson(bean);
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .savePicWord(RequestUtils.returnBodys(json))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, sunscribe);

    }


}
