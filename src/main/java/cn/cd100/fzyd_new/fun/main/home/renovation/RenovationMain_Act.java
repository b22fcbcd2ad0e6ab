/*
 * Lets the user arrange the modules of one page template by loading them from the server, listing
 * them in order and opening an editor, an add sheet or a delete prompt for each. queryPagePack is
 * the single refresh path: every add, every delete and the EventBus code 889 end by calling it. It
 * rebuilds listReno, which the adapter shares, and moves packType "8" and "9" modules out of the
 * list into two fixed overlays whose ids are kept in id1 and id2. Saving sends the current list
 * order, captures the page area as a bitmap, uploads it, stores its URL with the template and
 * closes the screen.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.DiscountAdapter;
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.RenovationAdapters;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;
import cn.cd100.fzyd_new.fun.main.home.shop.view.OnRecyclerItemClickListener;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.fun.widget.ImageViewUtils;
import cn.cd100.fzyd_new.utils.CollectionsUtil;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class RenovationMain_Act extends BaseActivity {

    @BindView(R.id.rcyRenovation)
    RecyclerView rcyRenovation;
    @BindView(R.id.tvAddContainer)
    TextView tvAddContainer;
    @BindView(R.id.ivAddRenovation)
    TextView ivAddRenovation;
    /**
     * This container is the area that screenShot captures as the page preview when the user saves.
     */
    @BindView(R.id.rlayRenovation)
    RelativeLayout llsave;
    /**
     * Overlay for the packType "8" module. It is visible only when queryPagePack found one, and
     * its delete icon removes that module through id1.
     */
    @BindView(R.id.rlayNews)
    RelativeLayout rlayNews;
    @BindView(R.id.idDeledNews)
    ImageView idDeledNews;
    /**
     * Shows the image of the first component of the packType "9" module, which queryPagePack loads
     * into it.
     */
    @BindView(R.id.ev_cus_head)
    EaseImageView evCusHead;
    @BindView(R.id.idDeledCus)
    ImageView idDeledCus;
    @BindView(R.id.rlayCustom)
    RelativeLayout rlayCustom;

    /**
     * Add sheet that lists listType. It is rebuilt on each showDialog call and dismissed after any
     * pick except a rejected duplicate.
     */
    private Dialog bottomDialog;
    /**
     * Second-level sheet that lists listType2, opened from the text-and-image entry of the add
     * sheet.
     */
    private Dialog bottomDialog2;
    /**
     * Adapter of whichever sheet was built last; showDialog and showDialog2 both overwrite it.
     */
    private DiscountAdapter discountAdapter;
    /**
     * Entries of the add sheet. Each entry's index is its case number in the click switch inside
     * showDialog, so inserting or reordering entries means changing that switch as well.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * Entries of the second sheet; their indexes are the case numbers of the switch in
     * showDialog2, in the same way.
     */
    private List<String> listType2 = new ArrayList<>();
    private List<String> listImageText = new ArrayList<>();
    /**
     * Modules shown in the list, in display order, without packType 8 and 9. The same list object
     * is handed to the adapter, so it is changed in place (clear, addAll, remove) and followed by
     * a notify call rather than replaced.
     */
    private List<RenovationBeans> listReno = new ArrayList<>();
    /**
     * Assigned in onTouchMoveView. The long-press listener registered there calls startDrag on it,
     * so it must exist before the first long press arrives.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Template id read from the "id" extra. It goes into every load and add request and is passed
     * to every editor screen as "tmpId".
     */
    private String tmpId;
    private String id1; //消息推送id
    private String id2; //悬浮框id
    private RenovationAdapters adapters;
    /**
     * Category strings from the "listStr" extra, forwarded to the adapter as they are.
     */
    private List<String> listCategory = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.act_custom_renovation;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Registration here pairs with the unregister in onDestroy. Without it getEventBus would
        // never receive the 889 reload code.
        EventBus.getDefault().register(this);
        rcyRenovation.setNestedScrollingEnabled(false);
        tmpId = getIntent().getStringExtra("id");
        // Unchecked cast of the extra; it is null when the starter did not put "listStr".
        listCategory = (List<String>) getIntent().getSerializableExtra("listStr");
        listType.add("搜索");
        listType.add("图文分类");
        listType.add("消息推送");
        listType.add("分类导航");
        listType.add("商家信息");
        listType.add("悬浮图标");
        listType.add("轮播图");
        listType.add("文字介绍");
        listType.add("商品");

        listType2.add("左图右文");
        listType2.add("左文右图");
        listType2.add("上文下图");
        listType2.add("上图下文");
        listType2.add("宫格");
        listType2.add("宫格(1大两小)");
        //设置RecycleView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyRenovation.setLayoutManager(manager);
        // The adapter reports clicks as (type, position), where position indexes listReno. Type 1
        // opens the editor for that module, type 2 asks before deleting it, and type 3 moves it
        // one place down.
        adapters = new RenovationAdapters(this, listReno, new RenovationAdapters.ListClick() {
            @Override
            public void onClick(int type, int position) {
                switch (type) {
                    case 1:
                        // packType is stored as a string, and parseInt throws if it is not
                        // numeric. Only types 1, 4, 6, 7 and 10 have an editor here; clicking any
                        // other type opens nothing.
                        int packType = Integer.parseInt(listReno.get(position).getPackType());
                        switch (packType) {
                            case 1:
                                // txtPos is taken from the first component and falls back to 0
                                // when the module has no components. With a single column, 0
                                // matches no case below, so nothing opens.
                                int txtPos = listReno.get(position).getListTolPackCmpt().size() > 0 ? listReno.get(position).getListTolPackCmpt().get(0).getTxtPos() : 0;
                                int rowCnt = listReno.get(position).getRowCnt();
                                int colCnt = listReno.get(position).getColCnt();
                                // More than one column means the grid editor regardless of txtPos.
                                // For example, colCnt 3 opens GG_Act, while colCnt 1 with txtPos 3
                                // opens TextImageRight_Act.
                                if (colCnt > 1) {
                                    // Each editor gets the template id and the whole module bean,
                                    // so RenovationBeans must be Serializable for these casts to
                                    // succeed.
                                    startActivity(new Intent(RenovationMain_Act.this
                                            , GG_Act.class)
                                            .putExtra("tmpId", tmpId)
                                            .putExtra("bean", (Serializable) listReno.get(position)));
                                } else {
                                    switch (txtPos) {
                                        case 1:
                                            startActivity(new Intent(RenovationMain_Act.this
                                                    , TextImageBottom_Act.class)
                                                    .putExtra("tmpId", tmpId)
                                                    .putExtra("bean", (Serializable) listReno.get(position)));
                                            break;
                                        case 2:
                                            startActivity(new Intent(RenovationMain_Act.this
                                                    , TextImageTop_Act.class)
                                                    .putExtra("tmpId", tmpId)
                                                    .putExtra("bean", (Serializable) listReno.get(position)));
                                            break;
                                        case 3:
                                            startActivity(new Intent(RenovationMain_Act.this
                                                    , TextImageRight_Act.class)
                                                    .putExtra("tmpId", tmpId)
                                                    .putExtra("bean", (Serializable) listReno.get(position)));
                                            break;
                                        case 4:
                                            startActivity(new Intent(RenovationMain_Act.this
                                                    , TextImageleft_Act.class)
                                                    .putExtra("tmpId", tmpId)
                                                    .putExtra("bean", (Serializable) listReno.get(position)));
                                            break;
                                    }
                                }
                                break;
                            // Banner, text introduction, goods and the one-big-two-small layout
                            // each map to one fixed editor, with no layout fields checked.
                            case 4:
                                startActivity(new Intent(RenovationMain_Act.this
                                        , RenovationBaner_Act.class)
                                        .putExtra("tmpId", tmpId)
                                        .putExtra("bean", (Serializable) listReno.get(position)));
                                break;

                            case 6:
                                startActivity(new Intent(RenovationMain_Act.this
                                        , TextIntroduce_Act.class)
                                        .putExtra("tmpId", tmpId)
                                        .putExtra("bean", (Serializable) listReno.get(position)));
                                break;
                            case 7:
                                startActivity(new Intent(RenovationMain_Act.this
                                        , ShopAct.class)
                                        .putExtra("tmpId", tmpId)
                                        .putExtra("bean", (Serializable) listReno.get(position)));
                                break;
                            case 10:
                                startActivity(new Intent(RenovationMain_Act.this
                                        , OneBigTwoSmart_Act.class)
                                        .putExtra("tmpId", tmpId)
                                        .putExtra("bean", (Serializable) listReno.get(position)));
                                break;
                        }

                        break;
                    case 2:
                        // The module id is not read when the prompt opens; it is looked up again
                        // in listReno at this position only when the confirm button is pressed.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setIcon(R.drawable.log72);
                        builder.setTitle("温馨提示");
                        builder.setMessage("确定删除吗？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On success deledMode reloads the whole list, so the adapter is
                                // not updated here.
                                deledMode(listReno.get(position).getId());
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                        break;
                    case 3:
                        // Reorders only the local list. The server learns the new order only when
                        // the save button sends listPackId from listReno.
                        CollectionsUtil.swap1(listReno, position, position + 1);
                        adapters.notifyDataSetChanged();
                        break;
                }
            }
        });
        // The adapter is attached while listReno is still empty; queryPagePack fills the list
        // asynchronously and then notifies the adapter.
        rcyRenovation.setAdapter(adapters);
        adapters.setListCategory(listCategory);
        adapters.notifyDataSetChanged();
        queryPagePack();
    }


    @OnClick({R.id.iv_back, R.id.ivAddRenovation, R.id.tvAddContainer, R.id.idDeledNews, R.id.idDeledCus})
    public void onViewClicked(View view) {
        // Handles the back, save, add and overlay-delete buttons bound through ButterKnife.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivAddRenovation:
                // The order update and the screenshot upload start one after the other without
                // waiting for each other. Only the screenshot chain ends by closing the screen.
                ToastUtils.showToast("截图保存中");
                updateSortIdxByid();
                screenShot();
                break;
            case R.id.tvAddContainer:
                // Opens the add sheet built from listType.
                showDialog("选择商品容器", tvAddContainer, listType);
                break;
            case R.id.idDeledNews:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.drawable.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定删除吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // id1 is empty unless a packType 8 module was loaded, and deledMode
                        // ignores empty ids, so confirming without that module does nothing.
                        deledMode(id1);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                break;
            case R.id.idDeledCus:
                AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity());
                builder2.setIcon(R.drawable.log72);
                builder2.setTitle("温馨提示");
                builder2.setMessage("确定删除吗？");
                builder2.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same as the message overlay, but for the floating-icon module whose id
                        // queryPagePack keeps in id2.
                        deledMode(id2);
                    }
                });
                builder2.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder2.show();
                break;
        }
    }

    /**
     * 专门为商品容器添加的dialog
     *
     * @param text
     * @param list
     */
    private void showDialog(String text, TextView textView, List<String> list) {
        // Builds a new bottom sheet on every call. The picked index follows listType: some picks
        // add a module directly through a request, others open an editor screen, and several are
        // refused when such a module already exists.
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view
                , null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText(text);
        tvName.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        discountAdapter = new DiscountAdapter(this, list);
        rcy.setAdapter(discountAdapter);
        discountAdapter.notifyDataSetChanged();
        // Picks with a request refresh the list through queryPagePack; picks that open an editor
        // rely on a later reload.
        discountAdapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                switch (position) {
                    case 0://搜索
                        // Only one search box is allowed per page. Finding a packType "2" module
                        // returns from setPosition before the dismiss call, so the sheet stays
                        // open after the toast.
                        for (int i = 0; i < listReno.size(); i++) {
                            RenovationBeans bean = listReno.get(i);
                            if (bean.getPackType().equals("2")) {
                                ToastUtils.showToast("已有搜索框，无需添加");
                                return;
                            }
                        }
                        saveSearchBox();
                        break;
                    case 1://图文分类
                        // Opens the layout sheet; the current sheet is then dismissed by the call
                        // after the switch.
                        showDialog2("选择图文类型", listType2);
                        break;
                    case 2://消息推送
                        // A non-empty id1 means the message module already exists, so the editor
                        // opens only when there is none.
                        if (TextUtils.isEmpty(id1))
                            startActivity(new Intent(RenovationMain_Act.this
                                    , NewsPush_Act.class)
                                    .putExtra("tmpId", tmpId));
                        else
                            ToastUtils.showToast("已有消息框，无需添加");
                        break;
                    case 3://分类导航
                        // The category navigation module is added with no duplicate check, unlike
                        // the search box and the merchant info.
                        saveCatLabel();
                        break;
                    case 4://商家信息
                        // Only one merchant-info module is allowed: any packType "5" in listReno
                        // stops the add and keeps the sheet open.
                        for (int i = 0; i < listReno.size(); i++) {
                            RenovationBeans bean = listReno.get(i);
                            if (bean.getPackType().equals("5")) {
                                ToastUtils.showToast("已有商家信息，无需添加");
                                return;
                            }
                        }
                        saveSysAccountInfo();
                        break;
                    case 5://悬浮图标
                        // A non-empty id2 means the floating icon already exists, so a second one
                        // cannot be started.
                        if (TextUtils.isEmpty(id2))
                            startActivity(new Intent(RenovationMain_Act.this
                                    , EdSuspensionContent_Act.class)
                                    .putExtra("tmpId", tmpId));
                        else
                            ToastUtils.showToast("已有悬浮图标，无需添加");
                        break;
                    case 6://轮播图
                        // These editors receive only tmpId, while the edit path in the list click
                        // handler also passes the existing module as "bean".
                        startActivity(new Intent(RenovationMain_Act.this
                                , RenovationBaner_Act.class)
                                .putExtra("tmpId", tmpId));
                        break;
                    case 7://文字介绍
                        startActivity(new Intent(RenovationMain_Act.this
                                , TextIntroduce_Act.class)
                                .putExtra("tmpId", tmpId));
                        break;
                    case 8://商品
                        startActivity(new Intent(RenovationMain_Act.this
                                , ShopAct.class)
                                .putExtra("tmpId", tmpId));
                        break;
                }
                // Runs for every index not rejected above, including the cases that started an
                // activity.
                bottomDialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // The params exist here because the dialog's setContentView attached the view. The width
        // is replaced with the screen width in pixels so the sheet spans the display.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels
        ;
        contentView.setLayoutParams(layoutParams);
        // Bottom gravity and the BottomDialogs animation make the dialog behave as a bottom sheet.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * Same construction as showDialog, but for the text-and-image layouts. Every index opens its
     * editor with only the template id, so there are no duplicate checks.
     */
    private void showDialog2(String text, List<String> list) {
        bottomDialog2 = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view
                , null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        bottomDialog2.setContentView(contentView);
        tvName.setText(text);
        tvName.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        discountAdapter = new DiscountAdapter(this, list);
        rcy.setAdapter(discountAdapter);
        discountAdapter.notifyDataSetChanged();
        discountAdapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Index order follows listType2. For example, index 4 (the plain grid) opens
                // GG_Act and index 5 opens OneBigTwoSmart_Act.
                switch (position) {
                    case 0:
                        startActivity(new Intent(RenovationMain_Act.this
                                , TextImageRight_Act.class)
                                .putExtra("tmpId", tmpId));
                        break;
                    case 1:
                        startActivity(new Intent(RenovationMain_Act.this
                                , TextImageleft_Act.class)
                                .putExtra("tmpId", tmpId));
                        break;
                    case 2:
                        startActivity(new Intent(RenovationMain_Act.this
                                , TextImageBottom_Act.class)
                                .putExtra("tmpId", tmpId));
                        break;
                    case 3:
                        startActivity(new Intent(RenovationMain_Act.this
                                , TextImageTop_Act.class)
                                .putExtra("tmpId", tmpId));
                        break;
                    case 4:
                        startActivity(new Intent(RenovationMain_Act.this
                                , GG_Act.class)
                                .putExtra("tmpId", tmpId));
                        break;
                    case 5:
                        startActivity(new Intent(RenovationMain_Act.this
                                , OneBigTwoSmart_Act.class)
                                .putExtra("tmpId", tmpId));
                        break;
                }
                // Every pick closes this sheet, so no index keeps it open.
                bottomDialog2.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog2.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels
        ;
        contentView.setLayoutParams(layoutParams);
        bottomDialog2.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog2.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog2.show();
    }

    /**
     * 拖拽事件
     */
    private void onTouchMoveView() {
        // Reordering by drag: a long press starts the drag and vibrates for 70 ms. This listener
        // is the only way a drag begins, because isLongPressDragEnabled returns false.
        rcyRenovation.addOnItemTouchListener(new OnRecyclerItemClickListener(rcyRenovation) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                mItemTouchHelper.startDrag(vh);
                ((Vibrator) RenovationMain_Act.this.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(70);
            }
        });
        // The callback below limits movement to dragging and rewrites the adapter list at each
        // step.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //我们的按键拖动的方向
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Items in a grid may move in all four directions, items in a linear list only up
                // and down. Swiping is 0 in both cases.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
            }

            //我们的action状态变化时的调用
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                //当拖拽的时候改变拖拽选中的item状态
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    //当前拖拽变颜色的条目
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                // The base call runs after the gray highlight is set; clearView resets the
                // background when the drag ends.
                super.onSelectedChanged(viewHolder, actionState);
            }

            //关闭长按拖拽，由长按监听手动开始拖拽
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            //清除拖拽滑动状态
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                //恢复item拖拽时改变的状态
                viewHolder.itemView.setBackgroundColor(0);
            }

            //侧滑时不做处理
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }


            //拖拽移动
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                // Moving an item from 1 to 3 swaps (1,2) and then (2,3), so the dragged item ends
                // at 3 and the items between shift up by one. The else loop does the same toward
                // lower indexes. The swaps act on adapters.getList().
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(adapters.getList(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(adapters.getList(), i, i - 1);
                    }
                }
                // notifyItemMoved animates the single move. Returning true tells ItemTouchHelper
                // the move was applied, so it keeps reporting further moves.
                adapters.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
        });
        mItemTouchHelper.attachToRecyclerView(rcyRenovation);
    }


    /**
     * Rotates the list right by one, in place: [A,B,C] becomes [C,A,B]. The last element is saved
     * first because the loop overwrites it, and an empty list makes get(-1) throw.
     */
    private void listSubOne(List<RenovationBeans> list) {
        RenovationBeans last = list.get(list.size() - 1);
        // Walking from the end copies each element one slot up before its source slot is
        // overwritten.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (i == 0) {
                list.set(i, last);
            } else {
                list.set(i, list.get(i - 1));
            }
        }
        adapters.notifyDataSetChanged();
    }

    /**
     * Reloads all modules of tmpId and rebuilds listReno and both overlays. A null payload leaves
     * the current list and overlays as they were.
     */
    private void queryPagePack() {
        showLoadView();
        BaseSubscriber<List<RenovationBeans>> subscriber = new BaseSubscriber<List<RenovationBeans>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<RenovationBeans> data) {
                if (data != null) {
                    // The overlay ids and visibility are reset before the scan. An overlay whose
                    // module was deleted therefore disappears, and its empty id lets showDialog
                    // offer that module again.
                    id1 = "";
                    id2 = "";
                    rlayNews.setVisibility(View.GONE);
                    rlayCustom.setVisibility(View.GONE);
                    listReno.clear();
                    listReno.addAll(data);
                    // packType 8 and 9 modules are removed during the scan, and i-- keeps the
                    // index on the element that shifted into slot i. For [search, 8, banner], the
                    // 8 is removed at i=1, i drops to 0, and the loop continues at 1 with banner.
                    for (int i = 0; i < listReno.size(); i++) {
                        RenovationBeans beans = listReno.get(i);
                        if (beans.getPackType().equals("8")) {
                            // If several packType 8 modules come back, id1 keeps the id of the
                            // last one scanned.
                            id1 = beans.getId();
                            listReno.remove(i);
                            i--;
                            rlayNews.setVisibility(View.VISIBLE);
                        }
                        if (beans.getPackType().equals("9")) {
                            id2 = beans.getId();
                            // The floating icon's picture is the image address of the first
                            // component of that module.
                            GlideUtils.load(RenovationMain_Act.this,
                                    beans.getListTolPackCmpt().get(0).getImageAddr(), evCusHead);
                            listReno.remove(i);
                            i--;
                            rlayCustom.setVisibility(View.VISIBLE);
                        }
                    }
                    adapters.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        // HttpResultFunc turns the service response into the module list, and toSubscriber
        // subscribes the callbacks above to it.
        Observable<List<RenovationBeans>> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryPagePack(tmpId)
                .map(new HttpRetrofit.HttpResultFunc<List<RenovationBeans>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    //添加搜索框
    private void saveSearchBox() {
        // Only tmpId is sent. On success the list is reloaded so the new module shows up.
        Map<Object, Object> map = new HashMap<>();
        map.put("tmpId", tmpId);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                queryPagePack();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<Object> map1 = HttpRetrofit.getInstance().getServiceApi()
                .saveSearchBox(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(map1, subscriber);
    }


    private void saveCatLabel() {
        // Same request shape as saveSearchBox, aimed at the category-navigation endpoint, and
        // followed by the same reload.
        Map<Object, Object> map = new HashMap<>();
        map.put("tmpId", tmpId);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                queryPagePack();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<Object> map1 = HttpRetrofit.getInstance().getServiceApi()
                .saveCatLabel(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(map1, subscriber);
    }

    /**
     * 保存
     */
    private void updateSortIdxByid() {
        // An empty list sends nothing. The request carries the ids in current display order and
        // the account from stored login info. Overlay modules are not in listReno, so their ids
        // are not sent.
        if (listReno.size() == 0)
            return;
        List<String> listPackId = new ArrayList<>();
        for (int i = 0; i < listReno.size(); i++) {
            listPackId.add(listReno.get(i).getId());
        }
        Map<Object, Object> map = new HashMap<>();
        map.put("sysAccount", SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        map.put("listPackId", listPackId);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            // Success is silent here; the screenshot chain started next to it gives the feedback
            // and closes the screen.
            @Override
            public void onSuccessMessage(Object data) {
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<Object> map1 = HttpRetrofit.getInstance().getServiceApi()
                .updateSortIdxByid(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(map1, subscriber);
    }


    private void saveSysAccountInfo() {
        // Adds the merchant-info module for tmpId. The caller has already checked that no packType
        // "5" exists, and the list is reloaded after success.
        Map<Object, Object> map = new HashMap<>();
        map.put("tmpId", tmpId);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                queryPagePack();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<Object> map1 = HttpRetrofit.getInstance().getServiceApi()
                .saveSysAccountInfo(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(map1, subscriber);
    }


    //删除模块
    private void deledMode(String packId) {
        // An empty or null id is ignored, which covers id1 and id2 when no overlay module was
        // loaded.
        if (TextUtils.isEmpty(packId))
            return;
        Map<Object, Object> map = new HashMap<>();
        map.put("packId", packId);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("删除成功");
                // The reload clears id1 or id2 and hides the overlay if the deleted module was one
                // of them.
                queryPagePack();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<Object> map1 = HttpRetrofit.getInstance().getServiceApi()
                .deletePackByid(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(map1, subscriber);
    }


    //上传截屏
    private void screenShot() {
        // Captures the container as drawn at this moment. A null file from saving stops the flow
        // before any upload.
        Bitmap bitmap = ImageViewUtils.loadBitmapFromView(llsave);
        File file = ImageViewUtils.saveBitmapFile(bitmap);
        if (file == null) {
            ToastUtils.showToast("截图保存失败");
            return;
        }
        JPimage(file);
    }

    private void JPimage(File file) {
        // Uploads the file as one multipart part named "file". On success the first returned URL
        // is passed to savaImge.
        showLoadView();
        MultipartBody.Builder body = new MultipartBody.Builder();
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        body.addFormDataPart("file", file.getName(), fileBody);
        MultipartBody build = body.build();

        BaseSubscriber<List<String>> subscriber = new BaseSubscriber<List<String>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<String> data) {
                ToastUtils.showToast("图片上传成功");
                // A null list skips storing the picture, so the screen stays open.
                if (data != null)
                    savaImge(data.get(0).toString());
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<List<String>> map = HttpRetrofit.getInstance().getServiceApi()
                .upload(build).map(new HttpRetrofit.HttpResultFunc<List<String>>());
        HttpRetrofit.getInstance().toSubscriber(map, subscriber);
    }


    private void savaImge(String imgUrl) {
        // Links the uploaded picture URL to tmpId. Success closes the activity, the last step of
        // the save flow.
        Map<Object, Object> map = new HashMap<>();
        map.put("tmpId", tmpId);
        map.put("imgUrl", imgUrl);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                finish();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<Object> map1 = HttpRetrofit.getInstance().getServiceApi()
                .savePackPic(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(map1, subscriber);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, matching the register in init, so no event
        // reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ON_POSTING回调方法
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Integer code) {
        // Runs on the thread that posted the event, as ThreadMode.POSTING requires. Code 889
        // reloads the modules, and any other code is ignored.
        switch (code) {
            case 889:
                queryPagePack();
                break;
        }
    }

}
