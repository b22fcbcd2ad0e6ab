/*
 * Payment code screen: on init it renders a QR code for a fixed string and shows it in an
 * ImageView, sized to 98% of the screen width. The share row is bound for clicks but does nothing.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.widget.EncodingHandler;
import cn.cd100.fzyd_new.utils.ToastUtils;

public class MyPayCode_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ivPayCode)
    ImageView ivPayCode;

    @Override
    public int getContentView() {
        return R.layout.act_my_paycode;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("我的收款码");
        setCode();
    }

    @OnClick({R.id.iv_back, R.id.llWeChatShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llWeChatShare:
                break;
        }

    }
    private void setCode(){
        // The encoded content is a fixed literal and does not depend on the user or any extra.
        String String_url="www.baidu.com";
        BitMapQrCode(String_url);
    }

    /**
     * 生成二维码
     */
    private void BitMapQrCode(String downPath) {
        if (TextUtils.isEmpty(downPath)) {
            ToastUtils.showToast("二维码为空");
        } else {
            Bitmap bitmap = null;
            getResources();
            WindowManager wm = this.getWindowManager();
            // The size is 98% of the display width, truncated. For example, 1080 px gives 1058.4,
            // and intValue turns that into 1058.
            double db = wm.getDefaultDisplay().getWidth() * 0.98;
            int width = new Double(db).intValue();
            try {
                Bitmap blueLogo = EncodingHandler.createQRCode(downPath, width);
                // Copies the generated QR bitmap into a new bitmap of the same size and config by
                // drawing it on a Canvas, and the copy is what gets displayed.
                bitmap = Bitmap.createBitmap(blueLogo.getWidth(), blueLogo.getHeight(), blueLogo.getConfig());
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(blueLogo, 0, 0, null);
                ivPayCode.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
