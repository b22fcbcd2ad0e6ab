/*
 * Registers and logs in a new merchant through the app's own Retrofit ServiceApi, blocking on each
 * call. register requests a captcha, registers with the SMS code the backend recorded for the
 * phone, and logs in with the same phone and password. It then saves the user and the phone
 * through SharedPrefUtil, as the login screen does.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.base.request.ServiceApi;
import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.RuntimeEnvironment;

/**
 * 测试用：经后台替身的注册接口注册一个新商户（钱包为空、未绑定），登录并像登录页一样保存
 */
public final class NewMerchant {
    public static final String PASSWORD = "pw123456";
    /**
     * The counter separates numbers generated within the same 10 ms window.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** 一个未注册过的手机号 */
    public static String newPhone() {
        // The result is 139 plus eight digits: for example, 123456789012 hundredths plus 1 is
        // 123456789013, and modulo 100000000 that gives 56789013, so the number is "13956789013".
        return String.format("139%08d", (System.currentTimeMillis() / 10 + SEQ.incrementAndGet()) % 100000000L);
    }

    /** 注册并登录，返回手机号 */
    public static String register() {
        // The backend is touched before the Retrofit client is used.
        TestBackend.server();
        String phone = newPhone();
        ServiceApi api = HttpRetrofit.getInstance().getServiceApi();
        // HttpResultFunc unwraps each response, and toBlocking().first() waits for it, so the SMS
        // code exists before it is read.
        api.getCaptcha(phone, 1).map(new HttpRetrofit.HttpResultFunc<Object>()).toBlocking().first();
        Map<String, String> map = new HashMap<>();
        map.put("userNo", phone);
        map.put("pwd", PASSWORD);
        map.put("captcha", TestBackend.server().data().lastSmsCode(phone));
        api.userRegister(RequestUtils.returnBody(map)).map(new HttpRetrofit.HttpResultFunc<Object>()).toBlocking().first();
        // The captcha is removed so the login body carries only userNo and pwd.
        map.remove("captcha");
        UserInfo user = api.dologin(RequestUtils.returnBody(map)).map(new HttpRetrofit.HttpResultFunc<UserInfo>())
                .toBlocking().first();
        SharedPrefUtil.saveLoginInfo(RuntimeEnvironment.getApplication(), user);
        SharedPrefUtil.saveLoginPhone(RuntimeEnvironment.getApplication(), phone);
        return phone;
    }
}
