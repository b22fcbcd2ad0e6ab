/*
 * Adapts the banner library's image loader to Glide by passing each banner item to
 * GlideUtils.loadDrawableImg.
 */
package cn.cd100.fzyd_new.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * banner图片加载框架
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner must supply an Activity context and String paths, or the casts throw
        // ClassCastException.
        GlideUtils.loadDrawableImg((Activity) context,(String) path,imageView);

    }
}
