/*
 * Shows one customer's stock rows in a RecyclerView, one row per
 * CustomStockBean.BusBasCustStockVOsBean, with the product name, an "x"-prefixed count and an
 * optional spec line. The constructor snapshots the given list, so the rows stay fixed until a new
 * adapter is built. onCreateViewHolder inflates goods_stock_item, the ViewHolder binds its three
 * TextViews through ButterKnife, and onBindViewHolder then fills them.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.CustomStockBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一位顾客的各商品库存
 */
public class CustomDetialStockAdapter extends RecyclerView.Adapter<CustomDetialStockAdapter.ViewHolder> {
    private List<CustomStockBean.BusBasCustStockVOsBean> list = new ArrayList<>();
    private Context mContext;

    public CustomDetialStockAdapter(Context mContext, List<CustomStockBean.BusBasCustStockVOsBean> list) {
        // 调用方会清空并重填同一个列表，这里保留一份副本
        this.list = new ArrayList<>(list);
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the row take the parent's layout params while
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_stock_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomStockBean.BusBasCustStockVOsBean bean = list.get(position);
        holder.tvGoodsName.setText(bean.getProductName());
        // stockSum is a String appended as it is, so "12" shows as "x12".
        holder.tvGoodsCnt.setText("x" + bean.getStockSum());
        holder.tvGoodsSpec.setText(bean.getSkuName());
        // Visibility is set on every bind because holders are recycled and a hidden spec would
        // otherwise carry over to the next item. INVISIBLE keeps the row's layout space, unlike
        // GONE, and TextUtils.isEmpty treats both null and "" as empty.
        holder.tvGoodsSpec.setVisibility(TextUtils.isEmpty(bean.getSkuName()) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvGoodsCnt)
        TextView tvGoodsCnt;
        @BindView(R.id.tvGoodsSpec)
        TextView tvGoodsSpec;

        public ViewHolder(View itemView) {
            super(itemView);
            // The @BindView fields are filled here, before any onBindViewHolder call writes to
            // them, so goods_stock_item must contain all three ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
