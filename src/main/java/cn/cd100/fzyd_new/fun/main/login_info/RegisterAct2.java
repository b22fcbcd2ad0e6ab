/*
 * Second registration screen with a shop logo picker. Tapping the logo area opens an action sheet
 * whose two items hand off to CustomHelper with the base class's TakePhoto instance. The picked
 * image arrives in takeSuccess and is loaded into ivShopLogo with Glide. The register button
 * closes both RegisterAct1's static instance and this activity.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity2;
import cn.cd100.fzyd_new.fun.bttomdialog.view.AlertView;
import cn.cd100.fzyd_new.fun.bttomdialog.view.OnItemClickListener2;
import cn.cd100.fzyd_new.fun.widget.CustomHelper;
import cn.cd100.fzyd_new.utils.GlideUtils;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;

public class RegisterAct2 extends BaseActivity2 {
    /**
     * Created in init and used only by the action sheet callback.
     */
    private CustomHelper customHelper;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.ivShopLogo)
    ImageView ivShopLogo;
    @BindView(R.id.layShopLogo)
    LinearLayout layShopLogo;
    @BindView(R.id.edShopName)
    EditText edShopName;
    @BindView(R.id.edShopInfo)
    EditText edShopInfo;

    @Override
    public int getContentView() {
        return R.layout.act_registered2;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("注册");
        customHelper = new CustomHelper();
    }


    @OnClick({R.id.iv_back, R.id.layShopLogo, R.id.tvRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layShopLogo:
                // The 1 passed here travels unchanged into customHelper.onClick as its first
                // argument.
                showCheckImage(1);
                break;
            case R.id.tvRegister:
                // RegisterAct1.instance is finished first so that both registration screens leave
                // the back stack together.
                RegisterAct1.instance.finish();
                finish();
                break;
        }
    }

    private void showCheckImage(final int num) {
        // Action sheet with a cancel button and two items; position 0 passes mode 1 and position 1
        // passes mode 2 to customHelper.onClick, and any other position does nothing.
        new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                if (0 == position) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (1 == position) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        }).show();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The base handling runs before the image is shown.
        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    private void upLoadImage(final ArrayList<TImage> images) {
        // Posting to the UI thread means the ImageView is updated there, whichever thread
        // delivered the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first image's compressed path is shown; any further images in the list
                // are ignored.
                GlideUtils.load(RegisterAct2.this, images.get(0).getCompressPath(), ivShopLogo);
            }
        });
    }
}
