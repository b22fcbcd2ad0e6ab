/*
 * Adapter for the goods lines of one order in an order list, built from the items plus their
 * parent order record. Each row shows image, name, price, quantity and SKU. Depending on orderType
 * and the parent order's effectedStatus, a row also shows redemption counts (type 2) or a ship or
 * track button (type 0). The ship button opens WantShipActivity with the id set through
 * setSalOrderId, the track button opens TypeGoodsActivity with the item id, and a tap elsewhere on
 * the row goes to the LickClick callback.
 */
package cn.cd100.fzyd_new.fun.main.home.order.adapter;

import android.content.Context;
import android.content.Intent;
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
import cn.cd100.fzyd_new.fun.main.home.express.TypeGoodsActivity;
import cn.cd100.fzyd_new.fun.main.home.express.WantShipActivity;
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderListBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {

    private Context mContext;
    private int orderType;
    private List<OrderListBean.OrderInfoBean.ListBean.OrderItemsBean> list = new ArrayList<>();
    /**
     * Read when the ship button is tapped, not when the row is bound, so setting it any time
     * before a tap is enough. Until then it is null.
     */
    private String salOrderId;
    /**
     * The parent order, whose effectedStatus applies to every row, so all lines of one order show
     * or hide their extras together.
     */
    private OrderListBean.OrderInfoBean.ListBean listBean;
    private LickClick lickClick;

    /**
     * Keeps a reference to the caller's list, so changes made to it appear after the adapter is
     * notified.
     */
    public DetailAdapter(Context mContext, List<OrderListBean.OrderInfoBean.ListBean.OrderItemsBean> list, OrderListBean.OrderInfoBean.ListBean listBean, int orderType,LickClick lickClick) {
        this.list = list;
        this.mContext = mContext;
        this.listBean = listBean;
        this.orderType = orderType;
        this.lickClick = lickClick;
    }

    public void setSalOrderId(String salOrderId) {
        this.salOrderId = salOrderId;
    }

    @NonNull
    @Override
    public DetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_detail_item, parent, false);
        DetailAdapter.ViewHolder viewHolder = new DetailAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailAdapter.ViewHolder holder, int position) {
        final OrderListBean.OrderInfoBean.ListBean.OrderItemsBean bean = list.get(position);
        if (list != null) {
            GlideUtils.loadRoundCircleImage(mContext, bean.getImageAddr(), holder.imgView);
            holder.tvGoodsName.setText(bean.getProductName());
            // The price is "¥ " followed by the price's string form, and the quantity is "x" plus
            // the count, so 3 becomes "x3".
            holder.tvPrice.setText("¥ " + bean.getSalePrice());
            holder.tvCnt.setText("x" + bean.getSaleCnt());
            holder.tvSku.setText(bean.getSkuName());
            listBean.getShopStatus();
            int effectedStatus = listBean.getEffectedStatus();

            // The redemption block appears only for in-store orders (type 2) whose order is
            // effective. For example, deliveryCnt 5 and aceptCnt 2 show "已核销：2  剩余：3" and
            // "可核销总数：5". Both counts must be non-null, because the subtraction unboxes them.
            if (orderType == 2 && effectedStatus == 1) {
                Integer deliveryCnt = bean.getDeliveryCnt();
                Integer aceptCnt = bean.getAceptCnt();
                holder.layHX.setVisibility(View.VISIBLE);
                holder.tvHX.setText("已核销：" + aceptCnt + "  剩余：" + (deliveryCnt - aceptCnt));
                holder.tvHXTotal.setText("可核销总数：" + deliveryCnt);
            } else {
                // The block is hidden explicitly because holders are recycled, and a row that
                // showed it earlier would otherwise keep it.
                holder.layHX.setVisibility(View.GONE);
            }
            //快递订单详情页--发货按钮（待发货的快递订单显示）
            if (orderType == 0) {
                // Only procStatus 0 and 2 are handled. With 2, tvSend is hidden and tvWL is shown.
                int procStatus = bean.getProcStatus(); // 0  待发货 2 已发货
                // For an express order that is not effective, neither button shows, whatever the
                // procStatus.
                if (effectedStatus == 1) {
                    if (procStatus == 0) {
                        holder.tvWL.setVisibility(View.GONE);
                        holder.tvSend.setVisibility(View.VISIBLE);
                    } else if (procStatus == 2) {
                        holder.tvSend.setVisibility(View.GONE);
                        holder.tvWL.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.tvSend.setVisibility(View.GONE);
                    holder.tvWL.setVisibility(View.GONE);
                }
            } else {
                // Order types other than express never show the ship or track buttons.
                holder.tvSend.setVisibility(View.GONE);
                holder.tvWL.setVisibility(View.GONE);
            }
        }
        // Listeners are set again on every bind, replacing those of the previous item in a
        // recycled holder. bean is final, so each click refers to the item bound here.
        holder.tvWL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, TypeGoodsActivity.class)
                        .putExtra("id", bean.getId()));
            }
        });
        holder.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // logisticsType is fixed to "EXP" here, while DetailAdapters passes its
                // constructor value. consignmentWay is always 1.
                mContext.startActivity(new Intent(mContext, WantShipActivity.class).putExtra("salOrderId", salOrderId)
                        .putExtra("logisticsType", "EXP")
                        .putExtra("salOrderItemId", bean.getId())
                        .putExtra("consignmentWay", 1));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback carries no position, so the owner learns only that some row was
                // tapped. With a null callback, row taps do nothing.
                if (lickClick!=null){
                    lickClick.setPosition();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return list != null ? list.size() : 0;
    }

    /**
     * Each holder looks up its views once, through ButterKnife.bind and
     * DetailAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvCnt)
        TextView tvCnt;
        @BindView(R.id.tvHX)
        TextView tvHX;
        @BindView(R.id.tvSku)
        TextView tvSku;
        @BindView(R.id.tvSkuDesc)
        TextView tvSkuDesc;
        @BindView(R.id.tvHXTotal)
        TextView tvHXTotal;
        @BindView(R.id.layHX)
        LinearLayout layHX;
        @BindView(R.id.tvSend)
        TextView tvSend;
        @BindView(R.id.tvWL)
        TextView tvWL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Implemented by the adapter's owner to react to a tap on any row.
     */
    public  interface  LickClick{
        void setPosition();
    }
}
