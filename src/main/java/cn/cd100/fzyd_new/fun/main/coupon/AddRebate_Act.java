/*
 * Collects the settings of a new rebate scheme on one form and hands them on as a RebateDetialBean
 * to ConfigurationDetails_Act. Radio buttons write small integer codes into fields. Two
 * bottom-sheet lists pick the rebate type, the calculation source and the product scope. Choosing
 * specific products or recharge items opens CheckBox_Act or RelationRechange_Act for a result, and
 * onActivityResult rebuilds the bean's product list from what comes back. next() checks the
 * required inputs, copies every code into the shared rebateDetialBean and starts the next screen.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.DiscountAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.RebateDetialBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.RechargeListBean;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Most state lives in fields because it is filled in at different times: radio listeners, dialog
 * picks and activity results each set part of it, and next() reads it all at the end.
 */
public class AddRebate_Act extends BaseActivity {


    @BindView(R.id.edActName)
    EditText edActName;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rgType)
    RadioGroup rgType;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rgOwn)
    RadioGroup rgOwn;
    @BindView(R.id.edTotalCommission)
    EditText edTotalCommission;
    @BindView(R.id.rbPayType1)
    RadioButton rbPayType1;
    @BindView(R.id.rbPayType2)
    RadioButton rbPayType2;
    @BindView(R.id.rbPayType3)
    RadioButton rbPayType3;
    @BindView(R.id.rgPayType)
    RadioGroup rgPayType;
    @BindView(R.id.rbRepurchase1)
    RadioButton rbRepurchase1;
    @BindView(R.id.rbRepurchase2)
    RadioButton rbRepurchase2;
    @BindView(R.id.rbRepurchase3)
    RadioButton rbRepurchase3;
    @BindView(R.id.rgRepurchase)
    RadioGroup rgRepurchase;
    @BindView(R.id.tvRelatedProducts)
    TextView tvRelatedProducts;
    @BindView(R.id.edPartServantCnt)
    EditText edPartServantCnt;
    @BindView(R.id.edPlatform)
    EditText edPlatform;

    /**
     * Static handle to the live instance, set in init and cleared in onDestroy; any class can
     * reach the current form through it.
     */
    public static Activity act;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvRebateType)
    TextView tvRebateType;
    @BindView(R.id.tvSource)
    TextView tvSource;
    private DiscountAdapter adapter;
    private List<String> listRebateType = new ArrayList<>();
    private List<String> listSourceType = new ArrayList<>();
    private List<String> listRelationType = new ArrayList<>();
    private Dialog bottomDialog;
    private Dialog bottomRebate;
    private String id;
    private int schemeType;//方案类型	1:层级返佣,2:级差，3:货款提现，4:等级返佣
    /**
     * Set to 1 by rb1 and 2 by rb2; the default of 1 stays if neither is touched.
     */
    private int calcType = 1;
    private int pdcScope = 1; //1，全部商品;0，指定商品;2，充值
    /**
     * 0, 1 or 2 for rbPayType1, rbPayType2 and rbPayType3.
     */
    private int payType = 0;
    /**
     * 0, 1 or 2 for rbRepurchase1, rbRepurchase2 and rbRepurchase3.
     */
    private int firstTrade = 0;
    /**
     * 0 from rbNo, 1 from rbYes.
     */
    private int includeSelf = 0;
    /**
     * Request codes for startActivityForResult; being final with constant values lets
     * onActivityResult use them as case labels.
     */
    private final int buyCode = 1, rechange = 2;
    /**
     * Ids of the products picked last time, sent back as the "list" extra when CheckBox_Act is
     * opened again.
     */
    private List<String> listStr = new ArrayList<>();
    /**
     * Ids of the recharge items picked last time, sent as the "list" extra to
     * RelationRechange_Act.
     */
    private List<String> listRechange = new ArrayList<>();
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listMktCampProducts = new ArrayList<>();
    private List<RechargeListBean> listRechargeList = new ArrayList<>();
    /**
     * Built up across the whole screen: its product list changes with every scope pick, and its
     * other fields are written only in next().
     */
    private RebateDetialBean rebateDetialBean = new RebateDetialBean();
    /**
     * Stays null until a source is picked in showSourceDialog, and next() refuses to go on while
     * it is empty.
     */
    private String calcField;

    @Override
    public int getContentView() {
        return R.layout.act_add_rebate;
    }

    @Override
    public void init() {
        // Must run before event(), whose listeners are attached to the bound views.
        ButterKnife.bind(this);
        act = this;
        titleText.setText("新增返利");
        event();
    }

    @Override
    public void onDestroy() {
        // Clears the static only if it still points to this instance and the activity is really
        // closing, so a newer instance already stored there is kept.
        if (act == this && isFinishing()) {
            act = null;
        }
        super.onDestroy();
    }

    /**
     * The order of the three option lists matters, because the dialogs turn the clicked position
     * into codes. Position + 1 becomes schemeType, and positions 0 to 2 select the scope or the
     * calcField value.
     */
    private void event() {
        listRebateType.add("层级返佣");
        listRebateType.add("级差");
        listRebateType.add("货款提现");
        listRebateType.add("等级返佣");
        listRelationType.add("全部商品");
        listRelationType.add("指定商品");
        listRelationType.add("充值");
        listSourceType.add("实收金额");
        listSourceType.add("应收金额");
        listSourceType.add("销售利润");


        // Each listener below acts only on isChecked true, unchecks its sibling buttons itself and
        // stores its code. Unchecking a sibling fires that sibling's listener with false, which
        // does nothing, so the field always matches the last button checked.
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb2.setChecked(false);
                    calcType = 1;
                }
            }
        });
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb1.setChecked(false);
                    calcType = 2;
                }
            }
        });
        rbNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbYes.setChecked(false);
                    includeSelf = 0;
                }
            }
        });
        rbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbNo.setChecked(false);
                    includeSelf = 1;
                }
            }
        });
        rbPayType1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbPayType2.setChecked(false);
                    rbPayType3.setChecked(false);
                    payType = 0;
                }
            }
        });
        rbPayType2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbPayType1.setChecked(false);
                    rbPayType3.setChecked(false);
                    payType = 1;
                }
            }
        });
        rbPayType3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbPayType2.setChecked(false);
                    rbPayType1.setChecked(false);
                    payType = 2;
                }
            }
        });
        rbRepurchase1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbRepurchase2.setChecked(false);
                    rbRepurchase3.setChecked(false);
                    firstTrade = 0;
                }
            }
        });
        rbRepurchase2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbRepurchase1.setChecked(false);
                    rbRepurchase3.setChecked(false);
                    firstTrade = 1;
                }
            }
        });
        rbRepurchase3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbRepurchase2.setChecked(false);
                    rbRepurchase1.setChecked(false);
                    firstTrade = 2;
                }
            }
        });
    }

    /**
     * Shared bottom sheet for two choices: type 1 sets the rebate type, and any other type sets
     * the related scope. The picked row's index drives the result, and the dialog is dismissed
     * after every pick.
     */
    private void showMemberDialog(final int type, String title, final TextView tv, final List<String> list) {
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
                // Rebate type: the index maps straight to the code, for example tapping "等级返佣" at
                // position 3 gives schemeType 4.
                if (type == 1) {
                    schemeType = position + 1;
                    tv.setText(list.get(position));
                } else {
                    // Scope: "全部商品" is applied at once, while the other two rows only launch a
                    // picker. For those, the label and pdcScope change later in onActivityResult,
                    // and only on RESULT_OK.
                    switch (position) {
                        case 0:
                            pdcScope = 1;
                            // Empties the bean's product list so items picked earlier are not sent
                            // with the all-products scope.
                            rebateDetialBean.getAgtScmProdList().clear();
                            tv.setText(list.get(position));
                            break;
                        case 1:
                            Intent intent = new Intent();
                            intent.setClass(AddRebate_Act.this, CheckBox_Act.class);
                            intent.putExtra("type", 1);
                            // The cast works because listStr is an ArrayList, which is
                            // Serializable.
                            intent.putExtra("list", (Serializable) listStr);
                            startActivityForResult(intent, buyCode);
                            break;
                        case 2:
                            Intent intent2 = new Intent();
                            intent2.setClass(AddRebate_Act.this, RelationRechange_Act.class);
                            intent2.putExtra("list", (Serializable) listRechange);
                            startActivityForResult(intent2, rechange);
                            break;
                    }
                }
                // Runs for every row, so the sheet closes even when another activity is being
                // launched.
                bottomDialog.dismiss();

            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // Must come after setContentView, which gives the view inflated with a null parent its
        // layout params. The width is then forced to the full screen width so the bottom sheet
        // spans the display.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置dialog的位置
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs); //添加动画
        bottomDialog.show();
    }

    /**
     * Same bottom sheet for the calculation source. The row index picks the calcField code, for
     * example position 2 ("销售利润") gives "Profit". It reuses the bottomDialog and adapter fields,
     * which is fine while only one sheet is open at a time.
     */
    private void showSourceDialog(String title, final TextView tv, final List<String> list) {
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

                switch (position) {
                    case 0:
                        calcField = "Receipts";
                        break;
                    case 1:
                        calcField = "Receivable";
                        break;
                    case 2:
                        calcField = "Profit";
                        break;
                }
                // A position outside 0 to 2 would leave calcField unchanged but still set this
                // label, because there is no default case.
                tv.setText(list.get(position).toString());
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

        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置dialog的位置
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs); //添加动画
        bottomDialog.show();
    }


    /**
     * The three picker labels each open a sheet, the back icon closes the screen, and tvNext
     * starts validation.
     */
    @OnClick({R.id.iv_back, R.id.tvRebateType, R.id.tvRelatedProducts, R.id.tvSource, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvRebateType://返利类型
                showMemberDialog(1, "返利类型", tvRebateType, listRebateType);
                break;
            case R.id.tvSource://计算来源
                showSourceDialog("计算来源", tvSource, listSourceType);
                break;
            case R.id.tvRelatedProducts://关联商品/充值
                showMemberDialog(2, "关联商品/充值", tvRelatedProducts, listRelationType);
                break;
            case R.id.tvNext:
                next();
                break;
        }
    }

    /**
     * Checks the required inputs in a fixed order and shows a toast only for the first one that
     * fails. Each check only tests for empty text, so the numbers are passed on as entered
     * strings. schemeType 0 means no rebate type was ever picked, since picks start at 1.
     */
    private void next() {
        String schemeName = edActName.getText().toString();
        String tscale = edTotalCommission.getText().toString();
        String assignCnt = edPartServantCnt.getText().toString();
        String platInc = edPlatform.getText().toString();
        if (TextUtils.isEmpty(schemeName)) {
            ToastUtils.showToast("方案名称不能为空");
        } else if (TextUtils.isEmpty(calcField)) {
            ToastUtils.showToast("计算来源不能为空");
        } else if (TextUtils.isEmpty(tscale)) {
            ToastUtils.showToast("总提成不能为空");
        } else if (TextUtils.isEmpty(assignCnt)) {
            ToastUtils.showToast("分佣人数不能为空");
        } else if (TextUtils.isEmpty(platInc)) {
            ToastUtils.showToast("平台抽成不能为空");
        } else if (schemeType == 0) {
            ToastUtils.showToast("返利类型不能为空");
        } else {
            // The codes are copied only now, so the latest radio and dialog choices win whatever
            // order they were made in.
            rebateDetialBean.setSchemeName(schemeName);
            rebateDetialBean.setTscale(tscale);
            rebateDetialBean.setAssignCnt(assignCnt);
            rebateDetialBean.setPlatInc(platInc);
            rebateDetialBean.setSchemeType(schemeType);
            rebateDetialBean.setCalcType(calcType);
            rebateDetialBean.setPdcScope(pdcScope);
            rebateDetialBean.setPayType(payType);
            rebateDetialBean.setCalcField(calcField);
            rebateDetialBean.setFirstTrade(firstTrade);
            rebateDetialBean.setIncludeSelf(includeSelf);
            // The scope and product list set earlier travel inside the same bean, so with the
            // default scope of 1 and no picks the list is sent empty.
            startActivity(new Intent(this, ConfigurationDetails_Act.class).putExtra("bean", rebateDetialBean));
        }
    }

    /**
     * Results are told apart by request code. Each accepted result replaces the bean's whole
     * product list, so it holds either products or recharge items, never both.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case buyCode:
                // Any other result, such as back, keeps the earlier
                // selection untouched.
                if (resultCode == RESULT_OK) {
                    // The earlier picks are dropped before rebuilding, so the returned list is the
                    // complete new selection.
                    listStr.clear();
                    rebateDetialBean.getAgtScmProdList().clear();
                    // A RESULT_OK reply is expected to carry the "list" extra; the loop reads it
                    // without a null check.
                    listMktCampProducts = (List<CommodityMangerBean.ProductinfoBean.ListBean>) data.getSerializableExtra("list");
                    // Each returned product becomes one list entry with prodType 1, and its id is
                    // kept for reopening the picker. For example, three returned products give
                    // three entries and the label "指定商品(3)".
                    for (int i = 0; i < listMktCampProducts.size(); i++) {
                        CommodityMangerBean.ProductinfoBean.ListBean bean = listMktCampProducts.get(i);
                        RebateDetialBean.AgtScmProdListBean be = new RebateDetialBean.AgtScmProdListBean();
                        be.setProdctId(bean.getId());
                        be.setPdcName(bean.getProduct_name());
                        be.setProdType(1);
                        rebateDetialBean.getAgtScmProdList().add(be);
                        listStr.add(bean.getId());
                    }
                    // Scope 0 marks that specific products were chosen.
                    pdcScope = 0;
                    tvRelatedProducts.setText("指定商品(" + listStr.size() + ")");
                }
                break;
            case rechange:
                // Mirrors the product branch: each recharge item becomes an entry with prodType 2,
                // and its id goes into listRechange.
                if (resultCode == RESULT_OK) {
                    listRechange.clear();
                    rebateDetialBean.getAgtScmProdList().clear();
                    listRechargeList = (List<RechargeListBean>) data.getSerializableExtra("list");
                    for (int i = 0; i < listRechargeList.size(); i++) {
                        RechargeListBean bean = listRechargeList.get(i);
                        RebateDetialBean.AgtScmProdListBean be = new RebateDetialBean.AgtScmProdListBean();
                        be.setProdctId(bean.getId());
                        be.setPdcName(bean.getRechargeName());
                        be.setProdType(2);
                        rebateDetialBean.getAgtScmProdList().add(be);
                        listRechange.add(bean.getId());
                    }
                    // Scope 2 marks recharge; with two items the label reads "充值(2)".
                    pdcScope = 2;
                    tvRelatedProducts.setText("充值(" + listRechange.size() + ")");
                }
                break;
        }
    }
}
