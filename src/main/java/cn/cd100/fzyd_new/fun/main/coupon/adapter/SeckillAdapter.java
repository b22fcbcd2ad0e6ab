/*
 * Binds flash-sale and group-buy campaigns to list rows, each with a live countdown. The
 * adapter-wide type chooses the mode for every row: 0 marks rows expired, 1 counts down to the
 * close date, and 2 counts down to the start date. onBindViewHolder computes the remaining time,
 * cancels the holder's previous CountDownTimer and starts a new one whose ticks rebuild a styled
 * day-hour-minute-second string. Every started timer is also recorded in the static countDownMap
 * so cancelAllTimers can stop them from outside. Click, long-click and countdown-finish events go
 * out through three listener interfaces that callers set.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.coupon.bean.SeckillResult;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class SeckillAdapter extends RecyclerView.Adapter<SeckillAdapter.ViewHolder> {

    /**
     * Static, so it is shared across adapter instances. It is keyed by the hash code of each
     * holder's tvSatrtDate, so rebinding a holder replaces its entry rather than adding one.
     */
    public static SparseArray<CountDownTimer> countDownMap;
    private List<SeckillResult.CampaignInfoBean.ListBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Padded text pieces written by getMinuteSecond and read right after by onTick to place the
     * colour spans; they hold only the most recent tick's values.
     */
    private String strday;
    private String strhour;
    private String strMinute;
    private String strSecond;
    /**
     * time is the countdown that is shown, and time1 is the other boundary. Both are shared by all
     * rows and are reset to 0 at the start of each bind, so a bind that does not assign them,
     * such as type 0 or an empty start date, starts no countdown.
     */
    private long time;
    private long time1;
    /**
     * Display mode for all rows, set through setType. Values other than 0, 1 and 2 leave the
     * visibility of the views untouched and start no countdown.
     */
    public int type;
    //当前时间
    private long tempTime = System.currentTimeMillis();


    onItemClick mOnItemClick;
    onItemClick mOnItemLongClick;
    onItemDataRefresh mOnItemDataRefresh;

    public SeckillAdapter(Context mContext, List<SeckillResult.CampaignInfoBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
        // Timers started by an earlier adapter are cancelled before the map is replaced; swapping
        // these two lines would drop the old map without stopping its timers.
        cancelAllTimers();
        countDownMap = new SparseArray<>();
    }

    public List<SeckillResult.CampaignInfoBean.ListBean> getList() {
        return list;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.seckill_item, parent, false);
        return new SeckillAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        if (list != null) {
            final SeckillResult.CampaignInfoBean.ListBean bean = list.get(position);
            holder.tvSeckillName.setText(bean.getCampaignName());

            long timeStamp = System.currentTimeMillis() - tempTime;
            time = 0;
            time1 = 0;

            switch (type) {
                case 0:
                    //已过期
                    holder.tvGQ.setVisibility(View.VISIBLE);
                    holder.tvStartDate.setVisibility(View.INVISIBLE);
                    holder.layDate.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    //正常
                    holder.tvGQ.setVisibility(View.GONE);
                    holder.tvStartDate.setVisibility(View.INVISIBLE);
                    holder.layDate.setVisibility(View.VISIBLE);
                    holder.tvEnd.setText("距离结束");
                    // The start date's length picks the format for both dates. When it is 12
                    // characters or fewer, " 00:00:00" is appended to it and to the close date
                    // before TimeUtil.timeCompare1 compares each with the current date; longer
                    // values are passed as they are.
                    if (!TextUtils.isEmpty(bean.getStartDate())) {
                        if (bean.getStartDate().length() > 12) {
                            time = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getCloseDate());
                            time1 = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getStartDate());
                        } else {
                            time = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getCloseDate() + " 00:00:00");
                            time1 = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getStartDate() + " 00:00:00");
                        }
                    }
                    break;
                case 2:
                    //预热
                    holder.tvGQ.setVisibility(View.GONE);
                    holder.tvStartDate.setVisibility(View.VISIBLE);
                    holder.layDate.setVisibility(View.VISIBLE);
                    holder.tvStartDate.setText("开始时间：" + bean.getStartDate());
                    holder.tvEnd.setText("距离开始");
                    // Mirrors case 1 with the roles swapped: time now comes from the start date,
                    // so the row counts down to the start, while time1 comes from the close date.
                    if (!TextUtils.isEmpty(bean.getStartDate())) {
                        if (bean.getStartDate().length() > 12) {
                            time1 = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getCloseDate());
                            time = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getStartDate());
                        } else {
                            time1 = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getCloseDate() + " 00:00:00");
                            time = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getStartDate() + " 00:00:00");
                        }
                    }
                    break;
            }
            // priceType 1 shows the discount as a percentage, e.g. 85%. Any other value shows the
            // first product's promotion price in yuan, so such a campaign needs at least one entry
            // in getMktCampProducts.
            if (bean.getPriceType() == 1) {
                holder.tvSeckillDiccount.setText(bean.getDiscount() + "%");
            } else {
                holder.tvSeckillDiccount.setText(bean.getMktCampProducts().get(0).getPromotionPrice() + "元");
            }
            GlideUtils.load(mContext, bean.getImageAddr(), holder.ivSeckill);
            // campaignType 1 gets the flash-sale price label with the group tag hidden. Any other
            // type gets the group price label and a tag such as 【3人团】 built from getGroupCnt.
            if (bean.getCampaignType() == 1) {
                holder.tvSeckillPrice.setText("秒杀价格");
                holder.tvGroup.setVisibility(View.GONE);
            } else {
                holder.tvSeckillPrice.setText("成团价格");
                holder.tvGroup.setVisibility(View.VISIBLE);
                holder.tvGroup.setText("【" + bean.getGroupCnt() + "人团】");
            }

            // Holders are recycled, so the timer from the row this holder showed before is stopped
            // first; otherwise it would keep writing into tvSatrtDate alongside the new one.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            if (time > 0) {
                holder.tvEnd.setVisibility(View.VISIBLE);
                holder.countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // getMinuteSecond must run before the span offsets below are computed,
                        // since it sets strday, strhour, strMinute and strSecond for this tick.
                        String stTime = ":" + getMinuteSecond(millisUntilFinished);
                        // The offsets follow the layout ":" + day + 天 + hour + 时 + minute + 分 +
                        // second + 秒. For 90061000 ms (1 day, 1 h, 1 min, 1 s) the text is ":1天 01
                        // 时 01 分 01 秒" and startSp is 3. Hour then spans 3–7, minute 8–12 and
                        // second 13–17, each shown white on black, while the leading ":1天" stays
                        // black.
                        int startSp = strday.length() + 2;

                        SpannableStringBuilder style = new SpannableStringBuilder(stTime);
                        style.setSpan(
                                new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorBlack)),
                                0,
                                startSp,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        );
                        style.setSpan(
                                new ForegroundColorSpan(Color.WHITE),
                                startSp,
                                startSp + strhour.length() + 0,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                        style.setSpan(
                                new BackgroundColorSpan(mContext.getResources().getColor(R.color.colorBlack)),
                                startSp,
                                startSp + strhour.length() + 0,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                        style.setSpan(
                                new ForegroundColorSpan(Color.WHITE),
                                startSp + 1 + strhour.length() + 0,
                                startSp + 1 + strhour.length() + strMinute.length() + 0,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                        style.setSpan(
                                new BackgroundColorSpan(mContext.getResources().getColor(R.color.colorBlack)),
                                startSp + 1 + strhour.length() + 0,
                                startSp + 1 + strhour.length() + strMinute.length() + 0,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                        style.setSpan(
                                new ForegroundColorSpan(Color.WHITE),
                                startSp + 2 + strhour.length() + strMinute.length() + 0,
                                startSp + 2 + strhour.length() + strMinute.length() + strSecond.length() + 0,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                        style.setSpan(
                                new BackgroundColorSpan(mContext.getResources().getColor(R.color.colorBlack)),
                                startSp + 2 + strhour.length() + strMinute.length() + 0,
                                startSp + 2 + strhour.length() + strMinute.length() + strSecond.length() + 0,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                        holder.tvSatrtDate.setText(style);
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends the text becomes 00:00 and the bound position is
                        // reported through mOnItemDataRefresh, which must be set before any
                        // countdown ends.
                        holder.tvSatrtDate.setText("00:00");

                        mOnItemDataRefresh.setPosition(position);
                    }
                }.start();
                countDownMap.put(holder.tvSatrtDate.hashCode(), holder.countDownTimer);
            } else {
                // With no positive remaining time there is no countdown: the label is hidden and
                // the timer text is cleared so a recycled row shows nothing stale.
                holder.tvEnd.setVisibility(View.GONE);
                holder.tvSatrtDate.setText("");
            }
        }

        // Both listeners capture the position given to this bind and report it on click or long
        // click; both must be set before the user touches a row.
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
                // Returning false leaves the long press unconsumed, so the system may still
                // deliver a click to the click listener afterwards.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSeckill)
        ImageView ivSeckill;
        @BindView(R.id.tvSeckillName)
        TextView tvSeckillName;
        @BindView(R.id.tvSeckillPrice)
        TextView tvSeckillPrice;
        @BindView(R.id.tvSeckillDiccount)
        TextView tvSeckillDiccount;
        @BindView(R.id.tvSatrtDate)
        TextView tvSatrtDate;
        @BindView(R.id.tvSatrtHour)
        TextView tvSatrtHour;
        @BindView(R.id.pbSeckill)
        ProgressBar pbSeckill;
        @BindView(R.id.tvPercentage)
        TextView tvPercentage;
        @BindView(R.id.tvGroup)
        TextView tvGroup;
        @BindView(R.id.tvActivityEnd)
        TextView tvEnd;
        @BindView(R.id.tvGQ)
        TextView tvGQ;
        @BindView(R.id.tvStartDate)
        TextView tvStartDate;
        @BindView(R.id.layDate)
        LinearLayout layDate;
        /**
         * The timer currently driving this holder's tvSatrtDate, kept so the next bind can cancel
         * it.
         */
        public CountDownTimer countDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void setOnItemLongClick(onItemClick onItemClick) {
        mOnItemLongClick = onItemClick;
    }

    public void setOnItemDataRefresh(onItemDataRefresh onItemDataRefresh) {
        mOnItemDataRefresh = onItemDataRefresh;
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    public interface onItemDataRefresh {
        void setPosition(int position);
    }

    /**
     * Stops every timer recorded in countDownMap and does nothing when the map has not been
     * created yet. Entries stay in the map after they are cancelled.
     */
    public static void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int len = countDownMap.size();
        for (int i = 0; i < len; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    // 计算出天时分秒，返回给前台
    private String getMinuteSecond(long time) {
        // Splits the milliseconds into whole days, hours, minutes and seconds and drops any
        // leftover milliseconds; 3725000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds.
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        long day = time / dd;
        long hour = (time - day * dd) / hh;
        long minute = (time - day * dd - hour * hh) / mi;
        long second = (time - day * dd - hour * hh - minute * mi) / ss;

        // Hour, minute and second are zero-padded to two digits and wrapped in single spaces, e.g.
        // " 05 ". The day has no padding or spaces, so the span offsets in onTick depend on these
        // exact widths.
        strMinute = minute < 10 ? " 0" + minute + " " : " " + minute + " ";
        strSecond = second < 10 ? " 0" + second + " " : " " + second + " ";
        strday = (day < 10) ? day + "" : day + "";
        strhour = hour < 10 ? " 0" + hour + " " : " " + hour + " ";

        return strday + "天" + strhour + "时" + strMinute + "分" + strSecond + "秒";

    }


}
