/*
 * Lists coupons under four category tabs with pull-to-refresh and paged loading. The tapped tab
 * index is sent as the coupon type, and pageNum and pageSize pick the page. A response replaces
 * list when pageNum is 1 and appends to it otherwise. The same response rewrites the tab titles
 * with per-type counts. Each trigger that needs fresh data (tab tap, refresh, resume, delete,
 * event 889) resets pageNum to 1 and re-enables load-more before calling queryMktCouponByType. A
 * tap opens AddCoupon with the coupon's id, and a long press asks to delete it.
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
import cn.cd100.fzyd_new.fun.main.coupon.adapter.CouponAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.CouponObject;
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
 * 优惠券界面
 */
public class CouponAct extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.rcyCoupon)
    RecyclerView rcyCoupon;
    @BindView(R.id.tvNoEmpty)
    TextView tvNoEmpty;
    @BindView(R.id.smCoupon)
    SmartRefreshLayout smCoupon;
    private CommonNavigator commonNavigator;
    private List<String> listTitle = new ArrayList<>();
    private CouponAdapter adapter;
    /**
     * Read from the launching intent and used only to pass on to AddCoupon from the add button.
     */
    private int type;
    /**
     * Tab index 0 to 3, sent unchanged to the server as the type filter; 0 is the 全部 tab.
     */
    private int couponType;//优惠券类型
    /**
     * 1-based page number; reset to 1 to reload and stepped back when a request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private List<CouponObject.MktcouponInfoBean.ListBean> list = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.act_coupon;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("优惠券");
        type = getIntent().getIntExtra("type", 0);
        setNavigator();
        queryMktCouponByType();
        event();
    }

    private void event() {
        // Registered here and unregistered in onDestroy so that getEventBus receives the reload
        // code.
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCoupon.setLayoutManager(manager);
        adapter = new CouponAdapter(this, list);
        rcyCoupon.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        smCoupon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smCoupon.setEnableLoadmore(true);
                pageNum = 1;
                queryMktCouponByType();
            }
        });
        smCoupon.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A short last page marks the end: with pageSize 10 and pageNum 2, a list of 15
                // gives 20 > 15 and load-more is turned off, while a list of 20 moves on to page
                // 3.
                if (pageNum * pageSize > list.size()) {
                    smCoupon.finishLoadmore();
                    smCoupon.setEnableLoadmore(false);
                } else {
                    pageNum++;
                    queryMktCouponByType();
                }
            }
        });
        adapter.setOnItemClick(new CouponAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Passes the tapped coupon's id, whereas the add button passes type instead.
                startActivity(new Intent(CouponAct.this, AddCoupon.class).putExtra("id", list.get(position).getId()));
            }
        });
        adapter.setOnItemLongClick(new CouponAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                DialogUtils.DiyDialogInfo(CouponAct.this, "确定删除吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getDelete(list.get(position).getId());
                    }
                });
            }
        });
    }


    private void setNavigator() {
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four tabs evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        listTitle.add("全部");
        listTitle.add("满减劵");
        listTitle.add("折扣劵");
        listTitle.add("礼品劵");

        TabCreateUtils.setOrangeTab2(magicIndicator, commonNavigator, listTitle,
                new TabCreateUtils.onTitleClickListener() {
                    @Override
                    public void onTitleClick(int index) {
                        // Switching tabs restarts paging at page 1 for the new type.
                        couponType = index;
                        smCoupon.setEnableLoadmore(true);
                        pageNum = 1;
                        queryMktCouponByType();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tvAddCoupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAddCoupon:  //添加优惠券
                startActivity(new Intent(this, AddCoupon.class).putExtra("type", type));
                break;
        }
    }


    /**
     * 查询优惠券信息
     */
    private void queryMktCouponByType() {
        showLoadView();
        BaseSubscriber<CouponObject> baseSubscriber = new BaseSubscriber<CouponObject>(this) {
            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                hideRefreshView(smCoupon);
                // Undoes the load-more increment so the same page is requested next time; page 1
                // is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(CouponObject data) {
                if (data != null) {
                    //判断是否是刷新 若是刷新清除数据
                    if (list != null & pageNum == 1) {
                        list.clear();
                    }
                    // Titles are rebuilt from the counts on every success, for example 满减劵(3), and
                    // the navigator is told to redraw them.
                    listTitle.clear();
                    listTitle.add("全部(" + data.getCountInfo().getAllcoupontype() + ")");
                    listTitle.add("满减劵(" + data.getCountInfo().getCountcoupontype1() + ")");
                    listTitle.add("折扣劵(" + data.getCountInfo().getCountcoupontype2() + ")");
                    listTitle.add("礼品劵(" + data.getCountInfo().getCountcoupontype3() + ")");
                    commonNavigator.notifyDataSetChanged();
                    list.addAll(data.getMktcouponInfo().getList());
                    adapter.notifyDataSetChanged();
                    //设置了为空显示
                    tvNoEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                // Both this and onErrorMessage stop the refresh and load-more spinners, so either
                // outcome ends them.
                hideRefreshView(smCoupon);
            }
        };
        Observable<CouponObject> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryMktCouponByType(pageNum, pageSize, couponType)
                .map(new HttpRetrofit.HttpResultFunc<CouponObject>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Integer code) {
        // 889 is the code ConfigurationDetails_Act posts after a successful save; any other
        // Integer is ignored.
        if (code == 889) {
            smCoupon.setEnableLoadmore(true);
            pageNum = 1;
            queryMktCouponByType();
        }
    }

    /**
     * 删除优惠券
     *
     * @param couponId 优惠券id
     */
    private void getDelete(String couponId) {
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object data) {
                hideLoadView();
                ToastUtils.showToast("删除成功");
                // After a delete the list reloads from page 1 so rows and tab counts match the
                // server.
                smCoupon.setEnableLoadmore(true);
                pageNum = 1;
                queryMktCouponByType();
            }
        };
        Map<Object, Object> map = new HashMap<>();
        // The request body carries only the couponId.
        map.put("couponId", couponId);
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .deleteMktCoupon(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads page 1, including the first start right after the
        // request made in init, so changes made on screens opened from here show up.
        smCoupon.setEnableLoadmore(true);
        pageNum = 1;
        queryMktCouponByType();
    }
}
