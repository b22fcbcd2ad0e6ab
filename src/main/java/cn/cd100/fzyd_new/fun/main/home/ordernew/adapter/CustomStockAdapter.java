/*
 * Shows one row per customer with the name and phone, and nests a vertical list of that customer's
 * stock entries inside each row. On every bind, the customer's stock entries are copied into
 * listItem, and a new CustomDetialStockAdapter built over that list is set on the row's inner
 * RecyclerView. The ViewHolder gives the inner RecyclerView its layout manager once, when the row
 * view is created, so binding only swaps adapters.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.CustomStockBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 顾客库存
 */
public class CustomStockAdapter extends RecyclerView.Adapter<CustomStockAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list, not a copy; getItemCount reports 0 when it is null.
     */
    private List<CustomStockBean> list = new ArrayList<>();
    private CustomDetialStockAdapter itemAdapter;
    /**
     * Replaced on every bind by a new list holding the bound customer's getBusBasCustStockVOs(),
     * so each child adapter is built over its own list.
     */
    private List<CustomStockBean.BusBasCustStockVOsBean> listItem = new ArrayList<>();

    public CustomStockAdapter(Context context, List<CustomStockBean> list) {
        this.list = list;
        this.mContext = context;
        if (listItem != null) {
            listItem.clear();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_stock_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            CustomStockBean bean = list.get(position);
            holder.tvCustomName.setText(bean.getCustName());
            holder.tvCustomTel.setText(bean.getCustTel());
            // A new list per row keeps the previously bound customer's entries out; it copies
            // the new customer's entries in their original order.
            listItem = new ArrayList<>(list.get(position).getBusBasCustStockVOs());
            setDetialData(position, holder.rcyCustomStock);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * A new child adapter is created on every bind rather than reused, so the inner list always
     * starts from the current contents of listItem.
     */
    private void setDetialData(int position, RecyclerView rcyOrder) {
        itemAdapter = new CustomDetialStockAdapter(mContext, listItem);
        rcyOrder.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCustomName)
        TextView tvCustomName;
        @BindView(R.id.tvCustomTel)
        TextView tvCustomTel;
        @BindView(R.id.rcyCustomStock)
        RecyclerView rcyCustomStock;
        @BindView(R.id.ev_head)
        EaseImageView evHead;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is set here, once per inflated row, so a recycled holder that is
            // bound again keeps it.
            LinearLayoutManager stockMgr = new LinearLayoutManager(mContext);
            stockMgr.setOrientation(LinearLayoutManager.VERTICAL);
            rcyCustomStock.setLayoutManager(stockMgr);

        }
    }
}
