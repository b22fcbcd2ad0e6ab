/*
 * Abstract fragment base in which onCreateView inflates the layout id from getContentView, stores
 * the host activity and hands the view to init. loadData runs lazily, once the view exists and
 * setUserVisibleHint(true) has arrived. Loading-dialog and logout calls are forwarded to the host
 * cast to BaseActivity, so the host must be one. Static helpers end SmartRefreshLayout refresh or
 * load-more states and hide the soft keyboard, and the lifecycle callbacks only log.
 */
package cn.cd100.fzyd_new.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import cn.cd100.fzyd_new.base.request.IBase;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseFragment extends Fragment implements IBase {

    protected Activity mActivity;
    private boolean isViewCreated;//界面是否已经被创建
    private boolean isUIVisible;//用户是否能够看到 这个fragment
    static {
        // Runs once when the class loads and switches AppCompat to loading vector drawables from
        // resources for the whole process.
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
        // mActivity is set before init so subclasses can use it there, and so every forwarding
        // method below has a host.
        mActivity = getActivity();
        init(contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view ready; if a true visibility hint already arrived, this call triggers the
        // load.
        isViewCreated = true;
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
            // Only a true hint can start a load; a false hint merely clears the flag.
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    protected void lazyLoad() {
        //这里进行双重标记判断,是因为setUserVisibleHint会多次回调,并且会在onCreateView执行前回调,必须确保onCreateView加载完毕且页面可见,才加载数据
        if (isViewCreated && isUIVisible) {
            // Trace: a true hint before view creation sets only isUIVisible, so nothing loads;
            // onViewCreated then sets isViewCreated and loadData runs. After the reset, a later
            // true hint alone cannot reload, because isViewCreated is set again only when the view
            // is recreated.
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
        ((BaseActivity) mActivity).logout(str);
    }

    /**
     * 显示加载对话框
     */
    public void showLoadView() {
        ((BaseActivity)mActivity).showLoadView();

    }

    /**
     * 取消加载对话框
     */
    public void hideLoadView() {
        ((BaseActivity)mActivity).hideLoadView();
    }

    /**
     * 隐藏刷新状态
     */
    public static void hideLoadView(SmartRefreshLayout layout) {
        // 结束刷新和加载更多
        if (layout != null && layout.isRefreshing()) {
            // Each state is checked separately, since a layout may be refreshing, loading more,
            // both or neither; a null layout is ignored.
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
        // Performs the same checks as hideLoadView(SmartRefreshLayout).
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
