/*
 * Lists the goods of one order detail. Rows are inflated from tld_order_item and filled from
 * OrderDetailBean.TldOrderItemsBean entries; the picture is loaded through GlideUtils, and price
 * and quantity are shown with fixed prefixes. The list passed in is kept as the same reference and
 * read on each bind.
 */
package cn.cd100.fzyd_new.fun.main.home.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderDetailBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单明细的商品
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<OrderDetailBean.TldOrderItemsBean> list = new ArrayList<>();

    public OrderDetailAdapter(Context mContext, List<OrderDetailBean.TldOrderItemsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tld_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailBean.TldOrderItemsBean bean = list.get(position);
        // The image address is handed to GlideUtils together with the row's ImageView; what
        // happens for a null or empty address is decided inside that helper.
        GlideUtils.loadRoundCircleImage(mContext, bean.getImageAddr(), holder.ivGoods);
        holder.tvGoodsName.setText(bean.getProductName());
        holder.tvGoodsSpec.setText(bean.getSkuName());
        // Price and quantity stay strings from the bean, so they appear exactly as received. For
        // example, price 12.50 and quantity 2 show as ¥ 12.50 and x2.
        holder.tvPrice.setText("¥ " + bean.getPrice());
        holder.tvCnt.setText("x" + bean.getQuantity());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list != null ? list.size() : 0;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
