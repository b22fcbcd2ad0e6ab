/*
 * Settings screen linking to password change, update checking, the about page and logout. Each
 * row's click is routed through the single switch in onClick. Logout goes through a confirmation
 * dialog. Confirming fires the server logout request, clears the stored login info, and jumps to
 * the login screen while finishing all open activities.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;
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
import cn.cd100.fzyd_new.fun.main.login_info.ChangePasswordActivity;
import cn.cd100.fzyd_new.fun.main.login_info.LoginAct;
import cn.cd100.fzyd_new.fun.widget.CheckNewUpdata;
import cn.cd100.fzyd_new.fun.widget.CommonDialog;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.VersionUtils;

import com.vondear.rxtools.RxActivityTool;

import rx.Observable;

/**
 * 功能模块：  设置
 */

public class SettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.llPassword)
    LinearLayout llPassword;
    @BindView(R.id.layCheck)
    LinearLayout layCheck;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.layExit)
    LinearLayout layExit;
    @BindView(R.id.llAboutu)
    LinearLayout llAboutu;

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("设置");
        // The version name is prefixed with "V-", so a version name of 1.2.0 shows as V-1.2.0.
        tvVersion.setText("V-"+VersionUtils.getVersionName(this));
    }

    @OnClick({R.id.iv_back, R.id.llPassword, R.id.layCheck, R.id.llAboutu, R.id.layExit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llPassword:
                toActivity(ChangePasswordActivity.class);
                break;
            case R.id.layCheck:
                // Update checking is handed to CheckNewUpdata, and type 2 is set before
                // CheckVersion is called so it applies to the check.
                CheckNewUpdata updata = new CheckNewUpdata(getActivity());
                updata.setType(2);
                updata.CheckVersion(this);
                break;
            case R.id.llAboutu:
                toActivity(AboutActivity.class);
                break;
            case R.id.layExit:
                showExitDialog();
                break;
        }
    }

    private void showExitDialog() {

        CommonDialog dialog = new CommonDialog(getActivity(), R.style.agreementadilog);
        dialog.setMessage("确定要退出登录？");
        dialog.setTitle("提示");
        dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // quitLogin only starts the asynchronous request. The login info is cleared and
                // the login screen opened right away, without waiting for the request's result.
                quitLogin();
                dialog.dismiss();
                SharedPrefUtil.removeLoginInfo(SettingActivity.this);
                RxActivityTool.skipActivityAndFinishAll(getActivity(), LoginAct.class);
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }

        });
        dialog.show();
        // The width is set on the dialog window after show(). At 80% of the display width, a 1080
        // px display gives a dialog 864 px wide.
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(lp);
    }

    /*
   * 退出登录
   * */
    private void quitLogin() {
        // Success and completion do nothing because the local logout happens in the dialog
        // handler; only an error is surfaced, as a toast.
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object o) {

            }

            @Override
            public void onCompleted() {

            }
        };

        // The diamond lets HttpResultFunc take Object as its result type, matching the observable.
        Observable<Object> objectObservable = HttpRetrofit.getInstance().
                getServiceApi().quitLogin().map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(objectObservable, baseSubscriber);
    }
}
