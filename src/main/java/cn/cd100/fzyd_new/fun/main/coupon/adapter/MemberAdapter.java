/*
 * Lists member levels by name and marks the one whose level matches the id set through setId with
 * a selected icon, and every other row with an unselected one. Row taps are passed as the bound
 * position to the onItemClick listener registered with setOnItemClick, which must be set before
 * any row is tapped. getList hands back the same list object the adapter displays.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.coupon.bean.MemberBeans;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {
    private Context mContext;
    onItemClick mOnItemClick;
    /**
     * 集合
     */
    private List<MemberBeans> list = new ArrayList<>();

    /**
     * Level currently marked as selected, compared with each row's getMemberLev value using
     * equals.
     */
    private String id = "";

    public MemberAdapter(Context mContext, List<MemberBeans> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public List<MemberBeans> getList() {
        return list;
    }

    /**
     * Does not refresh the rows itself; rows already bound keep their icon until they are rebound.
     */
    public void setId(String id) {
        this.id = id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.coupon_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (list != null) {
            holder.tvCouponName.setText(list.get(position).getMemberName());
        }
        // 选中的会员等级显示选中图标
        if (id.equals(list.get(position).getMemberLev())) {
            holder.ivCoupon.setImageResource(R.drawable.goods_manabement_icon_7);
        } else {
            holder.ivCoupon.setImageResource(R.drawable.goods_manabement_icon_8);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound.
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {//返回adapter的item个数
        // Returns zero when the list is null.
        return list != null ? list.size() : 0;
    }


    /**
     * ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCouponName)
        TextView tvCouponName;
        @BindView(R.id.ivCoupon)
        ImageView ivCoupon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);// 绑定初始化注解框架
        }
    }

    /**
     * 点击事件
     */
    public void setOnItemClick(onItemClick onItemClick) {

        mOnItemClick = onItemClick;

    }

    public interface onItemClick {
        void setPosition(int postion);

    }

}
