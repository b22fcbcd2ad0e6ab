/*
 * Shows a list of coupons, one row each, with the label name and an icon that marks whether the
 * row's id equals the selected id. Row taps report their position to a single listener supplied by
 * the host.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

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
import cn.cd100.fzyd_new.fun.main.coupon.bean.CouponObject;

import java.util.ArrayList;
import java.util.List;

public class CheckCouponAdapter extends RecyclerView.Adapter<CheckCouponAdapter.ViewHolder> {
    private Context mContext;
    private List<CouponObject.MktcouponInfoBean.ListBean> list = new ArrayList<>();
    /**
     * Id of the selected coupon. It stays empty until setId is called.
     */
    private String id = "";

    public CheckCouponAdapter(Context mContext, List<CouponObject.MktcouponInfoBean.ListBean> list) {
        this.mContext = mContext;
        // The caller's list is kept by reference, not copied, so changes the caller makes show
        // after a notify.
        this.list = list;
    }

    public List<CouponObject.MktcouponInfoBean.ListBean> getList() {
        return list;
    }

    public void setId(String id) {
        this.id = id;
    }

    @NonNull
    @Override
    public CheckCouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.check_coupon_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckCouponAdapter.ViewHolder holder, final int position) {
        if (list != null) {
            CouponObject.MktcouponInfoBean.ListBean bean = list.get(position);
            holder.tvCouponName.setText(bean.getLabelName());
            // While id is empty, the icon is not touched, so a row keeps whatever image its view
            // already has.
            if (!TextUtils.isEmpty(id)) {
                // The row whose id equals the selected id gets icon 7, and every other row gets
                // icon 8.
                if (id.equals(bean.getId())) {
                    holder.ivCoupon.setImageResource(R.drawable.goods_manabement_icon_7);
                } else {
                    holder.ivCoupon.setImageResource(R.drawable.goods_manabement_icon_8);
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mOnItemClick is called without a null check, so setOnItemClick must be
                    // called before any row is tapped.
                    mOnItemClick.setPosition(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows, which matches the null guard in onBindViewHolder.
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

    /**
     * Single listener shared by every row. Setting a new one replaces the old.
     */
    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }
}
