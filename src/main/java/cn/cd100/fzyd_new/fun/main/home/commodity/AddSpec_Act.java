/*
 * Edits a list of product SKU rows received through the launching intent and hands the edited list
 * back as the activity result. The user can add blank rows, delete rows, and attach an image to a
 * row. Clicking a row stores its index in position and opens a photo source sheet. The picked
 * photo arrives in takeSuccess, is uploaded, and the returned URL is written into the row at that
 * index. Saving first checks the required fields, then for productType 1 also checks each weight,
 * and only then calls setResult and finishes.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity2;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bttomdialog.view.AlertView;
import cn.cd100.fzyd_new.fun.bttomdialog.view.OnItemClickListener2;
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.SpecAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityBean;
import cn.cd100.fzyd_new.fun.widget.CustomHelper;
import cn.cd100.fzyd_new.fun.widget.InfoDialogUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class AddSpec_Act extends BaseActivity2 {


    @BindView(R.id.rcySpec)
    RecyclerView rcySpec;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    private SpecAdapter adapter;
    /**
     * The default empty list is replaced in init by the intent extra, and that same object is
     * given to the adapter. Each add or remove here is followed by notifyDataSetChanged.
     */
    private List<CommodityBean.ListBasProductSkuBean> list = new ArrayList<>();
    /**
     * Links a row click to a later upload: it is set before the picker opens and read when the
     * upload succeeds, so the URL goes to whichever row was clicked last.
     */
    private int position;
    private int productType;
    private CustomHelper customHelper;

    @Override
    public int getContentView() {
        return R.layout.act_spec;
    }

    @Override
    public void init() {

        ButterKnife.bind(this);
        customHelper = new CustomHelper();
        list = (List<CommodityBean.ListBasProductSkuBean>) getIntent().getSerializableExtra("listBasProductSku");
        productType = getIntent().getIntExtra("productType", 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcySpec.setLayoutManager(manager);
        adapter = new SpecAdapter(this, list);
        rcySpec.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // An empty incoming list gets one blank row, so the screen does not open with nothing to
        // edit.
        if (list.size() == 0) {
            setAddAdapter();
        }
        adapter.setOnItemDelClick(new SpecAdapter.onItemDelClick() {
            @Override
            public void setPosition(int position) {
                // Removes by the index the adapter reports and then refreshes the whole list.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClick(new SpecAdapter.onItemClick() {
            @Override
            public void setPosition(int positions) {

                position = positions;
                showCheckImage();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tvSave, R.id.tvAddSpec})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave:
                addSpec();
                break;
            case R.id.tvAddSpec:
                setAddAdapter();
                break;
        }
    }


    /**
     * Every field starts as an empty string, which TextUtils.isEmpty treats as unfilled. A new row
     * therefore fails setSpec until its price, member price, image, stock and name are entered.
     */
    private void setAddAdapter() {


        CommodityBean.ListBasProductSkuBean bean = new CommodityBean.ListBasProductSkuBean();
        bean.setMemberPrice("");
        bean.setSalePrice("");
        bean.setImgUrl("");
        bean.setSkuName("");
        bean.setStock("");
        bean.setWeight("");
        list.add(bean);
        // The layout animation is set before the refresh so that the refresh plays the slide-in
        // animation.
        initAinm();
        adapter.notifyDataSetChanged();
    }

    private void initAinm() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.left);
        LayoutAnimationController lac = new LayoutAnimationController(animation);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // The delay is a fraction of the animation's duration, so each child starts 20% of that
        // duration after the one before it.
        lac.setDelay(0.2f);
        rcySpec.setLayoutAnimation(lac);
    }


    @Override
    public void takeSuccess(final TResult result) {
        super.takeSuccess(result);
        // Hands the picked images to the upload. The target row was already fixed in position when
        // the sheet was opened.
        upLoadImage(result.getImages());

    }


    private void showCheckImage() {
        new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"}, this,
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {

                // Index 0 is the album entry and index 1 is the camera entry, matching the order
                // of the labels in the sheet.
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
     */
    private void upLoadImage(final ArrayList<TImage> images) {
        // The multipart request is assembled and subscribed on a new thread. The result is
        // delivered to the subscriber defined below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder body = new MultipartBody.Builder();

                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        // Each image contributes its compressed file as a part named "file", using
                        // the file's own name.
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");

                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                        body.addFormDataPart("file", file.getName(), fileBody);
                    }
                }
                MultipartBody build = body.build();
                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(AddSpec_Act.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {

                        ToastUtils.showToast("图片上传成功");
                        if (data != null) {
                            // Only the first returned URL is used, and it goes to the row at
                            // position.
                            list.get(position).setImgUrl(data.get(0));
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

    private void addSpec() {

        // Runs the required-field check first; the weight check runs only when every row passes
        // it.
        if (setSpec()) {

            // For productType 1, each weight must be non-empty, must parse as a double, and must
            // not equal zero. For example, "0.00" parses to 0.0 and is rejected, and "abc" throws
            // NumberFormatException and is rejected. Validation stops at the first failing row
            // with a toast.
            if (productType == 1) {
                for (int i = 0; i < list.size(); i++) {
                    String weight = list.get(i).getWeight();
                    if (TextUtils.isEmpty(weight)) {
                        ToastUtils.showToast("商品重量不能为空");
                        return;
                    }
                    try {
                        if (Double.parseDouble(weight) == 0) {
                            ToastUtils.showToast("商品重量不能为0");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast("商品重量格式不正确");
                        return;
                    }

                }
            }

            Intent intent = new Intent();
            // The caller reads the edited rows back under the "list" key. If every row was
            // deleted, both checks pass and an empty list is returned.
            intent.putExtra("list", (Serializable) list);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Stops at the first row missing any of the five required fields and shows a single dialog.
     * Weight is not checked here, and an empty list returns true.
     */
    private Boolean setSpec() {
        boolean isSpec = true;
        for (int i = 0; i < list.size(); i++) {
            CommodityBean.ListBasProductSkuBean listBasProductSkuBean = list.get(i);
            if (TextUtils.isEmpty(listBasProductSkuBean.getSalePrice()) || TextUtils.isEmpty(listBasProductSkuBean.getMemberPrice()) || TextUtils.isEmpty(listBasProductSkuBean.getImgUrl()) || TextUtils.isEmpty(listBasProductSkuBean.getStock()) || TextUtils.isEmpty(listBasProductSkuBean.getSkuName())) {
                InfoDialogUtils.showDialog(this, "您有信息未填写完整");
                isSpec = false;
                break;
            }
        }
        return isSpec;
    }
}
