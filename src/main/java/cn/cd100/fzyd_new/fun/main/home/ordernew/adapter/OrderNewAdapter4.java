/*
 * Shows order cards built from order_new_item, like OrderNewAdapter3, but with no action buttons:
 * the operation bar and the divider are hidden, and the nested list uses OrderDetailGiftAdapter.
 * onBindViewHolder fills in the buyer, date, order number and totals summed from the order's
 * items, then refills listItem and calls setDetialData to attach a new nested adapter for that
 * row. There are only two interactions. A tap on the card, or a tap reported by the nested
 * adapter, sends the row position to the single onItemClick listener, and a tap on layCopy copies
 * the order number to the clipboard.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderNewAdapter4 extends RecyclerView.Adapter<OrderNewAdapter4.ViewHolder> {

    /**
     * Stored by reference from the constructor, not copied.
     */
    private List<OrderNewBean> list = new ArrayList<>();
    /**
     * Replaced on each bind with a new list of the bound order's items, given to that row's gift adapter.
     */
    private List<OrderNewBean.OrderItemsBean> listItem = new ArrayList<>();
    private OrderDetailGiftAdapter itemAdapter;
    private Activity mContext;
    onItemClick mOnItemClick;
    /**
     * The order bound most recently; the gift adapter receives only listItem, not this bean.
     */
    private OrderNewBean bean;

    public void setStatus(int status) {
        this.status = status;
    }

    private int status = 1;

    public OrderNewAdapter4(Activity mContext, List<OrderNewBean> list) {
        this.list = list;
        this.mContext = mContext;
        if (listItem != null) {
            listItem.clear();
        }
    }


    @NonNull
    @Override
    public OrderNewAdapter4.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same order_new_item layout regardless of viewType.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_new_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (list != null) {
            bean = list.get(position);
            String custName = bean.getBuyCustName();
            // Same 8-character cut as the OrderNewAdapter3 card, so a 9-character name shows its
            // first 8 characters and "..."; null or empty names are hidden.
            if (!TextUtils.isEmpty(custName) && custName.length() > 8) {
                holder.tvCustomName.setText(custName.substring(0, 8) + "...");
            } else {
                holder.tvCustomName.setText(custName);
            }
            holder.tvCustomName.setVisibility(TextUtils.isEmpty(custName) ? View.GONE : View.VISIBLE);
            holder.tvCustomTel.setText(bean.getBuyCustTel());
            holder.tvOrderDate.setText(DateUtils.dateToStrLong5(bean.getSaleDate()));
            holder.tvOrderNo.setText(bean.getOrderNo());
            double totalFee = 0;
            int cnt = 0;
            // Sums dealMoney and saleCnt over all items, so an order with an empty item list shows
            // 0 items and a total formatted from 0.
            for (int i = 0; i < bean.getOrderItems().size(); i++) {
                totalFee += bean.getOrderItems().get(i).getDealMoney();
                cnt += bean.getOrderItems().get(i).getSaleCnt();
            }
            holder.tvTotalFee.setText("￥" + NumUtils.returnTwoNum(totalFee));
            holder.tvOrderCnt.setText("共" + cnt + "件商品，实付金额：");
            // A new list per row so each nested list shows only its own order's items.
            listItem = new ArrayList<>();
            listItem.addAll(list.get(position).getOrderItems());

            setDetialData(position, holder.rcyOrder);
            // Hiding the whole layOrderOperate bar, rather than each button, removes every action
            // from these cards, and the divider goes with it. Doing this on every bind also resets
            // recycled holders.
            holder.layOrderOperate.setVisibility(View.GONE);
            holder.layLine.setVisibility(View.GONE);
        }
        // position is captured at bind time and refreshed only when the row is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });

        // Copies whatever tvOrderNo shows when tapped, which is the order number set during
        // binding.
        holder.layCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(mContext, holder.tvOrderNo.getText().toString());
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list gives an empty view instead of throwing.
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    /**
     * Has the same fields as the OrderNewAdapter3 holder minus tvSelfDelivery, plus layLine, which
     * is bound as a plain View so any view class in the layout fits.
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
        @BindView(R.id.layOrderOperate)
        LinearLayout layOrderOperate;
        @BindView(R.id.layCopy)
        LinearLayout layCopy;
        @BindView(R.id.layLine)
        View layLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is set once per holder; each bind only swaps the adapter.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rcyOrder.setLayoutManager(manager);
        }
    }

    /**
     * Must be set before the user can tap, since both the card and the nested list call
     * mOnItemClick directly.
     */
    public void setOnItemClick(OrderNewAdapter4.onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * 条目点击监听
     */
    public interface onItemClick {
        /**
         * Receives the adapter position captured when the row was last bound.
         */
        void setPosition(int position);
    }


    /**
     * Builds a fresh OrderDetailGiftAdapter over listItem on each bind; unlike
     * OrderDetailDispAdapter, it gets no order bean or status. Its item tap is mapped to the row
     * tap, so a tap inside the nested list reports the same position as a tap on the card.
     */
    private void setDetialData(final int position, RecyclerView rcyOrder) {
        itemAdapter = new OrderDetailGiftAdapter(mContext, listItem);
        // The listener is attached before setAdapter, so the nested adapter already has it when it
        // first binds.
        itemAdapter.setOnItemItemOreraClick(new OrderDetailGiftAdapter.onItemItemClick() {
            @Override
            public void setPosition() {
                mOnItemClick.setPosition(position);
            }
        });
        rcyOrder.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the system clipboard with an unlabelled plain-text clip of the given text, then
     * shows 已复制 ("copied").
     */
    private void copyText(Activity mAct, String copiedText) {

        ClipboardManager clipboardManager = (ClipboardManager) mAct
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, copiedText);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showToast("已复制");
    }


}
