/*
 * Shows ExpListBean items in a RecyclerView, one exp_list_item row each with the company name and
 * a waybill-number line. Row taps are reported by position to an optional listener. The adapter
 * keeps the caller's list by reference, so the caller must call the notify methods after changing
 * it.
 */
package cn.cd100.fzyd_new.fun.main.home.express.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单的物流单列表
 */
public class ExpListAdapter extends RecyclerView.Adapter<ExpListAdapter.ViewHolder> {

    private Context mContext;
    private List<ExpListBean> list = new ArrayList<>();
    onItemClick mOnItemClick;

    public ExpListAdapter(Context mContext, List<ExpListBean> list) {
        this.mContext = mContext;
        // Replaces the initial empty list. A null argument is accepted and shows as zero rows.
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exp_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ExpListBean bean = list.get(position);
        holder.tvCompName.setText(bean.getCompName());
        // Prefixes the number with a fixed label: for express number 12345 the row reads
        // 运单号：12345, and a null number prints as null.
        holder.tvExpressNo.setText("运单号：" + bean.getExpressNo());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    // Reports the position captured when this row was bound. Taps with no listener
                    // set are ignored.
                    mOnItemClick.setPosition(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCompName)
        TextView tvCompName;
        @BindView(R.id.tvExpressNo)
        TextView tvExpressNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }
}
