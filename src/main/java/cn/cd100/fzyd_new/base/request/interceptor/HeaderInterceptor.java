/*
 * Adds app, token and version headers to every OkHttp request, taking the token from the login
 * info SharedPrefUtil returns, then passes the rebuilt request down the chain.
 */
package cn.cd100.fzyd_new.base.request.interceptor;

import android.content.Context;
import android.text.TextUtils;

import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private Context mContext;

    public HeaderInterceptor(Context context) {
        mContext = context;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        // Stays empty when no login info is saved, so the token header is still sent, with an
        // empty value.
        String token = "";
        //用户信息
        UserInfo bean = SharedPrefUtil.getLoginInfo(mContext);
        if (bean != null && TextUtils.isEmpty(token)) {
            token = bean.getToken();
        }
        Request mRequest = chain.request();
        // addHeader appends, so a header of the same name already on the request is kept as well.
        Request build = mRequest.newBuilder()
                .addHeader("app", "Android")
                .addHeader("token", token)   //可以修改header，可以添加一些token之类的信息
                .addHeader("version", "1.0.0.1")
                .build();
        return chain.proceed(build);
    }

}
