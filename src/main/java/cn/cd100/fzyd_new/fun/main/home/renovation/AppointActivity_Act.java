/*
 * Lets the user pick one marketing campaign from a searchable list and hands it back to the
 * calling screen. The id passed in by the caller goes to the adapter, and a first query runs as
 * soon as the screen is built. Each query fills the shared list, which the adapter reads. Tapping
 * a row returns that row's id and campaign name as an OK result and closes the screen.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.AppointActAdapter;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.AppointActBean;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * @name 指定活动
 */
public class AppointActivity_Act extends BaseActivity {
    /**
     * The adapter gets this same list instance, so results are cleared and refilled in place
     * rather than replaced.
     */
    private List<AppointActBean> list = new ArrayList<>();
    private AppointActAdapter adapter;
    private String id = "";
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edSearch)
    EditText edSearch;
    @BindView(R.id.rcyActivity)
    RecyclerView rcyActivity;

    @Override
    public int getContentView() {
        return R.layout.act_appoint_activity;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("指定活动");
        // The id the caller already has selected, handed to the adapter below.
        id = getIntent().getStringExtra("id");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyActivity.setLayoutManager(manager);
        adapter = new AppointActAdapter(this, list);
        rcyActivity.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setId(id);
        // The first load uses whatever the search box holds, which may be empty; the non-empty
        // check only guards the search button.
        queryMktCampaign();
        adapter.setOnItemClick(new AppointActAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // The caller reads these two extras, "id" and "name", back from the result.
                Intent intent = new Intent();
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("name", list.get(position).getCampaignName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSearch:
                String keyWord = edSearch.getText().toString();
                // An empty keyword only shows a hint and sends no request.
                if (TextUtils.isEmpty(keyWord)) {
                    ToastUtils.showToast("请输入关键字搜索");
                } else {
                    queryMktCampaign();
                }
                break;
        }
    }

    /**
     * @name 查询指定活动
     */
    private void queryMktCampaign() {
        String keyWord = edSearch.getText().toString();
        showLoadView();
        BaseSubscriber<List<AppointActBean>> baseSubscriber = new BaseSubscriber<List<AppointActBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<AppointActBean> data) {
                // A null payload leaves the previous rows on screen untouched.
                if (data != null) {
                    list.clear();
                    list.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                // The loading view shown at the start of the query is hidden once the request
                // stream completes.
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<List<AppointActBean>> observable =
                HttpRetrofit.getInstance().getServiceApi()
                        .queryMktCampaign(keyWord)
                        .map(new HttpRetrofit.HttpResultFunc<List<AppointActBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
