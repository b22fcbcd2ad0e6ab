/*
 * Lets the user build the product list of one renovation package and save it to the server. init
 * wires the two display-type radio buttons and the list, then event fills the list from a
 * RenovationBeans extra when one is passed. Tapping the pick button opens CheckBox_Act with the
 * current ids, and its result replaces the whole list. Tapping a row asks for confirmation before
 * removing it. The right title button posts packId, tmpId, showType and the ids to
 * saveRenovaProduct, and on success posts an event and closes the screen.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.coupon.CheckBox_Act;
import cn.cd100.fzyd_new.fun.main.coupon.bean.ShopBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.ShopAdapter;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class ShopAct extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tvCheckShop)
    TextView tvCheckShop;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rcyShop)
    RecyclerView rcyShop;

    /**
     * Product ids sent as pdcIds. Each add and remove below also happens on list at the same
     * index, so listStr.get(i) is the id of the product shown in list.get(i).
     */
    private List<String> listStr = new ArrayList<>();
    /**
     * Request code for the CheckBox_Act pick. It must be a constant to serve as the switch case in
     * onActivityResult, which handles no other code.
     */
    private final int buyCode = 1;
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listMktCampProducts = new ArrayList<>();
    private List<ShopBean> list = new ArrayList<>();
    private ShopAdapter adapter;
    /**
     * Display type sent as showType: 1 while rb1 is checked, 2 while rb2 is checked.
     */
    private int showType = 1;

    @Override
    public int getContentView() {
        return R.layout.act_shop;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        tvRight.setVisibility(View.VISIBLE);

        titleText.setText("商品");
        // Either extra may be null. packId is replaced in event when a bean extra is present.
        tmpId = getIntent().getStringExtra("tmpId");
        packId = getIntent().getStringExtra("packId");
        // Each listener unchecks the other button itself. Unchecking fires the other listener with
        // isChecked false, which the guard ignores, so the two calls do not loop.
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    showType = 1;
                    rb1.setChecked(true);
                    rb2.setChecked(false);
                }
            }
        });

        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    showType = 2;
                    rb1.setChecked(false);
                    rb2.setChecked(true);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyShop.setLayoutManager(manager);
        // The adapter holds this same list instance, so the rows refresh only when list is changed
        // and notifyDataSetChanged is called.
        adapter = new ShopAdapter(this, list);
        rcyShop.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Row callback from the adapter. The position is captured as final and used on both lists
        // once the user confirms.
        adapter.setOnItemClick(new ShopAdapter.onItemClick() {
            @Override
            public void setPosition(final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.drawable.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定删除吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        list.remove(position);
                        // keep the submitted ids in step with the shown products
                        listStr.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.show();
            }
        });
        //赋值
        event();

    }

    /**
     * Prefills the screen when an existing package is edited. With no bean extra nothing changes
     * and the list starts empty. Each ListTolPackCmptBean becomes a ShopBean, with pdcId as id,
     * imageAddr as image and packName as name.
     */
    private void event() {
        beans = (RenovationBeans) getIntent().getSerializableExtra("bean");
        if (beans != null) {
            packId = beans.getId();

            listStr.clear();
            // A value other than 1 checks rb2, and rb2's listener sets showType to 2 when rb2
            // changes state.
            showType = beans.getShowType();
            if (showType == 1) {
                rb1.setChecked(true);
                rb2.setChecked(false);
            } else {
                rb1.setChecked(false);
                rb2.setChecked(true);
            }
            for (int i = 0; i < beans.getListTolPackCmpt().size(); i++) {
                RenovationBeans.ListTolPackCmptBean listTolPackCmptBean = beans.getListTolPackCmpt().get(i);
                ShopBean shopBean = new ShopBean();
                shopBean.setId(listTolPackCmptBean.getPdcId());
                shopBean.setImage_url(listTolPackCmptBean.getImageAddr());
                shopBean.setProduct_name(listTolPackCmptBean.getPackName());
                // A null salePrice leaves the price unset. A non-null one must parse as a double,
                // or parseDouble throws.
                if (listTolPackCmptBean.getSalePrice()!=null){
                    shopBean.setSale_price(Double.parseDouble(listTolPackCmptBean.getSalePrice()));
                }
                list.add(shopBean);
                listStr.add(listTolPackCmptBean.getPdcId());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_back, R.id.tvCheckShop, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                submit();
                break;
            case R.id.tvCheckShop://选择商品
                Intent intent = new Intent();
                intent.setClass(this, CheckBox_Act.class);
                intent.putExtra("type", 1);//商品多选
                // The current ids go to the picker under list, together with type 1.
                intent.putExtra("list", (Serializable) listStr);
                startActivityForResult(intent, buyCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case buyCode:
                // On RESULT_OK the picked products replace list and listStr entirely, in the
                // picker's order, rather than being merged. Other result codes keep the current
                // list.
                if (resultCode == RESULT_OK) {
                    listMktCampProducts.clear();
                    // The result is read as a serialized list of ListBean under the list extra.
                    listMktCampProducts = (List<CommodityMangerBean.ProductinfoBean.ListBean>) data.getSerializableExtra("list");
                    list.clear();
                    listStr.clear();
                    for (int i = 0; i < listMktCampProducts.size(); i++) {
                        CommodityMangerBean.ProductinfoBean.ListBean bean = listMktCampProducts.get(i);
                        String id = bean.getId();
                        listStr.add(id);
                        ShopBean shopBean = new ShopBean();
                        shopBean.setId(id);
                        shopBean.setImage_url(bean.getImage_url());
                        shopBean.setProduct_name(bean.getProduct_name());
                        shopBean.setSale_price(bean.getSale_price());
                        list.add(shopBean);

                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }


    /**
     * Sends the current state as JSON: packId and tmpId as received or prefilled, showType from
     * the radios, the logged-in company's sysAccount, and listStr in display order as pdcIds. An
     * empty listStr is sent as it is.
     */
    private void submit() {
        Map<Object, Object> map = new HashMap<>();
        map.put("packId", packId);
        map.put("showType", showType);
        map.put("sysAccount", SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        map.put("tmpId", tmpId);
        map.put("pdcIds", listStr);

        // The loading view opened here is hidden in onCompleted.
        showLoadView();
        BaseSubscriber<Object> listener = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                // On success the integer 889 is posted on the default EventBus before the screen
                // closes.
                EventBus.getDefault().post(889);
                finish();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }

        };
        @SuppressWarnings("unchecked")
        Observable<Object> observable =
                HttpRetrofit.getInstance().getServiceApi().saveRenovaProduct(RequestUtils.returnBodys(GsonUtils.toJson(map))).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, listener);
    }

    private String packId;
    private RenovationBeans beans = new RenovationBeans();
    private String tmpId;
}
