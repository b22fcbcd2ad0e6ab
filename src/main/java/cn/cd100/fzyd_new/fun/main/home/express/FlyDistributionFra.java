/*
 * Manages a shop's real-time delivery settings in two tabs: a fee form with range, starting
 * distance, starting price and per-kilometre surcharge, and a list of bound riders. init binds
 * views and calls loadData, which reads the account from the stored user, wires the rider list,
 * opens the fee tab and starts the fee and rider requests. Saving fees, binding riders chosen in a
 * multi-choice dialog and unbinding a tapped rider each send a request and on success reload the
 * fee or the rider list. sysAccount goes into every request, and the feeId from the last fee load
 * goes into the save request.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseFragment;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.express.bean.RealTmFee;
import cn.cd100.fzyd_new.fun.main.home.express.bean.RiderBean;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/*
 * 功能描述：实时达配送设置（运费、绑定骑手）
 */
public class FlyDistributionFra extends BaseFragment {
    TextView txtInsale;//运费设置
    TextView txtSoldout;//骑手
    TextView tvDistribClear;
    EditText edRange;//配送范围(公里)
    EditText edStartKm;//起步距离(公里)
    EditText edStartFee;//起步价
    TextView tvOverKmClear;
    EditText edOverFee;//超出每公里加收
    LinearLayout layExpressSet;
    ListView rcyRider;
    TextView tvBindRider;
    LinearLayout layRider;
    /**
     * Empty-state view, shown only when the bound-rider list is empty.
     */
    LinearLayout layInfo;

    // 骑手查询类型：已绑定 / 未绑定
    private static final String RIDER_BOUND = "1";
    /**
     * Both values are sent as the query type to queryNotBindCouriers: getRiders uses "1",
     * showNotBindRiders uses "0".
     */
    private static final String RIDER_NOT_BOUND = "0";

    /**
     * Stays null if no user is stored, and is passed unchanged to each request.
     */
    private String sysAccount;
    /**
     * Null until getRealTmFee finds a record; then sent with each save so the server receives the
     * loaded record's id.
     */
    private String feeId;
    /**
     * riders and riderNames are parallel: index i of one describes index i of the other, which
     * lets a list position pick the rider to unbind.
     */
    private List<RiderBean> riders = new ArrayList<>();
    /**
     * This is the adapter's backing list, so it must be changed in place with clear and add, never
     * replaced by a new list.
     */
    private List<String> riderNames = new ArrayList<>();
    private ArrayAdapter<String> riderAdapter;

    @Override
    public int getContentView() {
        return R.layout.fra_fly_distribution;
    }

    @Override
    public void init(View contentView) {
        // Views must be bound before loadData, since it touches the list view and the form fields.
        ButterKnife.bind(this, contentView);
        // 由 ExpressMangerActivity 直接 add/show，不走懒加载
        loadData();
    }

    @Override
    protected void loadData() {
        User user = UserUtil.getUser(mActivity);
        if (user != null) {
            sysAccount = user.getSysAccount();
        }
        // The adapter must exist before getRiders runs, because its success callback calls
        // notifyDataSetChanged on it.
        riderAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, riderNames);
        rcyRider.setAdapter(riderAdapter);
        rcyRider.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Tapping a rider asks for confirmation; the rider id is read from riders at the
                // tapped position only when the user confirms.
                new AlertDialog.Builder(mActivity)
                        .setTitle("温馨提示")
                        .setMessage("确定解除绑定该骑手吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                delRider(riders.get(position).getId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
        // Starts on the fee tab; the fee and rider requests then run side by side.
        showTab(0);
        getRealTmFee();
        getRiders();
    }

    /**
     * Dispatches by view id; an id not listed does nothing.
     */
    public void ViewClick(View view) {
        switch (view.getId()) {
            case R.id.txtInsale:
                showTab(0);
                break;
            case R.id.txtSoldout:
                showTab(1);
                break;
            case R.id.tvDistribClear:
                // Clears the form locally only; nothing reaches the server until the save button
                // (tvAdd) is pressed.
                edRange.setText("");
                edStartKm.setText("");
                edStartFee.setText("");
                break;
            case R.id.tvOverKmClear:
                edOverFee.setText("");
                break;
            case R.id.tvAdd:
                saveRealTmFee();
                break;
            case R.id.tvBindRider:
                showNotBindRiders();
                break;
        }
    }

    private void showTab(int index) {
        // Example: showTab(1) colours txtSoldout with the main colour, shows layRider and hides
        // layExpressSet.
        int main = getResources().getColor(R.color.colorMain);
        int normal = getResources().getColor(R.color.textColorHigh);
        txtInsale.setTextColor(index == 0 ? main : normal);
        txtSoldout.setTextColor(index == 1 ? main : normal);
        layExpressSet.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        layRider.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取实时达运费
     */
    private void getRealTmFee() {
        // The loading view shown here is hidden in onCompleted.
        showLoadView();
        BaseSubscriber<List<RealTmFee>> subscriber = new BaseSubscriber<List<RealTmFee>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<RealTmFee> data) {
                // Only the first record is used; a null or empty list leaves the fields and feeId
                // as they were.
                if (data != null && data.size() > 0) {
                    RealTmFee fee = data.get(0);
                    feeId = fee.getId();
                    edRange.setText(fee.getSrvDistance());
                    edStartKm.setText(fee.getFirstDistance());
                    edStartFee.setText(fee.getFirstPrice());
                    edOverFee.setText(fee.getRemainPrice());
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<List<RealTmFee>> observable = HttpRetrofit.getInstance().getServiceApi()
                .getRealTmFee(sysAccount)
                .map(new HttpRetrofit.HttpResultFunc<List<RealTmFee>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 保存实时达运费
     */
    private void saveRealTmFee() {
        String range = edRange.getText().toString();
        String startKm = edStartKm.getText().toString();
        String startFee = edStartFee.getText().toString();
        String overFee = edOverFee.getText().toString();
        // Fields are checked in this order and the first empty one stops the save with a toast;
        // only emptiness is checked, and the text is sent without parsing.
        if (TextUtils.isEmpty(range)) {
            ToastUtils.showToast("配送范围不能为空");
            return;
        }
        if (TextUtils.isEmpty(startKm)) {
            ToastUtils.showToast("起步距离不能为空");
            return;
        }
        if (TextUtils.isEmpty(startFee)) {
            ToastUtils.showToast("起步价不能为空");
            return;
        }
        if (TextUtils.isEmpty(overFee)) {
            ToastUtils.showToast("超距离加收不能为空");
            return;
        }
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("保存成功");
                // Reloading after a save refreshes the form and feeId from the server.
                getRealTmFee();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        // Note the argument order: range is passed last, after the surcharge.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .addOrEditRealTmFee(sysAccount, feeId, startKm, startFee, overFee, range)
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 已绑定的骑手
     */
    private void getRiders() {
        BaseSubscriber<List<RiderBean>> subscriber = new BaseSubscriber<List<RiderBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<RiderBean> data) {
                // Both lists are cleared and rebuilt together so their indices stay aligned; null
                // data leaves them empty.
                riders.clear();
                riderNames.clear();
                if (data != null) {
                    riders.addAll(data);
                }
                for (RiderBean rider : riders) {
                    // Each row reads as the name and phone joined by two spaces.
                    riderNames.add(rider.getName() + "  " + rider.getTel());
                }
                riderAdapter.notifyDataSetChanged();
                layInfo.setVisibility(riders.size() > 0 ? View.GONE : View.VISIBLE);
            }

            // Empty because getRiders shows no loading view; after a bind or unbind,
            // RiderChangeSubscriber hides it instead.
            @Override
            public void onCompleted() {
            }
        };
        // RIDER_BOUND selects riders already bound to this account; the third argument is sent
        // empty.
        Observable<List<RiderBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryNotBindCouriers(sysAccount, RIDER_BOUND, "")
                .map(new HttpRetrofit.HttpResultFunc<List<RiderBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 选择未绑定的骑手进行绑定
     */
    private void showNotBindRiders() {
        showLoadView();
        BaseSubscriber<List<RiderBean>> subscriber = new BaseSubscriber<List<RiderBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(final List<RiderBean> data) {
                // With no riders to offer, only a toast is shown and no dialog opens.
                if (data == null || data.size() == 0) {
                    ToastUtils.showToast("暂无可绑定的骑手");
                    return;
                }
                String[] names = new String[data.size()];
                // Starts all false and is updated by the multi-choice listener, so the confirm
                // handler reads the user's final selection.
                final boolean[] checked = new boolean[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    names[i] = data.get(i).getName() + "  " + data.get(i).getTel();
                }
                new AlertDialog.Builder(mActivity)
                        .setTitle("绑定骑手")
                        .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                checked[which] = isChecked;
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Builds a comma-joined id list of the checked rows; for example,
                                // checks on rows 0 and 2 with ids a, b, c give "a,c".
                                StringBuilder ids = new StringBuilder();
                                for (int i = 0; i < checked.length; i++) {
                                    if (checked[i]) {
                                        if (ids.length() > 0) ids.append(",");
                                        ids.append(data.get(i).getId());
                                    }
                                }
                                // Confirming with nothing checked sends no request.
                                if (ids.length() > 0) {
                                    bindRiders(ids.toString());
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<List<RiderBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryNotBindCouriers(sysAccount, RIDER_NOT_BOUND, "")
                .map(new HttpRetrofit.HttpResultFunc<List<RiderBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Takes the comma-joined id string built in showNotBindRiders.
     */
    private void bindRiders(String courierIds) {
        showLoadView();
        HttpRetrofit.getInstance().toSubscriber(HttpRetrofit.getInstance().getServiceApi()
                .addMchCourierRelations(sysAccount, courierIds)
                .map(new HttpRetrofit.HttpResultFunc<Object>()), new RiderChangeSubscriber("绑定成功"));
    }

    /**
     * Unbinds a single rider by id, chosen from the bound list's click dialog.
     */
    private void delRider(String courierId) {
        showLoadView();
        HttpRetrofit.getInstance().toSubscriber(HttpRetrofit.getInstance().getServiceApi()
                .delMchCourierRelations(sysAccount, courierId)
                .map(new HttpRetrofit.HttpResultFunc<Object>()), new RiderChangeSubscriber("解绑成功"));
    }

    // 绑定/解绑后刷新骑手列表
    private class RiderChangeSubscriber extends BaseSubscriber<Object> {
        /**
         * Message toasted on success, so one subscriber class serves both binding and unbinding.
         */
        private String success;

        RiderChangeSubscriber(String success) {
            // Passes the outer fragment, as the anonymous subscribers do with this.
            super(FlyDistributionFra.this);
            this.success = success;
        }

        @Override
        public void onErrorMessage(String message) {
            ToastUtils.showToast(message);
        }

        @Override
        public void onSuccessMessage(Object data) {
            ToastUtils.showToast(success);
            // Refetches the bound riders so the list and empty-state view show the change.
            getRiders();
        }

        @Override
        public void onCompleted() {
            // Hides the loading view shown by bindRiders or delRider; the follow-up getRiders call
            // does not show one.
            hideLoadView();
        }
    }
}
