/*
 * Lists the logistics companies available for the type given in the intent, lets the user pick
 * one, and returns it to the caller as an activity result. init reads the intent extras, builds
 * the adapter over a shared list, and starts the load; each server response replaces that list's
 * contents in place. Tapping the add-company view opens CompanyListAct. Any EventBus event posted
 * while this screen is registered reloads the list, so it picks up changes made there.
 * Registration in init is paired with unregistration in onDestroy.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpCompanyBean;
import cn.cd100.fzyd_new.fun.main.home.sendmanger.adapter.SendMangerCompanyAdapter;
import cn.cd100.fzyd_new.fun.main.home.shop.sendcompany_set.CompanyListAct;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 选择发货公司
 */
public class SendMangerCompanyAct extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvAdCompany)
    TextView tvAdCompany;
    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;
    @BindView(R.id.rcyCompany)
    RecyclerView rcyCompany;
    @BindView(R.id.layCompany)
    LinearLayout layCompany;
    /**
     * Shared with the adapter. It is only cleared and refilled, never replaced, so the adapter
     * always holds the same reference.
     */
    private List<ExpCompanyBean> expCompanyBeanList = new ArrayList<>();

    private SendMangerCompanyAdapter adapter;
    /**
     * Sent to the server on every load. It must be non-null before tvAdCompany is tapped, because
     * equals is called on it there.
     */
    private String logisticsType;
    private String compCode;

    @Override
    public int getContentView() {
        return R.layout.act_sendmanger_company;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleText.setText("选择发货公司");
        logisticsType = getIntent().getStringExtra("logisticsType");
        compCode = getIntent().getStringExtra("compCode");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCompany.setLayoutManager(linearLayoutManager);
        adapter = new SendMangerCompanyAdapter(this, expCompanyBeanList);
        rcyCompany.setAdapter(adapter);
        adapter.setComCode(compCode);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new SendMangerCompanyAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                Intent intent = new Intent();
                // The result carries the bean at the tapped position under "ExpCompanyBean" with
                // RESULT_OK. The list is read at tap time, so the position must match the data the
                // adapter currently shows.
                intent.putExtra("ExpCompanyBean", (Serializable)expCompanyBeanList.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        getListLogistics();
    }

    @OnClick({R.id.iv_back, R.id.tvAdCompany})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAdCompany:
                startActivity(new Intent(this, CompanyListAct.class)
                        .putExtra("type", logisticsType.equals("EXP") ? 0 : 1));
                break;
        }
    }




    /**
     * 获取可用物流公司
     */
    private void getListLogistics() {
        // The loader is hidden either in onErrorMessage or in onCompleted.
        showLoadView();
        BaseSubscriber<List<ExpCompanyBean>> subscriber = new BaseSubscriber<List<ExpCompanyBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                SendMangerCompanyAct.this.hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<ExpCompanyBean> response) {
                // A null response leaves the list and visibility unchanged. A non-empty list shows
                // layCompany; an empty one shows layEmpty, so three companies give a visible list
                // and zero gives the empty view.
                if (response != null) {
                    expCompanyBeanList.clear();
                    expCompanyBeanList.addAll(response);
                    adapter.notifyDataSetChanged();

                    if (expCompanyBeanList.size() > 0) {
                        layCompany.setVisibility(View.VISIBLE);
                        layEmpty.setVisibility(View.GONE);

                    } else {
                        layCompany.setVisibility(View.GONE);
                        layEmpty.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                SendMangerCompanyAct.this.hideLoadView();
            }
        };
        // The request sends the logistics type with a fixed second argument of 0, and
        // HttpResultFunc unwraps the response into the company list.
        Observable<List<ExpCompanyBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .listLogisticsBase(logisticsType,0)
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * The parameter is Object, so every event posted on the default bus reloads the list, and
     * POSTING runs the reload on the thread that posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object code) {
        getListLogistics();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in init; without it the bus keeps a reference to this destroyed
        // activity and keeps calling getEventBus.
        EventBus.getDefault().unregister(this);
    }
}
