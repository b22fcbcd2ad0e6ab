/*
 * Shows categories as cells and highlights the cell whose position matches checkPosition. A click
 * records that position and reports it to onItemClick. The highlight is drawn by onBindViewHolder,
 * so it appears when rows are bound again.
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
import cn.cd100.fzyd_new.fun.main.home.commodity.CategoryOldBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选分类的格子，点中的一格高亮
 */
public class CategorySearchAdapter extends RecyclerView.Adapter<CategorySearchAdapter.ViewHolder> {
    private Context mContext;
    private List<CategoryOldBean> list = new ArrayList<>();
    /**
     * 最后点中的位置，-1 为未选
     */
    private int checkPosition = -1;

    public CategorySearchAdapter(Context mContext, List<CategoryOldBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.category_search_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            holder.tvCategory.setText(list.get(position).getCategoryName());
            // For example, after the cell at position 2 is clicked and rows are rebound, cell 2
            // gets the gradient background and white text, and every other cell gets gray with
            // black text. The else branch also resets recycled holders that last showed the
            // highlight.
            if (position == checkPosition) {
                holder.tvCategory.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gradient0));
                holder.tvCategory.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.tvCategory.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_content));
                holder.tvCategory.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the callback, so a rebind the caller triggers from its handler
                // already draws this cell highlighted.
                checkPosition = position;
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells, so no bind runs.
        return list != null ? list.size() : 0;
    }

    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCategory)
        TextView tvCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
