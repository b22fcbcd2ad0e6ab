/*
 * Shows existing categories as rows of name and icon, picking the icon by whether the row's id
 * equals the id given to setId. Clicking a row passes its position to the registered onItemClick
 * callback, and the caller, which keeps the list, looks up the category by that index.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.commodity.CategoryOldBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 已有商品分类，当前分类显示选中图标
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private Context mContext;
    private List<CategoryOldBean> list = new ArrayList<>();
    /**
     * 当前分类 id
     */
    private String id = "";

    public CategoryAdapter(Context mContext, List<CategoryOldBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Only stores the id; icons change when rows are bound again.
     */
    public void setId(String id) {
        this.id = id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.coupon_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            CategoryOldBean bean = list.get(position);
            holder.tvCouponName.setText(bean.getCategoryName());
            // For id "12", only the bean whose getId() is "12" gets the first icon; an empty or
            // null id marks none, because isEmpty is checked before equals.
            boolean check = !TextUtils.isEmpty(id) && id.equals(bean.getId());
            holder.ivCoupon.setImageResource(check ? R.drawable.goods_manabement_icon_7 : R.drawable.goods_manabement_icon_8);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound; setOnItemClick must be called
                // before any row is clicked.
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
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
        @BindView(R.id.tvCouponName)
        TextView tvCouponName;
        @BindView(R.id.ivCoupon)
        ImageView ivCoupon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
