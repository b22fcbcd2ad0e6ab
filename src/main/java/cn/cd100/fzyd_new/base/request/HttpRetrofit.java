package cn.cd100.fzyd_new.base.request;

import cn.cd100.fzyd_new.base.App;
import cn.cd100.fzyd_new.base.mode.HttpResult;
import cn.cd100.fzyd_new.base.request.interceptor.HeaderInterceptor;
import cn.cd100.fzyd_new.base.request.interceptor.LoggerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Retrofit 单例：请求头与日志拦截器、Gson 解析、RxJava 调度
 */
public class HttpRetrofit {

    //登录失效
    public static final int CODE_LOGOUT = 401;

    private static HttpRetrofit instance;
    private final ServiceApi serviceApi;

    private HttpRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(App.getApp()))
                .addInterceptor(new LoggerInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        serviceApi = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ServiceApi.class);
    }

    /**
     * 后台地址，可由系统属性 fzyd.baseUrl 指定，默认本机
     */
    public static String baseUrl() {
        return System.getProperty("fzyd.baseUrl", "http://127.0.0.1:8080/");
    }

    public static synchronized HttpRetrofit getInstance() {
        if (instance == null) {
            instance = new HttpRetrofit();
        }
        return instance;
    }

    public ServiceApi getServiceApi() {
        return serviceApi;
    }

    /**
     * 在 io 线程请求，主线程回调
     */
    public <T> void toSubscriber(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 取出 data；code 不是 200 时抛出 ApiException，由 BaseSubscriber 交给 onErrorMessage
     */
    public static class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {
        @Override
        public T call(HttpResult<T> result) {
            if (result.getCode() != 200) {
                throw new ApiException(result.getCode(), result.getMsg());
            }
            return result.getData();
        }
    }

    public static class ApiException extends RuntimeException {
        private final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
