/*
 * Shows a paged, pull-to-refresh list of orders, filtered by order type (picked from a drop-down
 * under the title), by a tab for payment and completion state, and by a date range and keyword
 * panel. Each filter change sets the shared fields orderType, payStatus, isFinish, startDate,
 * endDate or keywords, resets pageNum to 1 and calls getOrderList. That one request sends all of
 * these fields, rebuilds the tab titles with the returned counts and fills the list shared with
 * OrderAdapters. When the loaded orders include group orders, getGroupOrde fetches their group
 * data and merges it into the same items. Cancel and confirm actions post an EventBus event that
 * this activity also receives, which reloads page one.
 */
package cn.cd100.fzyd_new.fun.main.home.order;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.cd100.fzyd_new.fun.date.TimePickerViewUtil;
import cn.cd100.fzyd_new.fun.main.home.express.ExpListAct;
import cn.cd100.fzyd_new.fun.main.home.express.WantShipActivity;
import cn.cd100.fzyd_new.fun.main.home.order.adapter.OrderAdapters;
import cn.cd100.fzyd_new.fun.main.home.order.bean.MktGroupOrderBean;
import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderListBean;
import cn.cd100.fzyd_new.fun.main.home.writeoff.WriteOff_Act;
import cn.cd100.fzyd_new.fun.widget.TabCreateUtils;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.TimeUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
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
 * @des ${订单列表}
 */
public class OrderAct extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.magicIndicatorOrder)
    MagicIndicator magicIndicatorOrder;   //指示器
    @BindView(R.id.rcyOrder)
    RecyclerView rcyOrder;
    @BindView(R.id.smOrder)
    SmartRefreshLayout smResh;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    //时间筛选布局
    @BindView(R.id.layStart)
    LinearLayout layStart;   //开始时间
    @BindView(R.id.layEnd)
    LinearLayout layEnd;   //结束时间
    @BindView(R.id.tvSure)
    TextView tvSure;   //查询
    @BindView(R.id.layQryView)
    LinearLayout layQryView;
    @BindView(R.id.rl_eitmp)
    RelativeLayout rlEitmp;
    @BindView(R.id.tvStart)
    TextView tvStart;  //开始时间
    @BindView(R.id.tvEnd)
    TextView tvEnd;   //结束时间
    @BindView(R.id.edSearchTel)
    EditText edSearchTel;   //手机号
    @BindView(R.id.tvReset)
    TextView tvReset;   //重置
    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.lineview)
    View mView;
    private OrderAdapters adapter;
    /**
     * One-based page index sent with each request. Load-more raises it, and the error callback in
     * getOrderList lowers it again so a failed page can be retried.
     */
    private int pageNum = 1;//当前请求数据页数
    private int pageSize = 10;//当前请求数据的每页数量

    private List<String> listTitle = new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * Read from the intent in init (0 when the extra is absent) and later replaced by the
     * drop-down choices. It is sent with every list request and also handed to the adapter.
     */
    private Integer orderType;   //0快递1外卖2到店
    /**
     * Together with isFinish this encodes the selected tab; null on the first tab means neither
     * filter is chosen.
     */
    private Integer payStatus = null;   //0待付款1付款
    private Integer isFinish = null;   //0未完成1完成
    /**
     * The same instance is given to OrderAdapters, so the code changes it in place (clear, addAll,
     * field setters) and then calls notifyDataSetChanged instead of replacing it.
     */
    private List<OrderListBean.OrderInfoBean.ListBean> list = new ArrayList<>();
    /**
     * Group order ids collected from the current list, serialized to JSON as the body of the
     * group-order request.
     */
    private List<String> listGroup = new ArrayList<>();
    /**
     * Built anew on every showPopWindow call; the touch interceptor and the item handlers dismiss
     * whichever instance is current.
     */
    private PopupWindow popupWindow;
    /**
     * The check marks inside the drop-down. They stay null until showPopWindow inflates it, so
     * setState must not run before that.
     */
    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private String startDate, endDate, keywords;

    @Override
    public int getContentView() {
        return R.layout.act_order;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // The extras are read before setNavigator because setNavigator ends in addData, which
        // sends the first request with orderType and the date range.
        orderType = getIntent().getIntExtra("orderType", 0);
        titleText.setText(getIntent().getStringExtra("titleName"));
        startDate = DateUtils.getDateStrAfter14();
        endDate = DateUtils.getDateStr();
        setNavigator();
        // Registered here and unregistered in onDestroy; the subscriber getEventBus reloads the
        // list on any posted event.
        EventBus.getDefault().register(this);
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(v);
            }
        });
    }

    private void setNavigator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        listTitle.add("全部");
        listTitle.add("待付款");
        listTitle.add("已付款");
        listTitle.add("已完成");
        // The tab listener turns a tab index into the payStatus/isFinish pair and restarts from
        // page one. For example, tab 2 sends payStatus 1 and isFinish 0, and tab 0 sends both as
        // null.
        TabCreateUtils.setOrangeTab2(magicIndicatorOrder, commonNavigator, listTitle, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                pageNum = 1;
                switch (index) {
                    case 0: //全部
                        payStatus = null;
                        isFinish = null;
                        break;
                    case 1: //待付款
                        payStatus = 0;
                        isFinish = 0;
                        break;
                    case 2: //已付款
                        payStatus = 1;
                        isFinish = 0;
                        break;
                    case 3: //已完成
                        payStatus = 1;
                        isFinish = 1;
                        break;
                }
                getOrderList();
            }
        });
        // addData wires the list and refresh callbacks and sends the first request, so it runs
        // after the tabs exist; the success callback updates the tab titles through
        // commonNavigator.
        addData();
    }

    private void addData() {
        //初始化recycleView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayout.VERTICAL);
        rcyOrder.setLayoutManager(manager);
        adapter = new OrderAdapters(this, list);
        rcyOrder.setAdapter(adapter);
        adapter.setOrderType(orderType);
        adapter.notifyDataSetChanged();
        // A row tap opens the detail screen with the order id, its delivery value and the current
        // orderType. The position indexes the shared list directly.
        adapter.setOnItemClick(new OrderAdapters.onItemClick() {
            @Override
            public void setPosition(int position) {
                startActivity(new Intent(getActivity(), OrderDetialAct.class)
                        .putExtra("salOrderId", list.get(position).getId())
                        .putExtra("delivery", list.get(position).getDelivery())
                        .putExtra("orderType", orderType));
            }
        });
        // The adapter reports which action button was pressed as a number from 1 to 6. Each case
        // works on the id of the order at that position: 2 and 3 call the server here, and 4 to 6
        // open other screens.
        adapter.setOnItemOreraClick(new OrderAdapters.onItemOreraClick() {
            @Override
            public void setPosition(int type, int position) {
                String salOrderId = list.get(position).getId();
                switch (type) {
                    case 1: //去支付
                        ToastUtils.showToast("敬请期待");
                        break;
                    case 2: //取消订单
                        cancelOrder(salOrderId);
                        break;
                    case 3://确定订单
                        saveDispBill(salOrderId);
                        break;
                    case 4://去验收
                        startActivity(new Intent(OrderAct.this, WriteOff_Act.class).putExtra("acceptanceType", 1).putExtra("id", salOrderId));
                        break;
                    case 5://查看物流
                        startActivity(new Intent(getActivity(), ExpListAct.class).putExtra("salOrderId", salOrderId));
                        break;
                    case 6://我要发货
                        startActivity(new Intent(OrderAct.this, WantShipActivity.class)
                                .putExtra("salOrderId", salOrderId)
                                .putExtra("logisticsType", "EXP")
                                .putExtra("consignmentWay", 0)
                        );
                        break;
                }
            }
        });
        //下拉刷新
        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more may have been turned off when the last page arrived; a refresh starts
                // over, so it is turned back on before page one is requested.
                smResh.setEnableLoadmore(true);
                if (list != null)
                    list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getOrderList();
            }
        });
        //上拉加载
        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A page shorter than pageSize means the server has no more rows. For example,
                // with pageNum 2 and 17 rows loaded, 20 > 17, so loading stops; with 20 rows
                // loaded, page 3 is requested.
                if (pageNum * pageSize > list.size()) {
                    smResh.finishLoadmore();
                    smResh.setEnableLoadmore(false);
                } else {
                    pageNum++;
                    getOrderList();
                }
            }
        });
        getOrderList();
    }

    /**
     * Shows exactly one check mark for the current orderType: iv1 for type 1 (lay1), iv2 for type
     * 0 (lay2) and iv3 for type 2 (lay3). Any other value leaves the marks unchanged.
     */
    private void setState() {
        switch (orderType) {
            case 0:
                iv2.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.INVISIBLE);
                iv3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.INVISIBLE);
                iv3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                iv3.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.INVISIBLE);
                iv2.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void getOrderList() {
        // Every request puts the closed-arrow icon back on the title; showPopWindow switches it to
        // the other icon while the drop-down is open.
        Drawable drawable = getResources().getDrawable(R.drawable.goods_manabement_icon_3);
        titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        showLoadView();
        BaseSubscriber<OrderListBean> baseSubscriber = new BaseSubscriber<OrderListBean>(this) {

            @Override
            public void onErrorMessage(String message) {
                // Undoes the pageNum++ from load-more so the next attempt asks for the same page
                // again; page one is never lowered below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(OrderListBean data) {
                if (data != null) {
                    // On page one the old rows are dropped so that a new tab, type or filter
                    // replaces the list instead of being appended to it; later pages append.
                    if (list != null & pageNum == 1) {
                        list.clear();
                        smResh.setEnableLoadmore(true);
                    }
                    // listTitle is the list handed to TabCreateUtils, so it is refilled in the
                    // same four-tab order with each tab's count from the response before the
                    // navigator is told to redraw.
                    listTitle.clear();
                    listTitle.add("全部(" + data.getCount().getAllorder() + ")");
                    listTitle.add("待付款(" + data.getCount().getUnpaidorder() + ")");
                    listTitle.add("已付款(" + data.getCount().getPaidporder() + ")");
                    listTitle.add("已完成(" + data.getCount().getFinishedorder() + ")");
                    commonNavigator.notifyDataSetChanged();
                    list.addAll(data.getOrderInfo().getList());
                    adapter.setOrderType(orderType);
                    adapter.notifyDataSetChanged();
                    // The empty-state view is shown only when no rows are loaded across all pages
                    // fetched so far.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    //获取数据里的组团ID
                    listGroup.clear();
                    // Scans the whole accumulated list, not just the new page, so after a
                    // load-more the group request covers earlier pages too.
                    for (int i = 0; i < list.size(); i++) {
                        OrderListBean.OrderInfoBean.ListBean bean = list.get(i);
                        if (bean.getIsGroup() == 1) {   //判断是否是团购
                            listGroup.add(bean.getGroupOrderid());
                        }
                    }
                    if (listGroup.size() > 0) {
                        getGroupOrde();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                // Ends both a pull-to-refresh and a load-more animation, whether the request
                // succeeded or failed.
                hideRefreshView(smResh);
            }
        };
        // The day strings are widened to whole days, from the start of the first day to the last
        // second of the last day, so both ends of the range are included.
        String stDate = startDate + " 00:00:00";
        String edDate = endDate + " 23:59:59";
        System.out.println("stDate=" + stDate + "edDate=" + edDate);
        Observable<OrderListBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getOrderList(pageNum, pageSize, orderType, payStatus, isFinish, stDate, edDate, keywords)
                .map(new HttpRetrofit.HttpResultFunc<OrderListBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    private void getGroupOrde() {
        BaseSubscriber<List<MktGroupOrderBean>> baseSubscriber = new BaseSubscriber<List<MktGroupOrderBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<MktGroupOrderBean> data) {
                if (data != null) {
                    // Each row whose group id equals the id of a returned group gets that group's
                    // join count, member count and status. Rows with no matching group keep their
                    // values.
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < data.size(); j++) {
                            MktGroupOrderBean be = data.get(j);
                            OrderListBean.OrderInfoBean.ListBean bean = list.get(i);
                            if (bean.getGroupOrderid().equals(be.getId())) {
                                bean.setJoinQty(be.getJoinQty());
                                bean.setMemberQty(be.getMemberQty());
                                bean.setGroupState(be.getStatus());
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        // listGroup is sent as a JSON array in the request body; it is not cleared here, only when
        // getOrderList rebuilds it.
        Observable<List<MktGroupOrderBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .getGroupOrder(RequestUtils.returnBodys(GsonUtils.toJson(listGroup)))
                .map(new HttpRetrofit.HttpResultFunc<List<MktGroupOrderBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    private void showPopWindow(View v) {

        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.order_list, null);
        LinearLayout lay1 = (LinearLayout) contentView.findViewById(R.id.lay1);
        LinearLayout lay2 = (LinearLayout) contentView.findViewById(R.id.lay2);
        LinearLayout lay3 = (LinearLayout) contentView.findViewById(R.id.lay3);
        // These fields are set before the first setState call below, because setState writes to
        // them.
        iv1 = (ImageView) contentView.findViewById(R.id.iv1);
        iv2 = (ImageView) contentView.findViewById(R.id.iv2);
        iv3 = (ImageView) contentView.findViewById(R.id.iv3);
        setState();
        Drawable drawable = getResources().getDrawable(R.drawable.goods_manabement_icon_4);
        titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // Each of the three rows sets its orderType, moves the check mark, renames the title,
        // closes the drop-down and reloads from page one, keeping the current tab and date
        // filters.
        lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderType = 1;
                setState();
                titleText.setText("外卖订单");
                popupWindow.dismiss();
                pageNum = 1;
                getOrderList();
            }
        });
        lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderType = 0;
                setState();
                titleText.setText("快递订单");
                popupWindow.dismiss();
                pageNum = 1;
                getOrderList();
            }
        });
        lay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderType = 2;
                setState();
                titleText.setText("到店订单");
                popupWindow.dismiss();
                pageNum = 1;
                getOrderList();
            }
        });

        // 获取屏幕的宽度和高度
        WindowManager windowManager = getWindowManager();

        // The drop-down spans the full screen width and 30% of its height; for example, a
        // 1920-pixel-high display gives a 576-pixel-high popup.
        int width = windowManager.getDefaultDisplay().getWidth();

        int heigth = windowManager.getDefaultDisplay().getHeight();

        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度，第四个参数指定PopupWindow中的View是否可以获得焦点
        popupWindow = new PopupWindow(contentView,
                width, (int) (heigth * 0.3), true);

        // 设置PopupWindow的触摸事件
        popupWindow.setTouchable(true);
        // Touches outside the popup may close it; the interceptor below also handles touches above
        // its top edge.
        popupWindow.setOutsideTouchable(true);
        // 设置PopupWindow的事件拦截
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A negative y is a touch above the popup's top edge, where the title sits. The
                // popup is dismissed, the arrow is set back to the closed icon and the touch is
                // consumed. Other touches return false and get PopupWindow's default handling.
                if (event.getY() < 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.goods_manabement_icon_3);
                    titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    popupWindow.dismiss();
                    return true;
                }
                return false;

            }

        });

        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudAlpha(1f);
            }
        });
        //设置背景色
        BackgroudAlpha(0.5f);

        // 将PopupWindow显示在指定view控件的下方
        popupWindow.showAsDropDown(v);

    }

    /**
     * Changes the alpha of the whole activity window, so everything behind the popup dims with it.
     */
    private void BackgroudAlpha(float alpha) {
        WindowManager.LayoutParams l = getWindow().getAttributes();
        l.alpha = alpha;
        getWindow().setAttributes(l);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The parameter type Object with POSTING mode means every event posted on the default bus, of
     * any type, reloads page one on the posting thread. The Integer posted after cancel or confirm
     * reaches this method.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object obj) {
        pageNum = 1;
        getOrderList();
    }

    private void cancelOrder(String salOrderId) {
        showLoadView();
        Map<Object, Object> map = new HashMap<>();
        map.put("salOrderId", salOrderId);
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("操作成功");
                // The list is not edited locally; posting the event makes getEventBus reload page
                // one so the row and the tab counts reflect the server.
                EventBus.getDefault().post(1);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .cancelOrder(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    private void saveDispBill(String salOrderId) {
        showLoadView();
        Map<Object, Object> map = new HashMap<>();
        map.put("salOrderId", salOrderId);
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("操作成功");
                EventBus.getDefault().post(1);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .saveDispBill(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

//    ---------------------时间筛选开始-------------------------------------

    private void setShowDateQry() {
        // Copies the stored filter state into the panel each time it opens, so values left in the
        // panel without a query do not carry over.
        tvStart.setText(startDate);
        tvEnd.setText(endDate);
        edSearchTel.setText(keywords);
        // The label comes straight from DateUtils.longOfTwoDate: 0 shows the same-day text, and
        // any other value n shows it as a count of days, e.g. 14 gives 近14天.
        int day = DateUtils.longOfTwoDate(startDate, endDate);
        if (day == 0) {
            tvDate.setText("当天");
        } else {
            tvDate.setText("近" + day + "天");
        }
    }

    @OnClick({R.id.ivSelect, R.id.iv_back, R.id.layEnd, R.id.layStart, R.id.tvSure, R.id.tvReset, R.id.rl_eitmp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivSelect:   //顶部时间筛选
                if (layQryView.getVisibility() == View.GONE) {
                    layQryView.setVisibility(View.VISIBLE);
                    setShowDateQry();
                } else {
                    layQryView.setVisibility(View.GONE);
                }
                break;
            case R.id.layStart:   //时间开始
                try {
                    String statTime = tvStart.getText().toString();
                    // The picker opens only when the field holds a date, and it starts at that
                    // date. If parsing fails, the exception is printed and no picker appears.
                    if (!statTime.isEmpty()) {
                        Date cruntime = TimeUtil.stringToDate(statTime, TimeUtil.dateFormatYMD);
                        TimePickerViewUtil.show(getActivity(), cruntime);
                        TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                            @Override
                            public void slete(String time) {
                                String endTimes = tvEnd.getText().toString();
                                // A chosen start after the current end is rejected with a toast
                                // and nothing is stored; equal dates are accepted.
                                if (TimeUtil.compare_date(time, endTimes) > 0) {
                                    ToastUtils.showToast("开始日期不能大于结束日期");
                                } else {
                                    tvStart.setText(time);
                                    startDate = time;
                                    setShowDateQry();
                                }

                            }
                        });
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.layEnd:  //时间结束
                try {
                    String endTime = tvEnd.getText().toString();
                    if (!endTime.isEmpty()) {
                        Date end = TimeUtil.stringToDate(endTime, TimeUtil.dateFormatYMD);
                        TimePickerViewUtil.show(getActivity(), end);
                        TimePickerViewUtil.setListenr(new TimePickerViewUtil.SleteListenr() {
                            @Override
                            public void slete(String time) {
                                String startTime = tvStart.getText().toString();
                                // Mirrors the start check: an end before the current start is
                                // rejected, and on success endDate is stored and the label is
                                // recomputed.
                                if (TimeUtil.compare_date(startTime, time) > 0) {
                                    ToastUtils.showToast("结束日期不能小于开始日期");
                                } else {
                                    tvEnd.setText(time);
                                    endDate = time;
                                    setShowDateQry();
                                }

                            }
                        });
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tvSure:     //查询
                // The dates were stored when picked, so only the keyword is read here. autoRefresh
                // then goes through onRefresh, which clears the list and loads page one with all
                // filters.
                keywords = edSearchTel.getText().toString();
                smResh.autoRefresh();
                layQryView.setVisibility(View.GONE);

                break;
            case R.id.tvReset:   //筛选重置
                // Puts back the default range and an empty keyword in both the fields and the
                // panel, but sends no request until the query button is pressed.
                keywords = "";
                edSearchTel.setText("");
                startDate = DateUtils.getDateStrAfter14();
                endDate = DateUtils.getDateStr();
                tvStart.setText(startDate);
                tvEnd.setText(endDate);
                break;
            case R.id.rl_eitmp:   //筛选布局点击其他区域关闭
                layQryView.setVisibility(View.GONE);
                break;
        }
    }
//    -------------时间筛选结束-----------------
}
