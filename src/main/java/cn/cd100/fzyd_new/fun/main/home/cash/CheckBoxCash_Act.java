/*
 * Lets the user pick several products with counts and send them back to the calling screen. init
 * reads the incoming selection from the "list" extra into listStr, then getPntList loads products
 * into listPnt. After each load, setCheckData copies matching incoming choices onto the new beans
 * and writes the number of checked products into tvTotal. Taps on list rows, the SKU dialog and
 * the summary dialog all change the shared beans and end in setCheckData. The field bean carries
 * the last tapped product from the row click through queryProductByid into showDialog. A search
 * reloads listPnt after moving its checked beans into listStr, and confirming merges listPnt's
 * checked beans with the listStr entries that the current load does not show.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import cn.cd100.fzyd_new.fun.main.home.cash.adapter.ProductCheckCashAdapter;
import cn.cd100.fzyd_new.fun.main.home.cash.adapter.ProductCheckCashDialogAdapter;
import cn.cd100.fzyd_new.fun.main.home.cash.adapter.SpecCashAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityNewBean;
import cn.cd100.fzyd_new.utils.DialogUtils;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 多选商品
 */
public class CheckBoxCash_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.txtInquire)
    TextView txtInquire;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    @BindView(R.id.rlayNum)
    RelativeLayout rlayNum;
    @BindView(R.id.rcyCommodity)
    RecyclerView rcyCommodity;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.edtInfo)
    EditText edtInfo;
    @BindView(R.id.ibClose)
    ImageButton ibClose;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    /**
     * Adapter for the main list. It is built on listPnt itself, so listPnt is only ever cleared
     * and refilled in place and notifyDataSetChanged is enough to redraw it.
     */
    private ProductCheckCashAdapter adapter;
    /**
     * Products from the latest load. The adapter holds this same list object, so it must never be
     * reassigned.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt = new ArrayList<>();
    /**
     * Checked products gathered from listPnt when the count bar is tapped. The entries are the
     * same objects as in listPnt, so a count changed in the summary dialog is also changed in the
     * main list.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listDialog = new ArrayList<>();
    /**
     * Search text sent with the last product query. It is read from the search box on every load,
     * so it is empty after the box is cleared.
     */
    private String searchCondition = "";
    /**
     * Product of the last tapped row. The row handler sets it, and the SKU callback and every spec
     * dialog listener read and write it, so it must be set before queryProductByid runs.
     */
    private CommodityMangerBean.ProductinfoBean.ListBean bean;
    private ProductCheckCashDialogAdapter bottomDialogAdapter;
    /**
     * Spec dialog, built anew on each showDialog call.
     */
    private Dialog bottomDialog;
    /**
     * Summary dialog of the checked products, built anew on each showprodutDialog call.
     */
    private Dialog dialogShop;
    private SpecCashAdapter specCashAdapter;
    /**
     * Starts as the selection passed in by the caller, which replaces the empty list assigned
     * here. Each load also adds to it the checked beans of the load before, so it keeps choices
     * that a search hides.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listStr=new ArrayList<>();
    /**
     * One-shot flag. It is set only after a load that has something in listStr and cleared at the
     * end of setCheckData, so later count changes are not overwritten with listStr's older counts.
     */
    private boolean restoreIncoming;

    @Override
    public int getContentView() {
        return R.layout.act_checkbox;
    }

    @Override
    public void init() {
        // Binding must happen before any bound view is used below.
        ButterKnife.bind(this);
        titleText.setText("选择商品");
        // Unchecked cast of whatever the caller put under "list". This is the starting selection
        // that the first load restores.
        listStr = (List<CommodityMangerBean.ProductinfoBean.ListBean>) getIntent().getSerializableExtra("list");
        System.out.println("listStr="+GsonUtils.toJson(listStr));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rcyCommodity.setLayoutManager(manager);
        // The adapter is built on the still empty listPnt, and getPntList fills it later.
        adapter = new ProductCheckCashAdapter(this, listPnt);
        rcyCommodity.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new ProductCheckCashAdapter.onItemClick() {

            // type tells which row control was tapped: 1 sets the count to 1, 2 lowers it, 3
            // raises it, 4 opens the SKU chooser. Each path except 4 updates the bean and then
            // calls setCheckData to redraw and recount. Example: a count of 2 with type 2 becomes
            // 1 and stays checked, and from 1 it becomes 0 and is unchecked.
            @Override
            public void setPosition(int type, int position) {
                // Kept in the field so the SKU query callback and showDialog work on this same
                // product.
                bean = listPnt.get(position);
                switch (type) {
                    case 1: // 添加
                        bean.setSaleCnt(1);
                        bean.setCheck(true);
                        adapter.notifyDataSetChanged();
                        setCheckData();
                        break;
                    case 2: // 减少
                        int count = bean.getSaleCnt();
                        count--;
                        bean.setSaleCnt(count);
                        if (count >0){
                            bean.setCheck(true);
                        }else {
                            bean.setCheck(false);
                        }
                        adapter.notifyDataSetChanged();
                        setCheckData();
                        break;
                    case 4: //多规格选择
                        // The count and SKU of a product with several SKUs are not changed here.
                        // They are set in the spec dialog once the SKU list arrives.
                        queryProductByid(bean.getId());
                        break;
                    case 3: //增加
                        int num = bean.getSaleCnt();
                        num++;
                            bean.setSaleCnt(num);
                            bean.setCheck(true);
                            adapter.notifyDataSetChanged();
                            setCheckData();
                        break;

                }
            }
        });
        // First load, with the search box still empty.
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
                // The clear button shows only while the search box has text.
                if (s.length() > 0) {
                    ibClose.setVisibility(View.VISIBLE);
                } else {
                    ibClose.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 商品Sku
     * @param id
     */
    private void queryProductByid(String id) {
        // The loading view is hidden in onCompleted.
        showLoadView();
        BaseSubscriber<CommodityNewBean> baseSubscriber = new BaseSubscriber<CommodityNewBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CommodityNewBean commodityNewBean) {
                if (commodityNewBean != null) {
                    // The SKU list is refilled in place because specCashAdapter is built on it.
                    // The dialog opens only when the product has at least one SKU, so a product
                    // without SKUs shows nothing.
                    list.clear();
                    CommodityNewBean.BasProductInfoBean data = commodityNewBean.getBasProductInfo();
                    if (data.getListBasProductSku().size()>0){
                        list.addAll(data.getListBasProductSku());
                        showDialog();
                    }
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<CommodityNewBean> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .queryProductByid(id)
                .map(new HttpRetrofit.HttpResultFunc<CommodityNewBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
    /**
     * SKUs of the product in bean, filled by queryProductByid and shown in the spec dialog's grid.
     */
    private List<CommodityBean.ListBasProductSkuBean> list=new ArrayList<>();
    /**
     * Builds a bottom dialog for choosing a SKU and a count for bean. The plus and minus buttons
     * write straight into bean and refresh the total. Confirm also needs a chosen SKU and a count
     * that is not 0 before it closes the dialog.
     */
    private void showDialog() {
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.spec_view, null);
        ImageView ivClose= (ImageView) contentView.findViewById(R.id.ivClose);
        ImageView ivShop= (ImageView) contentView.findViewById(R.id.ivShop);
        TextView tvSure = (TextView) contentView.findViewById(R.id.tvSure);//确定
        TextView tvPrice = (TextView) contentView.findViewById(R.id.tvPrice);//规格价格
        TextView tvGoodsName = (TextView) contentView.findViewById(R.id.tvGoodsName);//商品名称
        final ImageButton ibAdd= (ImageButton) contentView.findViewById(R.id.ibAdd);//增加
        ImageButton ibReduce= (ImageButton) contentView.findViewById(R.id.ibReduce);//减少
        final EditText edNum= (EditText) contentView.findViewById(R.id.edNum);//数量
        RecyclerView rcy= (RecyclerView) contentView.findViewById(R.id.rcyAllSpec);//所有规格

        bottomDialog.setContentView(contentView);

        // Shows bean's current sale price, which an earlier SKU pick may already have overwritten.
        tvPrice.setText(bean.getSale_price()+"");
        GlideUtils.load(bean.getImage_url(),ivShop);
            // A product with no count yet shows 1, but bean's count stays 0 until a button or
            // Confirm writes it.
            if (bean.getSaleCnt()==0){
                edNum.setText("1");
            }else {
                edNum.setText(bean.getSaleCnt() + "");
            }
            tvGoodsName.setText(bean.getProduct_name());
        //增加
        ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read rather than bean, so a typed number is the base. Example: the
                // field shows 4, and a tap writes 5 to the field and to bean and checks it.
                int count = TextUtils.isEmpty(edNum.getText()) ? 0 : Integer.valueOf(edNum.getText().toString());
                count++;
                edNum.setText(count + "");
                bean.setSaleCnt(count);
                bean.setCheck(true);
                setCheckData();

            }
        });
        //减少
        ibReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 0 the count stays 0 and the product is unchecked. Otherwise the count drops
                // by one and the product stays checked only while the count is above 0.
                int count = TextUtils.isEmpty(edNum.getText()) ? 0 : Integer.valueOf(edNum.getText().toString());
                if (count == 0) {
                    ToastUtils.showToast("不能再减了哦");
                    bean.setCheck(false);
                } else {
                    count--;
                    edNum.setText(count + "");
                    bean.setCheck(count > 0);
                }
                bean.setSaleCnt(count);
                setCheckData();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked in order: the field is not empty, its value is not 0, and a SKU has been
                // chosen. Only when all three pass is bean checked with the typed count and the
                // dialog closed.
                if (TextUtils.isEmpty(edNum.getText().toString())){
                    ToastUtils.showToast("数量不能为空");
                }else {
                    if (Integer.parseInt(edNum.getText().toString())==0){
                        ToastUtils.showToast("数量不能为0");
                    }else {
                        if (TextUtils.isEmpty(bean.getPdcSkuId())){
                            ToastUtils.showToast("请先选择规格");
                        }else {
                            bean.setCheck(true);
                            bean.setSaleCnt(Integer.parseInt(edNum.getText().toString()));
                            setCheckData();
                            bottomDialog.dismiss();
                        }
                    }

                }
            }
        });
        // Three columns of SKU tiles.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rcy.setLayoutManager(manager);
        specCashAdapter = new SpecCashAdapter(this, list);
        rcy.setAdapter(specCashAdapter);
        // Highlights the SKU already stored on bean, if there is one.
        specCashAdapter.setId(bean.getPdcSkuId());
        specCashAdapter.notifyDataSetChanged();
        specCashAdapter.setOnItemClick(new SpecCashAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Picking a SKU writes its id, name and prices into bean right away. They stay set
                // even if the dialog is closed without confirming.
                specCashAdapter.setId(list.get(position).getId());
                bean.setPdcSkuId(list.get(position).getId());
                bean.setSkuName(list.get(position).getSkuName());
                // Double.parseDouble throws NumberFormatException if the SKU price string is not a
                // number.
                bean.setSale_price(Double.parseDouble(list.get(position).getSalePrice()));
                bean.setMember_price(Double.parseDouble(list.get(position).getMemberPrice()));
                tvPrice.setText(list.get(position).getSalePrice());
                specCashAdapter.notifyDataSetChanged();
            }
        });


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });


        // Read after setContentView has attached the view. The width is then set to the full
        // screen width, and the window is placed at the bottom.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    @OnClick({R.id.iv_back, R.id.txtInquire, R.id.rlayNum, R.id.tvSure,R.id.ibClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // An empty search is refused here. The clear button is the way to list all products
            // again.
            case R.id.txtInquire:
                if (TextUtils.isEmpty(edtInfo.getText().toString())) {
                    ToastUtils.showToast("请输入你要搜索商品");
                } else {
                    getPntList();
                }
                break;
            case R.id.ibClose:
                edtInfo.setText("");
                getPntList();
                break;
            case R.id.rlayNum:
                // Gathers checked products from listPnt only, so kept choices in listStr that the
                // current search hides do not appear in the summary.
                listDialog.clear();
                for (int i = 0; i < listPnt.size(); i++) {
                    if (listPnt.get(i).isCheck()) {
                        listDialog.add(listPnt.get(i));
                    }
                }
                if (listDialog.size() == 0) {
                    ToastUtils.showToast("请先选择商品");
                } else {
                    showprodutDialog();
                }
                break;
            case R.id.tvSure:
                // Only checked products are returned, with the chosen ones that the current search
                // leaves out of listPnt. They come back with RESULT_OK, and the caller reads the
                // products from the "list" extra. The Serializable cast holds because listSubmit is
                // an ArrayList.
                List<CommodityMangerBean.ProductinfoBean.ListBean> listSubmit = new ArrayList<>();
                // Ids of every loaded product, checked or not, so a product unchecked in this view
                // is not brought back from listStr.
                List<String> shownIds = new ArrayList<>();
                for (int i = 0; i < listPnt.size(); i++) {
                    shownIds.add(listPnt.get(i).getId());
                    if (listPnt.get(i).isCheck()) {
                        listSubmit.add(listPnt.get(i));
                    }
                }
                for (int j = 0; j < listStr.size(); j++) {
                    if (!shownIds.contains(listStr.get(j).getId())) {
                        listSubmit.add(listStr.get(j));
                    }
                }
                if (listSubmit.size() == 0) {
                    ToastUtils.showToast("请先选择商品");
                }else {
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) listSubmit);
                    data.putExtras(bundle);
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    /**
     * 商品列表
     */
    private void getPntList() {
        // Taken from the box on every call, so reloading after a clear sends empty text.
        searchCondition = edtInfo.getText().toString();
        showLoadView();
        BaseSubscriber<CommodityMangerBean> baseSubscriber = new BaseSubscriber<CommodityMangerBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }
            @Override
            public void onSuccessMessage(CommodityMangerBean data) {
                // The total is reset to 0 before the new beans replace listPnt. The choices made
                // on the old beans first replace their entries in listStr, so a search or its
                // clearing keeps them, and listStr is restored onto the new beans when not empty.
                tvTotal.setText("0");
                if (data != null) {
                    // Example: listStr holds A with count 2. If A is unchecked in the current view
                    // before a search, A is removed from listStr and not added again, so the next
                    // load does not restore it.
                    for (CommodityMangerBean.ProductinfoBean.ListBean old : listPnt) {
                        for (int j = listStr.size() - 1; j >= 0; j--) {
                            if (listStr.get(j).getId().equals(old.getId())) {
                                listStr.remove(j);
                            }
                        }
                        if (old.isCheck()) {
                            listStr.add(old);
                        }
                    }
                    listPnt.clear();
                    listPnt.addAll(data.getProductinfo().getList());
                    adapter.notifyDataSetChanged();
                    // The empty view shows only when the load returns no products.
                    layEmpty.setVisibility(data.getProductinfo().getList().size() > 0 ? View.GONE : View.VISIBLE);
                    // When nothing was passed in or kept, setCheckData is skipped and the total
                    // stays at the 0 set above.
                    if (listStr.size()>0){
                        restoreIncoming = true;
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
        // Sends the search text as the last argument. The response is mapped through
        // HttpResultFunc before it reaches the subscriber.
        Observable<CommodityMangerBean> observable = HttpRetrofit.getInstance()
                .getServiceApi()
                .queryProduct(1, 1000, 1, 1,searchCondition)
                .map(new HttpRetrofit.HttpResultFunc<CommodityMangerBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
    /**
     * Copies the selection passed in through the "list" extra, with the choices kept across
     * reloads, onto the loaded products, matching by id. Each match is marked checked and takes
     * the incoming count. It takes the incoming SKU id only when getHas_sku() is 1. Every count
     * change in this screen ends here, but the incoming selection is applied only right after the
     * product list loads.
     * Afterwards the list and the total are refreshed.
     */
    private void setCheckData() {
        // Each loaded product is compared with each listStr entry. When several entries share an
        // id, the last one's count and SKU win.
        for (int i = 0; i < listPnt.size(); i++) {
            for (int j = 0; j < listStr.size(); j++) {
                if (restoreIncoming && listPnt.get(i).getId().equals(listStr.get(j).getId())){
                    listPnt.get(i).setCheck(true);
                    listPnt.get(i).setSaleCnt(listStr.get(j).getSaleCnt());
                    // Products without SKUs keep their own pdcSkuId.
                    if (listPnt.get(i).getHas_sku()==1){//1有规格
                        listPnt.get(i).setPdcSkuId(listStr.get(j).getPdcSkuId());
                    }

                }
            }
        }
        // Cleared here, so only the call that follows a load restores from listStr.
        restoreIncoming = false;
        adapter.notifyDataSetChanged();
        setNum(listPnt);
    }

    /**
     * Counts checked products, not units. Example: two checked products with counts 3 and 1 show
     * 2.
     */
    private void setNum(List<CommodityMangerBean.ProductinfoBean.ListBean> list) {
        int cnt = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                cnt++;
            }
        }
        tvTotal.setText(cnt + "");
    }

    /**
     * 弹框
     */
    private void showprodutDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.product_set_check_dialog, null, false);
        dialogShop = new Dialog(this, R.style.dialog);
        dialogShop.setContentView(view);
        TextView tvSure = (TextView) view.findViewById(R.id.tvSure);
        LinearLayout layClose = (LinearLayout) view.findViewById(R.id.layClose);
        RecyclerView ryPSD = (RecyclerView) view.findViewById(R.id.ryPSD);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ryPSD.setLayoutManager(manager);
        // Built on listDialog, whose entries are the same objects as in listPnt.
        bottomDialogAdapter = new ProductCheckCashDialogAdapter(this, listDialog);
        ryPSD.setAdapter(bottomDialogAdapter);
        bottomDialogAdapter.setType(0);
        bottomDialogAdapter.notifyDataSetChanged();
        bottomDialogAdapter.setOnItemClick(new ProductCheckCashDialogAdapter.onItemClick() {
            @Override
            public void setPosition(int type, int positon) {
                // type 1 lowers the count and 2 raises it. beanDialog is the listPnt entry itself,
                // so its new count already shows in the main list, and setCheckDailogData is
                // called to sync the check and refresh. Example: a count of 1 lowered becomes 0,
                // so the product is unchecked and taken out of the summary.
                CommodityMangerBean.ProductinfoBean.ListBean beanDialog = listDialog.get(positon);
                switch (type) {
                    case 1:// 1 减少
                        int count = beanDialog.getSaleCnt();
                        count--;
                        beanDialog.setSaleCnt(count);
                        if (count > 0) {
                            setCheckDailogData(count, beanDialog.getId());
                        } else {
                            setCheckDailogData(count, beanDialog.getId());
                            listDialog.remove(positon);
                        }
                        // Closes the summary once its last product is taken out.
                        if (listDialog.size() == 0) {
                            dialogShop.dismiss();
                        }
                        bottomDialogAdapter.notifyDataSetChanged();
                        setCheckData();
                        break;
                    case 2:// 2 添加
                        int num = beanDialog.getSaleCnt();
                        num++;
                        beanDialog.setSaleCnt(num);
                        // Raising never adds or removes summary rows, since every row was already
                        // checked when the summary was built.
                        setCheckDailogData(num, beanDialog.getId());
                        bottomDialogAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        layClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                bottomDialogAdapter.notifyDataSetChanged();
                // Clear unchecks every product and sets its count to 0. The setCheckData call that
                // follows refreshes the list and the total.
                for (int i = 0; i < listPnt.size(); i++) {
                    listPnt.get(i).setCheck(false);
                    listPnt.get(i).setSaleCnt(0);
                }
                adapter.notifyDataSetChanged();
                setCheckData();
                // Closes the summary once every product has been reset.
                dialogShop.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only closes the dialog, since each change was already applied as it was
                // made.
                dialogShop.dismiss();
            }
        });
        DialogUtils.dialogWideBottom(dialogShop, getActivity());
    }
    /**
     * Copies a count change made in the summary dialog onto the first product in listPnt with the
     * same id. A positive count replaces the sale count. Zero or less only clears the check and
     * leaves the stored count as it was. It ends with setCheckData, which refreshes the list and
     * the total.
     */
    private void setCheckDailogData(int num, String id) {
        for (int i = 0; i < listPnt.size(); i++) {
            if (listPnt.get(i).getId().equals(id)) {
                if (num > 0) {
                    listPnt.get(i).setSaleCnt(num);
                } else {
                    listPnt.get(i).setCheck(false);
                }
                break;
            }
        }
        adapter.notifyDataSetChanged();
        setCheckData();
    }
}
