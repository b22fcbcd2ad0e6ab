/*
 * Edits a list of image-and-text rows, where each row can get an uploaded image and a linked
 * product. init wires the row adapter to the shared list and adds one empty row. The adapter
 * reports row taps by type, and image or product taps store the row index in position. A picked
 * photo reaches takeSuccess and goes to upLoadImage, and the first returned server address is
 * written to that row; a product picked in the dialog fills the row's link fields. Both results
 * then refresh the adapter, and rows can also be added or, after confirmation, deleted.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.ProductDialogAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.TextImageTopAdapter;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.TextImageBean;
import cn.cd100.fzyd_new.fun.widget.CustomHelper;
import cn.cd100.fzyd_new.utils.DialogUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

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
 * des:图文上图下文模式
 */

public class TopImageText_Act extends BaseActivity2 {
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.rcyTxtImage)
    RecyclerView rcyTxtImage;

    //图文列表
    private List<TextImageBean> list = new ArrayList<>();
    private TextImageTopAdapter adapter;
    private CustomHelper customHelper;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.title_text2)
    TextView titleText2;
    private Dialog dialogShop;
    /**
     * Products shown in the picker dialog; getPntList refills this list in place, so
     * productDialogAdapter keeps its reference.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt = new ArrayList<>();
    private ProductDialogAdapter productDialogAdapter;
    /**
     * Search text for the product query; it is not reset between dialog openings, so a reopened
     * dialog first loads with the last query typed.
     */
    private String searchCondition = "";
    /**
     * Row index that the pending image upload or product pick writes into; set each time a row
     * asks for an image or a product.
     */
    private int position;

    @Override
    public int getContentView() {
        return R.layout.act_lefttext_rightimage;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("图文");
        titleText2.setText("(上图下文)");
        tvAdd.setText("添加图文");
        customHelper = new CustomHelper();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyTxtImage.setLayoutManager(manager);
        adapter = new TextImageTopAdapter(this, list);
        rcyTxtImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Starts the list with one empty row, so the screen opens with a row to fill.
        addTextImage();
        adapter.setOnItemClick(new TextImageTopAdapter.onItemClick() {
            @Override
            public void setPosition(int type, final int positions) {
                // type comes from the row adapter: 0 deletes the row after confirmation, 1 picks
                // an image, and 2 and 3 both open the product picker.
                switch (type) {
                    case 0:
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                        builder.setIcon(R.drawable.log72);
                        builder.setTitle("温馨提示");
                        builder.setMessage("确定删除吗？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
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
                        showCheckImage();
                        // position is set right after the chooser is shown; the chooser's result
                        // arrives later through a callback, so the index is in place before the
                        // upload or pick uses it.
                        position = positions;
                        break;
                    case 2:
                        showprodutDialog();
                        position = positions;
                        break;
                    case 3:
                        showprodutDialog();
                        position = positions;
                        break;
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tvAdd, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAdd:
                // Each tap appends another empty row at the end.
                addTextImage();
                break;
            case R.id.tvSave:
                break;
        }
    }

    //添加图文内容
    private void addTextImage() {
        TextImageBean bean = new TextImageBean();
        list.add(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The base class's takeSuccess runs first; the chosen images are then uploaded for the row
        // at position.
        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    //选择图片
    private void showCheckImage() {
        AlertView action = new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                // Menu index 0 is the album item and 1 the camera item, matching the array order
                // above; customHelper receives 1 or 2 to select the source.
                if (position == 0) {//手机相册
                    customHelper.onClick(1, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(1, 2, getTakePhoto());
                }
            }
        });

        action.show();
    }

    private void upLoadImage(final ArrayList<TImage> images) {
        // The body is assembled and the request started on a separate new thread. Each image is
        // added as its own part named "file" from its compressed path, so two picked images give
        // two "file" parts.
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
                        body.addFormDataPart("file", file.getName(), fileBody);
                    }
                }

                MultipartBody build = body.build();

                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(TopImageText_Act.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {
                        ToastUtils.showToast("图片上传成功");
                        // Only the first returned address is stored, as the row's linkImage; with
                        // several uploaded images the rest are not used.
                        if (data != null) {
                            list.get(position).setLinkImage(data.get(0));//服务器图片地址
                            adapter.notifyDataSetChanged();
                        }
                    }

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

    //调用产品对话框
    private void showprodutDialog() {
        // The query is sent first; its result refills listPnt and notifies productDialogAdapter,
        // which is built again below on each opening around that same list.
        getPntList();
        View view = LayoutInflater.from(this).inflate(R.layout.product_set_dialog, null, false);
        dialogShop = new Dialog(this, R.style.dialog);
        dialogShop.setContentView(view);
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
            public void setPosition(int pos) {
                // The picked product becomes the link of the row that opened the dialog.
                CommodityMangerBean.ProductinfoBean.ListBean pnt = listPnt.get(pos);
                // Fills the row at position with the product's id, name and image, sets linkType
                // to 1, and stores the sale price as a string.
                list.get(position).setId(pnt.getId());
                list.get(position).setLinkName(pnt.getProduct_name());
                list.get(position).setLinkType(1);
                list.get(position).setImageUrl(pnt.getImage_url());
                list.get(position).setPrice(pnt.getSale_price() + "");
                // The dialog closes before the row list is refreshed; the next request builds a
                // new dialog.
                dialogShop.dismiss();
                adapter.notifyDataSetChanged();
            }
        });
        //查询
        txtInquire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search re-runs the query with the typed text, which also stays in effect for
                // later openings.
                searchCondition = edtInfo.getText().toString();
                getPntList();
            }
        });
        //关闭
        layClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShop.dismiss();
            }
        });
        DialogUtils.dialogWideBottom(dialogShop, getActivity());
    }

    //获取成品列表
    private void getPntList() {
        // Shows the loader; onCompleted hides it after a successful response.
        showLoadView();
        BaseSubscriber<CommodityMangerBean> baseSubscriber = new BaseSubscriber<CommodityMangerBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CommodityMangerBean data) {
                // A non-null response replaces the whole picker list; a null one leaves the
                // previous results in place.
                if (data != null) {
                    listPnt.clear();
                    listPnt.addAll(data.getProductinfo().getList());
                    productDialogAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        // The query sends the fixed arguments 1, 1000, 0 and 1 together with the current search
        // text.
        Observable<CommodityMangerBean> observable = HttpRetrofit.getInstance().getServiceApi().queryProduct(1, 1000, 0, 1, searchCondition)
                .map(new HttpRetrofit.HttpResultFunc<CommodityMangerBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

}
