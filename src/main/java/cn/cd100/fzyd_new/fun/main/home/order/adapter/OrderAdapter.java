/*
 * Shows a page of orders as a RecyclerView list. Each row is inflated from order_manger_item,
 * filled from one OrderBean.ListBean, and reports taps through an optional listener. The adapter
 * holds the caller's list reference rather than a copy, so each bind reads whatever that list
 * holds at the time.
 */
package cn.cd100.fzyd_new.fun.main.home.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理列表
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The empty list here is always replaced by whatever the constructor receives, which may be
     * null; getItemCount counts a null list as zero rows.
     */
    private List<OrderBean.ListBean> list = new ArrayList<>();
    onItemClick mOnItemClick;

    public OrderAdapter(Context mContext, List<OrderBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_manger_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        OrderBean.ListBean bean = list.get(position);
        // Values are joined as strings, so a null getter result shows as the text null, e.g.
        // 订单号:null.
        holder.tvOrderNo.setText("订单号:" + bean.getOrderNo());
        holder.tvOrderDate.setText(bean.getOrderDate());
        holder.tvOrderCnt.setText("共" + bean.getSumItemQty() + "件");
        holder.tvOrderTotal.setText("¥ " + bean.getOrderTotal());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    // The listener gets the position passed to this bind. Nothing happens on a tap
                    // if no listener has been set.
                    mOnItemClick.setPosition(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;
        @BindView(R.id.tvOrderDate)
        TextView tvOrderDate;
        @BindView(R.id.tvOrderCnt)
        TextView tvOrderCnt;
        @BindView(R.id.tvOrderTotal)
        TextView tvOrderTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps; setPosition receives the position the tapped row was bound with.
     */
    public interface onItemClick {
        void setPosition(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns tap reporting off, because the click
     * handler checks for null.
     */
    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }
}
