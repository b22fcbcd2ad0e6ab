/*
 * Runs the screen where staff top up a member's stored balance. The member arrives as an intent
 * extra, and preset recharge packages are fetched from the server into a three-column grid.
 * Tapping a package, or typing on a bottom keypad dialog, fills the recharge and gift fields and
 * previews the new balance as recharge plus gift plus current balance. Submitting sends those
 * displayed strings with the member id, posts an EventBus event on success and closes the screen.
 * Any EventBus event reaching this screen reloads the package list, and the on-screen text fields
 * act as the shared store for the amounts.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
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
import cn.cd100.fzyd_new.fun.main.home.member.adapter.RechargeAdapter;
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.RecharBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.RechargeListBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.fun.widget.VirtualKeyboardView;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.ScreenUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * View fields below stay null until ButterKnife.bind runs at the start of init, so no code may
 * touch them earlier.
 */
public class MemberRecharge_Act extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.evMemberIcon)
    EaseImageView evMemberIcon;
    @BindView(R.id.txt_con)
    TextView txtCon;
    @BindView(R.id.tvReMemberInfo)
    TextView tvReMemberInfo;
    @BindView(R.id.txt_balance)
    TextView txtBalance;
    @BindView(R.id.txt_recharge)
    TextView txtRecharge;
    @BindView(R.id.txtYuan)
    TextView txtYuan;
    @BindView(R.id.rcyFee)
    RecyclerView rcyFee; // 充值收费标准列表
    @BindView(R.id.txtRechargeamount)
    TextView txtRechargeamount;
    @BindView(R.id.txtRechargedbalance)
    TextView txtRechargedbalance;
    @BindView(R.id.txtMore)
    TextView txtMore;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.txt_rechargeStore)
    TextView txtRechargeStore;
    /**
     * Member passed in under the "MemberBeans" extra; init dereferences it at once, so the extra
     * must be present.
     */
    MemberBean.ListBean bean;
    private RechargeAdapter adapter;
    private List<RechargeListBean> listBeens = new ArrayList<>();
    /**
     * Member id sent as basCustId when the recharge is submitted.
     */
    private String basCustId;
    /**
     * Member's current balance, parsed once in init and added to every preview; setEmpty resets it
     * to 0.
     */
    private double balance;
    private Dialog dialog;
    private String rechargeId;
    private Double Recharge = 0.0;
    /**
     * Keypad dialog state, rebuilt on every call to showKeyboardDialo; the gift and recharge
     * fields it edits live inside virtualKeyboardView.
     */
    private Dialog keyDialog;
    private ArrayList<Map<String, String>> valueList;
    private GridView gridView;
    private VirtualKeyboardView virtualKeyboardView;
    private Animation enterAnim;
    private Animation exitAnim;
    private double rechargeMoney;
    /**
     * Gift amount used to recompute the preview when the recharge field is cleared with llClose.
     */
    private double Money;

    @Override
    public int getContentView() {
        return R.layout.act_mamber_recharge;
    }

    private int Store = 0;

    @Override
    public void init() {
        // Binding must come first because every later line in init reads bound views.
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        titleText.setText("会员充值");
        tvRight.setText("充值设置");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackground(getResources().getDrawable(R.color.white));
        tvRight.setTextColor(getResources().getColor(R.color.colorBlack));
        bean = (MemberBean.ListBean) getIntent().getSerializableExtra("MemberBeans");
        basCustId = bean.getId();
        txtCon.setText(bean.getCustName());
        if (!TextUtils.isEmpty(bean.getImgAddr())) {
            GlideUtils.load(bean.getImgAddr(), evMemberIcon);
        }
        tvReMemberInfo.setText(bean.getCustBlance() + "");
        // Throws if the member's balance string is not a parsable number, so the screen cannot
        // open for such a member.
        balance = Double.parseDouble(bean.getCustBlance());
        adapter = new RechargeAdapter(this, listBeens);
        // Packages are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcyFee.setLayoutManager(manager);
        rcyFee.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Selecting a package highlights it, copies its recharge and gift amounts into the page
        // fields and recomputes the preview; for example, recharge "100", gift "20" and balance
        // 50.5 give "170.50".
        adapter.setOnItemClick(new RechargeAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                adapter.setPoistion(position);
                adapter.notifyDataSetChanged();
                txtRechargeamount.setText(listBeens.get(position).getRechargeMoney());
                txtMore.setText(listBeens.get(position).getGiveMoney());
                rechargeId = listBeens.get(position).getId();
                // Both package strings must parse as numbers, or this click throws; df is a field
                // initialised at construction, so it is ready here.
                txtRechargedbalance.setText(df.format(Double.parseDouble(listBeens.get(position).getRechargeMoney())
                        + Double.parseDouble(listBeens.get(position).getGiveMoney()) + balance));
            }
        });
        // Initial load of the package list; later reloads come through getEventBus.
        getRechargeList();


    }

    @OnClick({R.id.iv_back, R.id.txtRechargeamount, R.id.llClose, R.id.txt_rechargeStore,
            R.id.tvAddProgramme
            , R.id.tv_right
    })
    public void ViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txtRechargeamount:
                initAnim();
                // initAnim must run first because the keypad dialog starts enterAnim and later
                // exitAnim; the current field texts are passed in to prefill the keypad.
                showKeyboardDialo(txtRechargeamount.getText().toString(), txtMore.getText().toString());
                break;
            case R.id.llClose:
                // Clearing the recharge leaves the gift in place, so the preview becomes balance
                // plus gift; with gift "20" and balance 50 it shows "70.00".
                txtRechargeamount.setText("");
                Money = TextUtils.isEmpty(txtMore.getText().toString()) ? 0 : Double.parseDouble(txtMore.getText().toString());
                txtRechargedbalance.setText(df.format(balance + Money));
                break;
            case R.id.txt_rechargeStore:
                // Only the recharge field is required; an empty gift is sent as "0" by
                // rechargeStore.
                if (TextUtils.isEmpty(txtRechargeamount.getText().toString())) ToastUtils.showToast("请填写充值金额");
                else
                    rechargeStore();
                break;
            case R.id.tvAddProgramme:
                // Both the add-package link and the right title button open the same settings
                // screen.
                startActivity(new Intent(this, RechageSet_Act.class));
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, RechageSet_Act.class));
                break;
        }
    }

    /*
     * 清空充值金额及其它信息
     * */

    private void txtEmpty() {
        // Resets only the member header texts and hides the unit label; the amount fields and
        // package selection are reset separately by setEmpty.
        txtCon.setText("");
        tvReMemberInfo.setText("");
        txtBalance.setText("");
        txtRecharge.setText("");
        txtYuan.setVisibility(View.GONE);

    }

    /**
     * Fetches the preset packages and refreshes the grid; an error only shows a toast and keeps
     * the current list.
     */
    private void getRechargeList() {
        BaseSubscriber<List<RechargeListBean>> baseSubscriber
                = new BaseSubscriber<List<RechargeListBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<RechargeListBean> data) {
                if (data != null) {
                    // The adapter was built around this same list object, so it is refilled in
                    // place rather than replaced.
                    listBeens.clear();
                    listBeens.addAll(data);
                    adapter.notifyDataSetChanged();
                    // The empty placeholder shows only when the server returns zero packages; null
                    // data leaves both list and placeholder unchanged.
                    layEmptyRechage.setVisibility(listBeens.size() > 0 ? View.GONE : View.VISIBLE);


                }

            }
        };

        // The request is built here and handed to toSubscriber, which delivers the outcome to the
        // callbacks above.
        Observable<List<RechargeListBean>> observable = HttpRetrofit.getInstance().getServiceApi().getRechargeList().map(new HttpRetrofit.HttpResultFunc<List<RechargeListBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @BindView(R.id.layEmptyRechage)
    LinearLayout layEmptyRechage;


    /**
     * Submits the recharge using the strings currently shown on the page, not re-parsed numbers.
     */
    private void rechargeStore() {
        String strMore;
        if (TextUtils.isEmpty(txtMore.getText().toString()))
            strMore = "0";
        else strMore = txtMore.getText().toString();
        Map<Object, Object> map = new HashMap<>();
        map.put("basCustId", basCustId);
        map.put("rechargeMoney", txtRechargeamount.getText().toString());
        map.put("giveMoney", strMore);
        // The loading view is shown before the request and hidden in both callbacks, so it never
        // stays on screen after a reply.
        showLoadView();
        BaseSubscriber<Object> baseSubscriber
                = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                hideLoadView();
                // The subscriber below accepts any Object, so this post also reaches this screen
                // itself and triggers a list reload just before finish.
                EventBus.getDefault().post("suceesss");
                finish();


            }
        };

        // The parameter map is turned into the request body by RequestUtils.returnBody before the
        // call.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().memberRecharges(RequestUtils.returnBody(map)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }

    /**
     * Because the parameter type is Object, any event posted on the bus reloads the package list;
     * POSTING mode runs it on the poster's thread during the post call.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object code) {
        getRechargeList();

    }

    @Override
    public void onDestroy() {
        // Unregistering stops the bus from holding this screen and calling it after it is
        // destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Formats previews with exactly two decimals, for example 170.5 becomes "170.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Builds a result dialog from the server's recharge record; the member line is filled only
     * when a member number is present.
     */
    private void showRechargeSuccessfulDialog(RecharBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.recharge_success_dialog, null, false);
        dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView txtName = (TextView) view.findViewById(R.id.txt_name);
        TextView txtRechargeAmount = (TextView) view.findViewById(R.id.txt_RechargeAmount);
        TextView txtPreCredit = (TextView) view.findViewById(R.id.txt_PreCredit);
        TextView txtGiftPoints = (TextView) view.findViewById(R.id.txt_GiftPoints);
        TextView txtAfterCredit = (TextView) view.findViewById(R.id.txt_afterCredit);


        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getConNo()))
                txtName.setText(bean.getConName() + "(" + bean.getConNo() + ")");
            // The recharge amount is taken from the page field and the prior balance from
            // txtBalance, while gift and new balance come from the record.
            txtRechargeAmount.setText(txtRechargeamount.getText().toString());
            txtPreCredit.setText(txtBalance.getText().toString());
            txtGiftPoints.setText(bean.getGiveMoney());
            txtAfterCredit.setText(bean.getBalance());
        }

        LinearLayout laySure = (LinearLayout) view.findViewById(R.id.laySure);
        LinearLayout layClose = (LinearLayout) view.findViewById(R.id.layClose);
        // Both buttons reset the page with txtEmpty and setEmpty before dismissing.
        layClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtEmpty();
                setEmpty();
                dialog.dismiss();
            }
        });
        laySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtEmpty();
                setEmpty();
                dialog.dismiss();
            }
        });
        dialog.show();
        //设置宽度
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 10 * 9, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Clears the package selection with -1, empties the amount fields, zeroes balance so later
     * previews exclude the old balance, and gives the submit button its gray style.
     */
    private void setEmpty() {
        adapter.setPoistion(-1);
        adapter.notifyDataSetChanged();
        rechargeMoney = 0;
        txtYuan.setVisibility(View.GONE);
        txtRechargeamount.setText("");
        txtRechargedbalance.setText("");
        txtMore.setText("");
        balance = 0;
        txtRechargeStore.setTextColor(getResources().getColor(R.color.textColorSample));
        txtRechargeStore.setBackground(getResources().getDrawable(R.drawable.bg_gray3));
    }

    /**
     * Selects which keypad field receives input: 0 is the recharge field (getEdNum), 1 is the gift
     * field (getEdNum1); the focus listeners keep it in sync.
     */
    private int keytype = 0;

    /**
     * Builds a new bottom keypad dialog each time, prefilled with the page values, and wires keys,
     * backspace, confirm, blank-area tap and cancel to the two fields.
     */
    private void showKeyboardDialo(String content, String More) {

        keyDialog = new Dialog(this, R.style.Theme_Dialog_From_Bottom);
        View rootView = LayoutInflater.from(this).inflate(R.layout.keyboard_view, null);
        keyDialog.setContentView(rootView);
        keyDialog.setCancelable(false);


        virtualKeyboardView = (VirtualKeyboardView) rootView.findViewById(R.id.virtualKeyboardView);
        valueList = virtualKeyboardView.getValueList();

        // "0.0" is treated as empty; whole numbers lose leading zeros ("007" becomes "7", "000"
        // becomes ""), while decimal strings are kept as given. The cursor is moved to the end.
        if (!"0.0".equals(content)) {
            if (!TextUtils.isEmpty(content)) {
                if (!content.contains(".")) {
                    virtualKeyboardView.getEdNum().setText(content.replaceAll("^(0+)", ""));
                } else {
                    virtualKeyboardView.getEdNum().setText(content);
                }

                virtualKeyboardView.getEdNum().setSelection(virtualKeyboardView.getEdNum().getText().length());
            }
        }
        if (!"0.0".equals(More)) {
            if (!TextUtils.isEmpty(More)) {
                if (!More.contains(".")) {
                    virtualKeyboardView.getEdNum1().setText(More.replaceAll("^(0+)", ""));
                } else {
                    virtualKeyboardView.getEdNum1().setText(More);
                }

                virtualKeyboardView.getEdNum1().setSelection(virtualKeyboardView.getEdNum1().getText().length());
            }
        }

        // On API 10 and below TYPE_NULL blocks the system keyboard; above that,
        // setShowSoftInputOnFocus(false) is called by reflection so the field keeps focus and
        // cursor without the system keyboard. Any reflection failure is only printed.
        if (Build.VERSION.SDK_INT <= 10) {
            virtualKeyboardView.getEdNum1().setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(virtualKeyboardView.getEdNum1(), false);
                virtualKeyboardView.getEdNum1().setFocusable(true);
                virtualKeyboardView.getEdNum1().setFocusableInTouchMode(true);
                virtualKeyboardView.getEdNum1().requestFocus();
                virtualKeyboardView.getEdNum1().findFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same setup for the recharge field; because it runs after the gift block, the recharge
        // field requests focus last, matching the initial keytype of 0.
        if (Build.VERSION.SDK_INT <= 10) {
            virtualKeyboardView.getEdNum().setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(virtualKeyboardView.getEdNum(), false);
                virtualKeyboardView.getEdNum().setFocusable(true);
                virtualKeyboardView.getEdNum().setFocusableInTouchMode(true);
                virtualKeyboardView.getEdNum().requestFocus();
                virtualKeyboardView.getEdNum().findFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A value starting with "." is rewritten to "0."; the rewrite fires this watcher again,
        // but "0." does not start with ".", so it stops there.
        virtualKeyboardView.getEdNum().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    virtualKeyboardView.getEdNum().setText("0.");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        virtualKeyboardView.getEdNum1().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().startsWith(".")) {
                    virtualKeyboardView.getEdNum1().setText("0.");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Each field sets keytype to its own value on gaining focus and to the other field's value
        // on losing it.
        virtualKeyboardView.getEdNum().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) keytype = 0;
                else keytype = 1;
            }
        });
        virtualKeyboardView.getEdNum1().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) keytype = 1;
                else keytype = 0;
            }
        });


        // Backspace removes the last character of the field chosen by keytype and does nothing on
        // an empty field.
        virtualKeyboardView.getIdDeKeyBord().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (keytype == 0) {
                    String amount = virtualKeyboardView.getEdNum().getText().toString().trim();
                    if (amount.length() > 0) {
                        amount = amount.substring(0, amount.length() - 1);
                        virtualKeyboardView.getEdNum().setText(amount);
                        Editable ea = virtualKeyboardView.getEdNum().getText();
                        virtualKeyboardView.getEdNum().setSelection(ea.length());
                    }
                } else if (keytype == 1) {
                    String amount = virtualKeyboardView.getEdNum1().getText().toString().trim();
                    if (amount.length() > 0) {
                        amount = amount.substring(0, amount.length() - 1);
                        virtualKeyboardView.getEdNum1().setText(amount);
                        Editable ea = virtualKeyboardView.getEdNum1().getText();
                        virtualKeyboardView.getEdNum1().setSelection(ea.length());
                    }
                }
            }
        });

        /**
         * 确定
         */
        virtualKeyboardView.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies both keypad values to the page and previews recharge plus gift plus
                // balance, counting empty as 0; "100", "" and balance 50 give "150.00". Resetting
                // keytype makes the next opening start on the recharge field.
                String str = virtualKeyboardView.getEdNum().getText().toString().trim();
                String str1 = virtualKeyboardView.getEdNum1().getText().toString().trim();
                txtRechargeamount.setText(str);
                txtMore.setText(str1);
                double amount;
                if (TextUtils.isEmpty(txtRechargeamount.getText().toString()))
                    amount = 0;
                else amount = Double.parseDouble(txtRechargeamount.getText().toString());
                double More;
                if (TextUtils.isEmpty(txtMore.getText().toString()))
                    More = 0;
                else More = Double.parseDouble(txtMore.getText().toString());
                txtRechargedbalance.setText(df.format(amount + More + balance));
                virtualKeyboardView.startAnimation(exitAnim);
                keytype = 0;
                keyDialog.dismiss();
            }
        });

        /**
         * 空白处确定
         */
        virtualKeyboardView.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the blank area applies the input exactly as the confirm button does.
                String str = virtualKeyboardView.getEdNum().getText().toString().trim();
                String str1 = virtualKeyboardView.getEdNum1().getText().toString().trim();
                txtRechargeamount.setText(str);
                txtMore.setText(str1);

                double amount;
                if (TextUtils.isEmpty(txtRechargeamount.getText().toString()))
                    amount = 0;
                else amount = Double.parseDouble(txtRechargeamount.getText().toString());


                double More;
                if (TextUtils.isEmpty(txtMore.getText().toString()))
                    More = 0;
                else More = Double.parseDouble(txtMore.getText().toString());

                txtRechargedbalance.setText(df.format(amount + More + balance));
                virtualKeyboardView.startAnimation(exitAnim);
                keytype = 0;
                keyDialog.dismiss();
            }
        });

        /**
         * 取消
         */
        virtualKeyboardView.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel discards the keypad text; the page fields keep their earlier values.
                virtualKeyboardView.startAnimation(exitAnim);
                keytype = 0;
                keyDialog.dismiss();
            }
        });

        /**
         * 输入值事件监听器
         */
        gridView = virtualKeyboardView.getGridView();
        // Keys are routed by grid position: 9 is the decimal point, 11 clears the field, and every
        // other position below 11 appends the label stored under "name" in valueList.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (keytype == 0) {
                    if (position < 11 && position != 9) { //点击0~9按钮
                        String amount = virtualKeyboardView.getEdNum().getText().toString().trim();
                        amount += valueList.get(position).get("name");
                        // A leading zero is dropped unless the text already holds "0.", so "0"
                        // then "5" gives "5". More than two decimals are cut off, so "12.34" then
                        // "5" stays "12.34".
                        if (amount.length() > 1 && amount.charAt(0) == '0' && !amount.toString().contains("0.")) {

                            virtualKeyboardView.getEdNum().setText(amount.subSequence(1, amount.length()).toString());
                        } else if (amount.length() > 1 && amount.toString().contains(".") && amount.subSequence(amount.toString().indexOf(".") + 1, amount.length()).length() >= 2) {
                            virtualKeyboardView.getEdNum().setText(amount.subSequence(0, amount.toString().indexOf(".") + 3).toString());

                        } else {
                            virtualKeyboardView.getEdNum().setText(amount);
                        }
                        Editable ea = virtualKeyboardView.getEdNum().getText();
                        virtualKeyboardView.getEdNum().setSelection(ea.length());
                    } else {
                        // A point is added only if absent, so "12" becomes "12."; on an empty
                        // field "." is set and the watcher turns it into "0.".
                        if (position == 9) {      // 点击小数点
                            String amount = virtualKeyboardView.getEdNum().getText().toString().trim();
                            if (amount.startsWith(".")) {
                                virtualKeyboardView.getEdNum().setText("0.");
                            }
                            if (!amount.contains(".")) {
                                amount += valueList.get(position).get("name");
                                virtualKeyboardView.getEdNum().setText(amount);
                                Editable ea = virtualKeyboardView.getEdNum().getText();
                                virtualKeyboardView.getEdNum().setSelection(ea.length());
                            }
                        }
                        if (position == 11) {      // 清空输入
                            virtualKeyboardView.getEdNum().setText("");
                        }
                    }
                } else if (keytype == 1) {
                    // Same digit, decimal-point and clear rules as above, applied to the gift
                    // field.
                    if (position < 11 && position != 9) { //点击0~9按钮
                        String amount = virtualKeyboardView.getEdNum1().getText().toString().trim();
                        amount += valueList.get(position).get("name");
                        if (amount.length() > 1 && amount.charAt(0) == '0' && !amount.toString().contains("0.")) {

                            virtualKeyboardView.getEdNum1().setText(amount.subSequence(1, amount.length()).toString());
                        } else if (amount.length() > 1 && amount.toString().contains(".") && amount.subSequence(amount.toString().indexOf(".") + 1, amount.length()).length() >= 2) {
                            virtualKeyboardView.getEdNum1().setText(amount.subSequence(0, amount.toString().indexOf(".") + 3).toString());

                        } else {
                            virtualKeyboardView.getEdNum1().setText(amount);
                        }
                        Editable ea = virtualKeyboardView.getEdNum1().getText();
                        virtualKeyboardView.getEdNum1().setSelection(ea.length());
                    } else {
                        if (position == 9) {      // 点击小数点
                            String amount = virtualKeyboardView.getEdNum1().getText().toString().trim();
                            if (amount.startsWith(".")) {
                                virtualKeyboardView.getEdNum1().setText("0.");
                            }
                            if (!amount.contains(".")) {
                                amount += valueList.get(position).get("name");
                                virtualKeyboardView.getEdNum1().setText(amount);
                                Editable ea = virtualKeyboardView.getEdNum1().getText();
                                virtualKeyboardView.getEdNum1().setSelection(ea.length());
                            }
                        }
                        if (position == 11) {      // 清空输入
                            virtualKeyboardView.getEdNum1().setText("");
                        }
                    }
                }


            }
        });

        virtualKeyboardView.setFocusable(true);
        virtualKeyboardView.setFocusableInTouchMode(true);
        // The enter animation plays as the keypad becomes visible; the dialog is then handed to
        // Util.setWithDialog2.
        virtualKeyboardView.startAnimation(enterAnim);
        virtualKeyboardView.setVisibility(View.VISIBLE);

        Util.setWithDialog2(this, keyDialog);
    }

    /**
     * Loads fresh enter and exit animations; called before each keypad opening since
     * showKeyboardDialo uses both.
     */
    private void initAnim() {
        enterAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_popu_show);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_popu_hide);

    }
}
