/*
 * Edits the default weight-based shipping template, which is fee type 2. It consists of first
 * weight, first price and continued-weight price, plus per-region rows and an optional full-amount
 * free-shipping threshold tied to a switch. On start, the saved template is queried: entry 0 fills
 * the fields and the id, the response's fulfillprice sets the switch, and later entries become
 * rows. Tapping a row either deletes it after confirmation or opens the city picker, whose result
 * is written back into that row's scope. Submit validates the fields, at least one complete row
 * and, when the switch is on, the threshold, then posts and closes the screen.
 */
package cn.cd100.fzyd_new.fun.mine.delivery;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.location.CityPickerActivity;
import cn.cd100.fzyd_new.fun.mine.delivery.adapter.DeliveryWeightAdapter;
import cn.cd100.fzyd_new.fun.mine.delivery.bean.DeliveryBean;
import cn.cd100.fzyd_new.fun.mine.delivery.bean.DeliveryObjectBean;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 不包邮(默认运费模板)
 */
public class NoPostage_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edFulfillprice)
    EditText edFulfillprice;
    @BindView(R.id.edFirstWeight)
    EditText edFirstWeight;
    @BindView(R.id.edFirstPrice)
    EditText edFirstPrice;
    @BindView(R.id.edContinuedWeight)
    EditText edContinuedWeight;
    @BindView(R.id.rcyFrightFee)
    RecyclerView rcyFrightFee;
    @BindView(R.id.tvAddDelivery)
    TextView tvAddDelivery;
    @BindView(R.id.tvFinsh)
    TextView tvFinsh;
    @BindView(R.id.swich)
    Switch swich;
    @BindView(R.id.tvBY)
    TextView tvBY;

    private DeliveryWeightAdapter adapter;
    /**
     * Id of the template from the last query. When set, it is sent on save and the success toast
     * reads as an edit instead of an add.
     */
    private String id;


    @Override
    public int getContentView() {
        return R.layout.act_nopostage;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("不包邮(默认运费模板)");

        event();
        queryDispFright();
    }

    /**
     * Region rows after the first server entry. The adapter shares this list, so changes need
     * notifyDataSetChanged.
     */
    private List<DeliveryBean> list = new ArrayList<>();

    private void event() {
        rcyFrightFee.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rcyFrightFee.setLayoutManager(manager);
        adapter = new DeliveryWeightAdapter(this, list);
        rcyFrightFee.setAdapter(adapter);
        // Keeps isCheck equal to the switch state whenever the user toggles it.
        swich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck = b;
            }
        });

        // Type 1 means delete. Any other type means the row's scope should be picked from the city
        // list.
        adapter.setOnItemClick(new DeliveryWeightAdapter.onItemClick() {
            @Override
            public void setPosition(int type, final int i) {
                if (type == 1) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setIcon(R.drawable.log72);
                    builder.setTitle("温馨提示");
                    builder.setMessage("确定删除吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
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
                } else {
                    // Remembered so onActivityResult knows which row receives the picked city.
                    curPosition = i;
                    Intent intent = new Intent(NoPostage_Act.this, CityPickerActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_PICK_CITY);
                }
            }
        });
    }

    // 选择城市页跳转请求参数
    private final static int REQUEST_CODE_PICK_CITY = 0;
    /**
     * Row index waiting for a city pick. It is set just before the picker opens.
     */
    private int curPosition;

    /**
     * Acts only on the city-pick request when it returns RESULT_OK with data. A cancelled pick
     * leaves the row unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_CODE_PICK_CITY) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String city = data.getStringExtra("picked_city");
                    // Writes the picked_city extra into the row's scope, which makes the row
                    // eligible for submit once its fee fields are filled.
                    list.get(curPosition).setDispScop(city);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Back closes the screen, tvFinsh posts the form, and tvAddDelivery appends a blank row.
     */
    @OnClick({R.id.iv_back, R.id.tvFinsh, R.id.tvAddDelivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvFinsh:
                submit();
                break;
            case R.id.tvAddDelivery:
                addData();
                break;
            default:
                break;
        }
    }


    private void addData() {
        DeliveryBean bean = new DeliveryBean();
        bean.setDispScop("");
        list.add(bean);
        adapter.notifyDataSetChanged();
    }


    /**
     * Whether full-amount free shipping is on. It is set by the switch listener and by a query
     * result.
     */
    private boolean isCheck;

    /**
     * Validates in this order: first weight, first price, continued weight, then the rows, then
     * the threshold if the switch is on. The first failure shows a toast and stops without
     * posting.
     */
    private void submit() {
        String fulfillprice = edFulfillprice.getText().toString();
        String startWgt = edFirstWeight.getText().toString();
        String addWgtPrice = edContinuedWeight.getText().toString();
        String startFee = edFirstPrice.getText().toString();

        if (TextUtils.isEmpty(startWgt)) {
            ToastUtils.showToast("首重不能为空");
            return;
        }

        if (TextUtils.isEmpty(startFee)) {
            ToastUtils.showToast("初始价格不能为空");
            return;
        }
        if (TextUtils.isEmpty(addWgtPrice)) {
            ToastUtils.showToast("续重不能为空");
            return;
        }

        // A row counts only when its scope, continued-weight price, start fee and start weight are
        // all non-empty.
        List<DeliveryBean> listSubmit = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DeliveryBean bean = list.get(i);
            if (!TextUtils.isEmpty(bean.getDispScop()) && !TextUtils.isEmpty(bean.getAddWgtPrice())
                    && !TextUtils.isEmpty(bean.getStartFee())
                    && !TextUtils.isEmpty(bean.getStartWgt())) {

                listSubmit.add(bean);
            }
        }

        // Unlike the rider screen, at least one complete row is required here.
        if (listSubmit.size() == 0) {
            ToastUtils.showToast("信息填写不完整");
            return;
        }

        Map<Object, Object> map = new HashMap<>();
        // The threshold is checked only when the switch is on. When it is off, whatever is typed
        // in the field is ignored.
        if (isCheck) {
            //是否勾选了满额包邮
            if (TextUtils.isEmpty(fulfillprice)) {
                ToastUtils.showToast("满额包邮不能为空");
                return;
            }
            double amount;
            try {
                // Text that is not a number, such as "abc", throws here and is reported as a
                // format error.
                amount = Double.parseDouble(fulfillprice);
            } catch (NumberFormatException e) {
                ToastUtils.showToast("满额包邮格式不正确");
                return;
            }
            // Values that parse to zero, such as "0" or "0.00", are rejected.
            if (amount == 0) {
                ToastUtils.showToast("满额包邮不能为0");
                return;
            }
        }

        if (listSubmit.size() > 0) {
            map.put("dispFrightList", listSubmit);
        }
        // The amount is sent only when the switch is on and it is non-empty.
        if (isCheck && !TextUtils.isEmpty(fulfillprice)) {
            map.put("fulfillprice", fulfillprice);
        }
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("startWgt", startWgt);
        map.put("startFee", startFee);
        map.put("addWgtPrice", addWgtPrice);
        // Type 2 matches the queryDispFright(2) call used to load this screen.
        map.put("feeType", 2);
        map.put("sysAccount", SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());

        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {

                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                // An empty id means no template was loaded, so the save is reported as an add.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showToast("添加成功");
                } else {
                    ToastUtils.showToast("编辑成功");
                }

                // Closes the screen after a successful save, without reloading.
                finish();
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
     * Fetches type 2 settings. An empty or missing result leaves the fields, the switch and the
     * rows unchanged.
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
                if (null != data && null != data.getDispFrightList() && !data.getDispFrightList().isEmpty()) {
                    list.clear();
                    DeliveryObjectBean.DispFrightListBean bean = data.getDispFrightList().get(0);

                    // The switch state comes from the response's top-level threshold, not from
                    // entry 0. tvBY is drawn in black when the switch is on and in the sample text
                    // color when it is off.
                    if (!TextUtils.isEmpty(data.getFulfillprice())) {
                        swich.setChecked(true);
                        tvBY.setTextColor(getResources().getColor(R.color.colorBlack));
                        isCheck = true;
                    } else {
                        swich.setChecked(false);
                        tvBY.setTextColor(getResources().getColor(R.color.textColorSample));
                        isCheck = false;
                    }

                    // Entry 0 provides the id and the three weight fields, and is not shown as a
                    // row.
                    id = bean.getId();
                    // 未设置满额包邮时不显示 "null"
                    edFulfillprice.setText(data.getFulfillprice() == null ? "" : data.getFulfillprice() + "");
                    edFirstWeight.setText(bean.getStartWgt());
                    edContinuedWeight.setText(bean.getAddWgtPrice());
                    edFirstPrice.setText(bean.getStartFee());


                    // Each later entry becomes a row with its scope, start weight,
                    // continued-weight price and start fee. For example, 4 entries give 3 rows.
                    for (int i = 1; i < data.getDispFrightList().size(); i++) {
                        DeliveryObjectBean.DispFrightListBean dispFrightListBean = data.getDispFrightList().get(i);
                        DeliveryBean deliveryBean = new DeliveryBean();
                        deliveryBean.setDispScop(dispFrightListBean.getDispScop());
                        deliveryBean.setStartWgt(dispFrightListBean.getStartWgt());
                        deliveryBean.setAddWgtPrice(dispFrightListBean.getAddWgtPrice());
                        deliveryBean.setStartFee(dispFrightListBean.getStartFee());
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
                .queryDispFright(2)
                .map(new HttpRetrofit.HttpResultFunc<DeliveryObjectBean>());
        HttpRetrofit.getInstance().toSubscriber(o, baseSubscriber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
