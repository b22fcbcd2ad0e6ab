/*
 * Lists RenovationBeans.ListTolPackCmptBean items as product cards in a RecyclerView. It inflates
 * shop_item2 for each row and fills the title, price and image from the bean at that position. The
 * constructor holds the caller's list by reference, so the caller's changes appear once the
 * adapter is notified. ButterKnife fills the ViewHolder fields when each row is created.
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
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺装修  商品容器
 */
public class ShopContainerAdapter extends RecyclerView.Adapter<ShopContainerAdapter.ViewHolder> {
    private Context mContext;
    private List<RenovationBeans.ListTolPackCmptBean> list = new ArrayList<>();
    onItemClick mOnItemClick;

    public ShopContainerAdapter(Context context, List<RenovationBeans.ListTolPackCmptBean> mlist) {
        list = mlist;
        mContext = context;
    }


    @NonNull
    @Override
    public ShopContainerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.shop_item2, parent, false);
        return new ShopContainerAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ShopContainerAdapter.ViewHolder holder, final int position) {
        RenovationBeans.ListTolPackCmptBean mShopsDetailsBean = list.get(position);
        if (list != null) {
            holder.tvShopTitle.setText(mShopsDetailsBean.getMainTitle());
            // The price is shown as salePrice after a ￥ sign, so a salePrice of 12.5 shows as
            // ￥12.5.
            holder.tvShopPrice.setText("￥" + mShopsDetailsBean.getSalePrice());
            GlideUtils.load(mContext, mShopsDetailsBean.getImageAddr(), holder.ivShop);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView does not ask for any binding.
        return list != null ? list.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivShop)
        ImageView ivShop;
        @BindView(R.id.tvShopTitle)
        TextView tvShopTitle;
        @BindView(R.id.tvShopPrice)
        TextView tvShopPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields from itemView; a missing id throws
            // here, when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(onItemClick onClick) {
        mOnItemClick = onClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

}
