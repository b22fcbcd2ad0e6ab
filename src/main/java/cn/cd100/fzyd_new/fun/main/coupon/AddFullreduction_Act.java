/*
 * Builds the screen that creates or edits a full-reduction campaign, where an order of at least a
 * set amount gets a set amount off, limited to a time window, a product set and a member set. With
 * an "id" extra the screen fetches the existing campaign and fills the form and the selection
 * state. Without it, the form starts blank with both selections at "ALL". Bottom dialogs either
 * reset a selection to "ALL" or open a picker screen, and onActivityResult rebuilds the
 * comma-joined strings and lists from what the picker returns. addMktCoupon validates the form,
 * posts the campaign, broadcasts a refresh event and closes.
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
import cn.cd100.fzyd_new.fun.main.coupon.bean.MemberBeans;
import cn.cd100.fzyd_new.fun.main.coupon.bean.MemberObject;
import cn.cd100.fzyd_new.fun.main.coupon.bean.QryFullReducebean;
import cn.cd100.fzyd_new.fun.main.coupon.bean.SubmitReduceBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.ProductDialogAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.widget.CustomDatePicker;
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

public class AddFullreduction_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvActType)
    TextView tvActType;

    @BindView(R.id.tvApply)
    TextView tvApply;
    @BindView(R.id.tvDiscountStart)
    TextView tvDiscountStart;
    @BindView(R.id.tvDiscountEnd)
    TextView tvDiscountEnd;
    @BindView(R.id.tvReceiver)
    TextView tvReceiver;
    @BindView(R.id.edDiscountCondition)
    EditText edDiscountCondition;
    @BindView(R.id.edReduceFee)
    EditText edReduceFee;
    private CustomDatePicker customDatePicker;
    private String now;
    private Dialog bottomDialog;
    private Dialog bottomMember;
    private List<String> listReceiver = new ArrayList<>();
    /**
     * Labels for the product dialog: picking index 0 means all products, and any other index opens
     * the product picker.
     */
    private List<String> listApplyType = new ArrayList<>();
    private List<MemberBeans> memberBeansList = new ArrayList<>();
    private DiscountAdapter adapter;
    private MemberAdapter memberAdapter;
    private String startDt;
    private String endDt;
    /**
     * Holds "ALL" or member levels joined with commas plus a trailing comma, from either the
     * picker or the loaded campaign. addMktCoupon drops that last comma before sending the value
     * as the player.
     */
    private String grantCust = "ALL";//等级
    private int pubType = 1;
    private Dialog dialog, dialogShop;
    private String id;
    private ProductDialogAdapter productDialogAdapter;
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt = new ArrayList<>();
    private String searchCondition = "";
    private String productId = "";
    private String productId1 = "";
    private String pruductImage1;
    private String pruductImage;
    private String pruductName;
    private String pruductName1;
    /**
     * The request codes match the literal 1 and 2 passed to startActivityForResult, so a result is
     * routed by which dialog launched the picker.
     */
    private final int buyCode = 1;
    private final int memberCode = 2;
    /**
     * Holds "ALL", an empty string (edit mode before loading finishes), or product ids each
     * followed by a comma. Submitting while it is empty is refused.
     */
    private String mktCampProducts = "ALL";
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listMktCampProducts = new ArrayList<>();
    /**
     * Product ids of the current selection, handed to CheckBox_Act as its "list" extra and rebuilt
     * whenever that picker returns.
     */
    private List<String> listStr = new ArrayList<>();
    private List<String> listMember = new ArrayList<>();
    /**
     * Member levels of the current selection, handed to AddLevel_Act as its "list" extra. It is
     * filled from the loaded campaign or replaced by the picker result.
     */
    private List<MemberObject> listMemberBean = new ArrayList<>();
    private LinearLayout layNewLevel;
    private RecyclerView rcyLevel;
    private TextView tvAddMemberLevel;

    @Override
    public int getContentView() {
        return R.layout.act_add_fullreduction;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // A non-empty id switches the screen into edit mode and is later sent back so the save
        // updates that campaign.
        id = getIntent().getStringExtra("id");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Minutes-precision text used as the earliest selectable time and as the picker's starting
        // value; seconds are appended later when a time is shown.
        now = simpleDateFormat.format(new Date());
        listReceiver.add("所有人可领");
        listReceiver.add("指定客户身份可领");
        listApplyType.add("全部商品");
        listApplyType.add("指定商品可用");
        listMember.add("所有人");
        listMember.add("指定会员等级");
        if (!TextUtils.isEmpty(id)) {
            // Clears the "ALL" default so the ids from the loaded campaign are appended to an
            // empty string.
            mktCampProducts = "";
            queryMktCouponByid();
            titleText.setText("编辑活动");
        } else {
            titleText.setText("添加活动");
        }


    }


    /**
     * The annotation lists raw resource values, and the switch compares the clicked view against
     * named R.id constants. A click whose id has no case does nothing.
     */
    @OnClick({2131755295, 2131755334, 2131755340, 2131755341, 2131755342, 2131755336, 2131755343})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvApply:
                showDialog("选择适用商品", tvApply, listApplyType);
                break;
            case R.id.tvDiscountStart:
                // The picker is rebuilt on every tap so its callback knows which field to fill: 1
                // means start and 2 means end.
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
        }
    }

    /**
     * Shows a full-width bottom sheet of options. Index 0 sets the products to "ALL" and shows
     * that label at once. Any other index opens CheckBox_Act with the current ids, and the label
     * is only updated when that result arrives. The dialog is dismissed in both cases, and each
     * call replaces bottomDialog and adapter.
     */
    private void showDialog(String title, TextView tv, List<String> list) {
        bottomDialog = new Dialog(this, R.style.dialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcy.setLayoutManager(linearLayoutManager);
        adapter = new DiscountAdapter(this, list);
        rcy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                if (position == 0) {
                    mktCampProducts = "ALL";
                    tv.setText(list.get(position));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(AddFullreduction_Act.this, CheckBox_Act.class);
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
        // This relies on setContentView having run first so the view already has layout params;
        // widening them to the screen width lets the sheet span the screen.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // The window is anchored to the bottom with a slide animation, which makes the dialog
        // behave as a bottom sheet.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * Same bottom-sheet flow as showDialog, but for members. Index 0 resets grantCust to "ALL",
     * and other indexes open AddLevel_Act with listMemberBean so its result returns under
     * memberCode.
     */
    private void showMemberDialog(String title, TextView tv, List<String> list) {
        bottomDialog = new Dialog(this, R.style.dialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcy.setLayoutManager(linearLayoutManager);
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
                    intent.setClass(AddFullreduction_Act.this, AddLevel_Act.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("list", (Serializable) listMemberBean);
                    startActivityForResult(intent, 2);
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

    /**
     * 功能：
     * 1.开始时间
     * 2.结束时间
     */
    private void initDatePicker(final int type) {
        // The picker only offers times between now and "2900-01-01 00:00". The callback receives
        // "yyyy-MM-dd HH:mm" text and writes it into the start or end field with seconds added.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                String month = ((time.split(" "))[0].split("-"))[1];
                String day = ((time.split(" "))[0].split("-"))[2];
                String time1 = time;
                // This exact string fills both fields from now, the start with ":00" and the end
                // with ":59". For example, a now ending "10:30" shows "10:30:00" and "10:30:59".
                if ("0000-00-00 00:00".equals(time1)) {
                    tvDiscountEnd.setText(now + ":59");
                    tvDiscountStart.setText(now + ":00");
                    startDt = now + ":00";
                    endDt = now + ":59";
                } else {
                    // The start is shown with ":00". If an end is already set and
                    // TimeUtil.timeCompare returns 1, which this code reports as the start being
                    // later than the end, the start is cleared again. Otherwise both fields are
                    // re-read from the displayed text.
                    if (type == 1) {
                        tvDiscountStart.setText(time1 + ":00");
                        startDt = time1;
                        if (!TextUtils.isEmpty(tvDiscountEnd.getText().toString())
                                && TimeUtil.timeCompare(time1, tvDiscountEnd.getText().toString()) == 1) {
                            ToastUtils.showToast("开始时间大于结束时间");
                            tvDiscountStart.setText("");
                        } else {
                            endDt = tvDiscountEnd.getText().toString() + ":59";
                            startDt = tvDiscountStart.getText().toString() + ":00";
                        }
                    } else {
                        // Mirror of the start branch. The end is shown with ":59", and the end
                        // field is cleared when the existing start compares as later.
                        tvDiscountEnd.setText(time + ":59");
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
        customDatePicker.showSpecificTime(true); // 是否显示时和分
        customDatePicker.setIsLoop(true); // 是否允许循环滚动
    }

    /**
     * 提交满减活动
     */
    private void addMktCoupon() {
        // The request uses the displayed field text, so the seconds suffixes added by the picker
        // are part of the submitted dates.
        String startDt = tvDiscountStart.getText().toString();
        String closeDt = tvDiscountEnd.getText().toString();
        String orderAmonut = edDiscountCondition.getText().toString();
        String discount = edReduceFee.getText().toString();
        SubmitReduceBean giveBean = new SubmitReduceBean();
        // Checks run in order, and the first failure shows a toast and sends nothing.
        if (TextUtils.isEmpty(mktCampProducts)) {
            ToastUtils.showToast("请选择购买商品");
        } else if (TextUtils.isEmpty(orderAmonut) || ".".equals(orderAmonut)) {
            ToastUtils.showToast("最低消费不能为空");
        } else if (Double.parseDouble(orderAmonut) == 0) {
            ToastUtils.showToast("最低消费不能为0");
        } else if (TextUtils.isEmpty(discount) || ".".equals(discount)) {
            ToastUtils.showToast("减免金额不能为空");
        } else if (TextUtils.isEmpty(startDt)) {
            ToastUtils.showToast("开始时间不能为空");
        } else if (TextUtils.isEmpty(closeDt)) {
            ToastUtils.showToast("截止时间不能为空");
        } else {
            if (!TextUtils.isEmpty(id)) {
                giveBean.setId(id);
            }
            // Drops the trailing comma of the id list, so "12,34," becomes "12,34" and a single
            // "12," becomes "12". "ALL" contains no comma and is sent unchanged.
            if (mktCampProducts.contains(",")) {
                giveBean.setMktCampProducts(mktCampProducts.substring(0, mktCampProducts.length() - 1));
            } else {
                giveBean.setMktCampProducts(mktCampProducts);
            }
            // Both amounts go through NumUtils.returnBigDecimal, while the campaign name below
            // uses the raw text. For example, "100" and "20" give the name "满100减20".
            giveBean.getMktCampMinus().setOrderAmonut(NumUtils.returnBigDecimal(orderAmonut));
            giveBean.getMktCampMinus().setDiscount(NumUtils.returnBigDecimal(discount));
            giveBean.setCampaignName("满" + orderAmonut + "减" + discount);
            giveBean.setCloseDate(closeDt);
            giveBean.setStartDate(startDt);
            // Trims grantCust the same way as the product ids: "A,B," becomes "A,B", and "ALL" is
            // sent as is.
            if (grantCust.contains(",")) {
                giveBean.setPlayer(grantCust.substring(0, grantCust.length() - 1));
            } else {
                giveBean.setPlayer(grantCust);
            }
            // Every save sends campaign type 3.
            giveBean.setCampaignType(3);
            // The loading view shown here is hidden in the subscriber's onCompleted.
            showLoadView();
            BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
                @Override
                public void onErrorMessage(String message) {
                    ToastUtils.showToast(message);
                }

                @Override
                public void onSuccessMessage(Object o) {
                    // id is non-empty only in edit mode, so the toast tells an edit apart from a
                    // new campaign.
                    if(!TextUtils.isEmpty(id)){
                        ToastUtils.showToast("编辑成功");
                    }else {
                        ToastUtils.showToast("添加成功");
                    }
                    //发送刷新事件
                    EventBus.getDefault().post(889);
                    finish();
                }

                @Override
                public void onCompleted() {
                    hideLoadView();
                }
            };
            // giveBean is serialised to JSON and wrapped into a request body by
            // RequestUtils.returnBodys. HttpResultFunc then unwraps the response before it reaches
            // the subscriber.
            Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().
                    saveMktCampMinus(RequestUtils.returnBodys(GsonUtils.toJson(giveBean))).
                    map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
        }
    }


    /**
     * 根据id查询满减活动
     */
    private void queryMktCouponByid() {
        // Fills the form from the stored campaign and rebuilds the selection state, so an
        // unchanged form saves back with the same products and members.
        showLoadView();
        BaseSubscriber<QryFullReducebean> baseSubscriber = new BaseSubscriber<QryFullReducebean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(QryFullReducebean giveDetialBean) {
                if (giveDetialBean != null) {
                    String pcdInfo = giveDetialBean.getPcdInfo();
                    // For "ALL" the label is localised and the default restored. Otherwise the
                    // server's pcdInfo text is shown as is, and the ids are collected below.
                    if ("ALL".equals(pcdInfo)) {
                        tvApply.setText("全部商品");
                        mktCampProducts = "ALL";
                    } else {
                        tvApply.setText(pcdInfo);
                    }
                    QryFullReducebean.CampaignInfoBean campaignInfoBean = giveDetialBean.getCampaignInfo();
                    // id is overwritten with the id the server returns, and that value is what the
                    // next save sends.
                    id = campaignInfoBean.getId();
                    grantCust = campaignInfoBean.getPlayer();
                    // Adds the trailing comma that picker results carry, so addMktCoupon can
                    // always trim one character. "A,B" becomes "A,B,", while a single level "A"
                    // stays as is and is sent unchanged.
                    if (grantCust.contains(",")) {
                        grantCust += ",";
                    }
                    tvDiscountStart.setText(campaignInfoBean.getStartDate());
                    tvDiscountEnd.setText(campaignInfoBean.getCloseDate());
                    String playInfo = giveDetialBean.getPlayerInfo();
                    if ("ALL".equals(playInfo)) {
                        tvReceiver.setText("所有人");
                    } else {
                        tvReceiver.setText(playInfo);
                    }
                    edDiscountCondition.setText(campaignInfoBean.getMktCampMinus().getOrderAmonut().toString());
                    edReduceFee.setText(campaignInfoBean.getMktCampMinus().getDiscount().toString());
                    // Each product id goes into listStr for the picker and is appended with a
                    // comma to mktCampProducts, matching the format onActivityResult produces.
                    for (int i = 0; i < campaignInfoBean.getMktCampProducts().size(); i++) {
                        listStr.add(campaignInfoBean.getMktCampProducts().get(i).getPdcId());
                        mktCampProducts += campaignInfoBean.getMktCampProducts().get(i).getPdcId() + ",";
                    }

                    // String.split drops the trailing empty entry, so "A,B," yields two
                    // MemberObjects, and "ALL" yields one. Each object carries only the level,
                    // which is what AddLevel_Act receives as the current choice.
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
        Observable<QryFullReducebean> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryMktCampMinusById(id)
                .map(new HttpRetrofit.HttpResultFunc<QryFullReducebean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code tells which picker answered: buyCode comes from the product dialog and
        // memberCode from the member dialog.
        switch (requestCode) {
            case buyCode:
                // Cancelled picks leave the current selection untouched.
                if (resultCode == RESULT_OK) {
                    // Rebuilds the selection from the returned list. For example, ids 7 and 9
                    // named Tea and Cake give mktCampProducts "7,9,", listStr [7, 9] and the label
                    // "Tea,Cake" once the last comma is trimmed.
                    mktCampProducts = "";
                    String name = "";
                    listMktCampProducts.clear();
                    listStr.clear();
                    // The cleared list is then replaced by the deserialised one, so the picker's
                    // list becomes the new selection object.
                    listMktCampProducts = (List<CommodityMangerBean.ProductinfoBean.ListBean>) data.getSerializableExtra("list");
                    for (int i = 0; i < listMktCampProducts.size(); i++) {
                        mktCampProducts += listMktCampProducts.get(i).getId() + ",";
                        listStr.add(listMktCampProducts.get(i).getId());
                        name += listMktCampProducts.get(i).getProduct_name() + ",";
                    }
                    tvApply.setText(name.substring(0, name.length() - 1));
                }
                break;
            case memberCode:
                // Same rebuild for members: grantCust gets each level plus a comma, and the label
                // joins the member names without the final comma.
                if (resultCode == RESULT_OK) {
                    grantCust = "";
                    listMemberBean.clear();
                    String name = "";
                    // listMemberBean is replaced by the returned list, so the next AddLevel_Act
                    // launch receives exactly what was last picked.
                    listMemberBean = (List<MemberObject>) data.getSerializableExtra("list");
                    for (int i = 0; i < listMemberBean.size(); i++) {
                        grantCust += listMemberBean.get(i).getMemberLev() + ",";
                        name += listMemberBean.get(i).getMemberName() + ",";
                    }
                    tvReceiver.setText(name.substring(0, name.length() - 1));
                }
                break;
        }
    }


}
