/*
 * Renders the line items of one order as RecyclerView rows, each inflated from
 * order_new_item_item. The constructor fixes the item list and an orderType from 0 to 4, and
 * setStatus supplies a status. onBindViewHolder combines these with each item's gift flag, product
 * code and write-off counts to decide which panels and action buttons each row shows. Taps leave
 * through three listener interfaces: a bare row tap, cancel or send with a numeric tag and the
 * item id, and write-off with the whole item. Status is read when a row is bound, but the
 * listeners are read only when a tap happens.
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

/**
 * 订单列表主订单显示 供货商\协助商\门店
 */
public class OrderDetailDispAdapter2 extends RecyclerView.Adapter<OrderDetailDispAdapter2.ViewHolder> {

    /**
     * Used both to inflate rows and as the context for the Glide image load.
     */
    private Context mContext;

    /**
     * Read only in onBindViewHolder, and not only for store orders: 2 opens the action bar for
     * orderType 0 and 1, and 1 opens it for orderType 2.
     */
    private int status = 1;//门店订单的状态

    /**
     * Selects the switch branch in onBindViewHolder; a value outside 0 to 4 matches no case, so
     * tvGroup and layExpressOperate keep whatever visibility they already had.
     */
    private int orderType = 0;

    /**
     * Receives the whole item when write-off is tapped; it is read inside the click handler with
     * no null check, so it has to be set before that button can be tapped.
     */
    onItemItemWriteOffOreraClick mOnItemOreraWriteOffClick;

    /**
     * Receives tag 1 for cancel or tag 2 for send, plus the item id; like the write-off listener,
     * it is used without a null check.
     */
    onItemItemOreraClick mOnItemOreraClick;

    /**
     * After the constructor this is the caller's own list, not a copy, and the empty list created
     * here is discarded.
     */
    private List<OrderNewBean.OrderItemsBean> list = new ArrayList<>();

    private OrderNewBean listBean;

    /**
     * Row-tap callback, and the only listener that is checked for null before use.
     */
    private LickClick lickClick;

    /**
     * Stores every argument as given; orderType has no setter, so it stays fixed for the adapter's
     * life.
     */
    public OrderDetailDispAdapter2(Context context, List<OrderNewBean.OrderItemsBean> orderItemsBeanList, OrderNewBean listBean, int orderType, LickClick lickClick1) {
        list = orderItemsBeanList;
        mContext = context;
        this.listBean = listBean;
        this.orderType = orderType;
        this.lickClick = lickClick1;
    }

    /**
     * Only assigns the field; rows already on screen keep their old buttons until the caller makes
     * them rebind, for example with notifyDataSetChanged.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_new_item_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Holders are never returned to the pool because the switch below changes different views
        // on different paths: tvDetialWriteOff is only ever made visible, and tvGroup is never
        // touched for orderType 2. A reused holder would therefore show another row's buttons.
        holder.setIsRecyclable(false);

        final OrderNewBean.OrderItemsBean bean = list.get(position);
        if (list != null) {
            GlideUtils.loadRoundCircleImage(mContext, bean.getImageAddr(), holder.ivGoods);

            holder.tvGoodsName.setText(bean.getProductName());
            // The price appears in Java's default string form of whatever getSalePrice returns,
            // with no currency formatting.
            holder.tvPrice.setText(bean.getSalePrice() + "");
            holder.tvCnt.setText("x" + bean.getSaleCnt());
            holder.tvGoodsSpec.setText(bean.getSkuName());
            int isGift = bean.getIsGift();
            holder.tvGift.setVisibility(isGift == 1 ? View.VISIBLE : View.GONE);

            // Product code "001" swaps the normal goods block for the cash block and fills it with
            // the same name and price; any other code shows the normal block.
            if (bean.getProductCode().equals("001")) {
                holder.layCash.setVisibility(View.VISIBLE);
                holder.layCommonGoods.setVisibility(View.GONE);
                holder.tvCashName.setText(bean.getProductName());
                holder.tvCashFee.setText(bean.getSalePrice() + "");
            } else {
                holder.layCash.setVisibility(View.GONE);
                holder.layCommonGoods.setVisibility(View.VISIBLE);
            }

            // The divider shows on every row when the order has two or more items, and on none
            // when it has exactly one.
            holder.viewLine.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);

            //以订单的属性判断是否有合并和配送物流
            //判断属于哪类订单
            switch (orderType) {
                // Supplier (0) and assistant (1) behave identically. With status 2 and at least
                // two items, the action bar shows cancel and send and hides receiving; otherwise
                // the whole bar is hidden.
                case 0://供货商
                    holder.tvGroup.setVisibility(View.GONE);
                    if (status == 2 && list.size() > 1) {
                        holder.layExpressOperate.setVisibility(View.VISIBLE);
                        //取消、发货、配送
                        holder.tvDetialCancel.setVisibility(View.VISIBLE);
                        holder.tvDetialReceiving.setVisibility(View.GONE);
                        holder.tvDetialSend.setVisibility(View.VISIBLE);
                    } else {
                        holder.layExpressOperate.setVisibility(View.GONE);
                    }
                    break;
                case 1://协助商
                    holder.tvGroup.setVisibility(View.GONE);
                    if (status == 2 && list.size() > 1) {
                        holder.layExpressOperate.setVisibility(View.VISIBLE);
                        //取消、发货、配送
                        holder.tvDetialCancel.setVisibility(View.VISIBLE);
                        holder.tvDetialReceiving.setVisibility(View.GONE);
                        holder.tvDetialSend.setVisibility(View.VISIBLE);
                    } else {
                        holder.layExpressOperate.setVisibility(View.GONE);
                    }
                    break;
                // Store rows open the action bar at status 1 with at least two items, showing
                // write-off and hiding receiving and send. The write-off panel is shown on every
                // store row regardless of status.
                case 2://门店
                    //订单的状态
                    if (status == 1 && list.size() > 1) {
                        holder.layExpressOperate.setVisibility(View.VISIBLE);
                        holder.tvDetialReceiving.setVisibility(View.GONE);
                        holder.tvDetialSend.setVisibility(View.GONE);
                        holder.tvDetialWriteOff.setVisibility(View.VISIBLE);
                    } else {
                        holder.layExpressOperate.setVisibility(View.GONE);
                    }
                    holder.layWriteOff.setVisibility(View.VISIBLE);
                    Integer deliveryCnt = bean.getDeliveryCnt();//可核销
                    Integer aceptCnt = bean.getAceptCnt();//已核销
                    holder.layWriteOff.setVisibility(View.VISIBLE);
                    // Remaining is derived as deliverable minus already written off. For example,
                    // deliveryCnt 5 and aceptCnt 2 give 已核销：2  剩余：3.
                    holder.tvWriteOffCnt.setText("已核销：" + aceptCnt + "  剩余：" + (deliveryCnt - aceptCnt));
                    // Cancel stays offered only while nothing has been written off: aceptCnt 2
                    // hides it, aceptCnt 0 shows it. This runs after the bar logic, so it alone
                    // decides cancel for store rows.
                    holder.tvDetialCancel.setVisibility(aceptCnt > 0 ? View.GONE : View.VISIBLE);

                    holder.tvWriteOffCnt1.setText("可核销总数：" + deliveryCnt);
                    break;
                // The detail views (3 and 4) only hide the group label and action bar; every other
                // button keeps its inflated visibility.
                case 3://供货商订单 详情
                    holder.tvGroup.setVisibility(View.GONE);
                    holder.layExpressOperate.setVisibility(View.GONE);
                    break;
                case 4://矿产订单 详情
                    holder.tvGroup.setVisibility(View.GONE);
                    holder.layExpressOperate.setVisibility(View.GONE);
                    break;
            }

            // This runs after the switch, so a gift row never shows cancel; it overrides the store
            // branch's aceptCnt rule.
            if (isGift == 1) {
                holder.tvDetialCancel.setVisibility(View.GONE);
            }

        }

        // Reports only that some row was tapped; neither position nor item is passed on.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lickClick != null) {
                    lickClick.setPosition();
                }

            }
        });
        // bean is captured at bind time, so each button reports the item of the row it was bound
        // for; tag 1 marks cancel.
        holder.tvDetialCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(1, bean.getId());
            }
        });

        // Tag 2 lets the shared listener tell send apart from cancel.
        holder.tvDetialSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraClick.setPosition(2, bean.getId());
            }
        });

        // Hands over the whole bean instead of a tag and an id.
        holder.tvDetialWriteOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOreraWriteOffClick.setPosition(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached in that case.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row a type of its own, so RecyclerView
        // never offers one row's holder to another position. onCreateViewHolder ignores viewType
        // and inflates the same layout for all rows.
        return position;
    }

    /**
     * Holds the views of one row; ButterKnife.bind fills each field from its R.id and fails if
     * order_new_item_item lacks any of them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.viewLine)
        View viewLine;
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
        @BindView(R.id.tvDetialCancel)
        TextView tvDetialCancel;
        @BindView(R.id.tvDetialSend)
        TextView tvDetialSend;
        @BindView(R.id.tvDetialReceiving)
        TextView tvDetialReceiving;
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
        @BindView(R.id.layWriteOff)
        LinearLayout layWriteOff;
        @BindView(R.id.tvWriteOffCnt)
        TextView tvWriteOffCnt;
        @BindView(R.id.tvDetialWriteOff)
        TextView tvDetialWriteOff;

        @BindView(R.id.tvWriteOffCnt1)
        TextView tvWriteOffCnt1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * id is the bound item's getId(); tag 1 comes from cancel and 2 from send.
     */
    public interface onItemItemOreraClick {
        void setPosition(int tag, String id);
    }

    public interface onItemItemWriteOffOreraClick {
        void setPosition(OrderNewBean.OrderItemsBean orderItemsBeans);
    }

    /**
     * Read at click time, so it can be set after the adapter is attached, as long as it is set
     * before the first cancel or send tap.
     */
    public void setOnItemItemOreraClick(onItemItemOreraClick onItemItemOreraClick) {
        this.mOnItemOreraClick = onItemItemOreraClick;

    }

    public void setOnItemItemOreraWriteOffClick(onItemItemWriteOffOreraClick onItemOreraWriteOffClick) {
        this.mOnItemOreraWriteOffClick = onItemOreraWriteOffClick;

    }

    /**
     * Row tap with no arguments; unlike the other two listeners, it arrives through the
     * constructor.
     */
    public interface LickClick {
        void setPosition();

    }
}
