/*
 * Binds one takeout order per row of a BaseQuickAdapter list. Each row shows the customer, the
 * date, a total and item count summed from the order items, and a nested RecyclerView of those
 * items built by setDetialData. The status field, set by the host through setStatus, picks which
 * action buttons and which number (order number or waybill number) the row shows. Clicks go out
 * through three callback interfaces that the host must register before any click arrives, because
 * the listeners call them without a null check.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.express.ExpListAct;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 外卖订单
 */
public class TakeOutOrderAdapter extends BaseQuickAdapter<OrderNewBean, BaseViewHolder> {

    /**
     * Used as the Context for the clipboard, for starting the logistics screen and for the nested
     * item adapters.
     */
    private Activity mContext;
    /**
     * Holds the same List reference handed to the superclass. convert indexes it by layout
     * position, so it assumes rows map one-to-one to list indices.
     */
    private List<OrderNewBean> list = new ArrayList<>();
    /**
     * Replaced by a new list holding the current order's items on every convert call, then passed
     * to that row's OrderDetailDispAdapter.
     */
    private List<OrderNewBean.OrderItemsBean> listItem = new ArrayList<>();

    /**
     * Holds only the nested adapter created most recently by setDetialData.
     */
    private OrderDetailDispAdapter itemAdapter;
    /**
     * 点击跳转
     */
    onItemClick mOnItemClick;


    /**
     * 整个订单的操作
     */
    onItemOreraClick mOnItemOreraClick;

    /**
     * 没单商品的操作
     */
    onItemSingleOreraClick mOnItemSingleOreraClick;

    /**
     * Display mode read by convert and passed on to every nested adapter. 1 shows cancel/accept, 2
     * rider state, 3 logistics, and 4 hides the operation bar. It defaults to 1.
     */
    private int status = 1;

    /**
     * The data list may be null per the annotation. convert then skips all data binding but still
     * attaches the click listeners.
     */
    public TakeOutOrderAdapter(Activity act, int layoutResId, @Nullable List<OrderNewBean> data) {
        super(layoutResId, data);
        this.list = data;
        this.list = data;
        this.mContext = act;
        if (listItem != null) {
            listItem.clear();
        }

    }

    /**
     * 隐藏/展示 按钮
     */
    public void setStatus(int status) {
        // Takes effect only for rows bound after the call, so callers need to refresh the adapter
        // to restyle visible rows.
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderNewBean bean) {

        // The row position captured here is what every button callback reports, so it must also be
        // the index into list used below.
        final int position = helper.getLayoutPosition();

        final TextView tvOrderNo = helper.getView(R.id.tvOrderNo);
        TextView tvCopy = helper.getView(R.id.tvCopy);
        TextView tvBillNo = helper.getView(R.id.tvBillNo);
        TextView tvOrderDate = helper.getView(R.id.tvOrderDate);
        EaseImageView ivHead = helper.getView(R.id.ev_head);
        TextView tvCustomName = helper.getView(R.id.tvCustomName);
        TextView tvCustomTel = helper.getView(R.id.tvCustomTel);
        TextView tvTakeOutMyself = helper.getView(R.id.tvTakeOutMyself);

        RecyclerView rcyOrder = helper.getView(R.id.rcyOrder);

        TextView tvOrderState = helper.getView(R.id.tvOrderState);
        TextView tvOrderCnt = helper.getView(R.id.tvOrderCnt);
        TextView tvTotalFee = helper.getView(R.id.tvTotalFee);

        TextView tvCancel = helper.getView(R.id.tvCancel);
        TextView tvGetOrder = helper.getView(R.id.tvGetOrder);
        TextView tvVerification = helper.getView(R.id.tvVerification);

        TextView tvQryLogistics = helper.getView(R.id.tvQryLogistics);
        TextView tvSelfArrive = helper.getView(R.id.tvSelfArrive);
        TextView tvPrint = helper.getView(R.id.tvPrint);
        TextView tvRider = helper.getView(R.id.tvRider);
        LinearLayout layOrderOperate = helper.getView(R.id.layOrderOperate);
        LinearLayout layCopy = helper.getView(R.id.layCopy);
        View layLine = helper.getView(R.id.layLine);

        if (list != null) {

            String custName = bean.getBuyCustname();
            // Names over eight characters are cut. For example, "ABCDEFGHIJ" (10 chars) shows as
            // "ABCDEFGH...".
            if (!TextUtils.isEmpty(custName) && custName.length() > 8) {
                tvCustomName.setText(custName.substring(0, 8) + "...");
            } else {
                tvCustomName.setText(custName);
            }
            tvCustomName.setVisibility(TextUtils.isEmpty(custName) ? View.GONE : View.VISIBLE);
            tvCustomTel.setText(bean.getBuyCustTel());
            tvOrderDate.setText(DateUtils.dateToStrLong5(bean.getSaleDate()));

            double totalFee = 0d;
            int cnt = 0;
            // Sums dealMoney and saleCnt over all items. Items with dealMoney 12.5 and 7.5 and
            // saleCnt 2 and 1 give a totalFee of 20.0 and a cnt of 3. getOrderItems must not be
            // null here.
            for (int i = 0; i < bean.getOrderItems().size(); i++) {
                totalFee += bean.getOrderItems().get(i).getDealMoney();
                cnt += bean.getOrderItems().get(i).getSaleCnt();
            }
            tvTotalFee.setText("￥" + NumUtils.returnTwoNum(totalFee));
            tvOrderCnt.setText("共" + cnt + "件商品，实付金额：");
            // Fills a new item list with this order's items before the nested adapter is built on
            // it.
            listItem = new ArrayList<>();
            listItem.addAll(list.get(position).getOrderItems());
            setDetialData(position, bean, rcyOrder);

            String billNo = bean.getBillNo();
            // Each status case sets its own subset of views. Views a case does not touch keep
            // whatever a recycled row last set. Status 4, for instance, leaves the individual
            // buttons alone.
            switch (status) {
                // Pending orders: cancel and accept are shown, and the header shows the order
                // number.
                case 1:
                    layOrderOperate.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvPrint.setVisibility(View.GONE);
                    tvGetOrder.setVisibility(View.VISIBLE);
                    tvVerification.setVisibility(View.GONE);
                    tvQryLogistics.setVisibility(View.GONE);
                    tvRider.setVisibility(View.GONE);
                    tvOrderNo.setText(bean.getOrderNo());
                    tvBillNo.setText("订单号:");
                    tvCopy.setVisibility(View.VISIBLE);
                    tvSelfArrive.setVisibility(View.GONE);
                    layLine.setVisibility(View.VISIBLE);
                    tvTakeOutMyself.setVisibility(View.VISIBLE);

                    break;
                case 2: //联系骑手
                    layOrderOperate.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                    tvTakeOutMyself.setVisibility(View.GONE);
                    tvPrint.setVisibility(View.GONE);
                    tvGetOrder.setVisibility(View.GONE);
                    tvVerification.setVisibility(View.GONE);

                    // Rider delivery state picks the label. A value outside the listed codes
                    // leaves the label's previous text.
                    int disState = bean.getDspStatus();
                    tvRider.setVisibility(View.VISIBLE);

                    switch (disState) {
//0-待接单、1-已接单、2-配送中、4-骑手拒绝、8-骑手取消 9 已签收
                        case 0:
                            tvRider.setText("骑手待接单");
                            break;
                        case 1:
                            tvRider.setText("骑手已接单");
                            break;
                        case 2:
                            tvRider.setText("骑手配送中");
                            break;
                        case 4:
                            tvRider.setText("骑手拒接");
                            break;
                        case 8:
                            tvRider.setText("骑手取消");
                            break;
                        case 9:
                            tvRider.setText("已签收");
                            break;
                    }

                    int dispSelf = bean.getDispSelf();

                    // dispSelf 0 means a rider delivery, where the logistics query appears only
                    // once a waybill number exists. Any other value replaces the rider label with
                    // the merchant self-delivery text and shows the self-arrive button.
                    if (dispSelf == 0) {
                        tvQryLogistics.setVisibility(TextUtils.isEmpty(billNo) ? View.GONE : View.VISIBLE);
                        tvSelfArrive.setVisibility(View.GONE);
                    } else {
                        tvQryLogistics.setVisibility(View.GONE);
                        tvRider.setText("商家自送");
                        tvSelfArrive.setVisibility(View.VISIBLE);
                    }

                    tvBillNo.setText("运单号:");
                    // With no waybill number, placeholder text is shown and the copy button
                    // hidden.
                    if (TextUtils.isEmpty(billNo)) {
                        tvOrderNo.setText("暂无运单号");
                        tvCopy.setVisibility(View.GONE);
                    } else {
                        tvOrderNo.setText(billNo);
                        tvCopy.setVisibility(View.VISIBLE);
                    }
                    layLine.setVisibility(View.VISIBLE);
                    break;

                case 3: //物流信息
                    tvTakeOutMyself.setVisibility(View.GONE);
                    layOrderOperate.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                    tvPrint.setVisibility(View.GONE);
                    tvGetOrder.setVisibility(View.GONE);
                    tvVerification.setVisibility(View.GONE);
                    tvQryLogistics.setVisibility(TextUtils.isEmpty(billNo) ? View.GONE : View.VISIBLE);
                    tvRider.setVisibility(View.GONE);
                    tvBillNo.setText("运单号:");
                    if (TextUtils.isEmpty(billNo)) {
                        tvOrderNo.setText("暂无运单号");
                        tvCopy.setVisibility(View.GONE);
                    } else {
                        tvOrderNo.setText(billNo);
                        tvCopy.setVisibility(View.VISIBLE);
                    }
                    tvSelfArrive.setVisibility(View.GONE);

                    // Without a waybill number this mode has no usable action, so the whole
                    // operation bar and its separator line are hidden.
                    if (TextUtils.isEmpty(billNo)) {
                        layOrderOperate.setVisibility(View.GONE);
                        layLine.setVisibility(View.GONE);
                    } else {
                        layOrderOperate.setVisibility(View.VISIBLE);
                        layLine.setVisibility(View.VISIBLE);
                    }

                    break;


                case 4:
                    // Mode 4 hides the operation bar and shows the order number, leaving the
                    // individual buttons as they were.
                    layOrderOperate.setVisibility(View.GONE);
                    tvOrderNo.setText(bean.getOrderNo());
                    tvBillNo.setText("订单号:");
                    tvCopy.setVisibility(View.VISIBLE);
                    layLine.setVisibility(View.GONE);
                    break;
            }

            int totalGift = 0;
            // Counts gift items. When every item is a gift, cancel is hidden. An empty item list
            // gives 0 == 0 and also hides cancel.
            for (int i = 0; i < list.get(position).getOrderItems().size(); i++) {
                if (list.get(position).getOrderItems().get(i).getIsGift() == 1) {
                    totalGift++;
                }
            }
            if (totalGift == list.get(position).getOrderItems().size()) {
                tvCancel.setVisibility(View.GONE);
            }

            // Opens ExpListAct with the waybill number under the "salOrderId" extra. This listener
            // only lasts until the assignment after the if block replaces it.
            tvQryLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(bean.getBillNo())) {
                        ToastUtils.showToast("暂无物流信息");
                    } else {
                        mContext.startActivity(new Intent(mContext, ExpListAct.class)
                                .putExtra("salOrderId", bean.getBillNo()));
                    }
                }
            });
        }

        // Action codes sent to onItemOreraClick are 1 for tvCancel, 2 for tvGetOrder, 3 for
        // tvQryLogistics, 4 for tvPrint, 5 for tvSelfArrive and 6 for tvTakeOutMyself, each paired
        // with the row position.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(1, position);
            }
        });

        tvGetOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(2, position);
            }
        });

        // Replaces the listener set inside the list check, so a click on this button always ends
        // up as action 3 on onItemOreraClick.
        tvQryLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(3, position);
            }
        });

        tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(4, position);
            }
        });

        tvSelfArrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(5, position);
            }
        });

        tvTakeOutMyself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(6, position);
            }
        });

        // Copies whatever tvOrderNo currently shows, which is the order number or the waybill
        // number depending on status.
        layCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(mContext, tvOrderNo.getText().toString());
            }
        });

        // A new vertical LinearLayoutManager is attached on each bind, replacing any manager the
        // recycled RecyclerView held.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyOrder.setLayoutManager(manager);

        // Builds the nested adapter a second time, now that the layout manager is set.
        setDetialData(position, bean, rcyOrder);
    }

    /**
     * Creates a fresh OrderDetailDispAdapter over the current listItem for this order, passing 0
     * and the current status. A tap in the nested list reports the outer row position to
     * onItemClick. Per-item operations forward the nested position and skuGiftNo to
     * onItemSingleOreraClick, which must be registered before such a tap.
     */
    private void setDetialData(final int position, final OrderNewBean bean, RecyclerView rcyOrder) {

        itemAdapter = new OrderDetailDispAdapter(mContext, listItem, bean, 0, new OrderDetailDispAdapter.LickClick() {
            @Override
            public void setPosition() {
                mOnItemClick.setPosition(position);
            }
        });
        rcyOrder.setAdapter(itemAdapter);
        itemAdapter.setStatus(status);
        itemAdapter.notifyDataSetChanged();
        itemAdapter.setOnItemItemOreraClick(new OrderDetailDispAdapter.onItemItemOreraClick() {
            @Override
            public void setPosition(int position, String skuGiftNo) {
                mOnItemSingleOreraClick.setPosition(position, skuGiftNo);
            }
        });
    }

    /**
     * Receives the outer row position when an item inside a row's nested list is tapped.
     */
    public interface onItemClick {
        void setPosition(int position);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    /**
     * The first argument is the action code (1 to 6) and the second is the row position.
     */
    public interface onItemOreraClick {
        void setPosition(int position, int itemPosition);
    }

    public void setOnItemOreraClick(onItemOreraClick onItemOreraClick) {
        this.mOnItemOreraClick = onItemOreraClick;
    }

    /**
     * Receives the nested item position and the skuGiftNo string from OrderDetailDispAdapter.
     */
    public interface onItemSingleOreraClick {
        void setPosition(int position, String id);
    }

    public void setOnItemSingleOreraClick(onItemSingleOreraClick onItemSingleOreraClick) {
        this.mOnItemSingleOreraClick = onItemSingleOreraClick;
    }

    //复制内容到剪切板
    private void copyText(Activity mAct, String copiedText) {
        // The clip is created with no label, and a toast confirms the copy after setPrimaryClip.
        ClipboardManager clipboard = (ClipboardManager) mAct.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clip = ClipData.newPlainText(null, copiedText);
        //把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToast("已复制");
    }

}
