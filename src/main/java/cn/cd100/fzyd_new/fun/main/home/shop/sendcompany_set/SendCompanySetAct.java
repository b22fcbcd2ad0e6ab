/*
 * Shows the express and takeout companies currently set in two three-column grids, and lets the
 * user open CompanyListAct to add more or switch into an edit mode to delete. getCompanylsit
 * builds both adapters over the two lists and fires one request per kind. Each response refills
 * its list and toggles the matching empty notice. The title bar button flips isEdit and
 * currentType together, and setAdapter pushes the new type to both adapters; item taps open a
 * delete confirmation only while currentType is 1. The screen registers on EventBus in init,
 * unregisters in onDestroy, and reloads everything on any posted event.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.sendcompany_set;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpCompanyBean;
import cn.cd100.fzyd_new.fun.main.home.shop.sendcompany_set.adapter.ExpCompanySetAdapter;
import cn.cd100.fzyd_new.utils.DialogUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class SendCompanySetAct extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * Bound to tv_Dec and used as the edit/done toggle in the title bar.
     */
    @BindView(R.id.tv_Dec)
    TextView tvRight;
    @BindView(R.id.rcyExpCompany)
    RecyclerView rcyExpCompany;
    @BindView(R.id.tvNoEXP)
    TextView tvNoEXP;
    @BindView(R.id.rcyTakeOutCompany)
    RecyclerView rcyTakeOutCompany;
    @BindView(R.id.tvNoTakeOut)
    TextView tvNoTakeOut;
    /**
     * Passed to CompanyListAct as the list of companies already set so they are pre-checked there;
     * the cast relies on the field holding an ArrayList, which is Serializable.
     */
    private List<ExpCompanyBean> expCompanyBeanList = new ArrayList<>();
    private ExpCompanySetAdapter adapter;
    private List<ExpCompanyBean> takeOutCompanyBeanList = new ArrayList<>();
    private ExpCompanySetAdapter adapter1;
    /**
     * isEdit and currentType always change together: false goes with 0 and true goes with 1.
     */
    private boolean isEdit;
    /**
     * Type handed to both adapters; 1 turns item taps into delete prompts.
     */
    private int currentType = 0;

    @Override
    public int getContentView() {
        return R.layout.act_sendcompany_set;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; while registered, getEventBus runs for every
        // object posted on the default bus, including the "success" string from CompanyListAct.
        EventBus.getDefault().register(this);
        tvRight.setText("编辑");
        titleText.setText("快递公司设置");
        tvRight.setTextColor(getResources().getColor(R.color.bgGradient2));
        getCompanylsit();

    }


    @OnClick({R.id.iv_back, R.id.tvAddExpCompany, R.id.tvAddTakeOutCompany, R.id.tv_Dec})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAddExpCompany:
                // Sends the current express list so CompanyListAct can pre-check the companies
                // already set; type 0 selects express there.
                startActivity(new Intent(this, CompanyListAct.class)
                        .putExtra("type", 0)
                        .putExtra("list", (Serializable) expCompanyBeanList)
                );
                break;
            case R.id.tvAddTakeOutCompany:
                // Type 1 opens the takeout variant, pre-checked from the current takeout list.
                startActivity(new Intent(this, CompanyListAct.class)
                        .putExtra("type", 1)
                        .putExtra("list", (Serializable) takeOutCompanyBeanList)
                );
                break;
            case R.id.tv_Dec:
                // The label shows what the next tap will do: while editing it offers to finish,
                // otherwise to start editing.
                if (isEdit) {
                    tvRight.setText("编辑");
                    isEdit = false;
                    currentType = 0;
                    setAdapter();
                } else {
                    tvRight.setText("完成");
                    isEdit = true;
                    currentType = 1;
                    setAdapter();
                }
                break;
        }
    }

    /**
     * Both grids share one mode, so both adapters get the same type and are redrawn.
     */
    private void setAdapter() {
        adapter.setType(currentType);
        adapter.notifyDataSetChanged();
        adapter1.setType(currentType);
        adapter1.notifyDataSetChanged();
    }

    /**
     * 获取公司列表
     */
    private void getCompanylsit() {
        // Resets to view mode on every reload, including one triggered by an EventBus event, so
        // any edit in progress ends.
        currentType = 0;
        isEdit = false;
        tvRight.setText("编辑");
        // New layout managers and adapters are created on each call, replacing those from any
        // earlier load.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rcyExpCompany.setLayoutManager(manager);
        adapter = new ExpCompanySetAdapter(this, expCompanyBeanList);
        rcyExpCompany.setAdapter(adapter);
        adapter.setType(currentType);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new ExpCompanySetAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Taps outside edit mode do nothing.
                if (currentType == 1) {
                    DialogUtils.DiyDialogInfo(SendCompanySetAct.this, "确定删除吗?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the entry from the local list only; this handler makes no
                            // server call.
                            expCompanyBeanList.remove(position);
                            adapter.setType(currentType);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        manager1.setOrientation(GridLayoutManager.VERTICAL);
        rcyTakeOutCompany.setLayoutManager(manager1);
        adapter1 = new ExpCompanySetAdapter(this, takeOutCompanyBeanList);
        rcyTakeOutCompany.setAdapter(adapter1);
        adapter1.setType(currentType);
        adapter1.notifyDataSetChanged();
        adapter1.setOnItemClick(new ExpCompanySetAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                if (currentType == 1) {
                    DialogUtils.DiyDialogInfo(SendCompanySetAct.this, "确定删除吗?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            takeOutCompanyBeanList.remove(position);
                            adapter.setType(currentType);
                            adapter1.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        // The two requests run independently; each shows the loading view and hides it on its own
        // error or completion.
        getListLogistics();
        getListLogistics1();
    }


    private void getListLogistics() {
        showLoadView();
        BaseSubscriber<List<ExpCompanyBean>> subscriber = new BaseSubscriber<List<ExpCompanyBean>>(this) {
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
                    adapter.setType(currentType);
                    adapter.notifyDataSetChanged();
                    // The empty notice appears only when the server returns an empty list; a null
                    // response leaves both the list and the notice as they were.
                    tvNoEXP.setVisibility(expCompanyBeanList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        // EXP with flag 0 lists the express companies currently set.
        Observable<List<ExpCompanyBean>> observable =
                HttpRetrofit.getInstance().getServiceApi()
                        .listLogisticsBase("EXP", 0)
                        .map(new HttpRetrofit.HttpResultFunc<List<ExpCompanyBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }


    private void getListLogistics1() {
        showLoadView();
        BaseSubscriber<List<ExpCompanyBean>> subscriber = new BaseSubscriber<List<ExpCompanyBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<ExpCompanyBean> data) {
                if (data != null) {
                    takeOutCompanyBeanList.clear();
                    takeOutCompanyBeanList.addAll(data);
                    adapter1.setType(currentType);
                    adapter1.notifyDataSetChanged();
                    tvNoTakeOut.setVisibility(takeOutCompanyBeanList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        // DISP with flag 0 lists the takeout companies currently set.
        Observable<List<ExpCompanyBean>> observable =
                HttpRetrofit.getInstance().getServiceApi()
                        .listLogisticsBase("DISP", 0)
                        .map(new HttpRetrofit.HttpResultFunc<List<ExpCompanyBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }


    /**
     * Any posted object triggers a full reload on the posting thread; the payload is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object code) {
        getCompanylsit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching this screen after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
