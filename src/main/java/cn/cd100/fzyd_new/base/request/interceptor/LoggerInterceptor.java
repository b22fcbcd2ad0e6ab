/*
 * Logs each request's URL, body content type and headers, the character length of POST bodies, and
 * then the response body, with token values masked in both headers and body. The response itself
 * is returned untouched because its body is read from a peeked copy.
 */
package cn.cd100.fzyd_new.base.request.interceptor;

import android.util.Log;

import cn.cd100.fzyd_new.utils.GsonUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * okhttp日志拦截器
 */

public class LoggerInterceptor implements Interceptor {


    String TAG = "okhttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        //从chain里取出request
        Request request = chain.request();
        HttpUrl requestUrl = request.url();
        Headers requestHeaders = request.headers();
        //日志中不输出token的值
        if (requestHeaders.get("token") != null) {
            // Masks only the logged copy; the request passed to proceed still carries the real
            // token.
            requestHeaders = requestHeaders.newBuilder().set("token", "***").build();
        }

        String method = request.method();

        Log.i(TAG, "Url = " + requestUrl);
        Log.i(TAG, "Urls = " + (request.body() != null ? request.body().contentType() : null));
        Log.i(TAG, "UrlHeaders = " + requestHeaders);

        if (method.equalsIgnoreCase("POST")) {

            RequestBody requestBody = request.body();

            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            String paramsStr = buffer.readString(charset);
            //打印普通post请求参数的长度
            Log.i(TAG, "intercept.paramsStr.length = " + paramsStr.length());
        }


        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后, response中的流会被关闭，所以用peekBody读取
        Response response = chain.proceed(request);

        // Copies at most 1024 * 1024 = 1048576 bytes without consuming the stream, so longer
        // bodies are logged cut short.
        ResponseBody peekBody = response.peekBody(1024 * 1024);
        // Case-insensitive, so {"Token": "abc"} becomes {"Token": "***"}; only quoted string
        // values are masked, and a value without quotes is left as is.
        String result = peekBody.string().replaceAll("(?i)(\"token\"\\s*:\\s*\")[^\"]*", "$1***");

        int len = result.length();

        Log.i(TAG, "intercept.Log.length = " + len);

        // Splits into 3000-character pieces; a 7000-character body is logged as 0-3000, 3000-6000
        // and 6000-7000, the last piece taken by the else branch.
        if (len > 3000) {
            for (int i = 0; i < len; i += 3000) {
                //分段打印，每段最多3000个字符
                if (i + 3000 < len) {
                    Log.i(TAG, "intercept.Log = " + result.substring(i, i + 3000));
                } else {
                    Log.i(TAG, "intercept.Log = " + result.substring(i, len));
                }
            }
        } else {
            Log.i(TAG, "result = " + result);
        }

        return response;
    }

}
