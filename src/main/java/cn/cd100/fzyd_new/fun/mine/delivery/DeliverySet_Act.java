/*
 * Edits a store's delivery-fee settings behind a two-tab indicator: tab 0 shows the express-fee
 * section, and tab 1 shows the rider fee form with a list of extra rows. On start, the saved
 * settings of fee type 1 are fetched. The first entry fills the five text fields and supplies the
 * record id, and any later entries become rows in the list the adapter draws. Rows are added blank
 * and removed after a confirm dialog. On submit, the fields, the filled rows and the id are
 * posted, and then the data is queried again to refresh the screen.
 */
package cn.cd100.fzyd_new.fun.mine.delivery;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import cn.cd100.fzyd_new.fun.mine.delivery.adapter.DeliveryAdapter;
import cn.cd100.fzyd_new.fun.mine.delivery.bean.DeliveryBean;
import cn.cd100.fzyd_new.fun.mine.delivery.bean.DeliveryObjectBean;
import cn.cd100.fzyd_new.fun.widget.TabCreateUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import rx.Observable;

/**
 * 配送费设置
 */
public class DeliverySet_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.layNoPostage)
    LinearLayout layNoPostage;
    @BindView(R.id.layExpressSet)
    LinearLayout layExpressSet;

    @BindView(R.id.edRiderFee)
    EditText edRiderFee;
    @BindView(R.id.edMaxDistance)
    EditText edMaxDistance;
    @BindView(R.id.edStartDistance)
    EditText edStartDistance;
    @BindView(R.id.edDeliveryFee)
    EditText edDeliveryFee;
    @BindView(R.id.edHyperdistanceFee)
    EditText edHyperdistanceFee;
    @BindView(R.id.rcyDelivery)
    RecyclerView rcyDelivery;
    @BindView(R.id.tvAddDelivery)
    TextView tvAddDelivery;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.layRider)
    LinearLayout layRider;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;


    private DeliveryAdapter adapter;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicatorOrder;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private CommonNavigator commonNavigator;
    private List<String> listTitle = new ArrayList<>();
    /**
     * Record id taken from the first entry of the last successful query. When it is set, submit
     * sends it so the save targets that record; when it is empty, no id is sent.
     */
    private String id;

    @Override
    public int getContentView() {
        return R.layout.act_delivery_set;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("配送费设置");
        setNavigator();
        event();
    }

    /**
     * Rows shown in the list, excluding the first server entry. The adapter gets this same list
     * object, so each change here must be followed by notifyDataSetChanged to show on screen.
     */
    private List<DeliveryBean> list = new ArrayList<>();

    private void event() {
        // Turns off the list's own nested scrolling, so it does not scroll apart from a scrolling
        // parent.
        rcyDelivery.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rcyDelivery.setLayoutManager(manager);
        // The adapter is built on the shared list, so later adds, removes and reloads act on it
        // directly.
        adapter = new DeliveryAdapter(this, list);
        rcyDelivery.setAdapter(adapter);

        // The adapter reports a row position. Deletion only happens if the user confirms in the
        // dialog; cancel closes the dialog and changes nothing.
        adapter.setOnItemClick(new DeliveryAdapter.onItemClick() {
            @Override
            public void setPosition(final int i) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.drawable.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定删除吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Removes the position captured when the dialog opened. The list is not
                        // saved until submit.
                        list.remove(i);
                        adapter.notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });
        // Runs after the adapter is attached, so rows loaded by the query can be shown at once.
        queryDispFright();
    }


    /**
     * Back closes the screen, layNoPostage opens the weight-based template screen, and
     * tvBoundRider opens rider binding. The last two buttons add a row and post the form.
     */
    @OnClick({R.id.iv_back, R.id.layNoPostage, R.id.tvBoundRider, R.id.tvAddDelivery, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layNoPostage:
                toActivity(NoPostage_Act.class);
                break;
            case R.id.tvAddDelivery:
                addData();
                break;
            case R.id.tvBoundRider://绑定骑手
                toActivity(RiderBinding_Act.class);
                break;
            case R.id.tvSubmit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * The new row starts with an empty scope, so submit leaves it out until both its scope and
     * fixed fee are filled in.
     */
    private void addData() {
        DeliveryBean bean = new DeliveryBean();
        bean.setDispScop("");
        list.add(bean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the two tab titles and switches which form sections are visible when a tab is tapped.
     */
    private void setNavigator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        listTitle.add("快递费设置");
        listTitle.add("配送费设置");

        // Index 0 shows layExpressSet and hides the scroll view and rider layout. Index 1 does the
        // reverse, and any other index changes nothing.
        TabCreateUtils.setOrangeTab2(magicIndicatorOrder, commonNavigator, listTitle, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                switch (index) {
                    case 0:
                        layExpressSet.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.GONE);
                        layRider.setVisibility(View.GONE);
                        break;
                    case 1:
                        layExpressSet.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                        layRider.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Checks that all five fields are non-empty, one at a time in screen order. It stops at the
     * first blank one with a toast. No numeric format is checked here.
     */
    private void submit() {
        String payScale = edRiderFee.getText().toString();
        String maxRange = edMaxDistance.getText().toString();
        String startRange = edStartDistance.getText().toString();
        String startFee = edDeliveryFee.getText().toString();
        String rangePrice = edHyperdistanceFee.getText().toString();


        if (TextUtils.isEmpty(payScale)) {
            ToastUtils.showToast("骑手费用不能为空");
            return;
        }
        if (TextUtils.isEmpty(maxRange)) {
            ToastUtils.showToast("最大配送范围不能为空");
            return;
        }
        if (TextUtils.isEmpty(startRange)) {
            ToastUtils.showToast("起送距离不能为空");
            return;
        }

        if (TextUtils.isEmpty(startFee)) {
            ToastUtils.showToast("配送费不能为空");
            return;
        }
        if (TextUtils.isEmpty(rangePrice)) {
            ToastUtils.showToast("超距离加收不能为空");
            return;
        }

        // Keeps only rows whose scope and fixed fee are both non-empty. Incomplete rows are
        // dropped without any message. For example, 3 rows with one missing its fee send 2.
        List<DeliveryBean> listSubmit = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DeliveryBean bean = list.get(i);
            if (!TextUtils.isEmpty(bean.getDispScop()) && !TextUtils.isEmpty(bean.getFixedFee())) {

                listSubmit.add(bean);
            }
        }

        Map<Object, Object> map = new HashMap<>();
        // The row list key is left out entirely when no row qualifies.
        if (listSubmit.size() > 0) {
            map.put("dispFrightList", listSubmit);
        }
        map.put("payScale", payScale);
        map.put("maxRange", maxRange);
        map.put("startRange", startRange);
        map.put("startFee", startFee);
        map.put("rangePrice", rangePrice);
        // Type 1 matches the queryDispFright(1) call that loads this screen.
        map.put("feeType", 1);
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        // The account comes from the saved login info.
        map.put("sysAccount", SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());

        // The loader is hidden in onCompleted.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {

                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                // Reloads from the server so the fields, the id and the rows match what was saved.
                queryDispFright();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<Object> ovservice = HttpRetrofit.getInstance().getServiceApi().saveDispFright(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(ovservice, baseSubscriber);
    }

    /**
     * Fetches type 1 settings. An empty or missing result leaves the fields, id and rows
     * unchanged.
     */
    private void queryDispFright() {
        showLoadView();
        BaseSubscriber<DeliveryObjectBean> baseSubscriber = new BaseSubscriber<DeliveryObjectBean>(this) {
            @Override
            public void onErrorMessage(String message) {

                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(DeliveryObjectBean data) {
                // The rows are cleared only once there is data to replace them.
                if (null != data && null != data.getDispFrightList() && !data.getDispFrightList().isEmpty()) {
                    list.clear();
                    // Entry 0 carries the form fields and id. It is not added as a row.
                    DeliveryObjectBean.DispFrightListBean bean = data.getDispFrightList().get(0);
                    id = bean.getId();
                    edRiderFee.setText(bean.getPayScale());
                    edMaxDistance.setText(bean.getMaxRange());
                    // The string concatenation turns the value into text for setText.
                    edStartDistance.setText(bean.getStartRange() + "");
                    edDeliveryFee.setText(bean.getStartFee());
                    edHyperdistanceFee.setText(bean.getRangePrice());

                    // Starts at 1, so a list of 3 entries gives 2 rows, each holding only a scope
                    // and a fixed fee.
                    for (int i = 1; i < data.getDispFrightList().size(); i++) {
                        DeliveryObjectBean.DispFrightListBean dispFrightListBean = data.getDispFrightList().get(i);
                        DeliveryBean deliveryBean = new DeliveryBean();
                        deliveryBean.setDispScop(dispFrightListBean.getDispScop());
                        deliveryBean.setFixedFee(dispFrightListBean.getFixedFee());
                        list.add(deliveryBean);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<DeliveryObjectBean> o = HttpRetrofit.getInstance().getServiceApi()
                .queryDispFright(1)
                .map(new HttpRetrofit.HttpResultFunc<DeliveryObjectBean>());
        HttpRetrofit.getInstance().toSubscriber(o, baseSubscriber);
    }

}
