/*
 * Shows campaign rows in a RecyclerView. Each row has a name, an optional live countdown, and
 * either a single discount block or a nested product list that can collapse. onBindViewHolder
 * picks the countdown target from type: 1 counts to the close date, 2 counts to the start date and
 * 3 shows none. It starts a CountDownTimer that rewrites tvDate every second through
 * getMinuteSecond and records the timer in the static countDownMap, so cancelAllTimers can stop
 * them all. Delete and edit taps, and each finished countdown, are reported by position through
 * the two listener interfaces, which must be set before they fire.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import cn.cd100.fzyd_new.fun.main.coupon.bean.NewVipBean;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class NewVipAdapter extends RecyclerView.Adapter<NewVipAdapter.ViewHolder> {
    /**
     * Holds the rows to show. The constructor replaces it with the caller's list itself, so
     * getList returns that same list.
     */
    private List<NewVipBean.ListBean> list = new ArrayList<>();
    private Context mContext;
    onItemClick mOnItemClick;
    /**
     * Sets the countdown mode for every row. Values 1 and 2 count down and 3 hides the date views;
     * any other value leaves their visibility unchanged and starts no timer. It is read on each
     * bind and passed to the nested adapters, so set it before binding.
     */
    public int type;
    /**
     * strday through strSecond are scratch pieces written by getMinuteSecond and read right after
     * it in onTick to place the colour spans. All timers share them, and this works only because
     * each tick rebuilds them before reading.
     */
    private String strday;
    private String strhour;
    private String strMinute;
    private String strSecond;
    /**
     * Countdown length in milliseconds for the row being bound. It is reset to 0 on every bind,
     * and a timer starts only if the value ends up above 0.
     */
    private long time;
    private long time1;
    onItemDataRefresh mOnItemDataRefresh;
    /**
     * Set once at construction. The spans computed at bind are already measured from the current
     * time.
     */
    private long tempTime = System.currentTimeMillis();//登记下当前的时间
    /**
     * Holds every started timer, keyed by the hashCode of its tvDate, so cancelAllTimers can reach
     * them. It is static, and each constructor call cancels the timers it holds and replaces it
     * with an empty map.
     */
    public static SparseArray<CountDownTimer> countDownMap;
    /**
     * Product list handed to the most recent nested adapter. Each bind, expand or collapse assigns
     * a new list instead of changing the one an older adapter holds.
     */
    private List<NewVipBean.ListBean.MktCampProductsBean> listItem = new ArrayList<>();
    private GoodsDetialNewVipAdapter adapter;
    private boolean isShow = true;

    /**
     * The cancel must come before the new map is assigned, because cancelAllTimers walks whatever
     * countDownMap holds when it is called.
     */
    public NewVipAdapter(Context context, List<NewVipBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
        cancelAllTimers();
        countDownMap = new SparseArray<CountDownTimer>();
    }

    public List<NewVipBean.ListBean> getList() {
        return list;
    }


    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false, because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.newvip_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // With a null list only the click listeners are set. getItemCount returns 0 in that case,
        // so this path is normally not reached.
        if (list != null) {
            final NewVipBean.ListBean bean = list.get(position);
            holder.tvActName.setText(bean.getCampaignName());
            // The spans below are already measured from now, so nothing is subtracted from them.
            long timeStamp = 0;
            time = 0;
            switch (type) {
                case 1:
                    holder.tvActDate.setText("距离结束");
                    holder.tvActDate.setVisibility(View.VISIBLE);
                    holder.tvDate.setVisibility(View.VISIBLE);
                    // A null or empty start date leaves time at 0, so the row gets no timer and an
                    // empty tvDate.
                    if (!TextUtils.isEmpty(bean.getStartDate())) {
                        // Date strings longer than 12 characters are passed as they are. Shorter
                        // ones get " 00:00:00" appended to both dates. The length test looks only
                        // at the start date but decides the form of the close date too.
                        if (bean.getStartDate().length() > 12) {
                            // The value from timeCompare1 is used directly as the timer length in
                            // milliseconds.
                            time = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getCloseDate()) - timeStamp;
                            time1 = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getStartDate()) - timeStamp;
                        } else {
                            time = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getCloseDate() + " 00:00:00") - timeStamp;
                            time1 = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getStartDate() + " 00:00:00") - timeStamp;
                        }
                    }
                    break;
                case 2:
                    holder.tvActDate.setText("距离开始");
                    holder.tvActDate.setVisibility(View.VISIBLE);
                    holder.tvDate.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getStartDate())) {
                        if (bean.getStartDate().length() > 12) {
                            // In mode 2 the roles swap: time comes from the start date and time1
                            // from the close date.
                            time1 = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getCloseDate()) - timeStamp;
                            time = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getStartDate()) - timeStamp;
                        } else {
                            time1 = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getCloseDate() + " 00:00:00") - timeStamp;
                            time = TimeUtil.timeCompare1(TimeUtil.getCurrentDate(), bean.getStartDate() + " 00:00:00") - timeStamp;
                        }
                    }
                    break;
                case 3:
                    holder.tvActDate.setVisibility(View.GONE);
                    holder.tvDate.setVisibility(View.GONE);
                    break;
            }
            // Holders are recycled, so the timer left over from this holder's previous row is
            // stopped first. Otherwise it would keep writing into the reused tvDate.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            if (time > 0) {
                // Ticks every 1000 ms for time milliseconds. CountDownTimer posts its callbacks to
                // the looper of the thread that created it.
                holder.countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        //替换文字
                        String stTime = ":" + getMinuteSecond(millisUntilFinished);
                        // Worked example with 90,061,000 ms left: getMinuteSecond returns "1天 01 时
                        // 01 分 01 秒", so stTime is ":1天 01 时 01 分 01 秒" and spanLeft is 1 + 2 = 3.
                        // getMinuteSecond must run before this line because it sets the lengths
                        // used here.
                        int spanLeft = strday.length() + 2;
                        SpannableStringBuilder style = new SpannableStringBuilder(stTime);
                        //字体颜色
                        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorBlack)), 0, spanLeft, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        //小时
                        style.setSpan(new ForegroundColorSpan(Color.WHITE), spanLeft, strhour.length() + spanLeft, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        //背景颜色
                        style.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.colorBlack)), spanLeft, strhour.length() + spanLeft, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        //分
                        style.setSpan(new ForegroundColorSpan(Color.WHITE), 1 + spanLeft + strhour.length(), 1 + spanLeft + strhour.length() + strMinute.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        //背景颜色
                        style.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.colorBlack)), 1 + spanLeft + strhour.length(), 1 + spanLeft + strhour.length() + strMinute.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        //秒
                        style.setSpan(new ForegroundColorSpan(Color.WHITE), 2 + spanLeft + strhour.length() + strMinute.length(), 2 + spanLeft + strhour.length() + strMinute.length() + strSecond.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        //背景颜色
                        style.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.colorBlack)), 2 + spanLeft + strhour.length() + strMinute.length(), 2 + spanLeft + strhour.length() + strMinute.length() + strSecond.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        // In the example, the black text covers ":1天" at 0–3. The white-on-black
                        // blocks cover the hour " 01 " at 3–7, the minute at 8–12 and the second
                        // at 13–17. Each one-index gap skips the unit character between blocks.
                        holder.tvDate.setText(style);
                    }

                    @Override
                    public void onFinish() {
                        // Reports the position captured at bind time, so the listener gets the
                        // index the row had when it was last bound.
                        holder.tvDate.setText("00:00");
                        mOnItemDataRefresh.setPosition(position);
                    }
                }.start();
                // The key is tvDate's hashCode, so a recycled holder overwrites its own earlier
                // entry instead of adding a new one.
                countDownMap.put(holder.tvDate.hashCode(), holder.countDownTimer);
            } else {
                // With no positive span, tvDate is emptied so a recycled row does not keep old
                // countdown text.
                holder.tvDate.setText("");
            }
            // A pdcScope of 0 shows the single discount block and hides the product list; any
            // other value shows the product list instead.
            if (bean.getPdcScope() == 0) {
                holder.layAllGoods.setVisibility(View.VISIBLE);
                holder.tvMore.setVisibility(View.GONE);
                holder.rcyGoods.setVisibility(View.GONE);
                holder.tvNewVipName.setText(bean.getCampaignName());
                // The discount string is shown as is, with "折" appended and no number formatting.
                holder.tvNewVipDiccount.setText(bean.getDiscount() + "折");
                GlideUtils.load(bean.getImageAddr(), holder.ivNewVip);
            } else {
                holder.layAllGoods.setVisibility(View.GONE);
                holder.rcyGoods.setVisibility(View.VISIBLE);
                // Each bind starts from a new empty list, so products from an earlier row are not
                // carried over.
                if (listItem != null) {
                    listItem = new ArrayList<>();
                }
                // With more than two products, only the first two are listed and tvMore offers to
                // expand; for example, five products show two until tapped. getMktCampProducts
                // must not be null whenever pdcScope is not 0.
                if (bean.getMktCampProducts().size() > 2) {
                    holder.tvMore.setVisibility(View.VISIBLE);
                    // Rebinding always resets the row to collapsed, even if the user expanded it
                    // before scrolling away.
                    holder.collapsed = true;
                    holder.tvMore.setText("展开更多");
                    holder.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.goods_manabement_icon_3), null);
                    listItem.addAll(bean.getMktCampProducts().subList(0, 2));
                    adapter = new GoodsDetialNewVipAdapter(mContext, listItem);
                    holder.rcyGoods.setAdapter(adapter);
                    adapter.setType(type);
                } else {
                    holder.tvMore.setVisibility(View.GONE);
                    listItem.addAll(bean.getMktCampProducts());
                    adapter = new GoodsDetialNewVipAdapter(mContext, listItem);
                    holder.rcyGoods.setAdapter(adapter);
                    adapter.setType(type);
                }
                adapter.notifyDataSetChanged();
                adapter.notifyItemChanged(position);
                // Each tap flips collapsed and swaps in a new nested adapter holding either all
                // the products or the first two. The label and arrow drawable are updated to
                // match.
                holder.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.collapsed) {
                            holder.collapsed = false;
                            listItem = new ArrayList<>();
                            listItem.addAll(bean.getMktCampProducts());
                            adapter = new GoodsDetialNewVipAdapter(mContext, listItem);
                            holder.rcyGoods.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            holder.tvMore.setText("收起");
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.goods_manabement_icon_4);
                            holder.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        } else {
                            holder.collapsed = true;
                            holder.tvMore.setText("展开更多");
                            listItem = new ArrayList<>();
                            listItem.addAll(bean.getMktCampProducts().subList(0, 2));
                            adapter = new GoodsDetialNewVipAdapter(mContext, listItem);
                            holder.rcyGoods.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.goods_manabement_icon_3);
                            holder.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        }
                    }
                });
            }
        }
        // Each icon reports the bound position with a code: 1 for ivDeled and 2 for ivEdit.
        // mOnItemClick must be set through setOnItemClick before a tap.
        holder.ivDeled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClick.setPosition(1, position);
            }
        });
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClick.setPosition(2, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvActDate)
        TextView tvActDate;
        @BindView(R.id.tvActName)
        TextView tvActName;
        @BindView(R.id.rcyGoods)
        RecyclerView rcyGoods;
        @BindView(R.id.ivNewVip)
        ImageView ivNewVip;
        @BindView(R.id.tvNewVipName)
        TextView tvNewVipName;
        @BindView(R.id.tvNewVipDiccount)
        TextView tvNewVipDiccount;
        @BindView(R.id.ivDeled)
        ImageView ivDeled;
        @BindView(R.id.ivEdit)
        ImageView ivEdit;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.layAllGoods)
        LinearLayout layAllGoods;
        @BindView(R.id.tvAllGoods)
        TextView tvMore;

        /**
         * The timer currently driving this holder's tvDate, kept so the next bind can cancel it.
         */
        public CountDownTimer countDownTimer;

        /**
         * Whether this row shows only the first two products.
         */
        boolean collapsed = true;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each holder gets its own vertical layout manager once, here, not on every bind.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rcyGoods.setLayoutManager(manager);
        }
    }

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * The type argument is 1 or 2, as passed by the click listeners in onBindViewHolder.
     */
    public interface onItemClick {
        void setPosition(int type, int position);
    }

    public void setOnItemDataRefresh(onItemDataRefresh linstener) {
        mOnItemDataRefresh = linstener;
    }

    /**
     * Receives the row's bound position when its countdown finishes.
     */
    public interface onItemDataRefresh {
        void setPosition(int position);
    }


    //取消所有倒计时
    public static void cancelAllTimers() {
        // There is nothing to cancel before the first adapter is built, because the map is created
        // only in the constructor.
        if (countDownMap == null) {
            return;
        }
        // Timers are cancelled but left in the map; the constructor replaces the map afterwards.
        int length = countDownMap.size();
        for (int i = 0; i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Splits a millisecond count into days, hours, minutes and seconds by integer division,
     * removing each larger unit before taking the next. As a side effect it writes the four str
     * fields. Hours, minutes and seconds are padded to two digits and wrapped in spaces, so each
     * is four characters long; the day count is not padded. Example: 3,725,000 ms gives 0 days, 1
     * hour, 2 minutes and 5 seconds, returned as "0天 01 时 02 分 05 秒".
     */
    private String getMinuteSecond(long time) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        // dd is 86,400,000, which fits in an int. day * dd is computed as a long because day is a
        // long.
        int dd = hh * 24;
        long day = time / dd;
        long hour = (time - day * dd) / hh;
        long minute = (time - day * dd - hour * hh) / mi;
        long second = (time - day * dd - hour * hh - minute * mi) / ss;
        strMinute = minute < 10 ? " 0" + minute + " " : " " + minute + " ";
        strSecond = second < 10 ? " 0" + second + " " : " " + second + " ";
        strday = day < 10 ? "" + day : "" + day;
        strhour = hour < 10 ? " 0" + hour + " " : " " + hour + " ";
        return strday + "天" + strhour + "时" + strMinute + "分" + strSecond + "秒";
    }
}
