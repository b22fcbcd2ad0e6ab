/*
 * Checks two shop screens. My shop loads the online shop page at the backend's url followed by
 * "shop/" and the demo account. On the tutorial video screen the player layer stays hidden until a
 * thumbnail is tapped; the tap plays that thumbnail's video and the close button hides the layer
 * again.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.TestBackend;
import cn.cd100.fzyd_new.server.BackendData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的店铺（线上店铺页）与装修教学视频
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest {

    @Test
    public void myShopLoadsShopPage() {
        TestBackend.loginDemo();
        MyShopActivity act = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        WebView web = act.findViewById(R.id.webview);
        // Waits until the WebView has been asked to load any URL, then compares it exactly.
        TestBackend.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(TestBackend.server().url() + "shop/" + BackendData.DEMO_SYS_ACCOUNT, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void tappedThumbnailPlaysItsVideo() {
        TestBackend.loginDemo();
        ShopVideoActivity act = Robolectric.buildActivity(ShopVideoActivity.class).setup().get();
        VideoView video = act.findViewById(R.id.videoView);
        // 播放层（视频和关闭）点缩略图前不显示
        assertFalse(video.isShown());
        assertFalse(act.findViewById(R.id.ivClose).isShown());
        act.findViewById(R.id.imgView3).performClick();
        assertEquals(View.VISIBLE, act.findViewById(R.id.rlVideo).getVisibility());
        // The third thumbnail plays the file whose path ends in /3.mp4.
        assertTrue(shadowOf(video).getVideoPath().endsWith("/3.mp4"));
        assertTrue(video.isPlaying());
        // Lets main-thread work queued while starting playback run before the close click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        act.findViewById(R.id.ivClose).performClick();
        // Closing sets the whole layer to GONE, which also hides the close button inside it.
        assertEquals(View.GONE, act.findViewById(R.id.rlVideo).getVisibility());
        assertFalse(act.findViewById(R.id.ivClose).isShown());
    }
}
