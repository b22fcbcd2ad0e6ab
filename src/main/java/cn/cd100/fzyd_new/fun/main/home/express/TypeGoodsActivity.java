/*
 * Shows the tracking history of one shipment. init reads a waybill number, a company code and a
 * bill id from the launching intent and sets up a vertical list over the shared list field. It
 * then sends exactly one of two network queries, chosen by whether the bill id is present. Both
 * queries handle a reply the same way: they fill the waybill and company header, refill and
 * reverse the shared list, switch the empty layout on or off, and refresh the adapter. A loading
 * view is shown before each request and hidden in onCompleted.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.home.express.adapter.TypeGoodsAdapter;
import cn.cd100.fzyd_new.fun.main.home.express.bean.ExpListDetialBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * 物流详情
 */
public class TypeGoodsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;// 返回键
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyLogistics)
    RecyclerView rcyLogistics;
    @BindView(R.id.txtNumber)
    TextView txtNumber;//运单号
    @BindView(R.id.txtCompany)
    TextView txtCompany;//快递公司
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.txtScore)
    TextView txtScore;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;//空布局
    @BindView(R.id.tvNoData)
    TextView tvNoData;//无数据
    @BindView(R.id.imgHead)
    EaseImageView imgHead;

    private String expressNo;//运单号
    private String compCode;//快递公司编码
    private String dispBillId;//单据id
    /**
     * Set only when the first entry of the reversed list has a remark containing the signed-for
     * marker. It then takes that entry's datetime; otherwise it keeps its previous value, null at
     * start.
     */
    private String Submissiontime;//签收时间
    private TypeGoodsAdapter adapter;

    /**
     * The adapter is built from this list. The query callbacks update it in place (clear, addAll,
     * reverse) and then call notifyDataSetChanged, rather than assigning a new list.
     */
    private List<ExpListDetialBean.ResultBean.ListBean> list = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_type_goods;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("物流详情");
        expressNo = getIntent().getStringExtra("expressNo");
        compCode = getIntent().getStringExtra("compCode");
        dispBillId = getIntent().getStringExtra("id");

        tvNoData.setText("暂无物流信息");
        LinearLayoutManager manager = new LinearLayoutManager(TypeGoodsActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyLogistics.setLayoutManager(manager);
        adapter = new TypeGoodsAdapter(TypeGoodsActivity.this, list);
        rcyLogistics.setAdapter(adapter);
        // The list is still empty here, so the adapter starts with no rows until a query returns.
        adapter.notifyDataSetChanged();

        // TextUtils.isEmpty is true for both null and "". So an intent with no "id" extra, or an
        // empty one, queries by waybill number and company code instead of by bill id.
        if (TextUtils.isEmpty(dispBillId)) {
            getlistExpress();
        } else {
            getlistExpress2();
        }

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    // 按运单号和快递公司编码查询物流
    private void getlistExpress() {
        showLoadView();
        BaseSubscriber<ExpListDetialBean> baseSubscriber = new BaseSubscriber<ExpListDetialBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(ExpListDetialBean data) {
                if (data != null) {
                    // Reads data.getResult() without a null check; only data itself is tested
                    // above.
                    txtNumber.setText("运单号：" + data.getResult().getNo());
                    txtCompany.setText("快递公司：" + data.getResult().getCompany());
                    if (list != null) {
                        list.clear();
                    }
                    list.addAll(data.getResult().getList());
                    // Reversal flips the order the server sent. For example, [A, B, C] becomes [C,
                    // B, A], so the item checked at index 0 below is the last item of the
                    // response.
                    Collections.reverse(list);
                    if (list.size() > 0) {
                        layEmpty.setVisibility(View.GONE);
                        // Only index 0 is checked. A signed-for remark on any other entry leaves
                        // Submissiontime unchanged.
                        if (list.get(0).getRemark().contains("已签收")) {
                            Submissiontime = list.get(0).getDatetime();
                        }
                    } else {
                        layEmpty.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                // The loading view is hidden only here, so it depends on onCompleted being reached
                // after the reply.
                super.onCompleted();
                hideLoadView();
            }
        };

        // The query takes expressNo and compCode exactly as read from the intent. The raw response
        // is mapped through HttpResultFunc before toSubscriber delivers it to the subscriber
        // above.
        Observable<ExpListDetialBean> observable = HttpRetrofit.getInstance().getServiceApi().queryExpress(expressNo, compCode).map(new HttpRetrofit.HttpResultFunc<ExpListDetialBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    // 按单据id查询物流
    private void getlistExpress2() {
        showLoadView();
        BaseSubscriber<ExpListDetialBean> baseSubscriber = new BaseSubscriber<ExpListDetialBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(ExpListDetialBean data) {
                if (data != null) {
                    txtNumber.setText("运单号：" + data.getResult().getNo());
                    txtCompany.setText("快递公司：" + data.getResult().getCompany());
                    if (list != null) {
                        list.clear();
                    }
                    list.addAll(data.getResult().getList());
                    Collections.reverse(list);
                    if (list.size() > 0) {
                        layEmpty.setVisibility(View.GONE);
                        // This matches the signing check and the empty layout handling in
                        // getlistExpress.
                        if (list.get(0).getRemark().contains("已签收")) {
                            Submissiontime = list.get(0).getDatetime();
                        }
                    } else {
                        layEmpty.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        // The only input is dispBillId, which init guarantees is non-empty on this path. The reply
        // goes through the same HttpResultFunc mapping and the same handling as getlistExpress.
        Observable<ExpListDetialBean> observable = HttpRetrofit.getInstance().getServiceApi().queryExpress2(dispBillId).map(new HttpRetrofit.HttpResultFunc<ExpListDetialBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here after super.onCreate, and again in init.
        ButterKnife.bind(this);
    }
}
