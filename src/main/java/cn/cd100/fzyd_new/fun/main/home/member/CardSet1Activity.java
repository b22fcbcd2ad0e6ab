/*
 * Form for creating or editing one member level, with name, level, upgrade score, discount and a
 * free-postage yes/no pair. A non-empty "id" extra switches to edit mode and loads that level to
 * prefill the form. In both modes the list of available levels is fetched for the bottom-sheet
 * picker. Submitting validates the fields in a fixed order, posts them in one request, and on
 * success finishes and broadcasts "success" over EventBus. A static instance reference lets
 * CardSet2Activity close this screen.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity2;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.member.adapter.GradAdapter;
import cn.cd100.fzyd_new.fun.main.home.member.bean.GradBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberDetialBean;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 会员卡设置
 */
public class CardSet1Activity extends BaseActivity2 {


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edMemberName)
    EditText edMemberName;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.edDiscount)
    EditText edDiscount;
    @BindView(R.id.edGradScore)
    EditText edGradScore;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;

    /**
     * Sent with the request as-is; kept in step with the cb1/cb2 pair by their listeners.
     */
    private int freePostage = 1;//是否开启包邮：1-是；0-否


    private Dialog bottomDialog;
    private GradAdapter discountAdapter;
    private List<GradBean> listGrad = new ArrayList<>();
    /**
     * Set either by the picker dialog or by the loaded detail; submission is refused while it is
     * empty.
     */
    private String memberLev;//选中的等级
    /**
     * A non-empty id means edit mode; it is also added to the submit map so the same call updates
     * that level.
     */
    private String id;

    /**
     * Assigned in init so CardSet2Activity can finish this screen from its own "done" button.
     */
    public static CardSet1Activity instance = null;

    @Override
    public int getContentView() {
        return R.layout.act_member_card_set1;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        instance = this;
        id = getIntent().getStringExtra("id");
        // TextUtils.isEmpty treats both a missing extra (null) and "" as add mode.
        if (!TextUtils.isEmpty(id)) {
            titleText.setText("会员级别详情");
            // In edit mode the detail and the level list are requested one after the other, and
            // their responses may arrive in either order.
            queryBasMemberType();

        } else {
            titleText.setText("添加会员级别");
        }

        event();

    }

    private void event() {
        qryMemberType();//查询所有级别


        // cb1 and cb2 act as one yes/no switch, since checking either unchecks the other.
        // setChecked only calls a listener when the state changes, so the two listeners stop after
        // one round. For example, tapping cb1 on unchecks cb2, whose listener sets 1 and leaves
        // cb1 as it is; then cb1's listener also sets 1.
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cb2.setChecked(!isChecked);
                if (isChecked) {
                    freePostage = 1;
                } else {
                    freePostage = 0;
                }
            }
        });
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cb1.setChecked(!isChecked);
                if (isChecked) {
                    freePostage = 0;
                } else {
                    freePostage = 1;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tvNext, R.id.tvGrade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvNext:
                addMemberType();
                break;
            case R.id.tvGrade://选择会员等级
                // Opens the level picker; the choice is written into tvGrade and memberLev.
                showDialog("选择会员等级", tvGrade);
                break;
        }
    }

    /**
     * 添加会员等级
     */
    private void addMemberType() {
        String memberName = edMemberName.getText().toString();
        String discount = edDiscount.getText().toString();
        String grade = edGradScore.getText().toString();

        // Checks stop at the first failure, which is shown as a toast, and nothing is sent.
        if (TextUtils.isEmpty(memberName)) {
            ToastUtils.showToast("会员名称不能为空");
        } else if (TextUtils.isEmpty(memberLev)) {
            ToastUtils.showToast("会员等级不能为空");
        } else if (TextUtils.isEmpty(grade)) {
            ToastUtils.showToast("升级分数不能为空");
        } else if (TextUtils.isEmpty(discount)) {
            ToastUtils.showToast("折扣不能为空");
        } else if (!isNumber(discount)) {
            ToastUtils.showToast("折扣格式不正确");
        } else if (Double.parseDouble(discount) > 100) {
            ToastUtils.showToast("折扣不能超过100");
        } else {

            Map<Object, Object> map = new HashMap<>();
            map.put("memberName", memberName);
            map.put("memberLev", memberLev);
            // Discount and grade go out as the typed strings, and freePostage as an int.
            map.put("discount", discount);
            map.put("grade", grade);
            map.put("freePostage", freePostage);
            // The account comes from the stored login info and is attached to every add or update.
            map.put("sysAccount", SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
            if (!TextUtils.isEmpty(id)) {
                map.put("id", id);
            }
            // The loading view is hidden in onCompleted, which is where the request's lifecycle
            // ends.
            showLoadView();
            BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
                @Override
                public void onErrorMessage(String msg) {
                    ToastUtils.showToast(msg);

                }

                @Override
                public void onSuccessMessage(Object o) {
                    if (!TextUtils.isEmpty(id)) {
                        ToastUtils.showToast("修改成功");
                    }else{
                        ToastUtils.showToast("添加成功");
                    }

                    // The screen closes, and then "success" is posted on the default EventBus for
                    // any subscriber listening for that string.
                    CardSet1Activity.this.finish();
                    EventBus.getDefault().post("success");
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    hideLoadView();
                }
            };
            // The raw response is unwrapped by HttpResultFunc before it reaches the subscriber;
            // toSubscriber starts the request.
            Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().addBasMemberTypes(RequestUtils.returnBody(map)).map(new HttpRetrofit.HttpResultFunc<>());
            HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
        }

    }

    /**
     * True for any text Double.parseDouble accepts, including exponent forms such as "1e2".
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 查询所有级别
     */
    private void qryMemberType() {
        showLoadView();
        BaseSubscriber<List<GradBean>> subscriber = new BaseSubscriber<List<GradBean>>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(List<GradBean> gradBeans) {
                // Refills listGrad in place, because a picker adapter may already hold this same
                // list object. A null response keeps the previous contents.
                if (gradBeans != null) {
                    listGrad.clear();
                    listGrad.addAll(gradBeans);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<List<GradBean>> observable = HttpRetrofit.getInstance().getServiceApi().querryExistMemberLev().map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void showDialog(String title, TextView tv) {
        // A new dialog and a new GradAdapter are built on every open, both over the shared
        // listGrad. If the level query has not returned yet, the picker is empty.
        bottomDialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.discount_view, null);

        TextView tvClose = view.findViewById(R.id.tvCancel);
        TextView tvName = view.findViewById(R.id.tvName);
        RecyclerView rcy = view.findViewById(R.id.rcyDiscount);

        bottomDialog.setContentView(view);
        tvName.setText(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(linearLayoutManager);
        discountAdapter = new GradAdapter(this, listGrad);
        rcy.setAdapter(discountAdapter);
        discountAdapter.notifyDataSetChanged();

        discountAdapter.setOnItemClick(new GradAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Writes to the TextView passed in rather than to tvGrade directly, and records
                // the raw level for submission.
                tv.setText("等级" + listGrad.get(position).getLev());
                memberLev = listGrad.get(position).getLev();
                bottomDialog.dismiss();
            }
        });


        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        //获取屏幕宽度
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Stretches the sheet to the full screen width.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(lp);

        // Anchors the dialog to the bottom edge and gives it the bottom-sheet animation.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();

    }

    /**
     * 根据id查询会员等级
     */
    private void queryBasMemberType() {
        // Fills the form from the saved level. Setting the checkboxes fires their listeners, which
        // write freePostage again.
        BaseSubscriber<MemberDetialBean> subscriber = new BaseSubscriber<MemberDetialBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);

            }

            @Override
            public void onSuccessMessage(MemberDetialBean memberDetialBean) {
                if (memberDetialBean != null) {
                    edMemberName.setText(memberDetialBean.getMemberName());
                    edDiscount.setText(memberDetialBean.getDiscount());
                    edGradScore.setText(memberDetialBean.getGrade());
                    memberLev = memberDetialBean.getMemberLev();
                    tvGrade.setText("等级" + memberLev);
                    freePostage = memberDetialBean.getFreePostage();
                    // Only a value of exactly 1 checks cb1; any other value checks cb2.
                    if (freePostage == 1) {
                        cb1.setChecked(true);
                        cb2.setChecked(false);
                    } else {
                        cb1.setChecked(false);
                        cb2.setChecked(true);

                    }

                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<MemberDetialBean> observable = HttpRetrofit.getInstance().getServiceApi().queryBasMemberTypes(id).map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }


}
