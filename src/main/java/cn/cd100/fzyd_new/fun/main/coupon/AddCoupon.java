/*
 * Builds a coupon, either new or an existing one being edited, from form fields and bottom-sheet
 * choices, and posts it to the server as JSON. init fills the option lists and shows the inputs
 * for the starting coupon type. When an "id" extra is present, it also loads that coupon and fills
 * the form once the response arrives. Click handling opens choice dialogs, a date picker, a
 * product picker and child screens, and each one stores its result in fields such as couponType,
 * timeType, useScene, productId, grantCust, usedCustlv and backUrl. addMktCoupon reads those
 * fields together with the text inputs, checks them in a fixed order and sends a CouponBeans
 * request. On success it posts the integer 889 on the default EventBus and closes the screen.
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
import cn.cd100.fzyd_new.fun.main.coupon.bean.CouponBeans;
import cn.cd100.fzyd_new.fun.main.coupon.bean.CouponResult;
import cn.cd100.fzyd_new.fun.main.coupon.bean.MemberBeans;
import cn.cd100.fzyd_new.fun.main.coupon.bean.MemberObject;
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

public class AddCoupon extends BaseActivity {

    @BindView(R.id.layView1)
    View layView1;
    @BindView(R.id.edDiscountName)
    EditText edDiscountName;
    @BindView(R.id.tvDiscountType)
    TextView tvDiscountType;
    @BindView(R.id.edDiscountCondition)
    EditText edDiscountCondition;
    @BindView(R.id.tvUseScene)
    TextView tvUseScene;
    @BindView(R.id.tvApply)
    TextView tvApply;
    @BindView(R.id.edDiscountFee)
    EditText edDiscountFee;
    @BindView(R.id.edDiscount)
    EditText edDiscount;
    @BindView(R.id.edGrantCnt)
    EditText edGrantCnt;
    @BindView(R.id.tvGrantType)
    TextView tvGrantType;
    @BindView(R.id.tvCheckDate)
    TextView tvCheckDate;
    @BindView(R.id.tvDiscountStart)
    TextView tvDiscountStart;
    @BindView(R.id.tvDiscountEnd)
    TextView tvDiscountEnd;
    @BindView(R.id.tvReceiver)
    TextView tvReceiver;
    @BindView(R.id.tvReceiverNum)
    EditText tvReceiverNum;
    @BindView(R.id.tvUse)
    TextView tvUse;
    @BindView(R.id.edEffective)
    EditText edEffective;
    @BindView(R.id.layDisCount)
    LinearLayout layDisCount;
    @BindView(R.id.layDiscountFee)
    LinearLayout layDiscountFee;
    @BindView(R.id.layTime)
    LinearLayout layTime;
    @BindView(R.id.layEffective)
    LinearLayout layEffective;
    @BindView(R.id.tvEffectiveInfo)
    TextView tvEffectiveInfo;
    @BindView(R.id.layCommodity)
    LinearLayout layCommodity;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvBackUrl)
    TextView tvBackUrl;
    /**
     * Position i in this list is couponType i + 1, so the order of the labels fixes the numeric
     * type sent to the server.
     */
    private List<String> listDiscountType = new ArrayList<>();
    private List<String> listReceiver = new ArrayList<>();
    private List<String> listApplyType = new ArrayList<>();
    private List<String> listPubType = new ArrayList<>();
    private List<String> listCnt = new ArrayList<>();
    /**
     * Position i is timeType i + 1: 1 means a start and end time, 2 means a number of valid days.
     */
    private List<String> listDateType = new ArrayList<>();
    /**
     * The chosen position is stored in useScene as is, starting at 0, unlike the other selections,
     * which add one.
     */
    private List<String> listSceneType = new ArrayList<>();
    /**
     * Index into listSceneType, 0 for the first option, sent unchanged in the request.
     */
    private Integer useScene = 0;
    private DiscountAdapter adapter;
    private CustomDatePicker customDatePicker;
    /**
     * Current time as "yyyy-MM-dd HH:mm", taken once in init; it is the picker's earliest
     * selectable time and the fallback when the picker reports its placeholder.
     */
    private String now;
    /**
     * Filled when an existing coupon loads; a stored 0 becomes 1 before it is shown.
     */
    private int limitedCnt;
    private Dialog bottomDialog;//弹出层
    private MemberAdapter memberAdapter;
    private Dialog bottomMember;//弹出层
    private Dialog dialog;
    private LinearLayout layNewLevel;
    private RecyclerView rcyLevel;
    private TextView tvAddMemberLevel;

    private int selectPosition = 0;

    private List<MemberBeans> memberBeansList = new ArrayList<>();
    /**
     * Either "ALL" or member level values joined by commas, usually with a trailing comma that
     * addMktCoupon strips before sending.
     */
    private String grantCust = "ALL";
    /**
     * Same format as grantCust, but for the levels allowed to use the coupon, filled from the
     * second member dialog.
     */
    private String usedCustlv = "ALL";
    private String startDt;
    private String endDt;
    /**
     * 1, 2 or 3, matching the listDiscountType positions; it decides which amount input is visible
     * and which one addMktCoupon checks.
     */
    private int couponType = 1;
    /**
     * 1 sends startDt and closeDt, any other value sends effectDay; it starts at 1 and changes
     * through the timing dialog or the loaded coupon.
     */
    private int timeType = 1;
    /**
     * Defaults to 1 and changes only when showDialog is opened with the title "选择发放形式"; the value
     * is sent as pubType.
     */
    private int pubType = 1;
    private ProductDialogAdapter productDialogAdapter;
    private Dialog dialogShop;
    /**
     * The product adapter keeps this exact list, so getPntList refills it in place instead of
     * replacing it.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt = new ArrayList<>();
    /**
     * Search keyword sent with each product query; it stays set between openings of the product
     * dialog.
     */
    private String searchCondition = "";
    private Dialog bottomDialogCnt;
    /**
     * Required before submit when couponType is 3; set by the product dialog or the loaded coupon.
     */
    private String productId = "";
    /**
     * Non-empty only in edit mode; then it drives the initial query and is copied into the
     * submitted bean.
     */
    private String id;
    /**
     * An empty value is labelled "默认图一" and a non-empty one "自定义图一", both on load and after the
     * child screen returns.
     */
    private String backUrl = "";
    /**
     * Position 0 selects everyone directly; any other position opens AddLevel_Act to pick levels.
     */
    private List<String> listMember = new ArrayList<>();
    /**
     * Levels chosen for grantCust; sent to AddLevel_Act as the current selection and replaced by
     * the list it returns.
     */
    private List<MemberObject> listMemberBean = new ArrayList<>();
    /**
     * Counterpart of listMemberBean for usedCustlv.
     */
    private List<MemberObject> listMemberBean2 = new ArrayList<>();
    /**
     * Request codes for the two level pickers; 1 is already taken by the background screen, so
     * these must stay different from it and from each other.
     */
    private final int memberCode = 2;
    private final int memberCode2 = 3;
    private String labelName;

    @Override
    public int getContentView() {
        return R.layout.act_addcoupon;
    }

    @Override
    public void init() {
        // Binding has to come first, because every view field used below is null until it is
        // bound.
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        // The extra defaults to 1; it is used as an index couponType - 1 into listDiscountType, so
        // callers must pass 1, 2 or 3.
        couponType = getIntent().getIntExtra("type",1);

        // The pattern matches the picker's "yyyy-MM-dd HH:mm" format, so now can be passed
        // straight to CustomDatePicker as a start time and a default.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        listDiscountType.add("满减劵");
        listDiscountType.add("折扣劵");
        listDiscountType.add("礼品劵");

        listPubType.add("领券区");
        listPubType.add("销售");
        listPubType.add("手动发放");
        listPubType.add("活动发放");
        // Shows the first issue option, which matches the default pubType of 1.
        tvGrantType.setText(listPubType.get(0));

        listReceiver.add("所有人可领");
        listReceiver.add("指定客户身份可领");

        listDateType.add("起始时间");
        listDateType.add("有效天数");

        listApplyType.add("全部商品");
        listApplyType.add("指定商品可用");
        listApplyType.add("指定商品不可用");

        listMember.add("所有人");
        listMember.add("指定会员等级");
        listSceneType.add("全场景");
        listSceneType.add("线上");
        listSceneType.add("到店");

        // The query is asynchronous; the title is set right away, while the fields and layouts are
        // overwritten later, when the response arrives.
        if(!TextUtils.isEmpty(id)){
            queryMktCouponByid();
            titleText.setText("编辑优惠券");
        }else {
            titleText.setText("添加优惠券");
        }

        // Each coupon type shows only its own input: type 1 shows the reduction amount, type 2 the
        // discount, and type 3 the product chooser with layView1.
        switch (couponType){
            case 1:
                layCommodity.setVisibility(View.GONE);
                layView1.setVisibility(View.GONE);
                layDiscountFee.setVisibility(View.VISIBLE);
                layDisCount.setVisibility(View.GONE);
                break;
            case 2:
                layCommodity.setVisibility(View.GONE);
                layView1.setVisibility(View.GONE);
                layDiscountFee.setVisibility(View.GONE);
                layDisCount.setVisibility(View.VISIBLE);
                break;
            case 3:
                layCommodity.setVisibility(View.VISIBLE);
                layView1.setVisibility(View.VISIBLE);
                layDiscountFee.setVisibility(View.GONE);
                layDisCount.setVisibility(View.GONE);
                break;
        }

        tvDiscountType.setText(listDiscountType.get(couponType - 1));
    }

    /**
     * One handler for every bound clickable view; it routes by view id to a dialog, a picker,
     * submission or a child screen.
     */
    @OnClick({R.id.iv_back, R.id.tvApply, R.id.tvDiscountStart, R.id.tvDiscountEnd, R.id.tvReceiver,
            R.id.tvAddCoupon, R.id.tvDiscountType, R.id.tvCheckDate, R.id.tvUse, R.id.tvUseScene, R.id.tvBackUrl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvApply:
                showprodutDialog();
                break;
            case R.id.tvDiscountStart:
                // A new picker is built on each click so its callback knows the target: 1 is the
                // start field and 2 is the end field.
                initDatePicker(1);
                customDatePicker.show(now);
                break;
            case R.id.tvDiscountEnd:
                initDatePicker(2);
                customDatePicker.show(now);
                break;
            case R.id.tvReceiver:
                // The last argument says which selection to update: 1 updates grantCust and
                // tvReceiver, 2 updates usedCustlv and tvUse.
                showMemberDialog("选择会员", tvReceiver, listMember, 1);
                break;
            case R.id.tvAddCoupon:
                addMktCoupon();
                break;
            case R.id.tvDiscountType:
                showDialog("选择优惠形式", tvDiscountType, listDiscountType);
                break;
            case R.id.tvCheckDate:
                showDialog("选择计时方式", tvCheckDate, listDateType);
                break;
            case R.id.tvUse:
                showMemberDialog("选择会员", tvUse, listMember, 2);
                break;
            case R.id.tvUseScene:
                showDialog("使用场景", tvUseScene, listSceneType);
                break;
            case R.id.tvBackUrl:
                // The current backUrl is passed so the child screen can show it; the reply comes
                // back in onActivityResult with request code 1.
                Intent intent = new Intent();
                intent.putExtra("backUrl",backUrl);
                intent.setClass(this,AddBaclUrl_Act.class);
                startActivityForResult(intent,1);
                break;
            default:
                break;
        }
    }


    /**
     * 显示优惠形式等信息
     */
    private void showDialog(String title, TextView tv, List<String> list) {
        // A new dialog is created on every call and stored in bottomDialog, which the item and
        // close callbacks use to dismiss it.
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
        // The adapter field is shared with showMemberDialog, so it always points to the adapter of
        // the most recently opened list dialog.
        adapter = new DiscountAdapter(this, list);
        rcy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                tv.setText(list.get(position));

                // The dialog title tells the purposes apart, so callers must pass exactly these
                // strings; for example, position 1 under "选择优惠形式" sets couponType to 2 and shows
                // only the discount input.
                if ("选择优惠形式".equals(title)) {
                    couponType = position + 1;

                    switch (position) {
                        case 0:
                            layCommodity.setVisibility(View.GONE);
                            layDiscountFee.setVisibility(View.VISIBLE);
                            layDisCount.setVisibility(View.GONE);
                            break;
                        case 1:
                            layCommodity.setVisibility(View.GONE);
                            layDiscountFee.setVisibility(View.GONE);
                            layDisCount.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            layCommodity.setVisibility(View.VISIBLE);
                            layDiscountFee.setVisibility(View.GONE);
                            layDisCount.setVisibility(View.GONE);
                            break;
                    }
                }

                // Picking position 1 (valid days) sets timeType to 2, shows the day input and its
                // hint, and hides the start and end row; position 0 does the reverse.
                if ("选择计时方式".equals(title)) {
                    timeType = position + 1;
                    if (position == 1) {
                        layEffective.setVisibility(View.VISIBLE);
                        tvEffectiveInfo.setVisibility(View.VISIBLE);
                        layTime.setVisibility(View.GONE);
                    } else {
                        layEffective.setVisibility(View.GONE);
                        tvEffectiveInfo.setVisibility(View.GONE);
                        layTime.setVisibility(View.VISIBLE);
                    }
                }
                if ("选择发放形式".equals(title)) {
                    pubType = position + 1;
                }
                // Scene positions are stored from 0, so "全场景" is 0, "线上" is 1 and "到店" is 2.
                if ("使用场景".equals(title)) {
                    useScene = position;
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
        // Layout params exist only once the view is attached through setContentView above; setting
        // the width to the screen width stretches the sheet across the whole screen.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Docks the sheet to the bottom of the screen and gives it the bottom-sheet animation
        // style.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }


    /**
     * type1 picks the field the chosen time goes into: 1 for start, anything else for end. The
     * displayed start gets ":00" added and the end gets ":59".
     */
    private void initDatePicker(final int type1) {
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {

                String month = time.split(" ")[0].split("-")[1];
                String day = time.split(" ")[0].split("-")[2];
                String date = time;


                // the picker reports this placeholder when no date was chosen; fall back to the current time
                if ("0000-00-00 00:00".equals(time)) {
                    tvDiscountEnd.setText(now + ":59");
                    tvDiscountStart.setText(now + ":00");
                    startDt = now + ":00";
                    endDt = now + ":59";
                    return;
                }

                // For the start time, the choice is checked against any end already shown; a
                // compare result of 1 is taken to mean start is after end, and then the start text
                // is cleared.
                if (type1 == 1) {
                    tvDiscountStart.setText(date + ":00");
                    startDt = date;
                    if (!TextUtils.isEmpty(tvDiscountEnd.getText().toString())) {
                        if (TimeUtil.timeCompare(date, tvDiscountEnd.getText().toString()) == 1) {
                            ToastUtils.showToast("开始时间大于结束时间");
                            tvDiscountStart.setText("");
                            return;
                        }
                    }
                    endDt = tvDiscountEnd.getText().toString() + ":59";
                    startDt = tvDiscountStart.getText().toString() + ":00";
                } else {
                    tvDiscountEnd.setText(time + ":59");
                    if (!TextUtils.isEmpty(tvDiscountStart.getText().toString())) {
                        if (TimeUtil.timeCompare(tvDiscountStart.getText().toString(), date) == 1) {
                            ToastUtils.showToast("开始时间大于结束时间");
                            tvDiscountEnd.setText("");
                            return;
                        }
                    }
                    startDt = tvDiscountStart.getText().toString() + ":00";
                    endDt = tvDiscountEnd.getText().toString() + ":59";
                }
            }
        }, now, "2900-01-01 00:00");
        // Lets the user pick hours and minutes as well as the date, and makes the wheels wrap
        // around.
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(true);
    }

    /**
     * The locals labelName, startDt and limitedCnt hide fields of the same name, so the dates sent
     * come from the displayed texts, seconds suffix included. Each check that fails shows a toast
     * and returns before any request is made.
     */
    private void addMktCoupon() {
        String labelName = edDiscountName.getText().toString();
        String usedAmount = edDiscountCondition.getText().toString();
        String discountAmount = edDiscount.getText().toString();
        String safetyAmount = edDiscountFee.getText().toString();
        String publishCnt = edGrantCnt.getText().toString();
        String startDt = tvDiscountStart.getText().toString();
        String closeDt = tvDiscountEnd.getText().toString();
        String effectDay = edEffective.getText().toString();

        CouponBeans bean = new CouponBeans();

        if (TextUtils.isEmpty(labelName)) {
            ToastUtils.showToast("优惠名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(usedAmount)) {
            ToastUtils.showToast("最低消费不能为空");
            return;
        }
        // Any text that parses to zero, such as "0" or "0.00", is rejected as a minimum spend.
        if (Double.parseDouble(usedAmount) == 0) {
            ToastUtils.showToast("最低消费不能为0");
            return;
        }
        if (TextUtils.isEmpty(publishCnt)) {
            ToastUtils.showToast("发行数量不能为空");
            return;
        }
        if (Double.parseDouble(publishCnt) == 0) {
            ToastUtils.showToast("发行数量不能为0");
            return;
        }
        // Only the input for the current couponType is checked and set on the bean, so values left
        // in hidden inputs are not sent.
        if (couponType == 1) {
            if (TextUtils.isEmpty(safetyAmount)) {
                ToastUtils.showToast("减免金额不能为空");
                return;
            }
            bean.setSafetyAmount(NumUtils.returnBigDecimal(safetyAmount));

        } else if (couponType == 2) {
            if (TextUtils.isEmpty(discountAmount)) {
                ToastUtils.showToast("折扣不能为空");
                return;
            }
            // The discount must be above 0 and at most 100: 85 passes, while 0 and 120 are
            // rejected.
            if (Double.parseDouble(discountAmount) == 0 ||
                    Double.parseDouble(discountAmount) > 100) {
                ToastUtils.showToast("折扣在1-100");
                return;
            }
            bean.setDiscountAmount(NumUtils.returnBigDecimal(discountAmount));
        } else if (couponType == 3) {
            if (TextUtils.isEmpty(productId)) {
                ToastUtils.showToast("请选择商品");
                return;
            }
            bean.setProductId(productId);
        }
        // Timing type 1 needs both displayed times; otherwise effectDay must be a non-zero integer
        // such as "30".
        if (timeType == 1) {
            if (TextUtils.isEmpty(startDt)) {
                ToastUtils.showToast("开始时间不能为空");
                return;
            }
            if (TextUtils.isEmpty(closeDt)) {
                ToastUtils.showToast("截止时间不能为空");
                return;
            }
            bean.setCloseDt(closeDt);
            bean.setStartDt(startDt);
        } else {
            if (TextUtils.isEmpty(effectDay)) {
                ToastUtils.showToast("有效天数不能为空");
                return;
            }
            if (Double.parseDouble(effectDay) == 0) {
                ToastUtils.showToast("有效天数不能为0");
                return;
            }
            bean.setEffectDay(Integer.parseInt(effectDay));
        }

        // The id is set only in edit mode, so a new coupon goes out without one.
        if(!TextUtils.isEmpty(id)){
            bean.setId(id);
        }
        bean.setBackUrl(backUrl);
        bean.setPublishCnt(Integer.parseInt(publishCnt));
        bean.setLabelName(labelName);
        bean.setCouponType(couponType);
        bean.setUsedAmount(NumUtils.returnBigDecimal(usedAmount));
        bean.setTimeType(timeType);
        bean.setUseScene(useScene);

        // drop the trailing separator left by the level selection
        if (grantCust.substring(grantCust.length() - 1, grantCust.length()).equals(",")) {
            bean.setGrantCust(grantCust.substring(0, grantCust.length() - 1));
        } else {
            bean.setGrantCust(grantCust);
        }
        if (usedCustlv.substring(usedCustlv.length() - 1, usedCustlv.length()).equals(",")) {
            bean.setUsedCustlv(usedCustlv.substring(0, usedCustlv.length() - 1));
        } else {
            bean.setUsedCustlv(usedCustlv);
        }

        bean.setPubType(pubType);

        // The claim limit is checked last, after every other field is set, but still before any
        // request.
        String limitedCnt =  tvReceiverNum.getText().toString();
        if(TextUtils.isEmpty(limitedCnt)){
            ToastUtils.showToast("限领次数不能为空");
            return;
        }
        bean.setLimitedCnt(Integer.parseInt(limitedCnt));


        // The loading view shown here is hidden in onCompleted.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                // 889 is posted for other screens that subscribe to it; finish() then closes this
                // one.
                EventBus.getDefault().post(889);
                finish();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };


        // The bean is turned into JSON and wrapped as the request body; HttpResultFunc maps the
        // server reply to the payload handed to the subscriber.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .addMktCoupon(RequestUtils.returnBodys(GsonUtils.toJson(bean)))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Loads the coupon for id and copies every value into the form and the selection fields, so a
     * later submit sends the same coupon back with its id.
     */
    private void queryMktCouponByid() {
        showLoadView();
        BaseSubscriber<CouponResult> baseSubscriber = new BaseSubscriber<CouponResult>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CouponResult couponResult) {
                if(couponResult != null){
                    CouponResult.MktCouponBean data = couponResult.getMktCoupon();
                    id = data.getId();
                    couponType = data.getCouponType();
                    useScene = data.getUseScene();
                    // couponType from the server counts from 1 and is used as an index minus one;
                    // useScene counts from 0 and is used directly.
                    tvDiscountType.setText(listDiscountType.get(couponType - 1));
                    tvUseScene.setText(listSceneType.get(useScene));
                    tvApply.setText(couponResult.getProductName());
                    productId = data.getProductId();
                    // Every numeric value is turned into text with toString(), so the response
                    // must contain all of them, even those for inputs that stay hidden.
                    edDiscountCondition.setText(data.getUsedAmount().toString());
                    edDiscountFee.setText(data.getSafetyAmount().toString());
                    edDiscount.setText(data.getDiscountAmount().toString());
                    edGrantCnt.setText(data.getPublishCnt().toString());
                    edDiscountName.setText(data.getLabelName());
                    timeType = data.getTimeType();
                    tvCheckDate.setText(listDateType.get(timeType - 1));
                    tvDiscountStart.setText(data.getStartDt());
                    tvDiscountEnd.setText(data.getCloseDt());
                    edEffective.setText(data.getEffectDay().toString());
                    grantCust = data.getGrantCust();
                    usedCustlv = data.getUsedCustlv();
                    backUrl = data.getBackUrl();
                    if(TextUtils.isEmpty(backUrl)){
                        tvBackUrl.setText("默认图一");
                    }else {
                        tvBackUrl.setText("自定义图一");
                    }

                    // "ALL" is shown as "所有人"; otherwise the label uses the display names the
                    // result holds, while the field keeps the raw level values.
                    if("ALL".equals(grantCust)){
                        tvReceiver.setText("所有人");
                    }else {
                        tvReceiver.setText(couponResult.getGrantCust());
                    }
                    if("ALL".equals(usedCustlv)){
                        tvUse.setText("所有人");
                    }else {
                        tvUse.setText(couponResult.getUsedCustlv());
                    }

                    // Each level value becomes a MemberObject so AddLevel_Act can show it as
                    // already selected; "ALL" splits into one entry, "ALL". Entries are added to
                    // whatever the list already holds.
                    String[] grantStrs = grantCust.split(",");
                    List<String> grantList = Arrays.asList(grantStrs);
                    for(int i =0;i<grantList.size();i++){
                        MemberObject memberObject= new MemberObject();
                        memberObject.setMemberLev(grantList.get(i));
                        listMemberBean.add(memberObject);
                    }

                    String[] usedStrs = usedCustlv.split(",");
                    List<String> usedList = Arrays.asList(usedStrs);
                    for(int i =0;i<usedList.size();i++){
                        MemberObject memberObject= new MemberObject();
                        memberObject.setMemberLev(usedList.get(i));
                        listMemberBean2.add(memberObject);
                    }

                    // A stored limit of 0 is shown as 1, while any other value, such as 3, is
                    // shown as it is.
                    limitedCnt = data.getLimitedCnt().intValue() == 0?
                            1:data.getLimitedCnt().intValue();
                    tvReceiverNum.setText(""+limitedCnt);

                    // The layouts are set again here because init set them before the server
                    // values were known.
                    switch (timeType) {
                        case 1:
                            layEffective.setVisibility(View.GONE);
                            tvEffectiveInfo.setVisibility(View.GONE);
                            layTime.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            layEffective.setVisibility(View.VISIBLE);
                            tvEffectiveInfo.setVisibility(View.VISIBLE);
                            layTime.setVisibility(View.GONE);
                            break;
                    }

                    switch (couponType) {
                        case 1:
                            layCommodity.setVisibility(View.GONE);
                            layDiscountFee.setVisibility(View.VISIBLE);
                            layDisCount.setVisibility(View.GONE);
                            break;
                        case 2:
                            layCommodity.setVisibility(View.GONE);
                            layDiscountFee.setVisibility(View.GONE);
                            layDisCount.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            layCommodity.setVisibility(View.VISIBLE);
                            layDiscountFee.setVisibility(View.GONE);
                            layDisCount.setVisibility(View.GONE);
                            break;

                    }


                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };


        Observable<CouponResult> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryMktCouponByid(id)
                .map(new HttpRetrofit.HttpResultFunc<CouponResult>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 商品选择dialog
     */
    private void showprodutDialog() {

        // The product request starts before the dialog is built; its success callback updates
        // productDialogAdapter, which is assigned further down in this method.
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
        // The adapter wraps listPnt directly, so refilling that list and calling
        // notifyDataSetChanged refreshes the rows.
        productDialogAdapter = new ProductDialogAdapter(this, listPnt);
        ryPSD.setAdapter(productDialogAdapter);
        productDialogAdapter.notifyDataSetChanged();

        productDialogAdapter.setOnItemClick(new ProductDialogAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                dialogShop.dismiss();
                // Picking a product stores its id, which a type 3 coupon needs, and shows its
                // name.
                productId = listPnt.get(position).getId();
                tvApply.setText(listPnt.get(position).getProduct_name());
            }
        });

        txtInquire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is kept in searchCondition before reloading, so it also applies to
                // the next time this dialog opens.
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
     * Fetches products that match searchCondition and replaces the contents of listPnt when the
     * reply arrives; a null reply leaves the list unchanged.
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
                    // clear followed by addAll keeps the same list object, which the adapter still
                    // holds.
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

        Observable<CommodityMangerBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryProduct(1, 1000, 0, 1, searchCondition)
                .map(new HttpRetrofit.HttpResultFunc<CommodityMangerBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }


    /**
     * type 1 edits the receiver selection (grantCust) and type 2 edits the usage selection
     * (usedCustlv). For any position other than 0, the label changes only after AddLevel_Act
     * returns.
     */
    private void showMemberDialog(String title, TextView tv, List<String> list, int type) {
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
                // Position 0 sets the selection to "ALL" at once; any other position opens
                // AddLevel_Act with the current levels, and the reply comes back under memberCode
                // or memberCode2.
                if(position ==0){
                    if(type == 1){
                        grantCust = "ALL";
                    }else {
                        usedCustlv = "ALL";
                    }
                    tv.setText(list.get(position));
                }else {
                    Intent intent = new Intent();
                    intent.setClass(AddCoupon.this, AddLevel_Act.class);
                    intent.putExtra("type", 1);
                    if (type == 1) {
                        intent.putExtra("list", (Serializable) listMemberBean);
                        startActivityForResult(intent, memberCode);
                    } else {
                        intent.putExtra("list", (Serializable) listMemberBean2);
                        startActivityForResult(intent, memberCode2);
                    }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled, so cancelling a child screen leaves the earlier
        // selection and labels as they were.
        if (resultCode == RESULT_OK) {
            String product = "";
            switch (requestCode) {
                case 1:
                    // An empty or missing value goes back to the default background label.
                    backUrl = data.getStringExtra("backUrl");
                    if(TextUtils.isEmpty(backUrl)){
                        tvBackUrl.setText("默认图一");
                    }else {
                        tvBackUrl.setText("自定义图一");
                    }

                    break;
                case memberCode:
                    if(resultCode == RESULT_OK){
                        // Rebuilt from the returned list: if levels 2 and 5 come back named A and
                        // B, grantCust becomes "2,5," and the label shows "A,B".
                        grantCust = "";
                        listMemberBean.clear();
                        // The old list is cleared and then replaced by the returned one, which
                        // becomes the selection passed back to the picker next time.
                        listMemberBean =(List<MemberObject>)(data.getSerializableExtra("list"));
                        for(int i =0;i<listMemberBean.size();i++){
                            grantCust = grantCust+listMemberBean.get(i).getMemberLev()+",";
                            product = product+listMemberBean.get(i).getMemberName()+",";
                        }
                        tvReceiver.setText(product.substring(0,product.length()-1));
                    }
                    break;
                case memberCode2:
                    if(resultCode == RESULT_OK){
                        usedCustlv= "";
                        listMemberBean2.clear();
                        // Same rebuild as above, but for usedCustlv and tvUse, using the second
                        // level list.
                        listMemberBean2 =(List<MemberObject>)(data.getSerializableExtra("list"));
                        for(int i =0;i<listMemberBean2.size();i++){
                            usedCustlv = usedCustlv+listMemberBean2.get(i).getMemberLev()+",";
                            product = product+listMemberBean2.get(i).getMemberName()+",";
                        }
                        tvUse.setText(product.substring(0,product.length()-1));
                    }
                    break;

            }
        }
    }


}
