/*
 * Lets the user pick logistics companies of one kind and submit the choice. init reads the type
 * extra, where 0 means express and any other value means takeout, along with a list of companies
 * already set, and then fetches all companies of that kind. setData checks each fetched company
 * whose code matches one already set, and the adapter shows the result. Tapping add collects the
 * ids of checked companies and posts them to the server. On success it posts "success" on the
 * default EventBus so the opening screen reloads, then closes.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.sendcompany_set;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpCompanyBean;
import cn.cd100.fzyd_new.fun.main.home.shop.sendcompany_set.adapter.CompanyAdapter;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class CompanyListAct extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.rcyCompany)
    RecyclerView rcyCompany;
    /**
     * 0 selects express companies and any other value takeout ones; read from the intent in init.
     */
    private int type = 0;
    private List<ExpCompanyBean> expCompanyBeanList = new ArrayList<>();
    /**
     * Companies already set, passed by the opening screen; in this class they are used only to
     * pre-check matching entries in setData.
     */
    private List<ExpCompanyBean> bundCompanyBeanList = new ArrayList<>();
    private CompanyAdapter adapter;
    /**
     * Reused buffer of ids, cleared at the start of every submit.
     */
    private List<String> listSubmit = new ArrayList<>();
    /**
     * EXP or DISP, sent both when listing and when submitting, so the submitted ids belong to the
     * same kind that was listed.
     */
    private String logisticsType;

    @Override
    public int getContentView() {
        return R.layout.act_company_list;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        // The extra may be absent; an empty list then means nothing is pre-checked.
        bundCompanyBeanList = (List<ExpCompanyBean>) getIntent().getSerializableExtra("list");
        if (bundCompanyBeanList == null) {
            bundCompanyBeanList = new ArrayList<>();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCompany.setLayoutManager(manager);
        // The adapter wraps expCompanyBeanList itself, so the network callback refills that same
        // list in place instead of replacing it.
        adapter = new CompanyAdapter(this, expCompanyBeanList);
        rcyCompany.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (type == 0) {
            titleText.setText("快递发货公司");
            logisticsType = "EXP";
            getListLogistics();
        } else {
            titleText.setText("外卖发货公司");
            logisticsType = "DISP";
            getListLogistics();
        }
    }


    @OnClick({R.id.iv_back, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAdd:
                getCheckLsit();
                break;
        }
    }


    private void getListLogistics() {
        // The loading view is hidden on error or on completion, whichever the subscriber reaches.
        showLoadView();
        BaseSubscriber<List<ExpCompanyBean>> subscriber = new BaseSubscriber<List<ExpCompanyBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<ExpCompanyBean> data) {
                // A null result leaves the previous list and its check marks untouched.
                if (data != null) {
                    expCompanyBeanList.clear();
                    expCompanyBeanList.addAll(data);
                    setData();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        // Lists companies of logisticsType with the flag 1, where SendCompanySetAct passes 0 to
        // list the companies already set.
        Observable<List<ExpCompanyBean>> observable =
                HttpRetrofit.getInstance().getServiceApi()
                        .listLogisticsBase(logisticsType, 1)
                        .map(new HttpRetrofit.HttpResultFunc<List<ExpCompanyBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }


    /**
     * 确认设置
     */
    private void getCheckLsit() {
        listSubmit.clear();
        // Collects ids of checked rows in list order; with three companies where the first and
        // third are checked, two ids are submitted.
        for (int i = 0; i < expCompanyBeanList.size(); i++) {
            ExpCompanyBean bean = expCompanyBeanList.get(i);
            if (bean.isCheck()) {
                listSubmit.add(bean.getId());
            }
        }
        // An empty selection shows a toast and sends nothing, so at least one company must be
        // checked before a request goes out.
        if (listSubmit.size() == 0) {
            ToastUtils.showToast("当前无快递公司设置");
        } else {
            // The request body carries the chosen ids under basCompIdList and the kind under
            // logisticsType.
            Map<Object, Object> map = new HashMap<>();
            map.put("basCompIdList", listSubmit);
            map.put("logisticsType", logisticsType);

            showLoadView();
            BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
                @Override
                public void onErrorMessage(String message) {
                    hideLoadView();
                    ToastUtils.showToast(message);
                }

                @Override
                public void onSuccessMessage(Object data) {
                    ToastUtils.showToast("设置成功");
                    // SendCompanySetAct receives this through its Object subscriber and reloads
                    // both lists; it does not read the payload.
                    EventBus.getDefault().post("success");
                    finish();

                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    hideLoadView();
                }
            };
            Observable<Object> observable =
                    HttpRetrofit.getInstance().getServiceApi()
                            .basCompSet(RequestUtils.returnBody(map))
                            .map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
        }
    }

    /**
     * Matching is by company code, not id, and only ever sets check to true, so unmatched entries
     * keep whatever check state the fetched beans carried; every fetched entry is compared with
     * every bound one.
     */
    private void setData() {
        for (int i = 0; i < expCompanyBeanList.size(); i++) {
            ExpCompanyBean expCompanyBean = expCompanyBeanList.get(i);
            for (int j = 0; j < bundCompanyBeanList.size(); j++) {
                ExpCompanyBean bundCompanyBean = bundCompanyBeanList.get(j);
                if (expCompanyBean.getCompCode().equals(bundCompanyBean.getCompCode())) {
                    expCompanyBean.setCheck(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

}
