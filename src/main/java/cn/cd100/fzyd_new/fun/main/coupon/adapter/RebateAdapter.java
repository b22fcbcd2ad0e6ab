/*
 * Lists rebate schemes with one row per scheme, showing its name, a type label and its total
 * commission percentage, plus edit and delete buttons. Taps on those buttons are forwarded as a
 * type code and the row position to the single onItemClick listener set through setOnItemClick.
 * The listener decides what happens to the list.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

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
import cn.cd100.fzyd_new.fun.main.coupon.bean.RebateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利方案列表。回调 type：1 删除，2 编辑
 */
public class RebateAdapter extends RecyclerView.Adapter<RebateAdapter.ViewHolder> {
    private Context mContext;
    private List<RebateBean.ListBean> list = new ArrayList<>();
    /**
     * 下标为 schemeType - 1，与编辑页的返利类型一致
     */
    private String[] types = {"层级返佣", "级差", "货款提现", "等级返佣"};

    public RebateAdapter(Context mContext, List<RebateBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rebate_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            RebateBean.ListBean bean = list.get(position);
            holder.tvSchemeName.setText(bean.getSchemeName());
            int schemeType = bean.getSchemeType();
            // Only values 1 to 4 map to a label: schemeType 2 reads types[1]. Zero, negatives, or
            // 5 and above show an empty string instead of indexing out of bounds.
            holder.tvSchemeType.setText(schemeType > 0 && schemeType <= types.length ? types[schemeType - 1] : "");
            // Wraps the value in a fixed prefix and a percent sign, so a tscale of 30 shows as 总佣金
            // 30%.
            holder.tvTscale.setText("总佣金 " + bean.getTscale() + "%");
        }
        // Listeners are attached on every bind, replacing the previous ones, so a recycled row
        // reports the position it was last bound to.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(1, position);
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(2, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Must be set before any row is tapped, because both click handlers call it directly.
     */
    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int type, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSchemeName)
        TextView tvSchemeName;
        @BindView(R.id.tvSchemeType)
        TextView tvSchemeType;
        @BindView(R.id.tvTscale)
        TextView tvTscale;
        @BindView(R.id.tvEdit)
        TextView tvEdit;
        @BindView(R.id.tvDelete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
