/*
 * Shows a pull-to-refresh list of coupons, loaded page by page, and returns the tapped coupon's id
 * and label name to the caller. queryBasMemberType fetches the page held in pageNum. A refresh
 * resets to page 1 and replaces the list, while a load-more appends the next page. The id from the
 * intent is handed to the adapter before the first load.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.CheckCouponAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.CouponObject;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 功能：选择优惠券
 */

public class CheckCoupon_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyCheckCoupon)
    RecyclerView rcyCheckCoupon;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.smChckCoupon)
    SmartRefreshLayout smChckCoupon;

    /**
     * Shared with the adapter, so it is cleared and appended in place rather than reassigned.
     */
    private List<CouponObject.MktcouponInfoBean.ListBean> list = new ArrayList<>();
    private CheckCouponAdapter adapter;

    /**
     * One-based page of the latest request. It is stepped back on a failed load-more, so a retry
     * asks for the same page.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Passed in by the caller and given to the adapter; this screen does not read it otherwise.
     */
    private String id;

    @Override
    public int getContentView() {
        return R.layout.act_check_coupon;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("选择优惠券");
         id = getIntent().getStringExtra("id");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCheckCoupon.setLayoutManager(manager);

        adapter = new CheckCouponAdapter(this, list);
        rcyCheckCoupon.setAdapter(adapter);
        adapter.setId(id);
        adapter.notifyDataSetChanged();
        queryBasMemberType();
        smChckCoupon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh turns load-more back on, since it is turned off once a page comes back
                // short.
                smChckCoupon.setEnableLoadmore(true);
                pageNum = 1;
                queryBasMemberType();
            }
        });
        smChckCoupon.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Full pages give exactly pageNum * pageSize rows, so fewer means nothing is left
                // to load. Example: pageNum 2, pageSize 10 and 17 rows give 20 > 17, so load-more
                // stops and stays off until the next refresh.
                if (pageNum * pageSize > list.size()) {
                    smChckCoupon.finishLoadmore();
                    smChckCoupon.setEnableLoadmore(false);
                } else {
                    // pageNum is raised before the request, because the request reads it when it
                    // is built.
                    pageNum++;
                    queryBasMemberType();
                }
            }
        });
        adapter.setOnItemClick(new CheckCouponAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                Intent intent = new Intent();
                // position indexes the shared list, so it matches the row the adapter shows.
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("name",list.get(position).getLabelName());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * 可添加优惠券列表
     */
    private void queryBasMemberType() {
        showLoadView();
        BaseSubscriber<CouponObject> baseSubscriber = new BaseSubscriber<CouponObject>(this) {
            @Override
            public void onErrorMessage(String message) {
                // Undoes the pageNum++ of the failed load-more; page 1 stays as it is.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CouponObject data) {
                if (data != null) {
                    // Page 1 replaces the list, and any later page appends to it.
                    if (list != null & pageNum==1){
                        list.clear();
                    }
                    list.addAll(data.getMktcouponInfo().getList());
                    adapter.notifyDataSetChanged();
                    // Uses the whole list, so an empty later page keeps the earlier rows and hides
                    // the empty view.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smChckCoupon);
            }
        };
        Observable<CouponObject> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryMktCouponByType(pageNum, pageSize,0).map(new HttpRetrofit.HttpResultFunc<CouponObject>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @OnClick({R.id.iv_back, 2131756348})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes the screen without setting a result, so the caller gets the default
            // canceled result.
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
