/*
 * Shows and edits an ordered list of commodity detail images, then returns the list to the caller.
 * The list arrives in the launching intent under "list"; rows can be deleted after a confirmation
 * dialog or moved up and down, and new images can be picked from the gallery or camera. Picked
 * images are uploaded as one multipart request, and each URL the server returns is appended as a
 * new row. The right title button returns the list as the result under the same "list" key, while
 * the back button finishes without setting a result.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.ImageAddAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.AddImageBean;
import cn.cd100.fzyd_new.fun.widget.CustomHelper;
import cn.cd100.fzyd_new.utils.CollectionsUtil;
import cn.cd100.fzyd_new.utils.GsonUtils;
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

public class AddImageDetial extends BaseActivity2 {

    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.rcyDetialImage)
    RecyclerView rcyDetialImage;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Shared with the adapter as the same instance, so each change here only needs
     * notifyDataSetChanged to show; init replaces it with the intent's list.
     */
    private List<AddImageBean> list = new ArrayList<>();
    private ImageAddAdapter addAdapter;
    private CustomHelper customHelper;

    @Override
    public int getContentView() {
        return R.layout.act_detil_image;
    }

    @Override
    public void init() {
        // Must run before the bound views below are used, or they are still null.
        ButterKnife.bind(this);

        customHelper = new CustomHelper();

        titleText.setText("商品详情图");
        tvRight.setVisibility(View.VISIBLE);

        rcyDetialImage.setNestedScrollingEnabled(false);
        // The adapter is built from this list afterwards, so it shows the caller's rows.
        list = (List<AddImageBean>) getIntent().getSerializableExtra("list");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyDetialImage.setLayoutManager(manager);
        addAdapter = new ImageAddAdapter(this, list);
        rcyDetialImage.setAdapter(addAdapter);
        addAdapter.notifyDataSetChanged();
        //设置item点击
        addAdapter.setOnItemClick(new ImageAddAdapter.onItemClick() {
            @Override
            public void setPosition(int type, final int position) {
                switch (type) {
                    case 1://删除
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddImageDetial.this.getActivity());   //先得到构造器
                        builder.setIcon(R.drawable.log72); //设置图标，图片id即可
                        builder.setTitle("温馨提示"); //设置标题
                        builder.setMessage("确定删除当前数据吗？"); //设置内容
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // position is the one captured when the dialog opened, so the row
                                // clicked at that time is removed.
                                list.remove(position);
                                addAdapter.notifyDataSetChanged();

                            } }); //设置确定按钮
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }); //设置取消按钮
                        builder.show();
                        break;
                    case 2://下移
                        // Swaps with the next row, e.g. position 2 swaps with 3, and the refresh
                        // redraws both.
                        CollectionsUtil.swap1(list, position, position + 1);
                        addAdapter.notifyDataSetChanged();
                        break;
                    case 3://上移
                        CollectionsUtil.swap1(list, position, position - 1);
                        addAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

    }
    @OnClick({R.id.iv_back, R.id.ivAdd,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivAdd:
                // Passes 5 on as the first argument to CustomHelper.onClick for whichever source
                // is chosen.
                showCheckImage(5);
                break;
            case R.id.tv_right:
                addImage();
                break;
        }
    }

    private void showCheckImage(final int num) {
        new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                // Sheet item 0 (gallery) maps to mode 1 and item 1 (camera) to mode 2; cancelling
                // calls neither.
                if (position == 0) {
                    customHelper.onClick(num, 1,getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(num, 2,getTakePhoto());
                }
            }
        }).show();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The base class's handling of the result runs first, then the picked images are uploaded.
        super.takeSuccess(result);

        upLoadImage(result.getImages());
    }

    private void upLoadImage(final ArrayList<TImage> images) {
        // Builds the request body, which reads each file, on a new thread rather than on the UI
        // thread.
        new Thread(new Runnable() {

            @Override
            public void run() {

                final MultipartBody.Builder body = new MultipartBody.Builder();

                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        // The compressed copy is uploaded, not the original picture; each file
                        // becomes its own part under the same form name "file".
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        body.addFormDataPart("file", file.getName(), requestBody);
                    }
                }

                MultipartBody build = body.build();

                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(AddImageDetial.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {
                        // Each returned URL becomes a new row with show type 1, appended after the
                        // existing rows in the order the server returned them.
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                AddImageBean bean = new AddImageBean();
                                bean.setIconUrl(data.get(i));
                                bean.setShowType(1);
                                list.add(bean);
                            }
                            addAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                };
                // HttpResultFunc maps the raw response to the data list before the subscriber
                // receives it.
                Observable<List<String>> observable = HttpRetrofit.getInstance().getServiceApi().upload(build).map(new HttpRetrofit.HttpResultFunc<List<String>>());
                HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

            }
        }).start();
    }

    /**
     * 将图片列表作为结果返回并关闭界面
     */
    private void addImage(){
        // Returning an empty list is refused with a toast, and the screen stays open.
        if (list.size()==0){
            ToastUtils.showToast("请先添加图片");
            return;
        }
        System.out.println("list="+ GsonUtils.toJson(list));
        Intent intent = new Intent();
        // The caller reads the result under the same "list" key used when this screen was opened.
        intent.putExtra("list", (Serializable) list);
        setResult(RESULT_OK, intent);
        finish();
    }

}
