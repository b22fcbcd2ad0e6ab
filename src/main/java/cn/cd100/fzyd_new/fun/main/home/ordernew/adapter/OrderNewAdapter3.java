/*
 * Shows a list of orders, one card per OrderNewBean, with the buyer's name and phone, the sale
 * date, the order number, a nested list of the order's items, and totals summed from those items.
 * onBindViewHolder fills the card, copies the order's items into listItem and calls setDetialData,
 * which puts a new OrderDetailDispAdapter on the card's inner RecyclerView. Taps leave through
 * three listener interfaces. The card and the nested list report the row position, the cancel and
 * self-delivery buttons report an action code with the position, and item-level buttons report a
 * type and an id. Each listener must be set before the user can tap, because the click handlers
 * call it directly.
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

public class OrderNewAdapter3 extends RecyclerView.Adapter<OrderNewAdapter3.ViewHolder> {

    /**
     * Held by reference: the constructor stores the caller's list, so later changes to that list
     * appear after this adapter is notified.
     */
    private List<OrderNewBean> list = new ArrayList<>();
    /**
     * Replaced on every bind with a new list of the current order's items and handed to the nested
     * adapter.
     */
    private List<OrderNewBean.OrderItemsBean> listItem = new ArrayList<>();
    private OrderDetailDispAdapter itemAdapter;
    private Activity mContext;
    onItemClick mOnItemClick;
    onItemOreraClick mOnItemOreraClick;
    onItemSingleOreraClick mOnItemSingleOreraClick;
    /**
     * The order bound most recently. onBindViewHolder assigns it and setDetialData reads it, so it
     * must be assigned before that call.
     */
    private OrderNewBean bean;
    /**
     * Passed to each nested adapter through setStatus; nothing in this class changes it from 0.
     */
    private int status = 0;

    public OrderNewAdapter3(Activity mContext, List<OrderNewBean> list) {
        this.list = list;
        this.mContext = mContext;
        if (listItem != null) {
            listItem.clear();
        }
    }


    /**
     * Every row uses the same order_new_item layout; viewType is not consulted.
     */
    @NonNull
    @Override
    public OrderNewAdapter3.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_new_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (list != null) {
            bean = list.get(position);
            String custName = bean.getBuyCustName();
            // Names longer than 8 characters are cut to their first 8 plus "...", so a
            // 10-character name shows 8 characters and the ellipsis. The visibility line below
            // hides null or empty names.
            if (!TextUtils.isEmpty(custName) && custName.length() > 8) {
                holder.tvCustomName.setText(custName.substring(0, 8) + "...");
            } else {
                holder.tvCustomName.setText(custName);
            }
            holder.tvCustomName.setVisibility(TextUtils.isEmpty(custName) ? View.GONE : View.VISIBLE);
            holder.tvCustomTel.setText(bean.getBuyCustTel());
            holder.tvOrderDate.setText(DateUtils.dateToStrLong5(bean.getSaleDate()));
            holder.tvOrderNo.setText(bean.getOrderNo());
            // Totals come from the items rather than from an order-level field. Items with
            // dealMoney 12.5 and 7.5 and saleCnt 2 and 1 give totalFee 20.0 and cnt 3. The card
            // then shows "共3件商品，实付金额：" ("3 items in total, amount paid:") and the yuan sign
            // followed by NumUtils.returnTwoNum(20.0).
            double totalFee = 0;
            int cnt = 0;
            for (int i = 0; i < bean.getOrderItems().size(); i++) {
                totalFee += bean.getOrderItems().get(i).getDealMoney();
                cnt += bean.getOrderItems().get(i).getSaleCnt();
            }
            holder.tvTotalFee.setText("￥" + NumUtils.returnTwoNum(totalFee));
            holder.tvOrderCnt.setText("共" + cnt + "件商品，实付金额：");
            // A new list on each bind, so that each nested list holds only its own order's items
            // and none from a row bound later.
            listItem = new ArrayList<>(list.get(position).getOrderItems());

            // Must come after listItem is refilled and bean is assigned, because the new nested
            // adapter is built from both.
            setDetialData(position, holder.rcyOrder);
            // Every card is set to the same button set on each bind, so a recycled holder cannot
            // keep visibility from an earlier bind; only cancel and self-delivery stay visible.
            holder.tvPrint.setVisibility(View.GONE);
            holder.tvGetOrder.setVisibility(View.GONE);
            holder.tvVerification.setVisibility(View.GONE);
            holder.tvQryLogistics.setVisibility(View.GONE);
            holder.tvRider.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.VISIBLE);
            holder.tvSelfDelivery.setVisibility(View.VISIBLE);

        }
        // position is captured when the row is bound. The listener is replaced on each bind, so it
        // stays current only while rows are rebound whenever positions shift.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });

        // Cancel reports action code 1 and self-delivery reports code 2, both with the row
        // position, through the same onItemOreraClick listener.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(1, position);
            }
        });

        holder.tvSelfDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(2, position);
            }
        });

        // Copies the text shown in tvOrderNo at tap time, which is the order number set during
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
     * A non-static inner class, so the constructor can reach mContext to build the layout manager.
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
        @BindView(R.id.tvSelfDelivery)
        TextView tvSelfDelivery;
        @BindView(R.id.layOrderOperate)
        LinearLayout layOrderOperate;
        @BindView(R.id.layCopy)
        LinearLayout layCopy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is set once per holder; later binds only swap the adapter on
            // rcyOrder.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rcyOrder.setLayoutManager(manager);
        }
    }

    /**
     * Stores the listener without a null check; the card and nested-list click handlers call it
     * directly.
     */
    public void setOnItemClick(OrderNewAdapter3.onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void setOnItemOreraClick(OrderNewAdapter3.onItemOreraClick onItemOreraClick) {
        mOnItemOreraClick = onItemOreraClick;
    }

    /**
     * Receives item-level button taps that setDetialData relays from the nested adapter.
     */
    public void setOnItemSingleOreraClick(OrderNewAdapter3.onItemSingleOreraClick onItemSingleOreraClick) {
        mOnItemSingleOreraClick = onItemSingleOreraClick;
    }


    /**
     * 条目点击监听
     */
    public interface onItemClick {
        void setPosition(int position);
    }

    /**
     * 条目操作按钮点击监听
     */
    public interface onItemOreraClick {
        /**
         * status is the action code; this adapter sends 1 for cancel and 2 for self-delivery.
         */
        void setPosition(int status, int position);
    }

    /**
     * 条目子商品操作按钮点击监听
     */
    public interface onItemSingleOreraClick {
        /**
         * type and id are passed on unchanged from OrderDetailDispAdapter's onItemItemOreraClick.
         */
        void setPosition(int type, String id);
    }


    /**
     * Creates a fresh OrderDetailDispAdapter for the row on every bind. It is given listItem, the
     * current bean, the constant 3, and a LickClick callback that reports a tap inside the nested
     * list as a tap on the whole row at position.
     */
    private void setDetialData(final int position, RecyclerView rcyOrder) {
        itemAdapter = new OrderDetailDispAdapter(mContext, listItem, bean, 3, new OrderDetailDispAdapter.LickClick() {
            @Override
            public void setPosition() {
                mOnItemClick.setPosition(position);
            }
        });
        rcyOrder.setAdapter(itemAdapter);
        // The status is set after setAdapter, and notifyDataSetChanged follows so the nested list
        // redraws with it.
        itemAdapter.setStatus(status);
        itemAdapter.notifyDataSetChanged();

        // Item-level taps go straight to mOnItemSingleOreraClick with the same type and id.
        itemAdapter.setOnItemItemOreraClick(new OrderDetailDispAdapter.onItemItemOreraClick() {
            @Override
            public void setPosition(int type, String id) {
                mOnItemSingleOreraClick.setPosition(type, id);
            }
        });

    }

    /**
     * Puts the text on the system clipboard as a plain-text clip with no label, replacing the
     * current clip, then shows the toast 已复制 ("copied").
     */
    private void copyText(Activity mAct, String copiedText) {

        ClipboardManager clipboardManager = (ClipboardManager) mAct
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, copiedText);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showToast("已复制");
    }


}
