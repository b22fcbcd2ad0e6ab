/*
 * Shows ExpListDetialBean.ResultBean.ListBean entries in a RecyclerView, one logistics_item row
 * per entry showing its remark and datetime. The constructor keeps the caller's list by reference
 * and reads it on every bind. So the caller sets the order and must call the adapter's notify
 * methods after changing that list.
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
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpListDetialBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流轨迹（最新一条在最上面，由调用方排好序）
 */
public class TypeGoodsAdapter extends RecyclerView.Adapter<TypeGoodsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Replaced by the constructor argument, which may be null; getItemCount treats null as zero
     * rows.
     */
    private List<ExpListDetialBean.ResultBean.ListBean> list = new ArrayList<>();

    public TypeGoodsAdapter(Context mContext, List<ExpListDetialBean.ResultBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row layout params from parent without adding
        // it, since RecyclerView adds rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.logistics_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount()-1, so get stays in range while
        // the list is unchanged.
        ExpListDetialBean.ResultBean.ListBean bean = list.get(position);
        holder.tvRemark.setText(bean.getRemark());
        holder.tvTime.setText(bean.getDatetime());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvRemark and tvTime through the matching ViewBinding class; both are null
            // until this call returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
