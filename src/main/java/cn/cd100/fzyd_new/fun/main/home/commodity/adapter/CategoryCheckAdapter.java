/*
 * Shows categories as checkboxes for multi-select. Each bind copies a category's isCheck into its
 * checkbox and installs a listener that writes user changes back to that same bean. The selection
 * therefore lives in the caller's list, which the caller reads when the user is done; there is no
 * click callback.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.commodity.CategoryOldBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类多选，勾选写回分类的 isCheck
 */
public class CategoryCheckAdapter extends RecyclerView.Adapter<CategoryCheckAdapter.ViewHolder> {
    private Context mContext;
    private List<CategoryOldBean> list = new ArrayList<>();

    public CategoryCheckAdapter(Context mContext, List<CategoryOldBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.category_check_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null) {
            final CategoryOldBean bean = list.get(position);
            // The old listener is detached first because setChecked fires it: on a recycled row,
            // it would write this row's state into the previously bound category.
            holder.cbCategory.setOnCheckedChangeListener(null);
            holder.cbCategory.setText(bean.getCategoryName());
            holder.cbCategory.setChecked(bean.isCheck);
            holder.cbCategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // bean is captured per bind and each rebind replaces this listener, so toggles
                    // land on the category currently shown.
                    bean.setCheck(isChecked);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbCategory)
        CheckBox cbCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
