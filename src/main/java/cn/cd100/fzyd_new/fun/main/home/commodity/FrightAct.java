/*
 * Lets the user pick free shipping or one uniform shipping fee and returns the choice to the
 * caller. init reads frightType, where 0 (also the default when absent) means free. Any other
 * value selects the uniform option and shows the fee from the "fright" extra. Tapping either
 * option returns the result through setIntent and finishes at once. Editing the fee in showDialog
 * only changes the displayed text; it reaches the caller when the uniform option is tapped
 * afterwards.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

public class FrightAct extends BaseActivity {


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ivFree)
    ImageView ivFree;
    @BindView(R.id.ivUnifiedFree)
    ImageView ivUnifiedFree;
    @BindView(R.id.tvUnifiedFree)
    TextView tvUnifiedFree;
    @BindView(R.id.tvUpDataFree)
    TextView tvUpDataFree;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private Dialog dialog;
    /**
     * Only read in init to pick the initial icons; the value returned comes from setIntent's
     * parameter, not from this field.
     */
    private int frightType;

    @Override
    public int getContentView() {
        return R.layout.act_fright_set;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("运费设置");
        frightType = getIntent().getIntExtra("frightType", 0);
        if (frightType == 0) {
            // icon_7 goes on the chosen option and icon_8 on the other, here and in the click
            // handlers.
            ivFree.setImageResource(R.drawable.goods_manabement_icon_7);
            ivUnifiedFree.setImageResource(R.drawable.goods_manabement_icon_8);
        } else {
            ivFree.setImageResource(R.drawable.goods_manabement_icon_8);
            ivUnifiedFree.setImageResource(R.drawable.goods_manabement_icon_7);
            tvUnifiedFree.setText(getIntent().getStringExtra("fright"));
        }

    }

    @OnClick({R.id.iv_back, R.id.layFree, R.id.layUnifiedFree, R.id.tvUpDataFree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layFree://免运费
                ivFree.setImageResource(R.drawable.goods_manabement_icon_7);
                ivUnifiedFree.setImageResource(R.drawable.goods_manabement_icon_8);
                setIntent(0, "");
                break;
            case R.id.layUnifiedFree://统一运费
                ivFree.setImageResource(R.drawable.goods_manabement_icon_8);
                ivUnifiedFree.setImageResource(R.drawable.goods_manabement_icon_7);
                // Sends whatever fee is currently displayed. For example, entering 15 in the edit
                // dialog and then tapping this option returns frightType 1 and fee "15".
                setIntent(1, tvUnifiedFree.getText().toString());
                break;
            case R.id.tvUpDataFree://修改运费
                showDialog(tvUnifiedFree.getText().toString());
                break;
        }
    }

    /**
     * Overloads Activity.setIntent(Intent) by signature rather than replacing it. The result keys
     * are "frightType" and "fee", unlike the "fright" key read in init. Free shipping passes an
     * empty fee.
     */
    private void setIntent(int frightType, String fee) {
        Intent mIntent = new Intent();
        mIntent.putExtra("frightType", frightType);
        mIntent.putExtra("fee", fee);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    private void showDialog(String content) {
        dialog = new Dialog(this, R.style.dialog);
        View viewProvice = LayoutInflater.from(this).inflate(R.layout.set_view, null);
        dialog.setContentView(viewProvice);

        TextView tvSetTitle = (TextView) viewProvice.findViewById(R.id.tvSetTitle);
        TextView tvInfo = (TextView) viewProvice.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.GONE);
        TextView tvSetCancer = (TextView) viewProvice.findViewById(R.id.tvSetCancer);
        TextView tvSetSure = (TextView) viewProvice.findViewById(R.id.tvSetSure);
        EditText edSet = (EditText) viewProvice.findViewById(R.id.edSetNum);
        // The number input class limits entry to digits; no decimal or sign flag is added.
        edSet.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvSetTitle.setText("修改运费");
        edSet.setText(content);
        tvSetCancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSetSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = edSet.getText().toString();
                // Empty input keeps the dialog open with a toast. Accepted input is only displayed
                // here, not returned.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast("运费不能为空");
                } else {
                    tvUnifiedFree.setText(str);
                    dialog.dismiss();
                }
            }
        });
        Util.setWithDialogSet(this, dialog);
    }
}
