/*
 * Customer management menu: back closes it, one row opens the member list and the other opens the
 * member type screen.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;

public class MemberMangerActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;

    @Override
    public int getContentView() {
        return R.layout.act_custom_manger;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("客户管理");
    }


    /**
     * Each row only starts its target screen through toActivity; no data is passed along.
     */
    @OnClick({R.id.iv_back, R.id.layMember, R.id.layMemberCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layMember://会员
                toActivity(MemberAct.class);
                break;
            case R.id.layMemberCard://会员类别
                toActivity(MemberCategoryAct.class);
                break;
        }
    }
}
