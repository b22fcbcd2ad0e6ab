/*
 * Wraps Glide image loading into ImageViews with fixed crop, rounding and placeholder settings. It
 * also compresses image files into JPEGs under Constants.COMPRESS_PATH through CompressHelper and
 * reads an online image's pixel size. The load helpers differ only in the context Glide is bound
 * to and the RequestOptions they apply, and most use R.drawable.log72 as both placeholder and
 * error image. getImgWH downloads and decodes on the calling thread, so Android requires it to run
 * off the main thread.
 */
package cn.cd100.fzyd_new.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.App;
import cn.cd100.fzyd_new.base.mode.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class GlideUtils {


    /**
     * These shared options are used by loadGif and scale the image to fit inside 160 x 120 px
     * while keeping its aspect ratio.
     */
    private static RequestOptions fitCenter_160_120 = new RequestOptions()
            .fitCenter()
            .override(160, 120);


    /**
     * @param context 上下文
     * @param url     图片地址  本地或网络图片
     * @param icon    控件接收
     */
    public static void load(Context context, String url, ImageView icon) {
        // Center-crop fills the view and trims the overflow; log72 shows while loading and again
        // if the load fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.log72)
                .placeholder(R.drawable.log72);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(icon);
    }


    public static void load(String url, ImageView icon) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.log72)
                .placeholder(R.drawable.log72);
        // Binding to the application context ties the request to the app's lifetime rather than to
        // one screen, so stopping an Activity does not cancel it.
        Glide.with(App.getApp())
                .load(url)
                .apply(options)
                .into(icon);
    }

    /**
     * 展示圆角矩形
     *
     * @param url
     * @param icon
     */
    public static void loadRound(String url, ImageView icon) {
        // CenterCrop runs before RoundedCorners, so the 10 px corners are cut from the already
        // cropped image.
        Glide.with(App.getApp())
                .load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(),new RoundedCorners(10))
                        .error(R.drawable.log72)
                        .placeholder(R.drawable.log72)
                )
                .into(icon);
    }

    public static void load1(Context context, String url, ImageView icon) {
        // No crop transformation is applied, so the image keeps Glide's default scaling for the
        // view.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.log72)
                .placeholder(R.drawable.log72);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(icon);
    }

        /**
         * Works like loadRound, but with an 18 px corner radius and a context supplied by the
         * caller.
         */
        public static void loadRoundCircleImage(Context context, String url,ImageView imageview) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(),new RoundedCorners(18))
                        .error(R.drawable.log72)
                        .placeholder(R.drawable.log72)
                )
                .into(imageview);
    }


    public static void load(Context context, int url, ImageView icon) {
        // Loads a resource id with no options, so no placeholder or error image is set.
        Glide.with(context).load(url).into(icon);
    }

    /**
     * Accepts any model Glide can load, such as a Uri, File or byte array, with no options.
     */
    public static void load(Context context, Object obj, ImageView icon) {
        Glide.with(context).load(obj).into(icon);
    }

    public static void loadGif(Context context, int url, ImageView icon) {

        // asGif() keeps the resource animated instead of showing one frame, and the shared 160 x
        // 120 fit-center options cap its size.
        Glide.with(context)// If here is Activity or Fragment then use 'with(this)'
                .asGif()
                .load(url)
                .apply(fitCenter_160_120)
                .into(icon);
    }


    /**
     * 压缩图片
     *
     * @return
     */
    public static File compress(Context context, String uid, File newFile) {
        // Scales the image to fit 800 x 800 at JPEG quality 100, writes it as a file named by uid
        // into Constants.COMPRESS_PATH and returns that file.
        return new CompressHelper.Builder(context).setMaxWidth(800f)
                .setMaxHeight(800f).setQuality(100).setFileName(uid)
                .setCompressFormat(Bitmap.CompressFormat.JPEG).setDestinationDirectoryPath(Constants.COMPRESS_PATH)
                .build().compressToFile(newFile);
    }


    /**
     * 压缩图片
     *
     * @return
     */
    public static File compress1(Context context, String uid, File newFile) {
        // Uses the same pipeline with a 750 x 1024 bound and quality 80.
        return new CompressHelper.Builder(context).setMaxWidth(750f)
                .setMaxHeight(1024f).setQuality(80).setFileName(uid)
                .setCompressFormat(Bitmap.CompressFormat.JPEG).setDestinationDirectoryPath(Constants.COMPRESS_PATH)
                .build().compressToFile(newFile);
    }


    public static File compress2(Context context, String uid, File newFile) {
        // Uses the same pipeline with a 375 x 330 bound and quality 80.
        return new CompressHelper.Builder(context).setMaxWidth(375f)
                .setMaxHeight(330f).setQuality(80).setFileName(uid)
                .setCompressFormat(Bitmap.CompressFormat.JPEG).setDestinationDirectoryPath(Constants.COMPRESS_PATH)
                .build().compressToFile(newFile);
    }

    public static void loadDrawableImg(Context activity, String drawable, ImageView displayView) {
        // asBitmap() decodes to a single still bitmap, so an animated source shows only one frame.
        Glide.with(activity).asBitmap().load(drawable).into(displayView);

    }

    /**
     * 获取网络图片宽高
     * @param urls
     * @return
     */
    public static int[] getImgWH(String urls) {
        // Returns {width, height} in pixels, or null when the URL is malformed, the request fails
        // or the content cannot be decoded as an image.
        int[] imgSize = null;
        URL url = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        {
            try {
                url = new URL(urls);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.connect();
                is = conn.getInputStream();
                // The whole image is decoded only to read its size, and recycle() below frees that
                // bitmap's pixels right away.
                Bitmap image = BitmapFactory.decodeStream(is);
                // 内容无法解码为图片
                if (image == null) {
                    is.close();
                    conn.disconnect();
                    return null;
                }
                int srcWidth = image.getWidth();
                int srcHeight = image.getHeight(); // 源图高

                imgSize = new int[]{srcWidth, srcHeight};// 分别存入数组
                System.out.println(srcWidth + "===" + srcHeight);
                image.recycle();
                is.close();
                conn.disconnect(); //一定要断开
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The finally block releases the stream and the connection on every path,
                // including the exception paths that skipped the closes above.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return imgSize;
    }


}
