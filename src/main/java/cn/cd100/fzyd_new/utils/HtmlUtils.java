/*
 * Renders HTML in two ways: into a TextView with remote images, and into a WebView with injected
 * styling. setHtml parses the markup on a new thread, where imgGetter downloads each image source
 * synchronously, then posts the finished Spanned through the shared handler to set the text.
 * setX5MainWebview configures the WebView's settings and loads the given markup, prefixed with a
 * font-size style block and an image-resizing script.
 */
package cn.cd100.fzyd_new.utils;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 功能描述:Html工具类处理h5
 * <p>
 * <p>
 * 1、CSS样式
 * <br/>" <style type=text/css>
 * <br/>body {font-size:15px;}
 * <br/>  </style>";
 * <p>
 * <p>
 * <br/>2、JS代码
 */


public class HtmlUtils {
    /**
     * This handler is bound to the looper of the thread that first initializes this class, and
     * results from the parse thread are posted there.
     */
    public static Handler handler = new Handler();

    /**
     * Html.fromHtml calls this once for each img tag; any failure, including a body that is not an
     * image, yields null instead of throwing.
     */
    public static Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            URL url;
            InputStream is = null;
            try {
                url = new URL(source);
                is = url.openStream();
            drawable = Drawable.createFromStream(is, "img");
            } catch (Exception e) {
                return null;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // 内容无法解码为图片
            if (drawable == null) {
                return null;
            }
            // Bounds at the intrinsic size give the image span its width and height in the text
            // layout.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            return drawable;
        }
    };

    public static void setHtml(final String string, final TextView tv) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Parsing runs off the main thread because imgGetter blocks on a network download
                // for each image.
                final Spanned text = Html.fromHtml(string, imgGetter, null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view is updated on the handler's thread, not on the parse thread.
                        tv.setText(text);
                    }
                });
            }
        }).start();
    }

    public static void setX5MainWebview(WebView webview, String mUrl)
    {
        WebSettings webSettings = webview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript has to be enabled for the injected onload script to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置缓存策略
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //默认缓存策略
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadWithOverviewMode(true);
        // 解决部分机型图片加载问题，设置其自动从网络加载图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // This later call replaces the LOAD_DEFAULT set above, so the cache is not used.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存,只从网络获取数据.

        // MIXED_CONTENT_COMPATIBILITY_MODE exists only from API 21, hence the version check; it
        // lets a secure page load some insecure sub-resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Forces size 32 on body, span and p text, and uses !important so it overrides inline
        // styles.
        String linkCss = "<style type=text/css>" +
                "\t\tbody {font-size:32!important;}\n" +
                "\t\tbody span{font-size: 32!important;}\n" +
                "\t\tbody p{font-size: 32!important;}\t\t\t\t\n" +
                "\t\t</style>\n";

        // Once the page loads, the script stretches every image to full width with proportional
        // height and clears padding and margins on every paragraph.
        String css = "<script type='text/javascript'>\n" +
                "    window.onload = function () {\n" +
                "        var imgs = document.getElementsByTagName('img');\n" +
                "        var len = imgs.length;\n" +
                "        for (var p = 0; p < len; ++p) {\n" +
                "            imgs[p].style.width = '100%';\n" +
                "            imgs[p].style.height = 'auto';\n" +
                "            imgs[p].style.verticalAlign = 'top';\n" +
                "            imgs[p].style.padding = '0';\n" +
                "            imgs[p].style.maxWidth = \"\";\n" +
                "        }\n" +
                "        var ps = document.getElementsByTagName('p');\n" +
                "        len = ps.length;\n" +
                "        for (var k = 0; k < len; ++k) {\n" +
                "            ps[k].style.padding = '0';\n" +
                "            ps[k].style.margin = '0';\n" +
                "        }\n" +
                "    }\n" +
                "</script>" ;
        // The style and script are placed before the caller's markup in a single HTML string, and
        // relative links in that markup resolve against the fixed base URL.
        webview.loadDataWithBaseURL("http://www.youwebhost.com", linkCss + css + mUrl, "text/html", "UTF-8", null);
    }

}
