/*
 * Shows the logged-in company's withdrawal records in a pull-to-refresh list, filtered by a date
 * range and by two optional choices picked in a popup. init binds the views, then event sets a
 * default date range, wires the refresh and load-more listeners and fetches the first page, and
 * setDate fills the two option lists the popup offers. Every fetch goes through getOrderList,
 * which reads the shared fields pageNum, pageSize, procStatus, cashType, startDate and endDate.
 * Each path that changes a filter resets pageNum to 1 before fetching, and a page-1 response
 * replaces the list instead of appending to it.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.cd100.fzyd_new.fun.mine.bank.adapter.StateAdapter;
import cn.cd100.fzyd_new.fun.mine.bank.adapter.WrithDrawDetialAdapter;
import cn.cd100.fzyd_new.fun.mine.bank.bean.StateBean;
import cn.cd100.fzyd_new.fun.mine.bank.bean.WridathDetialBean;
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

/**
 * 提现记录
 */
public class WridawthDetial_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.smWridathDetial)
    SmartRefreshLayout smResh;
    @BindView(R.id.rcyWridathDetial)
    RecyclerView rcyDetial;
    @BindView(R.id.tvStartDate)
    TextView tvStart;
    @BindView(R.id.tvEndDate)
    TextView tvEnd;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.lineview)
    View mView;
    private WrithDrawDetialAdapter adapter;
    private StateAdapter adapterState;
    private StateAdapter adapterState2;
    /**
     * Backing list shared with the adapter; it is only cleared and appended to, never reassigned,
     * so the adapter always sees the current rows.
     */
    private List<WridathDetialBean.ListBean> list = new ArrayList<>();
    /**
     * One-based page index, incremented before a load-more fetch and rolled back when that fetch
     * fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private PopupWindow popupWindow;
    private View filterView;
    private Activity act;
    /**
     * Null means the filter is left out; both filters are sent as they are with every query.
     */
    private Integer cashType = null;
    private Integer procStatus = null;
    private String startDate;
    private String endDate;
    private List<StateBean> listBeans = new ArrayList<>();
    private List<StateBean> listBeans1 = new ArrayList<>();
    /**
     * Last chosen ids, kept so the popup, rebuilt on each opening, highlights the previous choice.
     */
    private Integer id = null;
    private Integer id2 = null;

    @Override
    public int getContentView() {
        return R.layout.act_writh_detial;
    }

    @Override
    public void init() {
        // Must run first, since the bound view fields are null until binding.
        ButterKnife.bind(this);
        titleText.setText("提现记录");
        event();
        act = this;
        setDate();
    }

    /**
     * 设置弹出列表
     */

    private void setDate() {
        StateBean stateBean1 = new StateBean();
        stateBean1.setId(null);
        stateBean1.setName("全部");

        StateBean stateBean3 = new StateBean();
        stateBean3.setName("待处理");
        stateBean3.setId(0);

        StateBean stateBean4 = new StateBean();
        stateBean4.setId(2);
        stateBean4.setName("已撤销");
        StateBean stateBean5 = new StateBean();
        stateBean5.setId(9);
        stateBean5.setName("已完成");
        listBeans.add(stateBean1);
        listBeans.add(stateBean3);
        listBeans.add(stateBean4);
        listBeans.add(stateBean5);

        StateBean stateBean11 = new StateBean();
        stateBean11.setId(null);
        stateBean11.setName("全部");

        StateBean stateBean31 = new StateBean();
        stateBean31.setName("个人");
        stateBean31.setId(2);

        StateBean stateBean41 = new StateBean();
        stateBean41.setId(1);
        stateBean41.setName("商家");
        listBeans1.add(stateBean11);
        listBeans1.add(stateBean31);
        listBeans1.add(stateBean41);
    }

    private void event() {
        // Default range from DateUtils, shown in the date fields and used by the first fetch
        // below.
        startDate = DateUtils.getDateStrAfter30();
        endDate = DateUtils.getDateStr();
        tvStart.setText(startDate);
        tvEnd.setText(endDate);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyDetial.setLayoutManager(manager);
        adapter = new WrithDrawDetialAdapter(this, list);
        rcyDetial.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A load-more may have disabled paging after a short page, so a fresh refresh
                // turns it back on.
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
                // A full last page means more may exist: with pageNum 1, pageSize 10 and 10 rows,
                // 10 > 10 is false, so page 2 is fetched; with 7 rows, 10 > 7 ends paging.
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


    /*弹出窗口*/
    private void filter() {
        // A new window and new adapters are built on every opening; only id and id2 carry state
        // between openings.
        filterView = LayoutInflater.from(act).inflate(R.layout.wradrithdetial_view, null);
        popupWindow = new PopupWindow(filterView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView rcyWridathState = (RecyclerView) filterView.findViewById(R.id.rcyWridathState);
        RecyclerView rcyWrithMain = (RecyclerView) filterView.findViewById(R.id.rcyWrithMain);
        TextView tvCancer = (TextView) filterView.findViewById(R.id.tvCancel);
        TextView tvSure = (TextView) filterView.findViewById(R.id.tvSure);
        RelativeLayout rl_eitmp = (RelativeLayout) filterView.findViewById(R.id.rl_eitmp);

        rcyWridathState.setLayoutManager(new GridLayoutManager(act, 3));
        adapterState = new StateAdapter(act, listBeans);
        rcyWridathState.setAdapter(adapterState);
        adapterState.setId(id);
        adapterState.notifyDataSetChanged();
        adapterState.setOnItemClick(new StateAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // The filter field changes at once on tap, but no query runs until a refresh does.
                id = listBeans.get(position).getId();
                procStatus = id;
                adapterState.setId(id);
                adapterState.notifyDataSetChanged();
            }
        });

        rcyWrithMain.setLayoutManager(new GridLayoutManager(act, 3));
        adapterState2 = new StateAdapter(act, listBeans1);
        rcyWrithMain.setAdapter(adapterState2);
        adapterState2.setId(id2);
        adapterState2.notifyDataSetChanged();
        adapterState2.setOnItemClick(new StateAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                id2 = listBeans1.get(position).getId();
                adapterState2.setId(id2);
                adapterState2.notifyDataSetChanged();
                // As with procStatus, the new value is used by whichever fetch runs next, whether
                // the window was closed with the sure button or not.
                cashType = id2;
            }
        });

        rl_eitmp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        tvCancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // autoRefresh fires the onRefresh listener set in event, which clears the list,
                // resets pageNum and fetches with the chosen filters.
                smResh.autoRefresh();
            }
        });
        popupWindow.showAsDropDown(mView);
    }


    @OnClick({R.id.iv_back, R.id.layStartDate, R.id.layEndDate})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.layStartDate:
                    // The picker opens only when the field has text; text that cannot be parsed
                    // throws ParseException, caught below, and no picker appears.
                    String statTime = tvStart.getText().toString();
                    if (!statTime.isEmpty()) {
                        Date cruntime = TimeUtil.stringToDate(statTime,
                                TimeUtil.dateFormatYMD);
                        TimePickerViewUtil.show(getActivity(), cruntime);
                        TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                            @Override
                            public void slete(String time) {
                                String endTimes = tvEnd.getText().toString();
                                // A positive compare_date result is taken as the start being later
                                // than the end; the pick is rejected with a toast and both fields
                                // stay unchanged.
                                if (TimeUtil.compare_date(time, endTimes)>0){
                                    ToastUtils.showToast("开始日期不能大于结束日期");
                                }else {
                                    tvStart.setText(time);
                                    startDate = time;
                                    // The list is not cleared here; onSuccessMessage clears it
                                    // because pageNum is 1.
                                    pageNum = 1;
                                    smResh.setEnableLoadmore(true);
                                    getOrderList();
                                }
                            }
                        });
                    }
                    break;
                case R.id.layEndDate:
                    String endTime = tvEnd.getText().toString();
                    if (!endTime.isEmpty()) {
                        Date end = TimeUtil.stringToDate(endTime,
                                TimeUtil.dateFormatYMD);
                        TimePickerViewUtil.show(getActivity(), end);
                        TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                            @Override
                            public void slete(String time) {
                                String startTime = tvStart.getText().toString();
                                // Same check as for the start date, with the picked time as the
                                // end of the range.
                                if (TimeUtil.compare_date(startTime, time)>0){
                                    ToastUtils.showToast("结束日期不能小于开始日期");
                                }else {
                                    tvEnd.setText(time);
                                    endDate = time;
                                    pageNum = 1;
                                    smResh.setEnableLoadmore(true);
                                    getOrderList();
                                }
                            }
                        });
                    }
                    break;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void getOrderList() {
        // Shown for every fetch and hidden in onCompleted together with the refresh indicator.
        showLoadView();
        BaseSubscriber<WridathDetialBean> baseSubscriber = new BaseSubscriber<WridathDetialBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                // Undoing the increment from load-more makes the next load-more ask for the same
                // page again.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(WridathDetialBean data) {
                if (data != null) {
                    // Page 1 replaces the old rows, so refreshes and date changes don't show
                    // duplicates.
                    if (list != null & pageNum == 1) {
                        list.clear();
                    }
                    list.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                    // The empty layout shows only when no rows are held after this page.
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

        // Expands whole days: a start of D becomes "D 00:00:00" and an end of E becomes "E
        // 23:59:59", so both end days are included.
        String stDate = startDate + " " + "00:00:00";
        String edDate = endDate + " " + "23:59:59";
        System.out.println("stDate="+stDate+"edDate="+edDate);
        // The account comes from the stored login info, and null procStatus or cashType values go
        // through unchanged.
        Observable<WridathDetialBean> observable = HttpRetrofit.getInstance().getServiceApi().queryGetCash(
                pageNum, pageSize,
                procStatus, cashType,
                SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount(),
                stDate, edDate)
                .map(new HttpRetrofit.HttpResultFunc<WridathDetialBean>());
        // The request runs through HttpRetrofit, and its results arrive in baseSubscriber.
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @OnClick(R.id.title_img_img)
    public void onViewClicked() {
        // Each tap builds a new popup from the current listBeans, listBeans1, id and id2.
        filter();
    }
}
