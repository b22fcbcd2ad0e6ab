package cn.cd100.fzyd_new;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 视频发布的例子：选文件、带 getUploadSignature 给的签名上传到视频云的替身（进度、结果、暂停、继续），以及微信支付按钮
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestBackend.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** 按 MainAct 取签名后的方式打开：extra "sign" 为替身给的上传签名 */
    private static MainActivity open(String sign) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (sign != null) {
            intent.putExtra("sign", sign);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static String issuedSign() {
        TestBackend.loginDemo();
        return HttpRetrofit.getInstance().getServiceApi().getUploadSignature()
                .map(new HttpRetrofit.HttpResultFunc<String>()).toBlocking().first();
    }

    private static void click(Activity act, int id) {
        act.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String result(Activity act) {
        return ((TextView) act.findViewById(R.id.resultMsg)).getText().toString();
    }

    /** 点“选择文件”，选择器答回一个新建的视频文件 */
    private static byte[] choose(MainActivity act, int size) throws Exception {
        click(act, R.id.choose_file);
        Intent chooser = TestBackend.nextStarted(act);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, inner.getAction());
        assertEquals("video/*", inner.getType());
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        File f = new File(act.getCacheDir(), "clip" + size + ".mp4");
        try (FileOutputStream os = new FileOutputStream(f)) {
            os.write(bytes);
        }
        shadowOf(act).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        return bytes;
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bo.write(buf, 0, n);
            }
            return bo.toByteArray();
        }
    }

    /** 替身收下的最后一个视频 */
    private static JsonObject lastVideo() {
        List<JsonObject> all = TestBackend.server().data().table("video");
        return all.get(all.size() - 1);
    }

    @Test
    public void chosenFileIsUploadedAndResultShowsAddressAndId() throws Exception {
        MainActivity act = open(issuedSign());
        byte[] bytes = choose(act, 300000);
        click(act, R.id.upload);
        TestBackend.waitFor(() -> !result(act).isEmpty());
        JsonObject v = lastVideo();
        String url = v.get("videoURL").getAsString();
        assertEquals("0 Msg:" + url + v.get("id").getAsString(), result(act));
        assertEquals(BackendData.DEMO_SYS_ACCOUNT, v.get("sysAccount").getAsString());
        assertEquals(100, ((ProgressBar) act.findViewById(R.id.progressBar)).getProgress());
        assertArrayEquals(bytes, download(url));
    }

    @Test
    public void pauseStopsTheUploadAndResumePublishesAgain() throws Exception {
        MainActivity act = open(issuedSign());
        choose(act, 200000);
        ProgressBar bar = act.findViewById(R.id.progressBar);
        int before = TestBackend.server().data().table("video").size();
        // 替身答复前（占着它的数据锁）暂停：文件已发完，这次发布不再有结果
        synchronized (TestBackend.server().data()) {
            click(act, R.id.upload);
            TestBackend.waitFor(() -> bar.getProgress() == 100);
            click(act, R.id.pause);
        }
        click(act, R.id.resume);
        TestBackend.waitFor(() -> !result(act).isEmpty());
        boolean shown = false;
        for (JsonObject v : TestBackend.server().data().table("video")) {
            shown |= result(act).equals("0 Msg:" + v.get("videoURL").getAsString() + v.get("id").getAsString());
        }
        assertTrue(result(act), shown);
        assertTrue(TestBackend.server().data().table("video").size() > before);
    }

    @Test
    public void uploadRefusedByTheCloudShowsItsCode() throws Exception {
        MainActivity act = open("sign-forged");
        choose(act, 1000);
        click(act, R.id.upload);
        TestBackend.waitFor(() -> !result(act).isEmpty());
        assertEquals("403 Msg:签名无效", result(act));
    }

    @Test
    public void withoutSignatureEveryButtonShowsTheMessage() {
        TestBackend.server();
        MainActivity act = open(null);
        for (int id : Arrays.asList(R.id.choose_file, R.id.upload, R.id.pause, R.id.resume)) {
            ShadowToast.reset();
            click(act, id);
            assertEquals("请填写签名(mSignature is null.)", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(null, TestBackend.nextStarted(act));
        assertEquals("", result(act));
    }

    @Test
    public void payBuildsWeChatRequestAndHandsItToTheApi() {
        MainActivity act = open(issuedSign());
        click(act, R.id.pay);
        assertEquals("支付.......", ShadowToast.getTextOfLatestToast());
        // 本机没有微信：请求交到微信 SDK，由它按宿主的答复（没有通过签名校验的微信）拒绝
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            sent |= item.msg.startsWith("sendReq failed");
        }
        assertTrue(sent);
    }
}
