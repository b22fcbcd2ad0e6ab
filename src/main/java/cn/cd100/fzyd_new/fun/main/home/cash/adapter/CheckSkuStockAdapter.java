/*
 * Lists the goods whose stock is short in a RecyclerView, one row per CheckSkuStockBean showing
 * the SKU, the bought count and the current stock. Rows come from check_skustock_item, and
 * ButterKnife fills each holder's fields. The adapter reads the list it was given directly, so the
 * owner must call a notify method after changing that list.
 */
package cn.cd100.fzyd_new.fun.main.home.cash.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.cash.bean.CheckSkuStockBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存不足的商品：商品、购买数量、现有库存
 */
public class CheckSkuStockAdapter extends RecyclerView.Adapter<CheckSkuStockAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The empty-list initializer is always replaced by the constructor argument, which may be
     * null.
     */
    private List<CheckSkuStockBean> list = new ArrayList<>();

    public CheckSkuStockAdapter(Context mContext, List<CheckSkuStockBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.check_skustock_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list already gives getItemCount 0, so this check is a second guard against a null
        // list.
        if (list != null) {
            CheckSkuStockBean bean = list.get(position);
            holder.tvSku.setText(bean.getSku());
            // The count is concatenated to the label, so quantity 3 shows 购买 3 and stock 1 shows
            // 库存 1.
            holder.tvQuantity.setText("购买 " + bean.getQuantity());
            holder.tvSkuStock.setText("库存 " + bean.getSkuStock());
        }
    }

    @Override
    public int getItemCount() {
        // Null counts as empty, so an adapter built with null shows no rows instead of throwing.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSku)
        TextView tvSku;
        @BindView(R.id.tvQuantity)
        TextView tvQuantity;
        @BindView(R.id.tvSkuStock)
        TextView tvSkuStock;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewHolder_ViewBinding. The returned
            // Unbinder is not kept, so the fields stay set for the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }
}
