/*
 * Lists the line items of one order detail in order_new_item_item rows, with a round product
 * image, name, price, count, SKU name and a gift tag. Write-off, express-operation and group views
 * are always hidden. Rows whose product code equals "001" show the layCash block with name and
 * price in place of the common goods block. The list is held by reference and its size drives both
 * the row count and whether dividers show.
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
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewDetialBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailDetialNewAdapter extends RecyclerView.Adapter<OrderDetailDetialNewAdapter.ViewHolder> {
    private List<OrderNewDetialBean.OrderItemsBean> list = new ArrayList<>();
    private Context mContext;

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public OrderDetailDetialNewAdapter(Context mContext, List<OrderNewDetialBean.OrderItemsBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_new_item_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderNewDetialBean.OrderItemsBean bean = list.get(position);

        if (list != null) {
            GlideUtils.loadRoundCircleImage(mContext, bean.getImageAddr(), holder.ivGoods);
            holder.tvGoodsName.setText(bean.getProductName());
            // Prices are turned into strings by concatenation, e.g. 9.9 shows "9.9".
            holder.tvPrice.setText("" + bean.getSalePrice());
            holder.tvCnt.setText("x" + bean.getSaleCnt());
            holder.tvGoodsSpec.setText(bean.getSkuName());
            // Hidden on every bind, so they never show in this adapter.
            holder.layWriteOff.setVisibility(View.GONE);
            holder.layExpressOperate.setVisibility(View.GONE);
            holder.tvGroup.setVisibility(View.GONE);

            int isGift = bean.getIsGift();
            // Only isGift 1 shows the gift tag; any other value hides it.
            holder.tvGift.setVisibility(isGift == 1 ? View.VISIBLE : View.GONE);

            // With two or more items every row gets a divider, the last row included; a single
            // item shows none.
            if (list.size() > 1) {
                holder.viewLine.setVisibility(View.VISIBLE);
            } else {
                holder.viewLine.setVisibility(View.GONE);
            }

            // Calls equals on the product code, so a null code throws NullPointerException.
            if (bean.getProductCode().equals("001")) {
                holder.layCash.setVisibility(View.VISIBLE);
                holder.layCommonGoods.setVisibility(View.GONE);

                holder.tvCashName.setText(bean.getProductName());
                holder.tvCashFee.setText("" + bean.getSalePrice());
            } else {
                // Must be set back on every bind so a recycled "001" row does not keep the cash
                // layout.
                holder.layCash.setVisibility(View.GONE);
                holder.layCommonGoods.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is not called.
        return list != null ? list.size() : 0;
    }

    /**
     * Binds fifteen fields; tvWriteOffCnt and tvWriteOffCnt1 are bound but never written by
     * onBindViewHolder.
     */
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
        @BindView(R.id.tvWriteOffCnt)
        TextView tvWriteOffCnt;
        @BindView(R.id.tvWriteOffCnt1)
        TextView tvWriteOffCnt1;
        @BindView(R.id.layWriteOff)
        LinearLayout layWriteOff;
        @BindView(R.id.layExpressOperate)
        LinearLayout layExpressOperate;
        @BindView(R.id.tvCashName)
        TextView tvCashName;
        @BindView(R.id.tvCashFee)
        TextView tvCashFee;
        @BindView(R.id.layCash)
        LinearLayout layCash;
        @BindView(R.id.layCommonGoods)
        LinearLayout layCommonGoods;
        @BindView(R.id.tvGift)
        TextView tvGift;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
