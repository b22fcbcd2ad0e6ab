/*
 * Edits four upgrade thresholds: a consumption amount, a login count, a direct-referral count and
 * the consumption of referred customers. init fetches the current settings into four EditTexts and
 * remembers the record id. The finish button checks that no field is empty and then saves all four
 * values with the company account. The remembered id decides whether the save is an add or an
 * edit: it is sent only when the loaded record had one, and the success toast changes to match.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.member.bean.UpgradeBean;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 升级设置
 */
public class UpgradeSet_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edConsumption)
    EditText edConsumption;
    @BindView(R.id.edLogin)
    EditText edLogin;
    @BindView(R.id.edDirectPush)
    EditText edDirectPush;
    @BindView(R.id.edConsumption2)
    EditText edConsumption2;
    /**
     * Null until the query returns a record. A non-empty value turns the next save into an edit of
     * that record.
     */
    private String id;

    @Override
    public int getContentView() {
        return R.layout.act_upgrade_set;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("升级设置");
        // The fetch runs in the background, so a save made before it returns has no id and goes
        // out as a new record.
        queryUpgradeSet();
    }

    @OnClick({R.id.iv_back, R.id.tvFinsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvFinsh:
                addUpgradeSet();
                break;
        }
    }

    /**
     * 新增、编辑升级设置
     */
    private void addUpgradeSet() {
        // Values are sent as the raw text typed by the user; only emptiness is checked, not
        // whether the text is numeric.
        String amoount = edConsumption.getText().toString();
        String logcnt = edLogin.getText().toString();
        String intruduce = edDirectPush.getText().toString();
        String dtamount = edConsumption2.getText().toString();
        // Fields are checked in order and only the first empty one is reported. For example, with
        // both the login and direct-push fields empty, only the login toast appears.
        if (TextUtils.isEmpty(amoount)) {
            ToastUtils.showToast("消费升级值不能为空");
        } else if (TextUtils.isEmpty(logcnt)) {
            ToastUtils.showToast("登录次数不能为空");
        } else if (TextUtils.isEmpty(intruduce)) {
            ToastUtils.showToast("直推升级不能为空");
        } else if (TextUtils.isEmpty(dtamount)) {
            ToastUtils.showToast("直推客户消费升级不能为空");
        } else {
            Map<Object, Object> params = new HashMap<>();
            // These key strings are the request field names, and they match the UpgradeBean
            // getters used when loading.
            params.put("amoount", amoount);
            params.put("logcnt", logcnt);
            params.put("intruduce", intruduce);
            params.put("dtamount", dtamount);
            params.put("sysAccount", SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
            // The id is left out entirely when there is no loaded record, so the server receives
            // an add rather than an edit.
            if (!TextUtils.isEmpty(id)) {
                params.put("id", id);
            }
            showLoadView();
            BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
                @Override
                public void onErrorMessage(String message) {
                    ToastUtils.showToast(message);
                }

                @Override
                public void onSuccessMessage(Object data) {
                    // Uses the same id test as the request, so the toast matches whether a record
                    // was added or edited.
                    if (TextUtils.isEmpty(id)) {
                        ToastUtils.showToast("添加成功");
                    } else {
                        ToastUtils.showToast("编辑成功");
                    }
                    finish();
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    hideLoadView();
                }
            };
            Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().addUpgradeSet(RequestUtils.returnBody(params))
                    .map(new HttpRetrofit.HttpResultFunc<>());
            HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
        }
    }

    /**
     * 查询升级设置
     */
    private void queryUpgradeSet() {
        BaseSubscriber<UpgradeBean> subscriber = new BaseSubscriber<UpgradeBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(UpgradeBean data) {
                // A null result leaves the fields blank and id null, so the next save creates a
                // record.
                if (data != null) {
                    edConsumption.setText(data.getAmoount());
                    edLogin.setText(data.getLogcnt());
                    edDirectPush.setText(data.getIntruduce());
                    edConsumption2.setText(data.getDtamount());
                    // Kept so that the next save sends it and edits this record.
                    id = data.getId();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Clears any loading view once the query stream completes.
                hideLoadView();
            }
        };
        Observable<UpgradeBean> observable = HttpRetrofit.getInstance().getServiceApi().queryUpgradeSet()
                .map(new HttpRetrofit.HttpResultFunc<UpgradeBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
}
