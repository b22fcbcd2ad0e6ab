/*
 * Shows the detail of one sales order passed in through the launching Intent: header fields, a
 * list of order items and a row of action buttons whose visibility depends on the order type and
 * status extras. init reads the extras and calls addData, which builds the item list and then
 * calls setData and setOrderType; it then starts fetching delivery companies in the background.
 * Button clicks and per-item callbacks from DetailNewAdapter build a map of order item ids. That
 * map goes to one of several network calls (cancel, apply for delivery, merchant self-delivery,
 * confirm arrival, overtime self-delivery), or another screen is opened instead. Every successful
 * call shows a toast, posts the integer 1 on the default EventBus and finishes the activity.
 * compCode and expCompanyBeanList are shared by the company fetch, the picker dialog and
 * sendExpree.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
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
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.DetailNewAdapter;
import cn.cd100.fzyd_new.fun.main.home.ordernew.adapter.ExpressAdapter;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.OrderNewBean;
import cn.cd100.fzyd_new.fun.main.home.writeoff.SingleWriteOff_Act;
import cn.cd100.fzyd_new.fun.main.home.writeoff.WriteOff_Act;
import cn.cd100.fzyd_new.fun.widget.CommonDialog2;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.Util;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * Description:新订单详情
 */

public class OrderNewDetialAct extends BaseActivity {
    /**
     * The views below are injected by ButterKnife.bind in init, so they are null until that call
     * has run.
     */
    @BindView(R.id.tvCustomAddr)
    TextView tvCustomAddr;
    @BindView(R.id.layOrderOperate)
    LinearLayout layOrderOperate;
    @BindView(R.id.rcyNewDetial)
    RecyclerView rcyNewDetial;
    @BindView(R.id.tvCustomTel)
    TextView tvCustomTel;
    @BindView(R.id.tvCustomTel2)
    TextView tvCustomTel2;
    @BindView(R.id.tvPaySide)
    TextView tvPaySide;
    @BindView(R.id.tvCustomName)
    TextView tvCustomName;
    @BindView(R.id.tvOrderDate)
    TextView tvOrderDate;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.layCopy)
    LinearLayout layCopy;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvGoodsState)
    TextView tvGoodsState;
    @BindView(R.id.tvQryLogistics)
    TextView tvQryLogistics;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTakeOutMyself)
    TextView tvTakeOutMyself;
    @BindView(R.id.tvPrint)
    TextView tvPrint;
    @BindView(R.id.tvGetOrder)
    TextView tvGetOrder;
    @BindView(R.id.tvVerification)
    TextView tvVerification;
    @BindView(R.id.layLine)
    View layLine;
    @BindView(R.id.layUserInfo)
    LinearLayout layUserInfo;
    @BindView(R.id.layUserInfo2)
    LinearLayout layUserInfo2;
    @BindView(R.id.tvCustomName2)
    TextView tvCustomName2;
    @BindView(R.id.tvSelfDelivery)
    TextView tvSelfDelivery;
    @BindView(R.id.tvRider)
    TextView tvRider;
    @BindView(R.id.tvSelfArrive)
    TextView tvSelfArrive;
    @BindView(R.id.tvOrderCnt)
    TextView tvOrderCnt;
    @BindView(R.id.tvTotalFee)
    TextView tvTotalFee;
    @BindView(R.id.tvLookDetial)
    TextView tvLookDetial;
    @BindView(R.id.ev_head)
    EaseImageView evHead;
    /**
     * Created in addData over the same list instance held in list, so a position reported by its
     * callback indexes this activity's list directly.
     */
    private DetailNewAdapter adapter;
    private int orderType;//1即时订单 0自提订单，2 核销订单  ，3超时退款 4 礼品
    private String salOrderId;//销售单的id（salorder）
    private int status;//0 全部 1待提货 2 已提货 3已完成 4 已取消
    /**
     * Replaced in addData by the bean's own item list; the cancel, delivery, gift and write-off
     * checks all read that replaced list.
     */
    private List<OrderNewBean.OrderItemsBean> list = new ArrayList<>();
    /**
     * billNo decides in setOrderType whether the logistics button appears; dispBillId is the id
     * sent to TypeGoodsActivity when orderType is not 0.
     */
    private String dispBillId, billNo;//物流跟踪需要的参数
    private OrderNewBean orderNewBean;//上个页面传过来的体现信息

    @Override
    public int getContentView() {
        return R.layout.act_new_orderdetial;
    }

    @Override
    public void init() {
        // Binding has to come first, because addData and setOrderType touch the bound views right
        // after.
        ButterKnife.bind(this);
        // Both ints default to 0 when the extra is missing, which selects the orderType 0 branch
        // and no status case in setOrderType.
        orderType = getIntent().getIntExtra("orderType", 0);
        status = getIntent().getIntExtra("status", 0);
        // The bean must be present, because the next lines and everything addData calls read it
        // without a null check.
        orderNewBean = (OrderNewBean) getIntent().getSerializableExtra("bean");
        // Replaces the field's initial empty list with the list from the extras; listLogistics
        // later clears and refills whatever list object this leaves in the field.
        expCompanyBeanList = (List<ExpCompanyBean>) getIntent().getSerializableExtra("expCompanyBeanList");
        salOrderId = orderNewBean.getId();
        dispBillId = orderNewBean.getDispBillId();
        billNo = orderNewBean.getBillNo();
        // Runs before the company fetch, so the screen is filled from the Intent data alone and
        // does not wait for the network.
        addData();
        // Turns off the RecyclerView's own nested scrolling so the item list moves together with
        // the page instead of scrolling by itself.
        rcyNewDetial.setNestedScrollingEnabled(false);
        layLine.setVisibility(View.GONE);
        // Asynchronous: until it succeeds, sendExpree sees only the companies from the Intent, and
        // compCode is set only once the fetch returns exactly one company.
        listLogistics();
    }

    /**
     * Puts the text on the primary clip with a null label, replacing whatever was there, and then
     * confirms with a toast.
     */
    private void copyText(Activity mAct, String copiedText) {
        ClipboardManager cm = (ClipboardManager) mAct.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(null, copiedText));
        ToastUtils.showToast("已复制");
    }

    /**
     * 加载动态数据
     */
    private void addData() {
        // Shares the bean's list instead of copying it, so the adapter, setData and setOrderType
        // all see the same items.
        list = orderNewBean.getOrderItems();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyNewDetial.setLayoutManager(manager);
        // The adapter also receives orderType, status and the bean, which it can use when deciding
        // what each row offers.
        adapter = new DetailNewAdapter(this, list, orderType, status, orderNewBean);
        rcyNewDetial.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // setData and setOrderType must run after list is assigned above, because setOrderType
        // counts gifts and accepted quantities from it.
        setData();
        setOrderType();
        adapter.setOnItemOreraClick(new DetailNewAdapter.onItemOreraClick() {//列表的回掉
            @Override
            public void setPosition(int type, int position) {
                // The request always carries only the one tapped item's id, wrapped in a list
                // because the endpoints take a list of ids.
                List<String> listId = new ArrayList<>();
                //type 1 取消订单 2申请配送 3核销
                listId.add(list.get(position).getId());
                Map<Object, Object> map = new HashMap<>();
                map.put("orderItemIds", listId);
                // cancelType 0 is put for every callback type, so a delivery request made from a
                // row also carries it into saveDispBill.
                map.put("cancelType", 0);
                switch (type) {
                    case 1:
                        cancelOrder(map);
                        break;
                    case 2:
                        // Only orderType 0 applies for delivery here through company selection;
                        // every other type opens WantShipNewActivity with just the id list.
                        if (orderType == 0) {//1即时订单 0自提订单，2 核销订单  ，3超时退款，4 礼品
                            sendExpree(map);
                        } else {
                            startActivity(new Intent(OrderNewDetialAct.this, WantShipNewActivity.class)
                                    .putExtra("orderItemIds", (Serializable) listId));
                        }
                        break;
                    case 3:
                        // Single-item write-off hands the whole item bean to SingleWriteOff_Act,
                        // unlike tvVerification, which passes only the sales order id.
                        startActivity(new Intent(OrderNewDetialAct.this, SingleWriteOff_Act.class)
                                .putExtra("bean", (Serializable) list.get(position)));
                        break;
                }
            }
        });
    }

    /**
     * 发货配送
     *
     * @param map
     */
    private void sendExpree(Map<Object, Object> map) {
        // The company count picks the path: 3 companies open the picker dialog, 1 company sends at
        // once with compCode remembered from the fetch, and 0 only shows the no-company toast.
        if (expCompanyBeanList.size() > 1) {
            showDialog(map);
        } else if (expCompanyBeanList.size() > 0) {
            // compCode was set by listLogistics when the fetch returned exactly one company, or by
            // an earlier pick in the dialog.
            map.put("compCode", compCode);
            saveDispBill(map);
        } else {
            ToastUtils.showToast("暂无配送公司");
        }
    }

    /**
     * 获取配送公司列表
     */
    private void listLogistics() {
        // A failure hides the loader and shows the server message; the list shown so far stays
        // unchanged.
        BaseSubscriber<List<ExpCompanyBean>> baseSubscriber = new BaseSubscriber<List<ExpCompanyBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<ExpCompanyBean> data) {
                // The list is refilled in place rather than replaced, so adapters built from it
                // later see the fresh entries; a null payload keeps the old contents.
                if (data != null) {
                    expCompanyBeanList.clear();
                    expCompanyBeanList.addAll(data);
                    // compCode is chosen automatically only when there is a single company; with
                    // several, it keeps its previous value until the user picks one.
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

        // Requests the companies with the "DISP" argument, and each response passes through
        // HttpResultFunc before the subscriber receives it.
        Observable<List<ExpCompanyBean>> observable = HttpRetrofit.getInstance().getServiceApi().listLogistics("DISP")
                .map(new HttpRetrofit.HttpResultFunc<List<ExpCompanyBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    private List<ExpCompanyBean> expCompanyBeanList = new ArrayList<>();
    /**
     * Code of the chosen delivery company; it is written by the fetch or by a row tap in the
     * picker, and read by sendExpree and the picker's confirm button.
     */
    private String compCode;

    /**
     * Builds a picker over expCompanyBeanList. A row tap stores that company's code and moves the
     * highlight to it; confirm refuses while compCode is empty and otherwise dismisses and sends
     * the delivery request.
     */
    private void showDialog(Map<Object, Object> map) {
        View view = LayoutInflater.from(this).inflate(R.layout.check_express_view, null, false);
        // Kept in the dialog field so the confirm listener below can dismiss it.
        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(view);
        RecyclerView rcyCompany = (RecyclerView) view.findViewById(R.id.rcyExpress);
        TextView tvSure = (TextView) view.findViewById(R.id.tvSure);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCompany.setLayoutManager(manager);
        ExpressAdapter adapter = new ExpressAdapter(this, expCompanyBeanList);
        rcyCompany.setAdapter(adapter);
        // -1 makes the list open with no row highlighted, although compCode is not reset, so a
        // code chosen earlier still passes the confirm check.
        adapter.setCurrent(-1);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new ExpressAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Looks the code up by position in the shared list, which matches the adapter's
                // rows because the adapter was built over that same list.
                compCode = expCompanyBeanList.get(position).getCompCode();
                adapter.setCurrent(position);
                adapter.notifyDataSetChanged();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(compCode)) {
                    ToastUtils.showToast("请先选择配送公司");
                } else {
                    dialog.dismiss();
                    // The chosen code is added to the caller's map, so the order item ids and
                    // cancelType already in it are sent too.
                    map.put("compCode", compCode);
                    saveDispBill(map);
                }
            }
        });
        Util.setWithDialogExpSet2(this, dialog);
    }

    /**
     * 申请配送接口
     */
    private void saveDispBill(Map<Object, Object> map) {
        // The loader is shown before the request; onCompleted hides it after the call has
        // finished.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("操作成功");
                // Posting 1 lets any EventBus subscriber know an order changed; the activity then
                // closes, because its data is out of date.
                EventBus.getDefault().post(1);
                finish();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        // The map is turned into a request body by RequestUtils.returnBody and sent to
        // orderTaking.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .orderTaking(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Holds only the company picker; cancelOrder and the click handlers use their own local
     * CommonDialog2 instances.
     */
    private Dialog dialog;

    /**
     * 取消订单
     *
     * @param map
     */
    private void cancelOrder(Map<Object, Object> map) {
        // Nothing is sent until the user confirms; a negative click only dismisses the dialog, and
        // the map is dropped.
        CommonDialog2 dialog = new CommonDialog2(getActivity(), R.style.agreementadilog);
        dialog.setMessage("确定取消该订单?");
        dialog.setOnClickBottomListener(new CommonDialog2.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                showLoadView();
                BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(OrderNewDetialAct.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(Object data) {
                        // The success payload is turned into text; an empty string gives the
                        // generic success toast, and any other text is shown as the server sent
                        // it.
                        String msg = String.valueOf(data);
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.showToast("操作成功");
                        } else {
                            ToastUtils.showToast(msg);
                        }
                        EventBus.getDefault().post(1);
                        finish();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoadView();
                    }
                };

                Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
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

        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The cast truncates: a 1080-pixel-wide display gives 972 pixels, and a 1081-pixel one
        // gives 972.9, shown as 972.
        p.width = (int) (d.getWidth() * 0.90);    //宽度设置为屏幕的0.9
        dialog.getWindow().setAttributes(p);     //设置生效
    }

    /**
     * Fills the header from orderNewBean. Names longer than 8 characters are cut to their first 8
     * plus "...", so a 10-character name shows 8 characters and an ellipsis, while an 8-character
     * name shows in full. Empty names hide their view.
     */
    private void setData() {
        String custName = orderNewBean.getCustName();
        String buyCustName = orderNewBean.getBuyCustname();
        if (!TextUtils.isEmpty(custName) && custName.length() > 8) {
            tvCustomName2.setText(custName.substring(0, 8) + "...");
        } else {
            tvCustomName2.setText(custName);
        }
        if (!TextUtils.isEmpty(buyCustName) && buyCustName.length() > 8) {
            tvCustomName.setText(buyCustName.substring(0, 8) + "...");
        } else {
            tvCustomName.setText(buyCustName);
        }
        tvCustomName.setVisibility(TextUtils.isEmpty(buyCustName) ? View.GONE :View.VISIBLE);
        tvCustomName2.setVisibility(TextUtils.isEmpty(custName) ? View.GONE :View.VISIBLE);
        tvCustomTel.setText(orderNewBean.getBuyCustTel());
        tvCustomTel2.setText(orderNewBean.getCustTel());
        // The four address parts are joined with no separator between them.
        tvCustomAddr.setText(orderNewBean.getCustProvince() + orderNewBean.getCustCity() + orderNewBean.getCustDistrict() + orderNewBean.getCustAddress());
        tvRemark.setText(TextUtils.isEmpty(orderNewBean.getRemark()) ? "" : orderNewBean.getRemark());
        tvOrderNo.setText(orderNewBean.getOrderNo());
        tvOrderDate.setText(orderNewBean.getSaleDate());
        // payType is a numeric string: 0 shows balance payment, 1 to 3 show online payment, 9
        // shows offline payment, and an empty value or any other number keeps the unknown label.
        String payType = orderNewBean.getPayType();
        String state = "未知";
        if (!TextUtils.isEmpty(payType)) {
            Integer string = Integer.parseInt(payType);
            switch (string) {
                case 0:
                    state = "余额支付";
                    break;
                case 1:
                    state = "线上支付";
                    break;
                case 2:
                    state = "线上支付";
                    break;
                case 3:
                    state = "线上支付";
                    break;
                case 9:
                    state = "线下支付";
                    break;
            }
        }
        tvPaySide.setText(state);
        // Totals are summed over every item: items with dealMoney 12.5 and 7.5 and counts 2 and 1
        // give 20.0, formatted by NumUtils.returnTwoNum, and 3 items.
        double dealMoney = 0;  //总金额
        int saleCnt = 0;//总产品个数
        for (int i = 0; i < orderNewBean.getOrderItems().size(); i++) {
            dealMoney = dealMoney + orderNewBean.getOrderItems().get(i).getDealMoney();
            saleCnt = saleCnt + orderNewBean.getOrderItems().get(i).getSaleCnt();
        }
        tvTotalFee.setText("￥" + NumUtils.returnTwoNum(dealMoney));
        // Only the first item's product code is checked; when it is "001", the item count is left
        // out of the label, and otherwise a total of 3 reads "共3件商品，实付金额：".
        if (!orderNewBean.getOrderItems().isEmpty() && orderNewBean.getOrderItems().get(0).getProductCode().equals("001")) {
            tvOrderCnt.setText("实付金额：");
        } else {
            tvOrderCnt.setText("共" + saleCnt + "件商品，实付金额：");
        }
    }

    /**
     * Each case below builds its own request or Intent from list and orderNewBean; the
     * dialog-based cases send nothing until the positive button is pressed.
     */
    @OnClick({R.id.tvCancel, R.id.iv_back, R.id.tvPrint, R.id.layCopy, R.id.tvTakeOutMyself, R.id.tvGetOrder, R.id.tvVerification, R.id.tvSelfArrive, R.id.tvQryLogistics, R.id.tvSelfDelivery, R.id.tvLookDetial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel://取消
                List<String> listId = new ArrayList<>();
                // Only items that are not gifts and have nothing accepted yet are cancelled: for a
                // gift, an item with aceptCnt 2 and an untouched item, only the third id is sent.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsGift() != 1 && list.get(i).getAceptCnt() == 0) {
                        listId.add(list.get(i).getId());
                    }
                }
                Map<Object, Object> map = new HashMap<>();
                map.put("orderItemIds", listId);
                // Overtime orders (type 3) cancel with cancelType 1, flag dispSelf 1 and add the
                // delivery bill id; all other types use cancelType 0.
                if (orderType == 3) {
                    map.put("dispSelf", 1);
                    map.put("cancelType", 1);
                    map.put("dispBillId", orderNewBean.getDispBillId());
                } else {
                    map.put("cancelType", 0);
                }
                cancelOrder(map);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvPrint://打印
                ToastUtils.showToast("暂未提供打印设备~~");
                break;
            case R.id.layCopy://复制订单号
                copyText(this, orderNewBean.getOrderNo());
                break;
            case R.id.tvTakeOutMyself://商家自送
                CommonDialog2 dialog3 = new CommonDialog2(getActivity(), R.style.agreementadilog);
                dialog3.setMessage("确定自送该订单?");
                dialog3.setOnClickBottomListener(new CommonDialog2.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog3.dismiss();
                        // Merchant self-delivery sends every item id, gifts included, together
                        // with the delivery bill id under the dispId key.
                        List<String> listId = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            listId.add(list.get(i).getId());
                        }
                        Map<Object, Object> map = new HashMap<>();
                        map.put("orderItemIds", listId);
                        map.put("dispId", orderNewBean.getDispBillId());
                        dispSelf(map);
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog3.dismiss();
                    }
                });
                dialog3.show();

                WindowManager m3 = getActivity().getWindowManager();
                Display d3 = m3.getDefaultDisplay();  //为获取屏幕宽、高
                WindowManager.LayoutParams p3 = dialog3.getWindow().getAttributes();  //获取对话框当前的参数值
                p3.width = (int) (d3.getWidth() * 0.90);    //宽度设置为屏幕的0.9
                dialog3.getWindow().setAttributes(p3);     //设置生效
                break;
            case R.id.tvGetOrder://发货配送
                // Sends every item id; the branch on orderType matches the per-row delivery
                // callback in addData.
                List<String> listId1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    listId1.add(list.get(i).getId());
                }
                Map<Object, Object> map1 = new HashMap<>();
                map1.put("orderItemIds", listId1);
                if (orderType == 0) {//1即时订单 0自提订单，2 核销订单  ，3超时退款
                    sendExpree(map1);
                } else {
                    // The same id list is rebuilt here and passed to WantShipNewActivity.
                    List<String> listId2 = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        listId2.add(list.get(i).getId());
                    }
                    startActivity(new Intent(this, WantShipNewActivity.class)
                            .putExtra("orderItemIds", (Serializable) listId2));
                }
                break;
            case R.id.tvVerification://核销
                // acceptanceType 1 with the sales order id asks WriteOff_Act to handle the whole
                // order rather than a single item.
                startActivity(new Intent(this, WriteOff_Act.class)
                        .putExtra("acceptanceType", 1)
                        .putExtra("id", salOrderId));
                break;
            case R.id.tvSelfArrive://自送到达
                CommonDialog2 dialog2 = new CommonDialog2(getActivity(), R.style.agreementadilog);
                dialog2.setMessage("确定已送达该订单?");
                dialog2.setOnClickBottomListener(new CommonDialog2.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog2.dismiss();
                        confirmServiced(orderNewBean.getDispBillId());
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog2.dismiss();
                    }
                });
                dialog2.show();

                WindowManager m2 = getActivity().getWindowManager();
                Display d2 = m2.getDefaultDisplay();  //为获取屏幕宽、高
                WindowManager.LayoutParams p2 = dialog2.getWindow().getAttributes();  //获取对话框当前的参数值
                p2.width = (int) (d2.getWidth() * 0.90);    //宽度设置为屏幕的0.9
                dialog2.getWindow().setAttributes(p2);     //设置生效
                break;
            case R.id.tvQryLogistics://物流跟踪
                // orderType 0 tracks by the bean's bill number and stops with a toast when it is
                // empty; the return leaves onViewClicked entirely. Other types open
                // TypeGoodsActivity with the delivery bill id captured in init.
                if (orderType == 0) {
                    // This local billNo hides the field of the same name; both are read from the
                    // same bean.
                    String billNo = orderNewBean.getBillNo();
                    if (TextUtils.isEmpty(billNo)) {
                        ToastUtils.showToast("暂无物流信息");
                        return;
                    }
                    startActivity(new Intent(getActivity(), TypeGoodsNewActivity.class)
                            .putExtra("billNo", billNo));

                } else {
                    startActivity(new Intent(getActivity(), TypeGoodsActivity.class).putExtra("id", dispBillId));

                }
                break;
            case R.id.tvSelfDelivery://自送配送(超时拒绝页面)
                CommonDialog2 dialog1 = new CommonDialog2(getActivity(), R.style.agreementadilog);
                dialog1.setMessage("确定自送该订单?");
                dialog1.setOnClickBottomListener(new CommonDialog2.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog1.dismiss();
                        selfExressOrder(orderNewBean.getDispBillId());
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog1.dismiss();
                    }
                });
                dialog1.show();

                WindowManager m1 = getActivity().getWindowManager();
                Display d1 = m1.getDefaultDisplay();  //为获取屏幕宽、高
                WindowManager.LayoutParams p = dialog1.getWindow().getAttributes();  //获取对话框当前的参数值
                p.width = (int) (d1.getWidth() * 0.90);    //宽度设置为屏幕的0.9
                dialog1.getWindow().setAttributes(p);     //设置生效
                break;
            case R.id.tvLookDetial:
                // Only the sales order id is passed on; OrderNewDetialDetialAct has to look up
                // anything else it shows.
                startActivity(new Intent(getActivity(), OrderNewDetialDetialAct.class)
                .putExtra("salOrderId",salOrderId));
                break;
        }
    }

    /**
     * 自送配送(超时拒绝页面)
     *
     * @param dispId
     */
    private void selfExressOrder(String dispId) {
        // The one delivery bill id is sent under the dispId key to BusDispOrder; a success follows
        // the same toast, event and finish pattern as dispSelf.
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
                String msg = String.valueOf(data);
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast("操作成功");
                } else {
                    ToastUtils.showToast(msg);

                }
                EventBus.getDefault().post(1);
                finish();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .BusDispOrder(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    /**
     * 商家自送
     *
     * @param map
     */
    private void dispSelf(Map<Object, Object> map) {
        // The map comes from the tvTakeOutMyself confirmation and already holds all item ids and
        // dispId.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                String msg = String.valueOf(data);
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast("操作成功");
                } else {
                    ToastUtils.showToast(msg);

                }
                EventBus.getDefault().post(1);
                finish();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .dispSelf(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    /**
     * 自送到达
     *
     * @param dispBillId
     */
    private void confirmServiced(String dispBillId) {
        // Only the delivery bill id is sent; a success always shows the generic toast and ignores
        // the payload.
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
                EventBus.getDefault().post(1);
                finish();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };

        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .confirmServiced(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 判断订单的类型
     */
    private void setOrderType() {
        /**
         * OrderType 1即时订单
         */
        switch (orderType) {
            // Sets the status label and the buttons for the order type and status. Views a case
            // does not touch keep their layout visibility. The gift check after the switch can
            // still hide tvCancel for every type.
            case 0:
                // Types 0 to 2 hide layUserInfo; types 3 and 4 leave it at its layout visibility.
                layUserInfo.setVisibility(View.GONE);
                //订单状态: 订单状态:0 全部, 1待出库 2 已出库 3已收货 4 已取消
                switch (status) {
                    case 1:
                        // Status 1 is the only state that offers cancel, merchant self-delivery
                        // and apply for delivery together.
                        tvGoodsState.setText("已接单");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvTakeOutMyself.setVisibility(View.VISIBLE);
                        tvPrint.setVisibility(View.GONE);
                        tvGetOrder.setVisibility(View.VISIBLE);
                        tvVerification.setVisibility(View.GONE);
                        tvQryLogistics.setVisibility(View.GONE);
                        tvRider.setVisibility(View.GONE);
                        tvSelfArrive.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvGoodsState.setText("发货中");
                        // The rider label is set from disState first, so the dispSelf branch below
                        // can overwrite it; codes outside the listed ones leave the label as it
                        // was.
                        int dispSelf = orderNewBean.getDispSelf();//是否自送，为0时候为不是
                        int disState = orderNewBean.getDspStatus();
                        tvRider.setVisibility(View.VISIBLE);
                        switch (disState) {
                            case 8:
                                tvRider.setText("骑手取消");
                                break;
                            case 4:
                                tvRider.setText("骑手拒接");
                                break;
                            case 2:
                                tvRider.setText("骑手配送中");
                                break;
                            case 9:
                                tvRider.setText("已签收");
                                break;
                            case 0:
                                tvRider.setText("骑手待接单");
                                break;
                            case 1:
                                tvRider.setText("骑手待接单");
                                break;
                        }
                        // Without self-delivery, logistics tracking shows only when the order has
                        // a bill number; with it, tracking is hidden and the confirm-arrival
                        // button shown.
                        if (dispSelf == 0) {
                            tvQryLogistics.setVisibility(TextUtils.isEmpty(billNo) ? View.GONE : View.VISIBLE);
                            tvSelfArrive.setVisibility(View.GONE);
                        } else {
                            tvQryLogistics.setVisibility(View.GONE);
                            tvRider.setText("商家自送");
                            tvSelfArrive.setVisibility(View.VISIBLE);
                        }
                        tvCancel.setVisibility(View.GONE);
                        tvTakeOutMyself.setVisibility(View.GONE);
                        tvPrint.setVisibility(View.GONE);
                        tvGetOrder.setVisibility(View.GONE);
                        tvVerification.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvGoodsState.setText("已完成");
                        tvTakeOutMyself.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPrint.setVisibility(View.GONE);
                        tvGetOrder.setVisibility(View.GONE);
                        tvVerification.setVisibility(View.GONE);
                        tvQryLogistics.setVisibility(TextUtils.isEmpty(billNo) ? View.GONE : View.VISIBLE);
                        tvRider.setVisibility(View.GONE);
                        tvSelfArrive.setVisibility(View.GONE);
                        break;
                    case 4:
                        tvTakeOutMyself.setVisibility(View.GONE);
                        tvGoodsState.setText("已取消");
                        // Hiding the whole operate row covers every action button, including the
                        // ones this case does not set one by one.
                        layOrderOperate.setVisibility(View.GONE);
                        tvRider.setVisibility(View.GONE);
                        tvSelfArrive.setVisibility(View.GONE);

                        break;
                }
                break;
            case 1://普通订单
                // Type 1 never touches tvTakeOutMyself or tvSelfArrive, so they keep their layout
                // visibility.
                layUserInfo.setVisibility(View.GONE);
                //订单状态: 订单状态:0 全部, 1待出库 2 已出库 3已收货 4 已取消   普通订单
                switch (status) {
                    case 1:
                        tvGoodsState.setText("待发货");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvPrint.setVisibility(View.GONE);
                        tvGetOrder.setVisibility(View.VISIBLE);
                        tvVerification.setVisibility(View.GONE);
                        tvQryLogistics.setVisibility(View.GONE);
                        tvRider.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvGoodsState.setText("发货中");
                        tvCancel.setVisibility(View.GONE);
                        tvPrint.setVisibility(View.GONE);
                        tvGetOrder.setVisibility(View.GONE);
                        tvVerification.setVisibility(View.GONE);
                        tvQryLogistics.setVisibility(View.VISIBLE);
                        tvRider.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvGoodsState.setText("已完成");
                        tvCancel.setVisibility(View.GONE);
                        tvPrint.setVisibility(View.GONE);
                        tvGetOrder.setVisibility(View.GONE);
                        tvVerification.setVisibility(View.GONE);
                        tvQryLogistics.setVisibility(View.VISIBLE);
                        tvRider.setVisibility(View.GONE);
                        break;
                    case 4:
                        tvGoodsState.setText("已取消");
                        layOrderOperate.setVisibility(View.GONE);
                        tvRider.setVisibility(View.GONE);
                        break;

                }
                break;
            case 2://核销订单
                layUserInfo.setVisibility(View.GONE);
                //订单状态: 1待核销 3已核销 4 已取消
                switch (status) {
                    case 1:
                        tvGoodsState.setText("待核销");
                        layOrderOperate.setVisibility(View.VISIBLE);
                        int aceptCnt = 0;
                        for (int i = 0; i < list.size(); i++) {
                            aceptCnt = aceptCnt + list.get(i).getAceptCnt();
                        }
                        // Cancel stays available with more than one item or with nothing accepted:
                        // a single item with aceptCnt 2 hides it, while two items show it whatever
                        // their counts.
                        if (list.size() > 1 || aceptCnt == 0) {
                            tvCancel.setVisibility(View.VISIBLE);
                        } else {
                            tvCancel.setVisibility(View.GONE);
                        }
                        tvGetOrder.setVisibility(View.GONE);
                        tvVerification.setVisibility(View.VISIBLE);
                        tvQryLogistics.setVisibility(View.GONE);
                        tvPrint.setVisibility(View.GONE);
                        tvRider.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvGoodsState.setText("已核销");
                        layOrderOperate.setVisibility(View.GONE);
                        tvRider.setVisibility(View.GONE);
                        break;

                    case 4:
                        tvGoodsState.setText("已取消");
                        layOrderOperate.setVisibility(View.GONE);
                        tvRider.setVisibility(View.GONE);
                        break;
                }

                break;

            case 3:
                // Status is not consulted for overtime orders; self-delivery and cancel are always
                // offered here.
                tvGoodsState.setText("超时拒接");
                tvSelfDelivery.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvVerification.setVisibility(View.GONE);

                break;
            case 4:
                tvGoodsState.setText("礼品订单");
                layOrderOperate.setVisibility(View.GONE);
                break;


        }
        //判断是不是订单中的商品全是礼品
        int isGift = 0;
        // When every item is a gift, cancel is hidden whatever the switch chose: 2 gifts out of 2
        // hide it, 1 out of 2 leaves it as set. An empty list also matches, since 0 equals the
        // size 0.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsGift() == 1) {
                isGift++;
            }
        }
        if (isGift==list.size()) {
            tvCancel.setVisibility(View.GONE);
        }

    }

}
