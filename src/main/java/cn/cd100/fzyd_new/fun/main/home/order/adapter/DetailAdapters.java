/*
 * Adapter for the goods lines on an order detail screen, built from the order's items, its
 * orderType, its order id and its logistics type. Each row shows image, name, price, quantity and
 * SKU. For express orders (type 0) a row shows a ship or track button according to the item's
 * procStatus, and for in-store orders (type 2) it shows the redemption counts. Both extras depend
 * on effectedStatus, which comes from setEffectedStatus rather than from the items, so it must be
 * set before rows bind; otherwise they see 0 and hide the extras.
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
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderDetialBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailAdapters extends RecyclerView.Adapter<DetailAdapters.ViewHolder> {

    private Context mContext;
    private int orderType;
    /**
     * Defaults to 0, and only the value 1 enables the buttons and the redemption block.
     */
    private int effectedStatus;
    private List<OrderDetialBean.SalOrderInfoBean.OrderItemsBean> list=new ArrayList<>();
    private String salOrderId;
    private String logisticsType;


    /**
     * Changing this value does not redraw rows already shown; the adapter must be notified first.
     */
    public void setEffectedStatus(int effectedStatus) {
        this.effectedStatus = effectedStatus;
    }

    public DetailAdapters(Context mContext, List<OrderDetialBean.SalOrderInfoBean.OrderItemsBean> list, int orderType,String salOrderId,String logisticsType) {
        this.list = list;
        this.mContext = mContext;
        this.orderType = orderType;
        this.salOrderId = salOrderId;
        this.logisticsType = logisticsType;
    }


    @NonNull
    @Override
    public DetailAdapters.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.order_detail_detial_item,parent,false);
        DetailAdapters.ViewHolder viewHolder=new DetailAdapters.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailAdapters.ViewHolder holder, int position) {
        if (list!=null){
            final OrderDetialBean.SalOrderInfoBean.OrderItemsBean bean = list.get(position);
            GlideUtils.loadRoundCircleImage(mContext,bean.getImageAddr(),holder.imgView);
            holder.tvGoodsName.setText(bean.getProductName());
            holder.tvPrice.setText("¥ "+bean.getSalePrice());
            // The quantity reads "数量:" plus the count, so 4 becomes "数量:4".
            holder.tvCnt.setText("数量:"+bean.getSaleCnt());
            holder.tvSku.setText(bean.getSkuName());
            // The item's own shop status; a value of 9 hides the redemption block further down.
            int shopStatus = bean.getShopStatus();

            //快递订单详情页--发货按钮（待发货的快递订单显示）
            //快递订单详情页--查物流按钮（已处理，并且订单已经发货后，显示）
            if (orderType==0){
                int procStatus = bean.getProcStatus(); // 0  待发货 2 已发货
                // For example, effectedStatus 1 with procStatus 0 shows only the ship button, and
                // with procStatus 2 only the track button.
                if (effectedStatus==1) {
                    if (procStatus == 0) {
                        holder.tvWL.setVisibility(View.GONE);
                        holder.tvSend.setVisibility(View.VISIBLE);
                    } else if (procStatus == 2) {
                        holder.tvSend.setVisibility(View.GONE);
                        holder.tvWL.setVisibility(View.VISIBLE);
                    }
                }else {
                    // An express order that is not effective shows neither button.
                    holder.tvSend.setVisibility(View.GONE);
                    holder.tvWL.setVisibility(View.GONE);
                }
            }else {
                // Order types other than express never show the ship or track buttons.
                holder.tvSend.setVisibility(View.GONE);
                holder.tvWL.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind with the final bean, so clicks on a recycled
            // holder go to the item bound most recently.
            holder.tvSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // salOrderId and logisticsType come from the constructor, so every row of this
                    // adapter sends the same pair.
                    mContext.startActivity(new Intent(mContext, WantShipActivity.class).putExtra("salOrderId",salOrderId)
                    .putExtra("salOrderItemId",bean.getId())
                    .putExtra("logisticsType",logisticsType)
                    .putExtra("consignmentWay", 1));
                }
            });
            holder.tvWL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, TypeGoodsActivity.class)
                            .putExtra("id",bean.getId())
                    );
                }
            });

            //核销（到店订单详情页--核销記錄模塊，【到店】订单类型下需要显示）
            if (orderType==2&&shopStatus!=9&&effectedStatus==1){
                // Reached only for in-store orders (type 2) whose shop status is not 9 and whose
                // effectedStatus is 1. With deliveryCnt 6 and aceptCnt 6 the text reads "已核销：6
                // 剩余：0" and the total "可核销总数：6". Both counts must be non-null, because the
                // subtraction unboxes them.
                Integer deliveryCnt = bean.getDeliveryCnt();
                Integer aceptCnt = bean.getAceptCnt();
                holder.layHX.setVisibility(View.VISIBLE);
                holder.tvHX.setText("已核销："+aceptCnt+"  剩余："+(deliveryCnt-aceptCnt));
                holder.tvHXTotal.setText("可核销总数："+deliveryCnt);
            }else {
                // The block is hidden explicitly so that a recycled holder does not keep the
                // previous row's block.
                holder.layHX.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list means no rows are shown.
        return list!=null?list.size():0;
    }

    /**
     * The holder's fields are filled once per holder by ButterKnife.bind through
     * DetailAdapters$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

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
}
