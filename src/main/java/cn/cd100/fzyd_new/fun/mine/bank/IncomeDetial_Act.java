/*
 * Shows a paged, date-filtered list of account flow records and switches between expenditure
 * (flowType 0) and income (flowType 1) through a dropdown under the title. Every query goes
 * through getOrderList, which reads the shared fields pageNum, pageSize, flowType, startDate and
 * endDate. So each trigger (first load, pull-to-refresh, load-more, type switch, date pick) sets
 * those fields first and then calls it. Results replace the adapter's list when pageNum is 1 and
 * are appended otherwise, and the empty view follows the list size.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.date.TimePickerViewUtil;
import cn.cd100.fzyd_new.fun.mine.bank.adapter.IncomeDetialAdapter;
import cn.cd100.fzyd_new.fun.mine.bank.bean.DetialBean;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.TimeUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

public class IncomeDetial_Act extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyDetial)
    RecyclerView rcyDetial;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    /**
     * Backing list shared with the adapter; it is only changed in place (clear, addAll) and never
     * reassigned, so the adapter keeps seeing the same instance.
     */
    private List<DetialBean.ListBean> list = new ArrayList<>();
    private IncomeDetialAdapter adapter;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvFeeType)
    TextView tvFeeType;
    @BindView(R.id.tvTotalFee)
    TextView tvTotalFee;
    /**
     * 1-based page index sent to the server; load-more increments it, a failed request steps it
     * back, and every filter change resets it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private List<String> listTitle = new ArrayList<>();
    private PopupWindow popupWindow;
    private ImageView iv1;
    private ImageView iv2;
    /**
     * Selects which flow is queried and which check mark setState shows: 0 for expenditure, 1 for
     * income; only the two popup row handlers change it.
     */
    private int flowType = 0;
    @BindView(R.id.tvStartDate)
    TextView tvStart;
    @BindView(R.id.tvEndDate)
    TextView tvEnd;
    /**
     * Plain date strings as shown in the two date views; getOrderList appends day start and end
     * times to them before querying.
     */
    private String startDate;
    private String endDate;

    @BindView(R.id.smDetial)
    SmartRefreshLayout smResh;

    @Override
    public int getContentView() {
        return R.layout.act_income_details;
    }

    @Override
    public void init() {
        // Binding must happen before event(), which uses the bound views straight away.
        ButterKnife.bind(this);
        titleText.setText("支出明细");
        event();
    }


    private void event() {
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(v);
            }
        });
        // The initial range from DateUtils is mirrored into the two date views, because the
        // pickers later read the dates back from those views and parse them.
        startDate = DateUtils.getDateStrAfter30();
        endDate = DateUtils.getDateStr();
        tvStart.setText(startDate);
        tvEnd.setText(endDate);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyDetial.setLayoutManager(manager);
        adapter = new IncomeDetialAdapter(this, list);
        rcyDetial.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // A refresh turns load-more back on, since an earlier short page may have disabled
                // it, and restarts from page 1.
                smResh.setEnableLoadmore(true);
                if (list != null) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                pageNum = 1;
                getOrderList();
            }
        });

        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A list shorter than pageNum * pageSize means the last page came back short and
                // there is nothing more: with pageNum 2 and pageSize 10, a list of 17 gives 20 >
                // 17, so loading stops and is disabled; a list of 20 moves on to page 3.
                if (pageNum * pageSize > list.size()) {
                    smResh.finishLoadmore();
                    smResh.setEnableLoadmore(false);
                } else {
                    pageNum++;
                    getOrderList();
                }
            }
        });
        getOrderList();
    }


    /**
     * 显示PopupWindow
     *
     * @param view
     */
    private void showPopWindow(View view) {
        //设置Pop Window布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.order_list, null);
        LinearLayout lay1 = (LinearLayout) contentView.findViewById(R.id.lay1);
        LinearLayout lay2 = (LinearLayout) contentView.findViewById(R.id.lay2);
        LinearLayout lay3 = (LinearLayout) contentView.findViewById(R.id.lay3);
        TextView tv1 = (TextView) contentView.findViewById(R.id.tv1);
        TextView tv2 = (TextView) contentView.findViewById(R.id.tv2);
        tv1.setText("支出明细");
        tv2.setText("收入明细");

        lay3.setVisibility(View.GONE);
        iv1 = (ImageView) contentView.findViewById(R.id.iv1);
        iv2 = (ImageView) contentView.findViewById(R.id.iv2);
        // iv1 and iv2 must be assigned before setState runs because it dereferences them; it marks
        // the row for the current flowType.
        setState();
        // The title arrow shows icon_4 while the popup is open; the row clicks, the dismiss
        // listener and the touch interceptor switch it back to icon_3.
        Drawable right = getResources().getDrawable(R.drawable.goods_manabement_icon_4);
        titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
        lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flowType = 0;
                setState();
                titleText.setText("支出明细");
                popupWindow.dismiss();
                Drawable right = getResources().getDrawable(R.drawable.goods_manabement_icon_3);
                titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                tvFeeType.setText("支出金额");
                // Switching type restarts paging at 1; old rows are not cleared here, but
                // onSuccessMessage clears the list for page 1, so they stay visible until the new
                // page arrives.
                pageNum=1;
                smResh.setEnableLoadmore(true);
                getOrderList();
            }
        });
        lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flowType = 1;
                setState();
                titleText.setText("收入明细");
                tvFeeType.setText("收入金额");
                Drawable right = getResources().getDrawable(R.drawable.goods_manabement_icon_3);
                titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                popupWindow.dismiss();
                pageNum=1;
                smResh.setEnableLoadmore(true);
                getOrderList();
            }
        });
        //创建PopupWindow
        WindowManager windowManager = getWindowManager();
        int width = windowManager.getDefaultDisplay().getWidth();
        int heigth = windowManager.getDefaultDisplay().getHeight();
        // Full screen width and 30% of screen height, e.g. 576 px on a 1920 px tall display; the
        // last argument makes the popup focusable.
        popupWindow = new PopupWindow(contentView, width, (int) (heigth * 0.3), true);
        //设置PopupWindow可点击
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置PopupWindow触摸点击事件
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A negative Y is a touch above the popup's top edge: it is consumed after the
                // arrow resets. Any other touch passes through to normal popup handling.
                double y = event.getY();
                if (y >= 0.0) {
                    return false;
                }
                Drawable right = getResources().getDrawable(R.drawable.goods_manabement_icon_3);
                titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                return true;
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //当点击别处使得PopupWindow消失时，设置原背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudAlpha(1.0f);
                Drawable right = getResources().getDrawable(R.drawable.goods_manabement_icon_3);
                titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
            }
        });
        //背景变暗
        BackgroudAlpha(0.5f);
        //显示在点击的控件下方
        popupWindow.showAsDropDown(view);
    }

    /**
     * 设置背景
     *
     * @param alpha 背景半透明
     */
    private void BackgroudAlpha(float alpha) {
        // A window alpha below 1 dims the whole activity window; showPopWindow passes 0.5 before
        // showing and the dismiss listener restores 1.0.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * 更新UI
     */
    private void setState() {
        // Values other than 0 and 1 leave both marks as they are.
        switch (flowType) {
            case 0:
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.INVISIBLE);
                break;
            case 1:
                iv1.setVisibility(View.INVISIBLE);
                iv2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.layStartDate, R.id.layEndDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layStartDate:
                // The picker opens at the date currently shown, so that text must parse with
                // TimeUtil.dateFormatYMD; a ParseException is only printed and no picker appears.
                try {
                    String statTime = tvStart.getText().toString();
                    if (!statTime.isEmpty()) {
                        Date cruntime = TimeUtil.stringToDate(statTime, TimeUtil.dateFormatYMD);
                        TimePickerViewUtil.show(getActivity(), cruntime);
                        TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                            @Override
                            public void slete(String time) {
                                String endTimes = tvEnd.getText().toString();
                                // A positive compare_date result means the picked start is after
                                // the shown end, so it is rejected with a toast and nothing
                                // changes; an accepted date updates the view and field and reloads
                                // from page 1.
                                if (TimeUtil.compare_date(time, endTimes) > 0) {
                                    ToastUtils.showToast("开始日期不能大于结束日期");
                                } else {
                                    tvStart.setText(time);
                                    startDate = time;
                                    pageNum=1;
                                    smResh.setEnableLoadmore(true);
                                    getOrderList();
                                }
                            }
                        });
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layEndDate:
                try {
                    String endTime = tvEnd.getText().toString();
                    if (!endTime.isEmpty()) {
                        Date end = TimeUtil.stringToDate(endTime, TimeUtil.dateFormatYMD);
                        TimePickerViewUtil.show(getActivity(), end);
                        TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                            @Override
                            public void slete(String time) {
                                String startTime = tvStart.getText().toString();
                                // Here the shown start is compared with the picked end; a positive
                                // result is rejected and otherwise the end date is applied and
                                // reloaded the same way.
                                if (TimeUtil.compare_date(startTime, time) > 0) {
                                    ToastUtils.showToast("结束日期不能小于开始日期");
                                } else {
                                    tvEnd.setText(time);
                                    endDate = time;
                                    pageNum=1;
                                    smResh.setEnableLoadmore(true);
                                    getOrderList();
                                }
                            }
                        });
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    private void getOrderList() {
        // The loading view shown here is hidden in onCompleted.
        showLoadView();
        BaseSubscriber<DetialBean> baseSubscriber = new BaseSubscriber<DetialBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                // Undoes the increment made by load-more so the same page is requested again next
                // time; page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(DetialBean data) {
                if (data != null) {
                    // Page 1 (first load, refresh or filter change) replaces the rows, while later
                    // pages append to them.
                    if (list != null & pageNum == 1) {
                        list.clear();
                    }
                    list.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                    // The empty view tracks the whole accumulated list, not just the page that
                    // came back.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smResh);
            }
        };
        // Time-of-day bounds make the range cover both end days in full: a start D becomes D
        // 00:00:00 and an end E becomes E 23:59:59.
        String stDate = startDate + " 00:00:00";
        String edDate = endDate + " 23:59:59";
        System.out.println("stDate=" + stDate + "edDate=" + edDate);
        // The account sent is the company's sysAccount from the stored login info, which is
        // dereferenced directly, so it must be present with a company.
        Observable<DetialBean> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .queryFlow(pageNum, pageSize, flowType, SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount(), stDate, edDate)
                .map(new HttpRetrofit.HttpResultFunc<DetialBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
