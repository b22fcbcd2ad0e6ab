/*
 * Shows a paged list of full-reduction campaigns under three status tabs, with refresh, load more,
 * edit, delete and add actions. init binds the views, builds the tabs, sends the first query and
 * then wires the list and its listeners in event. The fields status, pageNum and list are shared
 * by every handler, and each path that restarts the list sets pageNum to 1 before calling
 * queryMktCouponByType. Each successful response either replaces the list (page 1) or appends to
 * it, and also rewrites the tab titles with per-status counts. A successful delete, or an Integer
 * 889 posted on EventBus, reloads page 1 of the current tab.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import cn.cd100.fzyd_new.fun.main.coupon.adapter.FullReduceAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.FullReduceBean;
import cn.cd100.fzyd_new.fun.widget.TabCreateUtils;
import cn.cd100.fzyd_new.utils.DialogUtils;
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
 * 满减活动
 */
public class FullreductionAct extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvNoEmpty)
    TextView tvNoEmpty;
    @BindView(R.id.rcyGive)
    RecyclerView rcyCoupon;
    @BindView(R.id.smGive)
    SmartRefreshLayout smCoupon;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    private List<String> listTitle = new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * Set from the tab index in onTitleClick, where index 0 gives 1. It is sent as the query's
     * status argument and also passed to adapter.setState after each load.
     */
    private int status = 1;//1进行中 2即将开始 3已过期
    private int type;
    //分页
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Holds the rows of every loaded page in order. The adapter is given this instance, and the
     * list is cleared and refilled in place, never reassigned.
     */
    private List<FullReduceBean.CampaignInfoBean.ListBean> list = new ArrayList<>();
    private FullReduceAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.act_full_reduction;
    }

    @Override
    public void init() {
        // Binding must run first, because setNavigator and the query callbacks use the bound
        // views.
        ButterKnife.bind(this);
        titleText.setText("满减活动");
        setNavigator();
        queryMktCouponByType();
        event();
    }

    private void event() {
        // This registration is matched by the unregister in onDestroy. While registered,
        // getEventBus receives Integer posts.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcyCoupon.setLayoutManager(linearLayoutManager);
        adapter = new FullReduceAdapter(this, list);
        rcyCoupon.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        smCoupon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh turns load more back on, since the load-more handler turns it off at the
                // last page. It then restarts at page 1, so the success handler clears the list.
                smCoupon.setEnableLoadmore(true);
                pageNum = 1;
                queryMktCouponByType();
            }
        });
        smCoupon.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more stops once the rows requested so far exceed the rows held. With
                // pageSize 10, a list of 10 after page 1 gives 10 > 10 false, so page 2 is
                // requested. A list of 7 gives true, and paging ends.
                if (pageNum * pageSize > list.size()) {
                    smCoupon.finishLoadmore();
                    smCoupon.setEnableLoadmore(false);
                } else {
                    pageNum++;
                    queryMktCouponByType();
                }
            }
        });
        adapter.setOnItemClick(new FullReduceAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // The position indexes list directly. The campaign id is passed to
                // AddFullreduction_Act as the extra "id".
                startActivity(new Intent(FullreductionAct.this, AddFullreduction_Act.class).putExtra("id", list.get(position).getId()));
            }
        });
        adapter.setOnItemLongClick(new FullReduceAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                DialogUtils.DiyDialogInfo(FullreductionAct.this, "确定删除吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion runs only after the dialog's confirm click, and the row's id is
                        // read by position at that moment.
                        getDelete(list.get(position).getId());
                    }
                });
            }
        });
    }

    //tab
    private void setNavigator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);//各导航Item将平分CommonNavigator的宽度
        listTitle.add("进行中");
        listTitle.add("即将开始");
        listTitle.add("已过期");
        // listTitle is handed to the tab helper here and rewritten in onSuccessMessage.
        // commonNavigator.notifyDataSetChanged then redraws the tabs.
        TabCreateUtils.setOrangeTab2(magicIndicator, commonNavigator, listTitle, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                // Tab index 0, 1 or 2 becomes status 1, 2 or 3. Switching tabs restarts paging at
                // page 1 with load more enabled.
                status = index + 1;
                smCoupon.setEnableLoadmore(true);
                pageNum = 1;
                queryMktCouponByType();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tvAddGive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAddGive:
                startActivity(new Intent(this, AddFullreduction_Act.class).putExtra("type", type));
                break;
        }
    }

    /**
     * 查询满减优惠
     */
    private void queryMktCouponByType() {
        // The loading view shown here is hidden in onCompleted.
        showLoadView();
        BaseSubscriber<FullReduceBean> subscriber = new BaseSubscriber<FullReduceBean>(this) {

            @Override
            public void onCompleted() {
                // When the request completes, both the loading view and the refresh or load-more
                // indicator on smCoupon are hidden.
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smCoupon);
            }

            @Override
            public void onErrorMessage(String message) {
                // A failed later page rolls pageNum back, so the next load more asks for the same
                // page again. For example, a failed page 3 request leaves pageNum at 2.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(FullReduceBean data) {
                if (data != null) {
                    // Page 1 replaces the list, and any later page appends to it.
                    if (list != null & pageNum == 1) {
                        list.clear();
                    }
                    // The titles are rebuilt from the response counts on every success, so a tab
                    // reads, for example, 进行中(5).
                    listTitle.clear();
                    listTitle.add("进行中(" + data.getCountInfo().getDoing() + ")");
                    listTitle.add("即将开始(" + data.getCountInfo().getUpcoming() + ")");
                    listTitle.add("已过期(" + data.getCountInfo().getFinished() + ")");
                    commonNavigator.notifyDataSetChanged();

                    list.addAll(data.getCampaignInfo().getList());
                    adapter.setState(status);
                    adapter.notifyDataSetChanged();
                    // The empty text shows only when no rows are held after this update.
                    tvNoEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }
        };

        // Asks for page pageNum of size pageSize for the current status. The result passes through
        // HttpResultFunc before it reaches the subscriber.
        Observable<FullReduceBean> observable = HttpRetrofit.getInstance().getServiceApi().queryMktCampMinus(pageNum, pageSize, status)
                .map(new HttpRetrofit.HttpResultFunc<FullReduceBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false, priority = 0)
    public void getEventBus(Integer data) {
        // Only an Integer equal to 889 reloads from page 1; any other Integer post is ignored.
        if (data == 889) {
            smCoupon.setEnableLoadmore(true);
            pageNum = 1;
            queryMktCouponByType();
        }
    }

    /**
     * 删除满减活动
     */
    private void getDelete(String couponId) {
        // Unlike the list query, this subscriber hides the loading view itself in both callbacks.
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {

            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                hideLoadView();
                ToastUtils.showToast("删除成功");
                smCoupon.setEnableLoadmore(true);
                // After a delete, the list reloads from page 1, so rows and positions follow the
                // server again.
                pageNum = 1;
                queryMktCouponByType();
            }
        };
        Map<Object, Object> map = new HashMap<>();
        // The id is sent under the key campaignId, in a body built by RequestUtils.returnBody.
        map.put("campaignId", couponId);
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().deleteMktCampMinus(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
}
