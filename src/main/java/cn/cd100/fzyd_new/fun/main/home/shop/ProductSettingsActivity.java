/*
 * Lets the user edit a list of link rows (DetailListBean) that arrive through the intent. Each row
 * can point at a product, at a link type, or at an uploaded image, and the rows are then saved
 * back to the server. ProductSetAdapter shows the rows, and its four callbacks open a product
 * search dialog, a link-type popup, a delete request or an image picker. On start the screen
 * fetches products, work-order templates and link types into lists that the dialog and popup
 * display later. An image upload saves one row at once and keeps the screen open, while the next
 * button checks every row's URL, saves all rows and closes. The rows list, the positions index and
 * the lookup lists are shared between the callbacks and the network handlers, and results are
 * broadcast on EventBus.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.bttomdialog.view.AlertView;
import cn.cd100.fzyd_new.fun.bttomdialog.view.OnItemClickListener2;
import cn.cd100.fzyd_new.fun.main.home.shop.adapter.LinksAdapter;
import cn.cd100.fzyd_new.fun.main.home.shop.adapter.ProductDialogAdapter;
import cn.cd100.fzyd_new.fun.main.home.shop.adapter.ProductSetAdapter;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.DeleteBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.DetailListBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.EditBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.FundLinksBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ImageUrlBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.PntListBean;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.TmplBean;
import cn.cd100.fzyd_new.fun.widget.CustomHelper;
import cn.cd100.fzyd_new.utils.CustomPopWindow;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.GsonHelper;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.PermissionUtils;
import cn.cd100.fzyd_new.utils.ScreenUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UrlUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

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
 * 产品链接设置
 */

public class ProductSettingsActivity extends BaseActivity2 {
    @BindView(R.id.rcyProductset)
    RecyclerView rcyProductset;
    @BindView(R.id.txt_next)
    TextView txtNext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * Search text sent with getPntList; it starts as "" and is reset to "" after each successful
     * fetch, so only the fetch triggered by the dialog's search button is filtered.
     */
    private String searchCondition;
    /**
     * Account taken from the stored user and sent with every request; it stays null when no user
     * is stored.
     */
    private String sysAccount;
    private ProductSetAdapter adapter;
    /**
     * Replaced in init by the intent's "data" list, which is the same list object handed to the
     * adapter; later reassigned from adapter.getList() before rows are read or changed.
     */
    private List<DetailListBean> list = new ArrayList<>();
    private ProductDialogAdapter productDialogAdapter;
    private AlertDialog dialog;
    /**
     * Product results shown by the dialog adapter; cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<PntListBean.ListBean> listPnt = new ArrayList<>();
    /**
     * Holds exactly one DeleteBean per delete request; it is cleared before each use.
     */
    private List<DeleteBean> listDelete = new ArrayList<>();
    private User user;
    /**
     * Page type from the intent extra "type" (default 0). It picks the compression variant,
     * decides whether displaySeq is renumbered on save, is sent with edit and is posted on
     * EventBus.
     */
    private int type = 0;
    /**
     * Page id from the intent, passed unchanged to every edit request.
     */
    private String pageId;
    private int positionsum = -1;
    private Activity act;
    /**
     * Index of the row whose image is being replaced; set when the row's image is tapped and read
     * again when the upload response arrives.
     */
    private int positions = 0;
    private ArrayList<String> piclist = new ArrayList<>();
    private CustomHelper customHelper;
    /**
     * Request code matched in onActivityResult for the gallery path list.
     */
    private final int ImgBusinessCertificate2 = 113;
    /**
     * Single-row payload for image saves; the upload success handler rebuilds it each time.
     */
    private List<EditBean> listSubmit = new ArrayList<>();
    /**
     * Work-order templates filled by getWorkOrdTmpl.
     */
    private List<TmplBean.ListBean> listtmpl = new ArrayList<>();
    /**
     * Link types shown by the setLinks popup; empty until getFundLinks succeeds.
     */
    private List<FundLinksBean> listLinks = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_product_settings;
    }

    /**
     * The intent must carry "data" as a serializable List<DetailListBean>, because the adapter is
     * built directly on that list before any lookups run.
     */
    @Override
    public void init() {
        ButterKnife.bind(this);
        act = this;
        customHelper = new CustomHelper();
        titleText.setText("产品链接设置");
        type = getIntent().getIntExtra("type", 0);
        Log.d("zr", type + "");
        pageId = getIntent().getStringExtra("pageId");
        positionsum = getIntent().getIntExtra("position", 0);
        // Clearing affects only the initial empty list, since the next line replaces the reference
        // with the intent's list.
        if (list != null) {
            list.clear();
        }
        list = (List<DetailListBean>) getIntent().getSerializableExtra("data");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rcyProductset.setLayoutManager(manager);
        adapter = new ProductSetAdapter(this, list);
        rcyProductset.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Tapping a row's product field opens the product search dialog for that row index.
        adapter.setonTxtEmptyClick(new ProductSetAdapter.onTxtCommodity() {

            @Override
            public void setPosition(int position) {
                showprodutDialog(position);
            }
        });
        // Tapping a row's service field opens the link-type popup, anchored to that row's own
        // TextView.
        adapter.setonTxtServiceClick(new ProductSetAdapter.onTxtService() {
            @Override
            public void setPosition(int position, TextView textView) {
                setLinks(position, textView);
            }
        });
        // Deleting sends one DeleteBean carrying the row id; the row is removed locally only in
        // delete's success handler, so a failed request leaves the row visible.
        adapter.setTxtCloserClick(new ProductSetAdapter.TxtCloser() {
            @Override
            public void setSelectPosition(int position) {
                list = adapter.getList();
                DeleteBean deleteBean = new DeleteBean();
                deleteBean.setId(list.get(position).getId());
                if (listDelete != null) {
                    listDelete.clear();
                }
                listDelete.add(deleteBean);
                delete(listDelete, position);
            }
        });
        // The row index is stored before the picker opens so that the later upload response
        // updates the right row; without read permission only a toast is shown.
        adapter.setSelectImageClick(new ProductSetAdapter.SelectImage() {
            @Override
            public void setSelectPosition(int position) {
                positions = position;
                if (PermissionUtils.havePermission(act, Manifest.permission.READ_EXTERNAL_STORAGE, 101)) {
                    showCheckImage();
                } else {
                    ToastUtils.showToast("请赋予读取本机图片的权限后再试");
                }
            }
        });
        // sysAccount and searchCondition are set only when a user is stored.
        user = UserUtil.getUser(this);
        if (user != null) {
            sysAccount = user.getSysAccount();
            searchCondition = "";
        }
        // The three lookups run independently; each success fills only its own list.
        getPntList();
        getWorkOrdTmpl();
        getFundLinks();

    }

    /**
     * Only OK results for request code 113 are handled: the "select_result" path list from the
     * returned intent is compressed and uploaded; every other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ImgBusinessCertificate2:
                    if (resultCode == RESULT_OK) {
                        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                        System.out.println("路径：" + GsonUtils.toJson(paths));
                        upLoadImage(paths);
                        System.out.println("路径list：" + GsonUtils.toJson(list));
                    }
                    break;
            }
        }
    }


    /**
     * Builds one multipart body with a "files" part for each compressed image. On success it
     * writes the first returned URL into row positions and saves just that row through edit with
     * isfinish 1, which keeps the screen open.
     */
    private void upLoadImage(ArrayList<String> listImage) {
        MultipartBody.Builder body = new MultipartBody.Builder();
        if (listImage != null && listImage.size() > 0) {
            for (int i = 0; i < listImage.size(); i++) {
                String imagUrl = listImage.get(i);
                File file = new File(imagUrl);
                Log.i("imagUrl", file.length() + "old");
                GlideUtils.compress(this, "wsh" + i, file);
                // compression variant depends on the page type
                if (type == 0) {
                    // Any type other than 0 or 1 falls through to compress2. The name argument is
                    // "wsh" plus the loop index, so two images are named wsh0 and wsh1.
                    file = GlideUtils.compress(this, "wsh" + i, file);
                } else if (type == 1) {
                    file = GlideUtils.compress1(this, "wsh" + i, file);
                } else {
                    file = GlideUtils.compress2(this, "wsh" + i, file);
                }
                Log.i("imagUrl", file.length() + "new");
                // Each file becomes its own form part under the field name "files", carrying the
                // file's name.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                body.addFormDataPart("files", file.getName(), requestBody);
            }
        }
        MultipartBody requestBody = body.build();
        showLoadView();
        BaseSubscriber<List<ImageUrlBean>> baseSubscriber = new BaseSubscriber<List<ImageUrlBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<ImageUrlBean> data) {
                hideLoadView();
                if (data != null) {
                    ToastUtils.showToast("上传成功");
                    listSubmit.clear();
                    list = adapter.getList();
                    // Only the first returned URL is used, because one row holds one image.
                    ImageUrlBean imageUrlBean = data.get(0);
                    list.get(positions).setUrl(imageUrlBean.getUrl());
                    adapter.notifyDataSetChanged();
                    // The EditBean copies the row's other fields, so the server receives the whole
                    // row and not only its new URL.
                    EditBean editBean = new EditBean();
                    editBean.setUrl(imageUrlBean.getUrl());
                    editBean.setResourceType(list.get(positions).getResourceType());
                    editBean.setLinkType(list.get(positions).getLinkType());
                    editBean.setLinkId(list.get(positions).getLinkId());
                    editBean.setId(list.get(positions).getId());
                    editBean.setHrefUrl(list.get(positions).getHrefUrl());
                    editBean.setDisplaySeq(list.get(positions).getDisplaySeq());
                    listSubmit.add(editBean);

                }
                edit(list.get(positions).getPartId(), listSubmit, 1);
            }
        };

        Observable<List<ImageUrlBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .uploadMultiFiles(requestBody)
                .map(new HttpRetrofit.HttpResultFunc<List<ImageUrlBean>>());

        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    /**
     * Upload path for TakePhoto results. Each image's compressed path is used as it is, with no
     * compression here, and the request is built and submitted on a new thread. There is no
     * loading view; the success handling matches upLoadImage.
     */
    private void upLoadImage2(ArrayList<TImage> images) {

        Thread s = new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder body = new MultipartBody.Builder();
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        body.addFormDataPart("files", file.getName(), requestBody);
                    }
                }
                MultipartBody requestBody = body.build();
                BaseSubscriber<List<ImageUrlBean>> baseSubscriber = new BaseSubscriber<List<ImageUrlBean>>(ProductSettingsActivity.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<ImageUrlBean> data) {
                        if (data != null) {
                            ToastUtils.showToast("上传成功");
                            listSubmit.clear();
                            list = adapter.getList();
                            ImageUrlBean imageUrlBean = data.get(0);
                            list.get(positions).setUrl(imageUrlBean.getUrl());
                            adapter.notifyDataSetChanged();
                            EditBean editBean = new EditBean();
                            editBean.setUrl(imageUrlBean.getUrl());
                            editBean.setResourceType(list.get(positions).getResourceType());
                            editBean.setLinkType(list.get(positions).getLinkType());
                            editBean.setLinkId(list.get(positions).getLinkId());
                            editBean.setId(list.get(positions).getId());
                            editBean.setHrefUrl(list.get(positions).getHrefUrl());
                            editBean.setDisplaySeq(list.get(positions).getDisplaySeq());
                            listSubmit.add(editBean);

                        }
                        edit(list.get(positions).getPartId(), listSubmit, 1);
                    }
                };

                Observable<List<ImageUrlBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                        .uploadMultiFiles(requestBody)
                        .map(new HttpRetrofit.HttpResultFunc<List<ImageUrlBean>>());

                HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
            }
        });
        s.start();

    }

    /**
     * Back finishes the screen and posts type on EventBus. Next turns every adapter row into an
     * EditBean and saves them all with isfinish 0, which closes the screen after a successful
     * save.
     */
    @OnClick({R.id.iv_back, R.id.txt_next})
    public void ViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                EventBus.getDefault().post(type);
                break;
            case R.id.txt_next:
                List<DetailListBean> list = adapter.getList();
                List<EditBean> listEdit = new ArrayList<>();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        EditBean editBean = new EditBean();
                        // For type 0, rows are renumbered in their current order, so three rows
                        // get 1, 2 and 3; other types keep each row's stored displaySeq.
                        if (type == 0) {
                            editBean.setDisplaySeq(i + 1);
                        } else {
                            editBean.setDisplaySeq(list.get(i).getDisplaySeq());
                        }
                        String s = list.get(i).getHrefUrl();
                        if (TextUtils.isEmpty(s)) {
                            editBean.setHrefUrl("");
                        } else {
                            if (s.startsWith("http")) {
                                // The first invalid URL blanks that row's href, shows a toast and
                                // aborts the whole save, so nothing is sent and the beans already
                                // built are dropped.
                                if (!UrlUtils.isHttpUrl(s)) {
                                    editBean.setHrefUrl("");
                                    ToastUtils.showToast("请输入正确的URL地址");
                                    list.get(i).setHrefUrl("");
                                    adapter.notifyDataSetChanged();
                                    return;
                                } else {
                                    editBean.setHrefUrl(s);
                                }
                            } else {
                                editBean.setHrefUrl("http://" + s);
                                if (!UrlUtils.isHttpUrl("http://" + s)) {
                                    editBean.setHrefUrl("");
                                    ToastUtils.showToast("请输入正确的URL地址");
                                    list.get(i).setHrefUrl("");
                                    adapter.notifyDataSetChanged();
                                    return;
                                } else {
                                    editBean.setHrefUrl("http://" + s);
                                }
                            }
                        }
                        editBean.setId(list.get(i).getId());
                        editBean.setLinkId(list.get(i).getLinkId());
                        editBean.setLinkType(list.get(i).getLinkType());
                        // This path always sends resourceType 1, while the image save copies the
                        // row's own resourceType.
                        editBean.setResourceType(1);

                        editBean.setUrl(list.get(i).getUrl());
                        listEdit.add(editBean);
                    }
                }
                // partId is read from the first row of the list field, so a save needs at least
                // one row.
                edit(this.list.get(0).getPartId(), listEdit, 0);
                break;
        }
    }

    /**
     * Opens a dialog over listPnt, which is refreshed first. The search button copies the text
     * field into searchCondition and fetches again. Picking a product sets the row's linkId and
     * linkName, clears hrefUrl and sets linkType to 1, so a product link replaces any typed URL.
     */
    private void showprodutDialog(final int post) {
        getPntList();
        final View view = LayoutInflater.from(this).inflate(R.layout.product_set_dialog, null, false);
        dialog = new AlertDialog.Builder(this).setView(view).create();

        TextView txtInquire = (TextView) view.findViewById(R.id.txtInquire);
        final EditText edtInfo = (EditText) view.findViewById(R.id.edtInfo);
        LinearLayout layClose = (LinearLayout) view.findViewById(R.id.layClose);
        RecyclerView ryPSD = (RecyclerView) view.findViewById(R.id.ryPSD);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ryPSD.setLayoutManager(manager);
        productDialogAdapter = new ProductDialogAdapter(this, listPnt);
        ryPSD.setAdapter(productDialogAdapter);
        productDialogAdapter.notifyDataSetChanged();
        productDialogAdapter.setOnItemClick(new ProductDialogAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                dialog.dismiss();
                List<DetailListBean> listBeans = adapter.getList();
                listBeans.get(post).setLinkId(listPnt.get(position).getId());
                listBeans.get(post).setLinkName(listPnt.get(position).getProductName());
                listBeans.get(post).setHrefUrl("");
                list.get(post).setLinkType(1);
                adapter.notifyDataSetChanged();
            }
        });
        txtInquire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchCondition = edtInfo.getText().toString();
                getPntList();
            }
        });

        layClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The size is set after show: 90% of the screen width and half of its height. The width
        // uses integer division first, so a width of 1080 gives 1080 / 10 * 9 = 972.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 10 * 9, ScreenUtils.getScreenHeight(this) / 2);

    }

    /**
     * Fetches products for sysAccount filtered by searchCondition. On success it replaces listPnt
     * in place and refreshes the dialog adapter if a dialog has been opened.
     */
    private void getPntList() {
        showLoadView();
        BaseSubscriber<PntListBean> baseSubscriber = new BaseSubscriber<PntListBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(PntListBean data) {
                hideLoadView();
                searchCondition = "";
                if (data != null) {
                    if (listPnt != null) {
                        listPnt.clear();
                    }
                    listPnt.addAll(data.getList());
                    // the dialog adapter only exists once the dialog has been opened
                    if (productDialogAdapter != null) {
                        productDialogAdapter.notifyDataSetChanged();
                    }
                }
            }
        };

        Observable<PntListBean> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .getPntList(sysAccount, 0, 0, searchCondition, 1)
                .map(new HttpRetrofit.HttpResultFunc<PntListBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Sends deleteList as JSON. On success it posts type, removes the row at position and
     * refreshes the adapter; once no rows remain it posts again and closes the screen.
     */
    private void delete(List<DeleteBean> deleteList, final int position) {
        showLoadView();
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(String data) {
                hideLoadView();
                EventBus.getDefault().post(type);
                list.remove(position);
                adapter.notifyDataSetChanged();
                if (list.size() == 0 || list == null) {
                    EventBus.getDefault().post(type);
                    finish();
                }
            }
        };

        Observable<String> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .delete(sysAccount, GsonHelper.getGson().toJson(deleteList))
                .map(new HttpRetrofit.HttpResultFunc<String>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Sends the rows as JSON together with sysAccount, partId, type and pageId. isfinish 0 (next
     * button) closes the screen after success, while 1 (single-row image save) keeps it open;
     * either way the integer 2324424 is posted on EventBus.
     */
    private void edit(String partId, List<EditBean> listEdit, final int isfinish) {
        System.out.println("提交" + type + "   " + GsonUtils.toJson(listEdit));
        showLoadView();
        BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(String data) {
                hideLoadView();
                ToastUtils.showToast("保存成功");
                EventBus.getDefault().post(2324424);
                if (isfinish == 0) {
                    finish();
                }
            }
        };

        Observable<String> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .edit(sysAccount, 1, partId, type, pageId, GsonHelper.getGson().toJson(listEdit))
                .map(new HttpRetrofit.HttpResultFunc<String>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Loads templates for sysAccount into listtmpl, replacing its contents only when a non-null
     * result arrives.
     */
    private void getWorkOrdTmpl() {
        showLoadView();
        BaseSubscriber<TmplBean> baseSubscriber = new BaseSubscriber<TmplBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(TmplBean data) {
                hideLoadView();
                if (data != null) {
                    listtmpl.clear();
                    listtmpl.addAll(data.getList());
                }
            }
        };

        Observable<TmplBean> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .getWorkOrdTmpl(sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<TmplBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Loads link types into listLinks without a loading view, so the popup shows whatever has
     * arrived so far and is empty if the request has not yet completed.
     */
    private void getFundLinks() {

        BaseSubscriber<List<FundLinksBean>> baseSubscriber = new BaseSubscriber<List<FundLinksBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<FundLinksBean> data) {
                if (data != null) {
                    listLinks.clear();
                    listLinks.addAll(data);
                }
            }
        };

        Observable<List<FundLinksBean>> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .getFundLinks(sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<List<FundLinksBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Shows a popup over listLinks next to the row's service field. A choice sets linkId from the
     * entry's id, linkName from its typeName and linkType from its typeValue, clears hrefUrl and
     * closes the popup.
     */
    private void setLinks(final int post, final TextView tvService) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.category_view, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create();
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyCategory);
        LinearLayout layView = (LinearLayout) contentView.findViewById(R.id.layView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        LinksAdapter linksAdapter = new LinksAdapter(this, listLinks);
        rcy.setAdapter(linksAdapter);
        linksAdapter.notifyDataSetChanged();
        linksAdapter.setOnItemClick(new LinksAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                List<DetailListBean> listBeans = adapter.getList();
                listBeans.get(post).setLinkId(listLinks.get(position).getId());
                listBeans.get(post).setLinkName(listLinks.get(position).getTypeName());
                listBeans.get(post).setHrefUrl("");
                list.get(post).setLinkType(listLinks.get(position).getTypeValue());
                adapter.notifyDataSetChanged();
                popWindow.dissmiss();
            }
        });
        // x is offset by the view's width, so the popup starts at its right edge. y is shifted up
        // by the view height minus layView's height, so a 120px view with an 80px layView lifts
        // the popup by 40px.
        popWindow.showAsDropDown(tvService,
                tvService.getWidth(),
                -(tvService.getHeight() - layView.getLayoutParams().height));
    }

    /**
     * Receives the TakePhoto result from the base class and passes its images on to the threaded
     * upload.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        showImg(result.getImages());
    }

    private void showImg(ArrayList<TImage> images) {
        System.out.println("image" + GsonUtils.toJson(images));
        upLoadImage2(images);

    }

    /**
     * Action sheet with two choices: index 0 opens the gallery and index 1 the camera, both
     * through customHelper with the activity's TakePhoto instance; results come back through
     * takeSuccess, and Cancel does nothing.
     */
    private void showCheckImage() {
        new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"}, this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    //从手机相册选择
                    customHelper.onClick(1, 1, getTakePhoto());
                } else if (position == 1) {
                    //拍照
                    customHelper.onClick(1, 2, getTakePhoto());
                }
            }
        }).show();
    }
}
