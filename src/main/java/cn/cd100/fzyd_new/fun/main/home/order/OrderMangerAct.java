/*
 * Shows a paged list of orders filtered by a status chosen from a row of ten tab titles.
 * setNavigator builds the tabs and then calls addData, which sets up the RecyclerView adapter over
 * the shared list, adds refresh and load-more listeners, reads the account from the stored user
 * and requests page 1. getOrderItems is the single path to the server: each tab click,
 * pull-to-refresh or load-more resets or advances the pageNo field and calls it. Its success
 * callback replaces the list on page 1 and appends on later pages. The list, pageNo and
 * orderStatus fields are state shared by all these callbacks.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.util.TypedValue;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.order.adapter.OrderAdapter;
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderBean;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import rx.Observable;

public class OrderMangerAct extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.magicIndicatorOrder)
    MagicIndicator magicIndicatorOrder;
    @BindView(R.id.rcyOrder)
    RecyclerView rcyOrder;
    @BindView(R.id.smResh)
    SmartRefreshLayout smResh;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    /**
     * Tab labels; a tab's position in this list is sent as orderStatus, so their order matters.
     */
    private List<String> listTitle =new ArrayList<>();
    private CommonNavigator commonNavigator;
    private String startDt="";
    private String endDt="";
    private OrderAdapter adapter;
    /**
     * The same list instance backs OrderAdapter, so it is changed in place and never reassigned;
     * item clicks read from it by adapter position.
     */
    private List<OrderBean.ListBean> list =new ArrayList<>();
    /**
     * Current page, starting at 1; advanced by load-more, reset by refresh and tab clicks, and
     * rolled back after a failed later page.
     */
    private int pageNo=1;
    private int pageSize=10;
    private User user;
    /**
     * Stays null when UserUtil returns no user, and is then passed as it is in every request.
     */
    private String sysAccount;
    /**
     * Position of the selected tab, sent to the server as the status filter; 0 is the first tab.
     */
    private int orderStatus=0;
    @Override
    public int getContentView() {
        return R.layout.act_order_manger;
    }

    @Override
    public void init() {
        // Binding must come before setNavigator, which uses the bound views.
        ButterKnife.bind(this);
        titleText.setText("订单管理");
        setNavigator();
    }

    private void setNavigator() {
         commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        listTitle.add("全部");
        listTitle.add("待付款");
        listTitle.add("已付款");
        listTitle.add("已取消");
        listTitle.add("已删除");
        listTitle.add("申请取消");
        listTitle.add("已收货");
        listTitle.add("已关闭");
        listTitle.add("配送中");
        listTitle.add("已出库");
        // getCount reads listTitle, so all titles are added above before the navigator is attached
        // and asks for views.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.colorMain));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.bgGradient2));
                colorTransitionPagerTitleView.setText(listTitle.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击切换订单状态并重新加载
                        orderStatus=index;
                        // Restarting at page 1 makes the success callback clear the list,
                        // replacing the previous tab's orders; load-more is re-enabled in case the
                        // last tab had reached its end.
                        pageNo=1;
                        smResh.setEnableLoadmore(true);
                        getOrderItems(pageNo,orderStatus);
                        // No ViewPager drives this indicator, so it is moved to the clicked tab by
                        // hand.
                        magicIndicatorOrder.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                int color = context.getResources().getColor(R.color.bgGradient2);
                indicator.setColors(color);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        magicIndicatorOrder.setNavigator(commonNavigator);
        // addData runs only after the navigator is attached, and it issues the first request: page
        // 1 with status 0.
        addData();
    }

    private void addData() {
        LinearLayoutManager manager=new LinearLayoutManager(this);
       manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyOrder.setLayoutManager(manager);
        adapter = new OrderAdapter(this,list);
        rcyOrder.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new OrderAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                //订单详情
                startActivity(new Intent(getActivity(),OrderDetailActivity.class).putExtra("Id",list.get(position).getId()));
            }
        });
        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smResh.setEnableLoadmore(true);
                // Clearing before the request empties the screen while refreshing; the page-1
                // response also clears before adding.
                if (list !=null) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                pageNo=1;
                getOrderItems(pageNo,orderStatus);
            }
        });
        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for more only when every page so far came back full. With pageSize 10 after
                // page 1, 10 items gives 10 > 10 false, so page 2 is requested. With 7 items, 10 >
                // 7 is true and load-more is switched off until a refresh or tab click enables it
                // again.
                if (pageNo*pageSize>list.size()){
                    smResh.finishLoadmore();
                    smResh.setEnableLoadmore(false);
                    return;
                }
                pageNo++;
                getOrderItems(pageNo,orderStatus);
            }
        });
        // The account is read once here, before the first request, and reused by every later
        // request.
        user = UserUtil.getUser(this);
        if (user!=null) {
            sysAccount=user.getSysAccount();
        }
        getOrderItems(pageNo,orderStatus);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The pageNo parameter shadows the field; the callbacks compare the two to tell whether the
     * page they answer is still the current one.
     */
    private void getOrderItems(final int pageNo, int orderStatus) {
        showLoadView();
        BaseSubscriber<OrderBean> subscriber = new BaseSubscriber<OrderBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                // Undoes the load-more increment only for a later page that is still current. A
                // failed page 3 leaves pageNo at 2, so the next load-more asks for page 3 again; a
                // failure on page 1 changes nothing.
                if (pageNo>1 && OrderMangerAct.this.pageNo==pageNo) {
                    OrderMangerAct.this.pageNo--;
                }
                hideLoadView();
                hideRefreshView(smResh);
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(OrderBean data) {
                hideRefreshView(smResh);
                hideLoadView();
                // A null body leaves both the list and the empty placeholder as they were.
                if (data!=null) {

                    if (pageNo==1){
                        // Replacing on page 1 covers tab switches, which do not clear the list
                        // before requesting.
                        list.clear();
                    }
                    list.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                    // The empty placeholder shows only when no orders have been loaded across all
                    // pages.
                    layEmpty.setVisibility(list.size() >0? View.GONE:View.VISIBLE);
                }
            }
        };

        // startDt and endDt are never changed from empty in this class; HttpResultFunc turns the
        // raw response into OrderBean before the subscriber sees it.
        Observable<OrderBean> subscribe = HttpRetrofit.getInstance().getServiceApi().
                getOrderItems(sysAccount, startDt,endDt,pageSize, pageNo,"",orderStatus)
                .map(new HttpRetrofit.HttpResultFunc<OrderBean>());

        HttpRetrofit.getInstance().toSubscriber(subscribe, subscriber);
    }
}
