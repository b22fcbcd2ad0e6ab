/*
 * Drives a form screen that creates or edits a gift campaign. init reads an optional campaign id
 * and a type from the launching intent; when the id is present, queryMktCouponByid loads the saved
 * campaign and prefills the form and the fields behind it. Campaign type 4 picks single products
 * in showprodutDialog, while other types, such as 8, pick several products in CheckBox_Act.
 * Coupons and member levels are picked in other screens, and their results come back to
 * onActivityResult by request code. Shared fields such as productId*, couponId*, mktCampProducts,
 * mktCampGifts and grantCust hold these picks until addMktCoupon validates them, posts a
 * SubmitGiveBean, broadcasts 889 on EventBus and finishes.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

public class AddGive_NewAct extends BaseActivity {


    @BindView(R.id.tvAddAct)
    TextView tvAddAct;
    @BindView(R.id.tvActType)
    TextView tvActType;
    @BindView(R.id.tvApply)
    TextView tvApply;
    @BindView(R.id.tvGive)
    TextView tvGive;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layGive1)
    LinearLayout layGive1;
    @BindView(R.id.tvGiveCoupon)
    TextView tvGiveCoupon;
    @BindView(R.id.edBusyNum)
    EditText edBusyNum;
    @BindView(R.id.edConsumption)
    EditText edConsumption;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.layCommodity)
    LinearLayout layCommodity;
    @BindView(R.id.edDiscountCondition)
    EditText edDiscountCondition;
    @BindView(R.id.layDiscountFee)
    LinearLayout layDiscountFee;
    @BindView(R.id.tvGiveRecommend)
    TextView tvGiveRecommend;
    @BindView(R.id.tvGiveCouponRecommend)
    TextView tvGiveCouponRecommend;
    @BindView(R.id.edBusyNumRecommend)
    EditText edBusyNumRecommend;
    @BindView(R.id.edConsumption2)
    EditText edConsumption2;
    @BindView(R.id.tvMoreRecommend)
    TextView tvMoreRecommend;
    @BindView(R.id.layGive2)
    LinearLayout layGive2;
    @BindView(R.id.tvReceiver)
    TextView tvReceiver;
    private DiscountAdapter adapter;
    private MemberAdapter memberAdapter;
    private Dialog bottomDialog;
    private RecyclerView rcyLevel;
    /**
     * Labels for the activity-type sheet. In showDialog, index 0 maps to campaignType 4 and index
     * 1 to 8. queryMktCouponByid reads it with couponType - 1, so couponType must be 1 or 2 there.
     */
    private List<String> listDiscountType = new ArrayList<>();
    private List<String> listReceiver = new ArrayList<>();
    private List<String> listApplyType = new ArrayList<>();
    private LinearLayout layNewLevel;
    /**
     * Campaign id from the intent. When it is non-empty the screen is in edit mode, the details
     * are loaded, and addMktCoupon sends the id. queryMktCouponByid overwrites it with the id the
     * server returns.
     */
    private String id;
    @BindView(R.id.tvDiscountStart)
    TextView tvDiscountStart;

    @BindView(R.id.tvDiscountEnd)
    TextView tvDiscountEnd;

    /**
     * Set by the date picker callback. addMktCoupon reads its own local startDt and closeDt from
     * the labels, so what is submitted is the label text, not these fields.
     */
    private String startDt;
    private String endDt;
    /**
     * Current time as yyyy-MM-dd HH:mm, set once in init. It is the picker's earliest selectable
     * time, its initial position, and the fallback value in the picker callback.
     */
    private String now;
    private CustomDatePicker customDatePicker;
    private int selectPosition = 0;

    private List<MemberBeans> memberBeansList = new ArrayList<>();
    /**
     * Member levels that may take part: "ALL", or level ids each followed by a comma as built in
     * onActivityResult. addMktCoupon drops one trailing comma before sending it as player.
     */
    private String grantCust = "ALL";
    private String couponId;
    /**
     * 1-based index into listDiscountType that is shown in tvActType. showDialog and
     * queryMktCouponByid keep it paired with campaignType: 1 goes with 4 and 2 goes with 8.
     */
    private int couponType = 1;
    private int pubType = 1;
    private Dialog dialog;
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt = new ArrayList<>();
    private ProductDialogAdapter productDialogAdapter;
    /**
     * Keyword passed to queryProduct. It is set from the dialog's search box and is never reset,
     * so reopening the product dialog reloads with the last search.
     */
    private String searchCondition = "";
    /**
     * Product ids picked in showprodutDialog for campaign type 4. productId is the bought product,
     * productId1 the buyer's gift, and productId2 and productId3 the Refe and pRefe gifts. An
     * empty string means nothing was picked, and that is what the validation in addMktCoupon
     * tests.
     */
    private String productId = "";
    private String productId1 = "";
    private String productId2 = "";
    private String productId3 = "";
    private Dialog dialogShop;
    /**
     * Decides how products are picked and which branch of addMktCoupon runs. 4 means single
     * products from showprodutDialog. Any other value, such as 8, means multi-selections from
     * CheckBox_Act plus a minimum spend.
     */
    private Integer campaignType = 4;
    @BindView(R.id.edGiveNum)
    EditText edGiveNum;

    @BindView(R.id.edCampaignName)
    EditText edCampaignName;

    @BindView(R.id.edGiveNumRecommend)
    EditText edGiveNumRecommend;

    @BindView(R.id.edGiveNumRecommend1)
    EditText edGiveNumRecommend1;

    @BindView(R.id.edBusyNumRecommend1)
    EditText edBusyNumRecommend1;

    @BindView(R.id.tvGiveCouponRecommend1)
    TextView tvGiveCouponRecommend1;
    @BindView(R.id.tvGiveRecommend1)
    TextView tvGiveRecommend1;
    @BindView(R.id.tvMoreRecommend1)
    TextView tvMoreRecommend1;
    @BindView(R.id.layGive3)
    LinearLayout layGive3;
    @BindView(R.id.layTime)
    LinearLayout layTime;
    /**
     * Images and names that go with productId..productId3. addMktCoupon submits only pruductImage
     * and pruductImage1.
     */
    private String pruductImage;
    private String pruductImage1;
    private String pruductImage2;
    private String pruductImage3;
    private String pruductName;
    private String pruductName1;
    private String pruductName2;
    private String pruductName3;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. buyCode and giftCode
     * also serve as target values for showprodutDialog, which also accepts 3 and 4. In that method
     * these numbers only choose which field receives the pick.
     */
    private final int buyCode = 1, giftCode = 2, giftCode2 = 4, giftCode3 = 8, memberCode = 3, coupon = 5, coupon2 = 6, coupon3 = 7;
    /**
     * Comma-terminated id lists built in onActivityResult, or in queryMktCouponByid for type 8.
     * For example, ids 11 and 12 give "11,12,". addMktCoupon cuts the last character before
     * sending.
     */
    private String mktCampGifts = "";
    private String mktCampGifts2 = "";
    private String mktCampGifts3 = "";
    private String mktCampProducts = "";
    /**
     * Product lists last returned by CheckBox_Act for the bought products and each gift group.
     * Each is replaced by the returned list object on every result.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listMktCampGifts = new ArrayList<>();
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listMktCampGifts2 = new ArrayList<>();
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listMktCampGifts3 = new ArrayList<>();
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listMktCampProducts = new ArrayList<>();
    /**
     * Ids of the current multi-selections, sent back to CheckBox_Act as the "list" extra on the
     * next launch. listStr holds the bought products, listStr1 the gifts, and listStr2 and
     * listStr3 the further gift groups.
     */
    private List<String> listStr = new ArrayList<>();
    private List<String> listStr1 = new ArrayList<>();
    private List<String> listStr2 = new ArrayList<>();
    private List<String> listStr3 = new ArrayList<>();
    private String couponId2;
    private String couponId3;

    @Override
    public int getContentView() {
        return R.layout.act_add_newgive;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        id = getIntent().getStringExtra("id");
        couponType = getIntent().getIntExtra("type", 1);
        // Minute precision only. The date picker callback appends ":00" or ":59" to make full
        // times.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());

        listDiscountType.add("赠送");
        listDiscountType.add("满赠");

        listReceiver.add("所有人可领");
        listReceiver.add("指定客户身份可领");
        listApplyType.add("全部商品");
        listApplyType.add("指定商品可用");
        listApplyType.add("指定商品不可用");
        listMember.add("所有人");
        listMember.add("指定会员等级");
        // Starts the id string empty so the type-8 response in queryMktCouponByid appends ids to a
        // clean value.
        if (!TextUtils.isEmpty(id)) {
            mktCampProducts = "";
            queryMktCouponByid();   //获取活动详情
            titleText.setText("编辑");
        } else {
            titleText.setText("新增");
        }
        // Type 1 hides the minimum-spend row and type 2 shows it. Any other value leaves the
        // layout's default visibility.
        switch (couponType) {
            case 1:
                layDiscountFee.setVisibility(View.GONE);
                break;
            case 2:
                layDiscountFee.setVisibility(View.VISIBLE);
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.tvActType, R.id.tvApply, R.id.tvDiscountStart, R.id.tvDiscountEnd,
            R.id.tvReceiver,
            R.id.tvAddAct,
            R.id.tvGive,
            R.id.tvGiveCoupon, R.id.tvMore, R.id.tvGiveRecommend, R.id.tvGiveCouponRecommend, R.id.tvMoreRecommend, R.id.tv_right, R.id.tvGiveRecommend1, R.id.tvGiveCouponRecommend1, R.id.tvMoreRecommend1})
    public void onViewClicked(View view) {
        // One Intent per click; it is used only by the branches that start another screen.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvActType:
                showDialog("选择活动类型", tvActType, listDiscountType);
                break;
            // The picker is rebuilt on each tap so that its callback knows whether the start (1)
            // or the end (2) is being set.
            case R.id.tvDiscountStart:  //开始时间
                initDatePicker(1);
                customDatePicker.show(now);
                break;
            case R.id.tvDiscountEnd:    //结束时间
                initDatePicker(2);
                customDatePicker.show(now);
                break;
            case R.id.tvReceiver:
                showMemberDialog("选择会员", tvReceiver, listMember);
                break;
            case R.id.tvAddAct:
                addMktCoupon();
                break;
            case R.id.tvApply:
                if (campaignType == 4) {
                    showprodutDialog(buyCode);
                } else {
                    intent.setClass(this, CheckBox_Act.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("list", (Serializable) listStr);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.tvGive:
                if (campaignType == 4) {
                    showprodutDialog(giftCode);
                } else {
                    intent.setClass(this, CheckBox_Act.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("list", (Serializable) listStr1);
                    startActivityForResult(intent, 2);
                }
                break;
            // Request code 5 equals the coupon constant, so the returned id lands in couponId.
            case R.id.tvGiveCoupon:
                intent.putExtra("id", couponId);
                intent.setClass(this, CheckCoupon_Act.class);
                startActivityForResult(intent, 5);
                break;
            case R.id.tvMore:
                // Toggles the extra gift section, swapping the label and the arrow icon to match.
                if (layGive1.getVisibility() == View.VISIBLE) {
                    layGive1.setVisibility(View.GONE);
                    tvMore.setText("查看更多");
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.arrows_downward);
                    tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                } else {
                    layGive1.setVisibility(View.VISIBLE);
                    tvMore.setText("收起");
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.goods_manabement_icon_4);
                    tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                }
                break;

            // Target 3 makes showprodutDialog fill productId2. The CheckBox_Act path returns under
            // request code 4, which is giftCode2.
            case R.id.tvGiveRecommend:
                if (campaignType == 4) {
                    showprodutDialog(3);
                } else {
                    intent.setClass(this, CheckBox_Act.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("list", (Serializable) listStr2);
                    startActivityForResult(intent, 4);
                }
                break;
            // Request code 6 equals coupon2, so the result fills couponId2.
            case R.id.tvGiveCouponRecommend:
                intent.putExtra("id", couponId2);
                intent.setClass(this, CheckCoupon_Act.class);
                startActivityForResult(intent, 6);
                break;
            case R.id.tvMoreRecommend:
                if (layGive2.getVisibility() == View.VISIBLE) {
                    layGive2.setVisibility(View.GONE);
                    tvMoreRecommend.setText("查看更多");
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.goods_manabement_icon_3);
                    tvMoreRecommend.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                } else {
                    layGive2.setVisibility(View.VISIBLE);
                    tvMoreRecommend.setText("收起");
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.goods_manabement_icon_4);
                    tvMoreRecommend.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                }
                break;
            case R.id.tv_right:
                addMktCoupon();
                break;
            // Target 4 makes showprodutDialog fill productId3. The CheckBox_Act path returns under
            // giftCode3 (8).
            case R.id.tvGiveRecommend1:
                if (campaignType == 4) {
                    showprodutDialog(4);
                } else {
                    intent.setClass(this, CheckBox_Act.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("list", (Serializable) listStr3);
                    startActivityForResult(intent, giftCode3);
                }
                break;
            // Request code 7 equals coupon3, so the result fills couponId3.
            case R.id.tvGiveCouponRecommend1:
                intent.putExtra("id", couponId3);
                intent.setClass(this, CheckCoupon_Act.class);
                startActivityForResult(intent, 7);
                break;
            case R.id.tvMoreRecommend1:
                if (layGive3.getVisibility() == View.VISIBLE) {
                    layGive3.setVisibility(View.GONE);
                    tvMoreRecommend1.setText("查看更多");
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.goods_manabement_icon_3);
                    tvMoreRecommend1.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                } else {
                    layGive3.setVisibility(View.VISIBLE);
                    tvMoreRecommend1.setText("收起");
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.goods_manabement_icon_4);
                    tvMoreRecommend1.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                }
                break;
        }
    }

    /**
     * Shows a bottom sheet that lists the given labels. Tapping a row writes its label into tv and
     * closes the sheet. The title string decides any extra effects. For the activity-type title,
     * the row index sets couponType to index + 1 and campaignType to 4 (row 0, minimum-spend row
     * hidden) or 8 (row 1, row shown). The sheet is stored in bottomDialog and replaces any
     * earlier one.
     */
    private void showDialog(final String title, final TextView tv, final List<String> list) {
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.discount_view, null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText(title);
        //创建线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //垂直方向
        manager.setOrientation(OrientationHelper.VERTICAL);
        //给RecyclerView设置布局管理器
        rcy.setLayoutManager(manager);
        adapter = new DiscountAdapter(this, list);
        rcy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                tv.setText(list.get(position));
                // The title comparison depends on callers passing exactly this string; a different
                // title changes only the label.
                if ("选择活动类型".equals(title)) {
                    couponType = position + 1;
                    switch (position) {
                        case 0:
                            layDiscountFee.setVisibility(View.GONE);
                            campaignType = 4;
                            break;
                        case 1:
                            layDiscountFee.setVisibility(View.VISIBLE);
                            campaignType = 8;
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

        //获取内容视图的布局参数
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }


    //时间滚轮
    private void initDatePicker(final int type) {

        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                String mouth = time.split(" ")[0].split("-")[1];
                String day = time.split(" ")[0].split("-")[2];
                String time1=time;
                // For this value, both labels fall back to now, with the start ending in :00 and
                // the end in :59.
                if ("0000-00-00 00:00".equals(time)) {
                    tvDiscountEnd.setText(now + ":59");
                    tvDiscountStart.setText(now + ":00");
                    startDt = now + ":00";
                    endDt = now + ":59";
                } else {
                    if (type == 1) {
                        tvDiscountStart.setText(time1 + ":00");
                        startDt = time1;
                        // Compares the raw pick with the end label, which already carries its :59
                        // suffix. The check runs only when an end is set, so the first pick of
                        // either bound is always accepted.
                        if (!TextUtils.isEmpty(tvDiscountEnd.getText().toString())
                                && TimeUtil.timeCompare(time1, tvDiscountEnd.getText().toString()) == 1) {
                            ToastUtils.showToast("开始时间大于结束时间");
                            tvDiscountStart.setText("");
                        } else {
                            // Rebuilds both fields from the labels so they match the pair now on
                            // screen.
                            startDt = tvDiscountStart.getText().toString() + ":00";
                            endDt = tvDiscountEnd.getText().toString() + ":59";
                        }
                    } else {
                        tvDiscountEnd.setText(time + ":59");
                        //判断结束时间小于开始时间
                        if (!TextUtils.isEmpty(tvDiscountStart.getText().toString())
                                && TimeUtil.timeCompare(tvDiscountStart.getText().toString(), time1) == 1) {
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
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Validates the form, builds a SubmitGiveBean and posts it through saveMktCampGift. Checks run
     * in order and stop at the first failure with a toast, so nothing is sent for an incomplete
     * form. The start and close dates are the label text exactly as shown, including the suffixes
     * added by the date picker.
     */
    private void addMktCoupon() {
        String startDt = tvDiscountStart.getText().toString();
        String closeDt = tvDiscountEnd.getText().toString();
        String campaignName = edCampaignName.getText().toString();

        if (TextUtils.isEmpty(campaignName)) {
            ToastUtils.showToast("活动名称不能为空");
            return;
        }
        SubmitGiveBean bean = new SubmitGiveBean();
        bean.setCampaignName(campaignName);
        // Single-product campaign: productId is required, and the buyer group must offer at least
        // one of a gift product, a coupon or a spend amount.
        if (campaignType == 4) {
            if (TextUtils.isEmpty(productId)) {
                ToastUtils.showToast("请选择购买商品");
                return;
            }
            if (TextUtils.isEmpty(productId1) && TextUtils.isEmpty(couponId) && TextUtils.isEmpty(edConsumption.getText().toString())) {
                ToastUtils.showToast("赠送商品,优惠券，消费额至少填一个");
                return;
            } else if (!TextUtils.isEmpty(edConsumption.getText().toString()) && TextUtils.isEmpty(productId1) && TextUtils.isEmpty(couponId) && Double.parseDouble(edConsumption.getText().toString()) == 0) {
                ToastUtils.showToast("消费额不能为0");
                return;
            }


            // Every chosen gift product needs a quantity and every chosen coupon a count, checked
            // for each of the three groups in turn.
            if (!TextUtils.isEmpty(productId1) && TextUtils.isEmpty(edBusyNum.getText().toString())) {
                ToastUtils.showToast("赠送数量不能为空");
                return;
            }

            if (!TextUtils.isEmpty(couponId) && TextUtils.isEmpty(edGiveNum.getText().toString())) {
                ToastUtils.showToast("赠送张数不能为空");
                return;
            }

            if (!TextUtils.isEmpty(productId2) && TextUtils.isEmpty(edBusyNumRecommend.getText().toString())) {
                ToastUtils.showToast("赠送数量不能为空");
                return;
            }
            if (!TextUtils.isEmpty(couponId2) && TextUtils.isEmpty(edGiveNumRecommend.getText().toString())) {
                ToastUtils.showToast("赠送张数不能为空");
                return;
            }

            if (!TextUtils.isEmpty(productId3) && TextUtils.isEmpty(edBusyNumRecommend1.getText().toString())) {
                ToastUtils.showToast("赠送数量不能为空");
                return;
            }

            if (!TextUtils.isEmpty(couponId3) && TextUtils.isEmpty(edGiveNumRecommend1.getText().toString())) {
                ToastUtils.showToast("赠送张数不能为空");
                return;
            }

            // Buy count is fixed at 1. Empty quantity fields are sent as 0, and filled ones go
            // through Integer.parseInt. Names come from the label text, so the label shown for an
            // unpicked item is sent as the name.
            bean.getMktCampGift().setBuyCnt(1);
            bean.getMktCampGift().setBuyPdc(productId);
            bean.getMktCampGift().setBuyPdcImage(pruductImage);
            bean.getMktCampGift().setPdcImage(pruductImage1);
            bean.getMktCampGift().setCustPdc(productId1);
            bean.getMktCampGift().setCustPdcName(tvGive.getText().toString());
            bean.getMktCampGift().setCustPdcCnt(TextUtils.isEmpty(edBusyNum.getText().toString()) ? 0 : Integer.parseInt(edBusyNum.getText().toString()));
            bean.getMktCampGift().setCustBlc(edConsumption.getText().toString());
            bean.getMktCampGift().setCustCupCnt(TextUtils.isEmpty(edGiveNum.getText().toString()) ? 0 : Integer.parseInt(edGiveNum.getText().toString()));
            bean.getMktCampGift().setCustCup(couponId);
            bean.getMktCampGift().setCustCupName(tvGiveCoupon.getText().toString());
            bean.getMktCampGift().setRefePdc(productId2);
            bean.getMktCampGift().setRefePdcName(tvGiveRecommend.getText().toString());
            bean.getMktCampGift().setRefePdcCnt(TextUtils.isEmpty(edBusyNumRecommend.getText().toString()) ? 0 : Integer.parseInt(edBusyNumRecommend.getText().toString()));
            bean.getMktCampGift().setRefeCupCnt(TextUtils.isEmpty(edGiveNumRecommend.getText().toString()) ? 0 : Integer.parseInt(edGiveNumRecommend.getText().toString()));
            bean.getMktCampGift().setRefeCupName(tvGiveCouponRecommend.getText().toString());
            bean.getMktCampGift().setRefeCup(couponId2);
            bean.getMktCampGift().setRefeBlc(edConsumption2.getText().toString());

            bean.getMktCampGift().setpRefePdc(productId3);
            bean.getMktCampGift().setpRefePdcName(tvGiveRecommend1.getText().toString());
            bean.getMktCampGift().setpRefePdcCnt(TextUtils.isEmpty(edBusyNumRecommend1.getText().toString()) ? 0 : Integer.parseInt(edBusyNumRecommend1.getText().toString()));
            bean.getMktCampGift().setpRefeCupCnt(TextUtils.isEmpty(edGiveNumRecommend1.getText().toString()) ? 0 : Integer.parseInt(edGiveNumRecommend1.getText().toString()));
            bean.getMktCampGift().setpRefeCupName(tvGiveCouponRecommend1.getText().toString());
            bean.getMktCampGift().setpRefeCup(couponId3);
        } else {
            // Multi-product campaign: both product lists are required, and the minimum spend must
            // be present, not a lone "." and not zero.
            if (TextUtils.isEmpty(mktCampProducts)) {
                ToastUtils.showToast("请选择购买商品");
                return;
            }
            if (TextUtils.isEmpty(mktCampGifts)) {
                ToastUtils.showToast("请选择赠送商品");
                return;
            }
            String usedAmount = edDiscountCondition.getText().toString();  //最低消费
            if (TextUtils.isEmpty(usedAmount) || ".".equals(usedAmount)) {
                ToastUtils.showToast("最低消费不能为空");
                return;
            }
            if (Double.parseDouble(usedAmount) == 0.0) {
                ToastUtils.showToast("最低消费不能为0");
                return;
            }
            // The amount goes through NumUtils.returnBigDecimal. One trailing comma is cut from
            // each id list, so "11,12," is sent as "11,12".
            bean.getMktCampGift().setAmonut(NumUtils.returnBigDecimal(usedAmount));
            bean.setMktCampProducts(mktCampProducts.substring(0, mktCampProducts.length() - 1));
            bean.setMktCampGifts(mktCampGifts.substring(0, mktCampGifts.length() - 1));
        }
        // The date checks run after the type checks, so a missing date is reported only once the
        // products are valid.
        if (TextUtils.isEmpty(startDt)) {
            ToastUtils.showToast("开始时间不能为空");
            return;
        } else if (TextUtils.isEmpty(closeDt)) {
            ToastUtils.showToast("截止时间不能为空");
            return;
        }
        bean.setCloseDate(closeDt);
        bean.setStartDate(startDt);
        if (!TextUtils.isEmpty(id)) {  //编辑的时候才需设置Id，添加时不需要id
            bean.setId(id); //活动ID
        }
        // giftId is set only by a type-4 detail response, so new campaigns and type-8 edits send
        // no gift id.
        if (!TextUtils.isEmpty(giftId)) {
            bean.getMktCampGift().setId(giftId); // 赠送信息的id
        }
        bean.setCampaignType(campaignType); //活动类型
        // Drops one trailing comma from the level list built in onActivityResult, while "ALL"
        // passes unchanged. grantCust must be non-empty here for the one-character substring.
        if (grantCust.substring(grantCust.length() - 1, grantCust.length()).equals(",")) {
            bean.setPlayer(grantCust.substring(0, grantCust.length() - 1));    //参与的会员等级
        } else {
            bean.setPlayer(grantCust);
        }
        // The loading view shown here is hidden in onCompleted. On success the screen posts the
        // integer 889 on the default EventBus for other listeners and then finishes.
        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {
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
        // The bean is serialized with GsonUtils, wrapped by RequestUtils.returnBodys, and mapped
        // through HttpResultFunc before the subscriber receives it.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().saveMktCampGift(RequestUtils.returnBodys(GsonUtils.toJson(bean)))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }

    /**
     * Filled from the first gift entry of a type-4 detail response and sent back so the server can
     * match the existing gift record.
     */
    private String giftId; //赠送信息的id,编辑的时候详情接口会返回

    //查询活动详情
    private void queryMktCouponByid() {
        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<GiveDetialBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(GiveDetialBean giveDetialBean) {
                // A null body leaves the form as init set it.
                if (giveDetialBean != null) {
                    tvApply.setText(giveDetialBean.getPcdInfo());
                    tvGive.setText(giveDetialBean.getGiftInfo());
                    edCampaignName.setText(giveDetialBean.getCampaignInfo().getCampaignName());
                    GiveDetialBean.CampaignInfoBean bean = giveDetialBean.getCampaignInfo();
                    // The server's type replaces the default 4, so later clicks and the save
                    // follow the loaded campaign.
                    campaignType = bean.getCampaignType();
                    id = bean.getId();
                    grantCust = bean.getPlayer();
                    tvDiscountStart.setText(bean.getStartDate());
                    tvDiscountEnd.setText(bean.getCloseDate());
                    String playInfo = giveDetialBean.getPlayerInfo();
                    if ("ALL".equals(playInfo)) {
                        tvReceiver.setText("所有人");
                    } else {
                        tvReceiver.setText(playInfo);
                    }

                    // Type 4 restores its gift fields from the first entry of mktCampGifts. Type 8
                    // restores its products, gifts and minimum spend in the "id," form that
                    // onActivityResult builds. For other types, couponType keeps the value from the
                    // launching intent.
                    switch (campaignType) {

                        case 4:
                            layDiscountFee.setVisibility(View.GONE);
                            // couponType follows campaignType so that tvActType shows the matching
                            // label below.
                            couponType = 1;
                            if (bean.getMktCampGifts() != null && bean.getMktCampGifts().size() > 0) {
                                GiveDetialBean.CampaignInfoBean.MktCampGiftsBean be = bean.getMktCampGifts().get(0);
                                productId = be.getBuyPdc();
                                productId1 = be.getCustPdc();
                                pruductImage = be.getBuyPdcImage();
                                pruductImage1 = be.getPdcImage();
                                giftId = be.getId();
                                edBusyNum.setText(be.getCustPdcCnt());
                                edConsumption.setText(be.getCustBlc());
                                edGiveNum.setText(be.getCustCupCnt());
                                couponId = be.getCustCup();
                                tvGiveCoupon.setText(be.getCustCupName());
                                productId2 = be.getRefePdc();
                                edBusyNumRecommend.setText(be.getRefePdcCnt());
                                edConsumption2.setText(be.getRefeBlc());
                                edGiveNumRecommend.setText(be.getRefeCupCnt());
                                couponId2 = be.getRefeCup();
                                tvGiveCouponRecommend.setText(be.getRefeCupName());
                                tvGiveRecommend.setText(be.getRefePdcName());

                                productId3 = be.getPRefePdc();
                                edBusyNumRecommend1.setText(be.getPRefePdcCnt());
                                edGiveNumRecommend1.setText(be.getPRefeCupCnt());
                                couponId3 = be.getPRefeCup();
                                tvGiveCouponRecommend1.setText(be.getPRefeCupName());
                                tvGiveRecommend1.setText(be.getPRefePdcName());
                            }
                            break;
                        case 8:
                            layDiscountFee.setVisibility(View.VISIBLE);
                            couponType = 2;
                            if (bean.getMktCampProducts() != null) {
                                for (int i = 0; i < bean.getMktCampProducts().size(); i++) {
                                    listStr.add(bean.getMktCampProducts().get(i).getPdcId());
                                    mktCampProducts += bean.getMktCampProducts().get(i).getPdcId() + ",";
                                }
                            }
                            if (bean.getMktCampGifts() != null && bean.getMktCampGifts().size() > 0) {
                                for (int i = 0; i < bean.getMktCampGifts().size(); i++) {
                                    listStr1.add(bean.getMktCampGifts().get(i).getCustPdc());
                                    mktCampGifts += bean.getMktCampGifts().get(i).getCustPdc() + ",";
                                }
                                // The minimum spend is read from the first gift entry only.
                                edDiscountCondition.setText(bean.getMktCampGifts().get(0).getAmonut());
                            }
                            break;
                    }
                    // Requires couponType of 1 or 2, which the type 4 and 8 cases set and which
                    // the intent is expected to supply otherwise.
                    tvActType.setText(listDiscountType.get(couponType - 1));

                    // Rebuilds listMemberBean from grantCust so that AddLevel_Act receives the
                    // saved levels. "ALL" becomes a single entry with level "ALL", and "3,5"
                    // becomes two entries.
                    String strs[] = grantCust.split(",");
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

        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryMktCampGiftById(id)
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Opens a bottom dialog for searching products with a single-choice list. type chooses where
     * the tapped product goes: buyCode fills productId and tvApply, 3 fills productId2, 4 fills
     * productId3, and any other value, giftCode included, fills productId1 and tvGive, each with
     * its name and image. getPntList is started first, and its response fills listPnt and
     * refreshes productDialogAdapter.
     */
    private void showprodutDialog(final int type) {
        getPntList();
        View view = LayoutInflater.from(this).inflate(R.layout.product_set_dialog, null, false);
        dialogShop = new Dialog(this, R.style.dialog);
        dialogShop.setContentView(view);
        TextView txtInquire = (TextView) view.findViewById(R.id.txtInquire);
        final EditText edtInfo = (EditText) view.findViewById(R.id.edtInfo);
        LinearLayout layClose = (LinearLayout) view.findViewById(R.id.layClose);
        RecyclerView ryPSD = (RecyclerView) view.findViewById(R.id.ryPSD);
        //创建线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //垂直方向
        manager.setOrientation(OrientationHelper.VERTICAL);
        //给RecyclerView设置布局管理器
        ryPSD.setLayoutManager(manager);
        productDialogAdapter = new ProductDialogAdapter(this, listPnt);
        ryPSD.setAdapter(productDialogAdapter);
        productDialogAdapter.notifyDataSetChanged();
        productDialogAdapter.setOnItemClick(new ProductDialogAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                dialogShop.dismiss();
                // The dialog is dismissed before the pick is applied; the picked row is read from
                // listPnt at the tapped position.
                if (type == buyCode) {
                    productId = listPnt.get(position).getId();
                    pruductImage = listPnt.get(position).getImage_url();
                    pruductName = listPnt.get(position).getProduct_name();
                    tvApply.setText(listPnt.get(position).getProduct_name());
                } else if (type == 3) {
                    productId2 = listPnt.get(position).getId();
                    pruductName2 = listPnt.get(position).getProduct_name();
                    tvGiveRecommend.setText(listPnt.get(position).getProduct_name());
                    pruductImage2 = listPnt.get(position).getImage_url();

                } else if (type == 4) {
                    productId3 = listPnt.get(position).getId();
                    pruductName3 = listPnt.get(position).getProduct_name();
                    tvGiveRecommend1.setText(listPnt.get(position).getProduct_name());
                    pruductImage3 = listPnt.get(position).getImage_url();

                } else {
                    productId1 = listPnt.get(position).getId();
                    pruductName1 = listPnt.get(position).getProduct_name();
                    tvGive.setText(listPnt.get(position).getProduct_name());
                    pruductImage1 = listPnt.get(position).getImage_url();
                }
            }
        });
        // Stores the typed keyword and reloads the list in the same dialog; an empty box lists all
        // products.
        txtInquire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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


    //查询商品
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
                // Runs the base completion handling before hiding the loading view that was shown
                // at the start of the request.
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
            case buyCode:
                if (resultCode == RESULT_OK) {
                    String product = "";
                    mktCampProducts = "";
                    listMktCampProducts.clear();
                    listMktCampProducts = (List<CommodityMangerBean.ProductinfoBean.ListBean>) data.getSerializableExtra("list");
                    listStr.clear();
                    for (int i = 0; i < listMktCampProducts.size(); i++) {
                        mktCampProducts += listMktCampProducts.get(i).getId() + ",";
                        listStr.add(listMktCampProducts.get(i).getId());
                        product+=listMktCampProducts.get(i).getProduct_name()+",";
                    }
                    // Cuts the trailing comma so that only the names separated by commas remain on
                    // the label.
                    tvApply.setText(product.substring(0,product.length()-1));
                }
                break;
            case giftCode:
                if (resultCode == RESULT_OK) {
                    listMktCampGifts.clear();
                    String product = "";
                    mktCampGifts = "";
                    listMktCampGifts = (List<CommodityMangerBean.ProductinfoBean.ListBean>) data.getSerializableExtra("list");
                    listStr1.clear();
                    for (int i = 0; i < listMktCampGifts.size(); i++) {
                        mktCampGifts += listMktCampGifts.get(i).getId() + ",";
                        listStr1.add(listMktCampGifts.get(i).getId());
                        product+=listMktCampGifts.get(i).getProduct_name()+",";
                    }
                    tvGive.setText(product.substring(0,product.length()-1));
                }
                break;
            // Replaces grantCust with the chosen level ids, comma-terminated, and shows the member
            // names. listMemberBean keeps the returned objects for the next AddLevel_Act launch.
            case memberCode:
                if (resultCode == RESULT_OK) {
                    String product="";
                    grantCust = "";
                    listMemberBean.clear();
                    listMemberBean = (List<MemberObject>) data.getSerializableExtra("list");
                    for (int i = 0; i < listMemberBean.size(); i++) {
                        grantCust += listMemberBean.get(i).getMemberLev() + ",";
                        product=product+listMemberBean.get(i).getMemberName()+",";
                    }
                    tvReceiver.setText(product.substring(0,product.length()-1));

                }

                break;
            // Result of the CheckBox_Act path for tvGiveRecommend; it fills mktCampGifts2,
            // listStr2 and that label.
            case giftCode2:
                if (resultCode == RESULT_OK) {
                    listMktCampGifts2.clear();
                    String product = "";
                    mktCampGifts2 = "";
                    listMktCampGifts2 = (List<CommodityMangerBean.ProductinfoBean.ListBean>) data.getSerializableExtra("list");
                    listStr2.clear();
                    for (int i = 0; i < listMktCampGifts2.size(); i++) {
                        mktCampGifts2 += listMktCampGifts2.get(i).getId() + ",";
                        listStr2.add(listMktCampGifts2.get(i).getId());
                        product+=listMktCampGifts2.get(i).getProduct_name()+",";
                    }
                    tvGiveRecommend.setText(product.substring(0,product.length()-1));
                }
                break;
            case coupon: //代金券的id
                // Coupon results carry the chosen id and display name as string extras; the id is
                // what addMktCoupon validates and sends.
                if (resultCode == RESULT_OK) {
                    couponId = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    tvGiveCoupon.setText(name);
                }
                break;
            case coupon2: //代金券的id
                if (resultCode == RESULT_OK) {
                    couponId2 = data.getStringExtra("id");
                    String name2 = data.getStringExtra("name");
                    tvGiveCouponRecommend.setText(name2);
                }
                break;
            case coupon3: //代金券的id
                if (resultCode == RESULT_OK) {
                    couponId3 = data.getStringExtra("id");
                    String name3 = data.getStringExtra("name");
                    tvGiveCouponRecommend1.setText(name3);
                }
                break;
            // Result of the CheckBox_Act path for tvGiveRecommend1; it fills mktCampGifts3,
            // listStr3 and that label.
            case giftCode3:
                if (resultCode == RESULT_OK) {
                    listMktCampGifts3.clear();
                    String product = "";
                    mktCampGifts3 = "";
                    listMktCampGifts3 = (List<CommodityMangerBean.ProductinfoBean.ListBean>) data.getSerializableExtra("list");
                    listStr3.clear();
                    for (int i = 0; i < listMktCampGifts3.size(); i++) {

                        mktCampGifts3 += listMktCampGifts3.get(i).getId() + ",";
                        listStr3.add(listMktCampGifts3.get(i).getId());
                        product+=listMktCampGifts3.get(i).getProduct_name()+",";

                    }
                    tvGiveRecommend1.setText(product.substring(0,product.length()-1));
                }
                break;
        }

    }

    private Dialog bottomMember;

    /**
     * Two entries added in init: index 0 opens the sheet for everyone and index 1 for chosen
     * member levels, as handled in showMemberDialog.
     */
    private List<String> listMember = new ArrayList<>();
    /**
     * Chosen member levels, sent to AddLevel_Act. They are replaced by its result or rebuilt from
     * grantCust by queryMktCouponByid.
     */
    private List<MemberObject> listMemberBean = new ArrayList<>();

    /**
     * Uses the same bottom-sheet layout as showDialog and reuses the bottomDialog and adapter
     * fields. Row 0 sets grantCust to "ALL" and shows the label. Any other row opens AddLevel_Act
     * with the current levels, and tvReceiver is updated later from its result under memberCode.
     * The sheet is dismissed in both cases.
     */
    private void showMemberDialog(final String title, final TextView tv, final List<String> list) {
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.discount_view, null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText(title);
        //创建线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //垂直方向
        manager.setOrientation(OrientationHelper.VERTICAL);
        //给RecyclerView设置布局管理器
        rcy.setLayoutManager(manager);
        adapter = new DiscountAdapter(this, list);
        rcy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                if (position == 0) {  //所有人
                    grantCust = "ALL";
                    tv.setText(list.get(position));
                } else {    //指定会员等级
                    Intent intent = new Intent();
                    intent.setClass(AddGive_NewAct.this, AddLevel_Act.class);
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

        //获取内容视图的布局参数
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

}
