/*
 * Shows an order's line items as read-only rows in a RecyclerView, using the same
 * order_new_item_item layout as OrderDetailDispAdapter2. onBindViewHolder fills image, name, spec,
 * price and quantity, and marks gift items. It switches product code "001" rows to the cash block
 * and always hides the group label and action bar, so no cancel, send or write-off control can be
 * reached. The only outward event is a row tap, passed to the optional onItemItemClick listener
 * without a position.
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
 * 订单详情 即时配送
 * 加盟商明细列表 [赠送条件商品]
 */

public class OrderDetailGiftAdapter extends RecyclerView.Adapter<OrderDetailGiftAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Replaced by the caller's list in the constructor; the adapter then reads that same list, so
     * later changes to it appear after a notify call.
     */
    private List<OrderNewBean.OrderItemsBean> list = new ArrayList<>();

    public OrderDetailGiftAdapter(Context context, List<OrderNewBean.OrderItemsBean> orderItemsBeanList) {
        list = orderItemsBeanList;
        mContext = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout; getItemViewType is not overridden, so all rows share the
        // default view type and holders are recycled between positions.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_new_item_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Recycling is harmless here because every view whose visibility this method changes is
        // set on every bind, whichever branch is taken.
        final OrderNewBean.OrderItemsBean bean = list.get(position);
        if (list != null) {
            GlideUtils.loadRoundCircleImage(mContext, bean.getImageAddr(), holder.ivGoods);

            holder.tvGoodsName.setText(bean.getProductName());
            holder.tvPrice.setText(bean.getSalePrice() + "");
            holder.tvCnt.setText("x" + bean.getSaleCnt());
            holder.tvGoodsSpec.setText(bean.getSkuName());
            int isGift = bean.getIsGift();
            // isGift 1 shows the gift tag; any other value hides it.
            holder.tvGift.setVisibility(isGift == 1 ? View.VISIBLE : View.GONE);

            // Cash text is written only in the "001" branch. Other rows hide layCash, so any cash
            // text left over from a recycled holder is never seen.
            if (bean.getProductCode().equals("001")) {
                holder.layCash.setVisibility(View.VISIBLE);
                holder.layCommonGoods.setVisibility(View.GONE);
                holder.tvCashName.setText(bean.getProductName());
                holder.tvCashFee.setText(bean.getSalePrice() + "");
            } else {
                holder.layCash.setVisibility(View.GONE);
                holder.layCommonGoods.setVisibility(View.VISIBLE);
            }
            // Set on every bind, so a recycled holder can never show a group label or action bar.
            holder.tvGroup.setVisibility(View.GONE);

            holder.layExpressOperate.setVisibility(View.GONE);

        }

        // Reports a tap without the position; if no listener has been set, the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.setPosition();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called in that case.
        return list != null ? list.size() : 0;
    }


    //监听
    onItemItemClick mOnItemClick;

    /**
     * Row-tap callback whose single method takes no arguments.
     */
    public interface onItemItemClick {
        void setPosition();
    }

    /**
     * Same name as the setter on OrderDetailDispAdapter2, but it takes onItemItemClick. It may be
     * called at any time, since the field is read only when a tap happens.
     */
    public void setOnItemItemOreraClick(onItemItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    /**
     * Declares the same views as OrderDetailDispAdapter2's holder except viewLine. The layout must
     * still contain each bound id, or binding fails when the holder is built.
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
}
