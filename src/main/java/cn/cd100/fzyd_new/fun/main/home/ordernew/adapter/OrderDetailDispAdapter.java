/*
 * Renders the line items of one order as RecyclerView rows, each inflated from one row layout
 * whose views are bound by the nested ViewHolder. onBindViewHolder fills in the goods data. It
 * then uses the orderType given at construction and the status set through setStatus to decide
 * which operation buttons and write-off counts each row shows. Button taps go to callbacks the
 * host registers after construction: cancel and send go to one listener with an operation code and
 * the item id, write-off passes the whole item to another, and a tap anywhere on a row goes to the
 * constructor's LickClick. setStatus notifies nothing, so a new status only shows on rows bound
 * afterwards.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailDispAdapter extends RecyclerView.Adapter<OrderDetailDispAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's own list reference, so changes
     * the caller makes to that list appear on the next bind.
     */
    private List<OrderNewBean.OrderItemsBean> list = new ArrayList<>();
    private Context mContext;
    private int orderType;
    private LickClick lickClick;
    private OrderNewBean listBean;
    /**
     * Defaults to 1, the only status under which order types 0, 1 and 2 show the operation bar,
     * and then only when the order has more than one item.
     */
    private int status = 1;

    public OrderDetailDispAdapter(Context context, List<OrderNewBean.OrderItemsBean> list, OrderNewBean listBean, int orderType, LickClick lickClick) {
        this.list = list;
        this.mContext = context;
        this.listBean = listBean;
        this.orderType = orderType;
        this.lickClick = lickClick;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @NonNull
    @Override
    public OrderDetailDispAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_new_item_item, parent, false);
        return new OrderDetailDispAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailDispAdapter.ViewHolder holder, int position) {
        // Holders are never returned to the pool, so each row's view visibilities start from the
        // inflated layout rather than from whatever item the holder showed before.
        holder.setIsRecyclable(false);
        final OrderNewBean.OrderItemsBean bean = list.get(position);
        if (list != null) {
            GlideUtils.loadRoundCircleImage(mContext, bean.getImageAddr(), holder.ivGoods);
            holder.tvGoodsName.setText(bean.getProductName());
            holder.tvPrice.setText("" + bean.getSalePrice());
            holder.tvCnt.setText("x" + bean.getSaleCnt());
            holder.tvGoodsSpec.setText(bean.getSkuName());

            // Read once because it drives both the gift badge here and, after the switch, the
            // hiding of the cancel button.
            int isGift = bean.getIsGift();
            holder.tvGift.setVisibility(isGift == 1 ? View.VISIBLE : View.GONE);

            // A row whose product code equals "001" swaps the common goods layout for the cash
            // layout, which shows the product name and sale price; every other row shows the
            // common goods layout.
            if (bean.getProductCode().equals("001")) {
                holder.layCash.setVisibility(View.VISIBLE);
                holder.layCommonGoods.setVisibility(View.GONE);
                holder.tvCashName.setText(bean.getProductName());
                holder.tvCashFee.setText("" + bean.getSalePrice());
            } else {
                holder.layCash.setVisibility(View.GONE);
                holder.layCommonGoods.setVisibility(View.VISIBLE);
            }

            // The divider shows on every row once the order has more than one item, and on no row
            // for a single-item order.
            holder.viewLine.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);

            // Example for types 0 and 1: with status 1 and three items, the row shows cancel and
            // send and hides receiving; with one item, the whole operation bar is hidden.
            switch (orderType) {
                case 0:
                    holder.tvGroup.setVisibility(View.GONE);
                    if (status == 1 && list.size() > 1) {
                        holder.layExpressOperate.setVisibility(View.VISIBLE);
                        holder.tvDetialCancel.setVisibility(View.VISIBLE);
                        holder.tvDetialReceiving.setVisibility(View.GONE);
                        holder.tvDetialSend.setVisibility(View.VISIBLE);
                    } else {
                        holder.layExpressOperate.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    holder.tvGroup.setVisibility(View.GONE);
                    if (status == 1 && list.size() > 1) {
                        holder.layExpressOperate.setVisibility(View.VISIBLE);
                        holder.tvDetialCancel.setVisibility(View.VISIBLE);
                        holder.tvDetialReceiving.setVisibility(View.GONE);
                        holder.tvDetialSend.setVisibility(View.VISIBLE);
                    } else {
                        holder.layExpressOperate.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    // Type 2 shows the write-off button instead of send, while the write-off panel
                    // below is shown whatever the status.
                    if (status == 1 && list.size() > 1) {
                        holder.layExpressOperate.setVisibility(View.VISIBLE);
                        holder.tvDetialReceiving.setVisibility(View.GONE);
                        holder.tvDetialSend.setVisibility(View.GONE);
                        holder.tvDetialWriteOff.setVisibility(View.VISIBLE);
                    } else {
                        holder.layExpressOperate.setVisibility(View.GONE);
                    }
                    holder.layWriteOff.setVisibility(View.VISIBLE);
                    Integer deliveryCnt = bean.getDeliveryCnt();
                    Integer aceptCnt = bean.getAceptCnt();
                    holder.layWriteOff.setVisibility(View.VISIBLE);
                    // Example: deliveryCnt 5 and aceptCnt 2 show 2 written off and 3 remaining,
                    // and because aceptCnt is above 0 the next line hides cancel.
                    holder.tvWriteOffCnt.setText("已核销：" + aceptCnt + "  剩余：" + (deliveryCnt - aceptCnt));
                    // Cancelling is only offered while nothing has been written off yet
                    holder.tvDetialCancel.setVisibility(aceptCnt > 0 ? View.GONE : View.VISIBLE);
                    holder.tvWriteOffCnt1.setText("可核销总数：" + deliveryCnt);

                    break;
                // Types 3 and 4 never show the operation bar, whatever the status or item count.
                case 3:
                    holder.tvGroup.setVisibility(View.GONE);
                    holder.layExpressOperate.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.tvGroup.setVisibility(View.GONE);
                    holder.layExpressOperate.setVisibility(View.GONE);
                    break;
            }
            // Gift items cannot be cancelled
            if (isGift == 1) {
                holder.tvDetialCancel.setVisibility(View.GONE);
            }
        }


        // Listeners are attached again on every bind and capture this position's bean, so taps
        // always report the item the row currently shows; a row tap passes no position or item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lickClick != null)
                    lickClick.setPosition();
            }
        });
        holder.tvDetialCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends operation code 1 with the item id; the send button below uses code 2,
                // matching the interface comment.
                mOnItemOreraClick.setPosition(1, bean.getId());
            }
        });

        holder.tvDetialSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(2, bean.getId());
            }
        });
        holder.tvDetialWriteOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraWriteOffClick.setPosition(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list != null ? list.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView never hands a holder created for
        // one position to another.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvGoodsSpec)
        TextView tvGoodsSpec;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvCnt)
        TextView tvCnt;
        @BindView(R.id.tvGroup)
        TextView tvGroup;
        //核销
        @BindView(R.id.tvWriteOffCnt)
        TextView tvWriteOffCnt;
        @BindView(R.id.tvWriteOffCnt1)
        TextView tvWriteOffCnt1;
        @BindView(R.id.tvDetialCancel)
        TextView tvDetialCancel;
        @BindView(R.id.tvDetialSend)
        TextView tvDetialSend;
        @BindView(R.id.tvDetialWriteOff)
        TextView tvDetialWriteOff;
        @BindView(R.id.tvDetialReceiving)
        TextView tvDetialReceiving;

        @BindView(R.id.layWriteOff)
        LinearLayout layWriteOff;
        @BindView(R.id.layExpressOperate)
        LinearLayout layExpressOperate;
        @BindView(R.id.layCommonGoods)
        LinearLayout layCommonGoods;
        @BindView(R.id.tvCashName)
        TextView tvCashName;
        @BindView(R.id.tvCashFee)
        TextView tvCashFee;
        @BindView(R.id.tvGift)
        TextView tvGift;
        @BindView(R.id.layCash)
        LinearLayout layCash;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the cancel and send taps from the listeners set in onBindViewHolder; registered
     * through setOnItemItemOreraClick.
     */
    onItemItemOreraClick mOnItemOreraClick;

    public interface onItemItemOreraClick {
        /*
         * @params: 1取消 2通知发货
         */
        void setPosition(int oPeration, String itemId);
    }

    public void setOnItemItemOreraClick(onItemItemOreraClick onItemItemOreraClick) {
        this.mOnItemOreraClick = onItemItemOreraClick;
    }

    /**
     * Receives the whole item bean when that row's write-off button is tapped; registered through
     * setOnItemItemOreraWriteOffClick.
     */
    onItemItemWriteOffOreraClick mOnItemOreraWriteOffClick;

    public interface onItemItemWriteOffOreraClick {
        void setPosition(OrderNewBean.OrderItemsBean listBean);
    }

    public void setOnItemItemOreraWriteOffClick(onItemItemWriteOffOreraClick onItemItemOreraClick) {
        this.mOnItemOreraWriteOffClick = onItemItemOreraClick;
    }


    /**
     * Row-tap callback from the constructor; it carries no arguments, and when it is null, row
     * taps do nothing.
     */
    public interface LickClick {
        void setPosition();
    }

}
