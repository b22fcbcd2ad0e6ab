/*
 * Edits the list of carousel banners for a decoration page: each entry has an image and one link,
 * which is an activity list, one activity, one product, a function, an external URL or a product
 * list. init reads the ids from the intent and fills the entries, either from a serialized
 * RenovationBeans extra or as one blank entry. Taps on an entry first store its index in
 * curtentPosition. Link pickers, the URL dialog and the image upload then write their results into
 * the entry at that index. Saving turns every entry into a page-link record, posts it with the
 * slide time, broadcasts 889 on EventBus and closes the screen.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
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
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.RenovationBanerAdapter;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.BannerBean;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.SubmitBanerBean;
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

/**
 * 横幅页面
 */

public class RenovationBaner_Act extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rcyBaner)
    RecyclerView rcyView;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.spTime)
    Spinner spTime;


    /**
     * Backing list shared with the adapter: it is mutated in place and then notifyDataSetChanged
     * is called. Entry order is both the display order and the order sent to the server.
     */
    private List<BannerBean> list = new ArrayList<>();

    private CustomHelper customHelper;
    /**
     * Index of the entry being edited, set before the link chooser or image picker opens. It is
     * read later, when a picker result, dialog confirm or upload response arrives, so it then
     * refers to whichever entry sits at that index.
     */
    private int curtentPosition;

    /**
     * Chooser labels; their order must match the position switch in showDialog(String, List),
     * where 0 to 5 map to activity list, chosen activity, chosen product, function, external link
     * and product list.
     */
    private List<String> listTypes = new ArrayList<>();
    private DiscountAdapter discountAdapter;
    private Dialog bottomDialog;
    private Activity act;
    /**
     * Link type of the last picker result in onActivityResult, using the server numbering 1
     * product, 2 activity, 3 function, 5 product list.
     */
    private int linkType;
    private String id;
    private String name;
    private Dialog dialog;
    private int listType;
    private String packId;//装修ID，如果有直接传，如果没有不传
    /**
     * Template id from the launching intent, passed unchanged into the submitted bean.
     */
    private String tmpId;
    /**
     * Request codes that onActivityResult switches on; the function and product-list pickers are
     * started with the literal values 3 and 4.
     */
    private final int actCode1 = 1;
    private final int actCode2 = 2;
    private final int actCode3 = 3;
    private final int actCode4 = 4;


    @Override
    public int getContentView() {
        // Layout that holds the back, add and save controls, the banner RecyclerView and the
        // slide-time spinner bound below.
        return R.layout.act_banner;
    }

    @Override
    public void init() {
        // Binding must come first, because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        act = this;
        customHelper = new CustomHelper();
        tmpId = getIntent().getStringExtra("tmpId");
        packId = getIntent().getStringExtra("packId");
        // The right-hand title view is made visible because it acts as the save button handled in
        // onViewClicked.
        titleText.setText("轮播图");
        tvAdd.setText("添加轮播图");
        tvRight.setVisibility(View.VISIBLE);
        // Added in chooser order, so position N in the bottom sheet is the Nth label here.
        listTypes.add("活动列表");
        listTypes.add("指定活动");
        listTypes.add("指定商品");
        listTypes.add("功能");
        listTypes.add("外链");
        listTypes.add("商品列表");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(manager);

        // The adapter wraps the same list instance, which is why later list.add/remove followed by
        // notify is enough to refresh the screen.
        adapter = new RenovationBanerAdapter(this, list);
        rcyView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // event() needs both the bound spinner and the adapter, so it must stay after binding and
        // after the adapter is created.
        event();

        // The adapter reports a type code with the tapped row: 0 delete, 1 edit link, 2 edit
        // image.
        adapter.setOnItemClick(new RenovationBanerAdapter.onItemClick() {
            @Override
            public void setPosition(int type, final int position) {
                switch (type) {
                    case 0://删除
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setIcon(R.drawable.log72);
                        builder.setTitle("温馨提示");
                        builder.setMessage("确定删除吗？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position is captured when the row is tapped. Removal only
                                // happens if the user confirms.
                                list.remove(position);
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
                    case 1://链接
                        // Stored before the chooser opens, because the chosen link is applied
                        // asynchronously to list.get(curtentPosition).
                        curtentPosition = position;
                        showDialog("选择链接", listTypes);
                        break;
                    case 2://图片
                        curtentPosition = position;
                        showCheckImage();
                        break;
                }
            }
        });

        // Selects the index for the current slideTm under the value-minus-one mapping; the default
        // of 3 gives index 2.
        spTime.setSelection(slideTm - 1);
        spTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's item text is parsed as the slide time, so every spinner entry must
                // be a plain integer string or parseInt throws NumberFormatException.
                slideTm = Integer.parseInt(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void event() {
        // Replaces the field's default bean. It is null when no "bean" extra was passed, which is
        // the create path.
        beans = (RenovationBeans) getIntent().getSerializableExtra("bean");
        if (beans!=null){
            // An existing decoration's id overrides any packId read from the intent.
            packId=beans.getId();
            String slide = beans.getSlideTm();
            // An empty slide time leaves the default of 3. A non-numeric value would make parseInt
            // throw.
            if (!TextUtils.isEmpty(slide)){
                slideTm = Integer.parseInt(slide);
                spTime.setSelection(slideTm-1);
            }
            // Converts each stored component into a BannerBean. The stored linkType picks which
            // source fields become id, name, URL or price. For example, a type 4 component uses
            // its url both as outUrl and as the visible name.
            for (int i=0;i<beans.getListTolPackCmpt().size();i++){
                RenovationBeans.ListTolPackCmptBean listTolPackCmptBean = beans.getListTolPackCmpt().get(i);
                BannerBean bean=new BannerBean();
                int linkType = listTolPackCmptBean.getLinkType();
                bean.setLinkType(linkType);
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
                    case 5://商品列表
                        bean.setListType(listTolPackCmptBean.getListType());
                        bean.setOrderType(listTolPackCmptBean.getOrderType());
                        bean.setCategoryId(listTolPackCmptBean.getPdcCategory());
                        bean.setLinkName("商品列表");
                        break;
                    // Activity-list entries carry no id, so only the type, image and a fixed label
                    // are kept. Types outside 1 to 6 keep just type and image.
                    case 6://活动列表
                        bean.setLinkName("活动列表");
                        break;
                }
                list.add(bean);
                adapter.notifyDataSetChanged();
            }
        }else{
            // With no saved data, the screen starts with one blank entry for the user to fill.
            addData();
        }
    }

    /**
     * Back closes without saving, the add button appends a blank entry and the right title view
     * submits.
     */
    @OnClick({R.id.iv_back, R.id.tvAdd, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAdd://添加
                addData();
                break;
            case R.id.tv_right://保存
                submit();
                break;
        }
    }

    /**
     * The new bean has no link or image until the user edits it through the row's callbacks.
     */
    private void addData() {
        BannerBean bean=new BannerBean();
        list.add(bean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker, leave the entry unchanged. Request
     * codes map to link types as follows: 1 gives 2 (activity), 2 gives 1 (product), 3 gives 3
     * (function), 4 gives 5 (product list).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1://指定活动
                    linkType=2;
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    list.get(curtentPosition).setLinkName(name);//名称
                    list.get(curtentPosition).setId(id);//id
                    list.get(curtentPosition).setLinkType(linkType);//linkType
                    adapter.notifyDataSetChanged();
                    break;
                case 2://指定商品
                    linkType=1;
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    // Only the product picker returns an image and price, which are stored on the
                    // entry alongside the id and name.
                    String shopImaeUrl = data.getStringExtra("image");
                    String price = data.getStringExtra("price");
                    list.get(curtentPosition).setLinkName(name);//名称
                    list.get(curtentPosition).setId(id);//id
                    list.get(curtentPosition).setLinkType(linkType);//linkType
                    list.get(curtentPosition).setImageUrl(shopImaeUrl);
                    list.get(curtentPosition).setPrice(price);
                    adapter.notifyDataSetChanged();
                    break;
                case 3://功能
                    linkType=3;
                    id = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    String url = data.getStringExtra("url");
                    list.get(curtentPosition).setLinkName(name);//名称
                    list.get(curtentPosition).setId(id);//id
                    list.get(curtentPosition).setLinkType(linkType);//linkType
                    list.get(curtentPosition).setOutUrl(url);//outUrl
                    adapter.notifyDataSetChanged();
                    break;
                case 4://商品列表
                    linkType=5;
                    // listType falls back to 0 when the product-list picker omits it. The name is
                    // a fixed label rather than picker data.
                    list.get(curtentPosition).setListType(data.getIntExtra("listType", 0));
                    list.get(curtentPosition).setOrderType(data.getStringExtra("orderType"));
                    list.get(curtentPosition).setCategoryId(data.getStringExtra("categoryId"));
                    list.get(curtentPosition).setLinkName("商品列表");//名称
                    list.get(curtentPosition).setLinkType(linkType);//linkType
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Bottom-sheet chooser listing the link kinds. The title text is set but the view is then
     * hidden.
     */
    private void showDialog(String title, final List<String> listStr) {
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

        // Position 0 and position 4 finish here, as an activity list needing no picker or as a URL
        // typed into the overloaded dialog. The other positions start a picker with the entry's
        // current id so it can preselect it.
        discountAdapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                switch (position) {
                    case 0://活动列表
                        list.get(curtentPosition).setLinkName("活动列表");
                        list.get(curtentPosition).setLinkType(6);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1://指定活动
                        Intent intent = new Intent();
                        intent.putExtra("id", list.get(curtentPosition).getId());
                        intent.setClass(act, AppointActivity_Act.class);
                        startActivityForResult(intent, actCode1);
                        break;
                    case 2://指定商品
                        Intent intent2 = new Intent();
                        intent2.putExtra("id", list.get(curtentPosition).getId());
                        intent2.setClass(act, RenovationAppointShop_Act.class);
                        startActivityForResult(intent2, actCode2);
                        break;
                    case 3://功能
                        Intent intent3 = new Intent();
                        intent3.putExtra("id", list.get(curtentPosition).getId());
                        intent3.setClass(act, Function_Act.class);
                        startActivityForResult(intent3, 3);
                        break;
                    case 4://外链
                        showDialog("输入外链地址", list.get(curtentPosition).getOutUrl());
                        break;
                    case 5://商品列表
                        Intent intent5 = new Intent();
                        intent5.putExtra("id", list.get(curtentPosition).getId());
                        intent5.setClass(act, ShopList_Act.class);
                        startActivityForResult(intent5, 4);
                        break;
                }
                // Runs for every choice, so the sheet closes even when a picker screen is
                // starting. That picker's result arrives later through onActivityResult.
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
        final ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the sheet to the full display width and, with the next lines, pins it to the
        // bottom with the slide animation style.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * Text dialog for the external link, prefilled with the entry's current outUrl, which may be
     * null for a fresh entry.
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
                // Empty input shows a toast and keeps the dialog open. Non-empty input becomes
                // both the URL and the display name, with link type 4.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast(title + "不能为空");
                } else {
                    list.get(curtentPosition).setOutUrl(str);
                    list.get(curtentPosition).setLinkType(4);
                    list.get(curtentPosition).setLinkName(str);
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            }
        });
        Util.setWithDialogSet(this, dialog);
    }

    /**
     * Called by the photo library after an album pick or camera shot. The images returned are
     * uploaded straight away.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    private void showCheckImage() {
        // The second argument to customHelper.onClick is 1 for the album option and 2 for the
        // camera option, matching the label order.
        new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"}, this,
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
     * Builds the multipart body off the UI thread, with one "file" part per compressed image path.
     * It then submits the upload through the shared Retrofit service.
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
                        // Logs the compressed file's size before it is attached.
                        Log.i("imagUrl", file.length() +  "new");
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                        builder.addFormDataPart("file", file.getName(),body);
                    }
                }
                MultipartBody body = builder.build();
                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(RenovationBaner_Act.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {
                        ToastUtils.showToast("图片上传成功");
                        // Only the first returned URL is used, and it becomes the image of the
                        // entry at curtentPosition.
                        if (data!=null){
                            list.get(curtentPosition).setLinkImage(data.get(0));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                };
                // The upload result is unwrapped by HttpResultFunc before the subscriber's success
                // or error callback runs.
                Observable<List<String>> observable = HttpRetrofit.getInstance().getServiceApi().upload(body).map(new HttpRetrofit.HttpResultFunc<List<String>>());
                HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }).start();

    }

    /**
     * Holds the decoration passed in by the caller. It is only read in event(), which replaces it.
     */
    private RenovationBeans beans=new RenovationBeans();
    private int slideTm = 3;//轮播时间

    /**
     * Serializes the entries into SubmitBanerBean along with the slide time, the logged-in
     * company's sysAccount and tmpId. packId is sent only when non-empty.
     */
    private void submit() {
        SubmitBanerBean submitBean = new SubmitBanerBean();
        submitBean.setSlideTm(slideTm);
        submitBean.setSysAccount(SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        submitBean.setTmpId(tmpId);
        if (!TextUtils.isEmpty(packId))
            submitBean.setPackId(packId);
        for (int i=0;i<list.size();i++){
            SubmitBanerBean.PageLinkListBean listBean = new SubmitBanerBean.PageLinkListBean();
            BannerBean bean = list.get(i);
            int linkType = bean.getLinkType();
            // Each link type fills different target fields: product id, campaign id, function id
            // plus URL, external URL, or category and order type. Types 6 and unset carry only
            // type and image.
            switch (linkType) {
                case 1://商品
                    listBean.setPdcId(bean.getId());
                    break;
                case 2://活动
                    listBean.setCampaignId(bean.getId());
                    break;
                case 3://功能
                    listBean.setFuncId(bean.getId());
                    listBean.setUrl(bean.getOutUrl());
                    break;
                case 4://外链
                    listBean.setUrl( bean.getOutUrl());
                    break;
                case 5://商品列表
                    listBean.setCategoryId( bean.getCategoryId());
                    listBean.setOrderType( bean.getOrderType());
                    listBean.setLinkType(bean.getLinkType());
                    break;
            }
            // Set for every entry after the switch, so the setLinkType call inside case 5 has no
            // extra effect.
            listBean.setLinkType(linkType);
            listBean.setImageAddr( bean.getLinkImage());

            // Records are appended in list order, so the carousel order on the server matches the
            // on-screen order.
            submitBean.pageLinkList.add(listBean);
        }

        // Writes the outgoing JSON to standard output.
        System.out.println(GsonUtils.toJson(submitBean));

        // The loading view is hidden again in onCompleted.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                // Posts 889 so that subscribers elsewhere can react to the saved carousel; the
                // screen then closes.
                EventBus.getDefault().post(889);
                finish();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        // The bean is sent as a JSON request body built by RequestUtils.returnBodys.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().saveCarousel(RequestUtils.returnBodys(GsonUtils.toJson(submitBean)))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Declared here but assigned in init before event() runs, which is what every
     * notifyDataSetChanged call relies on.
     */
    private RenovationBanerAdapter adapter;


}
