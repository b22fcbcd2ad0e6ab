/*
 * Rows are inflated from discount_item and filled through the ViewHolder's ButterKnife binding.
 * Each row is colored by comparing its bean against id on every bind. Taps go to the onItemClick
 * callback with the bound position. setId alone repaints nothing, because the comparison happens
 * only when a row is bound.
 */
package cn.cd100.fzyd_new.fun.mine.bank.adapter;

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
import cn.cd100.fzyd_new.fun.mine.bank.bean.StateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录筛选项，id 与 setId 相同的一项标为选中色（null 即“全部”）
 */
public class StateAdapter extends RecyclerView.Adapter<StateAdapter.ViewHolder> {
    private Context mContext;
    private List<StateBean> list = new ArrayList<>();
    /**
     * Read on every bind, so a new value shows only on rows bound afterwards.
     */
    private Integer id;
    onItemClick mOnItemClick;

    public StateAdapter(Context mContext, List<StateBean> list) {
        this.mContext = mContext;
        // Stores the caller's list itself; null is allowed and gives zero items.
        this.list = list;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.discount_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            StateBean bean = list.get(position);
            holder.tvDiscount.setText(bean.getName());
            // Null-safe comparison. With id null, only a bean whose id is null matches. Otherwise
            // equals compares values, so 200 and 200 match even as different Integer objects,
            // where == could fail.
            boolean check = id == null ? bean.getId() == null : id.equals(bean.getId());
            holder.tvDiscount.setTextColor(mContext.getResources().getColor(
                    check ? R.color.bgGradient2 : R.color.textColorHigh));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; setOnItemClick must have been called
                // before any tap.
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
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the generated ViewHolder binding and fills tvDiscount.
            ButterKnife.bind(this, itemView);
        }
    }
}
