/*
 * Shares a web page link to WeChat through its open SDK, either to a chat or to Moments. The
 * thumbnail comes from the given image URL or falls back to a bundled default image. If the WeChat
 * app is not installed, only a toast is shown. Otherwise the message is built, its thumbnail
 * loaded and the request sent on a new thread.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.utils.BitmapUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {
    //自定义微信分享，内容由自己定义
    public static void shareWeb(final Context context, final int flag, final String webUrl
            , final String title, final String content, final String imageUrl) {
        String appId = "YOUR_WX_APP_ID";
        final IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (api.isWXAppInstalled()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = webUrl;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title;
                    msg.description = content;
                    Bitmap bmp = null;
                    if (TextUtils.isEmpty(imageUrl)) {  //如果没有分享自定义图片，就取默认图片
                        bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.log72);
                        msg.setThumbImage(bmp);
                    } else {
                        // If loading or compressing the image yields null, the branch below uses
                        // the bundled default thumbnail instead.
                        bmp = ImageUtils.comp(BitmapUtil.returnBitmap(imageUrl));//加载自己的图片
                        if (null != bmp) {
                            msg.setThumbImage(bmp);
                        } else { //如果网络图片不存在，就加载默认图片
                            msg.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.drawable.log72));//使用默认图片
                        }

                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as this request's transaction
                    // identifier.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // A flag of 0 sends to a chat session; any other value posts to the Moments
                    // timeline.
                    req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    api.sendReq(req);
                }
            }).start();
        } else {
            ToastUtils.showToast("您还没有安装微信");
        }
    }

}
