/*
 * Shows a paged list of shipping records for one dispatch type and one delivery method. The list
 * reloads when the tab, the delivery filter, a pull-to-refresh or a load-more changes the query.
 * init binds the views, builds the two tabs and the list, then fetches page one. Every trigger
 * sets dispType, deliveryType or pageNo and then calls queryDispBillList, which reads those fields
 * when it is called. The success callback replaces the list when pageNo is 1 and appends
 * otherwise, so pageNo must be set before the request is made.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import cn.cd100.fzyd_new.fun.main.home.express.TypeGoodsActivity;
import cn.cd100.fzyd_new.fun.main.home.ordernew.TypeGoodsNewActivity;
import cn.cd100.fzyd_new.fun.main.home.sendmanger.adapter.SendRecordAdapter;
import cn.cd100.fzyd_new.fun.main.home.sendmanger.bean.SendMangerRecordBean;
import cn.cd100.fzyd_new.fun.widget.TabCreateUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import rx.Observable;

/**
 * 发货管理记录
 */
public class SendRecordAct extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ivReFresh)
    ImageView ivReFresh;//配送方式筛选
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tvSearchRecord)
    TextView tvSearchRecord;//搜索
    @BindView(R.id.rcyRecord)
    RecyclerView rcyRecord;
    @BindView(R.id.smRecord)
    SmartRefreshLayout smRecord;
    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;

    //滑动标题
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private List<String> listTitle = new ArrayList<>();
    //数据
    private List<SendMangerRecordBean> list = new ArrayList<>();
    private SendRecordAdapter adapter;
    //弹窗
    private Dialog dialog;

    /**
     * Starts at 2 to match tab 0, which the tab handler maps to 2; tab 1 maps to 1.
     */
    private int dispType = 2;//发货方式1：外卖商品 2：快递商品
    /**
     * Starts at 2, so the self-pickup button is highlighted the first time the dialog opens;
     * setType styles the dialog from this value.
     */
    private int deliveryType = 2;//配送方式 :1物流 2自取
    /**
     * 1-based page index sent to the server; every filter change resets it to 1 so that the next
     * response replaces the rows instead of appending.
     */
    private int pageNo = 1;
    /**
     * Also used by the load-more check to tell whether the last page came back full.
     */
    private int pageSize = 10;

    @Override
    public int getContentView() {
        return R.layout.act_send_record;
    }

    @Override
    public void init() {
        // Must run before any bound view field below is touched, or those fields are still null.
        ButterKnife.bind(this);
        titleText.setText("发货记录");
        //右上角
        ivReFresh.setVisibility(View.VISIBLE);
        ivReFresh.setImageResource(R.drawable.icon_12);
        //标题栏
        setNavigator();
        initView();
        // First fetch uses dispType 2, deliveryType 2 and page 1.
        queryDispBillList();
    }

    private void initView() {
        LinearLayoutManager layoutManagerMy = new LinearLayoutManager(this);
        layoutManagerMy.setOrientation(LinearLayoutManager.VERTICAL);
        rcyRecord.setLayoutManager(layoutManagerMy);
        // list is only ever cleared and refilled in place and never reassigned, so the adapter and
        // this activity keep sharing one instance.
        adapter = new SendRecordAdapter(this, list);
        rcyRecord.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new SendRecordAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // The whole record is passed to the detail screen as a Serializable extra.
                startActivity(new Intent(SendRecordAct.this, SendMangerRecordDetialAct.class)
                        .putExtra("bean", (Serializable) list.get(position)));
            }
        });
        adapter.setOnItemOreraClick(new SendRecordAdapter.onItemOreraClick() {
            @Override
            public void setPosition(int type, int position) {
                String no = list.get(position).getBillNo();
                String id = list.get(position).getId();
                // A record with no bill number has nothing to track, so a toast is shown instead
                // of opening a screen.
                if (TextUtils.isEmpty(no)) {
                    ToastUtils.showToast("暂无物流~~~");
                    return;
                } else {
                    // The record's own dispType decides the screen: 2 opens TypeGoodsActivity by
                    // id, and any other value opens TypeGoodsNewActivity by bill number.
                    if (list.get(position).getDispType() == 2) {
                        //快递
                        startActivity(new Intent(getActivity(), TypeGoodsActivity.class)
                                .putExtra("id", id));
                    } else startActivity(new Intent(getActivity(), TypeGoodsNewActivity.class)
                            .putExtra("billNo", no));
                }
            }
        });
        //刷新
        smRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Turns load-more back on, because the load-more handler turns it off after a
                // short page.
                smRecord.setEnableLoadmore(true);
                if (list != null) list.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                queryDispBillList();
            }
        });
        //加载
        smRecord.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A page shorter than pageSize means there is no more data. For example, pageNo 2,
                // pageSize 10 and 17 rows gives 20 > 17, so loading stops. With 20 rows, page 3 is
                // requested. An empty first page gives 10 > 0 and also stops.
                if (pageNo * pageSize > list.size()) {
                    smRecord.finishLoadmore();
                    smRecord.setEnableLoadmore(false);
                } else {
                    pageNo++;
                    queryDispBillList();
                }
            }
        });
    }

    /*
    * 标题栏
    * */
    private void setNavigator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        listTitle.add("快递发货");
        listTitle.add("外卖发货");
        TabCreateUtils.setOrangeTab2(magicIndicator, commonNavigator, listTitle, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int position) {
                // Positions other than 0 and 1 leave dispType unchanged.
                switch (position) {
                    case 0:
                        dispType = 2;
                        break;
                    case 1:
                        dispType = 1;
                        break;
                }
                // deliveryType is kept. Resetting pageNo makes the response replace the old rows,
                // which stay visible until that response arrives.
                pageNo = 1;
                queryDispBillList();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ivReFresh, R.id.tvSearchRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //配送方式筛选
            case R.id.ivReFresh:
                showDialog();
                break;
            //搜索
            case R.id.tvSearchRecord:
                // The search screen receives the current tab and delivery filters.
                startActivity(new Intent(this, SearchSendRecordAct.class)
                        .putExtra("dispType", dispType)
                        .putExtra("deliveryType", deliveryType));
                break;
        }
    }

    /*
    * 配送方式
    * */
    private void showDialog() {
        // A new dialog is built on each tap, and its click listeners capture this dialog's two
        // buttons.
        dialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.send_type_view, null);
        TextView tvSelfDelivery = view.findViewById(R.id.tvSelfDelivery);
        TextView tvOrderDelivery = view.findViewById(R.id.tvOrderDelivery);
        // Highlights the button for the current deliveryType before the dialog is shown.
        setType(tvSelfDelivery, tvOrderDelivery);
        tvSelfDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliveryType = 2;
                setType(tvSelfDelivery, tvOrderDelivery);
                // Page is reset before querying so the result replaces the list; the dialog closes
                // right after the request starts.
                pageNo = 1;
                queryDispBillList();
                dialog.dismiss();
            }
        });
        tvOrderDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliveryType = 1;
                setType(tvSelfDelivery, tvOrderDelivery);
                pageNo = 1;
                queryDispBillList();
                dialog.dismiss();
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(view);
        dialogWide(dialog);
    }

    /**
     * Only deliveryType 2 highlights the self-pickup button; any other value highlights the
     * logistics button.
     */
    private void setType(TextView tvSelfDelivery, TextView tvOrderDelivery) {
        if (deliveryType == 2) {
            tvSelfDelivery.setBackground(getResources().getDrawable(R.drawable.bg_up));
            tvSelfDelivery.setTextColor(getResources().getColor(R.color.bgGradient2));
            tvOrderDelivery.setBackground(getResources().getDrawable(R.drawable.bg_gray_content2));
            tvOrderDelivery.setTextColor(getResources().getColor(R.color.colorBlack));
        } else {
            tvOrderDelivery.setBackground(getResources().getDrawable(R.drawable.bg_up));
            tvOrderDelivery.setTextColor(getResources().getColor(R.color.bgGradient2));
            tvSelfDelivery.setBackground(getResources().getDrawable(R.drawable.bg_gray_content2));
            tvSelfDelivery.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * @param dialog 自定义弹窗的布局（右边）
     */
    private void dialogWide(Dialog dialog) {
        WindowManager wm = getWindowManager();
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080 px wide screen gives a 756 px panel at full screen height, pinned to
        // the right edge.
        lp.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的0.7
        lp.height = d.getHeight(); // 高度
        Window window = dialog.getWindow();
        window.setGravity(Gravity.RIGHT);
        window.setWindowAnimations(R.style.dialog_animation);//进出界面动画
        window.setAttributes(lp);
        // Shown only after the attributes are applied, so it opens at the panel size.
        dialog.show();
    }


    /*-------------------------------- 接口 --------------------------------*/

    /*
    * 发货列表
    * */
    private void queryDispBillList() {
        // The loading view is hidden again in onErrorMessage or onCompleted.
        showLoadView();
        final int reqPage = pageNo;
        final int reqDispType = dispType;
        final int reqDeliveryType = deliveryType;
        BaseSubscriber<List<SendMangerRecordBean>> baseSubscriber
                = new BaseSubscriber<List<SendMangerRecordBean>>(this) {
            @Override
            public void onErrorMessage(String msg) {
                hideLoadView();
                smRecord.finishRefresh();
                smRecord.finishLoadmore();
                if (reqPage == pageNo && reqPage > 1) pageNo--;
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(List<SendMangerRecordBean> data) {
                if (reqPage != pageNo || reqDispType != dispType || reqDeliveryType != deliveryType) {
                    return;
                }
                // Null data leaves the list and the empty placeholder unchanged.
                if (data != null) {
                    // Page 1 replaces the rows and re-enables load-more, which an earlier short
                    // page may have disabled under another filter.
                    if (list != null & pageNo == 1) {
                        list.clear();
                        smRecord.setEnableLoadmore(true);
                    }
                    list.addAll(data);
                    adapter.notifyDataSetChanged();
                    // The choice between list and empty placeholder uses the total row count, not
                    // just this page.
                    if (list.size() > 0) {
                        smRecord.setVisibility(View.VISIBLE);
                        layEmpty.setVisibility(View.GONE);
                    } else {
                        smRecord.setVisibility(View.GONE);
                        layEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onCompleted() {
                // The loading view and the refresh indicator are cleared here when the request
                // ends, on an answer or an error.
                super.onCompleted();
                hideLoadView();
                hideRefreshView(smRecord);
            }
        };
        // pageNo, pageSize and both filters are read at this moment, so a change to them
        // afterwards does not affect this request.
        Observable<List<SendMangerRecordBean>> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .queryDispBillList(
                        pageNo,
                        pageSize,
                        deliveryType,
                        dispType,
                        "")
                .map(new HttpRetrofit.HttpResultFunc<List<SendMangerRecordBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

}
