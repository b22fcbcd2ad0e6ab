/*
 * Runs an Android screen that creates or edits a gift campaign: a buy-one-get-one campaign
 * (campaignType 4) or a spend-threshold gift campaign (campaignType 8). init reads an optional
 * campaign id and a type from the launching Intent. When an id is present, queryMktCouponByid
 * loads that campaign from the server and fills the views. Pickers write their results into shared
 * fields: bottom-sheet dialogs, a date picker, a product search dialog, and CheckBox_Act or
 * AddLevel_Act through onActivityResult. addMktCoupon then validates those fields and the date
 * text views, builds a SubmitGiveBean and posts it. On success it broadcasts 889 on EventBus and
 * closes the screen.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import cn.cd100.fzyd_new.fun.main.coupon.adapter.MemberAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.GiveDetialBean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.MemberBeans;
import cn.cd100.fzyd_new.fun.main.coupon.bean.MemberObject;
import cn.cd100.fzyd_new.fun.main.coupon.bean.SubmitGiveBean;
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

/**
 * 描述：添加买赠活动
 */
public class AddGive_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edDiscountCondition)
    EditText edDiscountCondition;
    @BindView(R.id.tvActType)
    TextView tvActType;
    @BindView(R.id.tvDiscountStart)
    TextView tvDiscountStart;
    @BindView(R.id.tvDiscountEnd)
    TextView tvDiscountEnd;
    @BindView(R.id.tvReceiver)
    TextView tvReceiver;
    @BindView(R.id.tvApply)
    TextView tvApply;
    /**
     * Ids of the buy products returned by CheckBox_Act. They are passed back to CheckBox_Act as
     * the "list" extra so the current selection can be shown again.
     */
    private List<String> listStr = new ArrayList<>();
    private LinearLayout layNewLevel;
    private TextView tvAddMemberLevel;
    private RecyclerView rcyLevel;
    private List<String> listMember = new ArrayList<>();
    private List<String> listDiscountType = new ArrayList<>();
    private List<String> listReceiver = new ArrayList<>();
    private List<String> listApplyType = new ArrayList<>();
    private DiscountAdapter adapter;
    private Dialog bottomDialog;
    private Dialog bottomMember;
    private Dialog dialog;
    private int selectPosition = 0;
    private MemberAdapter memberAdapter;
    private List<MemberBeans> memberBeansList = new ArrayList<>();
    /**
     * Either "ALL" or a comma-joined list of member level values. After a pick in AddLevel_Act it
     * ends with a comma, which addMktCoupon strips before sending it as the player.
     */
    private String grantCust = "ALL";
    /**
     * Holds 1 or 2, and couponType - 1 indexes listDiscountType. It also decides whether the
     * minimum-spend row is shown.
     */
    private int couponType = 1;//1 买赠 2 满赠
    private int pubType = 1;//发放形式
    private CustomDatePicker customDatePicker;
    /**
     * Current time as "yyyy-MM-dd HH:mm", captured once in init. It is the earliest time the date
     * picker offers and the time it opens on.
     */
    private String now;
    @BindView(R.id.layDiscountFee)
    LinearLayout layDiscountFee;
    @BindView(R.id.layCommodity)
    LinearLayout layCommodity;
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt = new ArrayList<>();
    private Dialog dialogShop;
    private ProductDialogAdapter productDialogAdapter;
    /**
     * Filter text for queryProduct. It survives between openings of the product dialog, so a
     * reopened dialog reloads with the last search.
     */
    private String searchCondition = "";
    /**
     * Buy product id for campaignType 4. productId1 holds the gift product, and addMktCoupon
     * requires both to be non-empty.
     */
    private String productId = "";
    private String productId1 = "";
    /**
     * Holds 4 or 8. It is sent to the server and decides whether product buttons open the
     * single-pick dialog (4) or CheckBox_Act (any other value).
     */
    private Integer campaignType = 4;//4买赠 8 满赠
    private String startDt;
    private String endDt;
    private String id;
    private String labelName;
    /**
     * Request codes matched in onActivityResult. The startActivityForResult calls pass the
     * literals 1, 2 and 3, which equal buyCode, giftCode and memberCode.
     */
    private final int buyCode = 1;
    private final int giftCode = 2;
    private final int memberCode = 3;
    /**
     * Comma-joined product ids, each followed by a comma, such as "p1,p2,". The trailing comma is
     * removed only when the bean is built.
     */
    private String mktCampGifts = "";
    private String mktCampProducts = "";
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listMktCampGifts = new ArrayList<>();
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listMktCampProducts = new ArrayList<>();
    private String pruductName;
    private String pruductName1;
    private String pruductImage;
    private String pruductImage1;
    @BindView(R.id.tvGive)
    TextView tvGive;
    private List<String> listStr1 = new ArrayList<>();
    /**
     * Member levels used to preselect entries in AddLevel_Act. When editing, they are seeded from
     * the loaded campaign's player string.
     */
    private List<MemberObject> listMemberBean = new ArrayList<>();



    @Override
    public int getContentView() {
        return R.layout.act_add_give;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        couponType = getIntent().getIntExtra("type", 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        listDiscountType.add("买赠");
        listDiscountType.add("满赠");

        listReceiver.add("所有人可领");
        listReceiver.add("指定客户身份可领");
        listApplyType.add("全部商品");
        listApplyType.add("指定商品可用");
        listApplyType.add("指定商品不可用");
        listMember.add("所有人");
        listMember.add("指定会员等级");
        // In edit mode the load starts asynchronously and the title is set right away. The server
        // response later overwrites the campaign type, dates and receiver text.
        if (!TextUtils.isEmpty(id)) {
            mktCampProducts = "";
            queryMktCouponByid();
            titleText.setText("编辑活动");
        } else {
            titleText.setText("添加活动");
        }
        // A type other than 1 or 2 leaves the minimum-spend row as the layout declares it.
        switch (couponType) {
            case 1:
                layDiscountFee.setVisibility(View.GONE);
                break;
            case 2:
                layDiscountFee.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tvActType, R.id.tvApply, R.id.tvDiscountStart,
            R.id.tvDiscountEnd, R.id.tvReceiver, R.id.tvAddAct,R.id.tvGive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvActType:
                showDialog("选择活动类型", tvActType, listDiscountType);
                break;
            case R.id.tvApply:
                // Type 4 picks one buy product from the search dialog. Otherwise CheckBox_Act
                // returns a multi-selection under request code 1, seeded with the ids chosen
                // earlier.
                if(campaignType==4){
                    showprodutDialog(1);
                }else {
                    Intent intent = new Intent();
                    intent.setClass(this, CheckBox_Act.class);
                    intent.putExtra("type", buyCode);
                    intent.putExtra("list", (Serializable) listStr);
                    startActivityForResult(intent, 1);
                }
                break;

            case R.id.tvDiscountStart:
                // The picker is rebuilt on each click so that its callback knows which field (1
                // start, 2 end) it writes.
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
            case R.id.tvAddAct:
                addMktCoupon();
                break;
            case R.id.tvGive:
                // Same split as the buy button. Type 4 uses the dialog in gift mode (2), and
                // otherwise CheckBox_Act is opened with request code 2 and the gift ids chosen
                // earlier.
                if(campaignType==4){
                    showprodutDialog(2);
                }else {
                    Intent intent = new Intent();
                    intent.setClass(this, CheckBox_Act.class);
                    intent.putExtra("type", giftCode);
                    intent.putExtra("list", (Serializable) listStr1);
                    startActivityForResult(intent, 2);
                }
                break;
        }
    }

    /**
     * Shows a bottom-sheet list. A tap writes the chosen label into tv, applies extra effects that
     * depend on the title text, and closes the sheet. The title string doubles as the selector for
     * those effects, so changing it breaks the type switch.
     */
    private void showDialog(String title, TextView tv, List<String> list) {
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvClose = contentView.findViewById(R.id.tvCancel);
        TextView tvName = contentView.findViewById(R.id.tvName);
        RecyclerView rcy = contentView.findViewById(R.id.rcyDiscount);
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
                tv.setText(list.get(position));
                if ("选择活动类型".equals(title)) {
                    // Position 0 maps to couponType 1 and campaignType 4, and position 1 to
                    // couponType 2 and campaignType 8. Earlier product selections are kept, and
                    // addMktCoupon reads only the fields that belong to the current campaignType.
                    couponType = position + 1;
                    switch (position) {
                        case 0:
                            layDiscountFee.setVisibility(View.GONE);
                            campaignType=4;
                            break;
                        case 1:
                            layDiscountFee.setVisibility(View.VISIBLE);
                            campaignType=8;
                            break;
                    }
                }
                if ("选择发放形式".equals(title)) {
                    pubType = position + 1;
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
        // The layout params are read after setContentView has attached the view to the dialog
        // window. The width is then forced to the full screen width in pixels, and the window is
        // pinned to the bottom.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * type 1 writes the start field and any other value writes the end field. The display text
     * gets ":00" for a start and ":59" for an end, so a whole minute is covered.
     */
    private void initDatePicker(final int type) {
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String s = time.split(" ")[0].split("-")[1];
                String s1 = time.split(" ")[0].split("-")[2];
                String date = time;
                // This sentinel string from the picker sets both fields to the current minute,
                // from ":00" to ":59".
                if ("0000-00-00 00:00".equals(time)) {
                    tvDiscountEnd.setText(now + ":59");
                    tvDiscountStart.setText(now + ":00");
                    startDt = now + ":00";
                    endDt = now + ":59";
                } else {
                    if (type == 1) {
                        tvDiscountStart.setText(date + ":00");
                        startDt = date;
                        // A timeCompare result of 1 is treated as "start later than end". The
                        // rejected value is cleared and the other field is left alone, so the pair
                        // never shows start after end.
                        if (!TextUtils.isEmpty(tvDiscountEnd.getText().toString()) && TimeUtil.timeCompare(date, tvDiscountEnd.getText().toString()) == 1) {
                            ToastUtils.showToast("开始时间大于结束时间");
                            tvDiscountStart.setText("");
                        } else {
                            // addMktCoupon reads the dates from the two text views, not from these
                            // fields, so the displayed text is what gets submitted.
                            startDt = tvDiscountStart.getText().toString() + ":00";
                            endDt = tvDiscountEnd.getText().toString() + ":59";
                        }
                    } else {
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
        }, now, "2900-01-01 00:00"); // 显示时间

        // The picker range starts at now, so past times cannot be chosen.
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Checks run in a fixed order: products for the current campaignType first, then the minimum
     * spend (type 8 only), then start and end dates. The first failure shows a toast and nothing
     * is sent.
     */
    private void addMktCoupon() {
        String startDt = tvDiscountStart.getText().toString();
        String closeDt = tvDiscountEnd.getText().toString();
        SubmitGiveBean bean = new SubmitGiveBean();
        if (campaignType == 4) {
            // Type 4 needs both single picks. The campaign name is built from the product names,
            // for example buy "A" and gift "B" gives "买A赠B", with a fixed buy count of 1.
            if (TextUtils.isEmpty(productId)) {
                ToastUtils.showToast("请选择购买商品");
                return;
            }
            if (TextUtils.isEmpty(productId1)) {
                ToastUtils.showToast("请选择赠送商品");
                return;
            }
            bean.setCampaignName("买" + pruductName + "赠" + pruductName1);
            bean.getMktCampGift().setBuyCnt(1);
            bean.getMktCampGift().setBuyPdc(productId);
            bean.getMktCampGift().setCustPdc(productId1);
            bean.getMktCampGift().setBuyPdcImage(pruductImage);
            bean.getMktCampGift().setPdcImage(pruductImage1);
        } else {
            if (TextUtils.isEmpty(mktCampProducts)) {
                ToastUtils.showToast("请选择购买商品");
                return;
            }
            if (TextUtils.isEmpty(mktCampGifts)) {
                ToastUtils.showToast("请选择赠送商品");
                return;
            }
            // Minimum spend is rejected when empty, when Double.parseDouble cannot read it, or
            // when it equals 0. For example "0.00" parses to 0 and is rejected, while "50" passes.
            String usedAmount = edDiscountCondition.getText().toString();
            if (TextUtils.isEmpty(usedAmount)) {
                ToastUtils.showToast("最低消费不能为空");
                return;
            }
            double amount;
            try {
                amount = Double.parseDouble(usedAmount);
            } catch (NumberFormatException e) {
                ToastUtils.showToast("最低消费格式不正确");
                return;
            }
            if (amount == 0) {
                ToastUtils.showToast("最低消费不能为0");
                return;
            }
            // The raw text, not the parsed double, goes through NumUtils.returnBigDecimal and into
            // the campaign name. "50" therefore gives the name "满50赠商品".
            bean.getMktCampGift().setAmonut(NumUtils.returnBigDecimal(usedAmount));
            bean.setCampaignName("满" + usedAmount + "赠商品");
            // Both strings were checked non-empty above, so dropping the last character is safe.
            // It removes the trailing comma, for example "p1,p2," becomes "p1,p2".
            bean.setMktCampProducts(mktCampProducts.substring(0, mktCampProducts.length() - 1));
            bean.setMktCampGifts(mktCampGifts.substring(0, mktCampGifts.length() - 1));
        }
        if (TextUtils.isEmpty(startDt)) {
            ToastUtils.showToast("开始时间不能为空");
        } else if (TextUtils.isEmpty(closeDt)) {
            ToastUtils.showToast("截止时间不能为空");
        } else {
            bean.setCloseDate(closeDt);
            bean.setStartDate(startDt);
            // An id goes into the bean only in edit mode. A new campaign is sent without one.
            if (!TextUtils.isEmpty(id)) {
                bean.setId(id);
            }
            bean.setCampaignType(campaignType);
            // strip only a trailing separator
            if (grantCust.endsWith(",")) {
                bean.setPlayer(grantCust.substring(0, grantCust.length() - 1));
            } else {
                bean.setPlayer(grantCust);
            }
            // The loading view shown here is hidden in onCompleted of the subscriber below.
            showLoadView();
            BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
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
                    // Posts the integer 889 on the default EventBus so subscribers listening for
                    // that value can react, then closes this screen.
                    EventBus.getDefault().post(889);
                    finish();
                }

                @Override
                public void onCompleted() {
                    hideLoadView();
                }
            };
            // The bean is serialized to JSON, wrapped by RequestUtils.returnBodys and sent to
            // saveMktCampGift. HttpResultFunc maps the server response before BaseSubscriber sees
            // it.
            Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().saveMktCampGift(RequestUtils.returnBodys(GsonUtils.toJson(bean))).map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
        }

    }

    /**
     * Loads the campaign for id and copies its type, dates, receivers and product and gift texts
     * into the form. Product and gift text come from the summary strings in the response.
     */
    private void queryMktCouponByid() {
        showLoadView();
        BaseSubscriber<GiveDetialBean> baseSubscriber = new BaseSubscriber<GiveDetialBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(GiveDetialBean giveDetialBean) {
                // A null body leaves the form as init left it.
                if (giveDetialBean != null) {
                    tvApply.setText(giveDetialBean.getPcdInfo());
                    tvGive.setText(giveDetialBean.getGiftInfo());
                    GiveDetialBean.CampaignInfoBean bean = giveDetialBean.getCampaignInfo();
                    campaignType = bean.getCampaignType();
                    id = bean.getId();
                    // Saving the campaign's player value in grantCust lets an unchanged receiver
                    // selection be resubmitted as loaded.
                    grantCust = bean.getPlayer();
                    tvDiscountStart.setText(bean.getStartDate());
                    tvDiscountEnd.setText(bean.getCloseDate());
                    String playInfo=giveDetialBean.getPlayerInfo();
                    // "ALL" is shown as "所有人". Any other player info string is shown as it
                    // arrives.
                    if("ALL".equals(playInfo)){
                        tvReceiver.setText("所有人");
                    }else {
                        tvReceiver.setText(playInfo);
                    }
                    // Maps the server type back to the form: 4 gives couponType 1 and hides the
                    // spend row, and 8 gives couponType 2 and shows it. Any other value keeps the
                    // earlier couponType for the label lookup below.
                    switch (campaignType){
                        case 4:
                            layDiscountFee.setVisibility(View.GONE);
                            couponType=1;
                            break;
                        case 8:
                            layDiscountFee.setVisibility(View.VISIBLE);
                         couponType=2;
                            break;
                    }
                    tvActType.setText(listDiscountType.get(couponType-1));
                    // Splits the player string into member levels, for example "L1,L2" becomes two
                    // MemberObjects. These entries later preselect AddLevel_Act, and "ALL" becomes
                    // a single entry "ALL".
                    String[] strs = grantCust.split(",");
                    List<String> list =  Arrays.asList(strs);
                    for (int i=0;i<list.size();i++){
                        MemberObject memberObject=new MemberObject();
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
        Observable<GiveDetialBean> observable = HttpRetrofit.getInstance().getServiceApi().queryMktCampGiftById(id).map(new HttpRetrofit.HttpResultFunc<GiveDetialBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Starts the product request before the dialog and its adapter exist. The request's success
     * handler notifies whichever adapter is in productDialogAdapter when the response arrives.
     */
    private void showprodutDialog(final int type) {
        getPntList();
        View view = LayoutInflater.from(this).inflate(R.layout.product_set_dialog, null, false);
        dialogShop = new Dialog(this, R.style.dialog);
        dialogShop.setContentView(view);
        TextView txtInquire = view.findViewById(R.id.txtInquire);
        EditText edtInfo = view.findViewById(R.id.edtInfo);
        LinearLayout layClose = view.findViewById(R.id.layClose);
        RecyclerView ryPSD = view.findViewById(R.id.ryPSD);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ryPSD.setLayoutManager(manager);
        // The adapter shares listPnt, so getPntList refreshes the list by clearing and refilling
        // that same list.
        productDialogAdapter = new ProductDialogAdapter(this, listPnt);
        ryPSD.setAdapter(productDialogAdapter);
        productDialogAdapter.notifyDataSetChanged();
        productDialogAdapter.setOnItemClick(new ProductDialogAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                dialogShop.dismiss();
                // Mode 1 stores the tapped product as the buy item and any other mode stores it as
                // the gift item. Each mode records the product's id, name and image for
                // addMktCoupon.
                if (type==1){
                    productId = listPnt.get(position).getId();
                    pruductImage=listPnt.get(position).getImage_url();
                    pruductName=listPnt.get(position).getProduct_name();
                    tvApply.setText(listPnt.get(position).getProduct_name());
                }else {
                    productId1 = listPnt.get(position).getId();
                    pruductName1=listPnt.get(position).getProduct_name();
                    tvGive.setText(listPnt.get(position).getProduct_name());
                    pruductImage1=listPnt.get(position).getImage_url();
                }

            }
        });

        txtInquire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search text is kept in searchCondition, so the same filter applies when the
                // dialog is opened again.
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
     * Queries products with searchCondition and replaces the contents of listPnt on success. A
     * null response leaves the current list unchanged.
     */
    private void getPntList() {
        showLoadView();
        BaseSubscriber<CommodityMangerBean> baseSubscriber = new BaseSubscriber<CommodityMangerBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CommodityMangerBean data) {
                if (data != null) {
                    listPnt.clear();
                    listPnt.addAll(data.getProductinfo().getList());
                    productDialogAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<CommodityMangerBean> observable = HttpRetrofit.getInstance().getServiceApi().queryProduct(1, 1000, 0, 1, searchCondition).map(new HttpRetrofit.HttpResultFunc<CommodityMangerBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Each branch acts only on RESULT_OK, so a cancelled picker keeps the previous selection. On
     * OK the branch rebuilds a comma-terminated id string and a comma-joined display label from
     * the returned list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case buyCode:
                if (resultCode == Activity.RESULT_OK) {
                    String product="";
                    mktCampProducts = "";
                    listMktCampProducts.clear();
                    listStr.clear();
                    // For returned products with ids p1, p2 and names A, B, this builds
                    // mktCampProducts "p1,p2,", sets listStr to [p1, p2] and shows "A,B".
                    listMktCampProducts = (List<CommodityMangerBean.ProductinfoBean.ListBean>) data.getSerializableExtra("list");
                    for (int i = 0; i < listMktCampProducts.size(); i++) {
                        mktCampProducts += listMktCampProducts.get(i).getId() + ",";
                        listStr.add(listMktCampProducts.get(i).getId());

                        product+=listMktCampProducts.get(i).getProduct_name() + ",";
                    }
                    tvApply.setText(product.substring(0, product.length() - 1));
                }
                break;
            case giftCode:
                if (resultCode == Activity.RESULT_OK) {
                    listMktCampGifts.clear();
                    listStr1.clear();
                    String product="";
                    mktCampGifts = "";
                    // Rebuilds mktCampGifts and listStr1 the same way as the buy branch, so the
                    // next CheckBox_Act launch sees the current gift ids.
                    listMktCampGifts = (List<CommodityMangerBean.ProductinfoBean.ListBean>) data.getSerializableExtra("list");
                    for (int i = 0; i < listMktCampGifts.size(); i++) {
                        mktCampGifts += listMktCampGifts.get(i).getId() + ",";
                        listStr1.add(listMktCampGifts.get(i).getId());
                        product+=listMktCampGifts.get(i).getProduct_name() + ",";
                    }
                    tvGive.setText(product.substring(0, product.length() - 1));
                }
                break;
            case memberCode:
                if (resultCode == Activity.RESULT_OK) {
                    String product="";//显示集合
                    grantCust = "";
                    listMemberBean.clear();
                    // grantCust is rebuilt from each entry's member level with a trailing comma,
                    // while the label uses the member names. The returned list replaces
                    // listMemberBean, so the next AddLevel_Act launch starts from this selection.
                    listMemberBean = (List<MemberObject>) data.getSerializableExtra("list");
                    for (int i = 0; i < listMemberBean.size(); i++) {
                        grantCust += listMemberBean.get(i).getMemberLev() + ",";
                        product+=listMemberBean.get(i).getMemberName() + ",";
                    }
                    tvReceiver.setText(product.substring(0, product.length() - 1));
                }
                break;
        }

    }
    /**
     * Uses the same bottom-sheet layout as showDialog, but position 0 sets grantCust to "ALL"
     * right away. Any other position opens AddLevel_Act (request code 3), and its label is written
     * later in onActivityResult.
     */
    private void showMemberDialog(String title, TextView tv, List<String> list) {
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvClose = contentView.findViewById(R.id.tvCancel);
        TextView tvName = contentView.findViewById(R.id.tvName);
        RecyclerView rcy = contentView.findViewById(R.id.rcyDiscount);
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
                    intent.setClass(AddGive_Act.this, AddLevel_Act.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("list", (Serializable) listMemberBean);
                    // The type extra 1 and the current listMemberBean are handed to AddLevel_Act
                    // as its input. The sheet is dismissed on both paths.
                    startActivityForResult(intent, 3);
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
}
