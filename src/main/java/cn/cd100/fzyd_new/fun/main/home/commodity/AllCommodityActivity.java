/*
 * Shows a paged list of products for one product type taken from the launching intent, and offers
 * tabs, a category filter and a name search. All list requests go through getPntList, which reads
 * the shared state pageNum, pageSize, proType, reqType, productName and categoryId. Every tab
 * switch, refresh, filter, search, delete, shelf change or matching EventBus event resets that
 * state to page 1 and calls getPntList again, while load-more only advances pageNum. The category
 * list is fetched once in init and reused each time the filter popup is built. Registration on the
 * default EventBus happens in init and is undone in onDestroy.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.CategorySearchAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.CommodityAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.widget.TabCreateUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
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
 *    商品管理
 */
public class AllCommodityActivity extends BaseActivity {
    @BindView(R.id.rcyComManger)
    RecyclerView rcyComManger;
    @BindView(R.id.smResh)
    SmartRefreshLayout smResh;
    @BindView(R.id.magicIndicatorOrder)
    MagicIndicator magicIndicatorOrder;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.lineview)
    View mView;

    /**
     * Built in loadData over the list field, so list must always be mutated in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private CommodityAdapter adapter;

    /**
     * Static, so a category chosen here stays in the field for any later instance of this
     * activity. It is sent unchanged as the category argument of queryProduct.
     */
    public static String categoryId = "";
    /**
     * Filled by qryCategory, with a synthetic 全部 entry with an empty id always at index 0. It is
     * shown by the filter popup's grid.
     */
    private List<CategoryOldBean> listBeans = new ArrayList<>();

    private Activity act;
    private CommonNavigator commonNavigator;
    /**
     * Accumulates pages: page 1 replaces the contents, and later pages are appended by
     * onSuccessMessage.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> list = new ArrayList<>();
    // reqType: 1 在售 2 下架 3 售罄
    private int pageNum = 1, pageSize = 10, reqType = 1;
    /**
     * Passed to TabCreateUtils at setup, then cleared and refilled with the count-suffixed titles
     * after each successful list response, followed by commonNavigator.notifyDataSetChanged.
     */
    private List<String> listTitle = new ArrayList<>();
    /**
     * Stays null until a search is confirmed, and is sent to queryProduct as it is.
     */
    private String productName;
    /**
     * Read from the "proType" intent extra with default 0. It both picks the title and filters the
     * product query.
     */
    private int proType;

    @Override
    public int getContentView() {
        return R.layout.fra_commondity;
    }

    @Override
    public void init() {
        // Views must be bound before setNavigator and loadData touch the indicator, RecyclerView
        // and refresh layout.
        ButterKnife.bind(this);
        act = getActivity();
        proType = getIntent().getIntExtra("proType",0);
        // Must run before loadData, because loadData's first getPntList success handler calls
        // commonNavigator.notifyDataSetChanged, which needs commonNavigator to exist.
        setNavigator();

        loadData();
        qryCategory();
        EventBus.getDefault().register(this);
        String title = "";
        // Only values 1 to 4 get a title, so the default extra of 0 or any other value leaves the
        // title empty.
        switch (proType){
            case 1:
                title = "到店商品";
                break;
            case 2:
                title = "外卖商品";
                break;
            case 3:
                title = "快递商品";
                break;
            case 4:
                title = "全部商品";
                break;
        }
        titleText.setText(title);
    }

    private void setNavigator() {
        commonNavigator = new CommonNavigator(act);
        commonNavigator.setAdjustMode(true);

        listTitle.add("在售");
        listTitle.add("售磬");
        listTitle.add("已下架");
        // The tab order is 在售, 售磬, 已下架, but the reqType codes are 1, 3, 2, so index 1 maps to 3
        // and index 2 maps to 2 rather than following the index.
        TabCreateUtils.setOrangeTab2(magicIndicatorOrder, commonNavigator, listTitle, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                switch (index) {
                    case 0:
                        reqType = 1;
                        break;
                    case 1:
                        reqType = 3;//已售罄
                        break;
                    case 2:
                        reqType = 2;
                        break;
                }
                // A new tab starts from page 1 and re-enables load-more, which an earlier short
                // page may have disabled. The page-1 response then clears the old list.
                pageNum = 1;
                smResh.setEnableLoadmore(true);
                getPntList();
            }
        });
    }
    private void loadData() {
        //设置 RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(act);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyComManger.setLayoutManager(manager);
        adapter = new CommodityAdapter(act, list);
        rcyComManger.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //初始数据
        getPntList();
        //删除
        adapter.setOntxtDelete(new CommodityAdapter.ontxtDelete() {
            @Override
            public void setPosition(int position,int type) {
                if (type == -1){
                    getDelete(list.get(position).getId());
                }else {
                    underShelf(list.get(position).getId(),type);
                }

            }
        });
        //编辑
        adapter.setOnItemClick(new CommodityAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Opens the editor with the product id. The edited list is not reloaded here, only
                // through refresh or a posted event.
                startActivity(new Intent(getActivity(), AddCommodity_Act.class).putExtra("id",list.get(position).getId()));
            }
        });
        //刷新
        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smResh.setEnableLoadmore(true);
                // Clearing before the request empties the screen at once. The page-1 response
                // would also clear it.
                if(list!=null){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                pageNum = 1;
                getPntList();
            }

        });
        //加载更多
        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A short page means the end of the data. With pageSize 10 and pageNum 2, 17 items
                // gives 20 > 17, so load-more is disabled. With 20 items it is not, so page 3 is
                // requested.
                if (pageNum * pageSize > list.size()) {
                    smResh.finishLoadmore();
                    smResh.setEnableLoadmore(false);
                } else {
                    pageNum++;
                    getPntList();
                }
            }
        });
    }

    /**
     * 获取商品列表
     */
    private void getPntList() {
        showLoadView();
        BaseSubscriber<CommodityMangerBean> subscriber = new BaseSubscriber<CommodityMangerBean>(AllCommodityActivity.this) {
            @Override
            public void onErrorMessage(String message) {
                // Undoes the pageNum++ done by load-more, so the next load-more asks for the same
                // page again. Page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CommodityMangerBean data) {
                if (data != null) {
                    //最新的
                    if (list != null&pageNum == 1) {
                        list.clear();
                    }

                    listTitle.clear();
                    // Tab titles are rebuilt from the response counts each time, keeping the same
                    // order as the tab index mapping in setNavigator.
                    listTitle.add("在售("+data.getCount().getAvailable()+")");
                    listTitle.add("售磬("+data.getCount().getOutofstock()+")");
                    listTitle.add("已下架("+data.getCount().getClosed()+")");
                    commonNavigator.notifyDataSetChanged();

                    list.addAll(data.getProductinfo().getList());
                    adapter.notifyDataSetChanged();
                    // The empty view reflects the accumulated list, not just this page, so an
                    // empty later page keeps the existing items visible.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                // The loading view and refresh or load-more indicators are closed here rather than
                // in the success or error paths, so they close after either outcome.
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smResh);
            }
        };
        // pageNum and the filter fields are read at call time, so callers must set them before
        // calling this method.
        Observable<CommodityMangerBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryProduct(pageNum, pageSize, proType, reqType, productName, categoryId)
                .map(new HttpRetrofit.HttpResultFunc<CommodityMangerBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 删除
     */
    private void getDelete(String pntId) {
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(AllCommodityActivity.this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                hideLoadView();
                ToastUtils.showToast("删除成功");
                // After a delete the list restarts from page 1, so counts and positions are
                // refreshed from the server.
                pageNum = 1;
                smResh.setEnableLoadmore(true);
                getPntList();
            }
        };
        Map<Object, Object> map = new HashMap<>();
        map.put("id", pntId);
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .deleteProduct(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
    /**
     * 上下架
     */
    private void underShelf(String pntId,int salStatusType) {
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(AllCommodityActivity.this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                hideLoadView();
                // The same message is shown for every salStatusType value, and the list reloads
                // from page 1 just as after a delete.
                ToastUtils.showToast("下架成功");
                pageNum = 1;
                smResh.setEnableLoadmore(true);
                getPntList();
            }
        };
        // Unlike getDelete, this body is built from a Gson JSON string via
        // RequestUtils.returnBodys, and the status is sent as a number.
        Map<String,Object> map = new HashMap<>();
        map.put("pdcId", pntId);
        map.put("salStatusType", salStatusType);
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .underShelf(RequestUtils.returnBodys(GsonUtils.toJson(map)))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Integer code) {
        // code is unboxed for the comparison. Only a posted Integer of 889 triggers a page-1
        // reload, and other Integer events are ignored.
        if (code == 889) {
            pageNum = 1;
            smResh.setEnableLoadmore(true);
            getPntList();
        }
    }

    @OnClick({R.id.iv_back, R.id.ivSelect, R.id.txtAdd,R.id.ivSearch,R.id.layMangerClass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: finish(); break;
            case R.id.ivSelect:filter(); break;
            case R.id.txtAdd: toActivity(AddCommodity_Act.class);break;
            case R.id.ivSearch:topDialog();break;
            case R.id.layMangerClass:
                toActivity(CategoryManger_Act.class);
                break;
        }
    }

    /**
     * 筛选
     */
    View filterView;
    PopupWindow popupWindow;
    private CategorySearchAdapter searchAdapter;

    /**
     * A new popup, adapter and listeners are created on every call, all sharing listBeans as it
     * stood after qryCategory.
     */
    private void filter() {
        filterView = LayoutInflater.from(act).inflate(R.layout.search_category_view, null);
        //最后两个参数分别是设置布局的宽和高
        popupWindow = new PopupWindow(filterView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView mRV = filterView.findViewById(R.id.rcySearch);
        TextView tvCancer = filterView.findViewById(R.id.tvCancer), tvSure = filterView.findViewById(R.id.tvSure);
        RelativeLayout rl_eitmp = filterView.findViewById(R.id.rl_eitmp);
        //筛选属性
        searchAdapter = new CategorySearchAdapter(act, listBeans);
        mRV.setLayoutManager(new GridLayoutManager(act, 3));
        mRV.setAdapter(searchAdapter);

        //属性选择
        searchAdapter.setOnItemClick(new CategorySearchAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Tapping a category writes categoryId immediately. Cancelling afterwards only
                // dismisses the popup, so the choice stays in categoryId for the next request.
                categoryId = listBeans.get(position).getId();
                searchAdapter.notifyDataSetChanged();
            }
        });

        //取消
        rl_eitmp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvCancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //选择
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // autoRefresh goes through the OnRefreshListener set in loadData, which resets
                // pageNum to 1 and re-queries with the new categoryId.
                smResh.autoRefresh();
            }
        });
        // Anchored below the lineview view so the popup opens under the header.
        popupWindow.showAsDropDown(mView);
    }

    /**
     * 筛选分类
     */
    private void qryCategory() {
        showLoadView();
        // Unlike getPntList, the error path here only shows a toast. The loading view is hidden in
        // onCompleted.
        BaseSubscriber<List<CategoryOldBean>> subscriber = new BaseSubscriber<List<CategoryOldBean>>(AllCommodityActivity.this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<CategoryOldBean> data) {
                if (data != null) {
                    listBeans.clear();
                    if (data.size() > 0) {
                        listBeans.addAll(data);
                    }
                    // The 全部 entry is added even when the server returns an empty list, so the
                    // filter always offers at least one choice. It is skipped only when data is
                    // null.
                    CategoryOldBean bean = new CategoryOldBean();
                    bean.setCategoryName("全部");
                    bean.setId("");
                    listBeans.add(0,bean);
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<List<CategoryOldBean>> observable = HttpRetrofit.getInstance().getServiceApi().queryOldCategoryInfo()
                .map(new HttpRetrofit.HttpResultFunc<List<CategoryOldBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }


    private Dialog dialog;
    /**
     * 搜索提示框
     */
    private void topDialog() {
        // The dialog and its view are rebuilt on each call. productName seeds the field so an
        // earlier search can be edited.
        dialog = new Dialog(this, R.style.custom_dialog);
        filterView = LayoutInflater.from(act).inflate(R.layout.search_view, null);
        TextView tvCancer = filterView.findViewById(R.id.tvCancer), tvSure = filterView.findViewById(R.id.tvSure);
        ImageView ivSearchClosel = filterView.findViewById(R.id.ivSearchClosel);
        EditText edSearchName = filterView.findViewById(R.id.edSearchName);
        edSearchName.setText(productName);
        //设置位置
        if (!TextUtils.isEmpty(productName)){
            // Places the cursor after the existing text and shows the clear icon, since
            // afterTextChanged does not fire for text set before the watcher is added.
            edSearchName.setSelection(productName.length());
            ivSearchClosel.setVisibility(View.VISIBLE);
        }
        //清空
        ivSearchClosel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSearchName.setText("");
                // Clearing resets productName at once, without waiting for 确定, so a later refresh
                // searches without a name.
                productName = "";
            }
        });
        //是否显示清除
        edSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivSearchClosel.setVisibility(s.length()>0?View.VISIBLE:View.GONE);
            }
        });
        //取消
        tvCancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // productName is only committed on 确定. Cancelling keeps the earlier value.
                productName = edSearchName.getText().toString();
                smResh.autoRefresh();
            }
        });

        dialog.setContentView(filterView);
        Window dialogWindow = dialog.getWindow();
        // The dialog is pinned to the top and widened to the display width, so it reads as a
        // search bar over the list.
        dialogWindow.setGravity(Gravity.TOP);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = display.getWidth();
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
