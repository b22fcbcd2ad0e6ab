/*
 * Shows a paged delivery list with SmartRefreshLayout handling pull-to-refresh and load-more.
 * loadData wires an adapter over the shared list, sets the listeners and requests page 1 through
 * getdnList. A refresh clears the list and resets to page 1. Load-more asks for the next page only
 * if every page so far came back full. getdnList appends each reply and steps the page back on
 * error. Tapping an item opens WaybillDetailsActivity, and txtDelive opens WantShipActivity.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.app.Activity;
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
import cn.cd100.fzyd_new.base.BaseFragment;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.express.adapter.DeliveryAdapter;
import cn.cd100.fzyd_new.fun.main.home.express.bean.DeliveryBean;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/*
 * 功能描述：订门管理
 */
public class DeliveryFrament extends BaseFragment {
    @BindView(R.id.txtNum)
    TextView txtNum;
    @BindView(R.id.rcyDeliv)
    RecyclerView rcyDeliv;
    @BindView(R.id.txtDelive)
    TextView txtDelive;
    private DeliveryAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and filled in place and followed by
     * notifyDataSetChanged; replacing the reference would detach the adapter.
     */
    private List<DeliveryBean.ListBean> list = new ArrayList<>();
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.smResh)
    SmartRefreshLayout smResh;
    /**
     * The page number starts at 1 and is sent with pageSize, which is 10, on each request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private Activity act;
    private User user;
    /**
     * This account is kept only when no user is stored; otherwise loadData replaces it with the
     * user's account.
     */
    private String sysAccount = "YPP";
    private String dnId;

    @Override
    public int getContentView() {
        return R.layout.fra_delivery_management;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.bind(this, contentView);
        // Runs after binding because loadData touches the bound views.
        loadData();
    }

    @Override
    protected void loadData() {
        // The activity and user are read again on every loadData call, so a change of account is
        // picked up.
        act = getActivity();
        user = UserUtil.getUser(act);
        if (user != null) {
            sysAccount = user.getSysAccount();
        }

        LinearLayoutManager manager = new LinearLayoutManager(act);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyDeliv.setLayoutManager(manager);
        adapter = new DeliveryAdapter(act, list);
        rcyDeliv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClick(new DeliveryAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // The position indexes the shared list, which is the rows the adapter shows, and
                // the item's "Waybill" and "Id" are passed on.
                startActivity(new Intent(getActivity(), WaybillDetailsActivity.class)
                        .putExtra("Waybill", list.get(position).getWaybill())
                        .putExtra("Id", list.get(position).getId()));
            }
        });
        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is turned back on here because a short last page turns it off.
                smResh.setEnableLoadmore(true);
                if (list != null) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                pageNum = 1;
                getdnList();
            }
        });
        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Another page is assumed only while every loaded page was full. With pageNum 2,
                // 20 rows give 20 <= 20, so page 3 is requested. With 15 rows, load-more stops and
                // is disabled.
                if (pageNum * pageSize <= list.size()) {
                    pageNum++;
                    getdnList();
                } else {
                    smResh.finishLoadmore();
                    smResh.setEnableLoadmore(false);
                }

            }
        });
        getdnList();
    }

    /**
     * @Description: 分页获取发货列表
     */
    private void getdnList() {
        showLoadView();
        BaseSubscriber<DeliveryBean> baseSubscriber = new BaseSubscriber<DeliveryBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                // Stepping back lets the next load-more retry the failed page; page 1 is never
                // decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                hideLoadView();
                hideRefreshView(smResh);
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(DeliveryBean data) {
                hideLoadView();
                hideRefreshView(smResh);
                if (data != null) {
                    // Rows are appended rather than replacing the list, because refresh clears it
                    // first and load-more must keep earlier pages.
                    list.addAll(data.getList());
                    // The count shows the server's total, not the number of rows loaded so far.
                    txtNum.setText("(" + data.getTotal() + ")");
                    // The empty view shows only when nothing has been loaded across all pages.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }
        };
        Observable<DeliveryBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getdnList(sysAccount, "", "", pageSize, pageNum, dnId)
                .map(new HttpRetrofit.HttpResultFunc<DeliveryBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }

    @OnClick(R.id.txtDelive)
    public void onViewClicked() {
        toActivity(WantShipActivity.class);
    }
}
