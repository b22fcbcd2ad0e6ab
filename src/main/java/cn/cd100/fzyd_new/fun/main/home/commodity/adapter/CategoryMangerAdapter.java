/*
 * Lists categories by name, with edit and delete buttons on each row. Both buttons report to one
 * onItemClick callback with an action code and the row position. The caller branches on the code
 * and looks the category up in its own list.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类管理。回调 type：1 编辑，2 删除
 */
public class CategoryMangerAdapter extends RecyclerView.Adapter<CategoryMangerAdapter.ViewHolder> {
    private Context mContext;
    private List<CategoryBean> list = new ArrayList<>();

    public CategoryMangerAdapter(Context mContext, List<CategoryBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.category_manger_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            // Only the name is shown; a null list leaves the holder untouched, though getItemCount
            // already returns zero then.
            holder.tvName.setText(list.get(position).getName());
        }
        // Listeners are set on every bind, so a recycled holder reports its new position, not the
        // old one.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 marks edit; for example, editing the third row calls setPosition(1, 2).
                // setOnItemClick must have been called first.
                mOnItemClick.setPosition(1, position);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 marks delete and is sent with the same position the edit button would
                // report.
                mOnItemClick.setPosition(2, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int type, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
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
