/*
 * Shows a paged list of new-member campaigns split into three status tabs, and lets the user
 * delete an entry, open one, or add a new one. A tab click, pull-to-refresh, an EventBus Integer
 * 889 and a successful delete all reload the same way: they set pageNum to 1, re-enable load-more
 * and call queryMktCouponByType. That method fetches one page for the current status and either
 * replaces (page 1) or extends the list the adapter shows. Load-more moves to the next page only
 * while the last page came back full, and a failed request moves pageNum back. EventBus is
 * registered in event() and unregistered in onDestroy.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.NewVipAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.NewVipBean;
import cn.cd100.fzyd_new.fun.widget.TabCreateUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * describe:新人专享
 */

public class NewVipAct extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.rcyNewVip)
    RecyclerView rcyNewVip;
    @BindView(R.id.tvNoEmpty)
    TextView tvNoEmpty;
    @BindView(R.id.smNewVip)
    SmartRefreshLayout smNewVip;
    private CommonNavigator commonNavigator;
    private List<String> listTitle = new ArrayList<>();
    private NewVipAdapter adapter;
    /**
     * Status sent to the server, kept equal to the selected tab index plus one; it starts at 1 so
     * the first tab's data loads before any click.
     */
    private int status = 1;
    /**
     * 1-based page to request; set to 1 by every full reload, raised by load-more and lowered
     * again when a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Rows handed to NewVipAdapter; cleared when page 1 arrives and appended to for later pages.
     */
    private List<NewVipBean.ListBean> list = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.act_new_vip;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("新人专享");
        queryMktCouponByType();
        event();
        setNavigator();
    }

    /**
     * Builds the three tabs in order; their positions map to status values, so reordering
     * listTitle changes which status each tab queries.
     */
    private void setNavigator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        listTitle.add("进行中");
        listTitle.add("即将开始");
        listTitle.add("已过期");

        TabCreateUtils.setOrangeTab2(magicIndicator, commonNavigator, listTitle, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                //选择第几个
                smNewVip.setEnableLoadmore(true);
                // Tab index 0 to 2 becomes status 1 to 3; for example, 已过期 at index 2 queries
                // status 3. Paging restarts so the new status begins at its first page.
                status = (index + 1);
                pageNum = 1;
                queryMktCouponByType();
            }
        });
    }

    private void event() {
        // Needed so getEventBus receives reload events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyNewVip.setLayoutManager(manager);
        adapter = new NewVipAdapter(this, list);
        rcyNewVip.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        smNewVip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is re-enabled because it may have been switched off when an earlier
                // page came back short.
                smNewVip.setEnableLoadmore(true);
                pageNum = 1;
                queryMktCouponByType();
            }
        });
        smNewVip.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A short last page means nothing is left. With pageSize 10 on page 2, 17 rows
                // give 20 > 17, so load-more turns off; exactly 20 rows would request page 3.
                if (pageNum * pageSize > list.size()) {
                    smNewVip.finishLoadmore();
                    smNewVip.setEnableLoadmore(false);
                } else {
                    pageNum++;
                    queryMktCouponByType();
                }
            }
        });

        adapter.setOnItemClick(new NewVipAdapter.onItemClick() {
            @Override
            public void setPosition(int type, int position) {
                // Type 1 deletes the row's campaign immediately by its id, and type 2 opens
                // AddNewVip_Act with that id in the "id" extra; other types do nothing.
                switch (type) {
                    case 1:
                        getDelete(list.get(position).getId());
                        break;
                    case 2:
                        startActivity(new Intent(NewVipAct.this,AddNewVip_Act.class).putExtra("id",list.get(position).getId()));
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tvAddNewVip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAddNewVip:

                startActivity(new Intent(this, AddNewVip_Act.class));
                break;
        }
    }

    /**
     * Requests page pageNum of pageSize rows for the current status and shows the loading view
     * until the subscriber completes.
     */
    private void queryMktCouponByType() {
        showLoadView();
        BaseSubscriber<NewVipBean> baseSubscriber = new BaseSubscriber<NewVipBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                // Takes back the load-more increment so the next attempt asks for the same page
                // again; page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(NewVipBean data) {
                if (data != null) {
                    // Page 1 replaces the rows and later pages append; a null response leaves both
                    // the list and the empty hint as they were.
                    if (list != null & pageNum == 1) {
                        list.clear();
                    }
                    list.addAll(data.getList());
                    // Passes the adapter the status the loaded rows belong to.
                    adapter.setType(status);
                    adapter.notifyDataSetChanged();
                    // The empty hint appears only when no rows are loaded across all pages.
                    tvNoEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smNewVip);
            }
        };

        Observable<NewVipBean> observable = HttpRetrofit.getInstance().getServiceApi().queryMktNewMember(pageNum, pageSize, status)
                .map(new HttpRetrofit.HttpResultFunc<NewVipBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Integer code) {
        // Only the value 889 triggers a reload from page 1; any other Integer posted on the bus is
        // ignored.
        if (code == 889) {
            smNewVip.setEnableLoadmore(true);
            pageNum = 1;
            queryMktCouponByType();
        }
    }

    /**
     * 删除
     */
    private void getDelete(String couponId) {
        // On success the whole list reloads from page 1, so the deleted campaign drops out without
        // any local removal.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                hideLoadView();
                ToastUtils.showToast("删除成功");
                smNewVip.setEnableLoadmore(true);
                pageNum = 1;
                queryMktCouponByType();
            }
        };

        Map<Object, Object> map = new HashMap<>();
        // The row id is sent under the key campaignId in the request body built from this map.
        map.put("campaignId", couponId);
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().deleteMktNewMember(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
