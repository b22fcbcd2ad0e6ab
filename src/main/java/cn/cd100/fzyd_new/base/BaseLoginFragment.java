/*
 * Abstract fragment base for login screens with the same inflate-then-init flow and the same
 * two-flag lazy loading as BaseFragment. Unlike BaseFragment, it owns its own loading dialog
 * instead of forwarding to the host. The dialog is built on the first showLoadView and reused, and
 * hideLoadView dismisses it when it is showing. logout is forwarded to the host cast to
 * BaseActivityRecharge, so the host must be that type. Static helpers end SmartRefreshLayout
 * states and hide the keyboard, and the lifecycle callbacks only log.
 */
package cn.cd100.fzyd_new.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.request.IBase;
import cn.cd100.fzyd_new.utils.GlideUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 登录界面使用
 */
public abstract class BaseLoginFragment extends Fragment implements IBase {

    protected Activity mActivity;
    private boolean isViewCreated;//界面是否已经被创建
    private boolean isUIVisible;//用户是否能够看到 这个fragment
    /**
     * Null until the first showLoadView; after that, one instance is shown and dismissed
     * repeatedly.
     */
    private Dialog dialog;
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(Bundle saveInstanceState){
        super.onSaveInstanceState(saveInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(getContentView(),container,false);
        // Must be set before init and before any showLoadView, because the dialog is built on
        // mActivity.
        mActivity = getActivity();
        init(contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Loads only if a true visibility hint already arrived.
        lazyLoad();
    }

    public abstract int getContentView();

    public abstract void init(View contentView);

    /**
     * fragment隐藏或者用户不可见的时候执行
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    protected void lazyLoad() {
        //这里进行双重标记判断,是因为setUserVisibleHint会多次回调,并且会在onCreateView执行前回调,必须确保onCreateView加载完毕且页面可见,才加载数据
        if (isViewCreated && isUIVisible) {
            // Trace: a true hint before the view exists only sets isUIVisible; onViewCreated
            // completes the pair and loadData runs once. Both flags are then cleared, so a
            // repeated true hint does not reload until the view is recreated.
            loadData();
            //数据加载完毕,恢复标记,防止重复加载
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    //实现懒加载
    protected abstract void loadData();

    @Override
    public void logout(String str) {
        ((BaseActivityRecharge) mActivity).logout(str);
    }

    /**
     * 显示加载对话框
     */
    public void showLoadView() {

        showLoadDiaolog();

    }

    private void showLoadDiaolog(){
        if(dialog == null){
            // Built on first use from the dialog_loading layout, whose ImageView plays the loading
            // gif through GlideUtils.
            dialog = new Dialog(mActivity);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading,null,false);
            ImageView imageView = view.findViewById(R.id.imageView);
            dialog.setContentView(view);
            GlideUtils.loadGif(mActivity, R.drawable.loading_animation,imageView);
            // Back cancels the dialog, but touching outside it does not.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
        }

        // A second call while the dialog is showing changes nothing, and no dialog is shown over a
        // finishing activity.
        if(!dialog.isShowing() && !mActivity.isFinishing()){
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                // Replaces the default dialog background with the transparent color so only the
                // inflated layout is visible.
                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.transparent)));
            }
        }
    }

    /**
     * 取消加载对话框
     */
    public void hideLoadView() {

        // Does nothing before the first showLoadView or when the dialog is already dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 隐藏刷新状态
     */
    public static void hideLoadView(SmartRefreshLayout layout) {
        // 结束刷新和加载更多
        if (layout != null && layout.isRefreshing()) {
            // Refresh and load-more are checked independently; a null layout is ignored.
            layout.finishRefresh();
        }
        if (layout != null && layout.isLoading()) {
            layout.finishLoadmore();
        }
    }

    /**
     * Activity跳转
     *
     * @param targetActivity 跳转目标 Activity
     */
    protected void toActivity(Class targetActivity) {
        // Starts the target with a plain intent carrying no extras.
        Intent intent = new Intent(mActivity, targetActivity);
        startActivity(intent);
    }

    /**
     * 隐藏虚拟键盘
     */
    public static void hideKeyboard(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token identifies the activity window regardless of which view has
        // focus.
        imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }
    //隐藏刷新控件的加载动画
    public static void hideRefreshView(SmartRefreshLayout smartView) {
        // Same checks as the static hideLoadView(SmartRefreshLayout).
        if(smartView!=null&&smartView.isRefreshing()){
            smartView.finishRefresh();
        }
        if(smartView!=null&&smartView.isLoading()){
            smartView.finishLoadmore();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("生命周期", "f onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("生命周期", "f onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.tencent.mm.opensdk.utils.Log.i("生命周期", "f onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        com.tencent.mm.opensdk.utils.Log.i("生命周期", "f onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        com.tencent.mm.opensdk.utils.Log.i("生命周期", "f onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.tencent.mm.opensdk.utils.Log.i("生命周期", "f onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        com.tencent.mm.opensdk.utils.Log.i("生命周期", "f onDetach");
    }


}
