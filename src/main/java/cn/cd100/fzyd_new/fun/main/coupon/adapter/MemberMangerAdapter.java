/*
 * Shows MemberBeans as coupon_item rows with the member name and a checked or unchecked icon. A
 * tap flips the bean's own check flag and asks RecyclerView to rebind that row, so the selection
 * lives in the caller's list, held by reference, and no callback is involved.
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
 * 会员等级多选：点击一行切换它的选中状态
 */
public class MemberMangerAdapter extends RecyclerView.Adapter<MemberMangerAdapter.ViewHolder> {
    private Context mContext;
    private List<MemberBeans> list = new ArrayList<>();

    public MemberMangerAdapter(Context mContext, List<MemberBeans> list) {
        this.mContext = mContext;
        this.list = list;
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
            // Final so the click listener can still reach this bean after binding.
            final MemberBeans bean = list.get(position);
            holder.tvCouponName.setText(bean.getMemberName());
            // isCheck true picks goods_manabement_icon_7, false picks goods_manabement_icon_8.
            holder.ivCoupon.setImageResource(bean.isCheck() ? R.drawable.goods_manabement_icon_7 : R.drawable.goods_manabement_icon_8);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling the bean itself, not a holder field, keeps the state correct when
                    // the holder is recycled for another row.
                    bean.setCheck(!bean.isCheck());
                    // Rebinding runs onBindViewHolder again, which redraws the icon and replaces
                    // this listener.
                    notifyItemChanged(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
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
