/*
 * Renders QR codes with native graphics and reads them back with zxing to check what they encode.
 * decode(ImageView) unwraps the view's BitmapDrawable and passes the bitmap to decode(Bitmap).
 * That method copies the pixels into an RGB luminance source, binarizes them and returns the
 * decoded text. The shop QR screen and the merchant picture must both decode to the backend URL
 * plus "shop/" plus the demo account, and the pay code must decode to a fixed address. The last
 * test checks that the merchant screen's refresh shows and then clears a loading dialog without
 * any toast.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.fun.main.home.shop.MyPayCode_Act;
import cn.cd100.fzyd_new.fun.main.home.shop.ShopManger_Act;
import cn.cd100.fzyd_new.server.BackendData;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 二维码：店铺二维码（我的二维码）和收款码用 zxing 画出，解码回原地址
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest {

    private static String decode(ImageView view) throws Exception {
        // The cast fails if the image is not yet a BitmapDrawable, which is why the Glide test
        // waits for one.
        return decode(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    private static String decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        // With a stride equal to the width, getPixels fills px row by row; for example, a 300x300
        // bitmap yields 90000 ARGB ints.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        RGBLuminanceSource src = new RGBLuminanceSource(b.getWidth(), b.getHeight(), px);
        // QRCodeReader.decode throws NotFoundException when no code is found, which fails the
        // calling test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(src))).getText();
    }

    @Test
    public void shopQrCodeDecodesToShopAddress() throws Exception {
        TestBackend.loginDemo();
        ShopManger_Act shop = Robolectric.buildActivity(ShopManger_Act.class).setup().get();
        shop.findViewById(R.id.tvShopQrcode).performClick();
        // Idling runs the click's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = TestBackend.nextStarted(shop);
        assertEquals(MerchantQrcode_Act.class.getName(), next.getComponent().getClassName());
        MerchantQrcode_Act act = Robolectric.buildActivity(MerchantQrcode_Act.class, next).setup().get();
        ImageView qr = (ImageView) act.findViewById(R.id.ivQrCode);
        // The image and the shop name arrive separately, so the test waits until both are present
        // before asserting either.
        TestBackend.waitFor(() -> qr.getDrawable() != null
                && ((TextView) act.findViewById(R.id.tvShopName)).getText().length() > 0);
        assertEquals(TestBackend.server().url() + "shop/" + BackendData.DEMO_SYS_ACCOUNT, decode(qr));
        // The expected name comes from the backend data's "company" field for the demo account, so
        // the test follows the seeded data.
        assertEquals(TestBackend.server().data().account(BackendData.DEMO_SYS_ACCOUNT).get("company").getAsString(),
                ((TextView) act.findViewById(R.id.tvShopName)).getText().toString());
        assertEquals("我的二维码", ((TextView) act.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void payCodeDecodesToItsAddress() throws Exception {
        TestBackend.loginDemo();
        MyPayCode_Act act = Robolectric.buildActivity(MyPayCode_Act.class).setup().get();
        assertEquals("我的收款码", ((TextView) act.findViewById(R.id.title_text)).getText().toString());
        assertEquals("www.baidu.com", decode((ImageView) act.findViewById(R.id.ivPayCode)));
    }

    @Test
    public void merchantQrCodePictureDecodesToShopAddress() throws Exception {
        TestBackend.loginDemo();
        MerchantQRCodeActivity act = Robolectric.buildActivity(MerchantQRCodeActivity.class).setup().get();
        ImageView img = (ImageView) act.findViewById(R.id.imgView);
        // The placeholder is decoded from the same resource, so sameAs can tell the final picture
        // apart from it.
        Bitmap placeholder = BitmapFactory.decodeResource(act.getResources(), R.drawable.log72);
        // 等到图片控件换下占位图（Glide 在自己的线程里取图）
        TestBackend.waitFor(() -> img.getDrawable() instanceof BitmapDrawable
                && !((BitmapDrawable) img.getDrawable()).getBitmap().sameAs(placeholder));
        // imagUrl is read by reflection because the test has no other access to it; it must point
        // under the backend's files/ path.
        String url = ReflectionHelpers.getField(act, "imagUrl");
        // Passing the URL as the assertion message shows its value if the check fails.
        assertTrue(url, url.startsWith(TestBackend.server().url() + "files/"));
        assertEquals(TestBackend.server().url() + "shop/" + BackendData.DEMO_SYS_ACCOUNT, decode(img));
    }

    @Test
    public void merchantQrCodeScreenAsksBackendAndRefreshes() {
        TestBackend.loginDemo();
        MerchantQRCodeActivity act = Robolectric.buildActivity(MerchantQRCodeActivity.class).setup().get();
        assertEquals("店铺二维码", ((TextView) act.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_right).getVisibility());
        // This wait lets the loading dialog from setup close first, so the assertion after the
        // click sees the dialog the refresh opened.
        TestBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        act.findViewById(R.id.llRefresh).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A null latest toast means the refresh produced no message at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
