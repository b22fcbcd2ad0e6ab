/*
 * Lets the user manage a product's carousel images: the image list arrives in the "list" intent
 * extra, is shown in a four-column grid and a banner preview, and is returned as the activity
 * result. Images can be deleted after a confirm dialog, reordered by long-press drag, or added
 * from the album or camera and then uploaded. `list` is the single source of truth, and every
 * change to it (delete, drag end, upload success) is followed by `setData` for the add button and
 * `setBannner` for the preview. Pressing the right-hand title button hands the edited list back to
 * the caller.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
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
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.ImageBannerAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.AddImageBean;
import cn.cd100.fzyd_new.fun.main.home.shop.view.OnRecyclerItemClickListener;
import cn.cd100.fzyd_new.fun.widget.BannerUtils;
import cn.cd100.fzyd_new.fun.widget.CustomHelper;
import cn.cd100.fzyd_new.fun.widget.ImageUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.youth.banner.Banner;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 商品轮播图
 */
public class AddBannerImage_Act extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcyBanner)
    RecyclerView rcyDetialImage;
    @BindView(R.id.ivAddBaner)
    ImageView ivAdd;
    @BindView(R.id.banner)
    Banner banner;
    private ImageBannerAdapter addAdapter;
    /**
     * Images in display order; init replaces this with the list from the intent, and addImage
     * returns it to the caller.
     */
    private List<AddImageBean> list = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;
    /**
     * URL strings derived from `list` for the banner; they are rebuilt from scratch on every
     * refresh, so nothing should be stored here directly.
     */
    private List<String> listStr = new ArrayList<>();

    private CustomHelper customHelper;

    @Override
    public int getContentView() {
        return R.layout.act_banner_image;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        customHelper = new CustomHelper();
        titleText.setText("详情轮播图");
        tvRight.setVisibility(View.VISIBLE);
        rcyDetialImage.setNestedScrollingEnabled(false);
        // The caller must supply this extra, since `size()` is called on the result right after
        // without a check.
        list = (List<AddImageBean>) getIntent().getSerializableExtra("list");

        ImageUtils.setBanerWith(this, banner);
        if (list.size() > 0) {
            setBannner();
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }

        // Four columns, so five images fill one row and put the fifth at the start of a second
        // row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rcyDetialImage.setLayoutManager(manager);
        addAdapter = new ImageBannerAdapter(this, list);

        rcyDetialImage.setAdapter(addAdapter);
        addAdapter.notifyDataSetChanged();

        // Runs once here so the add button matches the initial count before any edits.
        setData();
        addAdapter.setOnItemClick(new ImageBannerAdapter.onItemClick() {
            @Override
            public void setPosition(final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.drawable.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定删除当前数据吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // `position` was captured when the dialog opened. After removal, setData
                        // shows the add button again once the count drops below five, and
                        // setBannner hides the preview if the list is now empty.
                        list.remove(position);
                        addAdapter.notifyDataSetChanged();
                        setData();
                        setBannner();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });

        onTouchMoveView();

    }

    /**
     * 修改轮播图顺序
     */
    private void onTouchMoveView() {

        // Dragging is started by hand from the long-press callback. `mItemTouchHelper` is assigned
        // further down, but a long press can only arrive after this method has finished, so it is
        // set by then.
        rcyDetialImage.addOnItemTouchListener(new OnRecyclerItemClickListener(rcyDetialImage) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                mItemTouchHelper.startDrag(vh);
                //获取系统震动服务//震动70毫秒
                Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                vib.vibrate(70);
            }
        });

        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean isLongPressDragEnabled() {
                // Turned off so the only way to start a drag is onItemLongClick, which also
                // vibrates.
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // In a grid, items must move sideways between columns as well as up and down;
                // other layouts only move vertically. A swipe flag of 0 means onSwiped never
                // fires.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                //得到item原来的position
                int fromPosition = viewHolder.getAdapterPosition();
                //得到目标position
                int toPosition = target.getAdapterPosition();
                // Adjacent swaps shift the items in between rather than exchanging the two ends.
                // For example, moving from 1 to 3 does swap(1,2) then swap(2,3): the item at 1
                // ends at 3 and the old items at 2 and 3 move to 1 and 2, which matches
                // notifyItemMoved. Returning true tells ItemTouchHelper the move was accepted.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(list, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(list, i, i - 1);
                    }
                }
                addAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            /**
             * 执行拖动动画时会回调此方法, 绑定一些颜色变换,效果更加逼真。
             */
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

                // ItemTouchHelper passes a null holder when the state returns to idle, so the
                // colour is only set while a drag is active.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            /**
             * 指拖动动画执行完成后回调此方法, 解绑颜色变换绑定操作，回到之前状态。
             */
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Color 0 is fully transparent, which undoes the grey highlight. The banner is
                // rebuilt once here, at the end of the drag, rather than on every step in onMove.
                viewHolder.itemView.setBackgroundColor(0);
                setBannner();
            }
        });
        mItemTouchHelper.attachToRecyclerView(rcyDetialImage);

    }

    /**
     * 隐藏上传图片
     */
    private void setData() {
        // Five is the limit for the add button. The button is hidden once size reaches 5,
        // and any smaller count leaves it visible.
        if (list.size() >= 5) {
            ivAdd.setVisibility(View.GONE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ivAddBaner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The right-hand title button returns the list as the result.
                addImage();

                break;
            case R.id.ivAddBaner:
                // Passes the number of free slots, so with three images the picker allows two
                // more.
                showCheckImage(5 - list.size());
                break;
        }
    }

    /**
     * 选择上传图片 1-从手机相册选择 2-拍照
     *
     */
    private void showCheckImage(final int num) {
        AlertView alertView = new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"}, this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                // Row 0 is the album (mode 1) and row 1 is the camera (mode 2), both limited to
                // `num` images.
                if (position == 0) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }

            }
        });
        alertView.show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Called by the base activity's photo flow after the album or camera returns; the chosen
        // images go straight to upload.
        upLoadImage(result.getImages());
    }

    /**
     * 上传多张推荐图
     */
    private void upLoadImage(final ArrayList<TImage> images) {
        // The multipart body is built off the main thread. Each image's compressed file becomes
        // its own "file" form part, in the order the picker returned them.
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
                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(AddBannerImage_Act.this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {
                        // Each returned URL is appended as a new bean at the end of the list,
                        // after the existing images. setData then hides the add button if the
                        // count has reached five.
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                AddImageBean bean = new AddImageBean();
                                bean.setIconUrl(data.get(i));
                                bean.setShowType(2);
                                list.add(bean);
                            }
                            listStr.clear();
                            for (int i = 0; i < list.size(); i++) {
                                listStr.add(list.get(i).getIconUrl());
                            }
                            setData();
                            setBannner();
                            addAdapter.notifyDataSetChanged();
                        }
                    }
                };
                // The raw response is mapped through HttpResultFunc before being handed to the
                // subscriber callbacks above.
                Observable<List<String>> observable = HttpRetrofit
                        .getInstance().getServiceApi()
                        .upload(build)
                        .map(new HttpRetrofit.HttpResultFunc<List<String>>());
                HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }).start();
    }

    private void addImage() {
        // An empty list is refused with a toast. Otherwise the list goes back under the same
        // "list" key that init reads, so the caller can pass it in again later.
        if (list.size() == 0) {
            ToastUtils.showToast("请先添加图片");
        } else {

            System.out.println("list=" + GsonUtils.toJson(list));

            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) list);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 显示详情轮播图
     */
    private void setBannner() {
        // Cleared first so that removed or reordered images do not stay in the preview. With no
        // URLs left, the banner is hidden instead of being given an empty list.
        listStr.clear();
        for (int i = 0; i < list.size(); i++) {
            listStr.add(list.get(i).getIconUrl());
        }
        if (listStr.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            BannerUtils.setBaner(banner, listStr);
        } else {
            banner.setVisibility(View.GONE);
        }
    }
}
