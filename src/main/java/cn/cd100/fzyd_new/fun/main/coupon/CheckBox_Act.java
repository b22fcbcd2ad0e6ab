/*
 * Lets the user check several products in a searchable list and returns the checked beans to the
 * caller as a Serializable list. Each search or clear runs getPntList, which loads the matching
 * products into listPnt in a single request. Checks made before a load survive it through
 * listKept. The ids passed in by the caller are checked once, on the first successful load, by
 * setCheckData, with counts taken from the optional parallel list. tvTotal shows the number of
 * checked rows, and a bottom dialog lets the user review the shown checked rows and uncheck them.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
import cn.cd100.fzyd_new.fun.main.coupon.adapter.ProductBottomDialogAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.ProductCheckAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.utils.DialogUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CheckBox_Act extends BaseActivity {

    /**
     * Rebuilt on each tap of rlayNum; its close and confirm buttons only dismiss it.
     */
    private Dialog dialogShop;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyCommodity)
    RecyclerView rcyCommodity;
    @BindView(R.id.edtInfo)
    EditText edtInfo;
    @BindView(R.id.ibClose)
    ImageButton ibClose;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.txtInquire)
    TextView txtInquire;

    /**
     * Shares the listPnt instance, so every change to listPnt must be followed by
     * notifyDataSetChanged; the adapter is also handed tvTotal.
     */
    private ProductCheckAdapter adapter;

    /**
     * The rows of the latest load, replaced in place and never reassigned, since the adapter holds
     * this same list.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt = new ArrayList<>();
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listMktCampProducts = new ArrayList<>();
    /**
     * Copied from the search box at the start of each request, so the request uses the text as it
     * was at that moment.
     */
    private String searchCondition = "";

    @BindView(R.id.rlayNum)
    RelativeLayout rlayNum;
    private ProductBottomDialogAdapter bottomDialogAdapter;

    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    /**
     * Ids to check on the first load. Once they are applied this becomes an empty list, so later
     * loads leave the keeping of checks to listKept.
     */
    private List<String> listStr = new ArrayList<>();
    /**
     * Products checked on an earlier load that the current search leaves out. A later load that
     * shows one takes it back into its place, and the confirm returns them with the shown ones.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listKept = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.act_checkbox;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("多选商品");
        // "list" is needed, since listStr.size() runs after every load. "listMktCampProducts" is
        // optional (only some callers pass it) and is read by the same index as listStr.
        listStr = getIntent().getStringArrayListExtra("list");
        // The cast is unchecked. A missing extra leaves this null, and setCheckData tests for that
        // before reading counts.
        listMktCampProducts = (List<CommodityMangerBean.ProductinfoBean.ListBean>) getIntent().getSerializableExtra("listMktCampProducts");
        System.out.println("listStr="+GsonUtils.toJson(listStr));
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCommodity.setLayoutManager(manager2);

        adapter = new ProductCheckAdapter(this, listPnt,tvTotal);
        rcyCommodity.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The first load runs with the search box still empty; its success is where the caller's
        // ids get checked.
        getPntList();
        edtInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box has text.
                ibClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }


    @OnClick({R.id.tvSure,R.id.iv_back, R.id.txtInquire, R.id.ibClose, R.id.rlayNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                // The selection lives in the isCheck flags on listPnt and in listKept, so it is
                // rebuilt from them here.
                List<CommodityMangerBean.ProductinfoBean.ListBean> listSubmit = new ArrayList<>();
                for (int i = 0; i < listPnt.size(); i++) {
                    if (listPnt.get(i).isCheck()){
                        listSubmit.add(listPnt.get(i));
                    }
                }
                // listKept holds only products not shown now, because a shown one is moved back
                // into listPnt on load, so no product is added twice. Example: A is checked, a
                // search hides A, then B is checked; listPnt gives B and listKept gives A.
                listSubmit.addAll(listKept);
                // If nothing is checked, shown or kept, the screen stays open.
                if (listSubmit.size()==0){
                    ToastUtils.showToast("请先选择商品");
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The beans go back under the key list, the same key the intent used for the
                // incoming ids.
                bundle.putSerializable("list", (Serializable) listSubmit);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.txtInquire:
                // An empty search is refused here. Going back to the unfiltered list goes through
                // ibClose, which clears the box first.
                if (TextUtils.isEmpty(edtInfo.getText().toString())) {
                    ToastUtils.showToast("请输入你要搜索商品");
                    return;
                }
                getPntList();
                break;
            case R.id.ibClose:
                edtInfo.setText("");
                getPntList();
                break;
            case R.id.rlayNum:
                // The dialog gets a fresh list of the checked rows of listPnt only, not those in
                // listKept, so removing from it never changes listPnt's size.
                List<CommodityMangerBean.ProductinfoBean.ListBean> list = new ArrayList<>();
                for (int i = 0; i < listPnt.size(); i++) {
                    if (listPnt.get(i).isCheck()){
                        list.add(listPnt.get(i));
                    }
                }
                if (list.size()==0){
                    ToastUtils.showToast("请先选择商品");
                    return;
                }
                showprodutDialog(list);
                break;
        }
    }

    private void getPntList() {
        searchCondition = edtInfo.getText().toString();
        showLoadView();
        BaseSubscriber<CommodityMangerBean> baseSubscriber = new BaseSubscriber<CommodityMangerBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CommodityMangerBean data) {
                if (data != null) {
                    // Each load replaces listPnt and the count resets to 0. The checked rows of the
                    // old list go to listKept, and a new row with a kept product's id is replaced
                    // by the kept bean, so a search or its clearing keeps the checks. The ids from
                    // the intent are checked on the first load only.
                    tvTotal.setText("0");
                    for (int i = 0; i < listPnt.size(); i++) {
                        if (listPnt.get(i).isCheck()) {
                            listKept.add(listPnt.get(i));
                        }
                    }
                    listPnt.clear();
                    listPnt.addAll(data.getProductinfo().getList());
                    for (int i = 0; i < listPnt.size(); i++) {
                        // j runs downward so remove(j) shifts only entries already checked.
                        // Example: listKept is [A, B] and a new row has B's id; j=1 matches and
                        // removes B, then j=0 still sees A. The kept bean replaces the fresh one,
                        // so its check flag and count come back with it.
                        for (int j = listKept.size() - 1; j >= 0; j--) {
                            if (listKept.get(j).getId().equals(listPnt.get(i).getId())) {
                                listPnt.set(i, listKept.remove(j));
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Uses the response's own list size, which equals listPnt's size after the
                    // copy above.
                    layEmpty.setVisibility(data.getProductinfo().getList().size() > 0 ? View.GONE : View.VISIBLE);
                    // Runs after notifyDataSetChanged, so setCheckData notifies again once the
                    // checks are set. A failed load leaves listStr as it is, so the next
                    // successful load still applies it.
                    if (listStr.size()>0){
                        setCheckData();
                        listStr = new ArrayList<>();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<CommodityMangerBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryProduct(1, 1000, 0,1,searchCondition).map(new HttpRetrofit.HttpResultFunc<CommodityMangerBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    private void setCheckData() {
        for (int i = 0; i < listPnt.size(); i++) {
            for (int j = 0; j < listStr.size(); j++) {
                // Example: listStr is [p2, p5] and a row has id p5. It matches at j=1, so the row
                // is checked and takes its count from listMktCampProducts at index 1. Rows whose
                // ids are not in the list keep their current state.
                if (listPnt.get(i).getId().equals(listStr.get(j))){
                    listPnt.get(i).setCheck(true);
                    if (listMktCampProducts != null) {
                        // Needs listMktCampProducts to have at least as many entries as listStr,
                        // in the same order.
                        listPnt.get(i).setPdcCnt(listMktCampProducts.get(j).getPdcCnt());
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Recounts after the intent's ids are applied. listKept is still empty here, since it is
        // filled only from the rows of an earlier successful load.
        setNum(listPnt);
    }


    /**
     * Counts the checked beans in the given list and shows that number. Callers pass listPnt, so
     * products held in listKept are not counted.
     */
    private void setNum(List<CommodityMangerBean.ProductinfoBean.ListBean> list){
        int cnt = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()){
                cnt += 1;
            }
        }
        tvTotal.setText(cnt+"");
    }

    //选中商品
    private void showprodutDialog(final List<CommodityMangerBean.ProductinfoBean.ListBean> list) {
        //加载布局
        View view = LayoutInflater.from(this).inflate(R.layout.product_set_dialog, null, false);
        dialogShop = new Dialog(this, R.style.dialog);
        dialogShop.setContentView(view);
        LinearLayout laySearch = (LinearLayout) view.findViewById(R.id.laySearch);
        TextView tvSure = (TextView) view.findViewById(R.id.tvSure);
        LinearLayout layClose = (LinearLayout) view.findViewById(R.id.layClose);
        RecyclerView ryPSD = (RecyclerView) view.findViewById(R.id.ryPSD);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ryPSD.setLayoutManager(manager);
        laySearch.setVisibility(View.GONE);
        tvSure.setVisibility(View.VISIBLE);
        bottomDialogAdapter = new ProductBottomDialogAdapter(this, list, new ProductBottomDialogAdapter.LickClick() {
            @Override
            public void setPosition(int position) {
                // Reads list.get(position) before the removal below; removing first would uncheck
                // the next product, or throw if this was the last one.
                for (int i = 0; i < listPnt.size(); i++) {
                    if (listPnt.get(i).getId().equals(list.get(position).getId())){
                        listPnt.get(i).setCheck(false);
                    }
                }
                    // The main count and rows are refreshed first, then the row leaves the dialog
                    // list, which is separate from listPnt.
                    setNum(listPnt);
                adapter.notifyDataSetChanged();
                list.remove(position);
                bottomDialogAdapter.notifyDataSetChanged();
            }
        });
        ryPSD.setAdapter(bottomDialogAdapter);
        bottomDialogAdapter.notifyDataSetChanged();

        layClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unchecks are already applied to listPnt on each removal, so closing needs no
                // further step.
                dialogShop.dismiss();
            }
        });


        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShop.dismiss();
            }
        });

        //窗口显示 从底部弹出
        DialogUtils.dialogWideBottom(dialogShop, getActivity());
    }

}
