/*
 * Shows a list of orders as RecyclerView rows. Each row has the buyer, the sale date, the item
 * count, the paid total, a nested list of order items, and action buttons whose visibility depends
 * on the adapter-wide status set through setStatus. onBindViewHolder fills one row, builds a
 * nested OrderDetailDispAdapter through setDetialData, and wires the buttons. Taps go to three
 * host callbacks: row taps by position, row actions by operation code and position, and item
 * actions by operation code and goods id. The host must register them before any tap, because the
 * handlers call them without null checks.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.express.ExpListAct;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderNewAdapter extends RecyclerView.Adapter<OrderNewAdapter.ViewHolder> {

    /**
     * Host activity, used to inflate rows, start the logistics screen, reach the clipboard service
     * and build the nested item adapters.
     */
    private Activity mContext;

    /**
     * Receives the row position when a row, or an item inside its nested list, is tapped; must be
     * set through setOnItemClick before the first tap.
     */
    onItemClick mOnItemClick;
    /**
     * Receives row actions as (operation code, position): 1 cancel, 2 get order, 3 logistics, 4
     * print, 5 self arrive, as assigned at the end of onBindViewHolder.
     */
    onItemOreraClick mOnItemOreraClick;
    /**
     * Receives per-item actions forwarded from the nested OrderDetailDispAdapter as (operation
     * code, goods id).
     */
    onItemSingleOreraClick mOnItemSingleOreraClick;
    private OrderDetailDispAdapter itemAdapter;

    private List<OrderNewBean> list = new ArrayList<>();
    /**
     * Item list of the row being bound; each bind replaces it with a new list of the current
     * row's items before setDetialData hands it on.
     */
    private List<OrderNewBean.OrderItemsBean> listItem = new ArrayList<>();
    /**
     * Order of the row being bound; set at the start of each bind and read by setDetialData for
     * that same row.
     */
    private OrderNewBean bean;
    /**
     * Selects which buttons and which number each row shows (cases 1 to 5 in onBindViewHolder) and
     * is passed on to the nested adapters; defaults to 1.
     */
    private int status = 1;

    /**
     * Keeps the caller's list reference rather than a copy, so the host can change the list and
     * then notify this adapter.
     */
    public OrderNewAdapter(Activity mContext, List<OrderNewBean> list) {
        this.list = list;
        this.mContext = mContext;
        if (listItem != null) {
            listItem.clear();
        }
    }

    /**
     * Takes effect only for rows bound afterwards; the host must notify the adapter to redraw rows
     * already shown.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_new_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null) {

            bean = list.get(position);
            String custName = bean.getBuyCustName();
            // Names longer than 8 characters are cut: a 10-character name shows its first 8
            // characters followed by "...". A null or empty name hides the view.
            if (custName != null && custName.length() > 8) {
                holder.tvCustomName.setText(custName.substring(0, 8) + "...");
            } else {
                holder.tvCustomName.setText(custName);
            }
            holder.tvCustomName.setVisibility(TextUtils.isEmpty(custName) ? View.GONE : View.VISIBLE);
            holder.tvCustomTel.setText(bean.getBuyCustTel());
            holder.tvOrderDate.setText(DateUtils.dateToStrLong5(bean.getSaleDate()));
            // Sums over every item of the order. Items with dealMoney 12.5 and 7.5 and saleCnt 2
            // and 1 give a total of 20.0, formatted by NumUtils.returnTwoNum, and a count of 3 in
            // the summary text.
            double totalFee = 0;
            int cnt = 0;
            for (int i = 0; i < bean.getOrderItems().size(); i++) {
                totalFee += bean.getOrderItems().get(i).getDealMoney();
                cnt += bean.getOrderItems().get(i).getSaleCnt();
            }

            holder.tvTotalFee.setText("￥" + NumUtils.returnTwoNum(totalFee));
            holder.tvOrderCnt.setText("共" + cnt + "件商品，实付金额：");

            // Gives this row its own item list before the nested adapter is built on it.
            listItem = new ArrayList<>();
            listItem.addAll(list.get(position).getOrderItems());
            setDetialData(position, holder.rcyOrder);

            String billNo = bean.getBillNo();
            switch (status) {
                // Cases 1 and 2 show the cancel and get-order buttons and the order number with
                // its copy button.
                case 1:
                    holder.layOrderOperate.setVisibility(View.VISIBLE);
                    holder.tvCancel.setVisibility(View.VISIBLE);
                    holder.tvGetOrder.setVisibility(View.VISIBLE);
                    holder.tvVerification.setVisibility(View.GONE);
                    holder.tvQryLogistics.setVisibility(View.GONE);
                    holder.tvPrint.setVisibility(View.GONE);
                    holder.tvRider.setVisibility(View.GONE);
                    holder.tvOrderNo.setText(bean.getOrderNo());
                    holder.tvBillNo.setText("订单号:");
                    holder.tvCopy.setVisibility(View.VISIBLE);
                    holder.tvSelfArrive.setVisibility(View.GONE);
                    holder.layLine.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.layOrderOperate.setVisibility(View.VISIBLE);
                    holder.tvCancel.setVisibility(View.VISIBLE);
                    holder.tvPrint.setVisibility(View.GONE);
                    holder.tvGetOrder.setVisibility(View.VISIBLE);
                    holder.tvVerification.setVisibility(View.GONE);
                    holder.tvQryLogistics.setVisibility(View.GONE);
                    holder.tvRider.setVisibility(View.GONE);
                    holder.tvOrderNo.setText(bean.getOrderNo());
                    holder.tvBillNo.setText("订单号:");
                    holder.tvCopy.setVisibility(View.VISIBLE);
                    holder.tvSelfArrive.setVisibility(View.GONE);
                    holder.layLine.setVisibility(View.VISIBLE);

                    break;
                // Case 3 shows rider progress text chosen from dspStatus; a value not listed
                // leaves whatever text the view already had.
                case 3:
                    holder.layOrderOperate.setVisibility(View.VISIBLE);
                    holder.tvCancel.setVisibility(View.GONE);
                    holder.tvPrint.setVisibility(View.GONE);
                    holder.tvGetOrder.setVisibility(View.GONE);
                    holder.tvVerification.setVisibility(View.GONE);
                    int disState = bean.getDspStatus();
                    holder.tvRider.setVisibility(View.VISIBLE);
                    switch (disState) {
                        case 0:
                            holder.tvRider.setText("骑手待接单");
                            break;
                        case 1:
                            holder.tvRider.setText("骑手已接单");
                            break;
                        case 2:
                            holder.tvRider.setText("骑手配送中");
                            break;
                        case 4:
                            holder.tvRider.setText("骑手拒接");
                            break;
                        case 8:
                            holder.tvRider.setText("骑手取消");
                            break;
                        case 9:
                            holder.tvRider.setText("已签收");
                            break;
                    }

                    // A dispSelf of 0 shows logistics only when a waybill number exists. Any other
                    // value replaces the rider text and shows the self-arrive button instead.
                    int dispSelf = bean.getDispSelf();
                    if (dispSelf == 0) {
                        holder.tvQryLogistics.setVisibility(TextUtils.isEmpty(billNo) ? View.GONE : View.VISIBLE);
                        holder.tvSelfArrive.setVisibility(View.GONE);
                    } else {
                        holder.tvQryLogistics.setVisibility(View.GONE);
                        holder.tvRider.setText("商家自送");
                        holder.tvSelfArrive.setVisibility(View.VISIBLE);
                    }
                    // Without a waybill number a placeholder is shown and the copy label hidden;
                    // copyText also refuses to copy that placeholder.
                    holder.tvBillNo.setText("运单号:");
                    if (TextUtils.isEmpty(billNo)) {
                        holder.tvOrderNo.setText("暂无运单号");
                        holder.tvCopy.setVisibility(View.GONE);
                    } else {
                        holder.tvOrderNo.setText(billNo);
                        holder.tvCopy.setVisibility(View.VISIBLE);
                    }

                    holder.layLine.setVisibility(View.VISIBLE);
                    break;
                // Case 4 hides the whole action bar and divider when there is no waybill number,
                // leaving only the number line.
                case 4:
                    holder.layOrderOperate.setVisibility(View.VISIBLE);
                    holder.tvCancel.setVisibility(View.GONE);
                    holder.tvPrint.setVisibility(View.GONE);
                    holder.tvGetOrder.setVisibility(View.GONE);
                    holder.tvVerification.setVisibility(View.GONE);
                    holder.tvQryLogistics.setVisibility(TextUtils.isEmpty(billNo) ? View.GONE : View.VISIBLE);
                    holder.tvRider.setVisibility(View.GONE);
                    holder.tvBillNo.setText("运单号:");
                    if (TextUtils.isEmpty(billNo)) {
                        holder.tvOrderNo.setText("暂无运单号");
                        holder.tvCopy.setVisibility(View.GONE);
                    } else {
                        holder.tvOrderNo.setText(billNo);
                        holder.tvCopy.setVisibility(View.VISIBLE);
                    }
                    holder.tvSelfArrive.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(billNo)) {
                        holder.layOrderOperate.setVisibility(View.GONE);
                        holder.layLine.setVisibility(View.GONE);
                    } else {
                        holder.layOrderOperate.setVisibility(View.VISIBLE);
                        holder.layLine.setVisibility(View.VISIBLE);
                    }
                    break;
                // Case 5 hides only the action bar and divider; the single button visibilities
                // keep whatever values they had.
                case 5:
                    holder.layOrderOperate.setVisibility(View.GONE);
                    holder.tvOrderNo.setText(bean.getOrderNo());
                    holder.tvBillNo.setText("订单号:");
                    holder.tvCopy.setVisibility(View.VISIBLE);
                    holder.layLine.setVisibility(View.GONE);
                    break;
            }

            // Hides cancel when every item is a gift (isGift == 1). An order with no items also
            // matches, since a count of 0 equals a size of 0.
            int totalGift = 0;
            for (int i = 0; i < list.get(position).getOrderItems().size(); i++) {
                if (list.get(position).getOrderItems().get(i).getIsGift() == 1) {
                    totalGift++;
                }
            }
            if (totalGift == list.get(position).getOrderItems().size()) {
                holder.tvCancel.setVisibility(View.GONE);
            }

            holder.tvQryLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(bean.getBillNo())) {
                        ToastUtils.showToast("暂无物流信息");
                    } else {
                        mContext.startActivity(new Intent(mContext, ExpListAct.class).putExtra("salOrderId", bean.getBillNo()));
                    }
                }
            });


        }

        // Listeners are set on every bind, so each one captures the position of the current bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });

        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(1, position);
            }
        });
        holder.tvGetOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(2, position);
            }
        });
        // Replaces the logistics listener set above, so a tap reports operation 3 to the host
        // instead of opening the logistics screen here.
        holder.tvQryLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(3, position);
            }
        });
        holder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(4, position);
            }
        });
        holder.tvSelfArrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(5, position);
            }
        });
        // Copies whatever the number line shows, which is the order number or the waybill number
        // depending on status.
        holder.layCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(mContext, holder.tvOrderNo.getText().toString());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives no rows; onBindViewHolder checks for null as well.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Binds the views of one order row and gives its nested item list a vertical layout once, when
     * the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;
        @BindView(R.id.tvOrderDate)
        TextView tvOrderDate;
        @BindView(R.id.ev_head)
        EaseImageView evHead;
        @BindView(R.id.tvCustomName)
        TextView tvCustomName;
        @BindView(R.id.tvCustomTel)
        TextView tvCustomTel;
        @BindView(R.id.rcyOrder)
        RecyclerView rcyOrder;
        @BindView(R.id.tvOrderState)
        TextView tvOrderState;
        @BindView(R.id.tvOrderCnt)
        TextView tvOrderCnt;
        @BindView(R.id.tvTotalFee)
        TextView tvTotalFee;
        @BindView(R.id.tvCancel)
        TextView tvCancel;
        @BindView(R.id.tvGetOrder)
        TextView tvGetOrder;
        @BindView(R.id.tvVerification)
        TextView tvVerification;
        @BindView(R.id.tvQryLogistics)
        TextView tvQryLogistics;
        @BindView(R.id.tvPrint)
        TextView tvPrint;
        @BindView(R.id.tvRider)
        TextView tvRider;
        @BindView(R.id.tvCopy)
        TextView tvCopy;
        @BindView(R.id.tvBillNo)
        TextView tvBillNo;
        @BindView(R.id.tvSelfArrive)
        TextView tvSelfArrive;
        @BindView(R.id.layOrderOperate)
        LinearLayout layOrderOperate;
        @BindView(R.id.layCopy)
        LinearLayout layCopy;
        @BindView(R.id.layLine)
        View layLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rcyOrder.setLayoutManager(manager);

        }

    }

    public interface onItemClick {
        void setPosition(int position);
    }

    public interface onItemOreraClick {
        void setPosition(int operaType, int position);
    }

    public interface onItemSingleOreraClick {
        void setPosition(int operaType, String goodId);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public void setOnItemOreraClick(onItemOreraClick onItemOreraClick) {
        this.mOnItemOreraClick = onItemOreraClick;
    }

    public void setOnItemSingleOreraClick(onItemSingleOreraClick onItemSingleOreraClick) {
        this.mOnItemSingleOreraClick = onItemSingleOreraClick;
    }

    /**
     * Builds a new OrderDetailDispAdapter over the current row's item list and order on every
     * bind. Taps inside the nested list count as a tap on this row, and its per-item operations go
     * to mOnItemSingleOreraClick.
     */
    private void setDetialData(int position, RecyclerView rcyOrder) {
        itemAdapter = new OrderDetailDispAdapter(mContext, listItem, bean, 0, new OrderDetailDispAdapter.LickClick() {
            @Override
            public void setPosition() {
                mOnItemClick.setPosition(position);
            }
        });
        // Stable ids are enabled before setAdapter, because RecyclerView refuses the change once
        // the adapter has registered observers.
        itemAdapter.setHasStableIds(true);
        rcyOrder.setAdapter(itemAdapter);
        // Status is passed after attaching, and notifyDataSetChanged then redraws the nested list
        // with it.
        itemAdapter.setStatus(status);
        itemAdapter.notifyDataSetChanged();

        itemAdapter.setOnItemItemOreraClick(new OrderDetailDispAdapter.onItemItemOreraClick() {
            @Override
            public void setPosition(int operaType, String goodId) {
                mOnItemSingleOreraClick.setPosition(operaType, goodId);
            }
        });
    }

    //复制内容到剪切板
    private void copyText(Activity mAct, String copiedText) {
        // The placeholder shown when there is no waybill number is never copied.
        if (!copiedText.equals("暂无运单号")) {
            ClipboardManager clipboardManager = (ClipboardManager) mAct.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, copiedText);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showToast("已复制");
        }
    }


}
