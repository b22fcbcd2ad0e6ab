/*
 * Runs the screen for creating or editing a flash-sale or group-buy campaign for one product. init
 * labels the form from the intent's "type" extra. When an "id" extra is present, it loads the
 * saved campaign into the form. A product dialog, a member-level dialog and a date picker fill the
 * shared fields productId, imageAddr, price and grantCust and the date labels. saveMktFlashSale
 * checks the form, builds a SeckillBean, posts it as JSON, then posts 889 on EventBus and finishes
 * on success.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import cn.cd100.fzyd_new.fun.main.coupon.adapter.DiscountAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.MemberAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.MemberBeans;
import cn.cd100.fzyd_new.fun.main.coupon.bean.MemberObject;
import cn.cd100.fzyd_new.fun.main.coupon.bean.SeckillBean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.SeckillQryBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.ProductDialogAdapter;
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
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class AddSeckill extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvAddCoupon)
    TextView tvAddCoupon;
    @BindView(R.id.tvSeckillName)
    TextView tvSeckillName;
    @BindView(R.id.edSeckillName)
    EditText edSeckillName;
    @BindView(R.id.tvApply)
    TextView tvApply;
    @BindView(R.id.tvSeckillPrice)
    TextView tvSeckillPrice;
    @BindView(R.id.edPrice)
    EditText edPrice;
    @BindView(R.id.tvDiscountStart)
    TextView tvDiscountStart;
    @BindView(R.id.tvDiscountEnd)
    TextView tvDiscountEnd;
    @BindView(R.id.edNum)
    EditText edNum;
    @BindView(R.id.edDiscount)
    EditText edDiscount;
    @BindView(R.id.edBuyNum)
    EditText edBuyNum;
    @BindView(R.id.tvSeckillDiscount)
    TextView tvSeckillDiscount;
    @BindView(R.id.layDiscount)
    LinearLayout layDiscount;
    @BindView(R.id.rbDiscount)
    RadioButton rbDiscount;
    @BindView(R.id.rbPrice)
    RadioButton rbPrice;
    @BindView(R.id.layPrice)
    LinearLayout layPrice;
    @BindView(R.id.edGroupNum)
    EditText edGroupNum;
    @BindView(R.id.layGroup)
    LinearLayout layGroup;
    @BindView(R.id.tvReceiver)
    TextView tvReceiver;

    private List<MemberBeans> memberBeansList = new ArrayList<>();
    private Dialog bottomMember, bottomDialog;
    private DiscountAdapter adapter;
    private MemberAdapter memberAdapter;
    /**
     * id is the campaign id and is non-empty only when editing. mktId is the id of the campaign's
     * product record, taken from the loaded campaign and sent back on save.
     */
    private String id,mktId;
    /**
     * Read from the intent. The value 2 picks the flash-sale labels, and 4 makes save send
     * campaign type 2 with a group count.
     */
    private int type;
    /**
     * The product list shown in the product dialog. getPntList clears and refills this same
     * instance, so the adapter built on it sees each new result.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt = new ArrayList<>();
    private Dialog dialogShop;
    private ProductDialogAdapter productDialogAdapter;
    /**
     * The keyword for queryProduct. It keeps its value between openings of the product dialog, so
     * a reopened dialog repeats the last search.
     */
    private String searchCondition = "";

    /**
     * The current time as "yyyy-MM-dd HH:mm". It is the earliest time the date picker offers and
     * the time it shows first.
     */
    private String now;
    /**
     * An empty productId means no product is chosen, and save refuses to send in that state.
     */
    private String productId = "",imageAddr;
    private CustomDatePicker customDatePicker;
    /**
     * grantCust is "ALL" or member levels joined by commas, sometimes with a trailing comma. price
     * is the original sale price string of the chosen or loaded product. It is the base for the
     * discount calculation.
     */
    private String grantCust = "ALL",price;

    private SeckillQryBean seckillBean = new SeckillQryBean();
    private SeckillBean bean = new SeckillBean();
    /**
     * Set by the date picker. saveMktFlashSale reads the date labels instead of these fields.
     */
    private String startDt, endDt;
    private LinearLayout layNewLevel;
    private RecyclerView rcyLevel;
    private TextView tvAddMemberLevel;
    /**
     * The two choices of the receiver dialog. Position 0 means everyone, and position 1 opens the
     * member-level screen.
     */
    private List<String> listMember = new ArrayList<>();
    /**
     * The member levels currently selected. It is passed to AddLevel_Act and replaced by the list
     * that screen returns.
     */
    private List<MemberObject> listMemberBean = new ArrayList<>();
    /**
     * The request code that onActivityResult matches for the AddLevel_Act result.
     */
    private final int memberCode = 2;
    /**
     * 1 means discount mode, where the price comes from the discount percentage. 2 means
     * fixed-price mode, where the price is typed in. The value is sent as priceType.
     */
    private int priceType = 1;

    @Override
    public int getContentView() {
        return R.layout.act_add_seckill;
    }

    @Override
    public void init() {
        // Views must be bound before any label or listener below touches them.
        ButterKnife.bind(AddSeckill.this);
        titleText.setText(getIntent().getStringExtra("title"));
        tvAddCoupon.setText(getIntent().getStringExtra("title"));
        type = getIntent().getIntExtra("type", 0);
        // Only type 2 gets the flash-sale wording and hides the group-size row. Every other type
        // shows group-buy wording and the group-size row.
        if (type == 2) {
            tvSeckillName.setText("秒杀名称");
            tvSeckillPrice.setText("秒杀价格");
            tvSeckillDiscount.setText("秒杀折扣");
            edSeckillName.setHint("请输入秒杀名称");
            layGroup.setVisibility(View.GONE);
        } else {
            tvSeckillName.setText("团购名称");
            tvSeckillPrice.setText("团购价格");
            tvSeckillDiscount.setText("团购折扣");
            edSeckillName.setHint("请输入团购名称");
            layGroup.setVisibility(View.VISIBLE);
        }
        listMember.add("所有人");
        listMember.add("指定会员等级");
        id = getIntent().getStringExtra("id");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        // In edit mode the form is filled asynchronously. Anything typed before the response
        // arrives can be overwritten.
        if (!TextUtils.isEmpty(id)) {
            queryMktCouponByid();
        }
        // Each radio button unchecks the other when it becomes checked. This keeps one mode
        // visible and priceType equal to the last mode checked.
        rbDiscount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbPrice.setChecked(false);
                    layDiscount.setVisibility(View.VISIBLE);
                    layPrice.setVisibility(View.GONE);
                    priceType = 1;
                }
            }
        });
        rbPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbDiscount.setChecked(false);
                    layDiscount.setVisibility(View.GONE);
                    layPrice.setVisibility(View.VISIBLE);
                    priceType = 2;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tvApply, R.id.tvDiscountStart, R.id.tvDiscountEnd
            , R.id.tvReceiver, R.id.tvAddCoupon})
    public void onViewClicked(View view) {
        // Each date label builds a new picker for its side. The pickerType value tells the shared
        // handler which label to update.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvApply:
                showprodutDialog();
                break;
            case R.id.tvDiscountStart:
                initDatePicker(1);
                customDatePicker.show(now);
                break;
            case R.id.tvDiscountEnd:
                initDatePicker(2);
                customDatePicker.show(now);
                break;
            case R.id.tvReceiver:
                showMemberDialog("选择会员", tvReceiver, listMember);
                break;
            case R.id.tvAddCoupon:
                saveMktFlashSale();
                break;
        }
    }

    /**
     * Builds a picker limited to the range from now to the fixed upper bound. pickerType 1 edits
     * the start label and any other value edits the end label.
     */
    private void initDatePicker(final int pickerType) {
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String s = time.split(" ")[0].split("-")[1];
                String s1 = time.split(" ")[0].split("-")[2];
                String date = time;
                // This special value fills both labels with the current time. The start gets ":00"
                // and the end ":59".
                if ("0000-00-00 00:00".equals(time)) {
                    tvDiscountEnd.setText(now + ":59");
                    tvDiscountStart.setText(now + ":00");
                    startDt = now + ":00";
                    endDt = now + ":59";
                } else {
                    // The start label gets ":00" appended, and the picked time is compared with
                    // the end label. A timeCompare result of 1 means the start is later, so the
                    // start label is cleared. Otherwise both fields are refreshed from the labels.
                    if (pickerType == 1) {
                        tvDiscountStart.setText(date + ":00");
                        startDt = date;
                        if (!TextUtils.isEmpty(tvDiscountEnd.getText().toString()) && TimeUtil.timeCompare(date, tvDiscountEnd.getText().toString()) == 1) {
                            ToastUtils.showToast("开始时间大于结束时间");
                            tvDiscountStart.setText("");
                        } else {
                            endDt = tvDiscountEnd.getText().toString() + ":59";
                            startDt = tvDiscountStart.getText().toString() + ":00";
                        }
                    } else {
                        // The end label gets ":59" appended first, then it is compared with the
                        // start label. When the start is later, the end label is cleared and the
                        // fields are left unchanged.
                        tvDiscountEnd.setText(time + ":59");
                        if (!TextUtils.isEmpty(tvDiscountStart.getText().toString()) && TimeUtil.timeCompare(tvDiscountStart.getText().toString(), date) == 1) {
                            ToastUtils.showToast("开始时间大于结束时间");
                            tvDiscountEnd.setText("");
                        } else {
                            startDt = tvDiscountStart.getText().toString() + ":00";
                            endDt = tvDiscountEnd.getText().toString() + ":59";
                        }
                    }
                }
            }
        }, now, "2900-01-01 00:00");
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(true);
    }

    private void saveMktFlashSale() {
        // A new bean is built on each attempt, so fields from an earlier rejected attempt are not
        // reused.
        bean = new SeckillBean();
        bean.mktCampProduct = new SeckillBean.MktCampProductBean();
        String campaignName = edSeckillName.getText().toString();
        String discountAmount = edDiscount.getText().toString();
        String groupCnt = edGroupNum.getText().toString();
        String pdcCnt = edNum.getText().toString();
        // This local startDt hides the field, so the dates sent are the label texts, including the
        // seconds suffix the picker added.
        String startDt = tvDiscountStart.getText().toString();
        String closeDt = tvDiscountEnd.getText().toString();
        String joinCnt = edBuyNum.getText().toString();
        String origPrice = edPrice.getText().toString();
        // The checks run in order: name, product, quantity, discount or price, start, end,
        // participation count. The first failure shows a toast and returns before any request is
        // made.
        if (TextUtils.isEmpty(campaignName)) {
            ToastUtils.showToast("名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(productId)) {
            ToastUtils.showToast("请选择商品");
            return;
        }
        if (TextUtils.isEmpty(pdcCnt)) {
            ToastUtils.showToast("发放数量不能为空");
            return;
        }
        if (priceType == 1) {
            // A lone "." is rejected here because Double.parseDouble cannot read it.
            if (TextUtils.isEmpty(discountAmount) || ".".equals(discountAmount)) {
                ToastUtils.showToast("折扣不能为空");
                return;
            }
            if (Double.parseDouble(discountAmount) == 0 || Double.parseDouble(discountAmount) > 100) {
                ToastUtils.showToast("折扣在1-100");
                return;
            }
            if (!TextUtils.isEmpty(price))
                edPrice.setText(NumUtils.returnTwoNum(Double.parseDouble(price) * Double.parseDouble(discountAmount) / 100));
        } else {
            if (TextUtils.isEmpty(origPrice)) {
                ToastUtils.showToast("价格不能为空");
                return;
            }
        }
        if (TextUtils.isEmpty(startDt)) {
            ToastUtils.showToast("开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(closeDt)) {
            ToastUtils.showToast("截止时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(joinCnt)) {
            ToastUtils.showToast("参与次数不能为空");
            return;
        }
        // An empty count was rejected above, so parseInt gets a non-empty string here. A count of
        // zero is refused.
        if (Integer.parseInt(joinCnt) == 0) {
            ToastUtils.showToast("参与次数不能为0");
            return;
        }
        // Only edit mode sends the campaign id, so a new campaign goes out without one.
        if (!TextUtils.isEmpty(id)) {
            bean.setId(id);
        }
        // Sends the product record id from the loaded campaign, so an edit refers to the existing
        // product entry.
        if (!TextUtils.isEmpty(mktId)){
            bean.mktCampProduct.setId(mktId);
        }
        bean.setCampaignName(campaignName);
        bean.setCloseDate(closeDt);
        bean.setPdcScope(1);
        bean.setStartDate(startDt);
        bean.mktCampProduct.setPromotionPrice(edPrice.getText().toString());
        bean.mktCampProduct.setOrigPrice(String.valueOf(price));
        bean.mktCampProduct.setPdcCnt(Integer.parseInt(pdcCnt));
        bean.mktCampProduct.setPdcId(productId);
        bean.setImageAddr(imageAddr);
        bean.setJoinCnt(Integer.parseInt(joinCnt));
        bean.setPriceType(priceType);
        // A discount is sent whenever the field has a number, even in fixed-price mode.
        if (!TextUtils.isEmpty(discountAmount) && !".".equals(discountAmount))
            bean.setDiscount(NumUtils.returnBigDecimal(discountAmount));
        // Drops a trailing comma left by onActivityResult. For example, "1,3," is sent as "1,3",
        // and "ALL" is sent unchanged.
        if (grantCust.substring(grantCust.length() - 1, grantCust.length()).equals(",")) {
            bean.setPlayer(grantCust.substring(0, grantCust.length() - 1));
        } else {
            bean.setPlayer(grantCust);
        }
        // The group-size check runs only for type 4 and after the bean is filled. An empty group
        // size still stops the request here.
        if (type == 4) {
            if (TextUtils.isEmpty(groupCnt)) {
                ToastUtils.showToast("成团人数不能为空");
                return;
            }
            bean.setGroupCnt(Integer.parseInt(groupCnt));
            bean.setCampaignType(2);
        } else {
            bean.setCampaignType(1);
        }
        // Sets the product part through the setter as well as the field it was built in.
        bean.setMktCampProduct(bean.mktCampProduct);
        showLoadView();
        // On success it shows an edit or add message, posts 889 on EventBus and closes the screen.
        // The loading view shown above is hidden in onCompleted.
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(AddSeckill.this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                if (!TextUtils.isEmpty(id)) {
                    ToastUtils.showToast("编辑成功");
                } else {
                    ToastUtils.showToast("添加成功");
                }
                EventBus.getDefault().post(889);
                finish();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        // The bean goes out as a JSON body. HttpResultFunc turns the response into the data that
        // reaches the subscriber.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .saveMktFlashSale(RequestUtils.returnBodys(GsonUtils.toJson(bean)))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Loads the campaign named by id and copies its saved values into the form and into the fields
     * that save reads back.
     */
    private void queryMktCouponByid() {
        showLoadView();
        BaseSubscriber<SeckillQryBean> baseSubscriber = new BaseSubscriber<SeckillQryBean>(AddSeckill.this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(SeckillQryBean couponResult) {
                if (couponResult != null) {
                    // Replaces id with the id the server returned, and that id is the one the next
                    // save sends.
                    id = couponResult.getMktFlashSaleSaveDTO().getId();
                    tvDiscountStart.setText(couponResult.getMktFlashSaleSaveDTO().getStartDate());
                    tvDiscountEnd.setText(couponResult.getMktFlashSaleSaveDTO().getCloseDate());
                    edSeckillName.setText(couponResult.getMktFlashSaleSaveDTO().getCampaignName());
                    int campaignType = couponResult.getMktFlashSaleSaveDTO().getCampaignType();
                    productId = couponResult.getMktFlashSaleSaveDTO().mktCampProduct.getPdcId();
                    edNum.setText(couponResult.getMktFlashSaleSaveDTO().mktCampProduct.getPdcCnt() + "");
                    mktId = couponResult.getMktFlashSaleSaveDTO().mktCampProduct.getId();
                    imageAddr = couponResult.getMktFlashSaleSaveDTO().getImageAddr();
                    // The radio buttons are set after priceType is restored. Their listeners run
                    // on setChecked and set the same priceType and layout visibility again.
                    priceType = couponResult.getMktFlashSaleSaveDTO().getPriceType();
                    if (priceType == 1) {
                        layDiscount.setVisibility(View.VISIBLE);
                        edDiscount.setText(couponResult.getMktFlashSaleSaveDTO().getDiscount().toString());
                        layPrice.setVisibility(View.GONE);
                        rbDiscount.setChecked(true);
                        rbPrice.setChecked(false);
                    } else {
                        layDiscount.setVisibility(View.GONE);
                        layPrice.setVisibility(View.VISIBLE);
                        rbDiscount.setChecked(false);
                        rbPrice.setChecked(true);
                        edPrice.setText(couponResult.getMktFlashSaleSaveDTO().mktCampProduct.getPromotionPrice() + "");
                    }
                    // The original price is kept so that a later save in discount mode can
                    // recompute the promotion price.
                    price = couponResult.getMktFlashSaleSaveDTO().mktCampProduct.getOrigPrice();
                    // The receiver label is taken from the response's player value, and "ALL" is
                    // shown as the everyone choice. grantCust, which save sends, comes from the
                    // campaign DTO's player instead.
                    String player = couponResult.getPlayer();
                    if ("ALL".equals(player)) {
                        tvReceiver.setText("所有人");
                    } else {
                        tvReceiver.setText(player);
                    }
                    tvApply.setText(couponResult.getProductName());
                    edBuyNum.setText(couponResult.getMktFlashSaleSaveDTO().getJoinCnt() + "");
                    grantCust = couponResult.getMktFlashSaleSaveDTO().getPlayer();
                    // The group size is filled in only for campaign type 2, the group campaign.
                    if (2 == campaignType) {
                        edGroupNum.setText("" + couponResult.getMktFlashSaleSaveDTO().getGroupCnt());
                    }
                    // Turns the saved levels into MemberObject entries so AddLevel_Act opens with
                    // them selected. A grantCust of "ALL" gives one entry with level "ALL".
                    String[] strs = grantCust.split(",");
                    List<String> list = Arrays.asList(strs);
                    for (int i = 0; i < list.size(); i++) {
                        MemberObject memberObject = new MemberObject();
                        memberObject.setMemberLev(list.get(i));
                        listMemberBean.add(memberObject);
                    }
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<SeckillQryBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryMktFlashSaleById(id)
                .map(new HttpRetrofit.HttpResultFunc<SeckillQryBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 适用商品
     */
    private void showprodutDialog() {
        // Starts the product query before the dialog exists. The query's callback notifies the
        // productDialogAdapter field that is assigned below.
        getPntList();
        View view = LayoutInflater.from(AddSeckill.this).inflate(R.layout.product_set_dialog, null, false);
        dialogShop = new Dialog(AddSeckill.this, R.style.dialog);
        dialogShop.setContentView(view);
        TextView txtInquire = (TextView) view.findViewById(R.id.txtInquire);
        final EditText edtInfo = (EditText) view.findViewById(R.id.edtInfo);
        LinearLayout layClose = (LinearLayout) view.findViewById(R.id.layClose);
        RecyclerView ryPSD = (RecyclerView) view.findViewById(R.id.ryPSD);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ryPSD.setLayoutManager(manager);
        // The adapter is built on listPnt itself, so a refill by getPntList shows in the open
        // dialog after the notify call.
        productDialogAdapter = new ProductDialogAdapter(this, listPnt);
        ryPSD.setAdapter(productDialogAdapter);
        productDialogAdapter.notifyDataSetChanged();
        productDialogAdapter.setOnItemClick(new ProductDialogAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Records the chosen product's id, image and sale price. In fixed-price mode the
                // sale price is also copied into the price field as a starting value.
                dialogShop.dismiss();
                productId = listPnt.get(position).getId();
                imageAddr = listPnt.get(position).getImage_url();
                price = listPnt.get(position).getSale_price() + "";
                if (priceType == 2) {
                    edPrice.setText(String.valueOf(price));
                }
                tvApply.setText(listPnt.get(position).getProduct_name());
            }
        });
        txtInquire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searching stores the typed keyword and reruns the query. The results replace
                // listPnt in place.
                searchCondition = edtInfo.getText().toString();
                getPntList();
            }
        });
        layClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShop.dismiss();
            }
        });
        DialogUtils.dialogWideBottom(dialogShop, getActivity());
    }

    /**
     * Shows the receiver choices in a bottom dialog. Position 0 resets grantCust to "ALL" right
     * away. Any other position opens AddLevel_Act with the current selection, and the result is
     * handled by onActivityResult under memberCode.
     */
    private void showMemberDialog(String title, final TextView tv, final List<String> list) {
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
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
                    grantCust = "ALL";
                    tv.setText(list.get(position));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(AddSeckill.this, AddLevel_Act.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("list", (Serializable) listMemberBean);
                    startActivityForResult(intent, memberCode);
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
        // Stretches the content to the full screen width so the bottom dialog spans the display.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置显示的位置
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);//添加动画
        bottomDialog.show();
    }

    /**
     * 查询商品
     */
    private void getPntList() {
        // Fetches the products that match searchCondition and puts them into the shared listPnt.
        showLoadView();
        BaseSubscriber<CommodityMangerBean> baseSubscriber = new BaseSubscriber<CommodityMangerBean>(AddSeckill.this) {

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CommodityMangerBean data) {
                if (data != null) {
                    // Clearing and refilling keeps the same list instance that
                    // productDialogAdapter holds. Assigning a new list would leave the dialog
                    // showing the old one.
                    listPnt.clear();
                    listPnt.addAll(data.getProductinfo().getList());
                    productDialogAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                // The base completion handling runs before the loading view is hidden.
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<CommodityMangerBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryProduct(1, 1000, 0, 1, searchCondition)
                .map(new HttpRetrofit.HttpResultFunc<CommodityMangerBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Rebuilds grantCust from the returned levels, each followed by a comma. The member
            // names are joined the same way for the label, with the last comma cut off. For
            // example, levels "1" and "3" with names "A" and "B" give grantCust "1,3," and the
            // label "A,B".
            case memberCode:
                if (resultCode == RESULT_OK) {
                    grantCust = "";
                    String product = "";
                    listMemberBean.clear();
                    // The returned list replaces listMemberBean, so the next opening of
                    // AddLevel_Act starts from this selection.
                    listMemberBean = (List<MemberObject>) data.getSerializableExtra("list");
                    for (int i = 0; i < listMemberBean.size(); i++) {
                        grantCust = grantCust + listMemberBean.get(i).getMemberLev() + ",";
                        product = product + listMemberBean.get(i).getMemberName() + ",";
                    }
                    tvReceiver.setText(product.substring(0, product.length() - 1));
                }
                break;
        }
    }
}
