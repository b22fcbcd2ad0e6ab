/*
 * Edits a list of recharge entries, each pairing a recharge amount with a gift amount, and shows
 * them in a vertical RecyclerView. init wires up the adapter and a confirm-before-delete dialog,
 * then fetches the saved entries. The add button appends one blank entry and is hidden when the
 * list holds six. The list is never left empty: an empty fetch result or deleting the last entry
 * inserts two blank entries. Submit rejects any entry missing either amount, posts the whole list
 * with the company account, broadcasts "success" on EventBus and closes the screen.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.member.adapter.RechageSetAdapter;
import cn.cd100.fzyd_new.fun.main.home.member.bean.RechargeListBean;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 充值设置
 */
public class RechageSet_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyRechageSet)
    RecyclerView rcyRechageSet;
    @BindView(R.id.tvAddSet)
    TextView tvAddSet;
    @BindView(R.id.tvSure)
    TextView tvSure;
    /**
     * Changed in place by fetch, add and delete, and each change is followed by
     * notifyDataSetChanged on the adapter built from it.
     */
    private List<RechargeListBean> list = new ArrayList<>(); // 充值设置的数据
    private RechageSetAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.act_rechage_set;
    }

    @Override
    public void init() {
        // Must run before any bound field is used; otherwise titleText and the others would still
        // be null.
        ButterKnife.bind(this);
        titleText.setText("充值设置");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyRechageSet.setLayoutManager(manager);
        adapter = new RechageSetAdapter(RechageSet_Act.this, list);
        rcyRechageSet.setAdapter(adapter);
        // The list is still empty at this point; getRechargeList fills it when the server answers.
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new RechageSetAdapter.onItemClick() {
            @Override
            public void setPosition(final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确认删除");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        // Deleting the only entry leaves size 0, so two blank entries are added
                        // back and the user always has rows to fill.
                        if (list.size() == 0) {
                            // 默认给个空的
                            addData(2);
                        }
                        // Deleting from a full list (6 to 5) makes the add button visible again.
                        if (list.size() < 6 && list.size() > 0) {
                            tvAddSet.setVisibility(View.VISIBLE);
                        }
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
        getRechargeList();
    }

    @OnClick({R.id.iv_back, R.id.tvSure, R.id.tvAddSet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSure:
                submit();
                break;
            case R.id.tvAddSet:
                addData(1);
                break;
        }
    }

    /**
     * 添加
     */
    private void addData(int num) {
        // Called with 1 from the add button and with 2 when the list would be empty. For example,
        // 5 entries plus 1 gives 6, which hides the button.
        for (int i = 0; i < num; i++) {
            list.add(new RechargeListBean());
        }
        adapter.notifyDataSetChanged();
        // Only a size of exactly 6 hides the button; every other size shows it.
        if (list.size() == 6) {
            tvAddSet.setVisibility(View.GONE);
        } else {
            tvAddSet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 充值列表
     */
    private void getRechargeList() {
        BaseSubscriber<List<RechargeListBean>> subscriber = new BaseSubscriber<List<RechargeListBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<RechargeListBean> data) {
                // A null result leaves the current list as it is, while a non-null result replaces
                // it entirely.
                if (data != null) {
                    list.clear();
                    list.addAll(data);
                    adapter.notifyDataSetChanged();
                    if (list.size() == 0) {
                        // 默认给个空的
                        addData(2);
                    }
                    if (list.size() < 6 && list.size() > 0) {
                        tvAddSet.setVisibility(View.VISIBLE);
                    }
                    // Covers server lists longer than six: with 8 entries all 8 are shown, and the
                    // add button stays hidden.
                    if (list.size() > 5) {
                        tvAddSet.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Maps the service response to the List<RechargeListBean> that the subscriber receives.
        Observable<List<RechargeListBean>> observable = HttpRetrofit.getInstance().getServiceApi().getRechargeList()
                .map(new HttpRetrofit.HttpResultFunc<List<RechargeListBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 提交
     */
    private void submit() {
        System.out.println(GsonUtils.toJson(list));
        // Stops at the first entry with either amount empty and sends nothing. For example,
        // recharge "100" with an empty gift amount shows the toast and returns.
        for (int i = 0; i < list.size(); i++) {
            RechargeListBean rechargeListBean = list.get(i);
            if (TextUtils.isEmpty(rechargeListBean.getGiveMoney()) || TextUtils.isEmpty(rechargeListBean.getRechargeMoney())) {
                ToastUtils.showToast("信息填写不完整");
                return;
            }
        }
        Map<Object, Object> params = new HashMap<>();
        // Sends the whole list as it now stands, including blank entries added by default, which
        // have already passed the check above.
        params.put("basRechargeTypelist", list);
        params.put("sysAccount", SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        // The loading view shown here is hidden again in the subscriber's onCompleted.
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                // Posts the plain string "success", so any EventBus subscriber for String events
                // is notified before this screen closes.
                EventBus.getDefault().post("success");
                finish();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().saveRecharge(RequestUtils.returnBody(params))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
}
