/*
 * Shows the outcome of a write-off and lets the user scan the next code. The launching screen
 * passes an int extra "type" (1 for success, anything else failure) and an "error" string that is
 * shown only on failure. The continue button starts a scan through IntentIntegrator with
 * CustomScanActivity, and the result comes back in onActivityResult. That method parses the
 * scanned text as JSON and opens WriteOff_Act with its id and acceptanceType, closing this screen.
 */
package cn.cd100.fzyd_new.fun.main.home.writeoff;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.widget.CustomScanActivity;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import org.json.JSONException;
import org.json.JSONObject;

public class WriteOffResult_Act extends BaseActivity {

    @BindView(R.id.tvContinue)
    TextView tvContinue;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvWriteOffState)
    TextView tvWriteOffState;
    @BindView(R.id.tvWriteOffError)
    TextView tvWriteOffError;
    @BindView(R.id.ivVerifyState)
    ImageView ivVerifyState;
    /**
     * Set once in init from the intent; onActivityResult declares its own local type, so scanning
     * never changes this field.
     */
    private int type;

    @Override
    public int getContentView() {
        return R.layout.act_writeoff_result;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);

        titleText.setText("核销结果");

        //type判断是成功还是 失败
        //1 成功  其他 失败
        type = getIntent().getIntExtra("type", 0);

        // Read on both paths but shown only on failure; a missing extra gives null here.
        String error = getIntent().getStringExtra("error");
        if (type == 1) {
            tvWriteOffState.setText("核销成功");
            tvWriteOffError.setVisibility(View.GONE);
            tvContinue.setText("继续核销");
            ivVerifyState.setImageResource(R.drawable.verification_icon_1);
        } else {
            tvWriteOffState.setText("核销失败");
            tvWriteOffError.setText(error);
            tvWriteOffError.setVisibility(View.VISIBLE);
            tvContinue.setText("返回核销");
            ivVerifyState.setImageResource(R.drawable.verification_icon_2);
        }
    }

    @OnClick({R.id.iv_back, R.id.tvContinue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvContinue:
                // The scan result is delivered to onActivityResult under
                // IntentIntegrator.REQUEST_CODE; orientation is left unlocked so the scanner
                // follows device rotation.
                new IntentIntegrator(WriteOffResult_Act.this)
                        .setOrientationLocked(false)
                        .setPrompt("扫用户核销条形码扫码核销")//底部的提示文字，设为""可以置空
                        .setCaptureActivity(CustomScanActivity.class)//自定义扫描控件
                        .initiateScan();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {//处理扫描结果
                // Null contents means the scan was cancelled or returned nothing, and in that case
                // the screen stays as it is.
                if (result.getContents() != null) {
                    //扫描内容为JSON，取出id和acceptanceType
                    try {
                        JSONObject jsonObject = new JSONObject(result.getContents());
                        // optString and optInt don't throw for missing keys, so {"id":"A1"} still
                        // opens WriteOff_Act with acceptanceType 0. Only text that isn't a JSON
                        // object reaches the catch and shows the failure toast.
                        String id = jsonObject.optString("id");
                        Integer type = jsonObject.optInt("acceptanceType", 0);
                        Intent in = new Intent(this, WriteOff_Act.class);
                        startActivity(in.putExtra("acceptanceType", type)
                                .putExtra("id", id));
                        // Finishing removes this result screen, so going back from WriteOff_Act
                        // skips it.
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showToast("扫描失败");
                    }
                }
            }
        }
    }
}
