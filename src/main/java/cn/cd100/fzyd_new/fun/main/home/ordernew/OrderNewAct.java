/*
 * Drives one order screen that holds five order lists: take-out, express, arrive-at-shop,
 * overtime-rejected and gift. It shows one list at a time according to orderType and runs the
 * actions staff take on each order. init builds and fetches all five lists, plus the delivery
 * company list, up front, so switching type through the bottom picker only toggles container
 * visibility. Each list owns a page counter, backing list, adapter, refresh layout and no-data
 * view; its fetch method pages through the server and appends to the backing list. Order actions
 * build a map of order item ids, send it, and on success call frushData, which also runs on any
 * EventBus event.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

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
import android.widget.LinearLayout;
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
import cn.cd100.fzyd_new.fun.main.home.express.TypeGoodsActivity;
import cn.cd100.fzyd_new.fun.main.home.express.WantShipNewActivity;
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpCompanyBean;
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.ArriveShopAadapter;
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.ExpressAdapter;
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.ExpressOrderAdapter;
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.OrderNewAdapter3;
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.OrderNewAdapter4;
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.TakeOutOrderAdapter;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.RenovationListAdapter;
import cn.cd100.fzyd_new.fun.main.home.writeoff.SingleWriteOff_Act;
import cn.cd100.fzyd_new.fun.main.home.writeoff.WriteOff_Act;
import cn.cd100.fzyd_new.fun.widget.CommonDialog2;
import cn.cd100.fzyd_new.fun.widget.TabCreateUtils;
import cn.cd100.fzyd_new.utils.Util;
import cn.cd100.fzyd_new.utils.DateUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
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
 * Function:新版-订单列表
 */
public class OrderNewAct extends BaseActivity {

    /**
     * ButterKnife.bind in init fills the views below, so none of them may be used before that
     * call. Each list has a matching set of views: a container layOrderN, a RecyclerView
     * rcyOrderN, a SmartRefreshLayout, a no-data TextView and, for the first three lists only, a
     * tab bar.
     */
    @BindView(R.id.magicIndicatorOrder)
    MagicIndicator magicIndicatorOrder;
    @BindView(R.id.rcyOrder)
    RecyclerView rcyOrder;
    @BindView(R.id.magicIndicatorOrder1)
    MagicIndicator magicIndicatorOrder1;
    @BindView(R.id.rcyOrder1)
    RecyclerView rcyOrder1;
    @BindView(R.id.magicIndicatorOrder2)
    MagicIndicator magicIndicatorOrder2;
    @BindView(R.id.rcyOrder2)
    RecyclerView rcyOrder2;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvNoData1)
    TextView tvNoData1;
    @BindView(R.id.rcyOrder3)
    RecyclerView rcyOrder3;
    /**
     * Refresh layout of the take-out list; it pairs with rcyOrder, listNew, pageNum and tvNoData
     * even though its field name differs from its id.
     */
    @BindView(R.id.smOrder)
    SmartRefreshLayout smResh;
    @BindView(R.id.smOrder1)
    SmartRefreshLayout smOrder1;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.layOrder1)
    LinearLayout layOrder1;
    @BindView(R.id.layOrder2)
    LinearLayout layOrder2;
    @BindView(R.id.layOrder3)
    LinearLayout layOrder3;
    /**
     * Container of the take-out list; setOrderType makes exactly one of layOrder and layOrder1 to
     * layOrder4 visible.
     */
    @BindView(R.id.layOrder)
    LinearLayout layOrder;
    @BindView(R.id.tvNoData2)
    TextView tvNoData2;
    @BindView(R.id.smOrder2)
    SmartRefreshLayout smOrder2;
    @BindView(R.id.smOrder3)
    SmartRefreshLayout smOrder3;
    /**
     * Shared keyword box. The take-out, express, shop and overtime fetches all read it, so text
     * typed while one list is shown also filters the others the next time they reload.
     */
    @BindView(R.id.edOrderNo)
    EditText edOrderNo;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    /**
     * Title bar row. ivSelect hides it and shows laySearch, and ivBackSearch swaps the two back.
     */
    @BindView(R.id.rlayOrder)
    RelativeLayout rlayOrder;
    @BindView(R.id.laySearch)
    LinearLayout laySearch;
    @BindView(R.id.ivBackSearch)
    ImageView ivBackSearch;
    @BindView(R.id.layOrder4)
    LinearLayout layOrder4;
    @BindView(R.id.rcyOrder4)
    RecyclerView rcyOrder4;
    @BindView(R.id.tvNoData3)
    TextView tvNoData3;
    @BindView(R.id.smOrder4)
    SmartRefreshLayout smOrder4;
    /**
     * Keyword box read only by getGiftOrderList; it has its own clear icon and search button.
     */
    @BindView(R.id.edSearchOrderNo)
    EditText edSearchOrderNo;
    @BindView(R.id.ivClearOrderNo)
    ImageView ivClearOrderNo;
    @BindView(R.id.tvNoData4)
    TextView tvNoData4;
    /**
     * Gift search button; the TextWatcher on edSearchOrderNo shows it only while that box has
     * text.
     */
    @BindView(R.id.tvGifSearch)
    TextView tvGifSearch;

    //分页
    private int pageNum = 1;
    //分页
    private int pageNum1 = 1;
    //分页
    private int pageNum2 = 1;
    //分页
    private int pageNum3 = 1;
    //分页
    private int pageNum4 = 1;
    //分页
    private int pageSize = 10;
    //支付状态status
    private Integer payStatus = null;
    //isFinish
    private Integer isFinish = null;
    //第一个标题栏
    private List<String> listTitle = new ArrayList<>();
    //0外卖  1快递  2到店  3超时拒单  4礼品
    private Integer orderType;
    /**
     * Holds the last keyword text read before a fetch or search; every fetch overwrites it from a
     * box, so it carries nothing between requests.
     */
    private String keywords;
    //第一个适配器
    private TakeOutOrderAdapter adapter;
    //第二标题
    private List<String> listTitle1 = new ArrayList<>();
    //第三标题
    private List<String> listTitle2 = new ArrayList<>();
    //添加对照
    private List<String> listStr = new ArrayList<>();
    /**
     * Backing list of the take-out adapter. Refresh and page-one responses clear it, load-more
     * appends to it, and click handlers index it by adapter position.
     */
    private List<OrderNewBean> listNew = new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * Status of the selected take-out tab, which is the tab index plus one (1 to 4). It is sent
     * with the request, given to the adapter and passed to the detail screen.
     */
    private int status = 1;
    /**
     * Status of the selected shop tab. Only 1, 3 and 4 are used, mapped from tab indexes 0, 1 and
     * 2 in setData2.
     */
    private int statusArrive = 1;
    private ExpressOrderAdapter adapter1;
    private CommonNavigator commonNavigator1;
    private CommonNavigator commonNavigator2;
    /**
     * Backing list of the express adapter, paged by pageNum1.
     */
    private List<OrderNewBean> listNew1 = new ArrayList<>();
    private RenovationListAdapter renovationListAdapter;
    /**
     * Order type picker. showDialog(List) builds it once, and later title taps show the same
     * instance again.
     */
    private Dialog bottomDialog;
    private ArriveShopAadapter adapter2;
    /**
     * Backing lists of the shop, overtime and gift adapters, paged by pageNum2, pageNum3 and
     * pageNum4.
     */
    private List<OrderNewBean> listNew2 = new ArrayList<>();
    private List<OrderNewBean> listNew3 = new ArrayList<>();
    private List<OrderNewBean> listNew4 = new ArrayList<>();
    /**
     * Status of the selected express tab, the tab index plus one, 1 to 4.
     */
    private int statusExp = 1;
    private String startDate;
    private String endDate;
    private OrderNewAdapter3 adapter3;
    private OrderNewAdapter4 adapter4;
    //配送公司集合
    private List<ExpCompanyBean> expCompanyBeanList = new ArrayList<>();
    /**
     * Delivery company code used when shipping. listLogistics sets it when exactly one company
     * comes back, and the company dialog sets it on each pick. It is never cleared, so a later
     * shipment reuses the last choice.
     */
    private String compCode;
    /**
     * Company choice dialog; each run of showDialog(Map) replaces it with a new Dialog.
     */
    private Dialog dialog;
    /**
     * Index of the company picked in the company dialog, -1 until one is picked. It survives
     * between dialogs, so the picker reopens with the same row marked.
     */
    private int curttent = -1;

    @Override
    public int getContentView() {
        return R.layout.act_new_order;
    }

    /**
     * Binds views, reads orderType, wires up all five lists, loads every one of them and then
     * loads the company list. orderType indexes listStr, so the extra must be 0 to 4 or
     * listStr.get throws; a missing extra gives 0, the take-out list.
     */
    @Override
    public void init() {
        ButterKnife.bind(this);
        orderType = getIntent().getIntExtra("orderType", 0);
        startDate = DateUtils.getDateStrAfter14();
        endDate = DateUtils.getDateStr();
        // Registration pairs with unregister in onDestroy; from here on, any event posted on the
        // default bus triggers frushData.
        EventBus.getDefault().register(this);
        //初始化数据
        listStr.add("外卖订单");
        listStr.add("快递订单");
        listStr.add("到店订单");
        listStr.add("超时拒接");
        listStr.add("礼品订单");
        // listStr order matches the orderType values, so 1 gives the express title and 4 the gift
        // title.
        titleText.setText(listStr.get(orderType));
        // Picks the visible container before any data arrives. The setDataN calls must precede the
        // fetches because the fetch callbacks use the adapters and refresh listeners those calls
        // create.
        setOrderType(orderType);
        setData();
        setData1();
        setData2();
        setData3();
        setData4();
        // All five lists are requested now, not only the visible one, so switching type later
        // needs no fetch. Each fetch calls showLoadView and hides it again in its own onCompleted.
        getDispOrderList();
        getExpOrderList();
        getShopOrderList();
        getGiftOrderList();
        getOverTimeOrderList();
        // Shipping a take-out order needs this company list. Until it arrives, expCompanyBeanList
        // is empty and sendExpree only shows the no-company toast.
        listLogistics();
        // Shows the clear icon only while the shared keyword box has text. Typing never starts a
        // fetch; only the search and clear buttons do.
        edOrderNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Same rule for the gift keyword box, which also toggles the gift search button.
        edSearchOrderNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClearOrderNo.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                tvGifSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }


    //加载第一个列表
    private void setData() {
        // Four take-out tabs. The tab index plus one becomes status, so tapping 已完成 (index 2)
        // sends status 3.
        listTitle.add("已接单");
        listTitle.add("发货中");
        listTitle.add("已完成");
        listTitle.add("已取消");


        // Adjust mode spreads the tabs across the width of the bar.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        TabCreateUtils.setOrangeTab2(magicIndicatorOrder, commonNavigator, listTitle, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                //调用改变跳转
                pageNum = 1;
                // Page resets before the new status so the tab starts at page one. The old rows
                // stay on screen until the response clears them in onSuccessMessage.
                status = index + 1;
                getDispOrderList();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyOrder.setLayoutManager(manager);
        // The adapter is given the listNew reference; later changes are made to listNew and then
        // announced with notifyDataSetChanged.
        adapter = new TakeOutOrderAdapter(this, R.layout.order_new_item, listNew);
        rcyOrder.setAdapter(adapter);
        // Initial status for the adapter; each successful fetch sets it again, so the rows follow
        // the selected tab.
        adapter.setStatus(status);
        adapter.notifyDataSetChanged();
        // Two click paths open the same detail screen: the adapter's own item callback and
        // BaseQuickAdapter's row click. Both send the current tab status, the row bean, the
        // company list cast to Serializable (ArrayList is) and orderType.
        adapter.setOnItemClick(new TakeOutOrderAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                startActivity(new Intent(getActivity(), OrderNewDetialAct.class).putExtra("status", status).putExtra("bean", listNew.get(position)).putExtra("expCompanyBeanList", (Serializable) expCompanyBeanList).putExtra("orderType", orderType));
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), OrderNewDetialAct.class).putExtra("status", status).putExtra("bean", listNew.get(position)).putExtra("expCompanyBeanList", (Serializable) expCompanyBeanList).putExtra("orderType", orderType));
            }
        });
        // Action buttons of a take-out row; type selects the action: 1 cancel, 2 ship, 3 tracking,
        // 4 print toast, 5 confirm delivered, 6 self-delivery. The maps are built before the
        // switch, though each case uses at most one of them.
        adapter.setOnItemOreraClick(new TakeOutOrderAdapter.onItemOreraClick() {
            @Override
            public void setPosition(int type, int position) {
                // billNo feeds the tracking page and dispBillId the delivered and self-delivery
                // requests; only case 3 checks its value for emptiness.
                String billNo = listNew.get(position).getBillNo();
                String dispBillId = listNew.get(position).getDispBillId();
                List<String> listIdCancer = new ArrayList<>();
                List<String> listId = new ArrayList<>();
                OrderNewBean bean = listNew.get(position);
                Map<Object, Object> map = new HashMap<>();
                Map<Object, Object> mapCancer = new HashMap<>();
                Map<Object, Object> mapDispself = new HashMap<>();
                // Collects item ids twice: listId takes every item, and listIdCancer skips items
                // whose isGift is 1. For items A, B and gift G, shipping sends [A, B, G] and
                // cancelling sends [A, B].
                for (int i = 0; i < bean.getOrderItems().size(); i++) {
                    if (bean.getOrderItems().get(i).getIsGift() != 1) {
                        listIdCancer.add(bean.getOrderItems().get(i).getId());
                    }
                    listId.add(bean.getOrderItems().get(i).getId());
                }
                map.put("orderItemIds", listId);
                mapCancer.put("orderItemIds", listIdCancer);
                mapCancer.put("cancelType", 0);

                switch (type) {
                    case 1:
                        //取消订单
                        cancelOrder(mapCancer);
                        break;
                    case 2:
                        //发货
                        sendExpree(map);
                        break;
                    case 3:
                        //物流信息
                        if (TextUtils.isEmpty(billNo)) {
                            ToastUtils.showToast("暂无物流信息");
                            return;
                        }
                        startActivity(new Intent(getActivity(), TypeGoodsNewActivity.class).putExtra("billNo", billNo));
                        break;
                    case 4:
                        ToastUtils.showToast("打印敬请期待~~~");
                        break;
                    case 5:
                        //送达
                        final CommonDialog2 dialog = new CommonDialog2(getActivity(), R.style.agreementadilog);
                        dialog.setMessage("确定已送达该订单?");
                        dialog.setOnClickBottomListener(new CommonDialog2.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                //确定已送达该订单
                                confirmServiced(dispBillId);

                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        //获取当前Activity所在的窗体
                        Window dialogWindow1 = dialog.getWindow();
                        WindowManager windowManager = getActivity().getWindowManager();
                        Display display = windowManager.getDefaultDisplay();
                        WindowManager.LayoutParams lp = dialogWindow1.getAttributes();
                        //这里的0.9代表了手机屏幕尺寸的百分比
                        lp.width = (int) (display.getWidth() * 0.9);
                        // Width becomes 90 percent of the display width; a 1080-pixel display
                        // gives a 972-pixel dialog.
                        dialogWindow1.setAttributes(lp);
                        break;
                    case 6:
                        //自送
                        final CommonDialog2 dialog2 = new CommonDialog2(getActivity(), R.style.agreementadilog);
                        dialog2.setMessage("确定自送该订单?");
                        dialog2.setOnClickBottomListener(new CommonDialog2.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog2.dismiss();
                                // The self-delivery body is filled only on confirm: every item id,
                                // gifts included, plus dispBillId, then dispSelf sends it.
                                mapDispself.put("orderItemIds", listId);
                                mapDispself.put("dispBillId", dispBillId);
                                dispSelf(mapDispself);
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog2.dismiss();
                            }
                        });
                        dialog2.show();
                        //获取当前Activity所在的窗体
                        Window dialogWindow2 = dialog2.getWindow();
                        WindowManager windowManager2 = getActivity().getWindowManager();
                        Display display2 = windowManager2.getDefaultDisplay();
                        WindowManager.LayoutParams lp2 = dialogWindow2.getAttributes();
                        //这里的0.9代表了手机屏幕尺寸的百分比
                        lp2.width = (int) (display2.getWidth() * 0.9);
                        dialogWindow2.setAttributes(lp2);
                        break;
                    default:
                        break;
                }

            }
        });

        //无货物退单
        adapter.setOnItemSingleOreraClick(new TakeOutOrderAdapter.onItemSingleOreraClick() {
            // Single-item callback. salOrderId is wrapped as a one-element orderItemIds list with
            // cancelType 0, so type 1 cancels that one item and type 2 ships it.
            @Override
            public void setPosition(int type, String salOrderId) {
                List<String> listId = new ArrayList<>();
                listId.add(salOrderId);
                Map<Object, Object> map = new HashMap<>();
                map.put("orderItemIds", listId);
                map.put("cancelType", 0);
                switch (type) {
                    case 1:
                        //取消订单
                        cancelOrder(map);
                        break;
                    case 2:
                        //发货
                        sendExpree(map);
                        break;
                    default:
                        break;
                }
            }
        });
        //刷新监听
        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh turns load-more back on, since onLoadmore may have switched it
                // off at the last page, then clears the rows and reloads page one.
                smResh.setEnableLoadmore(true);
                if (listNew != null) {
                    listNew.clear();
                    adapter.notifyDataSetChanged();
                }
                pageNum = 1;
                getDispOrderList();
            }
        });
        //加载监听
        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // End-of-data test: if the pages loaded so far should hold more rows than the list
                // has, the last page came back short. With pageSize 10, pageNum 2 and 17 rows, 20
                // > 17 stops loading; with exactly 20 rows it asks for page 3, which may come back
                // empty.
                if (pageNum * pageSize > listNew.size()) {
                    smResh.finishLoadmore();
                    smResh.setEnableLoadmore(false);
                    return;
                }
                // Page advances before the call because getDispOrderList reads pageNum when it
                // builds the request.
                pageNum++;
                getDispOrderList();
            }
        });
    }

    //发货(快递公司存在多个时选中列表,只有一个并且快递公司填写正确的情况下直接发货,发货后调用配送公司订单接单接口)
    private void sendExpree(Map<Object, Object> map) {
        // Several companies open the picker. Exactly one ships directly with the compCode that
        // listLogistics stored. None only shows a toast.
        if (expCompanyBeanList.size() > 1) {
            showDialog(map);
        } else if (expCompanyBeanList.size() > 0) {
            map.put("compCode", compCode);
            saveDispBill(map);
        } else {
            ToastUtils.showToast("暂无配送公司");
        }
    }

    //第二个标题栏
    private void setData1() {
        // Express tabs; statusExp is the tab index plus one, as for take-out.
        listTitle1.add("待发货");
        listTitle1.add("发货中");
        listTitle1.add("已完成");
        listTitle1.add("已取消");
        commonNavigator1 = new CommonNavigator(this);
        commonNavigator1.setAdjustMode(true);
        TabCreateUtils.setOrangeTab2(magicIndicatorOrder1, commonNavigator1, listTitle1, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                pageNum1 = 1;
                statusExp = index + 1;
                getExpOrderList();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyOrder1.setLayoutManager(manager);
        adapter1 = new ExpressOrderAdapter(this, R.layout.order_new_item, listNew1);
        rcyOrder1.setAdapter(adapter1);
        adapter1.setStatus(statusExp);
        adapter1.notifyDataSetChanged();
        // Same two click paths as take-out, sending statusExp and an express row bean.
        adapter1.setOnItemClick(new ExpressOrderAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                startActivity(new Intent(getActivity(), OrderNewDetialAct.class).putExtra("status", statusExp).putExtra("bean", listNew1.get(position)).putExtra("expCompanyBeanList", (Serializable) expCompanyBeanList).putExtra("orderType", orderType));
            }
        });
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), OrderNewDetialAct.class).putExtra("status", statusExp).putExtra("bean", listNew1.get(position)).putExtra("expCompanyBeanList", (Serializable) expCompanyBeanList).putExtra("orderType", orderType));
            }
        });
        // Express row actions: 1 cancels the non-gift items, 2 opens WantShipNewActivity with
        // every item id for a waybill, and 3 opens TypeGoodsActivity with the row's dispBillId.
        adapter1.setOnItemOreraClick(new ExpressOrderAdapter.onItemOreraClick() {
            @Override
            public void setPosition(int type, int position) {
                OrderNewBean bean = listNew1.get(position);
                String orderId = listNew1.get(position).getId();
                String dispBillId = listNew1.get(position).getDispBillId();
                List<String> listIdCancer = new ArrayList<>();
                List<String> listId = new ArrayList<>();
                Map<Object, Object> map = new HashMap<>();
                Map<Object, Object> mapCancer = new HashMap<>();
                // Same split as take-out: listId has all items, and listIdCancer leaves out items
                // whose isGift is 1.
                for (int i = 0; i < bean.getOrderItems().size(); i++) {
                    if (bean.getOrderItems().get(i).getIsGift() != 1) {
                        listIdCancer.add(bean.getOrderItems().get(i).getId());
                    }
                    listId.add(bean.getOrderItems().get(i).getId());
                }
                map.put("orderItemIds", listId);
                mapCancer.put("orderItemIds", listIdCancer);
                mapCancer.put("cancelType", 0);

                switch (type) {
                    case 1:
                        //取消订单
                        cancelOrder(mapCancer);
                        break;
                    case 2:
                        //跳转面单
                        startActivity(new Intent(OrderNewAct.this, WantShipNewActivity.class).putExtra("orderItemIds", (Serializable) listId));
                        break;
                    case 3:
                        //跳转物流信息
                        startActivity(new Intent(getActivity(), TypeGoodsActivity.class).putExtra("id", dispBillId));
                        break;
                    default:
                        break;
                }

            }
        });
        //无货物退单
        adapter1.setOnItemSingleOreraClick(new ExpressOrderAdapter.onItemSingleOreraClick() {
            @Override
            public void setPosition(int type, String salOrderId) {
                // Single-item express callback. The one salOrderId becomes orderItemIds; type 1
                // cancels it, and type 2 opens the waybill page with it.
                List<String> listId = new ArrayList<>();
                listId.add(salOrderId);
                Map<Object, Object> map = new HashMap<>();
                map.put("orderItemIds", listId);
                map.put("cancelType", 0);
                switch (type) {
                    case 1:
                        //取消订单
                        cancelOrder(map);
                        break;
                    case 2:
                        //跳转面单
                        startActivity(new Intent(OrderNewAct.this, WantShipNewActivity.class).putExtra("orderItemIds", (Serializable) listId));
                    default:
                        break;
                }
            }
        });
        //刷新监听
        smOrder1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Express refresh turns load-more back on, clears the rows and restarts at page
                // one.
                smOrder1.setEnableLoadmore(true);
                if (listNew1 != null) {
                    listNew1.clear();
                    adapter1.notifyDataSetChanged();
                }
                pageNum1 = 1;
                getExpOrderList();
            }
        });
        //加载监听
        smOrder1.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Same end-of-data test as take-out, using pageNum1 and listNew1.
                if (pageNum1 * pageSize > listNew1.size()) {
                    smOrder1.finishLoadmore();
                    smOrder1.setEnableLoadmore(false);
                    return;
                }
                pageNum1++;
                getExpOrderList();
            }
        });
    }

    //第三个标题栏
    private void setData2() {
        // Three shop tabs. There is no tab for status 2, so the indexes map to 1, 3 and 4 below.
        listTitle2.add("待核销");
        listTitle2.add("已完成");
        listTitle2.add("已取消");
        commonNavigator2 = new CommonNavigator(this);
        commonNavigator2.setAdjustMode(true);
        TabCreateUtils.setOrangeTab2(magicIndicatorOrder2, commonNavigator2, listTitle2, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                pageNum2 = 1;
                // Tapping 已取消 (index 2) sets statusArrive to 4. An index outside 0 to 2 keeps the
                // previous status but still reloads page one.
                switch (index) {
                    case 0:
                        statusArrive = 1;
                        break;
                    case 1:
                        statusArrive = 3;
                        break;
                    case 2:
                        statusArrive = 4;
                        break;
                    default:
                        break;
                }
                getShopOrderList();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyOrder2.setLayoutManager(manager);
        // The shop adapter starts with statusArrive 1, the first tab.
        adapter2 = new ArriveShopAadapter(this, R.layout.order_new_item, listNew2);
        rcyOrder2.setAdapter(adapter2);
        adapter2.setStatus(statusArrive);
        adapter2.notifyDataSetChanged();
        adapter2.setOnItemClick(new ArriveShopAadapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                startActivity(new Intent(getActivity(), OrderNewDetialAct.class).putExtra("status", statusArrive).putExtra("bean", listNew2.get(position)).putExtra("expCompanyBeanList", (Serializable) expCompanyBeanList).putExtra("orderType", orderType));
            }
        });


        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), OrderNewDetialAct.class).putExtra("status", statusArrive).putExtra("bean", listNew2.get(position)).putExtra("expCompanyBeanList", (Serializable) expCompanyBeanList).putExtra("orderType", orderType));
            }
        });
        // Shop row actions: 1 cancels, and 2 opens WriteOff_Act for the whole order with
        // acceptanceType 1, actType 1 and the order id.
        adapter2.setOnItemOreraClick(new ArriveShopAadapter.onItemOreraClick() {
            @Override
            public void setPosition(int type, int position) {
                String salOrderId = listNew2.get(position).getId();
                OrderNewBean bean = listNew2.get(position);
                List<String> listIdCancer = new ArrayList<>();
                Map<Object, Object> mapCancer = new HashMap<>();
                for (int i = 0; i < bean.getOrderItems().size(); i++) {
                    // Cancellation here keeps only items whose isGift is not 1 and whose aceptCnt
                    // is 0. With items A (aceptCnt 0), B (aceptCnt 2) and gift G, only A is sent.
                    if (bean.getOrderItems().get(i).getIsGift() != 1 && bean.getOrderItems().get(i).getAceptCnt() == 0) {
                        listIdCancer.add(bean.getOrderItems().get(i).getId());
                    }
                }

                mapCancer.put("orderItemIds", listIdCancer);
                mapCancer.put("cancelType", 0);
                switch (type) {
                    case 1:
                        //取消订单
                        cancelOrder(mapCancer);
                        break;
                    case 2:
                        //核销
                        startActivity(new Intent(OrderNewAct.this, WriteOff_Act.class).putExtra("acceptanceType", 1).putExtra("actType", 1).putExtra("id", salOrderId));
                        break;
                    default:
                        break;
                }
            }
        });

        //无货物退单
        adapter2.setOnItemSingleOreraClick(new ArriveShopAadapter.onItemSingleOreraClick() {
            @Override
            public void setPosition(int type, String salOrderId) {
                // Single shop item. Cancel wraps salOrderId alone, and write-off opens
                // WriteOff_Act with acceptanceType 1 and that id but without the actType extra the
                // whole-order path adds.
                List<String> listId = new ArrayList<>();
                listId.add(salOrderId);
                Map<Object, Object> map = new HashMap<>();
                map.put("orderItemIds", listId);
                map.put("cancelType", 0);
                switch (type) {
                    case 1:
                        //取消订单
                        cancelOrder(map);
                        break;
                    case 2:
                        //核销
                        startActivity(new Intent(OrderNewAct.this, WriteOff_Act.class).putExtra("acceptanceType", 1).putExtra("id", salOrderId));
                        break;
                    default:
                        break;
                }
            }
        });
        //逐个核销
        adapter2.setOnItemSingleOreraClick2(new ArriveShopAadapter.onItemSingleOreraClick2() {
            // Per-item write-off passes the item bean itself to SingleWriteOff_Act.
            @Override
            public void setPosition(OrderNewBean.OrderItemsBean bean) {
                startActivity(new Intent(OrderNewAct.this, SingleWriteOff_Act.class).putExtra("bean", bean));
            }
        });
        //刷新监听
        smOrder2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smOrder2.setEnableLoadmore(true);
                if (listNew2 != null) {
                    listNew2.clear();
                    adapter2.notifyDataSetChanged();
                }
                pageNum2 = 1;
                getShopOrderList();
            }
        });
        //加载监听
        smOrder2.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Same end-of-data test for the shop list, using pageNum2 and listNew2.
                if (pageNum2 * pageSize > listNew2.size()) {
                    smOrder2.finishLoadmore();
                    smOrder2.setEnableLoadmore(false);
                    return;
                }
                pageNum2++;
                getShopOrderList();
            }
        });

    }

    //第四个标题栏
    private void setData3() {
        // The overtime list has no tab bar; getOverTimeOrderList is its only source.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyOrder3.setLayoutManager(manager);
        adapter3 = new OrderNewAdapter3(OrderNewAct.this, listNew3);
        rcyOrder3.setAdapter(adapter3);
        adapter3.notifyDataSetChanged();
        adapter3.setOnItemClick(new OrderNewAdapter3.onItemClick() {
            @Override
            public void setPosition(int position) {
                // The detail screen receives status, the take-out tab value, because this list
                // keeps no status of its own.
                startActivity(new Intent(getActivity(), OrderNewDetialAct.class).putExtra("status", status).putExtra("bean", listNew3.get(position)).putExtra("expCompanyBeanList", (Serializable) expCompanyBeanList).putExtra("orderType", orderType));
            }
        });
        // Overtime row actions: 1 cancels, and 2 asks whether the shop will deliver the order
        // itself.
        adapter3.setOnItemOreraClick(new OrderNewAdapter3.onItemOreraClick() {
            @Override
            public void setPosition(int type, int position) {
                List<String> listId = new ArrayList<>();
                OrderNewBean bean = listNew3.get(position);
                List<String> listIdCancer = new ArrayList<>();
                Map<Object, Object> map = new HashMap<>();
                Map<Object, Object> mapCancer = new HashMap<>();
                for (int i = 0; i < bean.getOrderItems().size(); i++) {
                    if (bean.getOrderItems().get(i).getIsGift() != 1) {
                        listIdCancer.add(bean.getOrderItems().get(i).getId());
                    }
                    listId.add(bean.getOrderItems().get(i).getId());
                }
                map.put("orderItemIds", listId);
                mapCancer.put("orderItemIds", listIdCancer);
                // This cancel body differs from the others: the non-gift item ids go with
                // cancelType 1, dispSelf 1 and the order's dispBillId.
                mapCancer.put("dispSelf", 1);
                mapCancer.put("cancelType", 1);
                mapCancer.put("dispBillId", bean.getDispBillId());

                switch (type) {
                    case 1:
                        //取消订单
                        cancelOrder(mapCancer);
                        break;
                    case 2:
                        //自送
                        final CommonDialog2 dialog = new CommonDialog2(getActivity(), R.style.agreementadilog);
                        dialog.setMessage("确定自送该订单?");
                        dialog.setOnClickBottomListener(new CommonDialog2.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                // dispBillId is read from listNew3 again at confirm time, at the
                                // position captured when the button was tapped.
                                selfExressOrder(listNew3.get(position).getDispBillId());
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        //获取当前Activity所在的窗体
                        Window dialogWindow = dialog.getWindow();
                        WindowManager windowManager = getActivity().getWindowManager();
                        Display display = windowManager.getDefaultDisplay();
                        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                        //这里的0.9代表了手机屏幕尺寸的百分比
                        lp.width = (int) (display.getWidth() * 0.9);
                        dialogWindow.setAttributes(lp);

                        break;
                    default:
                        break;
                }
            }
        });
        //刷新监听
        smOrder3.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smOrder3.setEnableLoadmore(true);
                if (listNew3 != null) {
                    listNew3.clear();
                    adapter3.notifyDataSetChanged();
                }
                pageNum3 = 1;
                getOverTimeOrderList();
            }
        });
        //加载监听
        smOrder3.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Same end-of-data test for the overtime list, using pageNum3 and listNew3.
                if (pageNum3 * pageSize > listNew3.size()) {
                    smOrder3.finishLoadmore();
                    smOrder3.setEnableLoadmore(false);
                    return;
                }
                pageNum3++;
                getOverTimeOrderList();
            }
        });

    }


    //第五个标题栏
    private void setData4() {
        // Gift list: no tabs and no order actions, only a detail click plus refresh and load-more.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyOrder4.setLayoutManager(manager);
        adapter4 = new OrderNewAdapter4(OrderNewAct.this, listNew4);
        rcyOrder4.setAdapter(adapter4);
        adapter4.notifyDataSetChanged();
        adapter4.setOnItemClick(new OrderNewAdapter4.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Gift rows open OrderNewGiftDetialAct with only the bean, unlike the other lists.
                startActivity(new Intent(getActivity(), OrderNewGiftDetialAct.class).putExtra("bean", listNew4.get(position)));
            }
        });
        //刷新监听
        smOrder4.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smOrder4.setEnableLoadmore(true);
                if (listNew4 != null) {
                    listNew4.clear();
                    adapter4.notifyDataSetChanged();
                }
                pageNum4 = 1;
                getGiftOrderList();
            }
        });
        //加载监听
        smOrder4.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Same end-of-data test for the gift list, using pageNum4 and listNew4.
                if (pageNum4 * pageSize > listNew4.size()) {
                    smOrder4.finishLoadmore();
                    smOrder4.setEnableLoadmore(false);
                    return;
                }
                pageNum4++;
                getGiftOrderList();
            }
        });

    }

    //第一个订单列表数据
    private void getDispOrderList() {
        //加载第一个列表
        keywords = edOrderNo.getText().toString();
        // The loader goes up per request; onCompleted hides it and ends the refresh or load-more
        // animation of smResh.
        showLoadView();
        BaseSubscriber<List<OrderNewBean>> baseSubscriber = new BaseSubscriber<List<OrderNewBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<OrderNewBean> data) {
                // A null body changes nothing, so the rows and the no-data view keep their last
                // state.
                if (data != null) {
                    //第一页时先清空
                    if (listNew != null & pageNum == 1) {
                        listNew.clear();
                        smResh.setEnableLoadmore(true);
                    }
                    // Page one replaces the rows (cleared just above) and later pages append, so
                    // after page 2 the list holds up to 20 rows.
                    listNew.addAll(data);
                    adapter.setStatus(status);
                    adapter.notifyDataSetChanged();
                    // The no-data view follows the whole list, not this page, so an empty page 3
                    // leaves earlier rows visible and the text hidden.
                    tvNoData.setVisibility(listNew.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smResh);
            }
        };
        // Take-out request: pageNum, pageSize, status, 1 as the fourth argument, and the keyword.
        // The result passes through HttpResultFunc before reaching baseSubscriber.
        Observable<List<OrderNewBean>> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .getOrderNewList(pageNum, pageSize, status, 1, keywords)
                .map(new HttpRetrofit.HttpResultFunc<List<OrderNewBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    // 到店订单
    private void getShopOrderList() {
        // Shop list reads the shared keyword box, pageNum2 and statusArrive.
        keywords = edOrderNo.getText().toString();
        showLoadView();
        BaseSubscriber<List<OrderNewBean>> baseSubscriber = new BaseSubscriber<List<OrderNewBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                if (pageNum2 > 1) {
                    pageNum2--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<OrderNewBean> data) {
                if (data != null) {
                    //第一页时先清空
                    if (listNew2 != null & pageNum2 == 1) {
                        listNew2.clear();
                        smOrder2.setEnableLoadmore(true);
                    }
                    listNew2.addAll(data);
                    adapter2.setStatus(statusArrive);
                    adapter2.notifyDataSetChanged();
                    tvNoData2.setVisibility(listNew2.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smOrder2);
            }
        };
        // Same request as take-out, with 2 as the fourth argument.
        Observable<List<OrderNewBean>> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .getOrderNewList(pageNum2, pageSize, statusArrive, 2, keywords)
                .map(new HttpRetrofit.HttpResultFunc<List<OrderNewBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    //快递订单
    private void getExpOrderList() {
        // Express list reads the shared keyword box, pageNum1 and statusExp.
        keywords = edOrderNo.getText().toString();
        showLoadView();
        BaseSubscriber<List<OrderNewBean>> baseSubscriber = new BaseSubscriber<List<OrderNewBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                if (pageNum1 > 1) {
                    pageNum1--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<OrderNewBean> data) {
                if (data != null) {
                    //第一页时先清空
                    if (listNew1 != null & pageNum1 == 1) {
                        listNew1.clear();
                        smOrder1.setEnableLoadmore(true);
                    }
                    listNew1.addAll(data);
                    adapter1.setStatus(statusExp);
                    adapter1.notifyDataSetChanged();
                    tvNoData1.setVisibility(listNew1.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smOrder1);
            }
        };
        // Express request uses 0 as the fourth argument.
        Observable<List<OrderNewBean>> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .getOrderNewList(pageNum1, pageSize, statusExp, 0, keywords)
                .map(new HttpRetrofit.HttpResultFunc<List<OrderNewBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    //超时拒单
    private void getOverTimeOrderList() {
        // The overtime list reads the shared keyword box and pageNum3; it sends no status.
        keywords = edOrderNo.getText().toString();
        showLoadView();
        BaseSubscriber<List<OrderNewBean>> baseSubscriber = new BaseSubscriber<List<OrderNewBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                if (pageNum3 > 1) {
                    pageNum3--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<OrderNewBean> data) {
                if (data != null) {
                    //第一页时先清空
                    if (listNew3 != null & pageNum3 == 1) {
                        listNew3.clear();
                        smOrder3.setEnableLoadmore(true);
                    }
                    listNew3.addAll(data);
                    adapter3.notifyDataSetChanged();
                    tvNoData3.setVisibility(listNew3.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smOrder3);
            }
        };
        // getOverTimeOrderList takes only page, size and keyword, with no status or type argument.
        Observable<List<OrderNewBean>> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .getOverTimeOrderList(pageNum3, pageSize, keywords)
                .map(new HttpRetrofit.HttpResultFunc<List<OrderNewBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    //礼品订单
    private void getGiftOrderList() {
        // The gift list is the only one that reads edSearchOrderNo instead of the shared box.
        keywords = edSearchOrderNo.getText().toString();
        showLoadView();
        BaseSubscriber<List<OrderNewBean>> baseSubscriber = new BaseSubscriber<List<OrderNewBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                if (pageNum4 > 1) {
                    pageNum4--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<OrderNewBean> data) {
                if (data != null) {
                    //第一页时先清空
                    if (listNew4 != null & pageNum4 == 1) {
                        listNew4.clear();
                        smOrder4.setEnableLoadmore(true);
                    }
                    listNew4.addAll(data);
                    adapter4.notifyDataSetChanged();
                    tvNoData4.setVisibility(listNew4.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smOrder4);
            }
        };
        // Gift request: pageNum4, pageSize and the gift keyword.
        Observable<List<OrderNewBean>> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .getGiftOrderList(pageNum4, pageSize, keywords)
                .map(new HttpRetrofit.HttpResultFunc<List<OrderNewBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops getEventBus from running after the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 收到任意事件时刷新列表
     *
     * @param o
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object o) {
        // The subscription parameter is Object, so every event posted on the default bus, from any
        // sender, reloads the lists here on the posting thread.
        frushData();
    }

    /**
     * 刷新方法
     */
    private void frushData() {
        // Resets the first four page counters and reloads those four lists from page one; the gift
        // list and pageNum4 are left as they are. Rows are replaced when each page-one response
        // arrives, not cleared here.
        pageNum = 1;
        pageNum1 = 1;
        pageNum2 = 1;
        pageNum3 = 1;
        getDispOrderList();
        getOverTimeOrderList();
        getExpOrderList();
        getShopOrderList();
    }

    /**
     * 取消订单
     */
    private void cancelOrder(Map<Object, Object> map) {
        // Shows a confirm dialog and sends the request only from the positive button. map must
        // already hold orderItemIds and cancelType, plus dispSelf and dispBillId for overtime
        // rows.
        final CommonDialog2 dialog = new CommonDialog2(getActivity(), R.style.agreementadilog);
        dialog.setMessage("确定取消该订单?");
        dialog.setOnClickBottomListener(new CommonDialog2.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                showLoadView();
                BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(OrderNewAct.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(Object data) {
                        // The server payload's text becomes the toast, with a generic success
                        // message when that text is empty. frushData then reloads the four order
                        // lists from page one.
                        String mag = String.valueOf(data);
                        if (TextUtils.isEmpty(mag)) {
                            ToastUtils.showToast("操作成功");
                        } else {
                            ToastUtils.showToast(mag);
                        }
                        frushData();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoadView();
                    }
                };
                // RequestUtils.returnBody turns map into the request body for cancelPublicOrder.
                Observable<Object> observable = HttpRetrofit.getInstance()
                        .getServiceApi()
                        .cancelPublicOrder(RequestUtils.returnBody(map))
                        .map(new HttpRetrofit.HttpResultFunc<Object>());
                HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //这里的0.9代表了手机屏幕尺寸的百分比
        lp.width = (int) (display.getWidth() * 0.9);
        // As in the other confirm dialogs, the width is 90 percent of the display width.
        dialogWindow.setAttributes(lp);
    }

    /**
     * 自送
     */
    private void selfExressOrder(String dispId) {
        // Self-delivery for an overtime order. The body holds only dispId, and success shows the
        // payload text and reloads the order lists.
        Map<Object, Object> map = new HashMap<>();
        map.put("dispId", dispId);
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                String mag = String.valueOf(data);
                if (TextUtils.isEmpty(mag)) {
                    ToastUtils.showToast("操作成功");
                } else {
                    ToastUtils.showToast(mag);
                }
                frushData();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().
                getServiceApi()
                .BusDispOrder(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    //订单自送
    private void dispSelf(final Map<Object, Object> map) {
        // Self-delivery for a take-out order. map carries orderItemIds and dispBillId from the
        // row, and success always shows the generic message before reloading.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("操作成功");
                frushData();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().
                getServiceApi()
                .dispSelf(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    //确认送达
    private void confirmServiced(String dispBillId) {
        // Confirms delivery of one dispatch bill; the body is just dispBillId.
        Map<Object, Object> map = new HashMap<>();
        map.put("dispBillId", dispBillId);
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("操作成功");
                frushData();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().
                getServiceApi()
                .confirmServiced(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    //发货
    private void saveDispBill(Map<Object, Object> map) {
        // Ships take-out items through orderTaking. map holds orderItemIds plus the compCode that
        // sendExpree or the company dialog added.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("操作成功");
                //发送通知
                EventBus.getDefault().post(1);
                // post(1) above reaches this activity's own getEventBus synchronously, which
                // already runs frushData; these lines then reset the take-out page and request it
                // once more.
                pageNum = 1;
                getDispOrderList();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().
                getServiceApi()
                .orderTaking(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    //切换
    private void showDialog(final List<String> list) {
        //自定义布局
        bottomDialog = new Dialog(this, R.style.dialog);
        //自定义布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.renovation_list_view, null);
        // Builds the order type picker: listStr in a three-column grid with the current orderType
        // marked.
        TextView tvName = (TextView) contentView.findViewById(R.id.tvCheckMode);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText("选择订单类型");
        //RecylerView设置布局例如线性，表格，流式，瀑布流
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        renovationListAdapter = new RenovationListAdapter(this, list);
        rcy.setAdapter(renovationListAdapter);
        renovationListAdapter.setType(orderType);
        renovationListAdapter.notifyDataSetChanged();
        // Picking a type updates orderType, the title, the mark and the visible container, then
        // hides the picker. No list is refetched, because init loaded all five.
        renovationListAdapter.setOnItemClick(new RenovationListAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                orderType = position;
                titleText.setText(list.get(position).toString());
                renovationListAdapter.setType(position);
                renovationListAdapter.notifyDataSetChanged();
                setOrderType(position);
                bottomDialog.dismiss();
            }
        });
        //声明mLayoutParams
        ViewGroup.LayoutParams mLayoutParams = contentView.getLayoutParams();
        //宽度铺满屏幕，作用于contentView上
        mLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Width becomes the screen width in pixels, so on a 1080-pixel screen the sheet is 1080
        // pixels wide.
        contentView.setLayoutParams(mLayoutParams);
        // The sheet is pinned to the bottom of the window and uses the BottomDialogs animation
        // when shown and hidden.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        //这里可以自定义弹窗自身的样式比如显示和隐藏的动画
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * 根据类型显示类别
     */
    private void setOrderType(int orderType) {
        // Shows the container for orderType, hides the other four and clears the shared keyword
        // box. Only type 4 shows tvStock and hides the search icon. Values outside 0 to 4 leave
        // every view unchanged.
        switch (orderType) {
            case 0:
                layOrder.setVisibility(View.VISIBLE);
                layOrder1.setVisibility(View.GONE);
                layOrder2.setVisibility(View.GONE);
                layOrder3.setVisibility(View.GONE);
                layOrder4.setVisibility(View.GONE);

                tvStock.setVisibility(View.GONE);
                ivSelect.setVisibility(View.VISIBLE);
                // Clearing the box does not reload; each list keeps the results of its last
                // keyword until it is refreshed or searched.
                edOrderNo.setText("");
                break;
            case 1:
                layOrder1.setVisibility(View.VISIBLE);
                layOrder.setVisibility(View.GONE);
                layOrder2.setVisibility(View.GONE);
                layOrder3.setVisibility(View.GONE);
                layOrder4.setVisibility(View.GONE);
                tvStock.setVisibility(View.GONE);
                ivSelect.setVisibility(View.VISIBLE);
                edOrderNo.setText("");
                break;
            case 2:
                layOrder2.setVisibility(View.VISIBLE);
                layOrder1.setVisibility(View.GONE);
                layOrder.setVisibility(View.GONE);
                layOrder3.setVisibility(View.GONE);
                layOrder4.setVisibility(View.GONE);
                tvStock.setVisibility(View.GONE);
                ivSelect.setVisibility(View.VISIBLE);
                edOrderNo.setText("");
                break;
            case 3:
                layOrder3.setVisibility(View.VISIBLE);
                layOrder1.setVisibility(View.GONE);
                layOrder2.setVisibility(View.GONE);
                layOrder.setVisibility(View.GONE);
                layOrder4.setVisibility(View.GONE);
                tvStock.setVisibility(View.GONE);
                ivSelect.setVisibility(View.VISIBLE);
                edOrderNo.setText("");
                break;
            case 4:
                layOrder4.setVisibility(View.VISIBLE);
                layOrder1.setVisibility(View.GONE);
                layOrder2.setVisibility(View.GONE);
                layOrder3.setVisibility(View.GONE);
                layOrder.setVisibility(View.GONE);

                tvStock.setVisibility(View.VISIBLE);
                ivSelect.setVisibility(View.GONE);
                edOrderNo.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * One handler covers every clickable view bound here; the view id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.title_text, R.id.ivClear, R.id.ivSelect, R.id.tvStock, R.id.ivBackSearch, R.id.tvOrderSearch, R.id.ivClearOrderNo, R.id.tvGifSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //弹窗切换
            case R.id.title_text:
                // The picker is built on the first tap and shown again afterwards, keeping its
                // marked type.
                if (bottomDialog != null) {
                    bottomDialog.show();
                } else {
                    showDialog(listStr);
                }
                break;
            //清除--加载所有订单
            case R.id.ivClear:
                // Clears the box and reloads only the visible type from page one, so it lists
                // without the keyword again. Case 4 calls getGiftOrderList, which reads
                // edSearchOrderNo.
                edOrderNo.setText("");
                switch (orderType) {
                    case 0:
                        pageNum = 1;
                        getDispOrderList();
                        break;
                    case 1:
                        pageNum1 = 1;
                        getExpOrderList();
                        break;
                    case 2:
                        pageNum2 = 1;
                        getShopOrderList();
                        break;
                    case 3:
                        pageNum3 = 1;
                        getOverTimeOrderList();
                        break;
                    case 4:
                        pageNum4 = 1;
                        getGiftOrderList();
                        break;
                }
                break;
            case R.id.ivSelect:
                rlayOrder.setVisibility(View.GONE);
                laySearch.setVisibility(View.VISIBLE);
                break;
            case R.id.ivBackSearch:
                rlayOrder.setVisibility(View.VISIBLE);
                laySearch.setVisibility(View.GONE);
                break;
            case R.id.tvStock:
                toActivity(StockDetialAct.class);
                break;
            case R.id.tvOrderSearch:
                // A search needs a non-empty keyword, otherwise a toast and no request. With text,
                // only the visible type reloads from page one.
                keywords = edOrderNo.getText().toString();
                if (TextUtils.isEmpty(keywords)) {
                    ToastUtils.showToast("请输入您要查找的订单");
                    return;
                }
                switch (orderType) {
                    case 0:
                        pageNum = 1;
                        getDispOrderList();
                        break;
                    case 1:
                        pageNum1 = 1;
                        getExpOrderList();
                        break;
                    case 2:
                        pageNum2 = 1;
                        getShopOrderList();
                        break;
                    case 3:
                        pageNum3 = 1;
                        getOverTimeOrderList();
                        break;
                    case 4:
                        pageNum4 = 1;
                        getGiftOrderList();
                        break;
                }
                break;
            case R.id.ivClearOrderNo:
                // Clears the gift keyword and reloads the gift list from page one.
                pageNum4 = 1;
                edSearchOrderNo.setText("");
                getGiftOrderList();
                break;
            case R.id.tvGifSearch:
                String keyWord = edSearchOrderNo.getText().toString();
                // An empty gift keyword does nothing; the TextWatcher also hides this button while
                // the box is empty.
                if (!TextUtils.isEmpty(keyWord)) {
                    pageNum4 = 1;
                    getGiftOrderList();
                }
                break;
        }
    }
    //------------------------------------发货工具类----------------------------------------------------------

    //查询物流公司
    private void listLogistics() {
        // Loads the delivery companies, called once from init. On success the list is replaced,
        // and when exactly one company comes back its code is stored as compCode, so sendExpree
        // can ship without asking.
        BaseSubscriber<List<ExpCompanyBean>> baseSubscriber = new BaseSubscriber<List<ExpCompanyBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);

            }

            @Override
            public void onSuccessMessage(List<ExpCompanyBean> data) {
                if (data != null) {
                    expCompanyBeanList.clear();
                    expCompanyBeanList.addAll(data);
                    if (expCompanyBeanList.size() == 1) {
                        compCode = expCompanyBeanList.get(0).getCompCode();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        String insteaType = "DISP";
        Observable<List<ExpCompanyBean>> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .listLogistics(insteaType)
                .map(new HttpRetrofit.HttpResultFunc<List<ExpCompanyBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    /**
     * 快递公司选择
     */
    private void showDialog(final Map<Object, Object> map) {
        //自定义布局
        View view = LayoutInflater.from(this).inflate(R.layout.check_express_view, null, false);
        // A new Dialog and adapter are made on each call; the only selection carried over comes
        // from curttent and compCode.
        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(view);
        RecyclerView rcyCompany = (RecyclerView) view.findViewById(R.id.rcyExpress);
        TextView tvSure = (TextView) view.findViewById(R.id.tvSure);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCompany.setLayoutManager(manager);
        final ExpressAdapter adapter = new ExpressAdapter(this, expCompanyBeanList);
        rcyCompany.setAdapter(adapter);
        // Marks the previously picked row, or no row while curttent is -1.
        adapter.setCurrent(curttent);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new ExpressAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // A pick records both the index and the company code, then redraws the marks.
                curttent = position;
                compCode = expCompanyBeanList.get(position).getCompCode();
                adapter.setCurrent(position);
                adapter.notifyDataSetChanged();
            }
        });
        //确定选择
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm refuses while compCode is empty. Because compCode persists, a code from
                // an earlier pick lets it ship without a new pick.
                if (TextUtils.isEmpty(compCode)) {
                    ToastUtils.showToast("请先选择配送公司");
                } else {
                    dialog.dismiss();
                    // compCode is added to the same map that sendExpree received, then shipping
                    // runs with it.
                    map.put("compCode", compCode);
                    saveDispBill(map);
                }
            }
        });
        // The dialog is shown through Util.setWithDialogExpSet2; no other line in this method
        // calls show.
        Util.setWithDialogExpSet2(this, dialog);
    }

}
