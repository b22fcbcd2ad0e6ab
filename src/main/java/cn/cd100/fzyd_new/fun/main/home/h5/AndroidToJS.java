/*
 * Exposes native actions to the page loaded in an x5WebView, since every @JavascriptInterface
 * method can be called from script once the object is registered on the view. Payment calls parse
 * JSON sent by the page and hand it to the WeChat or Alipay SDK. The Alipay result travels from a
 * worker thread through mHandler back to the page as nativePayCB(resultStatus). Sharing keeps the
 * page's title, description, link and image in fields, shows a bottom menu and, on a choice, sends
 * a WeChat message or opens an SMS composer. Login data is read from and written to
 * SharedPrefUtil.
 */
package cn.cd100.fzyd_new.fun.main.home.h5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.request.IBase;
import cn.cd100.fzyd_new.fun.bttomdialog.view.BottomDialog;
import cn.cd100.fzyd_new.fun.bttomdialog.view.Item;
import cn.cd100.fzyd_new.fun.bttomdialog.view.OnItemClickListener;
import cn.cd100.fzyd_new.fun.main.home.h5.Bean.UserWebBean;
import cn.cd100.fzyd_new.fun.main.view.IMainView;
import cn.cd100.fzyd_new.fun.main.view.x5WebView;
import cn.cd100.fzyd_new.fun.widget.ImageUtils;
import cn.cd100.fzyd_new.utils.BitmapUtil;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtools.module.alipay.PayResult;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidToJS implements IBase {
    private Activity      context;
    private IMainView     IMainView;
    private x5WebView     x5WebView;
    /**
     * WeChat API handle created in the constructor and shared by nativeWechatPay and wechatShare.
     */
    private IWXAPI        wxApi;
    /**
     * Written by shareToWX and read later by the menu listener when the user taps an item, so a
     * newer shareToWX call overwrites what an open menu will share.
     */
    private String        title;
    private String        desc;
    private String        linkUrl;
    private String        imgUrl;
    private int           type;
    /**
     * Message.what tag that mHandler treats as an Alipay result; other values are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    public AndroidToJS(Activity mSuperWebView, IMainView mIMainView, x5WebView mMWebView) {
        context = mSuperWebView;
        IMainView = mIMainView;
        x5WebView = mMWebView;
        // The API is created and registered with the app id before any pay or share request can
        // use wxApi.
        wxApi = WXAPIFactory.createWXAPI(this.context, "WX_APP_ID_PLACEHOLDER");
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER");

    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast(context.getString(R.string.pay_success));
                    } else {
                        ToastUtils.showToast(context.getString(R.string.pay_failed));

                    }
                    // The status is joined in without quotes, so the page gets it as a bare
                    // literal; a status of 9000 becomes nativePayCB(9000).
                    x5WebView.loadUrl("javascript:nativePayCB(" + resultStatus + ")");
                    break;
                }
                default:
                    break;
            }
        }
    };

    @JavascriptInterface
    public void closeWeb() {
        // Finishing the hosting activity closes the page with it.
        context.finish();
    }

    @Override
    public void logout(String d) {

    }

    @JavascriptInterface
    public String getPlatformNo() {
        return "fzyd_new";
    }

    @JavascriptInterface
    public String getToken() {
        // Token comes from the stored login info.
        return SharedPrefUtil.getLoginInfo(context).getToken();
    }

    @JavascriptInterface
    public String getUserInfo() {
        UserWebBean userWebBean = new UserWebBean();
        userWebBean.setToken(SharedPrefUtil.getLoginInfo(context).getToken());
        userWebBean.setMerchantId(SharedPrefUtil.getLoginInfo(context).getCompany().getId());
        userWebBean.setUserId(SharedPrefUtil.getUserId(context));
        return GsonUtils.toJson(userWebBean);
    }

    @JavascriptInterface
    public static String nativePayCB(String code) {
        return code;
    }

    @JavascriptInterface
    public void nativeWechatPay(String object) {
        // The regex "\\\\" matches one backslash, so every backslash is removed; an object the
        // page sent as an escaped, quoted string such as "{\"appid\":\"x\"}" becomes {"appid":"x"}
        // once the outer quotes are trimmed below.
        String object1 = object.replaceAll("\\\\", "");
        System.out.println("object2=" + trimFirstAndLastChar(object1, "\""));
        try {
            // optString yields "" for any absent key, so a partial object still produces a request
            // instead of an exception.
            JSONObject jsonob = new JSONObject(trimFirstAndLastChar(object1, "\""));
            String Sign = "Sign=WXPay";
            PayReq payReq = new PayReq();
            payReq.appId = jsonob.optString("appid");
            payReq.partnerId = jsonob.optString("partnerid");
            payReq.prepayId = jsonob.optString("prepayid");
            // The package field is always the fixed "Sign=WXPay", whatever the page sends.
            payReq.packageValue = Sign;
            payReq.nonceStr = jsonob.optString("noncestr");
            payReq.timeStamp = String.valueOf(jsonob.optString("timestamp"));
            payReq.sign = jsonob.optString("sign");
            payReq.extData = "app data"; // optional
            wxApi.sendReq(payReq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void nativeAliPay(final String result) {
        System.out.println(result);
        /**
         * 业务逻辑
         * 1：传入拼装好的订单串
         * 2:调取支付
         * 3：将支付结果回调js ,nativePayCB(resultStatus)
         */
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonob = new JSONObject(result);
                    String orderInfo = jsonob.optString("body");
                    PayTask alipay = new PayTask(context);
                    Map<String, String> map = alipay.payV2(orderInfo, true);

                    Log.i("msp", map.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = map;
                    mHandler.sendMessage(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @JavascriptInterface
    public void toggleFollow(boolean isStatus ) {

    }
    @JavascriptInterface
    public void shareToWX(String object) {
        System.out.println("object=" + object);
        try {
            JSONObject jsonob = new JSONObject(object);
            title = jsonob.optString("title");
            desc = jsonob.optString("desc");
            linkUrl = jsonob.optString("linkUrl");
            imgUrl = jsonob.optString("imgUrl");
            // Without a link nothing is shared, even if the other fields are filled.
            if (!TextUtils.isEmpty(linkUrl)) {
                final BottomDialog bottomDialog = new BottomDialog(context);
                bottomDialog.title("分享到")
                        .orientation(0)
                        .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                            @Override
                            public void click(Item item) {
                                // Menu titles from R.menu.menu_share pick the target: "朋友圈" shares
                                // with flag 1 (timeline), "微信" with flag 0 (chat session), and
                                // "短信" opens the SMS app with the link as its body. The dialog
                                // closes after any tap, including an unmatched title.
                                if ("朋友圈".equals(item.getTitle())) {
                                    wechatShare(title, desc, linkUrl, imgUrl, 1);
                                }
                                if ("微信".equals(item.getTitle())) {
                                    wechatShare(title, desc, linkUrl, imgUrl, 0);
                                }
                                if ("短信".equals(item.getTitle())) {
                                    Uri smsToUri = Uri.parse("smsto:");
                                    Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                                    mIntent.putExtra("sms_body", linkUrl);
                                    context.startActivity(mIntent);//启动
                                }
                                bottomDialog.dissDialog();
                            }
                        }).show();
            } else {
                ToastUtils.showToast("分享链接未捕获");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a WeChat webpage message on a new thread, so the thumbnail work in
     * BitmapUtil.returnBitmap and ImageUtils.comp stays off the calling thread.
     */
    private void wechatShare(final String title, final String desc, final String url, final String imgUrl, final int flag) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                //初始化一个WXWebpageObject，填写url
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = desc;
                // R.drawable.log72 is the thumbnail whenever imgUrl is empty or the loaded image
                // comes back null.
                if (TextUtils.isEmpty(imgUrl)) {
                    Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.log72);
                    msg.setThumbImage(thumb);
                } else {
                    //加载图片
                    Bitmap thumb = ImageUtils.comp(BitmapUtil.returnBitmap(imgUrl));
                    if (thumb == null) {
                        msg.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.drawable.log72));
                    } else {
                        msg.setThumbImage(thumb);
                    }
                }
                //构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the request's transaction id.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // Flag 0 selects the chat session; any other value, including the 1 from the menu,
                // selects the timeline.
                req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                //调用api接口发送数据到微信
                wxApi.sendReq(req);
            }
        }).start();
    }

    @JavascriptInterface
    public void unionLogin(String object) {
        System.out.println("object=" + object);
        try {
            JSONObject jsonob = new JSONObject(object);
            String mobile = jsonob.optString("mobile");
            SharedPrefUtil.saveLoginPhone(context, mobile);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Treats element as one character wide and strips it from both ends in passes until neither
     * end matches. For source "\"{a}\"" and element "\"", begin is 1 and end is 4, so one pass
     * yields {a}. Math.max and the length check let a lone quote shrink to "" and stop, instead of
     * throwing or looping.
     */
    public String trimFirstAndLastChar(String source, String element) {
        boolean beginIndexFlag = true;
        boolean endIndexFlag = true;
        do {
            int beginIndex = source.indexOf(element) == 0 ? 1 : 0;
            int endIndex = source.lastIndexOf(element) + 1 == source.length() ? source.lastIndexOf(element) : source.length();
            source = source.substring(beginIndex, Math.max(beginIndex, endIndex));
            beginIndexFlag = (source.indexOf(element) == 0);
            endIndexFlag = source.length() > 0 && (source.lastIndexOf(element) + 1 == source.length());
        } while (beginIndexFlag || endIndexFlag);
        return source;
    }
}
