/*
 * Shows a shop's member statistics and sales totals on one screen. init binds the views, stamps
 * the VIP date label, builds two three-tab title bars (today, 7 days, 30 days), then sends one
 * sales request and one member request for each period. Each member response is cached in its own
 * bean field and written to the three member counters only when vipSelectedIndex points at its
 * tab, so tab clicks and late responses read from the same cache. The refresh buttons send the
 * today member request or the sales request again; sales totals are written straight to the screen
 * on each response.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.home.statistics.bean.ReportBusMemberBean;
import cn.cd100.fzyd_new.fun.widget.MyColorTransitionPagerTitleView;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import rx.Observable;

/**
 * 店铺统计分析
 */
public class StatisticsActivity extends BaseActivity {

    @BindView(R.id.magicIndicatorVIP)
    MagicIndicator magicIndicatorVIP;
    @BindView(R.id.magicIndicatorSales)
    MagicIndicator magicIndicatorSales;
    @BindView(R.id.statistics_vip_refresh)
    TextView statisticsVipRefresh;
    @BindView(R.id.statistics_sales_refresh)
    TextView statisticsSalesRefresh;

    @BindView(R.id.statistics_vip_date)//VIP数据截至日期
            TextView statisticsVipDate;
    @BindView(R.id.statistics_sales_date)//销售金额 数据截至日期
            TextView statisticsSalesDate;
    @BindView(R.id.statistics_todayordertotal)//支付订单总数
            TextView statisticsTodayordertotal;
    @BindView(R.id.statistics_todaysalesamount)//销售总金额
            TextView statisticsTodaysalesamount;

    @BindView(R.id.statistics_bmTotal)//VIP会员总数
            TextView statistics_bmTotal;
    @BindView(R.id.statistics_abmTotal)//次月活跃会员
            TextView statistics_abmTotal;
    @BindView(R.id.statistics_abcmTotal)//次次月活跃会员
            TextView statistics_abcmTotal;

    /**
     * Day counts sent to the member-statistics request. DAYS_NOW is 0, which is also the position
     * of the first tab, so it doubles as that tab's index when compared with vipSelectedIndex.
     */
    private static final int DAYS_NOW = 0;
    private static final int DAYS_SEVEN = 7;
    private static final int DAYS_MONTH = 30;

    private CommonNavigator commonNavigatorVIP;
    private CommonNavigator commonNavigatorSales;

    private List<String> listTitleVIP = new ArrayList<>();
    private List<String> listTitleSales = new ArrayList<>();

    /**
     * Time stamps for the two date labels, each taken from DateUtils.getDateStr2() when the
     * matching response arrives, so a label shows when the data was received.
     */
    private String vipDate = "";
    private String salesDate = "";
    /**
     * Cached member results, one per period, each replaced whole by a successful response. Until a
     * response arrives, a tab click shows whatever a freshly constructed bean returns.
     */
    private ReportBusMemberBean vipRbmbNow = new ReportBusMemberBean();
    private ReportBusMemberBean vipRbmbSeven = new ReportBusMemberBean();
    private ReportBusMemberBean vipRbmbMonth = new ReportBusMemberBean();
    /**
     * Position of the selected VIP tab (0, 1 or 2), not a day count. The response handlers compare
     * it with 0, 1 and 2 to decide whether to repaint the counters.
     */
    private int vipSelectedIndex = DAYS_NOW;
    private CommonNavigatorAdapter commonNavigatorAdapterVIP;
    private CommonNavigatorAdapter commonNavigatorAdapterSales;


    @Override
    public int getContentView() {
        return R.layout.activity_statistics;
    }

    @Override
    public void init() {
        // Binding must come first because every later step writes to the bound views.
        ButterKnife.bind(this);

        // The VIP label gets a time stamp before any response, and a new one when the today
        // response arrives.
        vipDate = DateUtils.getDateStr2();
        statisticsVipDate.setText("数据截止" + vipDate);

        // Each setup call appends three titles to its list, so running it twice would produce six
        // tabs.
        setVIPNavigator();
        setSalesNavigator();

        // These three requests run independently and may finish in any order. Each response is
        // cached for its tab and writes the visible counters only while that tab is selected.
        getBusMemberCensus(DAYS_NOW);
        getBusMemberCensus(DAYS_SEVEN);
        getBusMemberCensus(DAYS_MONTH);
        getSalesAmount();
    }

    private void setVIPNavigator() {
        commonNavigatorVIP = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the indicator's width.
        commonNavigatorVIP.setAdjustMode(true);
        listTitleVIP.add("今日");
        listTitleVIP.add("7日");
        listTitleVIP.add("30日");
        // The adapter reads listTitleVIP on every call, so the tab count follows the list size.
        commonNavigatorAdapterVIP = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTitleVIP.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyColorTransitionPagerTitleView colorTransitionPagerTitleView = new MyColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.textColorHigh));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_text_ffa502));
                colorTransitionPagerTitleView.setText(listTitleVIP.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the tapped tab, picks its cached bean and repaints the three
                        // counters. Only the today tab shows the refresh button and a time stamp;
                        // the other tabs hide the button and say that today's figures are
                        // excluded. Example: tapping "7日" gives index 1, so vipSelectedIndex
                        // becomes 1 and vipRbmbSeven is shown.
                        ReportBusMemberBean data = new ReportBusMemberBean();
                        vipSelectedIndex = index;
                        if (index == DAYS_NOW) {
                            statisticsVipRefresh.setVisibility(View.VISIBLE);
                            statisticsVipDate.setText("数据截止" + vipDate);
                            data = vipRbmbNow;
                        } else {
                            statisticsVipRefresh.setVisibility(View.GONE);
                            statisticsVipDate.setText("数据不包含今日数据");
                            if (index == 1) {
                                data = vipRbmbSeven;
                            } else {
                                data = vipRbmbMonth;
                            }

                        }
                        // Concatenating with an empty string turns whatever the getters return
                        // into display text.
                        statistics_bmTotal.setText(data.getBmTotal() + "");
                        statistics_abmTotal.setText(data.getAbmTotal() + "");
                        statistics_abcmTotal.setText(data.getAbcmTotal() + "");

                        // No pager drives this indicator, so it is moved by hand: onPageSelected
                        // shifts the underline to the tapped tab, and notifyDataSetChanged
                        // rebuilds the title views so their colours follow the selection.
                        magicIndicatorVIP.onPageSelected(index);
                        commonNavigatorVIP.notifyDataSetChanged();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline uses the same highlight colour as the selected title and is as
                // wide as the title text.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                int color = context.getResources().getColor(R.color.color_text_ffa502);
                indicator.setColors(color);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        };
        commonNavigatorVIP.setAdapter(commonNavigatorAdapterVIP);
        magicIndicatorVIP.setNavigator(commonNavigatorVIP);

    }

    private void setSalesNavigator() {
        commonNavigatorSales = new CommonNavigator(this);
        commonNavigatorSales.setAdjustMode(true);
        listTitleSales.add("今日");
        listTitleSales.add("7日");
        listTitleSales.add("30日");
        // Same three titles and underline as the VIP bar, but with white unselected text at the
        // larger 14sp size.
        commonNavigatorAdapterSales = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTitleSales.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyColorTransitionPagerTitleView colorTransitionPagerTitleView = new MyColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.white));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_text_ffa502));
                colorTransitionPagerTitleView.setText(listTitleSales.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                int color = context.getResources().getColor(R.color.color_text_ffa502);
                indicator.setColors(color);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        };
        commonNavigatorSales.setAdapter(commonNavigatorAdapterSales);
        magicIndicatorSales.setNavigator(commonNavigatorSales);

    }

    @OnClick({R.id.statistics_salesdetails, R.id.statistics_sales_refresh, R.id.statistics_vip_refresh})
    public void onClick(View view) {
        // One handler serves three views; the back view has its own method.
        switch (view.getId()) {
            case R.id.statistics_vip_refresh://刷新VIP数据
                // Only the today member figures can be refreshed; the 7-day and 30-day caches are
                // filled only by the requests in init.
                getBusMemberCensus(DAYS_NOW);
                break;
            case R.id.statistics_salesdetails://查看销售列表
                startActivity(new Intent(this, SalesDetailsActivity.class));
                break;
            case R.id.statistics_sales_refresh://刷新销售数据
                getSalesAmount();
                break;

        }
    }

    /**
     * @Description 获取会员数据
     */
    private void getBusMemberCensus(final int days) {
        // Each call builds its own subscriber that captures days, so requests for different
        // periods running at the same time each write only their own cache slot.
        BaseSubscriber<ReportBusMemberBean> subscriber = new BaseSubscriber<ReportBusMemberBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                // On error only a toast is shown; the cache and the counters keep their previous
                // values.
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(ReportBusMemberBean data) {
                // A null response is ignored, leaving the cache and counters as they were. An
                // exception while updating is printed and goes no further.
                if (data != null) {
                    try {
                        if (days == DAYS_NOW) {
                            vipRbmbNow = data;

                            // Only the today response renews vipDate, so the label shows when the
                            // last today fetch succeeded.
                            vipDate = DateUtils.getDateStr2();
                            if (vipSelectedIndex == DAYS_NOW) {
                                statisticsVipDate.setText("数据截止" + vipDate);
                                statistics_bmTotal.setText(data.getBmTotal() + "");
                                statistics_abmTotal.setText(data.getAbmTotal() + "");
                                statistics_abcmTotal.setText(data.getAbcmTotal() + "");
                            }

                        } else if (days == DAYS_SEVEN) {
                            vipRbmbSeven = data;
                            if (vipSelectedIndex == 1) {
                                statistics_bmTotal.setText(data.getBmTotal() + "");
                                statistics_abmTotal.setText(data.getAbmTotal() + "");
                                statistics_abcmTotal.setText(data.getAbcmTotal() + "");
                            }
                        } else {
                            // Any days value other than 0 or 7 reaches this branch and fills the
                            // 30-day slot.
                            vipRbmbMonth = data;
                            if (vipSelectedIndex == 2) {
                                statistics_bmTotal.setText(data.getBmTotal() + "");
                                statistics_abmTotal.setText(data.getAbmTotal() + "");
                                statistics_abcmTotal.setText(data.getAbcmTotal() + "");
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };

        // The day count is the request's only argument. HttpResultFunc maps the result to the bean
        // before it reaches the subscriber, and toSubscriber hands both to HttpRetrofit.
        Observable<ReportBusMemberBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getBusMemberCensus(days)
                .map(new HttpRetrofit.HttpResultFunc<ReportBusMemberBean>());

        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 获取销售金额
     */

    private void getSalesAmount() {

        // Sales totals come back in the same bean type as member data, but only the order count
        // and sales amount getters are read.
        BaseSubscriber<ReportBusMemberBean> subscriber = new BaseSubscriber<ReportBusMemberBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(ReportBusMemberBean data) {
                if (data != null) {
                    try {
                        statisticsTodayordertotal.setText(data.getTodayOrderTotal() + "");
                        statisticsTodaysalesamount.setText(data.getTodaySalesAmount() + "");
                        // The sales date is stamped only on success, so a failed refresh leaves
                        // the previous stamp in place.
                        salesDate = DateUtils.getDateStr2();
                        statisticsSalesDate.setText("数据截止" + salesDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        };

        Observable<ReportBusMemberBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getSalesAmount()
                .map(new HttpRetrofit.HttpResultFunc<ReportBusMemberBean>());

        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }

    @OnClick(R.id.statistics_back)
    public void back() {
        // Closes the screen; this method does nothing else.
        finish();
    }
}
