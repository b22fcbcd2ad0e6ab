/*
 * Shows a searchable product list and returns the product the user picks to the calling screen.
 * init gives the adapter the shared listPnt and the incoming id, then loads the list once. It also
 * registers a row handler that puts the chosen product's id, name, image and price into a
 * RESULT_OK intent and closes the screen. The query button stores the typed text and reloads, and
 * each successful load replaces listPnt's contents and toggles the empty-state layout.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.AppointShopAdapter;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * @描述 指定商品
 */
public class RenovationAppointShop_Act extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edtInfo)
    EditText edtInfo;
    @BindView(R.id.txtInquire)
    TextView txtInquire;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.rcyCommodity)
    RecyclerView rcyCommodity;

    private Dialog dialogShop;

    /**
     * The adapter shares this list by reference, so it is cleared and refilled in place rather
     * than reassigned; otherwise notifyDataSetChanged would not show new data.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt = new ArrayList<>();
    private AppointShopAdapter adapter;
    private String searchCondition = "";
    /**
     * Overwritten in init with the "id" intent extra, which is null when the extra is absent, and
     * then handed to the adapter through setId.
     */
    private String id = "";

    @Override
    public int getContentView() {
        return R.layout.act_appoint_shop;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("指定商品");
        id = getIntent().getStringExtra("id");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCommodity.setLayoutManager(manager);
        adapter = new AppointShopAdapter(this, listPnt);
        rcyCommodity.setAdapter(adapter);
        adapter.setId(id);
        adapter.notifyDataSetChanged();
        getPntList();
        // position indexes listPnt, which is the list the adapter displays, so each row maps to
        // its product; the price is turned into a String by appending an empty string.
        adapter.setOnItemClick(new AppointShopAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                Intent intent = new Intent();
                intent.putExtra("id",listPnt.get(position).getId());
                intent.putExtra("name",listPnt.get(position).getProduct_name());
                intent.putExtra("image",listPnt.get(position).getImage_url());
                intent.putExtra("price",listPnt.get(position).getSale_price()+"");
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.txtInquire})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txtInquire://查询
                // The text is stored before reloading, so the next load sends the last searched
                // text.
                searchCondition = edtInfo.getText().toString();
                getPntList();
                break;
        }
    }

    /**
     * 获取商品列表
     */
    private void getPntList() {
        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<CommodityMangerBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CommodityMangerBean data) {
                // A null payload leaves the previous list and empty-state layout as they were.
                if (data != null) {
                    listPnt.clear();
                    listPnt.addAll(data.getProductinfo().getList());
                    adapter.notifyDataSetChanged();
                    // The empty layout is shown only when the freshly loaded list has no items.
                    layEmpty.setVisibility(data.getProductinfo().getList().size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                // Runs BaseSubscriber's own completion handling before hiding the loading view.
                super.onCompleted();
                hideLoadView();
            }
        };

        // searchCondition is the name typed before 查询, empty at first.
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .queryProduct(1, 1000, 0, 1, searchCondition)
                .map(new HttpRetrofit.HttpResultFunc<>());
        // Each load issues one queryProduct call with the same first four arguments and the
        // current search text.
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }



}
