/*
 * Shows a list of CouponObject.MktcouponInfoBean.ListBean coupons, one card each, with a label,
 * validity text, a used/published count and a matching progress bar. onBindViewHolder picks one of
 * three content areas from the coupon type. It chooses the background and progress drawables from
 * that type and from whether timeType is 1 with TimeUtil.compare_date2 of the close date against
 * the current date below zero. Clicks and long clicks on a card report the row position to the
 * listeners set by setOnItemClick and setOnItemLongClick, and both must be set before a card can
 * be touched.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.coupon.bean.CouponObject;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this list with the caller's own, and getList hands back that same
     * reference.
     */
    private List<CouponObject.MktcouponInfoBean.ListBean> list = new ArrayList<>();

    public CouponAdapter(Context mContext, List<CouponObject.MktcouponInfoBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Returns the list being displayed, which is the object passed to the constructor, so changes
     * made through it need a notify call to show.
     */
    public List<CouponObject.MktcouponInfoBean.ListBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.coupon_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            CouponObject.MktcouponInfoBean.ListBean bean = list.get(position);
            holder.tvLabelName.setText(bean.getLabelName());
            // Below, a negative result together with timeType 1 selects the alternate background
            // and the layer_list_progress_drawable_4 bar.
            int date = TimeUtil.compare_date2(bean.getCloseDt(), TimeUtil.getCurrentDate());
            int timeType = bean.getTimeType();
            // timeType 1 shows a start/close range, and any other value shows the number of valid
            // days. If either date is empty, tvDate is cleared.
            if (timeType == 1) {
                if (!TextUtils.isEmpty(bean.getStartDt()) && !TextUtils.isEmpty(bean.getCloseDt())) {
                    // Only the start date's length picks the branch. Past 12 characters both dates
                    // are reformatted with DateUtils.dateToStrLong, and otherwise both are shown
                    // as received.
                    if (bean.getStartDt().length() > 12) {
                        holder.tvDate.setText(DateUtils.dateToStrLong(bean.getStartDt()) + "  ---  " + DateUtils.dateToStrLong(bean.getCloseDt()));
                    } else {
                        holder.tvDate.setText(bean.getStartDt() + "  ---  " + bean.getCloseDt());
                    }
                } else {
                    holder.tvDate.setText("");
                }
            } else {
                // For example, effectDay 30 shows the label followed by 30 and the day unit.
                holder.tvDate.setText("有效天数 " + bean.getEffectDay() + "天");
            }
            holder.tvLabelName.setText(list.get(position).getLabelName());
            // For example, 3 used of 10 published shows "3/10" and a bar filled 3 out of a max of
            // 10.
            holder.tvPercentage.setText(bean.getUsedCnt() + "/" + bean.getPublishCnt());
            holder.pbCoupon.setMax(bean.getPublishCnt());
            holder.pbCoupon.setProgress(bean.getUsedCnt());
            int couponType = bean.getCouponType();//优惠券类型 1:满减类型 2:折扣类型 3:福利类型
            bean.getRemark();
            // Each known type shows exactly one of layReduce, layDiscount or rlayGift. A type
            // outside 1 to 3 changes none of them, nor the background, so the row keeps whatever
            // this holder last showed.
            if (couponType == 1) {
                holder.layReduce.setVisibility(View.VISIBLE);
                holder.layDiscount.setVisibility(View.GONE);
                holder.rlayGift.setVisibility(View.GONE);
                holder.tvFee.setText(bean.getSafetyAmount() + "");
                // Only range-dated coupons (timeType 1) can take the alternate look. Coupons that
                // show a day count always use the normal drawables.
                if (timeType == 1 && date < 0) {
                    holder.layBackground.setBackgroundResource(R.drawable.coupons_bg_4);
                    holder.pbCoupon.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_drawable_4));
                } else {
                    holder.layBackground.setBackgroundResource(R.drawable.coupons_bg_1);
                    holder.pbCoupon.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_drawable_1));
                }
            } else if (couponType == 2) {
                holder.layReduce.setVisibility(View.GONE);
                holder.layDiscount.setVisibility(View.VISIBLE);
                holder.rlayGift.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getDiscountAmount())) {
                    // discountAmount must be a decimal integer string. For example, "8" shows 8,
                    // while "8.5" makes parseInt throw NumberFormatException.
                    holder.tvDiscount.setText(Integer.parseInt(bean.getDiscountAmount()) + "");
                } else {
                    holder.tvDiscount.setText("");
                }
                if (timeType == 1 && date < 0) {
                    holder.layBackground.setBackgroundResource(R.drawable.coupons_bg_5);
                    holder.pbCoupon.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_drawable_4));
                } else {
                    holder.layBackground.setBackgroundResource(R.drawable.coupons_bg_2);
                    holder.pbCoupon.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_drawable_2));
                }
            } else if (couponType == 3) {
                holder.layReduce.setVisibility(View.GONE);
                holder.layDiscount.setVisibility(View.GONE);
                holder.rlayGift.setVisibility(View.VISIBLE);
                // The gift image is loaded from backUrl into ivGift through GlideUtils.
                GlideUtils.load(mContext, bean.getBackUrl(), holder.ivGift);
                if (timeType == 1 && date < 0) {
                    holder.layBackground.setBackgroundResource(R.drawable.coupons_bg_6);
                    holder.pbCoupon.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_drawable_4));
                } else {
                    holder.layBackground.setBackgroundResource(R.drawable.coupons_bg_3);
                    holder.pbCoupon.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_drawable_3));
                }
            }
        }
        // The position is captured at bind time. If setOnItemClick was never called, a click
        // throws NullPointerException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemLongClick.setPosition(position);
                // Returning false leaves the long click unconsumed, so the view's own long-click
                // handling still runs after the listener.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * The click and long-click listeners share one interface and are stored separately, and each
     * stays null until its setter is called.
     */
    onItemClick mOnItemClick;
    onItemClick mOnItemLongClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void setOnItemLongClick(onItemClick onItemClick) {
        mOnItemLongClick = onItemClick;
    }

    public interface onItemClick {
        /**
         * position is the adapter position captured when the row was bound.
         */
        void setPosition(int position);
    }

    /**
     * Holds one card's views, and the constructor binds the annotated fields to views inside
     * itemView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFee)
        TextView tvFee;
        @BindView(R.id.layReduce)
        LinearLayout layReduce;
        @BindView(R.id.layBackground)
        LinearLayout layBackground;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.layDiscount)
        LinearLayout layDiscount;
        @BindView(R.id.ivGift)
        ImageView ivGift;
        @BindView(R.id.rlayGift)
        RelativeLayout rlayGift;
        @BindView(R.id.tvLabelName)
        TextView tvLabelName;
        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.pbCoupon)
        ProgressBar pbCoupon;
        @BindView(R.id.tvPercentage)
        TextView tvPercentage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
