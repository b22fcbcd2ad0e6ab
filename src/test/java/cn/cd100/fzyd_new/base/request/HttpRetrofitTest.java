/*
 * Logs in through the app's request path and checks which of the two subscriber callbacks fires.
 * login() posts a phone and password, waits until a callback has stored its outcome in the test's
 * fields, and each test then asserts on those fields. JUnit makes a new instance for each test, so
 * the fields start as null and false every time.
 */
package cn.cd100.fzyd_new.base.request;

import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.server.BackendData;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * 请求经 ServiceApi、HttpRetrofit、BaseSubscriber 到后台替身
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRetrofitTest {

    /**
     * Set only by onSuccessMessage, so it stays null when the login is refused, as the
     * wrong-password test asserts.
     */
    private UserInfo user;
    private String error;
    /**
     * Set by either callback; the asserts must not run before it turns true.
     */
    private boolean answered;

    private void login(String phone, String pwd) {
        TestBackend.server();
        Map<String, String> map = new HashMap<>();
        map.put("userNo", phone);
        map.put("pwd", pwd);
        BaseSubscriber<UserInfo> subscriber = new BaseSubscriber<UserInfo>(null) {
            @Override
            public void onErrorMessage(String message) {
                error = message;
                answered = true;
            }

            @Override
            public void onSuccessMessage(UserInfo info) {
                user = info;
                answered = true;
            }
        };
        // HttpResultFunc maps the raw response before the subscriber sees it. The wrong-password
        // test shows a refused login reaching onErrorMessage with the backend's message, not
        // onSuccessMessage.
        HttpRetrofit.getInstance().toSubscriber(HttpRetrofit.getInstance().getServiceApi()
                .dologin(RequestUtils.returnBody(map)).map(new HttpRetrofit.HttpResultFunc<UserInfo>()), subscriber);
        // The callbacks may come later than this call returns, so the test polls the flag instead
        // of asserting straight away.
        TestBackend.waitFor(() -> answered);
    }

    @Test
    public void demoMerchantPasswordBringsUserInfoWithToken() {
        login(BackendData.DEMO_PHONE, BackendData.DEMO_PASSWORD);
        assertNull(error);
        assertFalse(user.getToken().isEmpty());
        assertEquals(BackendData.DEMO_SYS_ACCOUNT, user.getCompany().getSysAccount());
    }

    @Test
    public void wrongPasswordReachesOnErrorMessage() {
        login(BackendData.DEMO_PHONE, "wrong");
        assertNull(user);
        assertEquals("账号或密码错误", error);
    }
}
