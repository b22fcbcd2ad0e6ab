/*
 * Holds image helpers: one sizes a Banner to a square as wide as the screen, and one shrinks a
 * bitmap into a small JPEG for a share thumbnail. comp scales the image first, then lowers JPEG
 * quality until the result fits, and decodes the final bytes back into a bitmap.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

import cn.cd100.fzyd_new.utils.ScreenUtils;

import com.youth.banner.Banner;

import java.io.ByteArrayOutputStream;

public class ImageUtils {
    /**
     * 微信分享缩略图不能超过 32K
     */
    private static final int MAX_THUMB_BYTES = 32 * 1024;
    /**
     * This is the longest side allowed for a thumbnail, in pixels.
     */
    private static final int MAX_THUMB_SIDE = 150;

    /**
     * 轮播图宽为屏宽，高与宽相同
     */
    public static void setBanerWith(Activity act, Banner banner) {
        int width = ScreenUtils.getScreenWidth(act);
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.width = width;
        lp.height = width;
        banner.setLayoutParams(lp);
    }

    /**
     * 压缩为分享缩略图（边长不超过150px，JPEG 不超过32K），image 为 null 时返回 null
     */
    public static Bitmap comp(Bitmap image) {
        if (image == null) {
            return null;
        }
        // Only shrinking happens: a 600×300 image gives a scale of 0.25 and becomes 150×75, while
        // a 100×80 image keeps a scale of 1.
        float scale = Math.min(1f, (float) MAX_THUMB_SIDE / Math.max(image.getWidth(), image.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(image,
                Math.max(1, Math.round(image.getWidth() * scale)),
                Math.max(1, Math.round(image.getHeight() * scale)), true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality falls 90, 80, and so on down to 10. At 10 the loop stops even if the output is
        // still over 32K.
        while (baos.size() > MAX_THUMB_BYTES && quality > 10) {
            baos.reset();
            quality -= 10;
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        // Decoding the compressed bytes returns a bitmap that carries the JPEG loss, not the
        // scaled one.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
