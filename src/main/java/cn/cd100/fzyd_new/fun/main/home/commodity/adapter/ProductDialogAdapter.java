/*
 * Lists products for a selection dialog, each row showing the image, name and sale price from the
 * caller's list. A row click hands its position to onItemClick, and the caller picks the product
 * from the same list by that index.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品弹框：图片、名称、售价，点击回调位置
 */
public class ProductDialogAdapter extends RecyclerView.Adapter<ProductDialogAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Replaced by the constructor's argument, so the caller's list is the one shown.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> list = new ArrayList<>();

    public ProductDialogAdapter(Context mContext, List<CommodityMangerBean.ProductinfoBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.product_dialog_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            CommodityMangerBean.ProductinfoBean.ListBean bean = list.get(position);
            holder.txtName.setText(bean.getProduct_name());
            // The sale price is shown after a ￥ sign exactly as the bean returns it, with no
            // formatting, so "25.00" shows as ￥25.00.
            holder.txtPrice.setText("￥" + bean.getSale_price());
            // Loading is handed to GlideUtils on each bind, so a recycled row requests the new
            // product's image.
            GlideUtils.load(mContext, bean.getImage_url(), holder.imgView);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; setOnItemClick must be called before
                // the list is shown.
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not called.
        return list != null ? list.size() : 0;
    }

    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtPrice)
        TextView txtPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
