/*
 * Shows the list of functions loaded from the server and returns the tapped one to its caller.
 * EdSuspensionContent_Act starts it with request code 3 and reads the id, url and name extras. The
 * adapter receives the caller's current id at start.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.content.Intent;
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
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.FunctionAdapter;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.FunctionBean;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Description:功能
 */

public class Function_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyFunction)
    RecyclerView rcyFunction;
    private FunctionAdapter adapter;
    private List<FunctionBean> list = new ArrayList<>();
    /**
     * Id of the function chosen earlier, read from the intent; it can be null when the caller had
     * none.
     */
    private String id = "";

    @Override
    public int getContentView() {
        return R.layout.act_function;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("功能");
        id = getIntent().getStringExtra("id");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyFunction.setLayoutManager(manager);
        adapter = new FunctionAdapter(this, list);
        rcyFunction.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The adapter gets the incoming id so it can show the current choice.
        adapter.setId(id);
        queryPageFunc();
        adapter.setOnItemClick(new FunctionAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                Intent i = new Intent();
                // The tapped row's id, url and function name go back as the "id", "url" and "name"
                // extras, with RESULT_OK.
                i.putExtra("id", list.get(position).getId());
                i.putExtra("url", list.get(position).getUrl());
                i.putExtra("name", list.get(position).getFuncName());
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 功能列表
     */
    private void queryPageFunc() {
        showLoadView();
        BaseSubscriber<List<FunctionBean>> baseSubscriber = new BaseSubscriber<List<FunctionBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<FunctionBean> data) {
                if (data != null) {
                    // The list is filled in place because this same list object was handed to the
                    // adapter; a null response leaves the old rows.
                    list.clear();
                    list.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                // The loading view shown in queryPageFunc is hidden once the request completes.
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<List<FunctionBean>> observable = HttpRetrofit.getInstance().getServiceApi().queryPageFunc()
                .map(new HttpRetrofit.HttpResultFunc<List<FunctionBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
