/*
 * Shows one page of sales details for a single period, taking the day count from the fragment
 * arguments. It requests pages of ReportSaleDetailBean rows for that period and sort order and
 * shows them in a RecyclerView inside a SmartRefreshLayout. Pull-to-refresh, load-more and the
 * adapter's sort callback each adjust pageNum, sort and the load-more flag, then call
 * getSaleDetail. Responses are appended to list behind a blank header entry. That same list is
 * handed to the adapter together with daysIndex and sort.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseFragment;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.home.statistics.adapter.SalesDetailsAdapter;
import cn.cd100.fzyd_new.fun.main.home.statistics.bean.ReportSaleDetailBean;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SalesDetailsFragment extends BaseFragment {
    @BindView(R.id.rcySalesDetails)
    RecyclerView rcySalesDetails;
    @BindView(R.id.smSalesDetails)
    SmartRefreshLayout smSalesDetails;
    private SalesDetailsAdapter salesDetailsAdapter;
    /**
     * Page number sent to the server, starting at 1. It is rolled back on error so that the failed
     * page is requested again.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int daysIndex = 0;
    /**
     * Shared with the adapter. Index 0 holds a blank ReportSaleDetailBean header, and the fetched
     * rows follow it.
     */
    private List<ReportSaleDetailBean> list = new ArrayList<>();
    /**
     * Sort code sent to the server and to the adapter. It starts at 3 and is replaced by the
     * adapter's item click callback.
     */
    private int sort = 3;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;

    @Override
    public int getContentView() {
        return R.layout.fragment_salesdetails;
    }

    /**
     * Use this to create the fragment. init reads the daysIndex argument, so a fragment created
     * without arguments throws there.
     */
    public static SalesDetailsFragment newInstance(int daysIndex) {
        SalesDetailsFragment myFragment = new SalesDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("daysIndex", daysIndex);
        myFragment.setArguments(bundle);
        return myFragment;
    }


    @Override
    public void init(View contentView) {
        ButterKnife.bind(this, contentView);
        daysIndex = getArguments().getInt("daysIndex");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcySalesDetails.setLayoutManager(manager);
        // Change animations are turned off, so full notifyDataSetChanged refreshes do not
        // cross-fade the rows.
        rcySalesDetails.getItemAnimator().setChangeDuration(0);
        salesDetailsAdapter = new SalesDetailsAdapter(getContext());
        salesDetailsAdapter.setHasStableIds(true);
        rcySalesDetails.setAdapter(salesDetailsAdapter);

        smSalesDetails.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (list != null) {
                    list.clear();
                    salesDetailsAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                smSalesDetails.setEnableLoadmore(true);
                getSaleDetail();
            }
        });
        smSalesDetails.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // list includes the header entry, so a full page leaves it one longer than pageNum
                // * pageSize. After page 1 returns 10 rows, size is 11 and 10 > 11 is false, so
                // page 2 is requested. After 7 rows, size is 8, 10 > 8 holds, and load-more is
                // switched off.
                if (pageNum * pageSize > list.size()) {
                    smSalesDetails.finishLoadmore();
                    smSalesDetails.setEnableLoadmore(false);
                } else {
                    pageNum++;
                    getSaleDetail();
                }
            }
        });
        getSaleDetail();
        salesDetailsAdapter.setOnItemClick(new SalesDetailsAdapter.onItemClick() {
            @Override
            public void setPosition(int sort, int type) {
                // Qualified because the parameter hides the field of the same name.
                SalesDetailsFragment.this.sort = sort;
                // Restarting at page 1 makes onSuccessMessage clear list before adding the
                // re-sorted rows. If that response is empty, the old rows stay on screen.
                pageNum = 1;
                smSalesDetails.setEnableLoadmore(true);
                getSaleDetail();

            }
        });
    }


    private void getSaleDetail() {
        BaseSubscriber<List<ReportSaleDetailBean>> subscriber = new BaseSubscriber<List<ReportSaleDetailBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                // Page 1 is never decremented, so pageNum stays at least 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<ReportSaleDetailBean> data) {
                try {
                    // Null or empty data changes nothing: the list, the adapter and the empty view
                    // keep their previous state.
                    if (data != null && data.size() > 0) {
                        if (pageNum == 1) {
                            list.clear();
                        }
                        // The header is added only when the list is empty, so it appears once at
                        // index 0 across all later pages.
                        if (list.size() == 0) {
                            list.add(new ReportSaleDetailBean());
                        }
                        list.addAll(data);
                        salesDetailsAdapter.setList(list);
                        salesDetailsAdapter.setDaysIndex(daysIndex);
                        salesDetailsAdapter.setSortStatus(sort);
                        // The header was just added, so list.size() is at least 2 here and the
                        // empty view is hidden.
                        layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                        salesDetailsAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Stops the refresh or load-more animation through BaseFragment's hideRefreshView
                // once the request completes.
                hideRefreshView(smSalesDetails);
            }
        };
        // pageNum and sort are read while the request is built, so the values set by the calling
        // listener are the ones sent; daysIndex is the day count 0, 7 or 30.
        Observable<List<ReportSaleDetailBean>> o = HttpRetrofit.getInstance().getServiceApi()
                .getSaleDetail(daysIndex, pageNum, pageSize, sort)
                .map(new HttpRetrofit.HttpResultFunc<List<ReportSaleDetailBean>>());
        HttpRetrofit.getInstance().toSubscriber(o, subscriber);
    }

    @Override
    protected void loadData() {

    }
}
