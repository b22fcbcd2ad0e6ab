/*
 * Plain RecyclerView adapter listing goods stock rows, one goods_stock_item per GoodsStockBean,
 * showing product name, stock count and SKU name. View lookups are done by ButterKnife in the
 * ViewHolder constructor. A click listener can be stored, but binding attaches no click handling.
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
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.GoodsStockBean;

import java.util.ArrayList;
import java.util.List;

public class GoodStockAdapter extends RecyclerView.Adapter<GoodStockAdapter.ViewHolder> {
    private List<GoodsStockBean> list = new ArrayList<>();
    private Context mContext;

    onItemClick mOnItemClick;

    public interface onItemClick {
        void setPosition(int position);
    }

    /**
     * Keeps the caller's list reference, so later changes to it show after a notify call.
     */
    public GoodStockAdapter(Context mContext, List<GoodsStockBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_stock_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list makes getItemCount return 0, so this guard is not normally reached with
        // null.
        if (list != null) {
            GoodsStockBean bean = list.get(position);
            // 商品信息
            holder.tvGoodsName.setText(bean.getProductName());
            // Stock count is prefixed with "x", e.g. 5 shows "x5".
            holder.tvGoodsCnt.setText("x" + bean.getStockSum());
            holder.tvGoodsSpec.setText(bean.getSkuName());
            // INVISIBLE rather than GONE keeps the spec line's space, so rows without a SKU name
            // keep the same height.
            holder.tvGoodsSpec.setVisibility(TextUtils.isEmpty(bean.getSkuName()) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView.Adapter, which gives NO_ID unless stable ids are set up.
        return super.getItemId(position);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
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
            // Must run before binding, as it fills the three annotated fields.
            ButterKnife.bind(this, itemView);
        }
    }

}
