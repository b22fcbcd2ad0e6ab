/*
 * Lists coupons by label name, marks the one whose id matches the adapter's id with a selected
 * icon, and reports row taps by position. The owner can change the selection with setId, but the
 * icons change only after a refresh, because the icon is chosen in onBindViewHolder. getList
 * returns the same list object the adapter draws from.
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
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder>{
    private Context mContext;
    private List<CouponBean> list = new ArrayList<>();
    /**
     * Id of the selected coupon; while it is empty, no row gets the selected icon.
     */
    private String id="";


    /**
     * The id passed here picks the first selected row; for example, id "12" highlights only the
     * row whose coupon id equals "12".
     */
    public CouponAdapter(Context mContext, List<CouponBean> list,String id) {
        this.mContext = mContext;
        this.list = list;
        this.id=id;
    }
    public List<CouponBean> getList() {
        return list;
    }

    /**
     * Only stores the id; rows already on screen keep their icon until they are bound again.
     */
    public void setId(String id) {
        this.id = id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.coupon_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            holder.tvCouponName.setText(list.get(position).getLabel_name());
        }
        // If either id is empty, the row gets goods_manabement_icon_8.
        if(!TextUtils.isEmpty(id) && !TextUtils.isEmpty(list.get(position).getId())){
            // The ids are compared with equals, so they must match exactly; icon_7 marks the match
            // and icon_8 marks every other row.
            if(id.equals(list.get(position).getId())){
                holder.ivCoupon.setImageResource(R.drawable.goods_manabement_icon_7);
            }else{
                holder.ivCoupon.setImageResource(R.drawable.goods_manabement_icon_8);
            }
        }else{
            holder.ivCoupon.setImageResource(R.drawable.goods_manabement_icon_8);
        }

        // Each bind sets a new listener that holds that bind's position, so a recycled row reports
        // its current index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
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
