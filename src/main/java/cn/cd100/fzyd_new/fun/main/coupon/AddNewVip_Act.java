/*
 * Creates or edits a new-member discount campaign and submits it through saveMktNewMember. When
 * the intent carries an id, queryMktCouponByid loads that campaign and fills in the name,
 * discount, times and product list; otherwise the form starts empty with all goods in scope.
 * Products are chosen in CheckBox_Act under request code 1, and onActivityResult prices each one
 * at the entered percentage of its sale price, while the discount watcher passes later discount
 * changes to GoodsnNewVipAdapter. listMktCampProducts and listStr stay index-aligned, and
 * mktCampProducts, pdcScope and priceType record whether all goods or chosen goods apply.
 * saveMktFlashSale copies all of this into one reused SubmitNewVipBean before posting it.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.DiscountAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.GoodsnNewVipAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.NewVipDetialBean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.SubmitNewVipBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.widget.CustomDatePicker;
import cn.cd100.fzyd_new.utils.DialogUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.NumUtils;
import cn.cd100.fzyd_new.utils.TimeUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class AddNewVip_Act extends BaseActivity {
    @BindView(R.id.tvDiscountStart)
    TextView tvDiscountStart;
    @BindView(R.id.tvDiscountEnd)
    TextView tvDiscountEnd;
    @BindView(R.id.tvAddAct)
    TextView tvAddAct;
    /**
     * Campaign id read from the intent extra "id"; empty or missing means a new campaign,
     * otherwise the screen loads this campaign and sends the id back when saving.
     */
    private String id;
    /**
     * Current time as yyyy-MM-dd HH:mm, fixed once in init; it is the picker's earliest selectable
     * time and its opening position, and the fallback when the picker returns its all-zero time.
     */
    private String now;
    private CustomDatePicker customDatePicker;
    /**
     * Seconds-suffixed times written by the picker callback; saveMktFlashSale declares locals with
     * the same names and submits the text of tvDiscountStart and tvDiscountEnd instead.
     */
    private String startDt;
    private String endDt;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvAllDiscount)
    TextView tvAllDiscount;
    private Dialog bottomDialog;
    @BindView(R.id.tvAddShop)
    TextView tvAddShop;
    @BindView(R.id.rcyShop)
    RecyclerView rcyShop;
    @BindView(R.id.tvContinueAdd)
    TextView tvContinueAdd;
    private List<String> listApplyType = new ArrayList<>();
    @BindView(R.id.layAllGoods)
    LinearLayout layAllGoods;
    private GoodsnNewVipAdapter newVipAdapter;
    private DiscountAdapter adapter;
    /**
     * Ids of the chosen products, kept at the same indexes as listMktCampProducts so that a delete
     * by position removes the matching id; CheckBox_Act receives it as the current selection.
     */
    private List<String> listStr = new ArrayList<>();
    @BindView(R.id.edActName)
    EditText edActName;
    @BindView(R.id.edNewDiscount)
    EditText edNewDiscount;
    /**
     * "ALL" while every product qualifies, a comma-terminated id string after a selection (ids a
     * and b give "a,b,"), and empty once the last chosen product is deleted, which makes saving
     * stop at the choose-goods toast.
     */
    private String mktCampProducts = "ALL";
    /**
     * pdcScope 0 with priceType 1 marks all goods, and pdcScope 1 with priceType 2 marks chosen
     * goods; both are set together wherever the scope changes.
     */
    private int pdcScope = 0;
    private int priceType = 1;

    @Override
    public int getContentView() {
        return R.layout.act_addnewvip;
    }

    @Override
    public void init() {
        // Binding must happen before any bound view below is touched.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // Nested scrolling is turned off so the product list scrolls with its parent layout
        // instead of on its own.
        rcyShop.setNestedScrollingEnabled(false);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = simpleDateFormat.format(new Date());
        // A non-empty id switches the titles to edit mode and starts loading the existing
        // campaign; otherwise the add titles are shown.
        if (!TextUtils.isEmpty(id)) {
            queryMktCouponByid();
            titleText.setText("编辑新人专享");
            tvAddAct.setText("编辑活动");
        } else {
            titleText.setText("新建新人专享");
            tvAddAct.setText("添加活动");
        }
        // event() creates newVipAdapter, which both the query's success handler and the discount
        // watcher later call.
        event();
    }

    private void event() {
        listApplyType.add("全部商品");
        listApplyType.add("指定商品可用");
        //指定商品列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyShop.setLayoutManager(manager);
        // Binds the still-empty listMktCampProducts, so later additions to that same list need
        // only notifyDataSetChanged.
        setAdapter();
        edNewDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text does nothing, including the re-entry caused by the clear below.
                if (s.length() > 0) {
                    double value;
                    // Text that is not yet a number, such as a lone ".", is ignored until it
                    // parses.
                    try {
                        value = Double.parseDouble(edNewDiscount.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Values above 100 are refused and the field is cleared; values up to 100
                    // reprice the chosen products only when there are any.
                    if (value > 100) {
                        ToastUtils.showToast("折扣不能大于100");
                        edNewDiscount.setText("");
                    } else if (listMktCampProducts.size() > 0) {
                        // 折扣改动后，已选商品按新折扣重新计价
                        newVipAdapter.setDiscount(s.toString());
                        newVipAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tvDiscountStart, R.id.tvDiscountEnd, R.id.tvAddAct, R.id.tvAddShop, R.id.tvContinueAdd,R.id.ivDeled})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Hides the all-goods row and brings back an add button: continue-adding if ids were
            // chosen earlier, otherwise the first add button.
            case R.id.ivDeled:
                layAllGoods.setVisibility(View.GONE);
                if (listStr.size() > 0) {
                    tvAddShop.setVisibility(View.GONE);
                    tvContinueAdd.setVisibility(View.VISIBLE);
                } else {
                    tvAddShop.setVisibility(View.VISIBLE);
                    tvContinueAdd.setVisibility(View.GONE);
                }
                break;
            case R.id.tvDiscountStart:
                // A new picker is built on each tap so that its callback knows whether it sets the
                // start (1) or the end (2).
                initDatePicker(1);
                customDatePicker.show(now);
                break;
            case R.id.tvDiscountEnd:
                initDatePicker(2);
                customDatePicker.show(now);
                break;
            case R.id.tvAddAct:
                saveMktFlashSale();
                break;
            case R.id.tvAddShop:
                // A discount is required before choosing products, because onActivityResult prices
                // every returned product from it.
                String discount1 = edNewDiscount.getText().toString();
                if (TextUtils.isEmpty(discount1)) {
                    ToastUtils.showToast("折扣不能为空");
                } else if (".".equals(discount1) || Double.parseDouble(discount1) == 0 || Double.parseDouble(discount1) > 100) {
                    ToastUtils.showToast("折扣在1-100");
                } else {
                    Intent intent2 = new Intent();
                    intent2.setClass(this, CheckBox_Act.class);
                    intent2.putExtra("type", 1);
                    intent2.putExtra("list", (Serializable) listStr);
                    startActivityForResult(intent2, 1);
                }
                break;
            // Same discount checks as tvAddShop, but the current product objects are sent along
            // with their ids.
            case R.id.tvContinueAdd:
                String discount = edNewDiscount.getText().toString();
                if (TextUtils.isEmpty(discount)) {
                    ToastUtils.showToast("折扣不能为空");
                } else if (".".equals(discount) || Double.parseDouble(discount) == 0 || Double.parseDouble(discount) > 100) {
                    ToastUtils.showToast("折扣在1-100");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, CheckBox_Act.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("list", (Serializable) listStr);
                    intent.putExtra("listMktCampProducts", (Serializable) listMktCampProducts);
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }

    private int buyCode = 1;

    /**
     * Checks run in a fixed order and only the first failure is toasted: name, product scope,
     * discount, start time, end time. The submitted times come from the two text views, which
     * already carry the :00 or :59 seconds added by the picker callback.
     */
    private void saveMktFlashSale() {
        String campaignName = edActName.getText().toString();
        String discountAmount = edNewDiscount.getText().toString();
        String startDt = tvDiscountStart.getText().toString();
        String closeDt = tvDiscountEnd.getText().toString();
        if (TextUtils.isEmpty(campaignName)) {
            ToastUtils.showToast("名称不能为空");
        } else if (TextUtils.isEmpty(mktCampProducts)) {
            ToastUtils.showToast("请选择购买商品");
        } else if (TextUtils.isEmpty(discountAmount)) {
            ToastUtils.showToast("折扣不能为空");
        } else if (".".equals(discountAmount) || Double.parseDouble(discountAmount) == 0 || Double.parseDouble(discountAmount) > 100) {
            ToastUtils.showToast("折扣在1-100");
        } else if (TextUtils.isEmpty(startDt)) {
            ToastUtils.showToast("开始时间不能为空");
        } else if (TextUtils.isEmpty(closeDt)) {
            ToastUtils.showToast("截止时间不能为空");
        } else {
            // The id is set only when editing; for a new campaign the bean's id is left as it is.
            if (!TextUtils.isEmpty(id)) {
                bean.setId(id);
            }
            bean.setCampaignName(campaignName);
            bean.setCampaignType(12);
            bean.setPdcScope(pdcScope);
            bean.setPriceType(priceType);
            bean.setDiscount(discountAmount);
            bean.setStartDate(startDt);
            bean.setCloseDate(closeDt);
            //商品列表
            if (bean.getMktCampProductList() != null) {
                bean.getMktCampProductList().clear();
            }
            for (int i = 0; i < listMktCampProducts.size(); i++) {
                SubmitNewVipBean.MktCampProductListBean be = new SubmitNewVipBean.MktCampProductListBean();
                be.setPdcId(listMktCampProducts.get(i).getId());
                be.setPdcName(listMktCampProducts.get(i).getProduct_name());
                be.setPdcImage(listMktCampProducts.get(i).getImage_url());
                // Both prices are sent as strings: the promotion price from newPrice and the
                // original price from sale_price.
                be.setPromotionPrice(listMktCampProducts.get(i).getNewPrice() + "");
                be.setOrigPrice(listMktCampProducts.get(i).getSale_price() + "");
                // pdcCnt is parsed only when present, so a product without a count leaves the
                // bean's default value.
                if (!TextUtils.isEmpty(listMktCampProducts.get(i).getPdcCnt())) {
                    be.setPdcCnt(Integer.parseInt(listMktCampProducts.get(i).getPdcCnt()));
                }
                bean.getMktCampProductList().add(be);
            }

            // The loading view stays up until onCompleted hides it.
            showLoadView();
            BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
                @Override
                public void onErrorMessage(String message) {
                    ToastUtils.showToast(message);
                }

                @Override
                public void onSuccessMessage(Object data) {
                    if (TextUtils.isEmpty(id)) ToastUtils.showToast("添加成功");
                    else ToastUtils.showToast("编辑成功");
                    //刷新列表
                    EventBus.getDefault().post(889);
                    finish();
                }

                @Override
                public void onCompleted() {
                    hideLoadView();
                }
            };
            // The bean is serialized to JSON and wrapped by RequestUtils.returnBodys;
            // HttpResultFunc maps the response before it reaches the subscriber above.
            Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().saveMktNewMember(RequestUtils.returnBodys(GsonUtils.toJson(bean))).map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
        }
    }

    /**
     * One request bean for the whole screen, filled again on every save attempt.
     */
    private SubmitNewVipBean bean = new SubmitNewVipBean();

    /**
     * Products chosen for the campaign. newVipAdapter holds this exact list, so when the reference
     * is replaced, setAdapter has to run again, as onActivityResult does.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listMktCampProducts = new ArrayList<>();

    /**
     * Loads the campaign by id and writes its fields into the form, its products into both
     * parallel lists, and the scope flags to match.
     */
    private void queryMktCouponByid() {
        showLoadView();
        BaseSubscriber<NewVipDetialBean> baseSubscriber = new BaseSubscriber<NewVipDetialBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(NewVipDetialBean data) {
                if (data != null) {
                    edActName.setText(data.getCampaignInfo().getCampaignName());
                    // The discount is set before the loaded products are added, so the watcher
                    // does not reprice them and the loaded promotion prices are kept.
                    edNewDiscount.setText(data.getCampaignInfo().getDiscount());
                    tvDiscountStart.setText(data.getCampaignInfo().getStartDate());
                    tvDiscountEnd.setText(data.getCampaignInfo().getCloseDate());
                    // A non-empty product list means chosen goods: each record is converted to the
                    // product type the adapter shows, and its id goes into listStr at the same
                    // index.
                    if (data.getCampaignInfo().getMktCampProducts().size() > 0) {
                        listStr.clear();
                        for (int i = 0; i < data.getCampaignInfo().getMktCampProducts().size(); i++) {
                            NewVipDetialBean.CampaignInfoBean.MktCampProductsBean beans = data.getCampaignInfo().getMktCampProducts().get(i);
                            CommodityMangerBean.ProductinfoBean.ListBean beanProduct = new CommodityMangerBean.ProductinfoBean.ListBean();
                            beanProduct.setNewPrice(beans.getPromotionPrice());
                            if (!TextUtils.isEmpty(beans.getOrigPrice()))
                                beanProduct.setSale_price(Double.parseDouble(beans.getOrigPrice()));
                            beanProduct.setProduct_name(beans.getPdcName());
                            beanProduct.setImage_url(beans.getPdcImage());
                            beanProduct.setPdcCnt(beans.getPdcCnt());
                            beanProduct.setId(beans.getPdcId());
                            listMktCampProducts.add(beanProduct);
                            listStr.add(beans.getPdcId());
                        }
                        // The adapter already holds listMktCampProducts, so a refresh is enough to
                        // show the added products.
                        newVipAdapter.notifyDataSetChanged();
                        layAllGoods.setVisibility(View.GONE);
                        tvAddShop.setVisibility(View.GONE);
                        tvContinueAdd.setVisibility(View.VISIBLE);
                        pdcScope = 1;
                        priceType = 2;
                    } else {
                        // No products means all goods: the all-goods row shows the discount with 折
                        // appended, e.g. 85 becomes 85折.
                        layAllGoods.setVisibility(View.VISIBLE);
                        listMktCampProducts.clear();
                        newVipAdapter.notifyDataSetChanged();
                        tvAddShop.setVisibility(View.GONE);
                        tvContinueAdd.setVisibility(View.GONE);
                        tvAllDiscount.setText(edNewDiscount.getText().toString() + "折");
                        pdcScope = 0;
                    }
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<NewVipDetialBean> observable = HttpRetrofit.getInstance().getServiceApi().queryMktNewMemberById(id).map(new HttpRetrofit.HttpResultFunc<NewVipDetialBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    private void showDialog(String title, List<String> list) {
        bottomDialog = new Dialog(this, R.style.dialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText(title);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        adapter = new DiscountAdapter(this, list);
        rcy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                if (position == 0) {
                    mktCampProducts = "ALL";
                    pdcScope = 0;
                    priceType = 1;
                    layAllGoods.setVisibility(View.VISIBLE);
                    listMktCampProducts.clear();
                    newVipAdapter.notifyDataSetChanged();
                    tvAddShop.setVisibility(View.GONE);
                    tvContinueAdd.setVisibility(View.GONE);
                    tvAllDiscount.setText(edNewDiscount.getText().toString() + "折");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(AddNewVip_Act.this, CheckBox_Act.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("list", (Serializable) listStr);
                    startActivityForResult(intent, 1);
                }
                bottomDialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    //1 开始时间 2 是结束时间
    private void initDatePicker(final int type1) {
        // The handler appends :00 to a chosen start and :59 to a chosen end, so a pick made to the
        // minute covers that whole minute.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String date = time;
                // When the picker hands back its all-zero time, both fields fall back to the
                // current minute, with the start at :00 and the end at :59.
                if ("0000-00-00 00:00".equals(time)) {
                    tvDiscountEnd.setText(now + ":59");
                    tvDiscountStart.setText(now + ":00");
                    startDt = now + ":00";
                    endDt = now + ":59";
                } else {
                    // The start text is written first and then cleared again if timeCompare of the
                    // raw pick against the end text returns 1, with a toast that the start is
                    // after the end; the end field is left untouched on that path.
                    if (type1 == 1) {
                        tvDiscountStart.setText(date + ":00");
                        startDt = date;
                        if (!TextUtils.isEmpty(tvDiscountEnd.getText().toString())
                                && TimeUtil.timeCompare(date, tvDiscountEnd.getText().toString()) == 1) {
                            ToastUtils.showToast("开始时间大于结束时间");
                            tvDiscountStart.setText("");
                        } else {
                            endDt = tvDiscountEnd.getText().toString() + ":59";
                            startDt = tvDiscountStart.getText().toString() + ":00";
                        }
                    } else {
                        // The end text gets :59, and it is cleared if the current start text
                        // compares as later than the pick, again returning 1 from timeCompare.
                        tvDiscountEnd.setText(time + ":59");
                        if (!TextUtils.isEmpty(tvDiscountStart.getText().toString())
                                && TimeUtil.timeCompare(tvDiscountStart.getText().toString(), date) == 1) {
                            ToastUtils.showToast("开始时间大于结束时间");
                            tvDiscountEnd.setText("");
                        } else {
                            startDt = tvDiscountStart.getText().toString() + ":00";
                            endDt = tvDiscountEnd.getText().toString() + ":59";
                        }
                    }
                }
            }
        }, now, "2900-01-01 00:00"); // 显示时间
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled, so cancelling the picker leaves the
        // previous selection as it was.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    String product = "";
                    // All selection state is rebuilt from the returned list, which replaces the
                    // old selection rather than merging with it.
                    mktCampProducts = "";
                    listMktCampProducts.clear();
                    listStr.clear();
                    listMktCampProducts = (List<CommodityMangerBean.ProductinfoBean.ListBean>) data.getSerializableExtra("list");
                    if (bean.getMktCampProductList() != null) {
                        bean.getMktCampProductList().clear();
                    }
                    for (int i = 0; i < listMktCampProducts.size(); i++) {
                        // The promotion price is the discount percentage times the sale price,
                        // passed through NumUtils.returnTwoNum; e.g. a discount of 85 on a sale
                        // price of 20 gives 0.85 × 20 = 17.
                        listMktCampProducts.get(i).setNewPrice(NumUtils.returnTwoNum(
                                (Double.parseDouble(edNewDiscount.getText().toString()) / 100) *
                                        listMktCampProducts.get(i).getSale_price()
                        ));
                        mktCampProducts = mktCampProducts + listMktCampProducts.get(i).getId() + ",";
                        listStr.add(listMktCampProducts.get(i).getId());
                        product = product + listMktCampProducts.get(i).getProduct_name() + ",";
                    }
                    // The list reference was replaced above, so a new adapter is bound to it;
                    // notifying the old adapter would not show the new list.
                    setAdapter();
                    // A returned selection always switches the scope to chosen goods and hides the
                    // all-goods row.
                    pdcScope = 1;
                    priceType = 2;
                    layAllGoods.setVisibility(View.GONE);
                    tvAddShop.setVisibility(View.GONE);
                    rcyShop.setVisibility(View.VISIBLE);
                    tvContinueAdd.setVisibility(View.VISIBLE);
                    // The adapter gets the same discount string so that later redraws match the
                    // prices computed above.
                    newVipAdapter.setDiscount(edNewDiscount.getText().toString());
                    newVipAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void setAdapter() {
        // The delete callback asks for confirmation, then removes the same position from both
        // parallel lists, which keeps every id aligned with its product.
        newVipAdapter = new GoodsnNewVipAdapter(this, listMktCampProducts, new GoodsnNewVipAdapter.ListClick() {
            @Override
            public void onClick(final int position) {
                DialogUtils.DiyDialogInfo(AddNewVip_Act.this, "确定删除吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listMktCampProducts.remove(position);
                        listStr.remove(position);
                        newVipAdapter.notifyDataSetChanged();
                        // After the last product is removed, mktCampProducts is emptied so saving
                        // is refused until goods are picked again, and the first add button comes
                        // back.
                        if (listMktCampProducts.size() == 0) {
                            mktCampProducts = "";
                            tvAddShop.setVisibility(View.VISIBLE);
                            tvContinueAdd.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        rcyShop.setAdapter(newVipAdapter);
        newVipAdapter.notifyDataSetChanged();
    }

}
