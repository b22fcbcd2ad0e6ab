/*
 * Shows products in a RecyclerView, each row with a name, a price, an image and a check icon, and
 * reports row taps by position to a single callback. The checked row is decided only at bind time
 * by comparing each bean's id with the stored id. After setId, the caller must refresh the
 * adapter, for example with notifyDataSetChanged, for the icons to change. The list is stored by
 * reference, not copied, so later caller changes to it appear after a refresh.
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
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 指定商品单选，id 与 setId 相同的一行打勾
 */
public class AppointShopAdapter extends RecyclerView.Adapter<AppointShopAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Replaced by whatever the constructor receives, which may be null; getItemCount then reports
     * zero and no row is bound.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> list = new ArrayList<>();
    onItemClick mOnItemClick;
    /**
     * A null id checks no row, because the comparison tests for null before calling equals.
     */
    private String id = "";

    public void setId(String id) {
        this.id = id;
    }

    public AppointShopAdapter(Context context, List<CommodityMangerBean.ProductinfoBean.ListBean> list) {
        this.list = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.appoint_shop_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        if (list != null) {
            CommodityMangerBean.ProductinfoBean.ListBean bean = list.get(position);
            viewHolder.tvShopName.setText(bean.getProduct_name());
            // The text is the currency sign followed by the raw sale price; for example, a sale
            // price of 12.5 shows as ￥12.5.
            viewHolder.tvShopPrice.setText("￥" + bean.getSale_price());
            GlideUtils.load(mContext, bean.getImage_url(), viewHolder.ivShop);
            // For example, after setId("7") every row whose bean id equals "7" gets the check
            // drawable, and all other rows get nocheck.
            viewHolder.ivSelect.setImageResource(id != null && id.equals(bean.getId())
                    ? R.drawable.goods_manabement_icon_7 : R.drawable.nocheck);
            // The tap reports the position captured when this row was bound, and it calls the
            // callback set through setOnItemClick.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClick.setPosition(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Only one callback is held; a later call replaces the earlier one.
     */
    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSelect)
        ImageView ivSelect;
        @BindView(R.id.ivShop)
        ImageView ivShop;
        @BindView(R.id.tvShopName)
        TextView tvShopName;
        @BindView(R.id.tvShopPrice)
        TextView tvShopPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through the matching ViewHolder binding class, which
            // throws if the row layout lacks any of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
