/*
 * Product multi-select screen that returns the products the user checked. init reads the ids to
 * preselect from the "list" string-array extra, attaches ProductRenovationCheckAdapter to listPnt
 * and starts getPntList. When the query succeeds, listPnt is replaced with the returned products,
 * the empty-state layout is toggled, and setCheckData marks every product whose id was passed in.
 * The check flag on each bean is the selection state: cbAll sets it on all beans, setNum counts
 * flagged beans into tvCheckNum, and tvSure collects the flagged beans into a Serializable list
 * returned with RESULT_OK under the key "list". The adapter and this activity share both listPnt
 * and the tvCheckNum label.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.ProductRenovationCheckAdapter;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RenovationCheckBox_Act extends BaseActivity {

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
    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.tvCheckNum)
    TextView tvCheckNum;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Loaded products; the adapter holds this same instance and each bean's check flag records
     * whether it is selected.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt = new ArrayList<>();
    private String searchCondition = "";//搜索条件
    private ProductRenovationCheckAdapter adapter;
    private Dialog dialogShop;
    /**
     * Ids to preselect; replaced in init by the incoming "list" extra and compared against
     * ListBean ids in setCheckData.
     */
    private List<String> listStr = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.act_renovation_checkbox;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("商品");

        listStr = getIntent().getStringArrayListExtra("list");
        // Prints the incoming ids as JSON to standard output.
        System.out.println("listStr=" + GsonUtils.toJson(listStr));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCommodity.setLayoutManager(manager);
        // The adapter gets tvCheckNum, the same label setNum writes the count into.
        adapter = new ProductRenovationCheckAdapter(this, listPnt, tvCheckNum);
        rcyCommodity.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Started only after the adapter is attached, because the success callback calls
        // adapter.notifyDataSetChanged.
        getPntList();

        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all sets every loaded bean to the box's new state, so it applies only to
                // products already in listPnt.
                if (isChecked) {
                    for (int i = 0; i < listPnt.size(); i++) {
                        listPnt.get(i).setCheck(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < listPnt.size(); i++) {
                        listPnt.get(i).setCheck(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                // The count label is recomputed after either branch; with 5 loaded products,
                // checking gives "已选5" and unchecking gives "已选0".
                setNum(listPnt);

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSure:
                // Checked beans are collected in list order; this is the list handed back to the
                // caller.
                List<CommodityMangerBean.ProductinfoBean.ListBean> listSubmit = new ArrayList<>();
                for(int i=0;i<listPnt.size();i++){
                    if(listPnt.get(i).isCheck()){
                        listSubmit.add(listPnt.get(i));
                    }
                }
                // With nothing checked a toast is shown and the screen stays open with no result
                // set.
                if(listSubmit.size()==0){
                    ToastUtils.showToast("请先选择商品");
                    return;
                }
                Intent data = new Intent();
                Bundle bundle=new Bundle();
                // Stored under "list", the same key used for the incoming ids; listSubmit is an
                // ArrayList, which implements Serializable.
                bundle.putSerializable("list",(Serializable)listSubmit);
                data.putExtras(bundle);
                setResult(RESULT_OK,data);
                finish();
                break;
        }
    }

    private void getPntList() {

        // The loading view stays up until onCompleted hides it.
        showLoadView();
        BaseSubscriber<CommodityMangerBean> baseSubscriber = new BaseSubscriber<CommodityMangerBean>(this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CommodityMangerBean data) {

                // A null response leaves the current list and empty-state view as they were.
                if (data != null) {
                    // Clearing first makes each load replace the list instead of appending to it.
                    listPnt.clear();
                    listPnt.addAll(data.getProductinfo().getList());
                    adapter.notifyDataSetChanged();
                    // The empty-state layout shows only when the query returned zero products.
                    layEmpty.setVisibility(data.getProductinfo().getList().size() > 0 ? View.GONE : View.VISIBLE);

                    // Preselection runs after the new products are in listPnt, since it matches
                    // against them.
                    if (listStr.size() > 0) {
                        setCheckData();
                    }

                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        // The response observable is mapped through HttpRetrofit.HttpResultFunc, then toSubscriber
        // subscribes baseSubscriber to it.
        Observable<CommodityMangerBean> observable = HttpRetrofit.getInstance().getServiceApi().queryProduct(1, 1000, 0, 1, searchCondition)
                .map(new HttpRetrofit.HttpResultFunc<CommodityMangerBean>());

        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Marks each product whose id equals any passed id; for ids ["a","c"] and products a, b, c,
     * beans a and c are checked and the label reads "已选2". Flags are only set to true here, never
     * cleared.
     */
    private void setCheckData() {
        for (int i = 0; i < listPnt.size(); i++) {
            for (int j = 0; j < listStr.size(); j++) {
                if(listPnt.get(i).getId().equals(listStr.get(j))){
                    listPnt.get(i).setCheck(true);
                }
            }
        }

        adapter.notifyDataSetChanged();
        setNum(listPnt);
    }


    /**
     * Counts beans whose check flag is set and writes "已选" plus that count into tvCheckNum.
     */
    private void setNum(List<CommodityMangerBean.ProductinfoBean.ListBean> list) {
        int cnt = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                cnt = cnt + 1;
            }
        }
        tvCheckNum.setText("已选" + cnt);
    }
}
