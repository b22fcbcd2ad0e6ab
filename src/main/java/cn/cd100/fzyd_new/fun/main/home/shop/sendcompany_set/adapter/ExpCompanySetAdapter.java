/*
 * Lists the configured express companies and reports the tapped row's position to a callback given
 * through setOnItemClick. The type value decides for all rows at once whether the delete label is
 * shown. It is read only at bind time, so after setType the caller must refresh the adapter for
 * the rows to change. The list is the caller's own object, as in the other adapter.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.sendcompany_set.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpCompanyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 已设置的物流公司，type 为 1（编辑）时显示删除
 */
public class ExpCompanySetAdapter extends RecyclerView.Adapter<ExpCompanySetAdapter.ViewHolder> {
    private Context mContext;
    private List<ExpCompanyBean> list = new ArrayList<>();
    /**
     * Defaults to 0, so the delete label stays hidden until setType(1) is called.
     */
    private int type;
    onItemClick mOnItemClick;

    public ExpCompanySetAdapter(Context mContext, List<ExpCompanyBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exp_company_set_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            holder.tvCompany.setText(list.get(position).getCompName());
            // Any type other than 1, such as 0 or 2, hides the label with GONE, so it takes no
            // space in the row.
            holder.tvDeled.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        }
        // The listener is attached even when list is null, because it passes on only the position
        // and never reads the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is called directly, so setOnItemClick must run before the first
                // tap. The position passed is the one captured when this row was bound.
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

    /**
     * Single-method callback that receives the adapter position of a tapped row.
     */
    public interface onItemClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCompany)
        TextView tvCompany;
        @BindView(R.id.tvDeled)
        TextView tvDeled;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
