/*
 * Manages the company's rebate schemes as a paged list. It loads pages for the logged-in company's
 * system account, asks for confirmation before deleting a scheme, opens EditRebate_Act for a row,
 * and opens AddRebate_Act to add one. Pull-to-refresh, a successful delete and an EventBus Integer
 * 889 each set pageNum to 1, re-enable load-more and call queryAgtScheme. That method replaces the
 * list when page 1 arrives and appends later pages. The first load runs at the end of event(),
 * once the adapter and listeners are in place.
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
import cn.cd100.fzyd_new.fun.main.coupon.adapter.RebateAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.RebateBean;
import cn.cd100.fzyd_new.utils.DialogUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * describe:返利管理
 */

public class RebateManger_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvAddRebate)
    TextView tvAddRebate;
    @BindView(R.id.rcyRebate)
    RecyclerView rcyRebate;
    @BindView(R.id.tvNoEmpty)
    TextView tvNoEmpty;
    @BindView(R.id.smRebate)
    SmartRefreshLayout smRebate;
    private RebateAdapter adapter;

    /**
     * 1-based page to request; set to 1 by every full reload and moved up or back by load-more and
     * failures.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Rows handed to RebateAdapter; positions reported by the adapter index into this list.
     */
    private List<RebateBean.ListBean> list = new ArrayList<>();
    @Override
    public int getContentView() {
        return R.layout.act_rebate_manger;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("返利");
        // Registered before any data loads so reload events are caught, and unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        event();
    }

    private void event() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyRebate.setLayoutManager(manager);
        adapter = new RebateAdapter(this, list);
        rcyRebate.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        smRebate.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more in case a short page turned it off earlier.
                smRebate.setEnableLoadmore(true);
                pageNum = 1;
                queryAgtScheme();
            }
        });
        adapter.setOnItemClick(new RebateAdapter.onItemClick() {
            @Override
            public void setPosition(int type, int position) {
                // Type 1 deletes only after the user confirms in the dialog; every other type
                // opens EditRebate_Act with the scheme id under "id".
                if (type == 1) {
                    DialogUtils.DiyDialogInfo(RebateManger_Act.this, "确定删除吗?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDelete(list.get(position).getId());
                        }
                    });
                } else {
                    startActivity(new Intent(RebateManger_Act.this, EditRebate_Act.class).putExtra("id",list.get(position).getId()));
                }
            }
        });
        smRebate.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Stops when the loaded rows fall short of a full set of pages. For example, page
                // 3 with 25 rows gives 30 > 25, so load-more turns off; 30 rows would fetch page
                // 4.
                if (pageNum * pageSize > list.size()) {
                    smRebate.finishLoadmore();
                    smRebate.setEnableLoadmore(false);
                } else {
                    pageNum++;
                    queryAgtScheme();
                }
            }
        });
        // The initial fetch comes last so the adapter and refresh listeners already exist when the
        // data arrives.
        queryAgtScheme();
    }

    @OnClick({R.id.iv_back, R.id.tvAddRebate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAddRebate:
                toActivity(AddRebate_Act.class);
                break;
        }
    }

    /**
     * Fetches page pageNum of pageSize schemes for the company's sysAccount, which comes from the
     * saved login info, and shows the loading view until completion.
     */
    private void queryAgtScheme() {
        showLoadView();
        BaseSubscriber<RebateBean> baseSubscriber = new BaseSubscriber<RebateBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                // Undoes the load-more increment so the same page is retried next time; page 1 is
                // left as is.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(RebateBean data) {
                if (data != null) {
                    // Page 1 replaces the rows and later pages append; a null response changes
                    // nothing on screen.
                    if (list != null & pageNum == 1) {
                        list.clear();
                    }
                    list.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                    // The empty hint shows only when no scheme is loaded at all.
                    tvNoEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smRebate);
            }
        };

        Observable<RebateBean> observable = HttpRetrofit.getInstance().getServiceApi().queryAgtScheme(
                pageNum,pageSize,SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount())
                .map(new HttpRetrofit.HttpResultFunc<RebateBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 删除
     */
    private void getDelete(String agtSchemeId) {
        showLoadView();
        // On success the list reloads from page 1 instead of removing the row locally.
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
                smRebate.setEnableLoadmore(true);
                pageNum = 1;
                queryAgtScheme();
            }
        };

        Map<Object, Object> map = new HashMap<>();
        // The scheme id is sent under agtSchemeId in the request body built from this map.
        map.put("agtSchemeId", agtSchemeId);
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().deleteAgtScheme(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Integer code) {
        // Only the value 889 reloads from page 1; other Integer events pass without effect.
        if (code == 889) {
            smRebate.setEnableLoadmore(true);
            pageNum = 1;
            queryAgtScheme();
        }
    }
}
