/*
 * Shows one member's details from the MemberBean.ListBean passed as a serializable extra under
 * "MemberBeans". Values are copied to the views once, in init.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberBean;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.GlideUtils;

/**
 * 会员详细资料
 */

public class MemberDetial_Act extends BaseActivity {


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBlance)
    TextView tvBlance;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.tvBirthDate)
    TextView tvBirthDate;
    @BindView(R.id.tvAddr)
    TextView tvAddr;
    @BindView(R.id.evMemberIcon)
    EaseImageView evMemberIcon;
    @BindView(R.id.tvMemeberName)
    TextView tvMemeberName;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tvMemeberGrade)
    TextView tvMemeberGrade;

    @Override
    public int getContentView() {
        return R.layout.act_memberdetial;
    }

    MemberBean.ListBean bean;

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("会员详细资料");
        bean = (MemberBean.ListBean) getIntent().getSerializableExtra("MemberBeans");
        // The customer name fills both the header and the name row.
        tvMemeberName.setText(bean.getCustName());
        tvName.setText(bean.getCustName());
        // Appending an empty string turns the balance into text before it is shown.
        tvBlance.setText(bean.getCustBlance() + "");
        tvTel.setText(bean.getMobile());
        tvBirthDate.setText(bean.getBirthday());
        // The address comes from the nested customer address object.
        tvAddr.setText(bean.getPntCustAddr().getAddress());
        // The avatar is loaded only when an image address is present; otherwise the layout's
        // default image stays.
        if (!TextUtils.isEmpty(bean.getImgAddr())) {
            GlideUtils.load(bean.getImgAddr(), evMemberIcon);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
