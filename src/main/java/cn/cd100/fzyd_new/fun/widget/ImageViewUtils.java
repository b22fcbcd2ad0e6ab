/*
 * Renders a view into an offscreen bitmap and writes bitmaps to external storage.
 * loadBitmapFromView measures the view with no size limits, lays it out at that size, draws it
 * onto a transparent ARGB canvas and also stores a PNG copy. saveBitmapFile writes any bitmap as
 * JPEG. The two methods share no state and need no call order.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**  View截屏 */
public class ImageViewUtils {


    private static final String FILE_PATH = "/sdcard/sys.jpg";   // 要保存的图片位置

    /** * 加载bitmap方式获取 */
    public static Bitmap loadBitmapFromView(View v) {
        v.setDrawingCacheEnabled(true);
        // 指定视图需要的尺寸
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // UNSPECIFIED specs let the view report its full content size whatever its parent allows;
        // if either measured side is 0, createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v
                .getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        c.drawColor(Color.TRANSPARENT);

        Paint paint = new Paint();
        c.drawBitmap(bitmap, 0, 0, paint);

        // 这里是根据视图实际大小来设置
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // The canvas wraps the bitmap, so drawing the view here fills the returned bitmap's
        // pixels.
        v.draw(c);

        File file = new File("/sdcard/lzg/");
        if (!file.exists()) {
            file.mkdirs();// 路径不存在，先创建路径
        }

        FileOutputStream fos = null;
        try {
            // A new random UUID name is used on each call, so the PNG copies pile up in this
            // directory instead of overwriting one another.
            fos = new FileOutputStream(file.getPath()+"/"+ UUID.randomUUID().toString()+".png");
            // PNG is lossless, so the quality value of 100 is ignored for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            // A failed write is only logged, and the bitmap is still returned, so a caller cannot
            // tell whether the copy was saved.
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /** * 保存bitmap到本地 */
    public static File saveBitmapFile(Bitmap bitmap) {
        // Every call overwrites the same fixed JPEG path. On an IOException null is returned.
        File file = new File(FILE_PATH);// 将要保存图片的路径
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            // Quality 100 is the highest JPEG setting, but the output is still lossy.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
