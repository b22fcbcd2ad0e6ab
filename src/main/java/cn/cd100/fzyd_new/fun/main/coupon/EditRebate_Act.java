/*
 * Loads an existing rebate scheme by the id in the launching Intent, shows it as an editable form,
 * and saves the edited scheme back to the server. init binds the views; event() then fills the
 * fixed label lists, sets up the detail-row list and wires radio listeners that keep the integer
 * code fields in step with the buttons. getAgtSchemeById copies the loaded scheme into those
 * fields and widgets, and qryMemberType fetches the member grades that the grade picker needs.
 * Bottom-sheet pickers write choices into the code fields and into listDetial, and product or
 * recharge choices return through onActivityResult. next() validates the inputs, copies everything
 * into rebateDetialBean, posts it as JSON and, on success, posts 889 on EventBus and closes.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.ConfiguaDetialAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.DiscountAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.RebateDetialBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberTypeBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.RechargeListBean;
import cn.cd100.fzyd_new.utils.DialogUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * Radio and picker choices live in the code fields below and are copied into rebateDetialBean only
 * in next(). The text inputs are read straight from the EditTexts at save time.
 */
public class EditRebate_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rgOwn)
    RadioGroup rgOwn;

    @BindView(R.id.tvRebateType)
    TextView tvRebateType;
    @BindView(R.id.tvRelatedProducts)
    TextView tvRelatedProducts;
    @BindView(R.id.edActName)
    EditText edActName;
    @BindView(R.id.edTotalCommission)
    EditText edTotalCommission;
    @BindView(R.id.edPlatform)
    EditText edPlatform;
    @BindView(R.id.edPartServantCnt)
    EditText edPartServantCnt;

    @BindView(R.id.rgType)
    RadioGroup rgType;

    @BindView(R.id.rbPayType1)
    RadioButton rbPayType1;   //出账扣除
    @BindView(R.id.rbPayType2)
    RadioButton rbPayType2;   //积分
    @BindView(R.id.rbPayType3)
    RadioButton rbPayType3;   //忽略
    @BindView(R.id.rgPayType)
    RadioGroup rgPayType;

    @BindView(R.id.rbRepurchase1)
    RadioButton rbRepurchase1;
    @BindView(R.id.rbRepurchase2)
    RadioButton rbRepurchase2;
    @BindView(R.id.rbRepurchase3)
    RadioButton rbRepurchase3;
    @BindView(R.id.rgRepurchase)
    RadioGroup rgRepurchase;   //复购

    @BindView(R.id.tvNext)
    TextView tvNext;

    @BindView(R.id.tvSource)
    TextView tvSource;  //计算来源

    @BindView(R.id.rcyConfigurationDetails)
    RecyclerView rcyConfigurationDetails;   //返利明细

    @BindView(R.id.tvAddDeital)
    TextView tvAddDeital;

    /**
     * Position i in this list maps to schemeType i + 1, both when picking and when showing a
     * loaded scheme.
     */
    private List<String> listRebateType = new ArrayList<>();
    /**
     * Picker positions 0, 1 and 2 lead, in order, to setting pdcScope 1 at once, to the product
     * picker, and to the recharge picker.
     */
    private List<String> listRelationType = new ArrayList<>();

    /**
     * Shared by all four picker dialogs. Each show method overwrites it, so item clicks and the
     * cancel button dismiss only the most recently opened dialog.
     */
    private Dialog bottomDialog;

    private int calcType = 1;  //1单次消费   2累计消费
    /**
     * 0 means no rebate type is chosen yet, and next() rejects that. Otherwise the value is one
     * more than the index into listRebateType.
     */
    private int schemeType;
    private int pdcScope = 1;   //0指定  1全部  2充值
    private int payType = 0;  //抵消方式   0出账扣除   1积分  2忽略
    private int firstTrade = 0; //复购   0=排除首次交易，  1=不排除首次交易      2=仅第一次交易有效
    /**
     * Stays null until a source is picked or a loaded scheme supplies one; next() will not save
     * while it is empty.
     */
    private String calcField;  //计算来源  （收款金额 Receipts，应收金额 Receivable,销售利润Profit ）
    private int includeSelf = 0; //包含自己    0=否   1=包含

    /**
     * Sent as the "type" extra when CheckBox_Act is opened.
     */
    private final int buyCode = 1;
    private final int rechange = 2;
    /**
     * Product ids of the current selection. They come from the loaded scheme or from the picker
     * result and are handed to CheckBox_Act as its "list" extra.
     */
    private List<String> listStr = new ArrayList<>();
    /**
     * Recharge ids of the current selection, filled the same way as listStr and sent to
     * RelationRechange_Act.
     */
    private List<String> listRechange = new ArrayList<>();
    /**
     * Last product list returned by CheckBox_Act; each result replaces it.
     */
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listMktCampProducts = new ArrayList<>();
    private List<RechargeListBean> listRechargeList = new ArrayList<>();

    /**
     * The object that next() serializes and saves. getAgtSchemeById replaces it with the server
     * copy, and onActivityResult edits its product list in place.
     */
    private RebateDetialBean rebateDetialBean = new RebateDetialBean();
    private ConfiguaDetialAdapter configuaDetialAdapter;
    /**
     * Member grades from the server, kept in the same order as listMenberStr so that a picked
     * index selects the same grade in both lists.
     */
    private List<MemberTypeBean> listMembetType = new ArrayList<>();
    private List<String> listMenberStr = new ArrayList<>();
    /**
     * Picking index pos stores treeLev pos + 1, so the three entries give levels 1 to 3.
     */
    private List<String> listMember = new ArrayList<>();
    /**
     * Rows behind the detail RecyclerView. The adapter holds this same list, so changes show after
     * notifyDataSetChanged, and next() copies the list into rebateDetialBean.
     */
    private List<RebateDetialBean.AgtScmItemListBean> listDetial = new ArrayList<>();
    /**
     * Scheme id from the launching Intent; getAgtSchemeById sends it in its request.
     */
    private String id;
    private Dialog bottomRebate;
    private List<String> listSourceType = new ArrayList<>();
    /**
     * Reused by showSourceDialog and the four-argument showMemberDialog; each call replaces it.
     */
    private DiscountAdapter adapter;


    @Override
    public int getContentView() {
        return R.layout.act_edit_rebate;
    }

    /**
     * The order matters. Views are bound before event() touches them, and event() creates
     * configuaDetialAdapter and the label lists before the scheme callback writes into them.
     */
    @Override
    public void init() {
        ButterKnife.bind(this);
        rcyConfigurationDetails.setNestedScrollingEnabled(false);
        titleText.setText("查看返利");

        event();

        // Must be read before getAgtSchemeById, which uses it in the request.
        id = getIntent().getStringExtra("id");

        getAgtSchemeById();
        // Issued right after the scheme request; the grade picker stays empty until this one
        // succeeds.
        qryMemberType();
    }

    /**
     * Fills the label lists whose positions the pickers map to codes and wires the detail-row
     * callbacks. It also makes each group of radio buttons exclusive by hand while keeping the
     * matching code field up to date.
     */
    private void event() {

        listRebateType.add("层级返佣");
        listRebateType.add("级差");
        listRebateType.add("货款提现");
        listRebateType.add("等级返佣");

        listRelationType.add("全部商品");
        listRelationType.add("指定商品");
        listRelationType.add("充值");

        listMember.add("上一级");
        listMember.add("上二级");
        listMember.add("上三级");

        listSourceType.add("实收金额");
        listSourceType.add("应收金额");
        listSourceType.add("销售利润");

        // Any bean passed in the Intent is only a starting value; a successful getAgtSchemeById
        // replaces it.
        rebateDetialBean = (RebateDetialBean) getIntent().getSerializableExtra("bean");

        rcyConfigurationDetails.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyConfigurationDetails.setLayoutManager(manager);
        // The adapter keeps a reference to listDetial, so later changes to that list need only
        // notifyDataSetChanged.
        configuaDetialAdapter = new ConfiguaDetialAdapter(this, listDetial);
        rcyConfigurationDetails.setAdapter(configuaDetialAdapter);
        configuaDetialAdapter.notifyDataSetChanged();
        // type 0 deletes a row after confirmation, 1 picks its level and 2 picks its member grade.
        // position is the index of the clicked row.
        configuaDetialAdapter.setOnItemClick(new ConfiguaDetialAdapter.onItemClick() {
            @Override
            public void setPosition(int type, final int position) {
                switch (type) {
                    case 0:
                        DialogUtils.DiyDialogInfo(EditRebate_Act.this, "确定删除吗?",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // position was captured when the row was clicked; this
                                        // removal runs later, once the dialog is confirmed.
                                        listDetial.remove(position);
                                        configuaDetialAdapter.notifyDataSetChanged();

                                    }
                                });
                        break;

                    case 1:
                        showMemberDialog(position, "会员层级", listMember);
                        break;

                    case 2:
                        // Uses the names loaded by qryMemberType, so the list is empty until that
                        // request succeeds.
                        showDialog(position, "会员等级", listMenberStr);
                        break;
                }
            }
        });

        // The two buttons are toggled against each other here rather than through a RadioGroup.
        // Only the checked side updates calcType, so unchecking a button never resets the value.
        rb1.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    rb2.setChecked(false);
                    calcType = 1;
                }

            }
        });

        rb2.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    rb1.setChecked(false);
                    calcType = 2;
                }

            }
        });

        // Same pattern for includeSelf: rbNo gives 0 and rbYes gives 1.
        rbNo.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    rbYes.setChecked(false);
                    includeSelf = 0;
                }

            }
        });

        rbYes.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    rbNo.setChecked(false);
                    includeSelf = 1;
                }

            }
        });


        // The pay type buttons map to payType 0, 1 and 2 in order, and each checked button clears
        // the other two.
        rbPayType1.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    rbPayType2.setChecked(false);
                    rbPayType3.setChecked(false);
                    payType = 0;
                }

            }
        });

        rbPayType2.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    rbPayType1.setChecked(false);
                    rbPayType3.setChecked(false);
                    payType = 1;
                }

            }
        });

        rbPayType3.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    rbPayType2.setChecked(false);
                    rbPayType1.setChecked(false);
                    payType = 2;
                }

            }
        });

        // The repurchase buttons map to firstTrade 0, 1 and 2 in order, in the same way.
        rbRepurchase1.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    rbRepurchase2.setChecked(false);
                    rbRepurchase3.setChecked(false);
                    firstTrade = 0;
                }

            }
        });

        rbRepurchase2.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    rbRepurchase1.setChecked(false);
                    rbRepurchase3.setChecked(false);
                    firstTrade = 1;
                }

            }
        });

        rbRepurchase3.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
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
     * Appends an empty detail row with its profit type preset to WITHDRAWABLE. Its level and grade
     * are then set through the row's click callbacks.
     */
    private void addData() {
        RebateDetialBean.AgtScmItemListBean bean = new RebateDetialBean.AgtScmItemListBean();
        bean.setProfitType("WITHDRAWABLE");
        listDetial.add(bean);
        configuaDetialAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches member grades and fills both the bean list and the parallel name list that
     * showDialog uses. A failure only shows a toast and leaves the picker empty.
     */
    private void qryMemberType() {
        showLoadView();
        BaseSubscriber<List<MemberTypeBean>> baseSubscriber = new BaseSubscriber<List<MemberTypeBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<MemberTypeBean> data) {
                // A null result leaves both lists as they were.
                if (data != null) {
                    listMembetType.clear();
                    listMembetType.addAll(data);
                    for (int i = 0; i < listMembetType.size(); i++) {
                        // Names are appended in the same order as listMembetType so the indices
                        // line up.
                        listMenberStr.add(listMembetType.get(i).getMemberName());
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Hides the loading view shown at the start of the request.
                hideLoadView();
            }
        };

        Observable<List<MemberTypeBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .listBasMemberType()
                .map(new HttpRetrofit.HttpResultFunc<List<MemberTypeBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    //会员层级
    private DiscountAdapter adapterMember;

    /**
     * Bottom picker for a detail row's level. Choosing item pos stores pos + 1 as a string in that
     * row's treeLev, so the second entry gives "2". The listStr parameter hides the field of the
     * same name.
     */
    private void showMemberDialog(final int position, String title, List<String> listStr) {

        // Replaces the shared dialog field, which the click handlers below dismiss.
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
        adapterMember = new DiscountAdapter(this, listStr);
        rcy.setAdapter(adapterMember);
        adapterMember.notifyDataSetChanged();
        adapterMember.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int pos) {
                // position is the detail row and pos is the picked entry.
                listDetial.get(position).setTreeLev("" + (pos + 1));
                configuaDetialAdapter.notifyDataSetChanged();
                bottomDialog.dismiss();

            }
        });


        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // The width is forced to the full screen width and the window is anchored to the bottom,
        // giving a full-width bottom sheet. The other three pickers repeat these steps.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }


    /**
     * Picker for the calculation source. Positions 0, 1 and 2 set calcField to Receipts,
     * Receivable or Profit, the same strings getAgtSchemeById maps back to labels, and the picked
     * label is shown in tv.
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
                tv.setText(list.get(position).toString());
                bottomDialog.dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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


    private DiscountAdapter adapterMemberGrade;

    //会员等级
    private void showDialog(final int position, String title, List<String> listStr) {
        // Grade picker for a detail row. The picked index selects the MemberTypeBean at the same
        // index; its level goes to custType and its name to actorName.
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
        adapterMemberGrade = new DiscountAdapter(this, listStr);
        rcy.setAdapter(adapterMemberGrade);
        adapterMemberGrade.notifyDataSetChanged();
        adapterMemberGrade.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int pos) {
                // Relies on listMembetType and listMenberStr having the same order, as built in
                // qryMemberType.
                listDetial.get(position).setCustType(listMembetType.get(pos).getMemberLev());
                listDetial.get(position).setActorName(listMembetType.get(pos).getMemberName());
                configuaDetialAdapter.notifyDataSetChanged();

                bottomDialog.dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * type   1.返利类型  2.关联商品
     * title  标题
     * tv  获取的是哪个控件
     * list 数据
     */
    private void showMemberDialog(final int type, String title, final TextView tv, final List<String> list) {
        // With type 1, picking position p sets schemeType to p + 1 and shows the label. Otherwise,
        // position 0 sets pdcScope to 1 at once, while 1 and 2 open another screen and leave
        // pdcScope and the label for onActivityResult to set.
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
                if (type == 1) {
                    // For example, picking the third label gives schemeType 3.
                    schemeType = position + 1;
                    tv.setText(list.get(position));
                } else {
                    switch (position) {
                        case 0:
                            pdcScope = 1;
                            tv.setText(list.get(position));
                            break;
                        case 1:
                            // Sends the current product id selection; the result returns under
                            // request code 1.
                            Intent intent = new Intent();
                            intent.setClass(EditRebate_Act.this, CheckBox_Act.class);
                            intent.putExtra("type", buyCode);
                            intent.putExtra("list", (Serializable) listStr);
                            startActivityForResult(intent, 1);
                            break;

                        case 2:
                            // Request code 2 sends the result to the recharge branch of
                            // onActivityResult.
                            Intent intent2 = new Intent();
                            intent2.setClass(EditRebate_Act.this, RelationRechange_Act.class);
                            intent2.putExtra("list", (Serializable) listRechange);
                            startActivityForResult(intent2, 2);

                            break;
                    }

                }


                // Dismissed for every choice, including the ones that open another screen.
                bottomDialog.dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Back closes without saving. The other ids open the matching picker, add a detail row, or
     * start the save.
     */
    @OnClick({R.id.iv_back, R.id.tvNext, R.id.tvRebateType,
            R.id.tvRelatedProducts, R.id.tvSource, R.id.tvAddDeital})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvNext:
                next();
                break;

            case R.id.tvRebateType: //返利类型
                showMemberDialog(1, "返利类型", tvRebateType, listRebateType);
                break;

            case R.id.tvRelatedProducts: //关联商品
                showMemberDialog(2, "关联商品/充值", tvRelatedProducts, listRelationType);
                break;

            case R.id.tvSource:
                showSourceDialog("计算来源", tvSource, listSourceType);
                break;

            case R.id.tvAddDeital:
                addData();
                break;

        }
    }

    /**
     * Checks the required inputs in a fixed order and toasts only the first one missing. It then
     * copies all inputs and code fields into rebateDetialBean, requires at least one detail row,
     * and posts the bean as JSON.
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

            // These fields are set before the detail-row check, so a save rejected for having no
            // rows still leaves them on the bean.
            rebateDetialBean.setSchemeName(schemeName);
            rebateDetialBean.setTscale(tscale);
            rebateDetialBean.setAssignCnt(assignCnt);
            rebateDetialBean.setPlatInc(platInc);
            rebateDetialBean.setSchemeType(schemeType);
            rebateDetialBean.setCalcType(calcType);
            rebateDetialBean.setPdcScope(pdcScope);
            rebateDetialBean.setPayType(payType);
            rebateDetialBean.setFirstTrade(firstTrade);
            rebateDetialBean.setCalcField(calcField);
            rebateDetialBean.setIncludeSelf(includeSelf);

            if (listDetial.size() == 0) {
                ToastUtils.showToast("配置信息不能为空");
            } else {
                // Cleared first because the bean may already hold the loaded rows or rows from an
                // earlier attempt, and adding listDetial again would duplicate them.
                rebateDetialBean.agtScmItemList.clear();
                rebateDetialBean.getAgtScmItemList().addAll(listDetial);

                showLoadView();
                BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(Object data) {
                        ToastUtils.showToast("编辑成功");
                        // After a successful save, 889 is posted on the default EventBus before
                        // this screen finishes.
                        EventBus.getDefault().post(889);
                        finish();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadView();
                    }
                };

                // The whole bean is converted to JSON with Gson and wrapped by
                // RequestUtils.returnBodys as the request body.
                Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                        .saveApiAgtScheme(RequestUtils.returnBodys(GsonUtils.toJson(rebateDetialBean)))
                        .map(new HttpRetrofit.HttpResultFunc<Object>());
                HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }
    }


    /**
     * Loads the scheme for id and pushes each value into both the code fields and the widgets, so
     * saving without changes sends the loaded values back.
     */
    private void getAgtSchemeById() {
        showLoadView();
        BaseSubscriber<RebateDetialBean> baseSubscriber = new BaseSubscriber<RebateDetialBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(RebateDetialBean bean) {
                if (bean != null) {

                    // The loaded bean becomes the one next() saves, which keeps its product list
                    // and any fields this screen does not show.
                    rebateDetialBean = bean;

                    //计算来源
                    calcField = bean.getCalcField();
                    // Maps the stored source back to the label at the same index showSourceDialog
                    // uses. Any other value leaves the label unchanged.
                    switch (calcField) {
                        case "Receipts":
                            tvSource.setText(listSourceType.get(0).toString());
                            break;
                        case "Receivable":
                            tvSource.setText(listSourceType.get(1).toString());
                            break;
                        case "Profit":
                            tvSource.setText(listSourceType.get(2).toString());
                            break;
                    }


                    schemeType = bean.getSchemeType();
                    calcType = bean.getCalcType();
                    pdcScope = bean.getPdcScope();
                    payType = bean.getPayType();
                    firstTrade = bean.getFirstTrade();
                    includeSelf = bean.getIncludeSelf();

                    edActName.setText(bean.getSchemeName());
                    edTotalCommission.setText(bean.getTscale());
                    edPartServantCnt.setText(bean.getAssignCnt());
                    edPlatform.setText(bean.getPlatInc());
                    // schemeType n shows label n - 1; 0 leaves the label as it was.
                    if (schemeType > 0) {
                        tvRebateType.setText(listRebateType.get(schemeType - 1));
                    }

                    // Only the non-default codes change the buttons here. Checking rb2 fires its
                    // listener, which sets calcType to 2 again, so the field and the buttons
                    // agree.
                    if (calcType == 2) {
                        rb1.setChecked(false);
                        rb2.setChecked(true);
                    }

                    if (includeSelf == 1) {
                        rbNo.setChecked(false);
                        rbYes.setChecked(true);
                    }

                    // Each case checks exactly one button, and the listener it fires sets payType
                    // to the same value.
                    switch (payType) {
                        case 0:
                            rbPayType1.setChecked(true);
                            rbPayType2.setChecked(false);
                            rbPayType3.setChecked(false);
                            break;
                        case 1:
                            rbPayType1.setChecked(false);
                            rbPayType2.setChecked(true);
                            rbPayType3.setChecked(false);
                            break;
                        case 2:
                            rbPayType1.setChecked(false);
                            rbPayType2.setChecked(false);
                            rbPayType3.setChecked(true);
                            break;
                    }

                    // Same as for payType: one button per case, and the listener writes back the
                    // same firstTrade.
                    switch (firstTrade) {
                        case 0:
                            rbRepurchase1.setChecked(true);
                            rbRepurchase2.setChecked(false);
                            rbRepurchase3.setChecked(false);
                            break;
                        case 1:
                            rbRepurchase1.setChecked(false);
                            rbRepurchase2.setChecked(true);
                            rbRepurchase3.setChecked(false);
                            break;
                        case 2:
                            rbRepurchase1.setChecked(false);
                            rbRepurchase2.setChecked(false);
                            rbRepurchase3.setChecked(true);
                            break;
                    }

                    // Read again from the bean; the listeners fired above do not touch pdcScope.
                    pdcScope = bean.getPdcScope();
                    // For 0 and 2, the saved item ids are copied into listStr or listRechange so
                    // the pickers start from the saved selection, and the label shows the count.
                    // For example, three saved products show "(3)".
                    switch (pdcScope) {
                        case 0:  //指定商品
                            tvRelatedProducts.setText("指定商品(" + bean.getAgtScmProdList().size() + ")");
                            listStr.clear();
                            for (int i = 0; i < bean.getAgtScmProdList().size(); i++) {
                                listStr.add(bean.getAgtScmProdList().get(i).getProdctId());
                            }
                            break;
                        case 1:  //全部商品
                            tvRelatedProducts.setText("全部商品");
                            break;
                        case 2:  //充值

                            tvRelatedProducts.setText("充值(" + bean.getAgtScmProdList().size() + ")");
                            listRechange.clear();
                            for (int i = 0; i < bean.getAgtScmProdList().size(); i++) {
                                listRechange.add(bean.getAgtScmProdList().get(i).getProdctId());
                            }

                            break;
                    }

                    // The rows are replaced rather than appended, so the list matches the loaded
                    // scheme.
                    listDetial.clear();
                    listDetial.addAll(bean.getAgtScmItemList());
                    configuaDetialAdapter.notifyDataSetChanged();


                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };

        Observable<RebateDetialBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getAgtSchemeById(id)
                .map(new HttpRetrofit.HttpResultFunc<RebateDetialBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Request 1 carries products from CheckBox_Act and request 2 carries recharge items from
     * RelationRechange_Act. Each branch replaces the bean's product list, the matching id list and
     * the label, then sets pdcScope.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only RESULT_OK is accepted; any other result keeps the previous selection.
                if (resultCode == RESULT_OK) {
                    listStr.clear();
                    // Products and recharge items share agtScmProdList, so choosing one kind
                    // discards entries of the other.
                    rebateDetialBean.getAgtScmProdList().clear();
                    listMktCampProducts = (List<CommodityMangerBean.ProductinfoBean.ListBean>) data.getSerializableExtra("list");
                    for (int i = 0; i < listMktCampProducts.size(); i++) {
                        CommodityMangerBean.ProductinfoBean.ListBean bean = listMktCampProducts.get(i);

                        RebateDetialBean.AgtScmProdListBean be = new RebateDetialBean.AgtScmProdListBean();
                        be.setProdctId(bean.getId());
                        be.setPdcName(bean.getProduct_name());
                        // prodType 1 marks a product entry; recharge entries below use 2.
                        be.setProdType(1);
                        rebateDetialBean.getAgtScmProdList().add(be);

                        listStr.add(bean.getId());
                    }
                    // The scope switches to specified products only once a result has arrived.
                    pdcScope = 0;
                    tvRelatedProducts.setText("指定商品(" + listStr.size() + ")");
                }
                break;

            case 2:
                // no result data when the picker is left without choosing
                if (data == null) {
                    break;
                }

                // This branch does not check resultCode; any returned data replaces the selection.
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
                // For example, picking two recharge items sets pdcScope to 2 and shows "(2)" in
                // the label.
                pdcScope = 2;
                tvRelatedProducts.setText("充值(" + listRechange.size() + ")");


                break;
        }
    }
}
