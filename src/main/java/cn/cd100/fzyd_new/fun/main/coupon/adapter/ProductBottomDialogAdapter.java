/*
 * Lists CommodityMangerBean product entries as product_bottom_item rows with image, name and
 * price, and reports the index of a row whose delete view is tapped to the LickClick given in the
 * constructor. The list is held by reference, so the caller makes removals and must notify the
 * adapter for the rows to change.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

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
 * 已选商品弹框：每行一个已选商品，点删除图标回调位置
 */
public class ProductBottomDialogAdapter extends RecyclerView.Adapter<ProductBottomDialogAdapter.ViewHolder> {
    private Context mContext;
    private List<CommodityMangerBean.ProductinfoBean.ListBean> list = new ArrayList<>();
    /**
     * Supplied once in the constructor; it receives the index of each delete tap.
     */
    private LickClick lickClick;

    public ProductBottomDialogAdapter(Context mContext, List<CommodityMangerBean.ProductinfoBean.ListBean> list, LickClick lickClick) {
        this.mContext = mContext;
        this.list = list;
        this.lickClick = lickClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView attach the row while parent still provides the
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.product_bottom_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            CommodityMangerBean.ProductinfoBean.ListBean bean = list.get(position);
            holder.txtName.setText(bean.getProduct_name());
            // A sale price of 12.5 shows as ￥12.5; the value is concatenated as is, without
            // formatting.
            holder.txtPrice.setText("￥" + bean.getSale_price());
            GlideUtils.load(mContext, bean.getImage_url(), holder.imgView);
        }
        // Only tvDel gets a listener, so taps elsewhere on the row are not reported; position is
        // the index at bind time.
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lickClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public interface LickClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.tvDel)
        TextView tvDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
