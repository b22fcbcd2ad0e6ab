package cn.cd100.fzyd_new.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class UrlUtils {
    private static final Pattern HTTP_URL = Pattern.compile(
            "^(?i)https?://[\\w-]+(\\.[\\w-]+)*(:\\d+)?([/?#][^\\s]*)?$");

    /**
     * 是否为 http/https 链接
     */
    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && HTTP_URL.matcher(url.trim()).matches();
    }
}
