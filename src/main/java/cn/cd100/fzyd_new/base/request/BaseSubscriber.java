package cn.cd100.fzyd_new.base.request;

import java.io.IOException;

import rx.Subscriber;

/**
 * 请求结果：成功交给 onSuccessMessage，失败交给 onErrorMessage，之后同样走 onCompleted（收起加载框）；登录失效时宿主退出登录
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    private final IBase iBase;

    public BaseSubscriber(IBase iBase) {
        this.iBase = iBase;
    }

    public abstract void onErrorMessage(String message);

    public abstract void onSuccessMessage(T t);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        onSuccessMessage(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpRetrofit.ApiException) {
            if (((HttpRetrofit.ApiException) e).getCode() == HttpRetrofit.CODE_LOGOUT && iBase != null) {
                iBase.logout(e.getMessage());
            }
            onErrorMessage(e.getMessage());
        } else if (e instanceof IOException) {
            onErrorMessage("网络连接失败，请稍后重试");
        } else {
            onErrorMessage("请求失败：" + e.getMessage());
        }
        onCompleted();
    }
}
