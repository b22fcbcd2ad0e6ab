/*
 * Shows the delivery trace for one bill number passed in the launching intent. init fills the
 * header, attaches a vertical list whose adapter holds the same list object as the field, then
 * starts the route request. On success the callback refills that list in place, reverses it,
 * toggles the empty placeholder and notifies the adapter. The loading view shown before the
 * request is hidden in onCompleted. Tapping the copy row puts the displayed number on the
 * clipboard.
 */
package cn.cd100.fzyd_new.fun.main.home.ordernew;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.ExpYfBean;
import cn.cd100.fzyd_new.fun.main.home.ordernew.bean.TypeGoodsNewAdapter;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class TypeGoodsNewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.imgHead)
    EaseImageView imgHead;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtScore)
    TextView txtScore;
    @BindView(R.id.txtCompany)
    TextView txtCompany;
    @BindView(R.id.txtNumber)
    TextView txtNumber;
    @BindView(R.id.rcyLogistics)
    RecyclerView rcyLogistics;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.layCopy)
    LinearLayout layCopy;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;

    @Override
    public int getContentView() {
        return R.layout.activity_type_goods;
    }

    private TypeGoodsNewAdapter adapter;
    /**
     * The adapter keeps this exact instance, so updates must clear and refill it; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<ExpYfBean.TranceListBean> list = new ArrayList<>();
    private String billNo;
    /**
     * Set only when the first entry after reversal has a remark containing "已签收" (signed for);
     * otherwise it stays null.
     */
    private String Submissiontime;

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("物流详情");
        // Read from the "billNo" extra and shown at once, so the number is visible before the
        // response arrives; it is also the request key.
        billNo = getIntent().getStringExtra("billNo");
        txtNumber.setText(billNo);
        tvNoData.setText("暂无物流信息");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyLogistics.setLayoutManager(manager);
        adapter = new TypeGoodsNewAdapter(this, list);
        rcyLogistics.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Runs after the adapter is attached, so the success callback's notifyDataSetChanged has
        // something to refresh.
        getlistExpress();
    }

    @OnClick({R.id.iv_back, R.id.layCopy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.layCopy:
                // Copies whatever txtNumber shows now, which after a successful response is the
                // server's bill number rather than the intent value.
                copyText(TypeGoodsNewActivity.this, txtNumber.getText().toString());
                break;
        }
    }

    /**
     * @param mAct       上下文
     * @param copiedText 需要复制的内容
     */
    private void copyText(Activity mAct, String copiedText) {
        ClipboardManager clipboardManager = (ClipboardManager) mAct.getSystemService(Context.CLIPBOARD_SERVICE);
        // A plain-text clip with no label; setPrimaryClip replaces whatever the clipboard held
        // before.
        ClipData clipData = ClipData.newPlainText(null, copiedText);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showToast("已复制");
    }

    private void getlistExpress() {

        // Paired with hideLoadView in onCompleted below.
        showLoadView();

        BaseSubscriber<ExpYfBean> baseSubscriber = new BaseSubscriber<ExpYfBean>(this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(ExpYfBean data) {
                if (data != null) {
                    txtNumber.setText(data.getBillNo());
                    txtCompany.setText("快递公司：" + data.getGroupCode());
                    if (list != null) {
                        list.clear();
                    }
                    list.addAll(data.getTranceList());
                    // Reversing flips the server's order, so index 0 holds the entry the server
                    // listed last; for example [A, B, C] becomes [C, B, A] and C is checked for
                    // the signed remark.
                    Collections.reverse(list);

                    // An empty trace list shows the placeholder carrying "暂无物流信息" (no logistics
                    // info) set in init.
                    if (list.size() > 0) {
                        layEmpty.setVisibility(View.GONE);
                        if (list.get(0).getRemark().contains("已签收")) {
                            Submissiontime = list.get(0).getOpTime();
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
        // The request always uses the bill number from the intent, even after the field shows a
        // number from a response.
        Observable<ExpYfBean> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .getRouteInfoByBillNo(billNo)
                .map(new HttpRetrofit.HttpResultFunc<ExpYfBean>());

        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
