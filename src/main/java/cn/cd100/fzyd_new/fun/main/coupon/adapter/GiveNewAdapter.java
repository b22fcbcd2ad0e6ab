/*
 * Shows campaign gift entries in a RecyclerView. Each card has the campaign name, the first gift's
 * goods and coupon names, an expandable block of extra names and, for types 1 and 2, a live
 * countdown. The caller passes the list to the constructor and calls setType and the listener
 * setters before items are bound. onBindViewHolder fills each ViewHolder and starts a
 * CountDownTimer whose ticks are formatted through getMinuteSecond and the shared str* fields.
 * Each timer is recorded in the static countDownMap so cancelAllTimers can stop them, and when a
 * countdown ends, onItemDataRefresh receives the bound position.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.coupon.bean.GiveBean;
import cn.cd100.fzyd_new.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class GiveNewAdapter extends RecyclerView.Adapter<GiveNewAdapter.ViewHolder> {

    /**
     * The constructor overwrites this with its argument, which may be null; both onBindViewHolder
     * and getItemCount check for null.
     */
    private List<GiveBean.CampaignInfoBean.ListBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * time is the span in milliseconds that the countdown runs for. Both fields are rewritten on
     * every bind, so they carry nothing from one item to the next.
     */
    private long time;
    private long time1;
    private long tempTime;

    public GiveNewAdapter(Context mContext, List<GiveBean.CampaignInfoBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
        // Records the moment this adapter was created.
        tempTime = System.currentTimeMillis();
        // countDownMap is static, so a new adapter cancels the timers started by an earlier one
        // and then replaces the map. cancelAllTimers then reaches only this adapter's timers.
        cancelAllTimers();
        countDownMap = new SparseArray<>();
    }

    /**
     * Selects the card mode in onBindViewHolder: 1 counts down to the close date, 2 counts down to
     * the start date, and 3 hides the date row. Any other value, including the default 0, leaves
     * time at 0, so no countdown starts.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same list object the adapter reads, so changes made through it appear once the
     * adapter is notified.
     */
    public List<GiveBean.CampaignInfoBean.ListBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.give_new_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (list != null) {
            final GiveBean.CampaignInfoBean.ListBean bean = list.get(position);
            holder.tvCamName.setText(bean.getCampaignName());

            // Only the first gift is shown. When the gift list is empty, none of the name views or
            // the more block are touched, so a reused holder keeps what an earlier bind put there.
            if (bean.getMktCampGifts().size() > 0) {
                GiveBean.CampaignInfoBean.ListBean.MktCampGiftsBean be = bean.getMktCampGifts().get(0);
                holder.tvBusyGoodName.setText(be.getCustPdcName());
                holder.tvCouponName.setText(be.getCustCupName());
                String refePdcName = be.getRefePdcName();
                String refeCupName = be.getRefeCupName();
                String pRefePdcName = be.getPRefePdcName();
                String pRefeCupName = be.getPRefeCupName();
                // With all four extra names empty, both the block and its toggle are hidden.
                // Otherwise the toggle is shown and each row is shown only if one of its two names
                // is non-empty. In that case layMore keeps the visibility it already had, which
                // the tvMore click handler flips.
                if (TextUtils.isEmpty(refePdcName) && TextUtils.isEmpty(refeCupName) &&
                        TextUtils.isEmpty(pRefePdcName) && TextUtils.isEmpty(pRefeCupName)) {
                    holder.layMore.setVisibility(View.GONE);
                    holder.tvMore.setVisibility(View.GONE);
                } else {
                    holder.tvMore.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(refePdcName) && TextUtils.isEmpty(refeCupName)) {
                        holder.lay1.setVisibility(View.GONE);
                    } else {
                        holder.lay1.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(pRefePdcName) && TextUtils.isEmpty(pRefeCupName)) {
                        holder.lay2.setVisibility(View.GONE);
                    } else {
                        holder.lay2.setVisibility(View.VISIBLE);
                    }
                }
                holder.tvBusyGoodName1.setText(be.getRefePdcName());
                holder.tvCouponName1.setText(be.getRefeCupName());
                holder.tvBusyGoodName2.setText(be.getPRefePdcName());
                holder.tvCouponName2.setText(be.getPRefeCupName());
            }


            // These are reset on every bind so a value from the previous item cannot start a timer
            // here. timeStamp is 0, so the subtractions below leave the result of timeCompare1
            // unchanged.
            time = 0;
            time1 = 0;
            long timeStamp = 0;
            switch (type) {
                case 1:
                    holder.layDate.setVisibility(View.VISIBLE);
                    holder.tvEnd.setText("距离结束");
                    holder.ivGive.setImageResource(R.drawable.coupons_card_icon_1);
                    if (!TextUtils.isEmpty(bean.getStartDate())) {
                        // The start date's length decides the format for both dates. A value
                        // longer than 12 characters is passed as it is; a shorter one is treated
                        // as a bare date and gets " 00:00:00" appended. If the start date is
                        // empty, time stays 0 and no countdown is shown.
                        if (bean.getStartDate().length() > 12) {
                            time = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getCloseDate()) - timeStamp;
                            time1 = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getStartDate()) - timeStamp;
                        } else {
                            time = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getCloseDate() + " 00:00:00") - timeStamp;
                            time1 = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getStartDate() + " 00:00:00") - timeStamp;
                        }
                    }
                    break;
                case 2:
                    holder.layDate.setVisibility(View.VISIBLE);
                    holder.tvEnd.setText("距离开始");
                    holder.ivGive.setImageResource(R.drawable.coupons_card_icon_1);
                    if (!TextUtils.isEmpty(bean.getStartDate())) {
                        if (bean.getStartDate().length() > 12) {
                            // Type 2 swaps the roles, so time, which drives the countdown, becomes
                            // the span until the start date.
                            time1 = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getCloseDate()) - timeStamp;
                            time = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getStartDate()) - timeStamp;
                        } else {
                            time1 = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getCloseDate() + " 00:00:00") - timeStamp;
                            time = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getStartDate() + " 00:00:00") - timeStamp;
                        }


                    }
                    break;
                case 3:
                    // Type 3 shows no date row and leaves time at 0, so the branch below hides
                    // tvEnd and clears tvDate.
                    holder.layDate.setVisibility(View.GONE);
                    holder.ivGive.setImageResource(R.drawable.coupons_card_icon_2);
                    break;
            }


            // A recycled holder may still be running the timer of the item it showed before.
            // Cancelling it first stops that timer from writing into this item's tvDate.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            if (time > 0) {
                holder.tvEnd.setVisibility(View.VISIBLE);
                // Ticks every 1000 ms for time milliseconds, and onTick receives the milliseconds
                // still remaining.
                holder.countDownTimer = new CountDownTimer(time, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // getMinuteSecond must run first, because it sets strday, strhour,
                        // strMinute and strSecond, from which the span offsets are computed. i =
                        // strday.length() + 2 skips the colon, the day digits and "天". For
                        // 90061000 ms the text is "：1天 01 时 01 分 01 秒" and i = 3, so the hour
                        // spans [3,7), the minute [8,12) and the second [13,17). Each later field
                        // starts one character further on to skip its unit character.
                        String stTime = "：" + getMinuteSecond(millisUntilFinished);
                        int i = strday.length() + 2;
                        SpannableStringBuilder style = new SpannableStringBuilder(stTime);
                        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorBlack)), 0, i, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); //设置指定位置文字的颜色
                        style.setSpan(new ForegroundColorSpan(Color.WHITE), i, i + strhour.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //设置指定位置文字的颜色
                        style.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.colorBlack)), i, i + strhour.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //设置指定位置textView的背景颜色
                        style.setSpan(new ForegroundColorSpan(Color.WHITE), i + strhour.length() + 1, i + strhour.length() + 1 + strMinute.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //设置指定位置文字的颜色
                        style.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.colorBlack)), i + strhour.length() + 1, i + strhour.length() + 1 + strMinute.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //设置指定位置textView的背景颜色
                        style.setSpan(new ForegroundColorSpan(Color.WHITE), i + strhour.length() + strMinute.length() + 2, i + strhour.length() + strMinute.length() + 2 + strSecond.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //设置指定位置文字的颜色
                        style.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.colorBlack)), i + strhour.length() + strMinute.length() + 2, i + strhour.length() + strMinute.length() + 2 + strSecond.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //设置指定位置textView的背景颜色


                        holder.tvDate.setText(style);
                    }

                    @Override
                    public void onFinish() {
                        // setOnItemDataRefresh must have been called before any countdown can
                        // finish, because the listener is used here without a null check.
                        holder.tvDate.setText("00:00");
                        mOnItemDataRefresh.setPosition(position);
                    }
                }.start();
                // The key is the TextView's hashCode, so rebinding the same holder overwrites its
                // earlier entry instead of adding one.
                countDownMap.put(holder.tvDate.hashCode(), holder.countDownTimer);
            } else {
                // With no countdown, the label is hidden and any text an earlier item left in
                // tvDate is cleared.
                holder.tvEnd.setVisibility(View.GONE);
                holder.tvDate.setText("");
            }
        }

        // Toggles the extra names block, and switches the label and the right-hand arrow icon
        // between their expanded and collapsed forms.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.layMore.getVisibility() == View.VISIBLE) {
                    holder.layMore.setVisibility(View.GONE);
                    holder.tvMore.setText("查看更多");
                    Drawable nav_up = mContext.getResources().getDrawable(
                            R.drawable.goods_manabement_icon_3);
                    holder.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
                } else {
                    holder.layMore.setVisibility(View.VISIBLE);
                    holder.tvMore.setText("收起");
                    Drawable nav_up = mContext.getResources().getDrawable(
                            R.drawable.goods_manabement_icon_4);
                    holder.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
                }

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, and setOnItemClick must have been
                // called before the first tap.
                mOnItemClick.setPosition(position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemLongClick.setPosition(position);
                // Returning false leaves the event unconsumed, so releasing after a long press
                // also delivers a normal click and mOnItemClick runs as well.
                return false;
            }
        });


    }

    /**
     * getMinuteSecond writes these scratch fields and onTick reads them straight after. Every
     * timer of this adapter shares them, so their values only hold within a single onTick call.
     */
    private String strMinute;
    private String strSecond;
    private String strday;
    private String strhour;

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return list != null ? list.size() : 0;
    }


    onItemClick mOnItemClick;
    /**
     * Long clicks reuse the onItemClick interface; only the stored reference differs from
     * mOnItemClick.
     */
    onItemClick mOnItemLongClick;
    onItemDataRefresh mOnItemDataRefresh;

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public void setOnItemLongClick(onItemClick onItemClick) {
        this.mOnItemLongClick = onItemClick;
    }

    public void setOnItemDataRefresh(onItemDataRefresh mOnItemDataRefresh) {
        this.mOnItemDataRefresh = mOnItemDataRefresh;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    public interface onItemDataRefresh {
        void setPosition(int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.tvEnd)
        TextView tvEnd;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvCamName)
        TextView tvCamName;
        @BindView(R.id.layDate)
        LinearLayout layDate;
        @BindView(R.id.tvBusyGoodName)
        TextView tvBusyGoodName;
        @BindView(R.id.tvCouponName)
        TextView tvCouponName;
        @BindView(R.id.tvBusyGoodName1)
        TextView tvBusyGoodName1;
        @BindView(R.id.tvCouponName1)
        TextView tvCouponName1;
        @BindView(R.id.tvBusyGoodName2)
        TextView tvBusyGoodName2;
        @BindView(R.id.tvCouponName2)
        TextView tvCouponName2;
        @BindView(R.id.layMore)
        LinearLayout layMore;
        @BindView(R.id.ivGive)
        ImageView ivGive;
        @BindView(R.id.lay1)
        LinearLayout lay1;
        @BindView(R.id.lay2)
        LinearLayout lay2;

        /**
         * Holds the timer currently writing into this holder's tvDate, so a rebind can cancel it.
         */
        public CountDownTimer countDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through GiveNewAdapter$ViewHolder_ViewBinding; the fields
            // are usable only after this call.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * All instances share this through the static field. It stays null until the first adapter is
     * created, and until then cancelAllTimers does nothing.
     */
    public static SparseArray<CountDownTimer> countDownMap;

    public static void cancelAllTimers() {
        if (countDownMap != null) {
            int length = countDownMap.size();
            // The loop walks by index and uses keyAt because the keys are hash codes, not
            // positions. Timers are cancelled but their entries stay in the map.
            for (int i = 0; i < length; i++) {
                CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }
    }

    private String getMinuteSecond(long time) {
        // The unit sizes in milliseconds are 1000, 60000, 3600000 and 86400000, all within int
        // range. The divisions are done in long because time is long.
        int ss = 1000;

        int mi = ss * 60;

        int hh = mi * 60;

        int dd = hh * 24;


        // Each step removes the larger units already counted. For example, 90061000 ms gives 1
        // day, 1 hour, 1 minute and 1 second.
        long day = time / dd;

        long hour = (time - day * dd) / hh;

        long minute = (time - day * dd - hour * hh) / mi;

        long second = (time - day * dd - hour * hh - minute * mi) / ss;

        // Hour, minute and second get a leading zero below 10 and a space on each side, so each is
        // at least four characters; the day has no padding in either branch. The span offsets in
        // onTick depend on these exact layouts.
        strMinute = minute < 10 ? " 0" + minute + " " : " " + minute + " ";
        strSecond = second < 10 ? " 0" + second + " " : " " + second + " ";
        strday = day < 10 ? "" + day : "" + day;
        strhour = hour < 10 ? " 0" + hour + " " : " " + hour + " ";
        return strday + "天" + strhour + "时" + strMinute + "分" + strSecond + "秒";
    }
}
