/*
 * Shows the categories picked for a renovation block, one per row, with a prompt for rows that
 * have no name yet. The adapter edits nothing itself: delete and pick taps both go to the single
 * onItemClick callback as an action code plus row position, and the caller changes the list.
 * setOnItemClick must run before any row can be tapped.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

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
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修商品分类，每行一个分类，可删除、可重新选择
 */
public class RenovationCategoryAdapter extends RecyclerView.Adapter<RenovationCategoryAdapter.ViewHolder> {
    private Context mContext;
    private List<CategoryBean> list = new ArrayList<>();
    /**
     * Set through setOnItemClick; both row listeners call it without a null check.
     */
    onItemClick mOnItemClick;

    public RenovationCategoryAdapter(Context mContext, List<CategoryBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.renovation_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            CategoryBean bean = list.get(position);
            // An empty or null name shows 选择分类, so a newly added blank category row still prompts
            // the user to choose.
            holder.tvCategory.setText(TextUtils.isEmpty(bean.getCategoryName()) ? "选择分类" : bean.getCategoryName());
        }
        // 0 删除，1 选择分类
        holder.tvDeled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound, so it stays accurate only while
                // rows are rebound after the list changes.
                mOnItemClick.setPosition(0, position);
            }
        });
        holder.tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 asks the caller to choose a category for this row's position.
                mOnItemClick.setPosition(1, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached without data.
        return list != null ? list.size() : 0;
    }

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * type is 0 for delete and 1 for choosing a category, as sent by the two listeners above.
     */
    public interface onItemClick {
        void setPosition(int type, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCategory)
        TextView tvCategory;
        @BindView(R.id.tvDeled)
        TextView tvDeled;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
