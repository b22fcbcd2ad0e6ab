/*
 * Lists the products chosen for a renovation block with image, name and price, and reports taps on
 * a row's delete view through onItemClick with that row's position. Removing the item is left to
 * the caller. setOnItemClick must be called before a delete can be tapped.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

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
import cn.cd100.fzyd_new.fun.main.coupon.bean.ShopBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修已选商品，点删除回调位置
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    private Context mContext;
    private List<ShopBean> list = new ArrayList<>();
    /**
     * Set through setOnItemClick; the delete listener calls it without a null check.
     */
    onItemClick mOnItemClick;

    public ShopAdapter(Context mContext, List<ShopBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.renovation_shop_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            ShopBean bean = list.get(position);
            holder.tvShopName.setText(bean.getProduct_name());
            // The price is shown as stored, only prefixed with ￥, with no number formatting.
            holder.tvShopPrice.setText("￥" + bean.getSale_price());
            // Image loading goes through GlideUtils with the row's context, so a recycled row gets
            // the new product's image.
            GlideUtils.load(mContext, bean.getImage_url(), holder.ivShop);
        }
        // Attached even when list is null, though getItemCount then returns 0 and no rows exist.
        holder.tvDeled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, so it stays accurate only while
                // rows are rebound after a removal.
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivShop)
        ImageView ivShop;
        @BindView(R.id.tvShopName)
        TextView tvShopName;
        @BindView(R.id.tvShopPrice)
        TextView tvShopPrice;
        @BindView(R.id.tvDeled)
        TextView tvDeled;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
