/*
 * Searches send records by a typed order number or phone number and lists the results. init binds
 * the views, shows or hides the clear icon as the text changes, and sets up the list with its two
 * click handlers. The search button or the clear icon calls queryDispBillList, which fetches
 * records and replaces the contents of the shared list before refreshing the adapter. Tapping a
 * row opens the detail screen for that record. The adapter's other action opens a tracking screen
 * chosen by the record's dispType.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.home.express.TypeGoodsActivity;
import cn.cd100.fzyd_new.fun.main.home.ordernew.TypeGoodsNewActivity;
import cn.cd100.fzyd_new.fun.main.home.sendmanger.adapter.SendRecordAdapter;
import cn.cd100.fzyd_new.fun.main.home.sendmanger.bean.SendMangerRecordBean;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Describe:搜索寄件记录
 */
public class SearchSendRecordAct extends BaseActivity {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.rcySearchRecord)
    RecyclerView rcyRecord;
    @BindView(R.id.edMember)
    EditText edMember;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    /**
     * Both filters stay 0 because nothing in this class assigns them, and they are sent as they
     * are with every query.
     */
    private Integer dispType = 0;
    private Integer deliveryType = 0;


    /**
     * This list is handed to the adapter; each query clears and refills this same object instead
     * of assigning a new one.
     */
    private List<SendMangerRecordBean> list = new ArrayList<>();
    private SendRecordAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.act_sendrecord_search;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);

        edMember.setHint("输入订单号和手机号搜索");
        tvSearch.setTextColor(getResources().getColor(R.color.colorBlack));
        edMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text, for example after one digit
                // is typed, and hides again once the field is emptied.
                if (s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });

        initView();
    }

    private void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyRecord.setLayoutManager(manager);
        adapter = new SendRecordAdapter(this, list);
        rcyRecord.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClick(new SendRecordAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // The record is passed as a Serializable extra under "bean", so
                // SendMangerRecordBean must be serializable or this cast fails.
                startActivity(new Intent(SearchSendRecordAct.this, SendMangerRecordDetialAct.class)
                        .putExtra("bean", (Serializable) list.get(position)));
            }
        });
        adapter.setOnItemOreraClick(new SendRecordAdapter.onItemOreraClick() {
            @Override
            public void setPosition(int type, int position) {
                String billNo = list.get(position).getBillNo();
                String id = list.get(position).getId();
                // A record with no billNo only shows a toast, whatever the type argument is.
                if (TextUtils.isEmpty(billNo)) {
                    ToastUtils.showToast("暂无物流~~~");
                } else {
                    // A dispType of 2 opens TypeGoodsActivity keyed by the record id; any other
                    // value opens TypeGoodsNewActivity keyed by billNo.
                    if (list.get(position).getDispType() == 2) {
                        startActivity(new Intent(getActivity(), TypeGoodsActivity.class).putExtra("id", id));
                    } else {
                        startActivity(new Intent(getActivity(), TypeGoodsNewActivity.class).putExtra("billNo", billNo));
                    }
                }
            }
        });
    }

    @OnClick({R.id.tvSearch, R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                String keywords = edMember.getText().toString();
                // Empty input is refused here, so the search button alone never sends a blank
                // keyword.
                if (TextUtils.isEmpty(keywords)) {
                    ToastUtils.showToast("请输入你要搜索的内容");
                } else {
                    queryDispBillList();
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivClear:
                // Clearing also re-runs the query, which then sends an empty keyword, a path the
                // search button never takes.
                edMember.setText("");
                queryDispBillList();
                break;
        }
    }

    /**
     * 派单记录
     */
    private void queryDispBillList() {
        String keywords = edMember.getText().toString();
        // The loading view is hidden in onErrorMessage or onCompleted, not in onSuccessMessage.
        showLoadView();
        BaseSubscriber<List<SendMangerRecordBean>> baseSubscriber = new BaseSubscriber<List<SendMangerRecordBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<SendMangerRecordBean> data) {
                // A null result leaves the previous rows on screen; otherwise the old rows are
                // dropped and replaced by data.
                if (data != null) {
                    list.clear();
                    list.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };

        // The arguments are fixed at 1 and 100, plus the two zero filters and the keyword; the map
        // step turns the response into the record list the subscriber receives.
        Observable<List<SendMangerRecordBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryDispBillList(1, 100, deliveryType, dispType, keywords)
                .map(new HttpRetrofit.HttpResultFunc<List<SendMangerRecordBean>>());

        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

}
