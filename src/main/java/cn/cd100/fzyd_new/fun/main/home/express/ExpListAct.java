/*
 * Lists the logistics records of one sales order, named by the "salOrderId" extra, with
 * SwipeRefreshLayout pull-to-refresh. init binds the views, attaches the adapter over the shared
 * list, loads once and makes refresh load again. Each load replaces the whole list, with no
 * paging. Tapping a row opens TypeGoodsActivity for that record's express number and company code.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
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
import cn.cd100.fzyd_new.fun.main.home.express.adapter.ExpListAdapter;
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpListBean;
import cn.cd100.fzyd_new.utils.SwipeUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 功能：我的订单 物流跟踪列表
 */

public class ExpListAct extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyExp)
    RecyclerView rcyExp;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.mSwipeExp)
    SwipeRefreshLayout mSwipeExp;
    private ExpListAdapter adapter;
    /**
     * The adapter holds this same list; it is cleared and refilled in place and followed by
     * notifyDataSetChanged.
     */
    private List<ExpListBean> list = new ArrayList<>();
    /**
     * Sent unchanged to listExpress; it is null if the extra was not supplied.
     */
    private String salOrderId;

    @Override
    public int getContentView() {
        return R.layout.act_express_list;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("物流列表");
        salOrderId = getIntent().getStringExtra("salOrderId");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyExp.setLayoutManager(manager);
        adapter = new ExpListAdapter(this, list);
        rcyExp.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClick(new ExpListAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // The item opens TypeGoodsActivity with "expressNo" and "compCode" extras, unlike
                // the delivery list, which opens WaybillDetailsActivity with "Waybill" and "Id".
                startActivity(new Intent(getActivity(), TypeGoodsActivity.class)
                        .putExtra("expressNo", list.get(position).getExpressNo())
                        .putExtra("compCode", list.get(position).getCompCode()));

            }
        });
        // The first load runs before the swipe control is set up, so its spinner is not what shows
        // progress here; the loading view is.
        getListExpress();

        //刷新控件初始化
        SwipeUtils.setSwipe(mSwipeExp);
        //刷新控件下拉刷新监听
        mSwipeExp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the full list; it does not fetch a next page.
                getListExpress();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * @Description: 物流列表
     */
    private void getListExpress() {
        showLoadView();
        BaseSubscriber<List<ExpListBean>> baseSubscriber = new BaseSubscriber<List<ExpListBean>>(ExpListAct.this) {
            @Override
            public void onErrorMessage(String message) {
                // On error the current rows stay on screen, and the spinner is stopped here
                // because onCompleted does not run after an error.
                hideLoadView();
                SwipeUtils.SwipeIsFinish(mSwipeExp);
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<ExpListBean> data) {
                if (data != null) {
                    // Clearing before adding keeps a refresh from duplicating rows; a null reply
                    // leaves the previous rows and empty-view state as they were.
                    list.clear();
                    list.addAll(data);
                    adapter.notifyDataSetChanged();
                    // An empty reply clears the rows and shows the empty view.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                // After a successful load, this is where the loading view and refresh spinner are
                // turned off.
                super.onCompleted();
                hideLoadView();
                SwipeUtils.SwipeIsFinish(mSwipeExp);
            }
        };
        Observable<List<ExpListBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .listExpress(salOrderId)
                .map(new HttpRetrofit.HttpResultFunc<List<ExpListBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
