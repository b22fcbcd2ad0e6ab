/*
 * Edits three receiving thresholds (accumulated spend, single recharge, referred customers), each
 * shown in its own TextView. Tapping one opens a shared input dialog prefilled with that view's
 * text, and confirming writes the non-empty input back into the same view. "Done" closes both this
 * screen and the CardSet1Activity instance, while "upgrade" and back close only this screen.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

/**
 * 会员卡设置
 */
public class CardSet2Activity extends BaseActivity {


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvConsumption)
    TextView tvConsumption;
    @BindView(R.id.tvRecharge)
    TextView tvRecharge;
    @BindView(R.id.tvCustomer)
    TextView tvCustomer;
    /**
     * Replaced on each showDialog call; the cancel and confirm handlers dismiss whichever dialog
     * is current.
     */
    private Dialog dialog;

    @Override
    public int getContentView() {
        return R.layout.act_member_card_set2;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("领取设置");
    }

    @OnClick({R.id.iv_back, R.id.tvFinsh, R.id.tvConsumption, R.id.tvRecharge, R.id.tvCustomer, R.id.tvUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvFinsh://完成
                // Depends on CardSet1Activity.init having run and set instance, so that both
                // screens close together.
                CardSet1Activity.instance.finish();
                finish();
                break;
            case R.id.tvConsumption://累计消费
                showDialog("累计消费", tvConsumption);
                break;
            case R.id.tvRecharge://单次充值
                showDialog("单次充值", tvRecharge);
                break;
            case R.id.tvCustomer://推荐客户
                showDialog("推荐客户", tvCustomer);
                break;
            case R.id.tvUp://升级
                // The upgrade button, like back, only closes this screen.
                finish();
                break;
        }
    }

    /**
     * The title is reused in the empty-input message, and tv is both the prefill source and the
     * target of the written value.
     */
    private void showDialog(String title, TextView tv) {
        dialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.set_view, null);
        dialog.setContentView(view);
        TextView tvSetTitle = view.findViewById(R.id.tvSetTitle);
        TextView tvSetCancer = view.findViewById(R.id.tvSetCancer);
        TextView tvSetSure = view.findViewById(R.id.tvSetSure);
        EditText edSet = view.findViewById(R.id.edSetNum);
        tvSetTitle.setText(title);
        // Prefilling with the current text lets the user edit an earlier entry instead of starting
        // from blank.
        edSet.setText(tv.getText().toString());

        tvSetCancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvSetSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = edSet.getText().toString();
                // Empty input keeps the dialog open and shows a message such as "累计消费不能为空".
                if (TextUtils.isEmpty(num)) {
                    ToastUtils.showToast(title + "不能为空");
                } else {
                    tv.setText(num);
                    dialog.dismiss();
                }

            }
        });

        Util.setWithDialogSet(this, dialog);
    }
}
