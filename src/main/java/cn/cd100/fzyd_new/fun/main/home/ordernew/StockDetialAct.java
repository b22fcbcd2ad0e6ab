/*
 * Shows two paged stock lists, customer stock and goods stock, each with its own search box,
 * refresh layout, adapter, backing list and page counter. init binds the views, wires both lists
 * and their listeners, sends the first request for each list, and then builds the tab strip, whose
 * clicks switch which panel is visible. Each request reads its search box, asks for page pageNumN
 * with 10 rows, and appends the result to the list its adapter renders, clearing it first when the
 * page is 1. Refresh, load-more, search and clear all work the same way: they reset or bump the
 * page counter and then call that list's request method.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.CustomStockAdapter;
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.GoodStockAdapter;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.CustomStockBean;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.GoodsStockBean;
import cn.cd100.fzyd_new.fun.widget.TabCreateUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import rx.Observable;

/**
 * 库存详情
 */
public class StockDetialAct extends BaseActivity {

    //指示器设置
    @BindView(R.id.magicIndicatorOrder)
    MagicIndicator magicIndicatorOrder;
    private CommonNavigator commonNavigator;
    /**
     * Tab titles in index order; the switch in onTitleClick relies on index 0 being the customer
     * tab and index 1 the goods tab. setMagicIndicator appends to this list, so it must run only
     * once.
     */
    private List<String> listTitle = new ArrayList<>();

    @BindView(R.id.rcyCustomStock)
    RecyclerView rcyCustomStock;
    @BindView(R.id.layCustomStock)
    LinearLayout layCustomStock;
    @BindView(R.id.rcyGoodsStock)
    RecyclerView rcyGoodsStock;
    @BindView(R.id.layGoodsStock)
    LinearLayout layGoodsStock;
    @BindView(R.id.tvNoCustom)
    TextView tvNoCustom;
    @BindView(R.id.smCustom)
    SmartRefreshLayout smCustom;
    @BindView(R.id.smGoods)
    SmartRefreshLayout smGoods;
    @BindView(R.id.layGoodsStockInfo)
    LinearLayout layGoodsStockInfo;
    @BindView(R.id.tvNoGoods)
    TextView tvNoGoods;
    /**
     * The same list objects are handed to adapter1 and adapter2, so the request callbacks change
     * what is shown by mutating these lists and then calling notifyDataSetChanged.
     */
    private List<CustomStockBean> list1 = new ArrayList<>();
    private List<GoodsStockBean> list2 = new ArrayList<>();
    private CustomStockAdapter adapter1;
    private GoodStockAdapter adapter2;
    @BindView(R.id.edSearchOrderNo)
    EditText edSearchOrderNo;
    @BindView(R.id.ivClearOrderNo)
    ImageView ivClearOrderNo;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.edSearchOrderNo2)
    EditText edSearchOrderNo2;
    @BindView(R.id.ivClearOrderNo2)
    ImageView ivClearOrderNo2;
    @BindView(R.id.tvSearch2)
    TextView tvSearch2;
    //页数
    private int pageNum1=1;
    /**
     * Page counters start at 1 and are sent with a fixed page size of 10; page 1 is the signal for
     * the success callbacks to replace the list rather than append to it.
     */
    private int pageNum2=1;


    @Override
    public int getContentView() {
        return R.layout.act_stock_detial;
    }

    @Override
    public void init() {
        // Binding must happen before setData, which uses the bound views straight away and fires
        // both first requests.
        ButterKnife.bind(this);
        setData();
        setMagicIndicator();

    }

    /**
     * Sets up both RecyclerViews and their refresh and load-more listeners, loads page 1 of both
     * lists whatever tab is visible, and makes each search box's clear and search controls follow
     * its text.
     */
    private void setData() {


        LinearLayoutManager manager1 = new LinearLayoutManager(StockDetialAct.this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCustomStock.setLayoutManager(manager1);
        adapter1 = new CustomStockAdapter(StockDetialAct.this, list1);
        rcyCustomStock.setAdapter(adapter1);
        adapter1.notifyDataSetChanged();


        LinearLayoutManager manager = new LinearLayoutManager(StockDetialAct.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyGoodsStock.setLayoutManager(manager);
        adapter2 = new GoodStockAdapter(StockDetialAct.this, list2);
        rcyGoodsStock.setAdapter(adapter2);
        adapter2.notifyDataSetChanged();


        smCustom.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A load-more that reached the last page disables load-more, so a refresh turns it
                // back on before reloading page 1.
                smCustom.setEnableLoadmore(true);
                if (list1 != null) {
                    list1.clear();
                    adapter1.notifyDataSetChanged();
                }
                pageNum1 = 1;
              custStockList();

            }
        });

        smCustom.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Assumes every full page holds 10 rows; for example, with pageNum1 = 2 and 15
                // rows loaded, 20 > 15 means the last page was short, so loading stops, while 20
                // rows loaded would request page 3.
                if (pageNum1 * 10 > list1.size()) {//没有加载更多
                    smCustom.finishLoadmore();
                    smCustom.setEnableLoadmore(false);
                } else {
                    pageNum1++;
                    custStockList();

                }
            }
        });

        //商品库存
        smGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smGoods.setEnableLoadmore(true);
                if (list2 != null) {
                    list2.clear();
                    adapter2.notifyDataSetChanged();
                }
                pageNum2 = 1;
               custStockCountList();

            }
        });

        smGoods.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (pageNum2 * 10 > list2.size()) {//没有加载更多
                    smGoods.finishLoadmore();
                    smGoods.setEnableLoadmore(false);
                } else {
                    pageNum2++;
                    custStockCountList();

                }
            }
        });

        // Both lists load at start even though only one panel is visible.
        custStockList();
        custStockCountList();

        //编辑框 内容改变时
        edSearchOrderNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon and the search button are shown only while the box has text.
                if (s.length() > 0) {
                    ivClearOrderNo.setVisibility(View.VISIBLE);
                    tvSearch.setVisibility(View.VISIBLE);


                } else {
                    ivClearOrderNo.setVisibility(View.GONE);
                    tvSearch.setVisibility(View.GONE);
                }
            }
        });

        edSearchOrderNo2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivClearOrderNo2.setVisibility(View.VISIBLE);
                    tvSearch2.setVisibility(View.VISIBLE);


                } else {
                    ivClearOrderNo2.setVisibility(View.GONE);
                    tvSearch2.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Builds the two tabs and toggles the customer and goods panels on click; the lists and their
     * page state stay as they are when hidden.
     */
    private void setMagicIndicator() {

        //指示器
        listTitle.add("客户库存");
        listTitle.add("商品库存");


        commonNavigator = new CommonNavigator(StockDetialAct.this);
        commonNavigator.setAdjustMode(true);
        TabCreateUtils.setOrangeTab2(magicIndicatorOrder, commonNavigator, listTitle, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                //点击事件
                switch (index) {
                    // Index 0 shows the customer panel and hides the goods panel; index 1 does the
                    // reverse.
                    case 0:
                        //客户库存
                        layCustomStock.setVisibility(View.VISIBLE);
                        layGoodsStock.setVisibility(View.GONE);


                        break;
                    case 1:
                        //商品库存
                        layGoodsStock.setVisibility(View.VISIBLE);
                        layCustomStock.setVisibility(View.GONE);

                        break;

                }
            }
        });
    }

    /**
     * 接口-客户库存列表
     */
    private void custStockList(){
        // The keyword is read at call time, so refresh and load-more also filter by whatever is
        // typed, even if search was never tapped; an empty box sends an empty keyword.
        String keyword=edSearchOrderNo.getText().toString();
        BaseSubscriber<List<CustomStockBean>> baseSubscriber = new BaseSubscriber<List<CustomStockBean>>(StockDetialAct.this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
                if (pageNum1 > 1) {
                    pageNum1--;
                }
            }

            @Override
            public void onSuccessMessage(List<CustomStockBean> data) {
                if (data != null) {
                    // On page 1 the old rows are dropped before the new ones are added, which is
                    // why search and clear only need to reset pageNum1 before calling this method.
                    if (list1 != null & pageNum1 == 1) {//下拉，将起始值设置1，并清空之前数据
                        list1.clear();
                        smCustom.setEnableLoadmore(true);
                    }
                    list1.addAll(data);
                    adapter1.notifyDataSetChanged();

                    // The "no customer" text appears only when the merged list is empty; a null
                    // result leaves the list and views unchanged.
                    tvNoCustom.setVisibility(list1.size() > 0 ? View.GONE : View.VISIBLE);


                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smCustom);
            }

        };
        // The page size of 10 must match the pageNum1 * 10 check in the load-more listener.
        Observable<List<CustomStockBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .custStockList(pageNum1,10,keyword)
                .map(new HttpRetrofit.HttpResultFunc<List<CustomStockBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    /**
     * 接口-商品库存列表
     */
    private void custStockCountList(){
        // The goods request follows the same flow as custStockList, but uses edSearchOrderNo2,
        // pageNum2, list2 and smGoods.
        String keyword=edSearchOrderNo2.getText().toString();
        BaseSubscriber<List<GoodsStockBean>> baseSubscriber = new BaseSubscriber<List<GoodsStockBean>>(StockDetialAct.this) {
            @Override
            public void onErrorMessage(String message) {
                if (pageNum2 > 1) {
                    pageNum2--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<GoodsStockBean> data) {
                if (data != null) {
                    if (list2 != null & pageNum2 == 1) {//下拉，将起始值设置1，并清空之前数据
                        list2.clear();
                        smGoods.setEnableLoadmore(true);
                    }
                    list2.addAll(data);
                    adapter2.notifyDataSetChanged();

                    tvNoGoods.setVisibility(list2.size() > 0 ? View.GONE : View.VISIBLE);
                    // The goods summary panel is shown only when there are goods rows, and the
                    // reverse of the "no goods" text.
                    layGoodsStockInfo.setVisibility(list2.size() > 0 ? View.VISIBLE : View.GONE);


                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smGoods);
            }

        };
        Observable<List<GoodsStockBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .custStockCountList(pageNum2,10,keyword)
                .map(new HttpRetrofit.HttpResultFunc<List<GoodsStockBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    /**
     * Handles back, search and clear for both search boxes; each action reloads only its own list
     * from page 1.
     */
    @OnClick({R.id.iv_back, R.id.ivClearOrderNo, R.id.tvSearch, R.id.ivClearOrderNo2, R.id.tvSearch2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //关闭
                finish();
                break;
            case R.id.tvSearch:

                //搜索客户
                String keyWprd=edSearchOrderNo.getText().toString();
                // An empty keyword does nothing; in practice the search button is hidden then
                // anyway by the TextWatcher.
                if (!TextUtils.isEmpty(keyWprd)) {
                    pageNum1 = 1;
                    custStockList();
                }
                break;
            case R.id.ivClearOrderNo:

                //清空文字
                edSearchOrderNo.setText("");
                //搜索全部
                pageNum1 = 1;
                // After the box is cleared, page 1 is requested with an empty keyword, so the
                // unfiltered list replaces the filtered one. The setText call has also hidden the
                // clear icon and search button through afterTextChanged.
                custStockList();
                break;
            case R.id.ivClearOrderNo2:

                //清空文字
                edSearchOrderNo2.setText("");
                //搜索全部
                pageNum2 = 1;
                custStockCountList();
                break;
            case R.id.tvSearch2:

                //搜索商品
                String keyWprd2=edSearchOrderNo2.getText().toString();
                // Same rule as the customer search: only a non-empty goods keyword resets pageNum2
                // and reloads.
                if (!TextUtils.isEmpty(keyWprd2)) {
                    pageNum2 = 1;
                    custStockCountList();
                }
                break;
        }
    }
}
