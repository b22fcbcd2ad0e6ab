/*
 * Lists a merchant's flash-sale or group-buy campaigns, chosen by the "type" extra, under three
 * status tabs, ten rows per page. Tab taps, pull-to-refresh, event code 889 and a successful
 * delete all reset pageNum to 1 and call queryMktFlashSale. Load-more raises pageNum and calls it
 * again. On page 1 the request replaces the shared list, and on later pages it appends to it.
 * Tapping a row opens AddSeckill to edit it, and a long press asks for confirmation and then
 * deletes. Every request reads the status, pageNum and type fields, so callers set them before
 * calling queryMktFlashSale.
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
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.SeckillAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.SeckillResult;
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
 * 说明: 秒杀列表
 */
public class SeckillAct extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcySeckill)
    RecyclerView rcySeckill;
    @BindView(R.id.smSeckill)
    SmartRefreshLayout smSeckill;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tvAddSeckill)
    TextView tvAddSeckill;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    private SeckillAdapter adapter;
    private List<String> listTitle = new ArrayList<>();
    /**
     * Status code sent to the server for the selected tab. setNavigator maps tab 0 to 1, tab 1 to
     * 2 and tab 2 to 0.
     */
    private int status = 1;//默认进行中
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Read once in init. A value of 2 selects the seckill wording and request category 1. Any
     * other value selects the group-buy wording and category 2.
     */
    private int type;
    private CommonNavigator commonNavigator;
    /**
     * This one instance is handed to SeckillAdapter and is only mutated in place, so the adapter
     * sees each change once notified.
     */
    private List<SeckillResult.CampaignInfoBean.ListBean> list = new ArrayList<>();


    @Override
    public int getContentView() {
        return R.layout.act_seckill;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText(getIntent().getStringExtra("title"));
        // When the extra is absent, type defaults to 0, which takes the group-buy branch below.
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            tvAddSeckill.setText("添加秒杀");
        } else {
            tvAddSeckill.setText("添加团购");
        }
        // The navigator is built before the first query, because onSuccessMessage calls
        // commonNavigator.notifyDataSetChanged.
        setNavigator();
        queryMktFlashSale();
        event();
    }

    private void event() {
        //注册监听
        EventBus.getDefault().register(this);
        // event() also creates the adapter that onSuccessMessage notifies.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcySeckill.setLayoutManager(manager);
        adapter = new SeckillAdapter(this, list);
        rcySeckill.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        smSeckill.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is re-enabled here because the listener below turns it off once the
                // last page is reached.
                smSeckill.setEnableLoadmore(true);
                pageNum = 1;
                queryMktFlashSale();

            }
        });

        smSeckill.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Stops when the last page came back short. For example, with pageNum 1, pageSize
                // 10 and 7 rows, 10 > 7 disables load-more. With 10 rows, 10 > 10 is false, so
                // page 2 is requested.
                if (pageNum * pageSize > list.size()) {
                    smSeckill.finishLoadmore();
                    smSeckill.setEnableLoadmore(false);
                } else {
                    pageNum++;
                    queryMktFlashSale();
                }
            }
        });

        adapter.setOnItemClick(new SeckillAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                String title;
                if (type == 2) {
                    title = "编辑秒杀";
                } else {
                    title = "编辑团购";
                }
                // Passing the row's id opens AddSeckill on an existing campaign, with an edit
                // title matching type.
                startActivity(new Intent(SeckillAct.this, AddSeckill.class)
                        .putExtra("type", type)
                        .putExtra("id", list.get(position).getId())
                        .putExtra("title", title));
            }
        });

        adapter.setOnItemLongClick(new SeckillAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                DialogUtils.DiyDialogInfo(SeckillAct.this, "确定删除吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete request is sent only from the dialog's confirm click, using
                        // the id of the long-pressed row.
                        getDelete(list.get(position).getId());
                    }
                });
            }
        });
    }

    /**
     * 设置头部的 tab指示器
     */
    private void setNavigator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // These titles show no counts. They are replaced with counted titles after the first
        // successful response.
        listTitle.add("进行中");
        listTitle.add("即将开始");
        listTitle.add("已过期");
        TabCreateUtils.setOrangeTab2(magicIndicator, commonNavigator, listTitle, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                // An index outside 0 to 2 leaves status unchanged but still reloads page 1.
                switch (index) {
                    case 0://先看进行中
                        status = 1;
                        break;
                    case 1://再看即将开始
                        status = 2;
                        break;
                    case 2://最后看已过期
                        status = 0;
                        break;
                }

                smSeckill.setEnableLoadmore(true);
                pageNum = 1;
                queryMktFlashSale();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tvAddSeckill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAddSeckill:
                // No "id" extra is sent here, unlike the edit path, and the title reuses the
                // button text set in init.
                startActivity(new Intent(SeckillAct.this, AddSeckill.class)
                        .putExtra("type", type)
                        .putExtra("title", tvAddSeckill.getText().toString()));
                break;
        }
    }

    /**
     * 查询商家秒杀和团购信息
     */
    private void queryMktFlashSale() {
        showLoadView();
        BaseSubscriber<SeckillResult> baseSubscriber = new BaseSubscriber<SeckillResult>(this) {
            @Override
            public void onErrorMessage(String message) {
                // A failed load-more rolls pageNum back, so the next attempt asks for the same
                // page again.
                if (pageNum > 1) {
                    pageNum--;
                }
                hideLoadView();
                hideRefreshView(smSeckill);
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(SeckillResult data) {
                if (data != null) {
                    // Page 1 replaces the rows, which covers refresh, tab change and the reload
                    // after a delete. Later pages append.
                    if (list != null & pageNum == 1) {
                        list.clear();
                    }
                    // listTitle is the same list passed to TabCreateUtils in setNavigator, so it
                    // is rebuilt in place with the per-status counts.
                    listTitle.clear();
                    listTitle.add("进行中(" + data.getCountInfo().getDoing() + ")");
                    listTitle.add("即将开始(" + data.getCountInfo().getUpcoming() + ")");
                    listTitle.add("已过期(" + data.getCountInfo().getFinished() + ")");
                    commonNavigator.notifyDataSetChanged();

                    list.addAll(data.getCampaignInfo().getList());
                    // The adapter is told which status tab the rows belong to before it redraws.
                    adapter.setType(status);
                    adapter.notifyDataSetChanged();
                    // The empty placeholder shows only when no rows are held after the update.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);

                }
            }

            @Override
            public void onCompleted() {
                // The loading view and the refresh or load-more indicator are also closed when the
                // stream completes, not only on error.
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smSeckill);
            }
        };
        Observable<SeckillResult> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryMktFlashSale(pageNum, pageSize, status, type == 2 ? 1 : 2)
                .map(new HttpRetrofit.HttpResultFunc<SeckillResult>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    //反注册EventBus
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in event(), so this screen stops receiving getEventBus
        // posts once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //Eventbus 监听
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Integer code) {
        // Only code 889 is handled, and it reloads the current tab from page 1. Any other Integer
        // posted is ignored.
        switch (code) {
            case 889:
                smSeckill.setEnableLoadmore(true);
                pageNum = 1;
                queryMktFlashSale();
                break;
        }
    }

    /**
     * 删除秒杀、活动
     */
    private void getDelete(String campaignId) {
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
                // After a delete, the current tab is reloaded from page 1, so the removed row
                // disappears and the counts update.
                smSeckill.setEnableLoadmore(true);
                pageNum = 1;
                queryMktFlashSale();
            }
        };
        // The campaign id is sent in a request body built from this map, not as a query parameter.
        Map<Object, Object> map = new HashMap<>();
        map.put("campaignId", campaignId);
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .deleteMktFlashSaleById(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
