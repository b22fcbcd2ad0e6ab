/*
 * Manages the checkout cart rows. Each CounterBean shows its SKU, line amount to two decimals and
 * quantity, with reduce, add and delete buttons. Each button edits the shared list or bean in
 * place and then calls refresh. refresh redraws every row and calls the optional
 * onItemDataRefresh, so the screen can read the changed list back through getList.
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
import cn.cd100.fzyd_new.fun.main.home.order.bean.CounterBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 收银台购物车：每行一个 SKU，可加减数量或删除，改动后回调让页面重算合计
 */
public class CheckoutCounterAdapter extends RecyclerView.Adapter<CheckoutCounterAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so changes made here are what getList and the
     * caller see.
     */
    private List<CounterBean> list = new ArrayList<>();
    /**
     * Pattern 0.00 always gives two decimals, so 7.5 shows as 7.50 and 0.456 rounds to 0.46.
     */
    private DecimalFormat df = new DecimalFormat("0.00");

    public CheckoutCounterAdapter(Context mContext, List<CounterBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public List<CounterBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.counter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            // Listeners capture the bean, not the position, so they still act on the right item
            // after an earlier row is removed.
            final CounterBean bean = list.get(position);
            holder.tvSku.setText(bean.getSku());
            holder.tvPrice.setText(df.format(bean.getItemAmt()));
            // The empty string turns the quantity into text. A bare int passed to setText would be
            // taken as a string resource id.
            holder.tvNum.setText(bean.getQuantity() + "");
            // New listeners replace the old ones on each bind, so a recycled holder acts only on
            // its current bean.
            holder.tvReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 减到 0 即移出购物车
                    if (bean.getQuantity() <= 1) {
                        // Reducing from 1 removes the row instead of leaving a zero-quantity item.
                        // List.remove(Object) drops the first element equal to bean.
                        list.remove(bean);
                    } else {
                        // For example, quantity 3 at sale price 2.5 becomes quantity 2 with item
                        // amount 5.0, shown as 5.00.
                        setQuantity(bean, bean.getQuantity() - 1);
                    }
                    refresh();
                }
            });
            holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds one and recomputes the amount, so quantity 2 at sale price 2.5 becomes
                    // 3 with amount 7.5.
                    setQuantity(bean, bean.getQuantity() + 1);
                    refresh();
                }
            });
            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the row whatever its quantity, unlike reduce, which removes only at
                    // 1 or below.
                    list.remove(bean);
                    refresh();
                }
            });
        }
    }

    /**
     * Sets itemAmt to quantity times sale price. Add and reduce both go through here, so the shown
     * amount follows each quantity change.
     */
    private void setQuantity(CounterBean bean, int quantity) {
        bean.setQuantity(quantity);
        bean.setItemAmt(quantity * bean.getSalPrice());
    }

    private void refresh() {
        // A full refresh is used because a removal shifts every later position. It also rebinds
        // each row with a listener for its current bean.
        notifyDataSetChanged();
        // The callback is optional; without it the rows redraw but nothing else is told of the
        // change.
        if (mOnItemDataRefresh != null) {
            mOnItemDataRefresh.setPosition();
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Set through setOnItemDeletView and null until then.
     */
    onItemDataRefresh mOnItemDataRefresh;

    public void setOnItemDeletView(onItemDataRefresh onItemDataRefresh) {
        mOnItemDataRefresh = onItemDataRefresh;
    }

    /**
     * Called with no arguments after every reduce, add or delete, once the adapter has been
     * notified. The receiver must read the current list itself, for example through getList.
     */
    public interface onItemDataRefresh {
        void setPosition();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSku)
        TextView tvSku;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvReduce)
        TextView tvReduce;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvAdd)
        TextView tvAdd;
        @BindView(R.id.tvDel)
        TextView tvDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
