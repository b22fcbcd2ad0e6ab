/*
 * Lists recharge products, lets the user pick some, and returns the picked ones to the calling
 * activity. init connects the RecyclerView and adapter to listBeens and loads the full list in a
 * single unpaged request. The tvSure button runs submit, which gathers the entries with isCheck
 * set and finishes with RESULT_OK, carrying them under "list". If nothing is picked, it shows a
 * toast and stays open.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.RelationRechargeAdapter;
import cn.cd100.fzyd_new.fun.main.home.member.bean.RechargeListBean;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * describe:关联充值页面
 */

public class RelationRechange_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyRechangeList)
    RecyclerView rcyRechangeList;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.tvRechangeNum)
    TextView tvRechangeNum;
    private RelationRechargeAdapter adapter;
    /**
     * Rows shared with RelationRechargeAdapter; each entry's isCheck flag is what submit reads to
     * decide what is returned.
     */
    private List<RechargeListBean> listBeens = new ArrayList<>();
    @Override
    public int getContentView() {
        return R.layout.act_relation_rechange;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("关联充值");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyRechangeList.setLayoutManager(manager);
        adapter = new RelationRechargeAdapter(this, listBeens);
        rcyRechangeList.setAdapter(adapter);
        // Gives the adapter the tvRechangeNum view alongside the list.
        adapter.setTextview(tvRechangeNum);
        adapter.notifyDataSetChanged();
        getRechargeList();
    }

    @OnClick({R.id.iv_back, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                submit();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
    /**
     * 获取充值商品列表
     */
    private void getRechargeList() {
        // Loads every recharge product in one call with no paging and no loading view; an error
        // only shows a toast.
        BaseSubscriber<List<RechargeListBean>> baseSubscriber = new BaseSubscriber<List<RechargeListBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<RechargeListBean> data) {
                if (data != null) {
                    // Each successful load replaces the rows completely, and a null response
                    // leaves them unchanged.
                    listBeens.clear();
                    listBeens.addAll(data);
                    adapter.notifyDataSetChanged();
                    // The empty layout shows only when the server returned no products.
                    layEmpty.setVisibility(listBeens.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }
        };

        Observable<List<RechargeListBean>> observable = HttpRetrofit.getInstance().getServiceApi().getRechargeList()
                .map(new HttpRetrofit.HttpResultFunc<List<RechargeListBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
    private void submit() {
        List<RechargeListBean> listSubmit = new ArrayList<>();
        // Keeps list order, so the result holds the checked products in the order they are shown.
        for (int i = 0; i < listBeens.size(); i++) {
            if (listBeens.get(i).isCheck) {
                listSubmit.add(listBeens.get(i));
            }
        }
        // Nothing checked means no result is set and the activity stays open.
        if (listSubmit.size() == 0) {
            ToastUtils.showToast("请先选择商品");
        } else {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            // The ArrayList of checked products goes into the bundle under "list", which the
            // caller reads from the result Intent.
            bundle.putSerializable("list", (Serializable) listSubmit);
            data.putExtras(bundle);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
