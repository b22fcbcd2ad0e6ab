/*
 * Abstract activity base whose onCreate inflates getContentView, locks portrait, calls init and
 * registers the instance with App; onDestroy removes it again. It owns a reusable loading dialog
 * that a back press dismisses before the normal back handling. logout shows a dialog the user
 * cannot cancel, whose exit button opens LoginAct. That button then clears the push alias, the
 * messaging session and the stored login data, and has App finish its activities.
 */
package cn.cd100.fzyd_new.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.request.IBase;
import cn.cd100.fzyd_new.fun.main.login_info.LoginAct;
import cn.cd100.fzyd_new.fun.widget.LogoutDialog;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

public abstract class BaseLunchActivity extends AppCompatActivity implements IBase{
    private Dialog dialog;
    /**
     * Created on the first logout and reused; its exit listener is replaced on every call.
     */
    private LogoutDialog logoutdialog;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init so subclasses can find their views there; registration
        // with App comes last, after init returns.
        setContentView(getContentView());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        init();
        App.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    /**
     * 初始化布局
      */
    public abstract int getContentView();

    /**
     * 初始化数据
     */

    public abstract void init();

    /**
     *跳转activity
     */
    protected void toActivity(Class targetActivity) {
        Intent intent = new Intent(this, targetActivity);
        startActivity(intent);
    }

    /**
     * 返回时先关闭加载对话框
     */
    @Override
    public void onBackPressed() {
        // Dismissing first keeps the dialog from outliving a back press that finishes the
        // activity.
        hideLoadView();
        super.onBackPressed();
    }
    public void showLoadView(){
        showLoadDiaolog();

    }

    private void showLoadDiaolog(){

        if(dialog == null){
            dialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading,null,false);
            ImageView imageView = view.findViewById(R.id.imageView);
            dialog.setContentView(view);
            GlideUtils.loadGif(this, R.drawable.loading_animation,imageView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
        }

        // Repeated calls while the dialog is showing do nothing, and no dialog is shown over a
        // finishing activity.
        if(!dialog.isShowing() && !isFinishing()){
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.transparent)));
            }
        }
    }

    public void hideLoadView(){

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns this typed as BaseLunchActivity, usable from anonymous inner classes where this
     * means the inner object.
     */
    public BaseLunchActivity getActivity(){
        return this;
    }
    @Override
    public void logout(String str) {
        if (logoutdialog == null) {
            logoutdialog = new LogoutDialog(this, R.style.adilog);
        }
        logoutdialog.show();
        // With both cancel paths disabled, the user cannot dismiss the dialog with back or an
        // outside touch.
        logoutdialog.setCancelable(false);
        logoutdialog.setCanceledOnTouchOutside(false);
        // A null or empty message keeps whatever text the dialog layout already shows.
        if (!TextUtils.isEmpty(str)){
            logoutdialog.getTvMessage().setText(str);
        }
        logoutdialog.getTvExit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LoginAct is started first, with type 0, and the cleanup below runs in the same
                // click before App.finishAllActivity.
                Intent intent = new Intent(BaseLunchActivity.this,LoginAct.class);
                intent.putExtra("type",0);
                startActivity(intent);
                //----用户登出，清除用户相关冗余数据---
                JPushInterface.deleteAlias(BaseLunchActivity.this,0);//删除极光推送别名
                JMessageClient.logout();
                SharedPrefUtil.removeLoginInfo(BaseLunchActivity.this);
                SharedPrefUtil.removeLoginType(BaseLunchActivity.this);
                SharedPrefUtil.removeAttentionInfo(BaseLunchActivity.this);
                SharedPrefUtil.removeLoginPhone(BaseLunchActivity.this);
                App.finishAllActivity();
            }
        });
    }
}
