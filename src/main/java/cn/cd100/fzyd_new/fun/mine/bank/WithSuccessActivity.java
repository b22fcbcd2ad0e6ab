/*
 * Success screen shown after a withdrawal request. init sets the title and builds the destination
 * text from the "depositBank" extra sent by WithDraw_Act. Back just closes this screen. The finish
 * button goes to HomeNewActivity and closes all open activities.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.main.home.HomeNewActivity;

import com.vondear.rxtools.RxActivityTool;

public class WithSuccessActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvBankInfo)
    TextView tvBankInfo;
    @BindView(R.id.txt_finish)
    TextView txtFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_withdrawal_success;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("提现申请");
        // The bank name comes from the starting intent's extra, so it is only present when this
        // screen is launched the way WithDraw_Act does it.
        tvBankInfo.setText("提现至 " + getIntent().getStringExtra("depositBank") + "卡");
    }


    @OnClick({R.id.iv_back, R.id.txt_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_finish:
                // Opens the home screen and finishes all open activities, so the withdrawal
                // screens cannot be reached with Back.
                RxActivityTool.skipActivityAndFinishAll(getActivity(), HomeNewActivity.class);
                break;
        }
    }
}
